package io.fennotor.di;

import e.d.b_2;
import e.d.c_2;
import e.d.e_2;
import io.fennotor.data.AppDatabase;
import io.fennotor.data.AppDatabaseFactory;
import io.fennotor.data.InMemoryDatabase;
import io.fennotor.data.InMemoryDatabaseFactory;
import io.fennotor.data.author.AuthorApiFactory;
import io.fennotor.data.author.AuthorDaoFactory;
import io.fennotor.data.author.AuthorRepositoryFactory;
import io.fennotor.data.author.InMemoryAuthorDaoFactory;
import io.fennotor.data.board.BoardApiFactory;
import io.fennotor.data.board.BoardRepositoryFactory;
import io.fennotor.data.common.AppRepositoryFactory;
import io.fennotor.data.common.CommonApiProvider;
import io.fennotor.data.common.CommonDaoProvider;
import io.fennotor.data.common.NotiDaoProvider;
import io.fennotor.data.common.ReadStoryMetadataDaoProvider;
import io.fennotor.data.download.DownloadFixerFactory;
import io.fennotor.data.download.DownloadMigratorFactory;
import io.fennotor.data.download.MigrationPrefsFactory;
import io.fennotor.data.follow.FollowApiFactory;
import io.fennotor.data.follow.FollowRepositoryFactory;
import io.fennotor.data.moment.MomentApiFactory;
import io.fennotor.data.moment.MomentAuthorDaoFactory;
import io.fennotor.data.moment.MomentAuthorInfoDaoFactory;
import io.fennotor.data.moment.MomentRepositoryFactory;
import io.fennotor.data.noti.NotiApiFactory;
import io.fennotor.data.noti.NotiRepositoryFactory;
import io.fennotor.data.pick.PickApiFactory;
import io.fennotor.data.pick.PickRepositoryFactory;
import io.fennotor.data.punish.PunishApiFactory;
import io.fennotor.data.punish.PunishRepositoryFactory;
import io.fennotor.data.search.SearchDaoFactory;
import io.fennotor.data.search.SearchHistoryDaoFactory;
import io.fennotor.data.search.SearchModuleRecentQueryDaoFactory;
import io.fennotor.data.search.SearchModuleSearchApiFactory;
import io.fennotor.data.search.SearchRecommendDaoFactory;
import io.fennotor.data.search.SearchRepositoryFactory;
import io.fennotor.data.settings.SettingsApiFactory;
import io.fennotor.data.settings.SettingsRepositoryFactory;
import io.fennotor.data.stat.StatApiFactory;
import io.fennotor.data.stat.StatRepositoryFactory;
import io.fennotor.data.story.StoryApiFactory;
import io.fennotor.data.story.StoryMetaDaoFactory;
import io.fennotor.data.story.StoryRepositoryFactory;
import io.fennotor.data.story.StoryViewInfoDaoFactory;
import io.fennotor.data.story.feedstory.FeedStoryDaoFactory;
import io.fennotor.data.story.feedstory.FeedStoryInfoDaoFactory;
import io.fennotor.data.story.feedstory.FeedStoryListInfoDaoFactory;
import io.fennotor.data.story.feedstory.FeedStoryRepositoryFactory;
import io.fennotor.data.story.feedstory.FeedTagDaoFactory;
import io.fennotor.data.story.mystory.MyStoryApiFactory;
import io.fennotor.data.story.mystory.MyStoryCacheFactory;
import io.fennotor.data.story.mystory.MyStoryRepositoryFactory;
import io.fennotor.data.talk.ActorDaoFactory;
import io.fennotor.data.talk.TalkApiFactory;
import io.fennotor.data.talk.TalkDaoFactory;
import io.fennotor.data.talk.TalkRepositoryFactory;
import io.fennotor.data.upload.UploadApiFactory;
import io.fennotor.data.upload.UploadRepositoryFactory;
import io.fennotor.data.userlist.UserDao_Factory;
import io.fennotor.data.userlist.UserInfoDao_Factory;
import io.fennotor.data.userlist.UserListInfoDao_Factory;
import io.fennotor.data.userlist.UserListManager_Factory;
import io.fennotor.data.web.ApiServiceFactory;
import io.fennotor.data.web.WebRepoFactory;
import io.fennotor.deeplink.DeepLinkParser;
import io.fennotor.error.ErrorHandler3Factory;
import io.fennotor.error.ErrorHandlerFactory;
import io.fennotor.error.ErrorHandlerMembersInjector;
import io.fennotor.error.InjectedErrorHandlerFactory;
import io.fennotor.EventSource;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushHandlerFactory;
import io.fennotor.badge.NotificationHelperFactory;
import io.fennotor.badge.SingletonProvider;
import io.fennotor.presentation.authorediting.AuthorEditingViewModelFactory;
import io.fennotor.presentation.authorlist.AuthorListViewModel_Factory;
import io.fennotor.presentation.chat.ChatViewModelFactory;
import io.fennotor.presentation.detail.StoryDetailViewModelFactory;
import io.fennotor.presentation.export.ExportViewModelFactory;
import io.fennotor.presentation.export.maker.VideoExporterFactory;
import io.fennotor.presentation.export.maker.VideoExporterFactory2;
import io.fennotor.presentation.feed.ExploreFeedViewModelFactory;
import io.fennotor.presentation.feed.StoryFeedViewModelFactory;
import io.fennotor.presentation.feedview.FeedViewModelFactory;
import io.fennotor.presentation.main.MainPresenterFactory;
import io.fennotor.presentation.maintab.MainTabViewModelFactory;
import io.fennotor.presentation.mystory.MyStoryViewModel_Factory;
import io.fennotor.presentation.mystorymenu.MyStoryMenu;
import io.fennotor.presentation.preview.PreviewScreen;
import io.fennotor.presentation.settings.SettingsViewModel_Factory;
import io.fennotor.presentation.share.StoryShareViewModel_Factory;
import io.fennotor.presentation.talk.TalkFragmentFactory;
import io.fennotor.presentation.talk.TalkViewModelFactory;
import io.fennotor.presentation.talk.TalkViewModelFactory2;

