/*
 * Builds a MyPageFeedViewModel each time the injection graph calls get(). provideInstance
 * constructs it from the application, then sets its feed story repository, author repository and
 * error handler through FeedViewModelInjector. A final inject call runs once those three are in
 * place. The providers are read again on every call, so each result is a new instance. create only
 * wraps the constructor, so provideInstance can also be used without a factory instance.
 */
package io.fennotor.presentation.feed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;

public final class FeedViewModelFactory implements Factory<MyPageFeedViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<FeedStoryRepository> feedStoryProvider;
    private final Provider<AuthorRepository> authorProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    public FeedViewModelFactory(Provider<Application> applicationProvider, Provider<FeedStoryRepository> feedStoryProvider, Provider<AuthorRepository> authorProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.applicationProvider = applicationProvider;
        this.feedStoryProvider = feedStoryProvider;
        this.authorProvider = authorProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static FeedViewModelFactory create(Provider<Application> applicationProvider, Provider<FeedStoryRepository> feedStoryProvider, Provider<AuthorRepository> authorProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new FeedViewModelFactory(applicationProvider, feedStoryProvider, authorProvider, errorHandlerProvider);
    }

    public static MyPageFeedViewModel provideInstance(Provider<Application> applicationProvider, Provider<FeedStoryRepository> feedStoryProvider, Provider<AuthorRepository> authorProvider, Provider<ErrorHandler> errorHandlerProvider) {
        MyPageFeedViewModel instance = new MyPageFeedViewModel(applicationProvider.get());
        FeedViewModelInjector.injectFeedStoryRepository(instance, feedStoryProvider.get());
        FeedViewModelInjector.injectAuthorRepository(instance, authorProvider.get());
        FeedViewModelInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // Kept after the three field injections so that it sees every dependency already set.
        FeedViewModelInjector.inject(instance);
        return instance;
    }

    @Override
    public MyPageFeedViewModel get() {
        return provideInstance(applicationProvider, feedStoryProvider, authorProvider, errorHandlerProvider);
    }
}
