/*
 * Builds per-screen subcomponents for Dagger-style member injection. Each nested builder receives
 * one screen instance through seedInstance. Its build() checks that the instance was seeded and
 * then hands the builder to a matching implementation. Each implementation's inject or injectX
 * method passes the screen's dependencies to generated members injectors, one call per member, and
 * returns the same instance. Builder providers create these builders on demand, so seedInstance
 * has to run before build() on every builder.
 */
package io.fennotor.di;

import io.fennotor.HolicApp;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.LaunchActivity;
import io.fennotor.presentation.SchemeLaunchActivity;
import io.fennotor.presentation.authorediting.AuthorEditingActivity;
import io.fennotor.presentation.authorediting.AuthorEditingFragmentViewModelFactory;
import io.fennotor.presentation.authorend.AuthorEndActivity;
import io.fennotor.presentation.authorend.AuthorEndActivityViewModelFactory;
import io.fennotor.presentation.comment.CommentActivity;
import io.fennotor.presentation.comment.CommentActivityViewModelFactory;
import io.fennotor.presentation.detail.DetailActivity;
import io.fennotor.presentation.detail.StoryDetailViewModelFactory;
import io.fennotor.presentation.email.EmailActivity;
import io.fennotor.presentation.feedview.ActivityViewModelFactory;
import io.fennotor.presentation.feedview.FeedViewActivity;
import io.fennotor.presentation.library.LibraryActivity;
import io.fennotor.presentation.library.LibraryViewModelFactory;
import io.fennotor.presentation.main.MainActivity;
import io.fennotor.presentation.main.MainPresenterFactory;
import io.fennotor.presentation.noti.NotiActivity;
import io.fennotor.presentation.preview.PreviewActivity;
import io.fennotor.presentation.preview.PreviewViewModelFactory;
import io.fennotor.presentation.readstory.ReadStoryActivity;
import io.fennotor.presentation.search.SearchActivity;
import io.fennotor.presentation.settings.SettingsAccountActivity;
import io.fennotor.presentation.settings.SettingsActivity;
import io.fennotor.presentation.settings.SettingsInfoActivity;
import io.fennotor.presentation.settings.SettingsNicknameActivity;
import io.fennotor.presentation.talk.TalkActivity;
import io.fennotor.presentation.talk.TalkSelectProvider;
import io.fennotor.presentation.talk.TalkViewModelProvider;
import io.fennotor.presentation.talk.TalkActivityInjector;
import io.fennotor.presentation.talk.TalkViewModel2;
import io.fennotor.presentation.talk.TalkViewModel3;
import io.fennotor.presentation.webview.HolicWebViewActivity;

import io.fennotor.presentation.detail.DetailViewModelFactory;
import io.fennotor.presentation.common.CommonFragment;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryPresenter;
import io.fennotor.presentation.tabpage.TabPageFragment;
import io.fennotor.presentation.talk.media.TalkMediaPresenter;
import io.fennotor.presentation.userlist.follower.FollowerUserListPresenter;
import io.fennotor.presentation.userlist.following.FollowingUserListPresenter;
import io.fennotor.presentation.userlist.like.LikeUserListPresenter;

