/*
 * Dagger factory for MomentListViewModel. get() pulls the application and both repositories from
 * their providers on every call and hands them to newInstance. newInstance builds the view model,
 * writes the repository fields directly and then calls init. create only wraps the providers;
 * nothing is built until get.
 */
package io.fennotor.presentation.moment;

import android.app.Application;

import dagger.internal.Factory;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.moment.MomentRepository2;

import javax.inject.Provider;

/**
 * Each get() builds a new MomentListViewModel (the viewers of a moment) with its repositories set.
 */
public final class MomentListViewModel_Factory implements Factory<MomentListViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<MomentRepository2> momentRepositoryProvider;

    private final Provider<AuthorRepository> authorRepositoryProvider;

    public MomentListViewModel_Factory(Provider<Application> applicationProvider,
            Provider<MomentRepository2> momentRepositoryProvider, Provider<AuthorRepository> authorRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.momentRepositoryProvider = momentRepositoryProvider;
        this.authorRepositoryProvider = authorRepositoryProvider;
    }

    @Override
    public MomentListViewModel get() {
        // Nothing is cached, so two calls give two distinct view models.
        return newInstance(applicationProvider.get(), momentRepositoryProvider.get(), authorRepositoryProvider.get());
    }

    public static MomentListViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<MomentRepository2> momentRepositoryProvider, Provider<AuthorRepository> authorRepositoryProvider) {
        return new MomentListViewModel_Factory(applicationProvider, momentRepositoryProvider, authorRepositoryProvider);
    }

    /**
     * init runs last, once both repositories are set.
     */
    public static MomentListViewModel newInstance(Application application, MomentRepository2 momentRepository,
            AuthorRepository authorRepository) {
        // The repository fields are written only after the constructor returns, so the constructor
        // cannot use either repository.
        MomentListViewModel instance = new MomentListViewModel(application);
        instance.momentRepository = momentRepository;
        instance.authorRepository = authorRepository;
        instance.init();
        return instance;
    }
}
