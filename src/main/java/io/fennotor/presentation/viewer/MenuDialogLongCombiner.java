package io.fennotor.presentation.viewer;

import g.a.f0.c_2;

/**
 * Shared stateless combiner. The second argument must be a Long, and it is returned unchanged
 * after being applied.
 */
public final class MenuDialogLongCombiner implements c_2 {
    public static final MenuDialogLongCombiner INSTANCE = new MenuDialogLongCombiner();
    private MenuDialogLongCombiner() {
    }

    @Override
    public final Object a(Object click, Object storyId) throws Exception {
        Long value = (Long) storyId;
        TalkViewerMenuDialogFragment.applyStoryId(click, value);
        return value;
    }
}
