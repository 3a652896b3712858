/*
 * Each get builds a new ReadStoryTop10ViewModel from the Application, then assigns its story
 * repository and error handler from their providers before returning it. The fragment calls
 * refresh only after receiving the instance, so both fields are already set by then. The providers
 * are read anew per call, so sharing of the repository or handler depends on their bindings.
 */
package io.fennotor.presentation.library;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;

/**
 * Builds ReadStoryTop10ViewModel; the recently read list loads when its fragment asks for it.
 */
public final class ReadStoryTop10ViewModel_Factory implements Factory<ReadStoryTop10ViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<FeedStoryRepository> storyRepositoryProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    public ReadStoryTop10ViewModel_Factory(Provider<Application> applicationProvider,
                                           Provider<FeedStoryRepository> storyRepositoryProvider,
                                           Provider<ErrorHandler> errorHandlerProvider) {
        this.applicationProvider = applicationProvider;
        this.storyRepositoryProvider = storyRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static ReadStoryTop10ViewModel_Factory create(Provider<Application> applicationProvider,
                                                         Provider<FeedStoryRepository> storyRepositoryProvider,
                                                         Provider<ErrorHandler> errorHandlerProvider) {
        return new ReadStoryTop10ViewModel_Factory(applicationProvider, storyRepositoryProvider, errorHandlerProvider);
    }

    public static ReadStoryTop10ViewModel provideInstance(Provider<Application> applicationProvider,
                                                          Provider<FeedStoryRepository> storyRepositoryProvider,
                                                          Provider<ErrorHandler> errorHandlerProvider) {
        // The constructor gets only the Application; the other dependencies arrive as fields, so
        // they are still null inside the constructor.
        ReadStoryTop10ViewModel instance = new ReadStoryTop10ViewModel(applicationProvider.get());
        instance.storyRepository = storyRepositoryProvider.get();
        // The ErrorHandler is stored in the field named tracker, so code reporting errors from the
        // view model goes through that field.
        instance.tracker = errorHandlerProvider.get();
        return instance;
    }

    @Override
    public ReadStoryTop10ViewModel get() {
        // get delegates to the static method, so both paths build and fill the instance the same
        // way.
        return provideInstance(applicationProvider, storyRepositoryProvider, errorHandlerProvider);
    }
}
