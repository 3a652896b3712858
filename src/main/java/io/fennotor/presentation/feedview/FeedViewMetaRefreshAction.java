package io.fennotor.presentation.feedview;

import g.a.f0.c_2;

import io.fennotor.data.story.StoryMeta;

/**
 * Stateless singleton that hands each StoryMeta to access$2100.
 */
public final class FeedViewMetaRefreshAction implements c_2 {
    public static final FeedViewMetaRefreshAction INSTANCE = new FeedViewMetaRefreshAction();

    private FeedViewMetaRefreshAction() {
    }

    @Override
    public final Object a(Object owner, Object value) throws Exception {
        StoryMeta storyMeta;
        storyMeta = (StoryMeta) value;
        FeedViewFragment.access$2100(owner, storyMeta);
        return storyMeta;
    }
}
