package io.fennotor.presentation.main;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

/**
 * Gives MainActivity its MainPresenter from the activity's store, the same instance the tabs get
 * through ViewModelProviders.of(requireActivity(), factory).
 */
public final class MainPresenterProvider implements d_2<MainPresenter> {
  public static MainPresenter providePresenter(FragmentActivity activity, ViewModelFactory factory) {
    return Preconditions.checkNotNull(ViewModelProviders.of(activity, factory).get(MainPresenter.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
