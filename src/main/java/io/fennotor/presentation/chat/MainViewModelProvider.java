package io.fennotor.presentation.chat;

import androidx.fragment.app.Fragment;

import e.d.Factory;
import dagger.internal.Preconditions;

import io.fennotor.presentation.main.MainPresenter;
import io.fennotor.viewmodel.ViewModelFactory;

public final class MainViewModelProvider implements Factory<MainPresenter> {
  /**
   * Fails with this message instead of injecting null when the lookup returns null.
   */
  public static MainPresenter provideMainViewModel(Fragment fragment, ViewModelFactory factory) {
    return Preconditions.checkNotNull(MainViewModelLookup.getMainViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
