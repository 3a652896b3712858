package io.fennotor.presentation.userrecommend;

import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

/**
 * The recommendation view model is the host activity's, so the activity, its list fragment and
 * every page fragment share one author list and one page selection.
 */
public final class UserRecommendViewModelModule {
	private UserRecommendViewModelModule() {
	}
	
	public static UserRecommendViewModel provideUserRecommendViewModel(UserRecommendActivity activity, ViewModelFactory viewModelFactory) {
		return ViewModelProviders.of(activity, viewModelFactory).get(UserRecommendViewModel.class);
	}
	
	/**
	 * A page fragment is attached to its activity when it is injected.
	 */
	public static UserRecommendViewModel provideUserRecommendViewModel(UserRecommendFragment fragment, ViewModelFactory viewModelFactory) {
		return ViewModelProviders.of(fragment.requireActivity(), viewModelFactory).get(UserRecommendViewModel.class);
	}
}
