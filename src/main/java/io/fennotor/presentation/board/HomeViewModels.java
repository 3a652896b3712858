/*
 * Looks up view models for the home screen through ViewModelProviders, with the activity owning
 * HomeViewModel and the given fragment owning BoardHomeViewModel.
 */
package io.fennotor.presentation.board;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.home.HomeViewModel;

public abstract class HomeViewModels {
	static HomeViewModel homeViewModelOf(Fragment fragment, ViewModelFactory viewModelFactory) {
		// requireActivity throws IllegalStateException if the fragment is not attached, so this
		// must run while it is attached.
		return ViewModelProviders.of(fragment.requireActivity(), viewModelFactory).get(HomeViewModel.class);
	}

	static BoardHomeViewModel boardHomeViewModelFromHome(Fragment fragment, ViewModelFactory viewModelFactory) {
		// Owned by the fragment passed in, so calling it with the parent of the board fragments
		// returns the same instance as BoardViewModels.boardHomeViewModelOf does for each child.
		return ViewModelProviders.of(fragment, viewModelFactory).get(BoardHomeViewModel.class);
	}
}
