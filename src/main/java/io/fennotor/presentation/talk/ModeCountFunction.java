/*
 * A stateless singleton BiFunction: it casts its inputs to EditMode and Integer, passes both to
 * TalkFragment.access$3000 and returns the Integer unchanged. Inputs of other types throw
 * ClassCastException.
 */
package io.fennotor.presentation.talk;

import io.reactivex.functions.BiFunction;

public final class ModeCountFunction implements BiFunction {
    public static final ModeCountFunction INSTANCE = new ModeCountFunction();

    private ModeCountFunction() {
    }

    @Override
    public final Object apply(Object first, Object second) throws Exception {
        TalkEditorViewModel.EditMode editMode = (TalkEditorViewModel.EditMode) first;
        Integer num = (Integer) second;
        TalkFragment.access$3000(editMode, num);
        return num;
    }
}
