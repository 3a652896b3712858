package io.fennotor.presentation.userrecommend;

import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

/**
 * The list fragment gets the host activity's recommendation view model, the one its pages use.
 */
public final class UserRecommendListViewModelModule {
	private UserRecommendListViewModelModule() {
	}
	
	public static UserRecommendViewModel provideUserRecommendViewModel(UserRecommendListFragment fragment, ViewModelFactory viewModelFactory) {
		return ViewModelProviders.of(fragment.requireActivity(), viewModelFactory).get(UserRecommendViewModel.class);
	}
}
