/*
 * Looks up board view models through ViewModelProviders, which returns one instance per owner and
 * class for as long as the owner's ViewModelStore lives. The feed view model is owned by the
 * fragment, the home view model by its parent fragment.
 */
package io.fennotor.presentation.board;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class BoardViewModels {
	static BoardFeedViewModel boardViewModelOf(Fragment fragment, ViewModelFactory viewModelFactory) {
		return ViewModelProviders.of(fragment, viewModelFactory).get(BoardFeedViewModel.class);
	}

	static BoardHomeViewModel boardHomeViewModelOf(Fragment fragment, ViewModelFactory viewModelFactory) {
		// The fragment must be hosted as a child fragment so getParentFragment has an owner to
		// return.
		return ViewModelProviders.of(fragment.getParentFragment(), viewModelFactory).get(BoardHomeViewModel.class);
	}
}
