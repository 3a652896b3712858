/*
 * Builds LatestFeedViewModel instances for Dagger from four providers. provideInstance makes the
 * view model from the Application, then uses FeedViewModelInjector to set the story repository
 * (through setRepository), the author repository and the error handler. It calls
 * FeedViewModelInjector.inject, which runs init, only after those three are set.
 */
package io.fennotor.presentation.feed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;

/**
 * Dagger factory for LatestFeedViewModel. Each get() builds a new instance; the repositories and error handler
 * are set through FeedViewModelInjector before inject(instance) starts the feed.
 */
public final class LatestFeedViewModel_Factory implements Factory<LatestFeedViewModel> {
    /**
     * Each provider is asked again on every get(), not once when the factory is built.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<FeedStoryRepository> feedStoryProvider;
    private final Provider<AuthorRepository> authorProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    public LatestFeedViewModel_Factory(Provider<Application> applicationProvider, Provider<FeedStoryRepository> feedStoryProvider, Provider<AuthorRepository> authorProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.applicationProvider = applicationProvider;
        this.feedStoryProvider = feedStoryProvider;
        this.authorProvider = authorProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Same result as calling the constructor.
     */
    public static LatestFeedViewModel_Factory create(Provider<Application> applicationProvider, Provider<FeedStoryRepository> feedStoryProvider, Provider<AuthorRepository> authorProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new LatestFeedViewModel_Factory(applicationProvider, feedStoryProvider, authorProvider, errorHandlerProvider);
    }

    public static LatestFeedViewModel provideInstance(Provider<Application> applicationProvider, Provider<FeedStoryRepository> feedStoryProvider, Provider<AuthorRepository> authorProvider, Provider<ErrorHandler> errorHandlerProvider) {
        // Only the Application goes through the constructor; the rest arrives through
        // FeedViewModelInjector.
        LatestFeedViewModel instance = new LatestFeedViewModel(applicationProvider.get());
        // injectFeedStoryRepository goes through instance.setRepository and does not assign a
        // field directly.
        FeedViewModelInjector.injectFeedStoryRepository(instance, feedStoryProvider.get());
        FeedViewModelInjector.injectAuthorRepository(instance, authorProvider.get());
        FeedViewModelInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // Must stay last: inject calls init, which should see the repositories and handler already
        // in place.
        FeedViewModelInjector.inject(instance);
        return instance;
    }

    @Override
    public LatestFeedViewModel get() {
        // Returns a new view model on every call.
        return provideInstance(applicationProvider, feedStoryProvider, authorProvider, errorHandlerProvider);
    }
}
