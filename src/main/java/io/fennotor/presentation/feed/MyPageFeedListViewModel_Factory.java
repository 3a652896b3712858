/*
 * Builds MyPageFeedListViewModel instances for Dagger. The four providers are kept, and each get()
 * hands them to the static provideInstance. That method creates the view model from the
 * Application, sets the story repository, author repository and error handler through
 * FeedViewModelInjector, and then calls FeedViewModelInjector.inject, which runs init once those
 * fields are set.
 */
package io.fennotor.presentation.feed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;

/**
 * Dagger factory for MyPageFeedListViewModel. Each get() builds a new instance; the repositories and error handler
 * are set through FeedViewModelInjector before inject(instance) starts the feed.
 */
public final class MyPageFeedListViewModel_Factory implements Factory<MyPageFeedListViewModel> {
    /**
     * Provider fields read on every get(); no value is kept by the factory itself.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<FeedStoryRepository> feedStoryProvider;
    private final Provider<AuthorRepository> authorProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    public MyPageFeedListViewModel_Factory(Provider<Application> applicationProvider, Provider<FeedStoryRepository> feedStoryProvider, Provider<AuthorRepository> authorProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.applicationProvider = applicationProvider;
        this.feedStoryProvider = feedStoryProvider;
        this.authorProvider = authorProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static MyPageFeedListViewModel_Factory create(Provider<Application> applicationProvider, Provider<FeedStoryRepository> feedStoryProvider, Provider<AuthorRepository> authorProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new MyPageFeedListViewModel_Factory(applicationProvider, feedStoryProvider, authorProvider, errorHandlerProvider);
    }

    public static MyPageFeedListViewModel provideInstance(Provider<Application> applicationProvider, Provider<FeedStoryRepository> feedStoryProvider, Provider<AuthorRepository> authorProvider, Provider<ErrorHandler> errorHandlerProvider) {
        // The Application is the only constructor argument; the repositories and the handler are
        // set afterwards.
        MyPageFeedListViewModel instance = new MyPageFeedListViewModel(applicationProvider.get());
        // Reaches the view model's setRepository, the same path used by the other
        // FeedViewModelInjector repository setters.
        FeedViewModelInjector.injectFeedStoryRepository(instance, feedStoryProvider.get());
        FeedViewModelInjector.injectAuthorRepository(instance, authorProvider.get());
        FeedViewModelInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // Runs init; moving this call above the setters would start the list before its repository
        // and handler exist.
        FeedViewModelInjector.inject(instance);
        return instance;
    }

    @Override
    public MyPageFeedListViewModel get() {
        // Each call produces a separate MyPageFeedListViewModel.
        return provideInstance(applicationProvider, feedStoryProvider, authorProvider, errorHandlerProvider);
    }
}
