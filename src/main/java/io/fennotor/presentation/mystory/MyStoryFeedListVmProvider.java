package io.fennotor.presentation.mystory;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.feed.MyPageFeedListViewModel;

public abstract class MyStoryFeedListVmProvider implements d_2<MyPageFeedListViewModel> {
  /**
   * As with the feed provider, the result of provideFeedListVm goes through Preconditions.checkNotNull with the no-null
   * message before being returned.
   */
  public static MyPageFeedListViewModel proxyProvideFeedListVm(Fragment fragment, ViewModelFactory factory) {
    MyPageFeedListViewModel viewModel = MyStoryViewModelProviders.provideFeedListVm(fragment, factory);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
