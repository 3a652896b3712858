/*
 * Fills BoardFragment's three injected fields from Dagger providers. injectMembers asks each
 * provider once per call, in the order feed view model, home view model, request manager, and
 * writes each result straight into the public field. The static inject methods set a single field
 * the same way.
 */
package io.fennotor.presentation.board;

import dagger.MembersInjector;

import com.bumptech.glide.RequestManager;

import javax.inject.Provider;

public final class BoardFragmentInjector implements MembersInjector<BoardFragment> {

	private final Provider<BoardHomeViewModel> boardHomeViewModelProvider;
	private final Provider<BoardFeedViewModel> boardViewModelProvider;
	private final Provider<RequestManager> requestManagerProvider;

	public BoardFragmentInjector(Provider<BoardHomeViewModel> boardHomeViewModelProvider,
			Provider<BoardFeedViewModel> boardViewModelProvider,
			Provider<RequestManager> requestManagerProvider) {
		this.boardHomeViewModelProvider = boardHomeViewModelProvider;
		this.boardViewModelProvider = boardViewModelProvider;
		this.requestManagerProvider = requestManagerProvider;
	}

	@Override
	public void injectMembers(BoardFragment instance) {
		// A new provider call happens on each injection, so what the fragment receives depends on
		// how each provider scopes its value.
		injectBoardViewModel(instance, this.boardViewModelProvider.get());
		injectBoardHomeViewModel(instance, this.boardHomeViewModelProvider.get());
		injectRequestManager(instance, this.requestManagerProvider.get());
	}

	public static void injectBoardHomeViewModel(BoardFragment instance, BoardHomeViewModel boardHomeViewModel) {
		instance.boardHomeViewModel = boardHomeViewModel;
	}

	public static void injectBoardViewModel(BoardFragment instance, BoardFeedViewModel boardViewModel) {
		instance.boardViewModel = boardViewModel;
	}

	public static void injectRequestManager(BoardFragment instance, RequestManager requestManager) {
		instance.requestManager = requestManager;
	}
}