/**
 * This is the app's dependency graph, with one provider or view-model factory per field. A create
 * call receives each field's value at the moment it runs, so a field must be assigned before
 * anything that takes it. Several names do not match their contents, so go by the declared type.
 */
public final class AppComponent implements AppComponent2 {
    private h.a.a_2<io.fennotor.data.user.LoginPrefs> userProvider;

    private h.a.a_2<io.fennotor.data.story.mystory.MyStoryCache>
            myStoryProvider;

    private h.a.a_2<io.fennotor.data.board.BoardRepository>
            boardStore;

    private h.a.a_2<io.fennotor.data.story.mystory.MyStoryRepository> myStoryListProvider;

    private StoryDetailViewModelFactory detailPresenter;

    private h.a.a_2<io.fennotor.data.common.AppRepository> commonDataProvider;

    private VideoExporterFactory exportMaker;

    private h.a.a_2<io.fennotor.data.download.MigrationPrefs> dataSourceProvider;

    private VideoExporterFactory2 exportMaker2Presenter;

    private h.a.a_2<io.fennotor.data.user.UserRepository> userDataStore;

    private h.a.a_2<io.fennotor.data.download.DownloadFixer> dataSource2Provider;

    private ExportViewModelFactory exportPresenter;

    private h.a.a_2<io.fennotor.data.download.DownloadMigrator> dataSource3Provider;

    private StoryFeedViewModelFactory feedMenuPresenter;

    private h.a.a_2<io.fennotor.error.ErrorHandler2> errorHandlerProvider2;

    private h.a.a_2<io.fennotor.error.ErrorHandler4> errorSource;

    private ExploreFeedViewModelFactory feedPresenter2;

    private h.a.a_2<io.fennotor.error.ErrorHandler> errorHandlerProvider3;

    private h.a.a_2<io.fennotor.presentation.chat.ChatViewModel> chatNavigator;

    private AuthorEditingViewModelFactory authorEditingPresenter;

    private h.a.a_2<io.fennotor.data.common.CommonPreferences> commonPreferencesProvider;

