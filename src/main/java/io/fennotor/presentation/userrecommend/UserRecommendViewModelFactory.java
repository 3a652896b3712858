/*
 * Dagger factory that builds a new UserRecommendViewModel on each get(): it constructs the model
 * with the Application, injects its five dependencies through
 * UserRecommendViewModelMembersInjector, then calls onInjected. Each dependency is read from its
 * Provider at build time, so the providers decide whether instances are shared.
 */
package io.fennotor.presentation.userrecommend;

import android.app.Application;

import dagger.internal.Factory;

import io.fennotor.data.author.AuthorPreferences;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.pick.PickRepository;
import io.fennotor.data.user.LoginPrefs;

import javax.inject.Provider;

public final class UserRecommendViewModelFactory implements Factory<UserRecommendViewModel> {
	/**
	 * Supplies the Application passed to the AndroidViewModel constructor; the other providers
	 * feed the injected fields.
	 */
	private final Provider<Application> applicationProvider;
	
	private final Provider<FollowRepository> followRepositoryProvider;
	
	private final Provider<AuthorRepository> authorRepositoryProvider;
	
	private final Provider<PickRepository> pickRepositoryProvider;
	
	private final Provider<LoginPrefs> userRepositoryProvider;
	
	private final Provider<AuthorPreferences> authorPrefsProvider;
	
	/**
	 * Static, so it can be called with providers directly, without a factory instance. Injection
	 * comes before callInitialized, so onInjected sees every field set, and each Provider.get runs
	 * once per built instance.
	 */
	public static UserRecommendViewModel provideInstance(Provider<Application> application, Provider<FollowRepository> followRepository, Provider<AuthorRepository> authorRepository, Provider<PickRepository> pickRepository, Provider<LoginPrefs> userRepository, Provider<AuthorPreferences> authorPrefs) {
		UserRecommendViewModel instance = new UserRecommendViewModel(application.get());
		UserRecommendViewModelMembersInjector.injectFollowRepository(instance, followRepository.get());
		UserRecommendViewModelMembersInjector.injectAuthorRepository(instance, authorRepository.get());
		UserRecommendViewModelMembersInjector.injectPickRepository(instance, pickRepository.get());
		UserRecommendViewModelMembersInjector.injectUserRepository(instance, userRepository.get());
		UserRecommendViewModelMembersInjector.injectAuthorPrefs(instance, authorPrefs.get());
		UserRecommendViewModelMembersInjector.callInitialized(instance);
		return instance;
	}
	
	/**
	 * Keeps the providers unresolved; nothing is fetched until get() runs.
	 */
	public UserRecommendViewModelFactory(Provider<Application> applicationProvider, Provider<FollowRepository> followRepositoryProvider, Provider<AuthorRepository> authorRepositoryProvider, Provider<PickRepository> pickRepositoryProvider, Provider<LoginPrefs> userRepositoryProvider, Provider<AuthorPreferences> authorPrefsProvider) {
		this.applicationProvider = applicationProvider;
		this.followRepositoryProvider = followRepositoryProvider;
		this.authorRepositoryProvider = authorRepositoryProvider;
		this.pickRepositoryProvider = pickRepositoryProvider;
		this.userRepositoryProvider = userRepositoryProvider;
		this.authorPrefsProvider = authorPrefsProvider;
	}
	
	@Override
	public UserRecommendViewModel get() {
		return provideInstance(applicationProvider, followRepositoryProvider, authorRepositoryProvider, pickRepositoryProvider, userRepositoryProvider, authorPrefsProvider);
	}
	
	/**
	 * Static entry point that does the same as the constructor.
	 */
	public static UserRecommendViewModelFactory create(Provider<Application> applicationProvider, Provider<FollowRepository> followRepositoryProvider, Provider<AuthorRepository> authorRepositoryProvider, Provider<PickRepository> pickRepositoryProvider, Provider<LoginPrefs> userRepositoryProvider, Provider<AuthorPreferences> authorPrefsProvider) {
		return new UserRecommendViewModelFactory(applicationProvider, followRepositoryProvider, authorRepositoryProvider, pickRepositoryProvider, userRepositoryProvider, authorPrefsProvider);
	}
}
