package io.fennotor.presentation.feed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;

/**
 * Builds a MyPageFeedViewModel2 each time the injection graph calls get(). provideInstance creates
 * it from the application, then passes it the feed story repository, the author repository and the
 * error handler. The author repository matters here: this view model reads the current author from
 * it to fetch its stories. The last call is FeedViewModelInjector.inject, made after all three are
 * set. Each call reads the providers again and returns a new instance. create only wraps the
 * constructor.
 */
public final class MyPageFeedViewModelFactory implements Factory<MyPageFeedViewModel2> {
    private final Provider<Application> applicationProvider;
    private final Provider<FeedStoryRepository> feedStoryProvider;
    private final Provider<AuthorRepository> authorProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    public MyPageFeedViewModelFactory(Provider<Application> applicationProvider, Provider<FeedStoryRepository> feedStoryProvider, Provider<AuthorRepository> authorProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.applicationProvider = applicationProvider;
        this.feedStoryProvider = feedStoryProvider;
        this.authorProvider = authorProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MyPageFeedViewModelFactory create(Provider<Application> applicationProvider, Provider<FeedStoryRepository> feedStoryProvider, Provider<AuthorRepository> authorProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new MyPageFeedViewModelFactory(applicationProvider, feedStoryProvider, authorProvider, errorHandlerProvider);
    }

    public static MyPageFeedViewModel2 provideInstance(Provider<Application> applicationProvider, Provider<FeedStoryRepository> feedStoryProvider, Provider<AuthorRepository> authorProvider, Provider<ErrorHandler> errorHandlerProvider) {
        MyPageFeedViewModel2 instance = new MyPageFeedViewModel2(applicationProvider.get());
        FeedViewModelInjector.injectFeedStoryRepository(instance, feedStoryProvider.get());
        FeedViewModelInjector.injectAuthorRepository(instance, authorProvider.get());
        FeedViewModelInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // Left until the three dependencies above are set, so it runs against a fully filled view
        // model.
        FeedViewModelInjector.inject(instance);
        return instance;
    }

    @Override
    public MyPageFeedViewModel2 get() {
        return provideInstance(applicationProvider, feedStoryProvider, authorProvider, errorHandlerProvider);
    }
}