    private h.a.a_2 searchApiProvider;

    private AuthorListViewModel_Factory authorListPresenter;

    private h.a.a_2<io.fennotor.presentation.AppStateManager> appStateManager;

    private SearchModuleRecentQueryDaoFactory searchRepository;

    private MainTabViewModelFactory mainTabPresenter;

    private SearchDaoFactory searchDaoProvider;

    private h.a.a_2 followProvider;

    private h.a.a_2<io.fennotor.data.SessionStore> configSource;

    private SearchHistoryDaoFactory searchHistoryDaoProvider;

    private h.a.a_2<io.fennotor.data.follow.FollowRepository> followSource;

    private h.a.a_2<io.fennotor.data.NetworkModule> networkModule;

    private SearchRecommendDaoFactory searchRecommendDaoProvider;

    private FeedViewModelFactory feedViewPresenter;

    private h.a.a_2<io.fennotor.data.search.SearchRepository> searchRepositoryProvider;

    private h.a.a_2<g.a.p<EventSource>> eventStream;

    private h
            .a
            .a_2<EventLiveData<DeepLinkParser>>
            extensionProvider;

    private h.a.a_2<io.fennotor.data.user.PunishmentRepository> punishmentRepositoryProvider;

    private h.a.a_2<io.fennotor.data.pick.PickApi> pickApiProvider;

    private h.a.a_2<io.fennotor.data.pick.PickRepository> pickRepositoryProvider;

    private h.a.a_2 authorProvider;

    private MainPresenterFactory mainPresenter;

    private h.a.a_2<io.fennotor.data.author.AuthorPreferences> authorPreferencesProvider;

    private h.a.a_2<io.fennotor.data.web.WebRepo> webRepoProvider;

    private h.a.a_2<io.fennotor.data.story.feedstory.StoryService> storyServiceProvider;

    private h.a.a_2<io.fennotor.data.web.ApiService> apiServiceProvider;

    private h.a.a_2<InMemoryDatabase> databaseSource;

    private MyStoryViewModel_Factory myStoryPresenter;

    private h.a.a_2<io.fennotor.data.story.feedstory.FeedStoryListInfoDao> feedStoryListInfoDaoProvider;

    private h.a.a_2 statApiProvider;

    private h.a.a_2<io.fennotor.data.story.feedstory.FeedStoryInfoDao> feedStoryInfoDaoProvider;

    private h.a.a_2<io.fennotor.data.stat.StatRepository> statRepositoryProvider;

    private h.a.a_2<io.fennotor.data.story.feedstory.StoryCursorCalculator> storyCursorCalculatorProvider;

    private StoryShareViewModel_Factory sharePresenter;

    private h.a.a_2<io.fennotor.data.author.AuthorRepository> authorRepositoryProvider;

    private MyStoryMenu myStoryMenuPresenter;

    private h.a.a_2<io.fennotor.data.story.feedtag.FeedTagDao> feedTagProvider;

    private PreviewScreen previewPresenter;

    private h.a.a_2<AppDatabase> appDatabase;

    private h.a.a_2 settingsApiProvider;

    private h.a.a_2<io.fennotor.data.common.LikedStoryDao> commonStore;

    private h.a.a_2<io.fennotor.data.settings.SettingsRepository> settingsProvider;

    private h.a.a_2<io.fennotor.data.common.ReadStoryDao> commonRepo;

    private SettingsViewModel_Factory settingsPresenter;

    private h.a.a_2<io.fennotor.data.story.feedstory.FeedStoryRepository> feedStoryHolder;

    private h.a.a_2 talkApiProvider;

    private h.a.a_2<io.fennotor.data.moment.MomentApi> momentRepositoryProvider;

    private h.a.a_2<io.fennotor.data.talk.TalkDao> talkProvider;

    private h.a.a_2<io.fennotor.data.moment.MomentAuthorDao> momentAuthorDaoProvider;

    private h.a.a_2<io.fennotor.data.talk.ActorDao> talkProvider2;

    private h.a.a_2<s.a_2> groupChatInjectorProvider;

    private h.a.a_2<io.fennotor.data.moment.MomentAuthorInfoDao> momentCache;

