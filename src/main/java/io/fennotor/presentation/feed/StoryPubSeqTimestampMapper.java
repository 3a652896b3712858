package io.fennotor.presentation.feed;

import g.a.f0.k_2;

import io.fennotor.data.story.feedstory.StoryAllowMoreListPubSeq;

/**
 * Always emits the captured pubSeq, never the input. The input Long is only passed on to
 * FeedViewModel2 with it.
 */
public final class StoryPubSeqTimestampMapper implements k_2<Long, StoryAllowMoreListPubSeq> {
    public final StoryAllowMoreListPubSeq storyAllowMoreListPubSeq;

    public StoryPubSeqTimestampMapper(StoryAllowMoreListPubSeq storyAllowMoreListPubSeq) {
        this.storyAllowMoreListPubSeq = storyAllowMoreListPubSeq;
    }

    @Override
    public final StoryAllowMoreListPubSeq apply(Long obj) throws Exception {
        StoryAllowMoreListPubSeq pubSeq = this.storyAllowMoreListPubSeq;
        // Input must be a Long or null; any other type throws ClassCastException.
        FeedViewModel2.keepPubSeq(pubSeq, obj);
        return pubSeq;
    }
}
