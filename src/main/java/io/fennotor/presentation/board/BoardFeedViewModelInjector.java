package io.fennotor.presentation.board;

import io.fennotor.data.story.feedstory.FeedStoryRepository;

import dagger.MembersInjector;

public final class BoardFeedViewModelInjector implements MembersInjector<BoardFeedViewModel> {
  /**
   * The factory sets the fields through the static methods below; there is nothing left to do.
   */
  @Override
  public void injectMembers(BoardFeedViewModel instance) {
  }

  public static void injectFeedStoryRepository(BoardFeedViewModel instance,
      FeedStoryRepository feedStoryRepository) {
    // Field injection, so the field must stay non-private for this assignment to compile.
    instance.feedStoryRepository = feedStoryRepository;
  }
}
