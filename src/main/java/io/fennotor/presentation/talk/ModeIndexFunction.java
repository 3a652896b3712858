package io.fennotor.presentation.talk;

import g.a.f0.c_2;

/**
 * Passes the EditMode and index to TalkFragment.access$2900, then emits the index unchanged.
 */
public final class ModeIndexFunction implements c_2 {
    public static final ModeIndexFunction INSTANCE = new ModeIndexFunction();

    private ModeIndexFunction() {
    }

    @Override
    public final Object a(Object first, Object second) throws Exception {
        TalkEditorViewModel.EditMode editMode = (TalkEditorViewModel.EditMode) first;
        Integer num = (Integer) second;
        TalkFragment.access$2900(editMode, num);
        return num;
    }
}
