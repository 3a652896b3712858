/*
 * Static setters that write the view model and the Glide request manager into the fragment's
 * fields; both must run before onViewCreated, whose setup throws while either is null.
 */
package io.fennotor.presentation.userrecommend;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

public final class UserRecommendFragmentMembersInjector {
	public static void injectViewModel(UserRecommendFragment instance, UserRecommendViewModel viewModel) {
		instance.userRecommendViewModel = viewModel;
	}
	
	public static void injectRequestManager(UserRecommendFragment instance, RequestManager requestManager) {
		instance.requestManager = requestManager;
	}
}
