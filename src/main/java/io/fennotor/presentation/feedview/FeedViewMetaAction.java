package io.fennotor.presentation.feedview;

import g.a.f0.c_2;

import io.fennotor.data.story.StoryMeta;

/**
 * Stateless singleton that hands each StoryMeta to showStoryTitle.
 */
public final class FeedViewMetaAction implements c_2 {
    public static final FeedViewMetaAction INSTANCE = new FeedViewMetaAction();

    private FeedViewMetaAction() {
    }

    @Override
    public final Object a(Object owner, Object value) throws Exception {
        StoryMeta storyMeta;
        storyMeta = (StoryMeta) value;
        FeedViewFragment.showStoryTitle(owner, storyMeta);
        return storyMeta;
    }
}
