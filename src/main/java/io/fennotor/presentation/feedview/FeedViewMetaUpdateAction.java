/*
 * Sends each StoryMeta, together with its owner, to FeedViewFragment.refreshOptionsMenu and
 * returns that same StoryMeta so the value passes through; a value that is not a StoryMeta throws
 * ClassCastException at the cast.
 */
package io.fennotor.presentation.feedview;

import io.reactivex.functions.BiFunction;

import io.fennotor.data.story.StoryMeta;

/**
 * Stateless singleton that hands each StoryMeta to refreshOptionsMenu.
 */
public final class FeedViewMetaUpdateAction implements BiFunction {
    public static final FeedViewMetaUpdateAction INSTANCE = new FeedViewMetaUpdateAction();

    private FeedViewMetaUpdateAction() {
    }

    @Override
    public final Object apply(Object owner, Object value) throws Exception {
        StoryMeta storyMeta;
        storyMeta = (StoryMeta) value;
        FeedViewFragment.refreshOptionsMenu(owner, storyMeta);
        return storyMeta;
    }
}
