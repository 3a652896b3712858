package io.fennotor.presentation.moment;

import android.app.Application;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.moment.MomentRepository2;

/**
 * Each get() builds a new, fully injected MomentViewModel2 and calls get() on every provider
 * again.
 */
public final class MomentViewModelFactory2 implements e.d.d_2<MomentViewModel2> {
	private final h.a.a_2<Application> appProvider;

	private final h.a.a_2<MomentRepository2> momentRepositoryProvider;

	private final h.a.a_2<AuthorRepository> authorRepositoryProvider;

	@Override
	public MomentViewModel2 get() {
		return MomentViewModelFactory2.createInjected(this.appProvider, this.momentRepositoryProvider, this.authorRepositoryProvider);
	}

	public static MomentViewModelFactory2 create(h.a.a_2<Application> appProvider, h.a.a_2<MomentRepository2> momentRepositoryProvider, h.a.a_2<AuthorRepository> authorRepositoryProvider) {
		return new MomentViewModelFactory2(appProvider, momentRepositoryProvider, authorRepositoryProvider);
	}

	/**
	 * This skips injection, so both repositories stay unset until the caller assigns them.
	 */
	public static MomentViewModel2 newInstance(Application app) {
		return new MomentViewModel2(app);
	}

	public static MomentViewModel2 createInjected(h.a.a_2<Application> appProvider, h.a.a_2<MomentRepository2> momentRepositoryProvider, h.a.a_2<AuthorRepository> authorRepositoryProvider) {
		MomentViewModel2 instance = new MomentViewModel2(appProvider.get());
		// Both repositories are assigned before injectInit, so init() already sees them set.
		MomentViewModelMembersInjector2.injectMomentRepository(instance, momentRepositoryProvider.get());
		MomentViewModelMembersInjector2.injectAuthorRepository(instance, authorRepositoryProvider.get());
		MomentViewModelMembersInjector2.injectInit(instance);
		return instance;
	}

	/**
	 * Only the providers are stored here; nothing is resolved until get().
	 */
	public MomentViewModelFactory2(h.a.a_2<Application> appProvider, h.a.a_2<MomentRepository2> momentRepositoryProvider, h.a.a_2<AuthorRepository> authorRepositoryProvider) {
		this.appProvider = appProvider;
		this.momentRepositoryProvider = momentRepositoryProvider;
		this.authorRepositoryProvider = authorRepositoryProvider;
	}
}
