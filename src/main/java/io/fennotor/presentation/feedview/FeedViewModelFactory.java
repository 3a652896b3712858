/*
 * Builds fully wired FeedViewModel instances for the injection graph. The constructor stores
 * providers for the Application and ten dependencies, and they are only resolved when get runs.
 * newInstance creates the model with the Application, writes each dependency through
 * FeedViewModel_MembersInjector, and calls injectAndBind last so that bindObservables finds every
 * field set. Each call to get resolves the providers again and returns a new FeedViewModel.
 */
package io.fennotor.presentation.feedview;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.stat.StatRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.AppStateManager;

public final class FeedViewModelFactory implements d_2<FeedViewModel> {

    /**
     * Providers are kept rather than their values, so nothing is resolved until get; field order
     * matches the parameter order of the constructor, create and newInstance.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<ApiService> apiProvider;

    private final Provider<StatRepository> statLoggerProvider;

    private final Provider<FeedStoryRepository> feedStoryProvider;

    private final Provider<StoryRepository> storyProvider;

    private final Provider<AuthorRepository> authorProvider;

    private final Provider<FollowRepository> followProvider;

    private final Provider<AppStateManager> countersProvider;

    private final Provider<UserRepository> userProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<EventLiveData<PushData>> pushDataProvider;

    /**
     * Stores the eleven providers unchanged; none is called or checked here, so a missing binding
     * only shows up when get runs.
     */
    public FeedViewModelFactory(Provider<Application> application, Provider<ApiService> api, Provider<StatRepository> statLogger, Provider<FeedStoryRepository> feedStory, Provider<StoryRepository> story, Provider<AuthorRepository> author, Provider<FollowRepository> follow, Provider<AppStateManager> counters, Provider<UserRepository> user, Provider<ErrorHandler> errorHandler, Provider<EventLiveData<PushData>> pushData) {
        this.applicationProvider = application;
        this.apiProvider = api;
        this.statLoggerProvider = statLogger;
        this.feedStoryProvider = feedStory;
        this.storyProvider = story;
        this.authorProvider = author;
        this.followProvider = follow;
        this.countersProvider = counters;
        this.userProvider = user;
        this.errorHandlerProvider = errorHandler;
        this.pushDataProvider = pushData;
    }

    /**
     * Passes the stored providers to newInstance, so every call yields a separate, freshly bound
     * model.
     */
    @Override
    public FeedViewModel get() {
        return newInstance(this.applicationProvider, this.apiProvider, this.statLoggerProvider, this.feedStoryProvider, this.storyProvider, this.authorProvider, this.followProvider, this.countersProvider, this.userProvider, this.errorHandlerProvider, this.pushDataProvider);
    }

    /**
     * Static shortcut for the constructor that takes the providers in the same order.
     */
    public static FeedViewModelFactory create(Provider<Application> application, Provider<ApiService> api, Provider<StatRepository> statLogger, Provider<FeedStoryRepository> feedStory, Provider<StoryRepository> story, Provider<AuthorRepository> author, Provider<FollowRepository> follow, Provider<AppStateManager> counters, Provider<UserRepository> user, Provider<ErrorHandler> errorHandler, Provider<EventLiveData<PushData>> pushData) {
        return new FeedViewModelFactory(application, api, statLogger, feedStory, story, author, follow, counters, user, errorHandler, pushData);
    }

    public static FeedViewModel newInstance(Provider<Application> application, Provider<ApiService> api, Provider<StatRepository> statLogger, Provider<FeedStoryRepository> feedStory, Provider<StoryRepository> story, Provider<AuthorRepository> author, Provider<FollowRepository> follow, Provider<AppStateManager> counters, Provider<UserRepository> user, Provider<ErrorHandler> errorHandler, Provider<EventLiveData<PushData>> pushData) {
        // Only the Application goes through the AndroidViewModel constructor; the other
        // dependencies are set on fields afterwards, so they are still null while the constructor
        // runs.
        FeedViewModel feedViewModel = new FeedViewModel(application.get());
        FeedViewModel_MembersInjector.injectApi(feedViewModel, api.get());
        FeedViewModel_MembersInjector.injectStatLogger(feedViewModel, statLogger.get());
        FeedViewModel_MembersInjector.injectFeedStoryRepository(feedViewModel, feedStory.get());
        FeedViewModel_MembersInjector.injectStoryRepository(feedViewModel, story.get());
        FeedViewModel_MembersInjector.injectAuthorRepository(feedViewModel, author.get());
        FeedViewModel_MembersInjector.injectFollowRepository(feedViewModel, follow.get());
        FeedViewModel_MembersInjector.injectCounters(feedViewModel, counters.get());
        FeedViewModel_MembersInjector.injectUserRepository(feedViewModel, user.get());
        FeedViewModel_MembersInjector.injectErrorHandler(feedViewModel, errorHandler.get());
        FeedViewModel_MembersInjector.injectPushDataEvents(feedViewModel, pushData.get());
        // Must stay after every inject call: bindObservables dereferences storyRepository,
        // authorRepository and counters immediately and would throw NullPointerException if run
        // earlier.
        FeedViewModel_MembersInjector.injectAndBind(feedViewModel);
        return feedViewModel;
    }
}