import io.fennotor.cache.CacheSource;
import io.fennotor.cache.CacheStore;
import io.fennotor.data.block.BlockDataSource;
import io.fennotor.presentation.chat.chatroom.di.ChatRoomModule;
import io.fennotor.presentation.common.list.ItemAdapter;
import io.fennotor.presentation.common.list.ItemViewHolder;
import io.fennotor.presentation.detail.DetailAdapterFactory;
import io.fennotor.presentation.detail.DetailTracker;
import io.fennotor.presentation.detail.DetailTracker_Factory;
import io.fennotor.presentation.detail.DetailTracker_MembersInjector;
import io.fennotor.presentation.detail.DetailViewHolderFactory;
import io.fennotor.presentation.library.LibraryFeedPresenter;
import io.fennotor.presentation.library.LibraryFeedPresenterModule_ProvideLibraryFeedPresenterFactory;
import io.fennotor.presentation.library.LibraryListScreen;
import io.fennotor.presentation.library.LibraryScreen;
import io.fennotor.presentation.media.MediaInfiniteActivity_MembersInjector;
import io.fennotor.presentation.media.MediaInfiniteViewModel;
import io.fennotor.presentation.media.MediaInfiniteViewModelFactory;
import io.fennotor.presentation.moment.MomentInfiniteActivity_MembersInjector;
import io.fennotor.presentation.moment.MomentInfiniteViewModel;
import io.fennotor.presentation.moment.MomentInfiniteViewModelFactory;
import io.fennotor.presentation.mystorymenu.MyStoryMenu;
import io.fennotor.presentation.preview.PreviewListViewModelModule_ProvidePreviewListViewModelFactory;
import io.fennotor.presentation.preview.PreviewPresenterModule_ProvidePreviewWritePresenterFactory;
import io.fennotor.presentation.preview.PreviewScreen;
import io.fennotor.presentation.preview.PreviewViewModelModule_ProvidePreviewWriteViewModelFactory;
import io.fennotor.presentation.talk.TalkPreviewViewModel;
import io.fennotor.presentation.talk.moment.TalkMomentActivity_MembersInjector;
import io.fennotor.presentation.talk.moment.TalkMomentViewModel;
import io.fennotor.presentation.viewer.TalkViewerActivityMembersInjector;
import io.fennotor.presentation.viewer.TalkViewerMenuViewModel;
import io.fennotor.presentation.viewer.TalkViewerMenuViewModelFactory;
import io.fennotor.presentation.viewer.TalkViewerViewModelFactory;
import io.fennotor.presentation.detail.DetailViewModel;


// Application component: holds the per-activity subcomponent builders and implementations,
// which inject the dispatching fragment injectors and each activity's own dependencies.
public final class AppComponent implements AppComponent2 {
  /**
   * Held as a javax.inject.Provider so that nothing is created or looked up until a consumer calls
   * get(); each call goes through whatever binding backs the provider.
   */
  private javax.inject.Provider<io.fennotor.presentation.viewer.data.ViewerDataStore> viewerDataProvider;

  /**
   * A builder holds the seed for only one screen instance. Handing out builders through a Provider
   * lets each injection request start from its own empty builder. The anonymous providers further
   * down show this: each get() returns a new builder.
   */
  private javax.inject.Provider<AuthorSubcomponent.Builder> authorSubcomponentBuilderProvider;

  /**
   * Same on-demand builder pattern as the field above, for the viewer subcomponent.
   */
  private javax.inject.Provider<ViewerSubcomponent.Builder> viewerSubcomponentBuilderProvider;

  private javax.inject.Provider<ChatSubcomponent.Builder> chatSubcomponentBuilderProvider;

  private javax.inject.Provider<ProfileSubcomponent.Builder> profileSubcomponentBuilderProvider;

  private javax.inject.Provider<StorySubcomponent.Builder> storySubcomponentBuilderProvider;

