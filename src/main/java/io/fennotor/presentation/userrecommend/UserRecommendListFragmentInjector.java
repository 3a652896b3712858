/*
 * Assigns the recommendation list fragment's injected fields, one static setter per field, each
 * writing its argument straight into the fragment with no check, so a null value stays null.
 */
package io.fennotor.presentation.userrecommend;

import com.bumptech.glide.RequestManager;

import io.fennotor.analytics.amplitude.HolicAmplitude;

/**
 * Sets the list fragment's injected fields.
 */
public final class UserRecommendListFragmentInjector {
	/**
	 * No instances: the class only holds static setters.
	 */
	private UserRecommendListFragmentInjector() {
	}
	
	public static void injectRequestManager(UserRecommendListFragment instance, RequestManager requestManager) {
		instance.requestManager = requestManager;
	}
	
	public static void injectViewModel(UserRecommendListFragment instance, UserRecommendViewModel viewModel) {
		instance.viewModel = viewModel;
	}
	
	public static void injectAmplitude(UserRecommendListFragment instance, HolicAmplitude amplitude) {
		instance.amplitude = amplitude;
	}
}
