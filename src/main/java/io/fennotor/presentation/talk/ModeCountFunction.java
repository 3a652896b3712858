package io.fennotor.presentation.talk;

import g.a.f0.c_2;

/**
 * Passes the EditMode and count to TalkFragment.access$3000, then emits the count unchanged.
 */
public final class ModeCountFunction implements c_2 {
    public static final ModeCountFunction INSTANCE = new ModeCountFunction();

    private ModeCountFunction() {
    }

    @Override
    public final Object a(Object first, Object second) throws Exception {
        TalkEditorViewModel.EditMode editMode = (TalkEditorViewModel.EditMode) first;
        Integer num = (Integer) second;
        TalkFragment.access$3000(editMode, num);
        return num;
    }
}
