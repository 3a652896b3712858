/*
 * Static provider methods that build FeedTagHomeFragment's dependencies: a HomeViewModel from the
 * hosting activity, an ImagePicker bound to the fragment, and a FeedViewModel3 chosen by the
 * fragment's story type.
 */
package io.fennotor.presentation.feed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.presentation.home.HomeViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

import java.util.Objects;

public abstract class FeedProviders {

  static HomeViewModel provideHomeViewModel(FeedTagHomeFragment fragment,
                                            ViewModelFactory viewModelFactory) {
    // Scoped to the activity, so fragments of the same activity share one HomeViewModel;
    // requireNonNull throws NullPointerException when the fragment has no activity.
    return ViewModelProviders.of(Objects.requireNonNull(fragment.getActivity()), viewModelFactory).get(HomeViewModel.class);
  }

  static ImagePicker provideFragmentHelper(Fragment fragment) {
    return new ImagePicker(fragment);
  }

  static FeedViewModel3 provideFeedViewModel(FeedTagHomeFragment fragment, ViewModelFactory viewModelFactory) {
    // The ViewModel is scoped to the fragment; a story type outside the four cases throws
    // IllegalStateException.
    switch (fragment.getStoryType()) {
      case RECOMMENDED -> {
        return ViewModelProviders.of(fragment, viewModelFactory).get(RecommendedFeedViewModel.class);
      }
      case BLOG -> {
        return ViewModelProviders.of(fragment, viewModelFactory).get(DeprecatedFeedViewModel.class);
      }
      case FOLLOW -> {
        return ViewModelProviders.of(fragment, viewModelFactory).get(FeedViewModel2.class);
      }
      case TREND -> {
        return ViewModelProviders.of(fragment, viewModelFactory).get(FeedViewModel.class);
      }
      default -> throw new IllegalStateException("DO NOT HAVE VIEW MODEL TYPE");
    }
  }
}
