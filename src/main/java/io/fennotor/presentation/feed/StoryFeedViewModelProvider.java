package io.fennotor.presentation.feed;

import e.d.d_2;
import e.d.i_2;

import io.fennotor.viewmodel.ViewModelFactory;

public final class StoryFeedViewModelProvider implements d_2<FeedViewModel3> {
  public static FeedViewModel3 provideStoryFeedViewModel(FeedTagHomeFragment fragment,
                                                         ViewModelFactory viewModelFactory) {
    // Delegates to FeedProviders, so a story type without a mapping throws IllegalStateException.
    return i_2.c(FeedProviders.provideFeedViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
