/*
 * A singleton two-argument function that casts its second argument to Long, hands both arguments
 * to TalkViewerMenuDialogFragment.applyStoryId, and returns that Long.
 */
package io.fennotor.presentation.viewer;

import io.reactivex.functions.BiFunction;

public final class MenuDialogLongCombiner implements BiFunction {
    public static final MenuDialogLongCombiner INSTANCE = new MenuDialogLongCombiner();
    private MenuDialogLongCombiner() {
    }

    @Override
    public final Object apply(Object click, Object storyId) throws Exception {
        Long value = (Long) storyId;
        TalkViewerMenuDialogFragment.applyStoryId(click, value);
        return value;
    }
}
