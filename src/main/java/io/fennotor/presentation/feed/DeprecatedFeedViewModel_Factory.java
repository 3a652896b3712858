/*
 * Builds DeprecatedFeedViewModel instances from three providers. newInstance creates the model
 * with the Application, then passes the story repository and error handler through
 * FeedPresenterMembersInjector and calls its callPostConstruct last. get asks every provider again
 * on each call, so each call returns a new model.
 */
package io.fennotor.presentation.feed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;

public final class DeprecatedFeedViewModel_Factory implements Factory<DeprecatedFeedViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<FeedStoryRepository> storyRepositoryProvider;

    /**
     * The repository comes second and the error handler third here, unlike the field order;
     * callers of create must use this order.
     */
    public DeprecatedFeedViewModel_Factory(Provider<Application> applicationProvider, Provider<FeedStoryRepository> storyRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.applicationProvider = applicationProvider;
        this.storyRepositoryProvider = storyRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public DeprecatedFeedViewModel get() {
        // Hands over the providers themselves, so get is resolved inside newInstance on every
        // call.
        return newInstance(this.applicationProvider, this.storyRepositoryProvider, this.errorHandlerProvider);
    }

    public static DeprecatedFeedViewModel_Factory create(Provider<Application> applicationProvider, Provider<FeedStoryRepository> storyRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new DeprecatedFeedViewModel_Factory(applicationProvider, storyRepositoryProvider, errorHandlerProvider);
    }

    public static DeprecatedFeedViewModel newInstance(Provider<Application> applicationProvider, Provider<FeedStoryRepository> storyRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider) {
        // Fields are set only after construction, so the constructor must not use storyRepository
        // or errorHandler.
        DeprecatedFeedViewModel instance = new DeprecatedFeedViewModel(applicationProvider.get());
        FeedPresenterMembersInjector.injectFeedStoryUseCase(instance, storyRepositoryProvider.get());
        FeedPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // Runs after both injections, once the repository and error handler are set.
        FeedPresenterMembersInjector.callPostConstruct(instance);
        return instance;
    }
}
