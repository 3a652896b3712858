/*
 * Creates FeedViewModel instances from four providers. newInstance constructs the model with the
 * Application, then passes the story repository, app repository and error handler through
 * FeedItemMembersInjector in that order, and calls callPostConstruct last. get asks every provider
 * again on each call, so each call yields a separate model with freshly provided dependencies.
 */
package io.fennotor.presentation.feed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.fennotor.data.common.AppRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;

public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppRepository> commonRepositoryProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<FeedStoryRepository> storyRepositoryProvider;

    /**
     * The story repository comes before the app repository and the error handler last, unlike the
     * field order; create takes the same order.
     */
    public FeedViewModel_Factory(Provider<Application> applicationProvider, Provider<FeedStoryRepository> storyRepositoryProvider, Provider<AppRepository> commonRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.applicationProvider = applicationProvider;
        this.storyRepositoryProvider = storyRepositoryProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public FeedViewModel get() {
        // Hands over the providers themselves, so get is resolved inside newInstance on every
        // call.
        return newInstance(this.applicationProvider, this.storyRepositoryProvider, this.commonRepositoryProvider, this.errorHandlerProvider);
    }

    public static FeedViewModel_Factory create(Provider<Application> applicationProvider, Provider<FeedStoryRepository> storyRepositoryProvider, Provider<AppRepository> commonRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new FeedViewModel_Factory(applicationProvider, storyRepositoryProvider, commonRepositoryProvider, errorHandlerProvider);
    }

    public static FeedViewModel newInstance(Provider<Application> applicationProvider, Provider<FeedStoryRepository> storyRepositoryProvider, Provider<AppRepository> commonRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider) {
        // Dependencies are set only after construction, so the constructor must not use
        // storyRepository, commonRepository or errorHandler.
        FeedViewModel instance = new FeedViewModel(applicationProvider.get());
        FeedItemMembersInjector.injectFeedStoryUseCase(instance, storyRepositoryProvider.get());
        FeedItemMembersInjector.injectCommonUseCase(instance, commonRepositoryProvider.get());
        FeedItemMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // Runs after all three injections, once every dependency is set.
        FeedItemMembersInjector.callPostConstruct(instance);
        return instance;
    }
}
