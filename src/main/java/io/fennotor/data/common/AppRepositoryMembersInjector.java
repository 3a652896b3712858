/*
 * Assigns each dependency straight into AppRepository's package-private fields, one static method
 * per field. initialize then runs the repository's clearOnLogout setup. AppRepositoryFactory calls
 * these in field order and calls initialize last, since clearOnLogout needs userSession and
 * localPrefs already in place.
 */
package io.fennotor.data.common;

import e.b_2;

import io.fennotor.data.SessionStore;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.moment.MomentRepository;
import io.fennotor.data.noti.NotiRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.user.UserRepository;

public final class AppRepositoryMembersInjector implements b_2<AppRepository> {

    /**
     * Takes an Object and casts it, so passing anything that is not a CommonApi throws
     * ClassCastException here instead of failing later in the repository.
     */
    public static void injectStoryApi(AppRepository instance, Object storyApi) {
        instance.storyApi = (CommonApi) storyApi;
    }

    public static void injectAppInfo(AppRepository instance, SessionStore appInfo) {
        instance.appInfo = appInfo;
    }

    public static void injectUserSession(AppRepository instance, UserRepository userSession) {
        instance.userSession = userSession;
    }

    public static void injectTokenStore(AppRepository instance, LoginPrefs tokenStore) {
        instance.tokenStore = tokenStore;
    }

    public static void injectLocalPrefs(AppRepository instance, CommonPreferences localPrefs) {
        instance.localPrefs = localPrefs;
    }

    public static void injectFeedStoryRepo(AppRepository instance,
            FeedStoryRepository feedStoryRepo) {
        instance.feedStoryRepo = feedStoryRepo;
    }

    public static void injectMyStoryRepo(AppRepository instance, MyStoryRepository myStoryRepo) {
        instance.myStoryRepo = myStoryRepo;
    }

    public static void injectAuthorRepo(AppRepository instance, AuthorRepository authorRepo) {
        instance.authorRepo = authorRepo;
    }

    public static void injectNoticeRepo(AppRepository instance, NotiRepository noticeRepo) {
        instance.noticeRepo = noticeRepo;
    }

    public static void injectMomentRepo(AppRepository instance, MomentRepository momentRepo) {
        instance.momentRepo = momentRepo;
    }

    public static void injectLikedStoryDao(AppRepository instance, LikedStoryDao likedStoryDao) {
        instance.likedStoryDao = likedStoryDao;
    }

    public static void injectReadStoryDao(AppRepository instance, ReadStoryDao readStoryDao) {
        instance.readStoryDao = readStoryDao;
    }

    /**
     * Must be called once, after every inject method. Calling it again repeats the clearOnLogout
     * setup.
     */
    public static void initialize(AppRepository instance) {
        instance.clearOnLogout();
    }
}
