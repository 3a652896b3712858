/*
 * Dagger factory for the BoardHomeViewModel owned by the given fragment itself, via
 * HomeViewModels.boardHomeViewModelFromHome. Given the hosting parent fragment, it yields the
 * instance that its child board fragments reach through getParentFragment.
 */
package io.fennotor.presentation.board;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class HomeBoardHomeViewModelFactory implements Factory<BoardHomeViewModel> {

	private final Fragment fragment;
	private final ViewModelFactory viewModelFactory;

	public HomeBoardHomeViewModelFactory(Fragment fragment, ViewModelFactory viewModelFactory) {
		this.fragment = fragment;
		this.viewModelFactory = viewModelFactory;
	}

	@Override
	public BoardHomeViewModel get() {
		return provideBoardHomeViewModelFromHome(fragment, viewModelFactory);
	}

	public static BoardHomeViewModel provideBoardHomeViewModelFromHome(Fragment fragment, ViewModelFactory viewModelFactory) {
		// Throws a NullPointerException with this message instead of returning null when the
		// lookup yields nothing.
		return Preconditions.checkNotNull(
				HomeViewModels.boardHomeViewModelFromHome(fragment, viewModelFactory),
				"Cannot return null from a non-@Nullable @Provides method"
		);
	}
}
