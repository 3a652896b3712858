package io.fennotor.presentation.feedview;

import g.a.f0.c_2;

import io.fennotor.data.story.StoryMeta;

/**
 * Stateless singleton that hands each StoryMeta to reloadIfNeeded.
 */
public final class FeedViewMetaRefreshAction implements c_2 {
    public static final FeedViewMetaRefreshAction INSTANCE = new FeedViewMetaRefreshAction();

    private FeedViewMetaRefreshAction() {
    }

    @Override
    public final Object a(Object owner, Object value) throws Exception {
        StoryMeta storyMeta;
        storyMeta = (StoryMeta) value;
        FeedViewFragment.reloadIfNeeded(owner, storyMeta);
        return storyMeta;
    }
}
