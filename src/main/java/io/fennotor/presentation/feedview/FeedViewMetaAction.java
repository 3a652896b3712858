/*
 * Casts the incoming value to StoryMeta, passes it with the owner to
 * FeedViewFragment.showStoryTitle, and returns it unchanged; any value of another type fails the
 * cast with ClassCastException.
 */
package io.fennotor.presentation.feedview;

import io.reactivex.functions.BiFunction;

import io.fennotor.data.story.StoryMeta;

/**
 * Stateless singleton that hands each StoryMeta to showStoryTitle.
 */
public final class FeedViewMetaAction implements BiFunction {
    public static final FeedViewMetaAction INSTANCE = new FeedViewMetaAction();

    private FeedViewMetaAction() {
    }

    @Override
    public final Object apply(Object owner, Object value) throws Exception {
        StoryMeta storyMeta;
        storyMeta = (StoryMeta) value;
        FeedViewFragment.showStoryTitle(owner, storyMeta);
        return storyMeta;
    }
}
