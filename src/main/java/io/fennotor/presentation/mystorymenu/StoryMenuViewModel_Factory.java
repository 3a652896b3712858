/*
 * Builds a StoryMenuViewModel in two steps: the constructor gets only the Application, then the
 * web, my-story and author repositories are written straight into its fields. Each get() call, and
 * each provideInstance call, asks every provider again and returns a new view model. Any sharing
 * of one instance comes from the caller, such as a ViewModelProvider store.
 */
package io.fennotor.presentation.mystorymenu;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.web.WebRepository;

/**
 * Builds StoryMenuViewModel and sets its repositories.
 */
public final class StoryMenuViewModel_Factory implements Factory<StoryMenuViewModel> {
    /**
     * The four providers are kept rather than their values, so nothing is fetched until get()
     * runs.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<WebRepository> webRepositoryProvider;
    private final Provider<MyStoryRepository> myStoryRepositoryProvider;
    private final Provider<AuthorRepository> authorRepositoryProvider;

    public StoryMenuViewModel_Factory(Provider<Application> applicationProvider,
                                      Provider<WebRepository> webRepositoryProvider,
                                      Provider<MyStoryRepository> myStoryRepositoryProvider,
                                      Provider<AuthorRepository> authorRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.webRepositoryProvider = webRepositoryProvider;
        this.myStoryRepositoryProvider = myStoryRepositoryProvider;
        this.authorRepositoryProvider = authorRepositoryProvider;
    }

    /**
     * A static alternative to the constructor that takes the same four providers.
     */
    public static StoryMenuViewModel_Factory create(Provider<Application> applicationProvider,
                                                    Provider<WebRepository> webRepositoryProvider,
                                                    Provider<MyStoryRepository> myStoryRepositoryProvider,
                                                    Provider<AuthorRepository> authorRepositoryProvider) {
        return new StoryMenuViewModel_Factory(applicationProvider, webRepositoryProvider,
                myStoryRepositoryProvider, authorRepositoryProvider);
    }

    public static StoryMenuViewModel provideInstance(Provider<Application> applicationProvider,
                                                     Provider<WebRepository> webRepositoryProvider,
                                                     Provider<MyStoryRepository> myStoryRepositoryProvider,
                                                     Provider<AuthorRepository> authorRepositoryProvider) {
        // The repositories are still unset while this constructor runs, so StoryMenuViewModel's
        // constructor cannot use them; they are only in place once this method returns.
        StoryMenuViewModel instance = new StoryMenuViewModel(applicationProvider.get());
        instance.webRepository = webRepositoryProvider.get();
        instance.myStoryRepository = myStoryRepositoryProvider.get();
        instance.authorRepository = authorRepositoryProvider.get();
        return instance;
    }

    @Override
    public StoryMenuViewModel get() {
        return provideInstance(applicationProvider, webRepositoryProvider, myStoryRepositoryProvider,
                authorRepositoryProvider);
    }
}
