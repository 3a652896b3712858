/*
 * Builds a MomentViewModel3 from eight dependency providers, sets its dependencies through
 * MomentViewerMembersInjector and then runs its init hook. create and the constructor only store
 * the providers, and nothing is resolved until get or newInstance runs. Each of those calls asks
 * every provider once more and returns a new view model. Dependencies are set before injectInit so
 * the init step finds them all in place.
 */
package io.fennotor.presentation.moment;

import android.app.Application;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.moment.MomentRepository;
import io.fennotor.data.moment.MomentRepository2;
import io.fennotor.data.punish.PunishRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.user.LoginPrefs;

public final class MomentPresenterFactory2 implements e.d.d_2<MomentViewModel3> {
	/**
	 * Providers are kept unresolved, so each dependency is fetched per build rather than when this
	 * factory is constructed.
	 */
	private final javax.inject.Provider<Application> appProvider;

	private final javax.inject.Provider<MomentRepository> momentDataSourceProvider;

	private final javax.inject.Provider<MomentRepository2> momentRepositoryProvider;

	private final javax.inject.Provider<AuthorRepository> authorRepositoryProvider;

	private final javax.inject.Provider<PunishRepository> punishRepositoryProvider;

	private final javax.inject.Provider<FollowRepository> followRepositoryProvider;

	private final javax.inject.Provider<StoryRepository> storyRepositoryProvider;

	private final javax.inject.Provider<LoginPrefs> userRepositoryProvider;

	@Override
	public MomentViewModel3 get() {
		return MomentPresenterFactory2.newInstance(this.appProvider, this.momentDataSourceProvider, this.momentRepositoryProvider, this.authorRepositoryProvider, this.punishRepositoryProvider, this.followRepositoryProvider, this.storyRepositoryProvider, this.userRepositoryProvider);
	}

	/**
	 * Static equivalent of the constructor, giving a reusable source of new view models.
	 */
	public static MomentPresenterFactory2 create(javax.inject.Provider<Application> appProvider, javax.inject.Provider<MomentRepository> momentDataSourceProvider, javax.inject.Provider<MomentRepository2> momentRepositoryProvider, javax.inject.Provider<AuthorRepository> authorRepositoryProvider, javax.inject.Provider<PunishRepository> punishRepositoryProvider, javax.inject.Provider<FollowRepository> followRepositoryProvider, javax.inject.Provider<StoryRepository> storyRepositoryProvider, javax.inject.Provider<LoginPrefs> userRepositoryProvider) {
		return new MomentPresenterFactory2(appProvider, momentDataSourceProvider, momentRepositoryProvider, authorRepositoryProvider, punishRepositoryProvider, followRepositoryProvider, storyRepositoryProvider, userRepositoryProvider);
	}

	/**
	 * Order matters: the Application goes to the constructor first, the repositories and
	 * LoginPrefs are injected next, and injectInit runs last.
	 */
	public static MomentViewModel3 newInstance(javax.inject.Provider<Application> appProvider, javax.inject.Provider<MomentRepository> momentDataSourceProvider, javax.inject.Provider<MomentRepository2> momentRepositoryProvider, javax.inject.Provider<AuthorRepository> authorRepositoryProvider, javax.inject.Provider<PunishRepository> punishRepositoryProvider, javax.inject.Provider<FollowRepository> followRepositoryProvider, javax.inject.Provider<StoryRepository> storyRepositoryProvider, javax.inject.Provider<LoginPrefs> userRepositoryProvider) {
		MomentViewModel3 instance = new MomentViewModel3(appProvider.get());
		// The MomentRepository from momentDataSourceProvider goes to injectMomentRepository, while
		// the MomentRepository2 from momentRepositoryProvider goes to injectMomentDataSource on
		// the next line; match them by type, not by name, when editing.
		MomentViewerMembersInjector.injectMomentRepository(instance, momentDataSourceProvider.get());
		MomentViewerMembersInjector.injectMomentDataSource(instance, momentRepositoryProvider.get());
		MomentViewerMembersInjector.injectAuthorDataSource(instance, authorRepositoryProvider.get());
		MomentViewerMembersInjector.injectPunishRepository(instance, punishRepositoryProvider.get());
		MomentViewerMembersInjector.injectFollowRepository(instance, followRepositoryProvider.get());
		MomentViewerMembersInjector.injectStoryRepository(instance, storyRepositoryProvider.get());
		MomentViewerMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
		// Runs after every setter so init can rely on all injected fields being set.
		MomentViewerMembersInjector.injectInit(instance);
		return instance;
	}

	/**
	 * Only stores the providers; none is queried until a view model is built.
	 */
	public MomentPresenterFactory2(javax.inject.Provider<Application> appProvider, javax.inject.Provider<MomentRepository> momentDataSourceProvider, javax.inject.Provider<MomentRepository2> momentRepositoryProvider, javax.inject.Provider<AuthorRepository> authorRepositoryProvider, javax.inject.Provider<PunishRepository> punishRepositoryProvider, javax.inject.Provider<FollowRepository> followRepositoryProvider, javax.inject.Provider<StoryRepository> storyRepositoryProvider, javax.inject.Provider<LoginPrefs> userRepositoryProvider) {
		this.appProvider = appProvider;
		this.momentDataSourceProvider = momentDataSourceProvider;
		this.momentRepositoryProvider = momentRepositoryProvider;
		this.authorRepositoryProvider = authorRepositoryProvider;
		this.punishRepositoryProvider = punishRepositoryProvider;
		this.followRepositoryProvider = followRepositoryProvider;
		this.storyRepositoryProvider = storyRepositoryProvider;
		this.userRepositoryProvider = userRepositoryProvider;
	}
}
