/*
 * RxJava Function that holds one StoryAllowMoreListPubSeq and, for each incoming Long, calls
 * FeedViewModel2.keepPubSeq with that object and the Long, then returns the very object given to
 * the constructor, so every emission hands out the same reference.
 */
package io.fennotor.presentation.feed;

import io.reactivex.functions.Function;

import io.fennotor.data.story.feedstory.StoryAllowMoreListPubSeq;

public final class StoryPubSeqTimestampMapper implements Function<Long, StoryAllowMoreListPubSeq> {
    public final StoryAllowMoreListPubSeq storyAllowMoreListPubSeq;

    public StoryPubSeqTimestampMapper(StoryAllowMoreListPubSeq storyAllowMoreListPubSeq) {
        this.storyAllowMoreListPubSeq = storyAllowMoreListPubSeq;
    }

    @Override
    public final StoryAllowMoreListPubSeq apply(Long obj) throws Exception {
        StoryAllowMoreListPubSeq pubSeq = this.storyAllowMoreListPubSeq;
        FeedViewModel2.keepPubSeq(pubSeq, obj);
        return pubSeq;
    }
}