    private TalkRepositoryFactory talkPresenter;

    private h.a.a_2<io.fennotor.data.moment.MomentRepository> momentDataProvider;

    private h.a.a_2 uploadApiProvider;

    private h.a.a_2<io.fennotor.data.author.AuthorDao> authorDaoProvider;

    private h.a.a_2<io.fennotor.data.upload.UploadRepository> uploadProvider;

    private h.a.a_2<io.fennotor.data.author.OtherAuthorDao> otherAuthorDaoProvider;

    private TalkViewModelFactory2 talkPresenterProvider;

    // Wires the data-layer providers and the view-model factories.
    private void initialize2(AppModule appModule) {
        // This method reads networkModule, contextProvider, userDataStore, userProvider,
        // configSource, commonPreferencesProvider, punishmentRepositoryProvider, appStateManager,
        // errorHandlerProvider2, errorHandlerProvider3 and holicAppProvider but never assigns
        // them. They must be set before it runs, because assigning one afterwards does not reach
        // the factories that already took it.
        this.authorProvider = c_2.b(
                AuthorApiFactory.create(networkModule));
        this.authorPreferencesProvider =
                c_2.b(
                        io
                                .fennotor
                                .data
                                .author
                                .AuthorPreferencesFactory
                                .create(contextProvider));
        this.storyServiceProvider =
                c_2.b(
                        io
                                .fennotor
                                .data
                                .story
                                .feedstory
                                .FeedStoryProvider
                                .create(networkModule));
        // The in-memory database is the source for the feed list, feed info, cursor, tag, moment
        // author, other-author, story meta, user list and story view DAOs. It must therefore come
        // before all of them.
        this.databaseSource =
                c_2.b(InMemoryDatabaseFactory.create(contextProvider));
        this.feedStoryListInfoDaoProvider =
                c_2.b(
                        FeedStoryListInfoDaoFactory.create(databaseSource));
        this.feedStoryInfoDaoProvider =
                c_2.b(
                        FeedStoryInfoDaoFactory.create(databaseSource));
        // This field holds a StoryCursorCalculator built by FeedStoryDaoFactory. The feed story
        // repository and StoryRepository share it.
        this.storyCursorCalculatorProvider =
                c_2.b(FeedStoryDaoFactory.create(databaseSource));
        // The author repository and the feed story repository need each other.
        // FeedStoryRepositoryFactory takes authorRepositoryProvider, and AuthorRepositoryFactory
        // takes feedStoryHolder. So this field gets a new b_2 here, ahead of both, and is
        // completed further down by b_2.a once feedStoryHolder exists. If this line moved below
        // feedStoryHolder, that factory would receive null.
        this.authorRepositoryProvider = new b_2<>();
        this.feedTagProvider =
                c_2.b(FeedTagDaoFactory.create(databaseSource));
        // appDatabase has to exist before commonStore and commonRepo, and feedStoryHolder takes
        // both. It is also the source of the author, notification, search, talk and actor DAOs.
        this.appDatabase = c_2.b(AppDatabaseFactory.create(contextProvider));
        // Despite its name, commonStore holds the liked-story DAO, and commonRepo holds the
        // read-story DAO.
        this.commonStore =
                c_2.b(CommonDaoProvider.create(appDatabase));
        this.commonRepo =
                c_2.b(
                        ReadStoryMetadataDaoProvider.create(appDatabase));
        // This takes eight inputs. All of them are complete at this point except the author
        // delegate, which b_2.a fills in below. The author, app, story and follow repositories and
        // several view models reuse feedStoryHolder.
        this.feedStoryHolder =
                c_2.b(
                        FeedStoryRepositoryFactory.create(
                                storyServiceProvider,
                                feedStoryListInfoDaoProvider,
                                feedStoryInfoDaoProvider,
                                storyCursorCalculatorProvider,
                                authorRepositoryProvider,
                                feedTagProvider,
                                commonStore,
                                commonRepo));
        // This field holds the moment API. The moment repository is momentDataProvider.
        this.momentRepositoryProvider =
                c_2.b(MomentApiFactory.create(networkModule));
        this.momentAuthorDaoProvider =
                c_2.b(MomentAuthorDaoFactory.create(databaseSource));
        this.momentCache =
                c_2.b(MomentAuthorInfoDaoFactory.create(databaseSource));
        // This must precede AuthorRepositoryFactory, which takes momentDataProvider. The app
        // repository, follow repository and my-story view model use it too.
        this.momentDataProvider =
                c_2.b(
                        MomentRepositoryFactory.create(
                                momentRepositoryProvider,
                                momentAuthorDaoProvider,
                                momentCache,
                                userDataStore,
                                userProvider));
        this.authorDaoProvider =
                c_2.b(AuthorDaoFactory.create(appDatabase));
        this.otherAuthorDaoProvider =
                c_2.b(
                        InMemoryAuthorDaoFactory.create(databaseSource));
        // This must stay after feedStoryHolder and momentDataProvider, because the author
        // repository is built from both. It must also not reassign authorRepositoryProvider. Every
        // factory created above already received this same b_2 object, so giving the field a new
        // object would not change what those factories hold.
        b_2.a(
                authorRepositoryProvider,
                c_2.b(
                        AuthorRepositoryFactory.create(
                                authorProvider,
                                authorPreferencesProvider,
                                userDataStore,
                                feedStoryHolder,
                                momentDataProvider,
                                authorDaoProvider,
                                otherAuthorDaoProvider)));
        this.notiApiProvider =
                c_2.b(NotiApiFactory.create(networkModule));
        this.notiStore = c_2.b(NotiDaoProvider.create(appDatabase));
        // notiSource must exist before the app repository and the main tab view model, which both
        // take it.
        this.notiSource =
                c_2.b(
                        NotiRepositoryFactory.create(
                                notiApiProvider, userDataStore, notiStore));
        this.pushPayloadStore =
                c_2.b(PushSubjectFactory.getInstance());
        this.fcmHandler = c_2.b(PushHandlerFactory.create(contextProvider));
        this.pushDataProvider =
                c_2.b(PushDataProviderFactory.getInstance());
        // applicationProvider is built from holicAppProvider. It feeds the application bus, the
        // app event stream and every view-model factory below, so it must be set before all of
        // them.
        this.applicationProvider = c_2.b(holicAppProvider);
        this.eventObservable =
                c_2.b(ApplicationBusFactory.create(applicationProvider));
        this.cacheStore =
                c_2.b(
                        NotificationHelperFactory.create(
                                contextProvider, fcmHandler));
        this.cacheSource =
                c_2.b(SingletonProvider.getInstance());
        // The error handlers form a chain. The members-injecting provider feeds the injected
        // handler, and that handler feeds errorProvider2, so keep the three in this order.
        this.errorHandlerProvider4 =
                e_2.a(
                        ErrorHandlerMembersInjector.create(contextProvider));
        this.injectedErrorHandlerProvider = c_2.b(InjectedErrorHandlerFactory.create(errorHandlerProvider4));
        this.errorProvider2 =
                c_2.b(
                        io
                                .fennotor
                                .error
                                .ErrorHandler3Factory
                                .create(contextProvider, errorHandlerProvider2, injectedErrorHandlerProvider));
        this.previewComponentProvider =
                c_2.b(CommonApiProvider.create(networkModule));
        this.myStoryApiProvider =
                c_2.b(MyStoryApiFactory.create(networkModule));
        // This MyStoryCache provider is shared by the my-story repository and the talk repository,
        // so both get the same provider.
        this.myStoryProvider =
                c_2.b(MyStoryCacheFactory.create(commonPreferencesProvider));
        this.myStoryListProvider =
                c_2.b(
                        MyStoryRepositoryFactory.create(
                                myStoryApiProvider, myStoryProvider));
        // The app repository takes twelve inputs, among them notiSource, momentDataProvider,
        // myStoryListProvider and the author delegate. Every one must be assigned above this line.
        this.commonDataProvider =
                c_2.b(
                        AppRepositoryFactory.create(
                                previewComponentProvider,
                                configSource,
                                userDataStore,
                                userProvider,
                                commonPreferencesProvider,
                                feedStoryHolder,
                                myStoryListProvider,
                                authorRepositoryProvider,
                                notiSource,
                                momentDataProvider,
                                commonStore,
                                commonRepo));
        this.dataSourceProvider =
                c_2.b(MigrationPrefsFactory.create(contextProvider));
        // The download migrator needs both the migration prefs and the download fixer, so both are
        // built first.
        this.dataSource2Provider =
                c_2.b(DownloadFixerFactory.create());
        this.dataSource3Provider =
                c_2.b(
                        DownloadMigratorFactory.create(
                                dataSourceProvider,
                                dataSource2Provider,
                                contextProvider));
        this.errorSource =
                c_2.b(ErrorHandlerFactory.create(contextProvider));
        // This field provides the ChatViewModel itself rather than a factory. The main presenter
        // and the main tab view model take it, so it must precede both.
        this.chatNavigator =
                c_2.b(
                        ChatViewModelFactory.create(
                                userDataStore,
                                userProvider,
                                authorRepositoryProvider,
                                errorSource,
                                errorHandlerProvider3,
                                punishmentRepositoryProvider));
        this.searchApiProvider =
                c_2.b(
                        SearchModuleSearchApiFactory.create(networkModule));
        // searchRepository holds the recent-query DAO factory. The search repository is
        // searchRepositoryProvider. These four DAO factories go into SearchRepositoryFactory as
        // created.
        this.searchRepository =
                SearchModuleRecentQueryDaoFactory.create(appDatabase);
        this.searchDaoProvider = SearchDaoFactory.create(appDatabase);
        this.searchHistoryDaoProvider =
                SearchHistoryDaoFactory.create(appDatabase);
        this.searchRecommendDaoProvider =
                SearchRecommendDaoFactory.create(appDatabase);
        this.searchRepositoryProvider =
                c_2.b(
                        SearchRepositoryFactory.create(
                                searchApiProvider,
                                searchRepository,
                                searchDaoProvider,
                                searchHistoryDaoProvider,
                                searchRecommendDaoProvider));
        this.eventStream = c_2.b(AppEventStreamFactory.create(applicationProvider));
        this.extensionProvider =
                c_2.b(ConfigProviderFactory.getInstance());
        this.pickApiProvider =
                c_2.b(PickApiFactory.create(networkModule));
        this.pickRepositoryProvider =
                c_2.b(
                        PickRepositoryFactory.create(
                                pickApiProvider, userDataStore));
        // The main presenter takes seventeen inputs. Among them, dataSource3Provider,
        // chatNavigator, searchRepositoryProvider and pickRepositoryProvider are built above, and
        // the rest must already be set when this method starts.
        this.mainPresenter =
                MainPresenterFactory.create(
                        applicationProvider,
                        commonDataProvider,
                        punishmentRepositoryProvider,
                        configSource,
                        userDataStore,
                        dataSource3Provider,
                        chatNavigator,
                        searchRepositoryProvider,
                        commonPreferencesProvider,
                        pushDataProvider,
                        eventStream,
                        extensionProvider,
                        cacheStore,
                        fcmHandler,
                        userProvider,
                        databaseSource,
                        pickRepositoryProvider);
        this.webRepoProvider = c_2.b(WebRepoFactory.create());
        // The API service depends on the web repo, userDataStore and configSource. Most view-model
        // factories below take it, so it must come before the my-story view model.
        this.apiServiceProvider =
                c_2.b(
                        ApiServiceFactory.create(
                                webRepoProvider,
                                userDataStore,
                                configSource));
        this.myStoryPresenter =
              MyStoryViewModel_Factory.create(
                        applicationProvider,
                        punishmentRepositoryProvider,
                        authorRepositoryProvider,
                        myStoryListProvider,
                        momentDataProvider,
                        commonDataProvider,
                        apiServiceProvider,
                        appStateManager,
                        userDataStore,
                        userProvider);
        this.statApiProvider =
                c_2.b(StatApiFactory.create(networkModule));
        // The stat repository is needed by the share, preview, export and feed view factories, so
        // it is built ahead of them.
        this.statRepositoryProvider =
                c_2.b(StatRepositoryFactory.create(statApiProvider));
        this.sharePresenter =
                StoryShareViewModel_Factory.create(
                        applicationProvider,
                        apiServiceProvider,
                        myStoryListProvider,
                        statRepositoryProvider,
                        errorHandlerProvider3);
        this.myStoryMenuPresenter =
                MyStoryMenu.create(
                        applicationProvider,
                        apiServiceProvider,
                        myStoryListProvider,
                        authorRepositoryProvider);
        this.previewPresenter =
              PreviewScreen.create(
                        applicationProvider,
                        apiServiceProvider,
                        statRepositoryProvider,
                        errorHandlerProvider3,
                        pushDataProvider);
        this.settingsApiProvider =
                c_2.b(SettingsApiFactory.create(networkModule));
        this.settingsProvider =
                c_2.b(SettingsRepositoryFactory.create(settingsApiProvider));
        this.settingsPresenter =
                SettingsViewModel_Factory.create(
                        applicationProvider,
                        punishmentRepositoryProvider,
                        apiServiceProvider,
                        settingsProvider,
                        authorRepositoryProvider,
                        configSource,
                        userDataStore,
                        cacheStore,
                        pushDataProvider);
        this.talkApiProvider =
                c_2.b(TalkApiFactory.create(networkModule));
        this.talkProvider =
                c_2.b(TalkDaoFactory.create(appDatabase));
        this.talkProvider2 = c_2.b(ActorDaoFactory.create(appDatabase));
        // Despite its name, talkPresenter holds the talk repository factory. It is built from the
        // talk API, MyStoryCache, the talk DAO and the actor DAO.
        this.talkPresenter =
                TalkRepositoryFactory.create(
                        talkApiProvider,
                        myStoryProvider,
                        talkProvider,
                        talkProvider2);
        this.uploadApiProvider =
                c_2.b(UploadApiFactory.create(networkModule));
        this.uploadProvider =
                c_2.b(UploadRepositoryFactory.create(uploadApiProvider));
        // This takes the talk repository and the upload repository, so both must be built above
        // it.
        this.talkPresenterProvider =
                TalkViewModelFactory2.create(
                        applicationProvider,
                        talkPresenter,
                        uploadProvider,
                        myStoryListProvider,
                        authorRepositoryProvider,
                        appStateManager,
                        errorHandlerProvider3,
                        commonDataProvider,
                        pushDataProvider);
        // momentListCache holds the punish API. punishRepository, built from it, is a separate
        // field from punishmentRepositoryProvider.
        this.momentListCache =
                c_2.b(PunishApiFactory.create(networkModule));
        this.punishRepository =
                c_2.b(
                        PunishRepositoryFactory.create(momentListCache));
        this.talkScreen =
                TalkViewModelFactory.create(
                        applicationProvider,
                        punishRepository,
                        myStoryListProvider,
                        authorRepositoryProvider,
                        appStateManager);
        // This takes the same nine inputs, in the same order, as TalkViewModelFactory2 above.
        this.talkFragmentPresenter =
                TalkFragmentFactory.create(
                        applicationProvider,
                        talkPresenter,
                        uploadProvider,
                        myStoryListProvider,
                        authorRepositoryProvider,
                        appStateManager,
                        errorHandlerProvider3,
                        commonDataProvider,
                        pushDataProvider);
        this.storyApiProvider =
                c_2.b(StoryApiFactory.create(networkModule));
        this.storyRepo = c_2.b(StoryMetaDaoFactory.create(databaseSource));
        this.userListSource =
                c_2.b(UserDao_Factory.create(databaseSource));
        this.userListRepo =
                c_2.b(
                        UserInfoDao_Factory.create(databaseSource));
        this.userListCache =
                c_2.b(
                        UserListInfoDao_Factory.create(databaseSource));
        // The user list manager combines three in-memory user DAOs. StoryRepository and the follow
        // repository both take it.
        this.userListHolder =
                c_2.b(
                        UserListManager_Factory.create(
                                userListSource, userListRepo, userListCache));
        this.storyViewerProvider =
                c_2.b(StoryViewInfoDaoFactory.create(databaseSource));
        // StoryRepository must precede the detail view model and the follow repository, which both
        // take it. It shares the feed story repository, the cursor calculator and the liked- and
        // read-story DAOs with the feed side.
        this.storyProvider =
                c_2.b(
                        StoryRepositoryFactory.create(
                                storyApiProvider,
                                storyRepo,
                                myStoryListProvider,
                                feedStoryHolder,
                                userListHolder,
                                storyViewerProvider,
                                commonRepo,
                                commonStore,
                                storyCursorCalculatorProvider));
        this.loaderProvider =
                c_2.b(io.fennotor.data.tag.TagApiFactory.create(networkModule));
        this.tagProvider =
                c_2.b(
                        io.fennotor.data.tag.TagStoreFactory.create(loaderProvider));
        this.boardProvider =
                c_2.b(BoardApiFactory.create(networkModule));
        this.boardStore =
                c_2.b(BoardRepositoryFactory.create(boardProvider));
        this.detailPresenter =
                StoryDetailViewModelFactory.create(
                        applicationProvider,
                        myStoryListProvider,
                        storyProvider,
                        uploadProvider,
                        tagProvider,
                        authorRepositoryProvider,
                        apiServiceProvider,
                        errorHandlerProvider3,
                        commonDataProvider,
                        searchRepositoryProvider,
                        boardStore,
                        pushDataProvider);
        // Both video exporters must exist before ExportViewModelFactory, which takes them as its
        // sixth and seventh inputs.
        this.exportMaker =
                VideoExporterFactory.create(
                        contextProvider, apiServiceProvider, myStoryListProvider);
        this.exportMaker2Presenter =
                VideoExporterFactory2.create(
                        contextProvider,
                        apiServiceProvider,
                        authorRepositoryProvider,
                        myStoryListProvider);
        this.exportPresenter =
                ExportViewModelFactory.create(
                        applicationProvider,
                        statRepositoryProvider,
                        apiServiceProvider,
                        authorRepositoryProvider,
                        myStoryListProvider,
                        exportMaker,
                        exportMaker2Presenter,
                        errorHandlerProvider3);
        this.feedMenuPresenter =
                StoryFeedViewModelFactory.create(
                        applicationProvider,
                        feedStoryHolder,
                        errorHandlerProvider3);
        this.feedPresenter2 =
                ExploreFeedViewModelFactory.create(
                        applicationProvider,
                        feedStoryHolder,
                        commonDataProvider,
                        errorHandlerProvider3);
        this.authorEditingPresenter =
                AuthorEditingViewModelFactory.create(
                        applicationProvider,
                        authorRepositoryProvider,
                        uploadProvider,
                        pushDataProvider);
        this.authorListPresenter =
                AuthorListViewModel_Factory.create(
                        applicationProvider, authorRepositoryProvider);
        this.mainTabPresenter =
                MainTabViewModelFactory.create(
                        applicationProvider,
                        myStoryListProvider,
                        appStateManager,
                        commonDataProvider,
                        userDataStore,
                        authorRepositoryProvider,
                        chatNavigator,
                        settingsProvider,
                        fcmHandler,
                        notiSource,
                        extensionProvider,
                        pushDataProvider,
                        eventStream);
        this.followProvider =
                c_2.b(FollowApiFactory.create(networkModule));
        // The follow repository is built from the follow API and the author, story, user list and
        // moment repositories. It must precede the feed view model, which takes it.
        this.followSource =
                c_2.b(
                        FollowRepositoryFactory.create(
                                followProvider,
                                authorRepositoryProvider,
                                storyProvider,
                                userListHolder,
                                momentDataProvider));
        this.feedViewPresenter =
                FeedViewModelFactory.create(
                        applicationProvider,
                        apiServiceProvider,
                        statRepositoryProvider,
                        feedStoryHolder,
                        storyProvider,
                        authorRepositoryProvider,
                        followSource,
                        appStateManager,
                        userDataStore,
                        errorHandlerProvider3,
                        pushDataProvider);
    }
}
