/*
 * Sets the five injected fields of an existing MomentRepository, then starts its login observer.
 * injectMembers pulls one value from each provider and applies the static setters in a fixed
 * order. MomentRepositoryFactory calls these same static setters in the same order, so both paths
 * wire a repository the same way.
 */
package io.fennotor.data.moment;

import dagger.MembersInjector;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.user.UserRepository;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MomentRepositoryMembersInjector implements MembersInjector<MomentRepository> {
    @Override
    public void injectMembers(MomentRepository instance) {
        // Providers are asked for values only here, not at construction, so each injectMembers
        // call reads them afresh.
        injectMomentApi(instance, momentApiProvider.get());
        injectMomentAuthorDao(instance, momentAuthorDaoProvider.get());
        injectMomentAuthorInfoDao(instance, momentAuthorInfoDaoProvider.get());
        injectLoginInfo(instance, loginInfoProvider.get());
        injectLoginPrefs(instance, loginPrefsProvider.get());
        // Comes after every setter because observeLoginChanges reads loginInfo at once, and its
        // consumer uses momentAuthorDao and momentAuthorInfoDao.
        initialize(instance);
    }

    private final Provider<MomentApi> momentApiProvider;

    private final Provider<MomentAuthorDao> momentAuthorDaoProvider;

    private final Provider<MomentAuthorInfoDao> momentAuthorInfoDaoProvider;

    private final Provider<UserRepository> loginInfoProvider;

    private final Provider<LoginPrefs> loginPrefsProvider;

    public MomentRepositoryMembersInjector(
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

    // Each setter writes straight into the repository's public field, with no null check.
    public static void injectMomentApi(MomentRepository instance, MomentApi momentApi) {
        instance.momentApi = momentApi;
    }

    public static void injectMomentAuthorDao(
            MomentRepository instance, MomentAuthorDao momentAuthorDao) {
        instance.momentAuthorDao = momentAuthorDao;
    }

    public static void injectMomentAuthorInfoDao(
            MomentRepository instance, MomentAuthorInfoDao momentAuthorInfoDao) {
        instance.momentAuthorInfoDao = momentAuthorInfoDao;
    }

    public static void injectLoginInfo(MomentRepository instance, UserRepository loginInfo) {
        instance.loginInfo = loginInfo;
    }

    public static void injectLoginPrefs(MomentRepository instance, LoginPrefs loginPrefs) {
        instance.loginPrefs = loginPrefs;
    }

    // Each call runs observeLoginChanges again; the factory and injectMembers each call it once
    // per repository they wire.
    public static void initialize(MomentRepository instance) {
        instance.observeLoginChanges();
    }
}
