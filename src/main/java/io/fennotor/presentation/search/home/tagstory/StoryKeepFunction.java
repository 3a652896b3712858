package io.fennotor.presentation.search.home.tagstory;

import io.reactivex.functions.Function;

import io.fennotor.data.story.feedstory.FeedStory;

// Maps every click event to the story of the card.
public final class StoryKeepFunction implements Function {
    public final FeedStory story;

    public StoryKeepFunction(FeedStory story) {
        this.story = story;
    }

    /**
     * Ignores the incoming event and always returns the story given to the constructor.
     */
    @Override
    public final Object apply(Object event) throws Exception {
        return this.story;
    }
}
