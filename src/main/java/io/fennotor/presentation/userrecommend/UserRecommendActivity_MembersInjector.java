/*
 * Sets UserRecommendActivity's public viewModel field. injectMembers asks the provider for one
 * view model on each call and hands it to the static injectViewModel, which only assigns it.
 */
package io.fennotor.presentation.userrecommend;

import dagger.MembersInjector;

/**
 * Sets the activity's view model, shared with its list and page fragments.
 */
public final class UserRecommendActivity_MembersInjector implements MembersInjector<UserRecommendActivity> {
	private final javax.inject.Provider<UserRecommendViewModel> viewModelProvider;
	
	public UserRecommendActivity_MembersInjector(javax.inject.Provider<UserRecommendViewModel> viewModelProvider) {
		this.viewModelProvider = viewModelProvider;
	}
	
	public static MembersInjector<UserRecommendActivity> create(javax.inject.Provider<UserRecommendViewModel> viewModelProvider) {
		return new UserRecommendActivity_MembersInjector(viewModelProvider);
	}
	
	/**
	 * Must have run before the activity's onCreate, which calls setUserPickItems on viewModel
	 * right away and would fail on a null field.
	 */
	@Override
	public void injectMembers(UserRecommendActivity instance) {
		injectViewModel(instance, viewModelProvider.get());
	}
	
	/**
	 * Static, so a view model can be assigned without a provider.
	 */
	public static void injectViewModel(UserRecommendActivity instance, UserRecommendViewModel viewModel) {
		instance.viewModel = viewModel;
	}
}
