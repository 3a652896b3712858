/*
 * Sets BoardHomeFragment's board home view model and home view model fields from Dagger providers,
 * fetching each provider once per injectMembers call.
 */
package io.fennotor.presentation.board;

import dagger.MembersInjector;

import io.fennotor.presentation.home.HomeViewModel;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<BoardHomeFragment> {

	private final Provider<BoardHomeViewModel> boardHomeViewModelProvider;
	private final Provider<HomeViewModel> homeViewModelProvider;

	public HomeFragmentMembersInjector(Provider<BoardHomeViewModel> boardHomeViewModelProvider,
			Provider<HomeViewModel> homeViewModelProvider) {
		this.boardHomeViewModelProvider = boardHomeViewModelProvider;
		this.homeViewModelProvider = homeViewModelProvider;
	}

	@Override
	public void injectMembers(BoardHomeFragment instance) {
		// The board home view model is set before the home view model; each comes from a fresh get
		// on its provider.
		injectBoardHomeViewModel(instance, this.boardHomeViewModelProvider.get());
		injectHomeViewModel(instance, this.homeViewModelProvider.get());
	}

	/**
	 * Writes the field directly, which works because BoardHomeFragment is in this package and the
	 * field is accessible to it.
	 */
	public static void injectBoardHomeViewModel(BoardHomeFragment instance, BoardHomeViewModel boardHomeViewModel) {
		instance.boardHomeViewModel = boardHomeViewModel;
	}

	public static void injectHomeViewModel(BoardHomeFragment instance, HomeViewModel homeViewModel) {
		instance.homeViewModel = homeViewModel;
	}

}
