package io.fennotor.presentation.mystory;

import androidx.lifecycle.ViewModelProvider;

import e.d.d_2;
import dagger.internal.Preconditions;

public abstract class MyStoryListVmProvider implements d_2<MyStoryListViewModel> {
  /**
   * Scope is the parent of the given list fragment, not the fragment itself. The result passes
   * through Preconditions.checkNotNull with the no-null message.
   */
  public static MyStoryListViewModel proxyProvideMyStoryListVm(MyStoryListFragment fragment,
      ViewModelProvider.Factory factory) {
    MyStoryListViewModel viewModel = MyStoryListViewModelProviders.provideMyStoryListVm(fragment, factory);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
