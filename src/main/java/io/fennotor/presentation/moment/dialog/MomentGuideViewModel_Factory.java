/*
 * Dagger Factory for the guide view model: it holds one provider per constructor argument and
 * repository field, and each get() pulls a value from every provider and hands them to
 * newInstance. newInstance constructs the view model with the application, assigns both repository
 * fields, then calls init, so init runs only with its repositories set.
 */
package io.fennotor.presentation.moment.dialog;

import android.app.Application;

import dagger.internal.Factory;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.moment.MomentRepository;

import javax.inject.Provider;

/**
 * Each get() builds a new MomentGuideViewModel with its repositories set.
 */
public final class MomentGuideViewModel_Factory implements Factory<MomentGuideViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<MomentRepository> momentRepositoryProvider;

    private final Provider<AuthorRepository> authorRepositoryProvider;

    public MomentGuideViewModel_Factory(Provider<Application> applicationProvider,
            Provider<MomentRepository> momentRepositoryProvider, Provider<AuthorRepository> authorRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.momentRepositoryProvider = momentRepositoryProvider;
        this.authorRepositoryProvider = authorRepositoryProvider;
    }

    @Override
    public MomentGuideViewModel get() {
        // Providers are read here rather than in the constructor, so every call asks them again;
        // whether that yields new repositories depends on how they are scoped.
        return newInstance(applicationProvider.get(), momentRepositoryProvider.get(), authorRepositoryProvider.get());
    }

    public static MomentGuideViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<MomentRepository> momentRepositoryProvider, Provider<AuthorRepository> authorRepositoryProvider) {
        return new MomentGuideViewModel_Factory(applicationProvider, momentRepositoryProvider, authorRepositoryProvider);
    }

    public static MomentGuideViewModel newInstance(Application application, MomentRepository momentRepository,
            AuthorRepository authorRepository) {
        MomentGuideViewModel instance = new MomentGuideViewModel(application);
        instance.momentRepository = momentRepository;
        instance.authorRepository = authorRepository;
        // init comes last because it follows field assignment; moving it above the two assignments
        // would let it run with null repositories.
        instance.init();
        return instance;

    }
}
