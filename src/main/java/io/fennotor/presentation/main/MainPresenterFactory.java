/*
 * Builds MainPresenter instances for the Dagger graph. The constructor, or create(), stores
 * seventeen javax.inject Providers, and each get() passes them to the static createPresenter. That
 * method builds the presenter from the Application, takes one value from each remaining provider
 * and hands it to the matching MainPresenterInjector setter, then finishes with injectInit. get()
 * never caches, so every call yields a new MainPresenter. Whether the dependencies are shared
 * between presenters depends only on how each provider was bound. The factory has no mutable
 * state, since every field is final and set once at construction.
 */
package io.fennotor.presentation.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.fennotor.AppEvents;
import io.fennotor.badge.NotificationHelper;
import io.fennotor.data.InMemoryDatabase;
import io.fennotor.data.SessionStore;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.common.CommonPreferences;
import io.fennotor.data.download.DownloadMigrator;
import io.fennotor.data.pick.PickRepository;
import io.fennotor.data.search.SearchRepository;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.user.PunishmentRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.deeplink.DeepLinkParser;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.fcm.PushHandler;
import io.fennotor.presentation.chat.ChatViewModel;

/**
 * Dagger-generated components call get() through the Factory interface. The field names do not
 * describe what each provider yields, so read the Provider's type argument and the injector call
 * that consumes it when wiring.
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
    /**
     * The only dependency given to the MainPresenter constructor; every other provider feeds a
     * setter afterwards.
     */
    private final Provider<Application> applicationProvider;

    /**
     * Yields the AppRepository passed to injectAppRepository.
     */
    private final Provider<AppRepository> networkMonitorProvider;

    /**
     * Yields the PunishmentRepository passed to injectPunishmentRepository.
     */
    private final Provider<io.fennotor.data.user.PunishmentRepository> userProfileRepositoryProvider;

    /**
     * Yields the SessionStore passed to injectSessionStore.
     */
    private final Provider<io.fennotor.data.SessionStore> storyRepositoryProvider;

    /**
     * Yields the UserRepository passed to injectUserRepository.
     */
    private final Provider<UserRepository> userSessionProvider;

    /**
     * Yields the DownloadMigrator passed to injectDownloadMigrator.
     */
    private final Provider<DownloadMigrator> localStoreProvider;

    /**
     * Yields the ChatViewModel passed to injectChatViewModel.
     */
    private final Provider<io.fennotor.presentation.chat.ChatViewModel> navigationControllerProvider;

    private final Provider<SearchRepository> searchRepositoryProvider;

    /**
     * Yields the CommonPreferences passed to injectCommonPreferences.
     */
    private final Provider<CommonPreferences> appConfigProvider;

    /**
     * Yields the push-data EventLiveData passed to injectPushDataLiveData.
     */
    private final Provider<EventLiveData<PushData>> pushDataLiveDataProvider;

    /**
     * Its value is passed to injectAppEvents.
     */
    private final Provider<g.a.p<AppEvents.EventSource>> chatEventsProvider;

    /**
     * Yields the EventLiveData passed to injectDeepLinkLiveData.
     */
    private final Provider<EventLiveData<io.fennotor.deeplink.DeepLinkParser>> eventLiveDataProvider;

    /**
     * Yields the NotificationHelper passed to injectNotificationHelper.
     */
    private final Provider<NotificationHelper> tabChangeListenerProvider;

    /**
     * Yields the PushHandler passed to injectPushHandler.
     */
    private final Provider<PushHandler> pushNotificationManagerProvider;

    /**
     * Yields the LoginPrefs passed to injectLoginPrefs.
     */
    private final Provider<LoginPrefs> userPreferencesProvider;

    /**
     * Yields the InMemoryDatabase passed to injectInMemoryDatabase.
     */
    private final Provider<InMemoryDatabase> databaseProvider;

    /**
     * Yields the PickRepository passed to injectPickRepository.
     */
    private final Provider<PickRepository> pickRepositoryProvider;

    /**
     * Only stores the providers and calls no get(), so nothing is resolved until a presenter is
     * requested. The parameter order must stay identical to create() and createPresenter(),
     * because all three forward arguments by position.
     */
    public MainPresenterFactory(Provider<Application> applicationProvider,
                                Provider<AppRepository> networkMonitorProvider,
                                Provider<io.fennotor.data.user.PunishmentRepository> userProfileRepositoryProvider,
                                Provider<io.fennotor.data.SessionStore> storyRepositoryProvider,
                                Provider<UserRepository> userSessionProvider,
                                Provider<DownloadMigrator> localStoreProvider,
                                Provider<io.fennotor.presentation.chat.ChatViewModel> navigationControllerProvider,
                                Provider<SearchRepository> searchRepositoryProvider,
                                Provider<CommonPreferences> appConfigProvider,
                                Provider<EventLiveData<PushData>> pushDataLiveDataProvider,
                                Provider<g.a.p<AppEvents.EventSource>> chatEventsProvider,
                                Provider<EventLiveData<io.fennotor.deeplink.DeepLinkParser>> eventLiveDataProvider,
                                Provider<NotificationHelper> tabChangeListenerProvider,
                                Provider<PushHandler> pushNotificationManagerProvider,
                                Provider<LoginPrefs> userPreferencesProvider,
                                Provider<InMemoryDatabase> databaseProvider,
                                Provider<PickRepository> pickRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.userProfileRepositoryProvider = userProfileRepositoryProvider;
        this.storyRepositoryProvider = storyRepositoryProvider;
        this.userSessionProvider = userSessionProvider;
        this.localStoreProvider = localStoreProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.appConfigProvider = appConfigProvider;
        this.pushDataLiveDataProvider = pushDataLiveDataProvider;
        this.chatEventsProvider = chatEventsProvider;
        this.eventLiveDataProvider = eventLiveDataProvider;
        this.tabChangeListenerProvider = tabChangeListenerProvider;
        this.pushNotificationManagerProvider = pushNotificationManagerProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.databaseProvider = databaseProvider;
        this.pickRepositoryProvider = pickRepositoryProvider;
    }

    /**
     * Static entry point with the same result as the constructor. The parameter order must keep
     * matching the constructor's, because the arguments are forwarded by position.
     */
    public static MainPresenterFactory create(Provider<Application> applicationProvider,
                                              Provider<AppRepository> networkMonitorProvider,
                                              Provider<io.fennotor.data.user.PunishmentRepository> userProfileRepositoryProvider,
                                              Provider<io.fennotor.data.SessionStore> storyRepositoryProvider,
                                              Provider<UserRepository> userSessionProvider,
                                              Provider<DownloadMigrator> localStoreProvider,
                                              Provider<io.fennotor.presentation.chat.ChatViewModel> navigationControllerProvider,
                                              Provider<SearchRepository> searchRepositoryProvider,
                                              Provider<CommonPreferences> appConfigProvider,
                                              Provider<EventLiveData<PushData>> pushDataLiveDataProvider,
                                              Provider<g.a.p<AppEvents.EventSource>> chatEventsProvider,
                                              Provider<EventLiveData<io.fennotor.deeplink.DeepLinkParser>> eventLiveDataProvider,
                                              Provider<NotificationHelper> tabChangeListenerProvider,
                                              Provider<PushHandler> pushNotificationManagerProvider,
                                              Provider<LoginPrefs> userPreferencesProvider,
                                              Provider<InMemoryDatabase> databaseProvider,
                                              Provider<PickRepository> pickRepositoryProvider) {
        return new MainPresenterFactory(applicationProvider, networkMonitorProvider, userProfileRepositoryProvider, storyRepositoryProvider, userSessionProvider, localStoreProvider, navigationControllerProvider, searchRepositoryProvider, appConfigProvider, pushDataLiveDataProvider, chatEventsProvider, eventLiveDataProvider, tabChangeListenerProvider, pushNotificationManagerProvider, userPreferencesProvider, databaseProvider, pickRepositoryProvider);
    }

    /**
     * Static so generated code can build a presenter from providers without holding a factory.
     * Each call invokes every provider's get() exactly once, in the order of the statements below,
     * so a provider that creates new instances produces a fresh dependency per presenter.
     */
    public static MainPresenter createPresenter(Provider<Application> applicationProvider,
                                                Provider<AppRepository> networkMonitorProvider,
                                                Provider<io.fennotor.data.user.PunishmentRepository> userProfileRepositoryProvider,
                                                Provider<io.fennotor.data.SessionStore> storyRepositoryProvider,
                                                Provider<UserRepository> userSessionProvider,
                                                Provider<DownloadMigrator> localStoreProvider,
                                                Provider<io.fennotor.presentation.chat.ChatViewModel> navigationControllerProvider,
                                                Provider<SearchRepository> searchRepositoryProvider,
                                                Provider<CommonPreferences> appConfigProvider,
                                                Provider<EventLiveData<PushData>> pushDataLiveDataProvider,
                                                Provider<g.a.p<AppEvents.EventSource>> chatEventsProvider,
                                                Provider<EventLiveData<io.fennotor.deeplink.DeepLinkParser>> eventLiveDataProvider,
                                                Provider<NotificationHelper> tabChangeListenerProvider,
                                                Provider<PushHandler> pushNotificationManagerProvider,
                                                Provider<LoginPrefs> userPreferencesProvider,
                                                Provider<InMemoryDatabase> databaseProvider,
                                                Provider<PickRepository> pickRepositoryProvider) {
        // The presenter exists after this line but is incomplete until the remaining sixteen
        // injector calls and injectInit have run. It must not be handed out before then.
        MainPresenter mainPresenter = new MainPresenter(applicationProvider.get());
        // Each of the sixteen calls from here on sets one member. Their relative order is free,
        // but all of them must come before injectInit.
        MainPresenterInjector.injectAppRepository(mainPresenter, networkMonitorProvider.get());
        MainPresenterInjector.injectPunishmentRepository(mainPresenter, userProfileRepositoryProvider.get());
        MainPresenterInjector.injectSessionStore(mainPresenter, storyRepositoryProvider.get());
        MainPresenterInjector.injectUserRepository(mainPresenter, userSessionProvider.get());
        MainPresenterInjector.injectDownloadMigrator(mainPresenter, localStoreProvider.get());
        MainPresenterInjector.injectChatViewModel(mainPresenter, navigationControllerProvider.get());
        MainPresenterInjector.injectSearchRepository(mainPresenter, searchRepositoryProvider.get());
        MainPresenterInjector.injectCommonPreferences(mainPresenter, appConfigProvider.get());
        MainPresenterInjector.injectPushDataLiveData(mainPresenter, pushDataLiveDataProvider.get());
        // The chatEventsProvider value is the one that reaches injectAppEvents.
        MainPresenterInjector.injectAppEvents(mainPresenter, chatEventsProvider.get());
        MainPresenterInjector.injectDeepLinkLiveData(mainPresenter, eventLiveDataProvider.get());
        MainPresenterInjector.injectNotificationHelper(mainPresenter, tabChangeListenerProvider.get());
        MainPresenterInjector.injectPushHandler(mainPresenter, pushNotificationManagerProvider.get());
        MainPresenterInjector.injectLoginPrefs(mainPresenter, userPreferencesProvider.get());
        MainPresenterInjector.injectInMemoryDatabase(mainPresenter, databaseProvider.get());
        // Last member set. A new dependency needs its own injector call added before the
        // injectInit step below.
        MainPresenterInjector.injectPickRepository(mainPresenter, pickRepositoryProvider.get());
        // Method injection, run once all members are set
        MainPresenterInjector.injectInit(mainPresenter);
        // Returned only after injectInit, so callers of this path never receive a presenter whose
        // init step has not run.
        return mainPresenter;
    }

    /**
     * Delegates with the stored providers and keeps nothing. Two get() calls therefore return two
     * distinct presenters, and each repeats all seventeen provider lookups.
     */
    @Override
    public MainPresenter get() {
        return createPresenter(applicationProvider, networkMonitorProvider, userProfileRepositoryProvider, storyRepositoryProvider, userSessionProvider, localStoreProvider, navigationControllerProvider, searchRepositoryProvider, appConfigProvider, pushDataLiveDataProvider, chatEventsProvider, eventLiveDataProvider, tabChangeListenerProvider, pushNotificationManagerProvider, userPreferencesProvider, databaseProvider, pickRepositoryProvider);
    }
}
