/*
 * Dagger factory that supplies a BoardFeedViewModel by delegating to
 * BoardViewModels.boardViewModelOf, which scopes the view model to the fragment itself, so each
 * board fragment keeps its own feed state.
 */
package io.fennotor.presentation.board;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class BoardViewModelFactory implements Factory<BoardFeedViewModel> {

	private final Fragment fragment;
	private final ViewModelFactory viewModelFactory;

	public BoardViewModelFactory(Fragment fragment, ViewModelFactory viewModelFactory) {
		this.fragment = fragment;
		this.viewModelFactory = viewModelFactory;
	}

	@Override
	public BoardFeedViewModel get() {
		return provideBoardViewModel(fragment, viewModelFactory);
	}

	public static BoardFeedViewModel provideBoardViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
		// Throws a NullPointerException with this message instead of returning null when the
		// lookup yields nothing.
		return Preconditions.checkNotNull(
				BoardViewModels.boardViewModelOf(fragment, viewModelFactory),
				"Cannot return null from a non-@Nullable @Provides method"
		);
	}
}
