package io.fennotor.presentation.feed;

import g.a.f0.k_2;

import io.fennotor.data.story.feedstory.StoryAllowMoreListPubSeq;

public final class StoryPubSeqFunction<T> implements k_2<T, StoryAllowMoreListPubSeq> {
  public final StoryAllowMoreListPubSeq storyPubSeq;

  public StoryPubSeqFunction(StoryAllowMoreListPubSeq storyAllowMoreListPubSeq) {
    this.storyPubSeq = storyAllowMoreListPubSeq;
  }

  @Override
  public final StoryAllowMoreListPubSeq apply(T t) throws Exception {
    StoryAllowMoreListPubSeq storyPubSeq = this.storyPubSeq;
    // t must be a Long or the cast throws ClassCastException. Its value is discarded and the
    // captured sequence is returned.
    ExploreFeedViewModel.keepPubSeq(storyPubSeq, (Long) t);
    return storyPubSeq;
  }
}
