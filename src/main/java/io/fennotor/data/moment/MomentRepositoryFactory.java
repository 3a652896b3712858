/*
 * Builds a MomentRepository for Dagger by calling its no-arg constructor, then setting its five
 * dependencies through MomentRepositoryMembersInjector's static setters. Each get() builds a new
 * repository and calls every provider again, so this factory caches nothing. Order matters: every
 * field is set before initialize, because initialize starts the login observer, and that observer
 * reads loginInfo and clears both DAOs.
 */
package io.fennotor.data.moment;

import dagger.internal.Factory;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.user.UserRepository;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MomentRepositoryFactory implements Factory<MomentRepository> {
    private final Provider<MomentApi> momentApiProvider;

    private final Provider<MomentAuthorDao> momentAuthorDaoProvider;

    private final Provider<MomentAuthorInfoDao> momentAuthorInfoDaoProvider;

    private final Provider<UserRepository> loginInfoProvider;

    private final Provider<LoginPrefs> loginPrefsProvider;

    public MomentRepositoryFactory(
            Provider<MomentApi> momentApiProvider,
            Provider<MomentAuthorDao> momentAuthorDaoProvider,
            Provider<MomentAuthorInfoDao> momentAuthorInfoDaoProvider,
            Provider<UserRepository> loginInfoProvider,
            Provider<LoginPrefs> loginPrefsProvider) {
        this.momentApiProvider = momentApiProvider;
        this.momentAuthorDaoProvider = momentAuthorDaoProvider;
        this.momentAuthorInfoDaoProvider = momentAuthorInfoDaoProvider;
        this.loginInfoProvider = loginInfoProvider;
        this.loginPrefsProvider = loginPrefsProvider;
    }

    @Override
    public MomentRepository get() {
        return provideMomentRepository(
                momentApiProvider,
                momentAuthorDaoProvider,
                momentAuthorInfoDaoProvider,
                loginInfoProvider,
                loginPrefsProvider);
    }

    // A static shorthand for the constructor; no repository is built until get() runs.
    public static MomentRepositoryFactory create(
            Provider<MomentApi> momentApiProvider,
            Provider<MomentAuthorDao> momentAuthorDaoProvider,
            Provider<MomentAuthorInfoDao> momentAuthorInfoDaoProvider,
            Provider<UserRepository> loginInfoProvider,
            Provider<LoginPrefs> loginPrefsProvider) {
        return new MomentRepositoryFactory(
                momentApiProvider,
                momentAuthorDaoProvider,
                momentAuthorInfoDaoProvider,
                loginInfoProvider,
                loginPrefsProvider);
    }

    // Each call returns a new, fully wired repository whose login observer is already started.
    public static MomentRepository provideMomentRepository(
            Provider<MomentApi> momentApiProvider,
            Provider<MomentAuthorDao> momentAuthorDaoProvider,
            Provider<MomentAuthorInfoDao> momentAuthorInfoDaoProvider,
            Provider<UserRepository> loginInfoProvider,
            Provider<LoginPrefs> loginPrefsProvider) {
        // The constructor only creates guideSubject, so every injected field is still null at this
        // point.
        MomentRepository instance = new MomentRepository();
        MomentRepositoryMembersInjector.injectMomentApi(instance, momentApiProvider.get());
        MomentRepositoryMembersInjector.injectMomentAuthorDao(instance, momentAuthorDaoProvider.get());
        MomentRepositoryMembersInjector.injectMomentAuthorInfoDao(
                instance, momentAuthorInfoDaoProvider.get());
        MomentRepositoryMembersInjector.injectLoginInfo(instance, loginInfoProvider.get());
        MomentRepositoryMembersInjector.injectLoginPrefs(instance, loginPrefsProvider.get());
        // Must stay last: observeLoginChanges reads loginInfo at once, and its callback uses both
        // DAOs.
        MomentRepositoryMembersInjector.initialize(instance);
        return instance;
    }
}
