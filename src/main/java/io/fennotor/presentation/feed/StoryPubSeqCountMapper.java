/*
 * RxJava Function that holds one StoryAllowMoreListPubSeq and, for each Long it receives, passes
 * that object and the Long to RecommendedFeedViewModel.access$2100, then returns the held object,
 * so every emission yields the same reference.
 */
package io.fennotor.presentation.feed;

import io.reactivex.functions.Function;

import io.fennotor.data.story.feedstory.StoryAllowMoreListPubSeq;

public final class StoryPubSeqCountMapper implements Function<Long, StoryAllowMoreListPubSeq> {
    public final StoryAllowMoreListPubSeq storyAllowMoreListPubSeq;

    public StoryPubSeqCountMapper(StoryAllowMoreListPubSeq storyAllowMoreListPubSeq) {
        this.storyAllowMoreListPubSeq = storyAllowMoreListPubSeq;
    }

    @Override
    public final StoryAllowMoreListPubSeq apply(Long obj) throws Exception {
        StoryAllowMoreListPubSeq pubSeq = this.storyAllowMoreListPubSeq;
        RecommendedFeedViewModel.access$2100(pubSeq, obj);
        return pubSeq;
    }
}
