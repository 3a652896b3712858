package io.fennotor.presentation.feedview;

import android.app.Application;

import e.d.d_2;

import h.a.a_2;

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

/**
 * Builds a FeedViewModel from the providers given here. Each get() builds a fresh instance and
 * calls every provider again.
 */
public final class FeedViewModelFactory implements d_2<FeedViewModel> {

    private final a_2<Application> applicationProvider;

    private final a_2<ApiService> apiProvider;

    private final a_2<StatRepository> statLoggerProvider;

    private final a_2<FeedStoryRepository> feedStoryProvider;

    private final a_2<StoryRepository> storyProvider;

    private final a_2<AuthorRepository> authorProvider;

    private final a_2<FollowRepository> followProvider;

    private final a_2<AppStateManager> countersProvider;

    private final a_2<UserRepository> userProvider;

    private final a_2<ErrorHandler> errorHandlerProvider;

    private final a_2<EventLiveData<PushData>> pushDataProvider;

    public FeedViewModelFactory(a_2<Application> application, a_2<ApiService> api, a_2<StatRepository> statLogger, a_2<FeedStoryRepository> feedStory, a_2<StoryRepository> story, a_2<AuthorRepository> author, a_2<FollowRepository> follow, a_2<AppStateManager> counters, a_2<UserRepository> user, a_2<ErrorHandler> errorHandler, a_2<EventLiveData<PushData>> pushData) {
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

    @Override
    public FeedViewModel get() {
        // Passes the providers themselves, so values are fetched at build time, not when the
        // factory is created.
        return newInstance(this.applicationProvider, this.apiProvider, this.statLoggerProvider, this.feedStoryProvider, this.storyProvider, this.authorProvider, this.followProvider, this.countersProvider, this.userProvider, this.errorHandlerProvider, this.pushDataProvider);
    }

    public static FeedViewModelFactory create(a_2<Application> application, a_2<ApiService> api, a_2<StatRepository> statLogger, a_2<FeedStoryRepository> feedStory, a_2<StoryRepository> story, a_2<AuthorRepository> author, a_2<FollowRepository> follow, a_2<AppStateManager> counters, a_2<UserRepository> user, a_2<ErrorHandler> errorHandler, a_2<EventLiveData<PushData>> pushData) {
        return new FeedViewModelFactory(application, api, statLogger, feedStory, story, author, follow, counters, user, errorHandler, pushData);
    }

    /**
     * All fields must be injected before injectAndBind. bindObservables reads the repositories and
     * counters, so moving that call earlier would hit unset fields.
     */
    public static FeedViewModel newInstance(a_2<Application> application, a_2<ApiService> api, a_2<StatRepository> statLogger, a_2<FeedStoryRepository> feedStory, a_2<StoryRepository> story, a_2<AuthorRepository> author, a_2<FollowRepository> follow, a_2<AppStateManager> counters, a_2<UserRepository> user, a_2<ErrorHandler> errorHandler, a_2<EventLiveData<PushData>> pushData) {
        // The Application goes to the constructor because AndroidViewModel needs it; the other
        // dependencies go in after construction.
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
        // Must stay last, since it starts the subscriptions that use every injected field.
        FeedViewModel_MembersInjector.injectAndBind(feedViewModel);
        return feedViewModel;
    }
}
