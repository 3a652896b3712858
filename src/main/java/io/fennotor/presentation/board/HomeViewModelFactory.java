/*
 * Dagger factory for HomeViewModel via HomeViewModels.homeViewModelOf, which uses the fragment's
 * activity as the owner, so every fragment in that activity gets the same instance.
 */
package io.fennotor.presentation.board;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.home.HomeViewModel;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {

	private final Fragment fragment;
	private final ViewModelFactory viewModelFactory;

	public HomeViewModelFactory(Fragment fragment, ViewModelFactory viewModelFactory) {
		this.fragment = fragment;
		this.viewModelFactory = viewModelFactory;
	}

	@Override
	public HomeViewModel get() {
		return provideHomeViewModel(fragment, viewModelFactory);
	}

	public static HomeViewModel provideHomeViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
		// Throws a NullPointerException with this message instead of returning null when the
		// lookup yields nothing.
		return Preconditions.checkNotNull(
				HomeViewModels.homeViewModelOf(fragment, viewModelFactory),
				"Cannot return null from a non-@Nullable @Provides method"
		);
	}
}
