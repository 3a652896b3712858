package io.fennotor.presentation.search.home;

import io.reactivex.functions.Function;

import io.fennotor.data.search.SearchStory;

/**
 * Applies the emitted update sequence to the held story and emits that story.
 */
public final class SearchStoryUpdater implements Function {

    public final SearchStory story;

    public SearchStoryUpdater(SearchStory story) {
        this.story = story;
    }

    /**
     * Updates the held story in place via updateOne and returns that same instance; a non-Long
     * input throws ClassCastException.
     */
    @Override
    public final Object apply(Object lastUpdatedSeq) throws Exception {
        SearchHomeViewModel.updateOne(story, (Long) lastUpdatedSeq);
        return story;
    }

}
