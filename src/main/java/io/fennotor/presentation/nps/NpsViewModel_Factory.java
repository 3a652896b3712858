/*
 * Builds a new NpsViewModel on each get(). The constructor takes the Application, and the two
 * repositories are then written into its fields, so they are unset while the constructor runs.
 * Each call asks the providers again; keeping one instance is up to the ViewModelProvider that
 * calls it.
 */
package io.fennotor.presentation.nps;

import android.app.Application;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.nps.NpsRepository;

/**
 * Dagger factory of {@link NpsViewModel}: a new view model with its repositories set.
 */
public final class NpsViewModel_Factory implements e.d.d_2<NpsViewModel> {

    /**
     * Providers are kept rather than values, so nothing is fetched before get().
     */
    private final Provider<Application> applicationProvider;
    private final Provider<NpsRepository> npsRepositoryProvider;
    private final Provider<AuthorRepository> authorRepositoryProvider;

    public NpsViewModel_Factory(Provider<Application> applicationProvider,
                                Provider<NpsRepository> npsRepositoryProvider,
                                Provider<AuthorRepository> authorRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.npsRepositoryProvider = npsRepositoryProvider;
        this.authorRepositoryProvider = authorRepositoryProvider;
    }

    public static NpsViewModel_Factory create(Provider<Application> applicationProvider,
                                              Provider<NpsRepository> npsRepositoryProvider,
                                              Provider<AuthorRepository> authorRepositoryProvider) {
        return new NpsViewModel_Factory(applicationProvider, npsRepositoryProvider, authorRepositoryProvider);
    }

    /**
     * Usable without providers, with ready repositories; it sets the same fields that get() sets.
     */
    public static NpsViewModel newInstance(Application application, NpsRepository npsRepository,
                                           AuthorRepository authorRepository) {
        NpsViewModel viewModel = new NpsViewModel(application);
        viewModel.npsRepository = npsRepository;
        viewModel.authorRepository = authorRepository;
        return viewModel;
    }

    @Override
    public NpsViewModel get() {
        return newInstance(applicationProvider.get(), npsRepositoryProvider.get(), authorRepositoryProvider.get());
    }
}
