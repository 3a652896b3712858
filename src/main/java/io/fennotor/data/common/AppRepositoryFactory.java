/*
 * Builds AppRepository instances from twelve javax.inject Providers, one per dependency field.
 * get() creates a new repository on every call. It asks each provider for one instance, assigns it
 * through AppRepositoryMembersInjector, and then runs initialize. create and the constructor only
 * store the providers; no provider is called until get() or provideAppRepository runs.
 */
package io.fennotor.data.common;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.SessionStore;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.moment.MomentRepository;
import io.fennotor.data.noti.NotiRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.user.UserRepository;

public final class AppRepositoryFactory implements d_2<AppRepository> {
    /**
     * Each provider is queried once per built repository, so a provider that returns new objects
     * gives each repository its own copy.
     */
    private final Provider<CommonApi> storyApiProvider;

    private final Provider<SessionStore> appInfoProvider;

    private final Provider<UserRepository> userSessionProvider;

    private final Provider<LoginPrefs> tokenStoreProvider;

    private final Provider<CommonPreferences> localPrefsProvider;

    private final Provider<FeedStoryRepository> feedStoryRepoProvider;

    private final Provider<MyStoryRepository> myStoryRepoProvider;

    private final Provider<AuthorRepository> authorRepoProvider;

    private final Provider<NotiRepository> noticeRepoProvider;

    private final Provider<MomentRepository> momentRepoProvider;

    private final Provider<LikedStoryDao> likedStoryDaoProvider;

    private final Provider<ReadStoryDao> readStoryDaoProvider;

    /**
     * Only stores the providers and does not call any of them, so building the factory has no side
     * effects.
     */
    public AppRepositoryFactory(Provider<CommonApi> storyApiProvider,
            Provider<SessionStore> appInfoProvider, Provider<UserRepository> userSessionProvider,
            Provider<LoginPrefs> tokenStoreProvider, Provider<CommonPreferences> localPrefsProvider,
            Provider<FeedStoryRepository> feedStoryRepoProvider,
            Provider<MyStoryRepository> myStoryRepoProvider,
            Provider<AuthorRepository> authorRepoProvider, Provider<NotiRepository> noticeRepoProvider,
            Provider<MomentRepository> momentRepoProvider,
            Provider<LikedStoryDao> likedStoryDaoProvider,
            Provider<ReadStoryDao> readStoryDaoProvider) {
        this.storyApiProvider = storyApiProvider;
        this.appInfoProvider = appInfoProvider;
        this.userSessionProvider = userSessionProvider;
        this.tokenStoreProvider = tokenStoreProvider;
        this.localPrefsProvider = localPrefsProvider;
        this.feedStoryRepoProvider = feedStoryRepoProvider;
        this.myStoryRepoProvider = myStoryRepoProvider;
        this.authorRepoProvider = authorRepoProvider;
        this.noticeRepoProvider = noticeRepoProvider;
        this.momentRepoProvider = momentRepoProvider;
        this.likedStoryDaoProvider = likedStoryDaoProvider;
        this.readStoryDaoProvider = readStoryDaoProvider;
    }

    /**
     * A static shortcut for the constructor, taking the same twelve providers in the same order.
     */
    public static AppRepositoryFactory create(Provider<CommonApi> storyApiProvider,
            Provider<SessionStore> appInfoProvider, Provider<UserRepository> userSessionProvider,
            Provider<LoginPrefs> tokenStoreProvider, Provider<CommonPreferences> localPrefsProvider,
            Provider<FeedStoryRepository> feedStoryRepoProvider,
            Provider<MyStoryRepository> myStoryRepoProvider,
            Provider<AuthorRepository> authorRepoProvider, Provider<NotiRepository> noticeRepoProvider,
            Provider<MomentRepository> momentRepoProvider,
            Provider<LikedStoryDao> likedStoryDaoProvider,
            Provider<ReadStoryDao> readStoryDaoProvider) {
        return new AppRepositoryFactory(storyApiProvider, appInfoProvider, userSessionProvider, tokenStoreProvider, localPrefsProvider, feedStoryRepoProvider, myStoryRepoProvider, authorRepoProvider, noticeRepoProvider, momentRepoProvider, likedStoryDaoProvider, readStoryDaoProvider);
    }

    /**
     * Static assembly that get() delegates to. Each provider's get() is called exactly once, in
     * field order, and the result is assigned to the matching field. A provider that throws aborts
     * the build before initialize runs.
     */
    public static AppRepository provideAppRepository(Provider<CommonApi> storyApiProvider,
            Provider<SessionStore> appInfoProvider, Provider<UserRepository> userSessionProvider,
            Provider<LoginPrefs> tokenStoreProvider, Provider<CommonPreferences> localPrefsProvider,
            Provider<FeedStoryRepository> feedStoryRepoProvider,
            Provider<MyStoryRepository> myStoryRepoProvider,
            Provider<AuthorRepository> authorRepoProvider, Provider<NotiRepository> noticeRepoProvider,
            Provider<MomentRepository> momentRepoProvider,
            Provider<LikedStoryDao> likedStoryDaoProvider,
            Provider<ReadStoryDao> readStoryDaoProvider) {
        // The no-argument constructor leaves every dependency null, so the assignments below must
        // all run before the instance is used.
        AppRepository instance = new AppRepository();
        AppRepositoryMembersInjector.injectStoryApi(instance, storyApiProvider.get());
        AppRepositoryMembersInjector.injectAppInfo(instance, appInfoProvider.get());
        AppRepositoryMembersInjector.injectUserSession(instance, userSessionProvider.get());
        AppRepositoryMembersInjector.injectTokenStore(instance, tokenStoreProvider.get());
        AppRepositoryMembersInjector.injectLocalPrefs(instance, localPrefsProvider.get());
        AppRepositoryMembersInjector.injectFeedStoryRepo(instance, feedStoryRepoProvider.get());
        AppRepositoryMembersInjector.injectMyStoryRepo(instance, myStoryRepoProvider.get());
        AppRepositoryMembersInjector.injectAuthorRepo(instance, authorRepoProvider.get());
        AppRepositoryMembersInjector.injectNoticeRepo(instance, noticeRepoProvider.get());
        AppRepositoryMembersInjector.injectMomentRepo(instance, momentRepoProvider.get());
        AppRepositoryMembersInjector.injectLikedStoryDao(instance, likedStoryDaoProvider.get());
        AppRepositoryMembersInjector.injectReadStoryDao(instance, readStoryDaoProvider.get());
        // Must come last, because initialize calls clearOnLogout, which reads userSession and
        // localPrefs. Running it before those two are assigned would fail with
        // NullPointerException.
        AppRepositoryMembersInjector.initialize(instance);
        return instance;
    }

    @Override
    public AppRepository get() {
        // Each call builds a separate AppRepository with its own readySubject and its own
        // clearOnLogout setup.
        return provideAppRepository(storyApiProvider, appInfoProvider, userSessionProvider, tokenStoreProvider, localPrefsProvider, feedStoryRepoProvider, myStoryRepoProvider, authorRepoProvider, noticeRepoProvider, momentRepoProvider, likedStoryDaoProvider, readStoryDaoProvider);
    }
}
