/*
 * Holds one StoryAllowMoreListPubSeq from construction and hands each emitted value to
 * PubSeqFeedViewModel to update it.
 */
package io.fennotor.presentation.feed;

import io.reactivex.functions.Function;

import io.fennotor.data.story.feedstory.StoryAllowMoreListPubSeq;

/**
 * Applies the emitted id to the held list and emits that list.
 */
public final class PubSeqUpdateFunction implements Function {

    public final StoryAllowMoreListPubSeq storyAllowMoreListPubSeq;

    public PubSeqUpdateFunction(StoryAllowMoreListPubSeq storyAllowMoreListPubSeq) {
        this.storyAllowMoreListPubSeq = storyAllowMoreListPubSeq;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // The incoming value must be a Long, or the cast throws ClassCastException. The same held
        // object is returned on every call, so repeated emissions update and emit one shared
        // instance.
        PubSeqFeedViewModel.updatePublishSequenceIdIfExists(storyAllowMoreListPubSeq, (Long) o);
        return storyAllowMoreListPubSeq;
    }
}
