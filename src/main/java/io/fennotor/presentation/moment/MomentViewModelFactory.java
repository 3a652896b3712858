/*
 * Dagger Factory that builds MomentViewModel instances. It keeps three providers and, on each
 * get(), passes them to newInstance. newInstance constructs the view model with the Application,
 * sets its moment and author repositories through MomentViewModelMembersInjector, then calls init
 * on it. No instance is cached, so every get() returns a new view model and calls each provider's
 * get() once.
 */
package io.fennotor.presentation.moment;

import android.app.Application;

import dagger.internal.Factory;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.moment.MomentRepository;

import javax.inject.Provider;

public final class MomentViewModelFactory implements Factory<MomentViewModel> {
    private final Provider<AuthorRepository> authorRepositoryProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<MomentRepository> momentAuthorRepositoryProvider;

    /**
     * The parameter order (application, moment repository, author repository) differs from the
     * field order above. create and newInstance use the same order as this constructor.
     */
    public MomentViewModelFactory(Provider<Application> applicationProvider, Provider<MomentRepository> momentAuthorRepositoryProvider, Provider<AuthorRepository> authorRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.momentAuthorRepositoryProvider = momentAuthorRepositoryProvider;
        this.authorRepositoryProvider = authorRepositoryProvider;
    }

    public static MomentViewModelFactory create(Provider<Application> applicationProvider, Provider<MomentRepository> momentAuthorRepositoryProvider, Provider<AuthorRepository> authorRepositoryProvider) {
        return new MomentViewModelFactory(applicationProvider, momentAuthorRepositoryProvider, authorRepositoryProvider);
    }

    public static MomentViewModel newInstance(Provider<Application> applicationProvider, Provider<MomentRepository> momentAuthorRepositoryProvider, Provider<AuthorRepository> authorRepositoryProvider) {
        // The Application is the only constructor argument; the repositories are set afterwards as
        // fields.
        MomentViewModel momentInfiniteViewModel = new MomentViewModel(applicationProvider.get());
        MomentViewModelMembersInjector.injectMomentAuthorRepository(momentInfiniteViewModel, momentAuthorRepositoryProvider.get());
        MomentViewModelMembersInjector.injectAuthorRepository(momentInfiniteViewModel, authorRepositoryProvider.get());
        // Runs last, so init() sees both repository fields already set. Calling it before the two
        // setters would run init with those fields still unset.
        MomentViewModelMembersInjector.injectInit(momentInfiniteViewModel);
        return momentInfiniteViewModel;
    }

    @Override
    public MomentViewModel get() {
        return newInstance(this.applicationProvider, this.momentAuthorRepositoryProvider, this.authorRepositoryProvider);
    }
}
