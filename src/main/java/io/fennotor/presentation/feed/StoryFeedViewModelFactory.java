/*
 * Builds StoryFeedViewModel instances: get() makes a new one on every call through newInstance,
 * which constructs it with the Application, injects the repository and error handler via
 * StoryFeedViewModelMembersInjector, and only then calls callPostConstruct. Each provider's get()
 * is called once per instance built; create is a static shortcut for the constructor.
 */
package io.fennotor.presentation.feed;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;

public final class StoryFeedViewModelFactory implements d_2<StoryFeedViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<FeedStoryRepository> feedStoryRepositoryProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    public StoryFeedViewModelFactory(Provider<Application> applicationProvider, Provider<FeedStoryRepository> feedStoryRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.applicationProvider = applicationProvider;
        this.feedStoryRepositoryProvider = feedStoryRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public StoryFeedViewModel get() {
        return newInstance(applicationProvider, feedStoryRepositoryProvider, errorHandlerProvider);
    }

    public static StoryFeedViewModelFactory create(Provider<Application> applicationProvider, Provider<FeedStoryRepository> feedStoryRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new StoryFeedViewModelFactory(applicationProvider, feedStoryRepositoryProvider, errorHandlerProvider);
    }

    public static StoryFeedViewModel newInstance(Provider<Application> applicationProvider, Provider<FeedStoryRepository> feedStoryRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider) {
        StoryFeedViewModel instance = new StoryFeedViewModel(applicationProvider.get());
        StoryFeedViewModelMembersInjector.injectFeedStoryUseCase(instance, feedStoryRepositoryProvider.get());
        StoryFeedViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // Runs last because bindFeedStream's lambdas read feedStoryUseCase, which stays null until
        // injected above.
        StoryFeedViewModelMembersInjector.callPostConstruct(instance);
        return instance;
    }
}
