/*
 * Dagger factory that supplies a BoardHomeViewModel by delegating to
 * BoardViewModels.boardHomeViewModelOf, which scopes the view model to the fragment's parent, so
 * sibling board fragments share one instance.
 */
package io.fennotor.presentation.board;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class BoardHomeViewModelFactory implements Factory<BoardHomeViewModel> {

	private final Fragment fragment;
	private final ViewModelFactory viewModelFactory;

	public BoardHomeViewModelFactory(Fragment fragment, ViewModelFactory viewModelFactory) {
		this.fragment = fragment;
		this.viewModelFactory = viewModelFactory;
	}

	@Override
	public BoardHomeViewModel get() {
		return provideBoardHomeViewModel(fragment, viewModelFactory);
	}

	public static BoardHomeViewModel provideBoardHomeViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
		// Preconditions.checkNotNull throws a NullPointerException with this message if the lookup
		// returns null, so null never reaches an injected field.
		return Preconditions.checkNotNull(
				BoardViewModels.boardHomeViewModelOf(fragment, viewModelFactory),
				"Cannot return null from a non-@Nullable @Provides method"
		);
	}
}
