/*
 * Sends each StoryMeta, together with its owner, to FeedViewFragment.reloadIfNeeded and returns
 * the same StoryMeta so the value passes through; a value that is not a StoryMeta throws
 * ClassCastException at the cast.
 */
package io.fennotor.presentation.feedview;

import io.reactivex.functions.BiFunction;

import io.fennotor.data.story.StoryMeta;

/**
 * Stateless singleton that hands each StoryMeta to reloadIfNeeded.
 */
public final class FeedViewMetaRefreshAction implements BiFunction {
    public static final FeedViewMetaRefreshAction INSTANCE = new FeedViewMetaRefreshAction();

    private FeedViewMetaRefreshAction() {
    }

    @Override
    public final Object apply(Object owner, Object value) throws Exception {
        StoryMeta storyMeta;
        storyMeta = (StoryMeta) value;
        FeedViewFragment.reloadIfNeeded(owner, storyMeta);
        return storyMeta;
    }
}
