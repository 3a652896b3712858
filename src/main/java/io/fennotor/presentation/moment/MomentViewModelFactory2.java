/*
 * Builds MomentViewModel2 instances from providers of the Application and its two repositories.
 * get and createInjected ask each provider once per build, inject both repositories through
 * MomentViewModelMembersInjector2 and then run init, returning a new view model each time.
 */
package io.fennotor.presentation.moment;

import android.app.Application;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.moment.MomentRepository2;

public final class MomentViewModelFactory2 implements e.d.d_2<MomentViewModel2> {
	private final javax.inject.Provider<Application> appProvider;

	private final javax.inject.Provider<MomentRepository2> momentRepositoryProvider;

	private final javax.inject.Provider<AuthorRepository> authorRepositoryProvider;

	@Override
	public MomentViewModel2 get() {
		// Every call builds and injects a fresh instance.
		return MomentViewModelFactory2.createInjected(this.appProvider, this.momentRepositoryProvider, this.authorRepositoryProvider);
	}

	public static MomentViewModelFactory2 create(javax.inject.Provider<Application> appProvider, javax.inject.Provider<MomentRepository2> momentRepositoryProvider, javax.inject.Provider<AuthorRepository> authorRepositoryProvider) {
		return new MomentViewModelFactory2(appProvider, momentRepositoryProvider, authorRepositoryProvider);
	}

	/**
	 * Returns a view model with neither repository set and init not run; callers must inject
	 * before use.
	 */
	public static MomentViewModel2 newInstance(Application app) {
		return new MomentViewModel2(app);
	}

	/**
	 * Repositories are injected before injectInit so init sees both fields set.
	 */
	public static MomentViewModel2 createInjected(javax.inject.Provider<Application> appProvider, javax.inject.Provider<MomentRepository2> momentRepositoryProvider, javax.inject.Provider<AuthorRepository> authorRepositoryProvider) {
		MomentViewModel2 instance = new MomentViewModel2(appProvider.get());
		MomentViewModelMembersInjector2.injectMomentRepository(instance, momentRepositoryProvider.get());
		MomentViewModelMembersInjector2.injectAuthorRepository(instance, authorRepositoryProvider.get());
		MomentViewModelMembersInjector2.injectInit(instance);
		return instance;
	}

	/**
	 * Stores the providers only; nothing is fetched until a view model is built.
	 */
	public MomentViewModelFactory2(javax.inject.Provider<Application> appProvider, javax.inject.Provider<MomentRepository2> momentRepositoryProvider, javax.inject.Provider<AuthorRepository> authorRepositoryProvider) {
		this.appProvider = appProvider;
		this.momentRepositoryProvider = momentRepositoryProvider;
		this.authorRepositoryProvider = authorRepositoryProvider;
	}
}
