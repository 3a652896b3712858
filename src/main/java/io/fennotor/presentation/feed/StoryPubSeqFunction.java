/*
 * Function that ignores its input and yields the StoryAllowMoreListPubSeq given at construction;
 * ExploreFeedViewModel.loadMore uses it to pass each page through its delay timer.
 */
package io.fennotor.presentation.feed;

import io.reactivex.functions.Function;

import io.fennotor.data.story.feedstory.StoryAllowMoreListPubSeq;

public final class StoryPubSeqFunction<T> implements Function<T, StoryAllowMoreListPubSeq> {
  public final StoryAllowMoreListPubSeq storyPubSeq;

  public StoryPubSeqFunction(StoryAllowMoreListPubSeq storyAllowMoreListPubSeq) {
    this.storyPubSeq = storyAllowMoreListPubSeq;
  }

  @Override
  public final StoryAllowMoreListPubSeq apply(T t) throws Exception {
    StoryAllowMoreListPubSeq storyPubSeq = this.storyPubSeq;
    // The Long cast throws ClassCastException for any other input type.
    ExploreFeedViewModel.keepPubSeq(storyPubSeq, (Long) t);
    return storyPubSeq;
  }
}
