/*
 * Wires the app's dependency graph by turning providers into repositories, APIs, helpers and view
 * model factories, then collecting the view model factories into one class-keyed map.
 * initializeViewModelFactories builds each piece in dependency order, because every create call
 * stores the provider references it receives at that moment; a field read before it is assigned is
 * passed on as null. Each repository and API built here is wrapped with DoubleCheck, so the
 * component keeps one shared instance of it. The view model factories stay unwrapped and build a
 * fresh view model on every get. The method then puts 85 view model factories into the map, wraps
 * the resulting ViewModelFactory as a shared instance, and sets up the viewer cache, deep-link,
 * error and tracking providers last.
 */
package io.fennotor.di;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import io.fennotor.data.InMemoryDatabase;
import io.fennotor.presentation.talk.HashTagViewModel;
import io.fennotor.presentation.talk.HashTagViewModel_Factory;
import io.fennotor.presentation.talk.TalkEditorViewModel;
import io.fennotor.presentation.talk.TalkPreviewViewModel;
import io.fennotor.presentation.talk.TalkViewModel;
import io.fennotor.presentation.youtube.YoutubeViewModel;
import javax.inject.Provider;

/**
 * Keeps one field per binding. The Provider fields hand out instances, and the _Factory fields
 * keep their concrete types so they can be passed straight into other factories and into the view
 * model map.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Provider fields are shared by reference. Many factories below receive the same field value,
     * so whatever instance policy that provider carries applies to every consumer at once.
     */
    private Provider<io.fennotor.data.user.UserSessionRepository> userSessionRepositoryProvider;
    private Provider<io.fennotor.data.board.BoardRepository> boardRepositoryProvider;
    /**
     * Concrete view model factory fields are each created once and then reused as the map value
     * for their view model class, so the object stored here is the same one the map returns.
     */
    private io.fennotor.presentation.feed.PopularFeedViewModel_Factory popularFeedViewModelFactory;
    private Provider<io.fennotor.presentation.viewer.data.ViewerCache> viewerCacheProvider;
    private Provider<io.fennotor.data.story.mystory.MyStoryRepository> myStoryRepositoryProvider;
    private io.fennotor.presentation.detail.StoryDetailViewModel_Factory storyDetailViewModelFactory;
    private io.fennotor.presentation.rate.RateViewModel_Factory rateViewModelFactory;
    /**
     * Assigned near the end of initialization because it takes fileUploaderFactory, which exists
     * only after the file API and uploader have been built.
     */
    private Provider<io.fennotor.deeplink.DeepLinkHandler> deepLinkHandlerProvider;
    private Provider<io.fennotor.data.common.CommonRepository> commonRepositoryProvider;
    private io.fennotor.presentation.agreement.AgreementViewModel_Factory agreementViewModelFactory;
    /**
     * Built with no dependencies and shared with ErrorProcessor through a local alias, so the
     * processor and any reader of this field use the same mapper.
     */
    private Provider<io.fennotor.error.ErrorMapper> errorMapperProvider;
    private Provider<io.fennotor.imagepicker.ImagePickerRepository> imagePickerRepositoryProvider;
    /**
     * Combines errorLoggerProvider with the mapper. The logger field is read, not assigned, by
     * this method, so it must already hold its provider.
     */
    private Provider<io.fennotor.error.ErrorProcessor> errorProcessorProvider;
    /**
     * Read by many view model factories and by the moment feed repository, which pairs it with the
     * moment API and cache providers.
     */
    private Provider<io.fennotor.data.user.UserRepository> userRepositoryProvider;
    private io.fennotor.presentation.export.ExportViewModel_Factory exportViewModelFactory;
    /**
     * Created from builder.appModule and contextProvider without a DoubleCheck wrapper. The image
     * picker, album and talk media factories all receive this same factory object.
     */
    private io.fennotor.di.AppModule_ProvideMediaResolverFactory mediaResolverFactory;
    /**
     * Assigned inline, inside the tracker's creation, so the client provider exists before the
     * tracker that wraps it.
     */
    private Provider<io.fennotor.tracking.TrackerClient> trackerClientProvider;
    private io.fennotor.presentation.feed.StoryFeedViewModel_Factory storyFeedViewModelFactory;
    private io.fennotor.imagepicker.ImagePickerViewModel_Factory imagePickerViewModelFactory;
    private Provider<io.fennotor.tracking.Tracker> trackerProvider;
    private Provider<io.fennotor.error.ErrorLogger> errorLoggerProvider;
    private io.fennotor.presentation.feed.ExploreFeedViewModel_Factory exploreFeedViewModelFactory;
    private io.fennotor.imagepicker.AlbumViewModel_Factory albumViewModelFactory;
    /**
     * Passed to most feed and search factories. The image picker repository is also built over it,
     * so that repository depends on this field being set first.
     */
    private Provider<io.fennotor.error.ErrorHandler> errorHandlerProvider;
    /**
     * Read by the author-end, push settings, chat, chat editor, group info and deep-link bindings.
     * It is never assigned in this method, so it must be set before it.
     */
    private Provider<io.fennotor.presentation.session.SessionManager> sessionManagerProvider;
    private io.fennotor.presentation.authorediting.AuthorEditingViewModel_Factory authorEditingViewModelFactory;
    private io.fennotor.imagepicker.popup.progress.ProgressPopupViewModel_Factory progressPopupViewModelFactory;
    private io.fennotor.presentation.authorlist.AuthorListViewModel_Factory authorListViewModelFactory;
    private io.fennotor.imagepicker.popup.retry.RetryPopupViewModel_Factory retryPopupViewModelFactory;
    /**
     * Shared by the home, author-end, my-story list, following feed, rate, story viewer, youtube
     * and media player factories.
     */
    private Provider<io.fennotor.presentation.AppPreferences> appPreferencesProvider;
    private io.fennotor.presentation.maintab.MainTabViewModel_Factory mainTabViewModelFactory;
    private io.fennotor.presentation.feed.feedtag.FeedTagViewModel_Factory feedTagViewModelFactory;
    private Provider<io.fennotor.data.file.FileApi> fileApiProvider;
    /**
     * Feeds the login and admin factories directly, the pick-select factory, and the youtube
     * repository built below.
     */
    private Provider<io.fennotor.data.ApiClient> apiClientProvider;
    private Provider<io.fennotor.data.follow.FollowRepository> followRepositoryProvider;
    /**
     * Shared by the media viewer, talk viewer, direct chat, chat room and deep-link bindings. It
     * wraps fileApiProvider, so that field must be assigned first.
     */
    private io.fennotor.media.FileUploader_Factory fileUploaderFactory;
    /**
     * Base for the comment, chat, block, file, story media and NPS API providers created below.
     * All six read this field, so it must hold its provider before the method runs.
     */
    private Provider<io.fennotor.data.ServiceFactory> serviceFactoryProvider;
    private io.fennotor.presentation.feedview.FeedViewViewModel_Factory feedViewViewModelFactory;
    private io.fennotor.presentation.viewer.MediaViewerViewModel_Factory mediaViewerViewModelFactory;
    private Provider<io.fennotor.data.search.SearchRepository> searchRepositoryProvider;
    private io.fennotor.presentation.email.EmailViewModel_Factory emailViewModelFactory;
    private io.fennotor.presentation.viewer.StoryViewerViewModel_Factory storyViewerViewModelFactory;
    /**
     * Read, not assigned, by this method, and passed unchanged to the search-home and feed-tag
     * factories.
     */
    private Provider<g.a.p<io.fennotor.bus.AppEvent>> appEventsProvider;
    /**
     * Built from contextProvider, wrapped with DoubleCheck, and handed to the login factory
     * through a local alias.
     */
    private Provider<io.fennotor.auth.SocialLoginManager> socialLoginManagerProvider;
    private io.fennotor.presentation.viewer.TalkViewerViewModel_Factory talkViewerViewModelFactory;
    private Provider<io.fennotor.data.admin.AdminRepository> adminRepositoryProvider;
    private io.fennotor.presentation.login.LoginViewModel_Factory loginViewModelFactory;
    private io.fennotor.presentation.userlist.block.BlockListViewModel_Factory blockListViewModelFactory;
    private Provider<io.fennotor.data.user.AccountRepository> accountRepositoryProvider;
    /**
     * Raw Provider, assigned inline as the argument of the comment repository factory. This builds
     * the API provider before the repository provider that wraps it.
     */
    private Provider commentApiProvider;
    private Provider<io.fennotor.data.youtube.YoutubeRepository> youtubeRepositoryProvider;
    private Provider<io.fennotor.data.pick.PickRepository> pickRepositoryProvider;
    private Provider<io.fennotor.data.comment.CommentRepository> commentRepositoryProvider;
    private io.fennotor.presentation.youtube.YoutubeViewModel_Factory youtubeViewModelFactory;
    private io.fennotor.presentation.main.MainViewModel_Factory mainViewModelFactory;
    private Provider<io.fennotor.data.chat.ChatApi> chatApiProvider;
    private io.fennotor.presentation.settings.admin.AdminViewModel_Factory adminViewModelFactory;
    private Provider<io.fennotor.data.author.ProfileRepository> profileRepositoryProvider;
    private Provider<io.fennotor.data.chat.ChatRepository> chatRepositoryProvider;
    private io.fennotor.presentation.home.HomeTabViewModel_Factory homeTabViewModelFactory;
    private Provider<io.fennotor.data.web.WebRepository> webRepositoryProvider;
    private io.fennotor.presentation.report.ReportViewModel_Factory reportViewModelFactory;
    /**
     * Unwrapped factory over contextProvider. The direct chat and chat room factories share it,
     * and each get builds a new helper.
     */
    private io.fennotor.system.StorageHelper_Factory storageHelperFactory;
    /**
     * Read by the user list DAO factory. If it is still null when initialization runs, the DAO
     * factory captures null.
     */
    private Provider<InMemoryDatabase> inMemoryDatabaseProvider;
    private io.fennotor.presentation.mystory.MyStoryViewModel_Factory myStoryViewModelFactory;
    private io.fennotor.presentation.home.HomeViewModel_Factory homeViewModelFactory;
    private io.fennotor.presentation.chat.chatroom.direct.DirectChatViewModel_Factory directChatViewModelFactory;
    private io.fennotor.presentation.search.home.SearchHomeViewModel_Factory searchHomeViewModelFactory;
    private io.fennotor.presentation.chat.chatlist.ChatListViewModel_Factory chatListViewModelFactory;
    private Provider<io.fennotor.data.stat.StatRepository> statRepositoryProvider;
    private io.fennotor.presentation.search.SearchViewModel_Factory searchViewModelFactory;
    private io.fennotor.presentation.chat.following.ChatFollowingViewModel_Factory chatFollowingViewModelFactory;
    private io.fennotor.presentation.share.ShareViewModel_Factory shareViewModelFactory;
    private io.fennotor.presentation.feedstorymenu.FeedStoryMenuViewModel_Factory feedStoryMenuViewModelFactory;
    private Provider<io.fennotor.data.story.media.StoryMediaApi> storyMediaApiProvider;
    private Provider<io.fennotor.data.author.AuthorRepository> authorRepositoryProvider;
    private io.fennotor.presentation.mystorymenu.MyStoryMenuViewModel_Factory myStoryMenuViewModelFactory;
    private io.fennotor.presentation.publish.PublishViewModel_Factory publishViewModelFactory;
    private Provider<io.fennotor.data.story.media.StoryMediaRepository> storyMediaRepositoryProvider;
    /**
     * Declared through its imported simple name, and used both for the factory and as the map
     * value for HashTagViewModel.
     */
    private HashTagViewModel_Factory hashTagViewModelFactory;

    /**
     * Uses only builder.appModule from the builder, for the media resolver. Every other input
     * comes from provider fields already on this component. Steps run top to bottom because each
     * create stores the references it is given immediately. For example, the block repository
     * needs blockApiProvider and the user list repository assigned just above it. Moving a factory
     * above the provider it consumes would hand it whatever that field held at the time.
     */
    private void initializeViewModelFactories(Builder builder) {
        // applicationProvider, settingsRepositoryProvider and pushEventProvider are read as they
        // stand here and in most lines below, so they must be assigned before this method is
        // called.
        emailViewModelFactory = io.fennotor.presentation.email.EmailViewModel_Factory.create(applicationProvider, settingsRepositoryProvider, pushEventProvider);
        // The chained assignment stores the wrapped provider in the field and keeps a local alias
        // for the next line. Both name the same DoubleCheck object, so the first LoginViewModel
        // builds the SocialLoginManager and later ones reuse it.
        Provider socialLoginManager = socialLoginManagerProvider = DoubleCheck.provider(io.fennotor.auth.SocialLoginManager_Factory.create(contextProvider));
        loginViewModelFactory = io.fennotor.presentation.login.LoginViewModel_Factory.create(applicationProvider, accountRepositoryProvider, webRepositoryProvider, apiClientProvider, socialLoginManager);
        // The comment API provider is built and stored first as the argument, then the repository
        // wraps it together with storyRepositoryProvider. Because both are wrapped, the first get
        // on the repository builds the API once, and later gets reuse both.
        commentRepositoryProvider = DoubleCheck.provider(io.fennotor.data.comment.CommentRepository_Factory.create(commentApiProvider = DoubleCheck.provider(io.fennotor.data.comment.CommentApi_Factory.create(serviceFactoryProvider)), storyRepositoryProvider));
        // The chat API is created inline for the repository. The local alias serves the report
        // factory, and the chat list, group chat, chat editor and group info factories later read
        // the field itself.
        Provider chatRepository = chatRepositoryProvider = DoubleCheck.provider(io.fennotor.data.chat.ChatRepository_Factory.create(chatApiProvider = DoubleCheck.provider(io.fennotor.data.chat.ChatApi_Factory.create(serviceFactoryProvider))));
        // Needs both the comment and chat repository providers, which is why the two lines that
        // build them come first.
        reportViewModelFactory = io.fennotor.presentation.report.ReportViewModel_Factory.create(applicationProvider, feedStoryRepositoryProvider, commentRepositoryProvider, chatRepository, accountRepositoryProvider, webRepositoryProvider);
        homeViewModelFactory = io.fennotor.presentation.home.HomeViewModel_Factory.create(applicationProvider, webRepositoryProvider, commonRepositoryProvider, feedStoryRepositoryProvider, notificationRepositoryProvider, authorRepositoryProvider, appPreferencesProvider, userRepositoryProvider, homeRepositoryProvider);
        searchHomeViewModelFactory = io.fennotor.presentation.search.home.SearchHomeViewModel_Factory.create(applicationProvider, searchRepositoryProvider, feedStoryRepositoryProvider, errorHandlerProvider, authorRepositoryProvider, pushEventProvider, appEventsProvider);
        searchViewModelFactory = io.fennotor.presentation.search.SearchViewModel_Factory.create(applicationProvider, searchRepositoryProvider, pushEventProvider, errorHandlerProvider);
        feedStoryMenuViewModelFactory = io.fennotor.presentation.feedstorymenu.FeedStoryMenuViewModel_Factory.create(applicationProvider, myStoryRepositoryProvider, webRepositoryProvider, statRepositoryProvider, feedStoryRepositoryProvider, storyRepositoryProvider, authorRepositoryProvider, errorHandlerProvider);
        publishViewModelFactory = io.fennotor.presentation.publish.PublishViewModel_Factory.create(applicationProvider, myStoryRepositoryProvider);
        storyRemoveViewModelFactory = io.fennotor.presentation.remove.StoryRemoveViewModel_Factory.create(applicationProvider, myStoryRepositoryProvider);
        // Assigned on its own line because the block repository reads this field rather than
        // creating the API inline.
        blockApiProvider = DoubleCheck.provider(io.fennotor.data.block.BlockApi_Factory.create(serviceFactoryProvider));
        // The user list DAO is built over inMemoryDatabaseProvider and stored inline.
        // userListApiProvider is read as it stands, so it must already be assigned.
        Provider userListRepository = userListRepositoryProvider = DoubleCheck.provider(io.fennotor.data.userlist.UserListRepository_Factory.create(userListDaoProvider = DoubleCheck.provider(io.fennotor.data.userlist.UserListDao_Factory.create(inMemoryDatabaseProvider)),
                userListApiProvider));
        // Depends on the block API and user list repository built just above. The local alias
        // feeds the author-end factory, and the comment, block list, direct chat, chat list and
        // chat-following factories later read the same object through the field.
        Provider blockRepository = blockRepositoryProvider = DoubleCheck.provider(io.fennotor.data.block.BlockRepository_Factory.create(blockApiProvider, userListRepository, authorRepositoryProvider));
        // Passes twelve providers by position. blockRepository is a raw Provider, so the compiler
        // does not check which parameter slot it lands in, and the order must follow the factory's
        // create signature.
        authorEndViewModelFactory = io.fennotor.presentation.authorend.AuthorEndViewModel_Factory.create(applicationProvider, authorRepositoryProvider, feedStoryRepositoryProvider, followRepositoryProvider, commonRepositoryProvider, momentRepositoryProvider, userRepositoryProvider, appPreferencesProvider, blockRepository, errorHandlerProvider, sessionManagerProvider, pushEventProvider);
        libraryViewModelFactory = io.fennotor.presentation.library.LibraryViewModel_Factory.create(applicationProvider, feedStoryRepositoryProvider, errorHandlerProvider);
        myPageFeedViewModelFactory = io.fennotor.presentation.feed.MyPageFeedViewModel_Factory.create(applicationProvider, feedStoryRepositoryProvider, authorRepositoryProvider, errorHandlerProvider);
        authorFeedViewModelFactory = io.fennotor.presentation.feed.AuthorFeedViewModel_Factory.create(applicationProvider, feedStoryRepositoryProvider, authorRepositoryProvider, errorHandlerProvider);
        likedFeedViewModelFactory = io.fennotor.presentation.feed.LikedFeedViewModel_Factory.create(applicationProvider, feedStoryRepositoryProvider, authorRepositoryProvider, errorHandlerProvider);
        readStoryViewModelFactory = io.fennotor.presentation.readstory.ReadStoryViewModel_Factory.create(applicationProvider, feedStoryRepositoryProvider, authorRepositoryProvider, errorHandlerProvider, pushEventProvider);
        libraryListViewModelFactory = io.fennotor.presentation.library.LibraryListViewModel_Factory.create(applicationProvider, pushEventProvider);
        allFeedViewModelFactory = io.fennotor.presentation.feed.AllFeedViewModel_Factory.create(applicationProvider, feedStoryRepositoryProvider, errorHandlerProvider);
        recommendedFeedViewModelFactory = io.fennotor.presentation.feed.RecommendedFeedViewModel_Factory.create(applicationProvider, feedStoryRepositoryProvider, authorRepositoryProvider, errorHandlerProvider);
        storyTypeFeedViewModelFactory = io.fennotor.presentation.feed.StoryTypeFeedViewModel_Factory.create(applicationProvider, feedStoryRepositoryProvider, authorRepositoryProvider, errorHandlerProvider);
        latestFeedViewModelFactory = io.fennotor.presentation.feed.LatestFeedViewModel_Factory.create(applicationProvider, feedStoryRepositoryProvider, commonRepositoryProvider, errorHandlerProvider);
        // Reads blockRepositoryProvider through the field, which holds the same object as the
        // local alias used above.
        commentViewModelFactory = io.fennotor.presentation.comment.CommentViewModel_Factory.create(applicationProvider, commentRepositoryProvider, authorRepositoryProvider, storyRepositoryProvider, searchRepositoryProvider, userRepositoryProvider, blockRepositoryProvider, punishRepositoryProvider, pushEventProvider);
        notiViewModelFactory = io.fennotor.presentation.noti.NotiViewModel_Factory.create(applicationProvider, notificationRepositoryProvider, authorRepositoryProvider, followRepositoryProvider, storyRepositoryProvider, badgeRepositoryProvider, errorHandlerProvider, pushEventProvider);
        likeListViewModelFactory = io.fennotor.presentation.userlist.like.LikeListViewModel_Factory.create(applicationProvider, storyRepositoryProvider, authorRepositoryProvider, followRepositoryProvider, userRepositoryProvider, pushEventProvider);
        // Device info is an unwrapped factory, so each get builds a new object. The local and the
        // field are the same factory, used here for the follower list and later for delete
        // account, direct chat, group chat, chat editor and group info.
        io.fennotor.system.DeviceInfo_Factory deviceInfo = deviceInfoFactory = io.fennotor.system.DeviceInfo_Factory.create(contextProvider);
        followerListViewModelFactory = io.fennotor.presentation.userlist.follower.FollowerListViewModel_Factory.create(applicationProvider, storyRepositoryProvider, authorRepositoryProvider, followRepositoryProvider, userRepositoryProvider, userSessionRepositoryProvider, profileRepositoryProvider, deviceInfo, pushEventProvider);
        // Takes the same providers as the follower list except the device info factory.
        followingListViewModelFactory = io.fennotor.presentation.userlist.following.FollowingListViewModel_Factory.create(applicationProvider, storyRepositoryProvider, authorRepositoryProvider, followRepositoryProvider, userRepositoryProvider, userSessionRepositoryProvider, profileRepositoryProvider, pushEventProvider);
        pushSettingsViewModelFactory = io.fennotor.presentation.settings.push.PushSettingsViewModel_Factory.create(applicationProvider, settingsRepositoryProvider, sessionManagerProvider, pushEventProvider, fcmTokenRepositoryProvider);
        deleteAccountViewModelFactory = io.fennotor.presentation.settings.deleteaccount.DeleteAccountViewModel_Factory.create(applicationProvider, accountRepositoryProvider, authorRepositoryProvider, authRepositoryProvider, pushEventProvider, deviceInfoFactory);
        myStoryListViewModelFactory = io.fennotor.presentation.mystory.MyStoryListViewModel_Factory.create(applicationProvider, appPreferencesProvider, myStoryRepositoryProvider);
        followingFeedViewModelFactory = io.fennotor.presentation.feed.FollowingFeedViewModel_Factory.create(applicationProvider, feedStoryRepositoryProvider, authorRepositoryProvider, momentRepositoryProvider, errorHandlerProvider, userSessionRepositoryProvider, profileRepositoryProvider, appPreferencesProvider);
        popularFeedViewModelFactory = io.fennotor.presentation.feed.PopularFeedViewModel_Factory.create(applicationProvider, feedStoryRepositoryProvider, commonRepositoryProvider, errorHandlerProvider);
        rateViewModelFactory = io.fennotor.presentation.rate.RateViewModel_Factory.create(applicationProvider, appPreferencesProvider);
        agreementViewModelFactory = io.fennotor.presentation.agreement.AgreementViewModel_Factory.create(applicationProvider, accountRepositoryProvider, webRepositoryProvider, commonRepositoryProvider);
        // One shared image picker repository, built over errorHandlerProvider. The image picker
        // and album factories both receive this same provider.
        imagePickerRepositoryProvider = DoubleCheck.provider(io.fennotor.imagepicker.ImagePickerRepository_Factory.create(errorHandlerProvider));
        // This is the only line that reads the builder. Its appModule is passed as given, along
        // with contextProvider.
        io.fennotor.di.AppModule_ProvideMediaResolverFactory mediaResolver = mediaResolverFactory = io.fennotor.di.AppModule_ProvideMediaResolverFactory.create(builder.appModule, contextProvider);
        imagePickerViewModelFactory = io.fennotor.imagepicker.ImagePickerViewModel_Factory.create(applicationProvider, errorHandlerProvider, imagePickerRepositoryProvider, mediaResolver, uploadRepositoryProvider);
        // Uses the field where the line above used the local, but both refer to the same resolver
        // factory.
        albumViewModelFactory = io.fennotor.imagepicker.AlbumViewModel_Factory.create(applicationProvider, errorHandlerProvider, imagePickerRepositoryProvider, mediaResolverFactory, uploadRepositoryProvider);
        progressPopupViewModelFactory = io.fennotor.imagepicker.popup.progress.ProgressPopupViewModel_Factory.create(applicationProvider);
        retryPopupViewModelFactory = io.fennotor.imagepicker.popup.retry.RetryPopupViewModel_Factory.create(applicationProvider);
        feedTagViewModelFactory = io.fennotor.presentation.feed.feedtag.FeedTagViewModel_Factory.create(applicationProvider, commonRepositoryProvider, feedStoryRepositoryProvider, appEventsProvider, pushEventProvider);
        // The file API is wrapped and shared. The uploader factory on the next line stays
        // unwrapped, so every uploader it builds reuses this one API instance.
        Provider fileApi = fileApiProvider = DoubleCheck.provider(io.fennotor.data.file.FileApi_Factory.create(serviceFactoryProvider));
        io.fennotor.media.FileUploader_Factory fileUploader = fileUploaderFactory = io.fennotor.media.FileUploader_Factory.create(contextProvider, fileApi);
        mediaViewerViewModelFactory = io.fennotor.presentation.viewer.MediaViewerViewModel_Factory.create(applicationProvider, fileUploader);
        storyViewerViewModelFactory = io.fennotor.presentation.viewer.StoryViewerViewModel_Factory.create(applicationProvider, webRepositoryProvider, appPreferencesProvider, authorRepositoryProvider, followRepositoryProvider, statRepositoryProvider, errorHandlerProvider, storyRepositoryProvider, userRepositoryProvider, userSessionRepositoryProvider, myStoryRepositoryProvider);
        // Reads fileUploaderFactory through the field, which is the same object as the local used
        // by the media viewer factory.
        talkViewerViewModelFactory = io.fennotor.presentation.viewer.TalkViewerViewModel_Factory.create(applicationProvider, talkRepositoryProvider, storyRepositoryProvider, authorRepositoryProvider, commentRepositoryProvider, fileUploaderFactory, pushEventProvider);
        blockListViewModelFactory = io.fennotor.presentation.userlist.block.BlockListViewModel_Factory.create(applicationProvider, authorRepositoryProvider, blockRepositoryProvider, userRepositoryProvider, pushEventProvider);
        // The youtube repository is built over apiClientProvider and reaches the youtube view
        // model through its local alias.
        Provider youtubeRepository = youtubeRepositoryProvider = DoubleCheck.provider(io.fennotor.data.youtube.YoutubeRepository_Factory.create(apiClientProvider));
        youtubeViewModelFactory = io.fennotor.presentation.youtube.YoutubeViewModel_Factory.create(applicationProvider, youtubeRepository, errorHandlerProvider, appPreferencesProvider, pushEventProvider);
        adminViewModelFactory = io.fennotor.presentation.settings.admin.AdminViewModel_Factory.create(applicationProvider, adminRepositoryProvider, apiClientProvider);
        homeTabViewModelFactory = io.fennotor.presentation.home.HomeTabViewModel_Factory.create(applicationProvider);
        io.fennotor.system.StorageHelper_Factory storageHelper = storageHelperFactory = io.fennotor.system.StorageHelper_Factory.create(contextProvider);
        // Needs the uploader, storage helper and device info factories. All three are assigned
        // above, which fixes this line's position.
        directChatViewModelFactory = io.fennotor.presentation.chat.chatroom.direct.DirectChatViewModel_Factory.create(applicationProvider, pushEventProvider, sessionManagerProvider, blockRepositoryProvider, statRepositoryProvider, authorRepositoryProvider, userRepositoryProvider, fcmTokenRepositoryProvider, fileUploaderFactory, storageHelper, deviceInfoFactory);
        chatListViewModelFactory = io.fennotor.presentation.chat.chatlist.ChatListViewModel_Factory.create(applicationProvider, sessionManagerProvider, errorHandlerProvider, authorRepositoryProvider, blockRepositoryProvider, chatRepositoryProvider, profileRepositoryProvider);
        chatFollowingViewModelFactory = io.fennotor.presentation.chat.following.ChatFollowingViewModel_Factory.create(applicationProvider, authorRepositoryProvider, followRepositoryProvider, userRepositoryProvider, sessionManagerProvider, blockRepositoryProvider, feedStoryRepositoryProvider, pushEventProvider);
        // The story media API is created inline and the repository wraps it. The alias feeds the
        // talk media factory, and the story media and media player factories later read the field.
        Provider storyMediaRepository = storyMediaRepositoryProvider = DoubleCheck.provider(io.fennotor.data.story.media.StoryMediaRepository_Factory.create(storyMediaApiProvider = DoubleCheck.provider(io.fennotor.data.story.media.StoryMediaApi_Factory.create(serviceFactoryProvider))));
        talkMediaViewModelFactory = io.fennotor.presentation.talk.media.TalkMediaViewModel_Factory.create(applicationProvider, authorRepositoryProvider, myStoryRepositoryProvider, uploadRepositoryProvider, errorHandlerProvider, mediaResolverFactory, storyMediaRepository, searchRepositoryProvider, tagRepositoryProvider, boardRepositoryProvider);
        // momentApiProvider and momentCacheProvider are read as they stand. The talk moment,
        // moment detail, moment list and moment viewers factories share this repository.
        Provider momentFeedRepository = momentFeedRepositoryProvider = DoubleCheck.provider(io.fennotor.data.moment.MomentFeedRepository_Factory.create(momentApiProvider, momentCacheProvider, userRepositoryProvider));
        talkMomentViewModelFactory = io.fennotor.presentation.talk.moment.TalkMomentViewModel_Factory.create(applicationProvider, momentFeedRepository, authorRepositoryProvider, momentRepositoryProvider);
        storyMediaViewModelFactory = io.fennotor.presentation.media.StoryMediaViewModel_Factory.create(applicationProvider, storyMediaRepositoryProvider, storyRepositoryProvider, authorRepositoryProvider, commentRepositoryProvider, followRepositoryProvider, webRepositoryProvider, statRepositoryProvider, punishRepositoryProvider, myStoryRepositoryProvider, userSessionRepositoryProvider);
        momentViewModelFactory = io.fennotor.presentation.moment.MomentViewModel_Factory.create(applicationProvider, momentRepositoryProvider, authorRepositoryProvider);
        momentDetailViewModelFactory = io.fennotor.presentation.moment.MomentDetailViewModel_Factory.create(applicationProvider, momentRepositoryProvider, momentFeedRepositoryProvider, authorRepositoryProvider, punishRepositoryProvider, followRepositoryProvider, storyRepositoryProvider, userSessionRepositoryProvider);
        momentListViewModelFactory = io.fennotor.presentation.moment.MomentListViewModel_Factory.create(applicationProvider, momentFeedRepositoryProvider, authorRepositoryProvider);
        momentViewersViewModelFactory = io.fennotor.presentation.moment.MomentViewersViewModel_Factory.create(applicationProvider, momentFeedRepositoryProvider);
        momentDialogViewModelFactory = io.fennotor.presentation.moment.dialog.MomentDialogViewModel_Factory.create(applicationProvider, momentRepositoryProvider, authorRepositoryProvider);
        // tagRepositoryProvider is read as it stands, and is also passed to the talk media factory
        // above.
        hashTagViewModelFactory = HashTagViewModel_Factory.create(applicationProvider, tagRepositoryProvider);
        pickSelectViewModelFactory = io.fennotor.presentation.pickselect.PickSelectViewModel_Factory.create(applicationProvider, commonRepositoryProvider, pickRepositoryProvider, searchRepositoryProvider, storyRepositoryProvider, apiClientProvider);
        mediaPlayerViewModelFactory = io.fennotor.presentation.media.MediaPlayerViewModel_Factory.create(applicationProvider, storyMediaRepositoryProvider, appPreferencesProvider);
        userRecommendViewModelFactory = io.fennotor.presentation.userrecommend.UserRecommendViewModel_Factory.create(applicationProvider, followRepositoryProvider, authorRepositoryProvider, pickRepositoryProvider, userSessionRepositoryProvider, profileRepositoryProvider);
        discoverViewModelFactory = io.fennotor.presentation.discover.DiscoverViewModel_Factory.create(applicationProvider);
        discoverStoryViewModelFactory = io.fennotor.presentation.discover.DiscoverStoryViewModel_Factory.create(applicationProvider, feedStoryRepositoryProvider);
        verifyViewModelFactory = io.fennotor.presentation.verify.VerifyViewModel_Factory.create(applicationProvider, userRepositoryProvider, accountRepositoryProvider);
        eventViewModelFactory = io.fennotor.presentation.event.EventViewModel_Factory.create(applicationProvider);
        // Combines the upload repository, the uploader factory and the storage helper, all
        // assigned earlier in this method.
        chatRoomViewModelFactory = io.fennotor.presentation.chat.chatroom.ChatRoomViewModel_Factory.create(applicationProvider, uploadRepositoryProvider, fileUploaderFactory, storageHelperFactory);
        groupChatViewModelFactory = io.fennotor.presentation.chat.chatroom.group.GroupChatViewModel_Factory.create(applicationProvider, sessionManagerProvider, chatRepositoryProvider, fcmTokenRepositoryProvider, profileRepositoryProvider, deviceInfoFactory, pushEventProvider);
        chatEditorViewModelFactory = io.fennotor.presentation.chat.editor.ChatEditorViewModel_Factory.create(applicationProvider, sessionManagerProvider, uploadRepositoryProvider, chatRepositoryProvider, deviceInfoFactory, profileRepositoryProvider);
        // The NPS API is built inline over serviceFactoryProvider, and the wrapped repository
        // reaches the NPS view model through its local alias.
        Provider npsRepository = npsRepositoryProvider = DoubleCheck.provider(io.fennotor.data.nps.NpsRepository_Factory.create(npsApiProvider = DoubleCheck.provider(io.fennotor.data.nps.NpsApi_Factory.create(serviceFactoryProvider))));
        npsViewModelFactory = io.fennotor.presentation.nps.NpsViewModel_Factory.create(applicationProvider, npsRepository, profileRepositoryProvider);
        groupChatInfoViewModelFactory = io.fennotor.presentation.chat.chatroom.group.GroupChatInfoViewModel_Factory.create(applicationProvider, chatRepositoryProvider, deviceInfoFactory, sessionManagerProvider, profileRepositoryProvider);
        // Sized for 85 entries, matching the 85 puts that follow. Each key is a view model class
        // and each value is that class's factory.
        MapProviderFactory.Builder viewModelMap = MapProviderFactory.builder(85);
        // The first entries put factories this method does not assign, such as the main and
        // my-story ones. Their fields must already be set, since put stores the value it reads
        // now.
        viewModelMap.put(io.fennotor.presentation.main.MainViewModel.class, mainViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.mystory.MyStoryViewModel.class, myStoryViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.share.ShareViewModel.class, shareViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.mystorymenu.MyStoryMenuViewModel.class, myStoryMenuViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.preview.PreviewViewModel.class, previewViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.settings.SettingsViewModel.class, settingsViewModelFactory);
        viewModelMap.put(TalkViewModel.class, talkViewModelFactory);
        viewModelMap.put(TalkPreviewViewModel.class, talkPreviewViewModelFactory);
        viewModelMap.put(TalkEditorViewModel.class, talkEditorViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.detail.StoryDetailViewModel.class, storyDetailViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.export.ExportViewModel.class, exportViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.feed.StoryFeedViewModel.class, storyFeedViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.feed.ExploreFeedViewModel.class, exploreFeedViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.authorediting.AuthorEditingViewModel.class, authorEditingViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.authorlist.AuthorListViewModel.class, authorListViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.maintab.MainTabViewModel.class, mainTabViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.feedview.FeedViewViewModel.class, feedViewViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.email.EmailViewModel.class, emailViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.login.LoginViewModel.class, loginViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.report.ReportViewModel.class, reportViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.home.HomeViewModel.class, homeViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.search.home.SearchHomeViewModel.class, searchHomeViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.search.SearchViewModel.class, searchViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.feedstorymenu.FeedStoryMenuViewModel.class, feedStoryMenuViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.publish.PublishViewModel.class, publishViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.remove.StoryRemoveViewModel.class, storyRemoveViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.authorend.AuthorEndViewModel.class, authorEndViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.library.LibraryViewModel.class, libraryViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.feed.MyPageFeedViewModel.class, myPageFeedViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.feed.AuthorFeedViewModel.class, authorFeedViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.feed.LikedFeedViewModel.class, likedFeedViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.readstory.ReadStoryViewModel.class, readStoryViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.library.LibraryListViewModel.class, libraryListViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.feed.AllFeedViewModel.class, allFeedViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.feed.RecommendedFeedViewModel.class, recommendedFeedViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.feed.StoryTypeFeedViewModel.class, storyTypeFeedViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.feed.LatestFeedViewModel.class, latestFeedViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.comment.CommentViewModel.class, commentViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.noti.NotiViewModel.class, notiViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.userlist.like.LikeListViewModel.class, likeListViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.userlist.follower.FollowerListViewModel.class, followerListViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.userlist.following.FollowingListViewModel.class, followingListViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.settings.push.PushSettingsViewModel.class, pushSettingsViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.settings.deleteaccount.DeleteAccountViewModel.class, deleteAccountViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.mystory.MyStoryListViewModel.class, myStoryListViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.feed.FollowingFeedViewModel.class, followingFeedViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.feed.PopularFeedViewModel.class, popularFeedViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.rate.RateViewModel.class, rateViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.agreement.AgreementViewModel.class, agreementViewModelFactory);
        viewModelMap.put(io.fennotor.imagepicker.ImagePickerViewModel.class, imagePickerViewModelFactory);
        viewModelMap.put(io.fennotor.imagepicker.AlbumViewModel.class, albumViewModelFactory);
        viewModelMap.put(io.fennotor.imagepicker.popup.progress.ProgressPopupViewModel.class, progressPopupViewModelFactory);
        viewModelMap.put(io.fennotor.imagepicker.popup.retry.RetryPopupViewModel.class, retryPopupViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.feed.feedtag.FeedTagViewModel.class, feedTagViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.viewer.MediaViewerViewModel.class, mediaViewerViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.viewer.StoryViewerViewModel.class, storyViewerViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.viewer.TalkViewerViewModel.class, talkViewerViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.userlist.block.BlockListViewModel.class, blockListViewModelFactory);
        // Keyed by the imported YoutubeViewModel class, with the factory built a few steps earlier
        // over the youtube repository.
        viewModelMap.put(YoutubeViewModel.class, youtubeViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.settings.admin.AdminViewModel.class, adminViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.home.HomeTabViewModel.class, homeTabViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.chat.chatroom.direct.DirectChatViewModel.class, directChatViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.chat.chatlist.ChatListViewModel.class, chatListViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.chat.following.ChatFollowingViewModel.class, chatFollowingViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.talk.media.TalkMediaViewModel.class, talkMediaViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.talk.moment.TalkMomentViewModel.class, talkMomentViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.media.StoryMediaViewModel.class, storyMediaViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.moment.MomentViewModel.class, momentViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.moment.MomentDetailViewModel.class, momentDetailViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.moment.MomentListViewModel.class, momentListViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.moment.MomentViewersViewModel.class, momentViewersViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.moment.dialog.MomentDialogViewModel.class, momentDialogViewModelFactory);
        // Uses the imported HashTagViewModel class as the key, paired with the factory assigned
        // just before the map was started.
        viewModelMap.put(HashTagViewModel.class, hashTagViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.pickselect.PickSelectViewModel.class, pickSelectViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.media.MediaPlayerViewModel.class, mediaPlayerViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.userrecommend.UserRecommendViewModel.class, userRecommendViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.discover.DiscoverViewModel.class, discoverViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.discover.DiscoverStoryViewModel.class, discoverStoryViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.verify.VerifyViewModel.class, verifyViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.event.EventViewModel.class, eventViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.chat.chatroom.ChatRoomViewModel.class, chatRoomViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.chat.chatroom.groupchat.GroupChatViewModel.class, groupChatViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.chat.editor.ChatEditorViewModel.class, chatEditorViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.nps.NpsViewModel.class, npsViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.chat.chatroom.group.GroupChatInfoViewModel.class, groupChatInfoViewModelFactory);
        // build yields a provider of the class-to-provider map, stored in viewModelMapProvider and
        // handed to ViewModelFactory, which is then wrapped so every caller shares one factory.
        // The entry for LoginViewModel.class is loginViewModelFactory: each get on it creates a
        // new LoginViewModel, while its SocialLoginManager still comes from the one shared
        // provider.
        viewModelFactoryProvider = DoubleCheck.provider(io.fennotor.viewmodel.ViewModelFactory_Factory.create(viewModelMapProvider = viewModelMap.build()));
        // The viewer cache has no dependencies, and DoubleCheck keeps a single instance of it for
        // the component.
        viewerCacheProvider = DoubleCheck.provider(io.fennotor.presentation.viewer.data.ViewerCache_Factory.create());
        // Needs the web, my-story, author, story and session providers plus the file uploader
        // factory. It is placed after the uploader is built.
        deepLinkHandlerProvider = DoubleCheck.provider(io.fennotor.deeplink.DeepLinkHandler_Factory.create(webRepositoryProvider, myStoryRepositoryProvider, authorRepositoryProvider, storyRepositoryProvider, sessionManagerProvider, fileUploaderFactory));
        // The mapper's local alias lets the processor on the next line take the same wrapped
        // instance that the field holds.
        Provider errorMapper = errorMapperProvider = DoubleCheck.provider(io.fennotor.error.ErrorMapper_Factory.create());
        errorProcessorProvider = DoubleCheck.provider(io.fennotor.error.ErrorProcessor_Factory.create(errorLoggerProvider, errorMapper));
        // The tracker client is created and stored inline, then the tracker wraps it, so both are
        // single shared instances.
        trackerProvider = DoubleCheck.provider(io.fennotor.tracking.Tracker_Factory.create(trackerClientProvider = DoubleCheck.provider(io.fennotor.tracking.TrackerClient_Factory.create())));
    }
}
