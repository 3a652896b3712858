/*
 * A stateless singleton BiFunction that casts the pair to EditMode and Integer, hands both to
 * TalkFragment.access$2900 and yields the same Integer. Inputs of other types throw
 * ClassCastException.
 */
package io.fennotor.presentation.talk;

import io.reactivex.functions.BiFunction;

public final class ModeIndexFunction implements BiFunction {
    public static final ModeIndexFunction INSTANCE = new ModeIndexFunction();

    private ModeIndexFunction() {
    }

    @Override
    public final Object apply(Object first, Object second) throws Exception {
        TalkEditorViewModel.EditMode editMode = (TalkEditorViewModel.EditMode) first;
        Integer num = (Integer) second;
        TalkFragment.access$2900(editMode, num);
        return num;
    }
}
