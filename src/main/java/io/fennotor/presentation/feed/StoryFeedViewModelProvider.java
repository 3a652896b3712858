/*
 * Returns the FeedViewModel3 that FeedProviders picks for the fragment's story type, checked by
 * Preconditions.checkNotNull; an unsupported type throws IllegalStateException before that check
 * is reached.
 */
package io.fennotor.presentation.feed;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class StoryFeedViewModelProvider implements d_2<FeedViewModel3> {
  public static FeedViewModel3 provideStoryFeedViewModel(FeedTagHomeFragment fragment,
                                                         ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(FeedProviders.provideFeedViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
