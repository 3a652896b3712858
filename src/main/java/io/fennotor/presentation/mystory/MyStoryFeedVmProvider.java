package io.fennotor.presentation.mystory;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.feed.MyPageFeedViewModel;

public abstract class MyStoryFeedVmProvider implements d_2<MyPageFeedViewModel> {
  /**
   * The model from provideFeedVm is passed to Preconditions.checkNotNull with a message forbidding null before it is
   * returned.
   */
  public static MyPageFeedViewModel proxyProvideFeedVm(Fragment fragment, ViewModelFactory factory) {
    MyPageFeedViewModel viewModel = MyStoryViewModelProviders.provideFeedVm(fragment, factory);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
