/*
 * Static setters that write each dependency into FeedViewModel's package-private fields, plus
 * injectAndBind, which starts its subscriptions. FeedViewModelFactory.newInstance calls all ten
 * setters and then injectAndBind. The setters accept any value, null included, without checks.
 */
package io.fennotor.presentation.feedview;

import e.b_2;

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

public final class FeedViewModel_MembersInjector implements b_2<FeedViewModel> {

    public static void injectApi(FeedViewModel instance, ApiService param) {
        instance.api = param;
    }

    public static void injectStatLogger(FeedViewModel instance, StatRepository param) {
        instance.statLogger = param;
    }

    public static void injectFeedStoryRepository(FeedViewModel instance, FeedStoryRepository param) {
        instance.feedStoryRepository = param;
    }

    public static void injectStoryRepository(FeedViewModel instance, StoryRepository param) {
        instance.storyRepository = param;
    }

    public static void injectAuthorRepository(FeedViewModel instance, AuthorRepository param) {
        instance.authorRepository = param;
    }

    public static void injectFollowRepository(FeedViewModel instance, FollowRepository param) {
        instance.followRepository = param;
    }

    public static void injectCounters(FeedViewModel instance, AppStateManager param) {
        instance.counters = param;
    }

    public static void injectUserRepository(FeedViewModel instance, UserRepository param) {
        instance.userRepository = param;
    }

    public static void injectErrorHandler(FeedViewModel instance, ErrorHandler param) {
        instance.errorHandler = param;
    }

    /**
     * FeedViewModel never creates this event stream itself; getPushDataEvents returns whatever
     * object is stored here.
     */
    public static void injectPushDataEvents(FeedViewModel instance, EventLiveData<PushData> param) {
        instance.pushDataEvents = param;
    }

    /**
     * Has to be the final step: bindObservables reads storyRepository, authorRepository and
     * counters straight away, so calling it before those setters throws NullPointerException, and
     * calling it twice subscribes every stream a second time.
     */
    public static void injectAndBind(FeedViewModel instance) {
        instance.bindObservables();
    }
}
