package io.fennotor.presentation.feedview;

import g.a.f0.c_2;

import io.fennotor.data.story.StoryMeta;

/**
 * Stateless singleton that hands each StoryMeta to refreshOptionsMenu.
 */
public final class FeedViewMetaUpdateAction implements c_2 {
    public static final FeedViewMetaUpdateAction INSTANCE = new FeedViewMetaUpdateAction();

    private FeedViewMetaUpdateAction() {
    }

    @Override
    public final Object a(Object owner, Object value) throws Exception {
        StoryMeta storyMeta;
        storyMeta = (StoryMeta) value;
        FeedViewFragment.refreshOptionsMenu(owner, storyMeta);
        return storyMeta;
    }
}