  /**
   * Builds a CommentActivitySubcomponent. The activity must be seeded first, and build() then
   * passes this builder to the implementation's constructor, so the implementation can read the
   * seeded activity from it.
   */
  private final class CommentActivityComponentBuilder
      extends CommentActivitySubcomponent.Builder {
    /**
     * Null until seedInstance runs; build() depends on this field being set.
     */
    private CommentActivity activity;

    @Override
    public CommentActivitySubcomponent build() {
      // Dagger's checkBuilderRequirement throws IllegalStateException if activity is still null.
      // For example, calling build() on a fresh builder without seedInstance fails here, before
      // any implementation is created.
      dagger.internal.Preconditions.checkBuilderRequirement(activity, CommentActivity.class);
      // Each build() creates a new implementation, so two builds from one builder give two
      // separate subcomponents over the same activity.
      return new CommentActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(CommentActivity instance) {
      // A null seed is rejected at once with NullPointerException, rather than surfacing later as
      // the build-time requirement failure.
      dagger.internal.Preconditions.checkNotNull(instance);
      // A second seedInstance call replaces the first, and the last activity seeded is the one
      // build() uses.
      this.activity = instance;
    }
  }

  /**
   * Same seed-then-build contract as the comment-screen builder, for AuthorEndActivity.
   */
  private final class AuthorEndActivitySubcomponentBuilder
      extends
          AuthorEndActivitySubcomponent.Builder {
    private AuthorEndActivity activity;

    @Override
    public AuthorEndActivitySubcomponent build() {
      // Throws IllegalStateException when build() comes before seedInstance.
      dagger.internal.Preconditions.checkBuilderRequirement(activity, AuthorEndActivity.class);
      return new AuthorEndActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(AuthorEndActivity instance) {
      // Null seeds fail here with NullPointerException.
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }

  /**
   * Same seed-then-build contract, for AuthorEditingActivity. The implementation receives this
   * builder and reads the seeded activity from it.
   */
  private final class AuthorEditingActivitySubcomponentBuilder
      extends
          AuthorEditingActivitySubcomponent.Builder {
    private AuthorEditingActivity activity;

    @Override
    public AuthorEditingActivitySubcomponent build() {
      // Rejects a build() that comes before seedInstance.
      dagger.internal.Preconditions.checkBuilderRequirement(activity, AuthorEditingActivity.class);
      return new AuthorEditingActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(AuthorEditingActivity instance) {
      // Null is refused before it is stored.
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }
// Part of the decompiled component that stays out of the build, like AppComponent.2 to .12 and
// the DaggerAppComponent parts. It holds the field declarations of the merged component
// (AppComponent.java) that name types this version of the app does not have and that nothing in
// the component reads any more: the other version's view-model factories (discover, event,
// album, ...), its repositories (AccountRepository, ProfileRepository, ApiClient, ...) and
// modules. Each group says the part it came from.

final class AppComponentOtherVersionFields {

    // ---- fields from AppComponent.2 ----

    private LibraryScreen libraryPresenterProvider;

    /**
     * Plain screen reference, held without a Provider wrapper.
     */
    private LibraryListScreen libraryListScreen;

    // ---- fields from AppComponent.3 ----

    private javax.inject.Provider<s.a_2> groupChatInjectorProvider;

    // ---- fields from AppComponent.6 ----

    private PreviewScreen previewScreen;

    // ---- fields from AppComponent.8 ----

    private io.fennotor.presentation.moment.MomentFactory momentFactory;

    private io.fennotor.presentation.readstory.ReadStoryFactory readStoryFactory;

    private io.fennotor.presentation.library.LibraryFactory libraryFactory;

    // ---- fields from AppComponent.9 ----

    private io.fennotor.presentation.remove.RemoveModule removeModule;

    /**
     * Wrapped in a Provider, so the repository is resolved only when get() is called.
     */
    private Provider<io.fennotor.data.common.CommonRepository> commonRepositoryProvider;

    private io.fennotor.presentation.authorend.AuthorEndModule authorEndModule;

    private io.fennotor.presentation.feed.FeedModule feedModule;

    private io.fennotor.presentation.feed.FeedDetailModule feedDetailModule;

    // ---- fields from AppComponent.10 ----

  private javax.inject.Provider<BlockDataSource> blockDataSourceProvider;

    // ---- fields from the generated-component part .2 ----

    private Provider<io.fennotor.data.user.UserSessionRepository> userSessionRepositoryProvider;

    /**
     * Dagger-generated _Factory classes act as providers of their view model themselves, so these
     * fields need no separate Provider wrapper.
     */
    private io.fennotor.presentation.feed.PopularFeedViewModel_Factory popularFeedViewModelFactory;

    private Provider<io.fennotor.presentation.viewer.data.ViewerCache> viewerCacheProvider;

    private io.fennotor.presentation.detail.StoryDetailViewModel_Factory storyDetailViewModelFactory;

    private Provider<io.fennotor.error.ErrorMapper> errorMapperProvider;

    private Provider<io.fennotor.imagepicker.ImagePickerRepository> imagePickerRepositoryProvider;

    private Provider<io.fennotor.error.ErrorProcessor> errorProcessorProvider;

    private io.fennotor.presentation.export.ExportViewModel_Factory exportViewModelFactory;

    private io.fennotor.presentation.feed.StoryFeedViewModel_Factory storyFeedViewModelFactory;

    private io.fennotor.presentation.feed.ExploreFeedViewModel_Factory exploreFeedViewModelFactory;

    private io.fennotor.imagepicker.AlbumViewModel_Factory albumViewModelFactory;

    private Provider<io.fennotor.presentation.session.SessionManager> sessionManagerProvider;

    private io.fennotor.presentation.authorediting.AuthorEditingViewModel_Factory authorEditingViewModelFactory;

    private io.fennotor.presentation.maintab.MainTabViewModel_Factory mainTabViewModelFactory;

    /**
     * The network-facing members below are held as Providers, so each is resolved lazily through
     * get().
     */
    private Provider<io.fennotor.data.file.FileApi> fileApiProvider;

    private Provider<io.fennotor.data.ApiClient> apiClientProvider;

    private Provider<io.fennotor.data.ServiceFactory> serviceFactoryProvider;

    private io.fennotor.presentation.feedview.FeedViewViewModel_Factory feedViewViewModelFactory;

    private Provider<g.a.p<io.fennotor.bus.AppEvent>> appEventsProvider;

    private Provider<io.fennotor.auth.SocialLoginManager> socialLoginManagerProvider;

    private Provider<io.fennotor.data.admin.AdminRepository> adminRepositoryProvider;

    private io.fennotor.presentation.userlist.block.BlockListViewModel_Factory blockListViewModelFactory;

    private Provider<io.fennotor.data.user.AccountRepository> accountRepositoryProvider;

    private io.fennotor.presentation.settings.admin.AdminViewModel_Factory adminViewModelFactory;

    private Provider<io.fennotor.data.author.ProfileRepository> profileRepositoryProvider;

    private io.fennotor.system.StorageHelper_Factory storageHelperFactory;

    private io.fennotor.presentation.share.ShareViewModel_Factory shareViewModelFactory;

    private io.fennotor.presentation.mystorymenu.MyStoryMenuViewModel_Factory myStoryMenuViewModelFactory;

    // ---- fields from the generated-component part .4 ----

  private ChatRoomModule chatRoomModule;

  private io.fennotor.presentation.feed.AuthorFeedViewModel_Factory authorFeedViewModelFactory;

  private io.fennotor.system.DeviceInfo_Factory deviceInfoFactory;

  private io.fennotor.presentation.discover.DiscoverStoryViewModel_Factory discoverStoryViewModelFactory;

  private io.fennotor.presentation.discover.DiscoverViewModel_Factory discoverViewModelFactory;

  private io.fennotor.presentation.event.EventViewModel_Factory eventViewModelFactory;

  private io.fennotor.presentation.feed.FollowingFeedViewModel_Factory followingFeedViewModelFactory;

  private io.fennotor.presentation.chat.chatroom.group.GroupChatInfoViewModel_Factory groupChatInfoViewModelFactory;

  private io.fennotor.presentation.library.LibraryListViewModel_Factory libraryListViewModelFactory;

  private io.fennotor.presentation.feed.LikedFeedViewModel_Factory likedFeedViewModelFactory;

  private io.fennotor.presentation.media.MediaPlayerViewModel_Factory mediaPlayerViewModelFactory;

  private io.fennotor.presentation.moment.MomentDetailViewModel_Factory momentDetailViewModelFactory;

  private io.fennotor.presentation.moment.dialog.MomentDialogViewModel_Factory momentDialogViewModelFactory;

  private io.fennotor.presentation.moment.MomentViewersViewModel_Factory momentViewersViewModelFactory;

  private io.fennotor.presentation.settings.push.PushSettingsViewModel_Factory pushSettingsViewModelFactory;

  private io.fennotor.presentation.talk.TalkPreviewViewModel_Factory talkPreviewViewModelFactory;

  /**
   * The DAO is reached through a Provider, like the repositories above.
   */
  private Provider<io.fennotor.data.userlist.UserListDao> userListDaoProvider;

    // ---- fields from AppComponent.12 ----

  private javax.inject.Provider<io.fennotor.extension.aac.EventChannel<io.fennotor.deeplink.DeepLinkEvent>>
      deepLinkEventChannelProvider;
}


// Lines of the merged component (AppComponent.java) parked until the classes they name exist in
// this version. The file stays out of the build; each block says what it waits for. When that
// class lands, move the block back to its place in AppComponent.java (the comment names it) and
// add its map entry in getInjectorFactories.

final class AppComponentPendingScreens {

    // ---- LoginSubcomponent.injectLogin: ConnectivityHelper has only a private constructor, so no
    // instance can be handed to LoginFragment.connectivityHelper (the screen does not read it).
    private LoginFragment injectLogin(LoginFragment instance) {
      // The helper is fetched at injection time and given to the generated members injector. The
      // fragment itself is returned so the caller can use the result directly.
      LoginFragment_MembersInjector.injectConnectivityHelper(instance, getConnectivityHelper());
      return instance;
    }

    // ---- ExportSubcomponent.injectExport: ExportFragment has no file-provider or error-resolver
    // field to take these.
    private ExportFragment injectExport(ExportFragment instance) {
      // The file provider is set before the error resolver. Both values are obtained while this
      // method runs, not when the fragment is created.
      ExportFragment_MembersInjector.injectFileProvider(instance, fileProvider());
      // errorResolverProvider.get() is called on every injection, so each fragment receives
      // whatever the provider yields at that moment.
      ExportFragment_MembersInjector.injectErrorResolver(instance, errorResolverProvider.get());
      return instance;
    }

    // ---- DetailSubcomponent (AppComponent.java): the detail screen of this version has no
    // tracker, item adapter or view holder members and no DetailTracker class; these helpers and
    // member lines name them. The subcomponent now injects the members DetailFragment declares.

    private Object createDetailTracker() {
      // The tracker is created bare and becomes complete only after injectGlide sets its request
      // manager. It is returned as Object, and callers pass it straight into member injection.
      DetailTracker instance = DetailTracker_Factory.newInstance();
      injectGlide(instance);
      return instance;
    }

    private DetailViewModel createPresenter() {
      // The view model comes from the fragment plus the shared view-model factory, so the fragment
      // and the factory together decide which instance is returned.
      return DetailViewModelFactory.provide(fragment, viewModelFactoryProvider.get());
    }

    private ItemAdapter createAdapter() {
      // Built from the fragment on each call. injectDetail calls this once per injection.
      return DetailAdapterFactory.provide(fragment);
    }

    private ItemViewHolder createViewHolder() {
      // Also built from the fragment each time it is called, like the adapter above.
      return DetailViewHolderFactory.provide(fragment);
    }

    private com.bumptech.glide.k_2 glideManager() {
      // Each call asks the factory again with the same fragment, so any reuse of the result
      // depends on that factory.
      return RequestManagerFactory.proxyProvideGlideRequests(fragment);
    }

    private LifecycleProvider aacManager() {
      return LifecycleProviderFactory.provideAacViewModel(fragment);
    }

    private Object injectGlide(Object instance) {
      // Sets the tracker's request manager through its generated members injector, then returns
      // the same object.
      DetailTracker_MembersInjector.injectRequestManager(instance, glideManager());
      return instance;
    }

    /**
     * Injects the detail fragment's members one by one, in a fixed order, through generated
     * injectors. glideManager() runs twice per injection: once here and once inside
     * createDetailTracker via injectGlide. For example, one injectDetail call makes two separate
     * request-manager calls, one for the fragment and one for its tracker.
     */
    private DetailFragment injectDetail(DetailFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      // The view model is injected before any helper that might read it, and createPresenter()
      // runs once per injection.
      DetailFragment_MembersInjector.injectViewModel(instance, createPresenter());
      DetailFragment_MembersInjector.injectRequestManager(instance, glideManager());
      // createDetailTracker builds the tracker and fills in its request manager before it is
      // handed over here.
      DetailFragment_MembersInjector.injectDetailTracker(instance, createDetailTracker());
      DetailFragment_MembersInjector.injectItemAdapter(instance, createAdapter());
      DetailFragment_MembersInjector.injectItemViewHolder(instance, createViewHolder());
      DetailFragment_MembersInjector.injectLifecycleProvider(instance, aacManager());
      DetailFragment_MembersInjector.injectCommonService(instance, CommonServiceFactory.provideService());
      // errorResolverProvider, errorHandlerProvider and analyticsTrackerProvider are each read
      // through get() on every injection.
      DetailFragment_MembersInjector.injectErrorResolver(instance, errorResolverProvider.get());
      DetailFragment_MembersInjector.injectConnectivityHelper(instance, getConnectivityHelper());
      DetailFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
      DetailFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      DetailFragment_MembersInjector.injectHolicAmplitude(instance, getHolicAmplitude());
      return instance;
    }

    /**
     * Delegates to injectDetail and discards the returned fragment, since the caller already holds
     * it.
     */
    @Override public void inject(DetailFragment fragment) {
      injectDetail(fragment);
    }


    // ---- MomentInfiniteSubcomponent (AppComponent.java): MomentInfiniteActivity of this version
    // is a plain container with no injected members and there is no MomentInfiniteViewModel;
    // its fragments take the moment view model themselves (MomentInfiniteInjector).
    private MomentInfiniteViewModel createPresenter() {
      // The view model is derived from the activity and the shared view-model factory.
      return MomentInfiniteViewModelFactory.provideInfiniteViewModel(activity, viewModelFactoryProvider.get());
    }

    private MomentInfiniteActivity injectMomentInfinite(MomentInfiniteActivity instance) {
      // The view model goes in before the error resolver. Both injector calls receive the same
      // activity instance.
      MomentInfiniteActivity_MembersInjector.injectViewModel(instance, createPresenter());
      MomentInfiniteActivity_MembersInjector.injectErrorResolver(instance, errorResolverProvider.get());
      return instance;
    }
    // ---- AgreementFragmentComponent.injectMembers (AppComponent.java): the agreement screen of
    // this version is no web view fragment and has no common-service member.
    private AgreementFragment injectMembers(AgreementFragment instance) {
            // The web-view base members (error handler, session, deep-link router) are set first,
            // and the agreement screen's own common service is set after them.
            WebViewFragmentMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
            WebViewFragmentMembersInjector.injectSession(instance, sessionStoreProvider.get());
            WebViewFragmentMembersInjector.injectDeepLinkRouter(instance, deepLinkRouterProvider.get());
            // The common service comes from a static factory call, not from a Provider field.
            AgreementFragmentMembersInjector.injectCommonService(instance, CommonServiceFactory.provideService());
      return instance;
    }
    // ---- LibraryFragmentSubcomponentImpl (AppComponent.java): the library screen of this version
    // has no LibraryFeedPresenter (no such class or member).
    private LibraryFeedPresenter libraryPresenter() {
      // The presenter is built from the fragment and the shared view-model factory each time this
      // is called.
      return LibraryFeedPresenterModule_ProvideLibraryFeedPresenterFactory.provideLibraryFeedPresenter(fragment, viewModelFactoryProvider.get());
    }

    private LibraryFragment injectLibraryFragment(LibraryFragment instance) {
      // The single injected member; the fragment is returned unchanged apart from this field.
      LibraryFragmentMembersInjector
          .injectLibraryFeedPresenter(instance, libraryPresenter());
      return instance;
    }
    // ---- PreviewMenuDialogFragmentSubcomponent (AppComponent.java): the preview menu of this
    // version has only its view model, error handler and analytics; these name a list view model
    // and a presenter it does not have, from module factories that do not exist. Its view model
    // now comes from PreviewViewModelFactory.
    private PreviewViewModel previewViewModel() {
      // Produces a view model from the fragment and the shared view-model factory through a module
      // factory.
      return PreviewViewModelModule_ProvidePreviewWriteViewModelFactory.providePreviewViewModel(fragment, viewModelFactoryProvider.get());
    }

    private TalkViewerViewModel previewPresenter() {
      // Same inputs as the view-model helper above, through a presenter module factory.
      return PreviewPresenterModule_ProvidePreviewWritePresenterFactory.providePreviewPresenter(fragment, viewModelFactoryProvider.get());
    }

    private StoryViewerViewModel previewListViewModel() {
      // The list view model also comes from the fragment and the shared factory.
      return PreviewListViewModelModule_ProvidePreviewListViewModelFactory.providePreviewListViewModel(fragment, viewModelFactoryProvider.get());
    }

    private PreviewMenuDialogFragment injectPreviewMenuDialogFragment(PreviewMenuDialogFragment instance) {
      // The list view model is set before the presenter. Each helper creates its value at the
      // moment of injection.
      PreviewMenuDialogFragmentMembersInjector.injectListViewModel(instance, previewListViewModel());
      PreviewMenuDialogFragmentMembersInjector.injectPresenter(instance, previewPresenter());
      return instance;
    }
    // ---- StoryPublishDialogFragmentSubcomponentImpl (AppComponent.java): the publish dialog has
    // one error handler, set by injectErrorHandler; it has no second (reporter) member.
    private StoryPublishDialogFragment injectStoryPublishDialogFragment(StoryPublishDialogFragment instance) {
      // The error reporter member receives the value from errorHandlerProvider.get().
      StoryPublishDialogFragment_MembersInjector
          .injectErrorReporter(instance, errorHandlerProvider.get());
      return instance;
    }
    // ---- CommonFragment: no such class in this version (the widgets helper found it referenced only from DI). Parked: its map entry, builder provider, builder and
    // subcomponent.
    mapBuilder.put(CommonFragment.class, commonFragmentSubcomponentBuilderProvider);

  /**
   * Supplies builders for the CommonFragment subcomponent and is the value registered under
   * CommonFragment.class in the map above.
   */
  private Provider<CommonFragmentSubcomponent.Builder> commonFragmentSubcomponentBuilderProvider;

    /**
     * An anonymous Provider whose get() always returns a new builder. Two injections of
     * CommonFragment therefore never share a builder or its seeded fragment.
     */
    this.commonFragmentSubcomponentBuilderProvider = new Provider<CommonFragmentSubcomponent.Builder>() {
      @Override
      public CommonFragmentSubcomponent.Builder get() {
        return new CommonFragmentSubcomponentBuilder();
      }
    };

  /**
   * Follows the same seed-then-build contract as the activity builders, keyed to CommonFragment.
   */
  private final class CommonFragmentSubcomponentBuilder extends CommonFragmentSubcomponent.Builder {
    private CommonFragment fragment;

    @Override
    public CommonFragmentSubcomponent build() {
      // Throws IllegalStateException if build() runs before seedInstance.
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, CommonFragment.class);
      return new CommonFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommonFragment instance) {
      // A null fragment fails here with NullPointerException.
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  /**
   * The constructor receives the builder but keeps nothing from it. The seeded fragment only has
   * to pass the build-time check, and inject works on whatever fragment is passed in.
   */
  private final class CommonFragmentSubcomponentImpl implements CommonFragmentSubcomponent {
    private CommonFragmentSubcomponentImpl(CommonFragmentSubcomponentBuilder builder) {
    }

    /**
     * Makes exactly one call, pairing the fragment with activityComponents(), and sets no members
     * of its own.
     */
    @Override
    public void inject(CommonFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
    }
  }
    // ---- TabPageFragment: no such class in this version. Parked: its map entry, builder provider, builder and
    // subcomponent.
    mapBuilder.put(TabPageFragment.class, tabPageFragmentSubcomponentBuilderProvider);

  /**
   * Builder source for the TabPageFragment subcomponent, registered under TabPageFragment.class in
   * the map above.
   */
  private Provider<TabPageFragmentSubcomponent.Builder> tabPageFragmentSubcomponentBuilderProvider;

    /**
     * Returns a new builder on every get(), so each injection starts from an unseeded builder.
     */
    this.tabPageFragmentSubcomponentBuilderProvider = new Provider<TabPageFragmentSubcomponent.Builder>() {
      @Override
      public TabPageFragmentSubcomponent.Builder get() {
        return new TabPageFragmentSubcomponentBuilder();
      }
    };

  /**
   * Same seed-then-build contract, for TabPageFragment.
   */
  private final class TabPageFragmentSubcomponentBuilder extends TabPageFragmentSubcomponent.Builder {
    private TabPageFragment fragment;

    @Override
    public TabPageFragmentSubcomponent build() {
      // build() before seedInstance throws IllegalStateException here.
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, TabPageFragment.class);
      return new TabPageFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TabPageFragment instance) {
      // Null seeds are rejected with NullPointerException.
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  /**
   * Keeps nothing from the builder. inject uses only the fragment passed to it.
   */
  private final class TabPageFragmentSubcomponentImpl implements TabPageFragmentSubcomponent {
    private TabPageFragmentSubcomponentImpl(TabPageFragmentSubcomponentBuilder builder) {
    }

    /**
     * A single call with the fragment and activityComponents() is all this injection does.
     */
    @Override
    public void inject(TabPageFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
    }
  }

}
}
