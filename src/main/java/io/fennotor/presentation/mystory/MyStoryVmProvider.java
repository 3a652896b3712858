package io.fennotor.presentation.mystory;

import androidx.lifecycle.ViewModelProvider;

import e.d.d_2;
import dagger.internal.Preconditions;

public abstract class MyStoryVmProvider implements d_2<MyStoryViewModel> {
  /**
   * Scope is the MyStoryFragment itself. The result passes through the same Preconditions.checkNotNull check as the
   * feed providers.
   */
  public static MyStoryViewModel proxyProvideMyStoryVm(MyStoryFragment fragment,
      ViewModelProvider.Factory factory) {
    MyStoryViewModel viewModel = MyStoryViewModelProviders.provideMyStoryVm(fragment, factory);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
