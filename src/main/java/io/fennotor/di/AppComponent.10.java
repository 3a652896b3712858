package io.fennotor.di;

import io.fennotor.DownloadManagerReceiver;
import io.fennotor.data.block.BlockDataSource;
import io.fennotor.data.block.BlockRepository;
import io.fennotor.data.nps.NpsRepository;
import io.fennotor.error.ErrorAlertHandler;
import io.fennotor.error.ErrorHandler;
import io.fennotor.error.ErrorResolver;
import io.fennotor.extension.aac.LifecycleProvider;
import io.fennotor.presentation.author.AuthorFragment;
import io.fennotor.presentation.authorend.AuthorEndViewModel;
import io.fennotor.presentation.authorend.authorenddialog.BlockConfirmDialogFragment;
import io.fennotor.presentation.authorend.authorenddialog.BlockConfirmDialogFragment_MembersInjector;
import io.fennotor.presentation.authorend.authorenddialog.BlockConfirmViewModelFactory;
import io.fennotor.presentation.chat.editor.GroupChatEditorActivity;
import io.fennotor.presentation.chat.following.ChatFollowingActivity;
import io.fennotor.presentation.common.list.ItemAdapter;
import io.fennotor.presentation.common.list.ItemViewHolder;
import io.fennotor.presentation.detail.DetailAdapterFactory;
import io.fennotor.presentation.detail.DetailFragment;
import io.fennotor.presentation.detail.DetailFragment_MembersInjector;
import io.fennotor.presentation.detail.DetailTracker;
import io.fennotor.presentation.detail.DetailTracker_Factory;
import io.fennotor.presentation.detail.DetailTracker_MembersInjector;
import io.fennotor.presentation.detail.DetailViewHolderFactory;
import io.fennotor.presentation.detail.DetailViewModel;
import io.fennotor.presentation.detail.DetailViewModelFactory;
import io.fennotor.presentation.event.LogoEventActivity;
import io.fennotor.presentation.export.BaseSizeChooserFragment_MembersInjector;
import io.fennotor.presentation.export.ExportFragment;
import io.fennotor.presentation.export.ExportFragment_MembersInjector;
import io.fennotor.presentation.export.ExportViewModel;
import io.fennotor.presentation.export.ExportViewModelFactory;
import io.fennotor.presentation.export.SizeChooserFragment;
import io.fennotor.presentation.export.SizeChooserViewModelFactory;
import io.fennotor.presentation.export.ThemeChooserFragment;
import io.fennotor.presentation.export.ThemeChooserFragment_MembersInjector;
import io.fennotor.presentation.export.ThemeChooserViewModelFactory;
import io.fennotor.presentation.feed.PostListViewModel;
import io.fennotor.presentation.feed.PostViewModel;
import io.fennotor.presentation.login.LoginFragment;
import io.fennotor.presentation.login.LoginFragment_MembersInjector;
import io.fennotor.presentation.login.LoginViewModel;
import io.fennotor.presentation.login.LoginViewModelFactory;
import io.fennotor.presentation.media.MediaInfiniteActivity;
import io.fennotor.presentation.media.MediaInfiniteActivity_MembersInjector;
import io.fennotor.presentation.media.MediaInfiniteViewModel;
import io.fennotor.presentation.media.MediaInfiniteViewModelFactory;
import io.fennotor.presentation.moment.MomentInfiniteActivity;
import io.fennotor.presentation.moment.MomentInfiniteActivity_MembersInjector;
import io.fennotor.presentation.moment.MomentInfiniteViewModel;
import io.fennotor.presentation.moment.MomentInfiniteViewModelFactory;
import io.fennotor.presentation.mystory.FeedListModule;
import io.fennotor.presentation.mystory.FeedModule;
import io.fennotor.presentation.mystory.MyFeedViewModel;
import io.fennotor.presentation.mystory.MyStoryFragment;
import io.fennotor.presentation.mystory.MyStoryFragment_MembersInjector;
import io.fennotor.presentation.mystory.MyStoryModule;
import io.fennotor.presentation.talk.HashTagActivity;
import io.fennotor.presentation.talk.HashTagViewModel;
import io.fennotor.presentation.talk.HashTagViewModelFactory;
import io.fennotor.presentation.talk.HashTagActivityInjector;
import io.fennotor.presentation.talk.moment.TalkMomentActivity;
import io.fennotor.presentation.talk.moment.TalkMomentActivity_MembersInjector;
import io.fennotor.presentation.talk.moment.TalkMomentViewModel;
import io.fennotor.presentation.talk.moment.TalkMomentViewModelFactory;
import io.fennotor.presentation.userrecommend.UserRecommendActivity;
import io.fennotor.presentation.userrecommend.UserRecommendActivity_MembersInjector;
import io.fennotor.presentation.userrecommend.UserRecommendViewModel;
import io.fennotor.presentation.userrecommend.UserRecommendViewModelFactory;
import io.fennotor.presentation.verify.PhoneVerifyActivity;
import io.fennotor.tracking.AnalyticsTracker;
import io.fennotor.viewmodel.ViewModelFactory;

/**
 * Root component for the app. It owns the providers that every nested subcomponent reads, and each
 * nested builder/subcomponent pair serves one screen. The nested classes are inner, not static, so
 * each one keeps a reference to this component and reads its providers when inject runs, not when
 * build runs.
 */
public final class AppComponent implements ApplicationComponent {
  /**
   * These providers are read with get() on every injection. Whether two reads return the same
   * object depends on how each provider was set up, not on the subcomponents below.
   */
  private h.a.a_2<ErrorHandler> errorHandlerProvider;
  private h.a.a_2<AnalyticsTracker> analyticsTrackerProvider;
  private h.a.a_2<ErrorAlertHandler> errorAlertHandlerProvider;
  private h.a.a_2<FollowActivitySubcomponent.Builder> followSubcomponentBuilderProvider;
  private h.a.a_2<WebViewActivitySubcomponent.Builder> webViewSubcomponentBuilderProvider;
  private h.a.a_2<MediaInfiniteActivitySubcomponent.Builder> mediaInfiniteSubcomponentBuilderProvider;
  private h.a.a_2<HashTagActivitySubcomponent.Builder> hashTagSubcomponentBuilderProvider;
  private h.a.a_2<ChatFollowingActivitySubcomponent.Builder> chatFollowingSubcomponentBuilderProvider;
  private h.a.a_2<GroupChatEditorActivitySubcomponent.Builder> groupChatEditorSubcomponentBuilderProvider;
  private h.a.a_2<DetailFragmentSubcomponent.Builder> detailSubcomponentBuilderProvider;
  private h.a.a_2<MainActivitySubcomponent.Builder> mainSubcomponentBuilderProvider;
  private h.a.a_2<BlockRepository> blockRepositoryProvider;
  private h.a.a_2<SplashActivitySubcomponent.Builder> splashSubcomponentBuilderProvider;
  private h.a.a_2<IntroActivitySubcomponent.Builder> introSubcomponentBuilderProvider;
  private h.a.a_2<ReportFragmentSubcomponent.Builder> reportSubcomponentBuilderProvider;
  private h.a.a_2<BlockDataSource> blockDataSourceProvider;
  private h.a.a_2<SettingActivitySubcomponent.Builder> settingSubcomponentBuilderProvider;
  private h.a.a_2<TutorialFragmentSubcomponent.Builder> tutorialSubcomponentBuilderProvider;
  private h.a.a_2<NotificationActivitySubcomponent.Builder> notificationSubcomponentBuilderProvider;
  private h.a.a_2<SearchActivitySubcomponent.Builder> searchSubcomponentBuilderProvider;
  private h.a.a_2<ProfileActivitySubcomponent.Builder> profileSubcomponentBuilderProvider;
  private h.a.a_2<StoryEditorActivitySubcomponent.Builder> storyEditorSubcomponentBuilderProvider;
  private h.a.a_2<ChatEditorActivitySubcomponent.Builder> chatEditorSubcomponentBuilderProvider;
  private h.a.a_2<ReadStoryActivitySubcomponent.Builder> readStorySubcomponentBuilderProvider;
  private h.a.a_2<CommentActivitySubcomponent.Builder> commentSubcomponentBuilderProvider;
  private h.a.a_2<NpsRepository> npsRepositoryProvider;
  private h.a.a_2<ErrorResolver> errorResolverProvider;
  /**
   * Every view model in this file comes from this one factory, paired with the fragment or
   * activity it is requested for. Replacing it changes the view models of all screens at once.
   */
  private h.a.a_2<ViewModelFactory> viewModelFactoryProvider;
  private AppModule appModule;

  private final class DownloadManagerReceiverSubcomponentImpl implements DownloadManagerReceiverSubcomponent {
    private DownloadManagerReceiverSubcomponentImpl(DownloadManagerReceiverSubcomponentBuilder builder) {
    }

    @Override public void inject(DownloadManagerReceiver receiver) {
    }
  }

  /**
   * Injects the block confirmation dialog. The view model and request manager are built from the
   * fragment seeded into the builder, not from the argument to inject, so inject must receive that
   * same fragment.
   */
  private final class BlockConfirmDialogSubcomponent implements BlockConfirmDialogComponent {
    private BlockConfirmDialogFragment fragment;

    /**
     * Runs once per inject call, so each injection asks the factory again rather than reusing an
     * earlier view model.
     */
    private AuthorEndViewModel createPresenter() {
      return BlockConfirmViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
    }

    private com.bumptech.glide.k_2 createRequestManager() {
      return RequestManagerFactory.proxyProvideRequestManager(fragment);
    }

    private BlockConfirmDialogFragment injectBlockConfirmDialog(BlockConfirmDialogFragment instance) {
      // This dialog calls e.c.l.e_2, as the export screen does, while the other fragment
      // subcomponents here call e.c.l.i_2. Keep that pairing when moving a screen from one group
      // to the other.
      e.c.l.e_2.b(instance, activityComponents());
      BlockConfirmDialogFragment_MembersInjector.injectViewModel(instance, createPresenter());
      BlockConfirmDialogFragment_MembersInjector.injectRequestManager(instance, createRequestManager());
      return instance;
    }

    @Override public void inject(BlockConfirmDialogFragment fragment) {
      injectBlockConfirmDialog(fragment);
    }

    /**
     * Copies only the seeded fragment and keeps no reference to the builder, so seeding the
     * builder again later does not affect this subcomponent.
     */
    private BlockConfirmDialogSubcomponent(BlockConfirmDialogSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }

  /**
   * Builder for the author screen. seedInstance must run before build, because build hands the
   * stored fragment to the subcomponent.
   */
  private final class AuthorFragmentSubcomponentBuilder extends AuthorFragmentComponent.Builder {
    private AuthorFragment fragment;

    /**
     * Each call returns a new subcomponent, so two build calls give two independent graphs for the
     * same fragment.
     */
    @Override
    public AuthorFragmentComponent build() {
      e.d.i_2.a(fragment, AuthorFragment.class);
      return new AuthorFragmentSubcomponent(this);
    }

    @Override
    public void seedInstance(AuthorFragment instance) {
      e.d.i_2.b(instance);
      this.fragment = instance;
    }
  }

  /**
   * Injects the MyStory fragment, which needs the most members of any fragment screen here. Three
   * of its view models are requested against this fragment.
   */
  private final class MyStorySubcomponent implements MyStoryComponent {
    private MyStoryFragment fragment;

    /**
     * Both feed view models are requested against the MyStory fragment, not against a feed
     * screen's fragment.
     */
    private PostViewModel createFeedPresenter() {
      return FeedModule.proxyProvideFeedVm(fragment, viewModelFactoryProvider.get());
    }

    private PostListViewModel createFeedPresenterAlt() {
      return FeedListModule.proxyProvideFeedListVm(fragment, viewModelFactoryProvider.get());
    }

    private MyFeedViewModel createViewModel() {
      return MyStoryModule.proxyProvideMyStoryVm(fragment, viewModelFactoryProvider.get());
    }

    private com.bumptech.glide.k_2 glideManager() {
      return RequestManagerFactory.proxyProvideRequestManager(fragment);
    }

    private LifecycleProvider aacManager() {
      return LifecycleProviderFactory.provideAacViewModel(fragment);
    }

    /**
     * Each argument is built from the seeded fragment or from outer providers, never from a field
     * set by an earlier line. Reordering these lines therefore does not change what is passed.
     */
    private MyStoryFragment injectMyStory(MyStoryFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      MyStoryFragment_MembersInjector.injectMyFeedViewModel(instance, createViewModel());
      MyStoryFragment_MembersInjector.injectPostViewModel(instance, createFeedPresenter());
      MyStoryFragment_MembersInjector.injectPostListViewModel(instance, createFeedPresenterAlt());
      // newMyStoryPresenter and newReadStoryPresenter belong to the outer component and take no
      // fragment, unlike the three view models above.
      MyStoryFragment_MembersInjector.injectMyStoryListViewModel(instance, newMyStoryPresenter());
      MyStoryFragment_MembersInjector.injectReadStoryViewModel(instance, newReadStoryPresenter());
      MyStoryFragment_MembersInjector.injectLifecycleProvider(instance, aacManager());
      // Called fresh on each injection. It takes no fragment, so the service is not tied to this
      // screen.
      MyStoryFragment_MembersInjector.injectCommonService(instance, CommonServiceFactory.provideService());
      MyStoryFragment_MembersInjector.injectErrorResolver(instance, errorResolverProvider.get());
      MyStoryFragment_MembersInjector.injectErrorAlertHandler(instance, errorAlertHandlerProvider.get());
      MyStoryFragment_MembersInjector.injectConnectivityHelper(instance, getConnectivityHelper());
      MyStoryFragment_MembersInjector.injectRequestManager(instance, glideManager());
      return instance;
    }

    @Override public void inject(MyStoryFragment fragment) {
      injectMyStory(fragment);
    }

    private MyStorySubcomponent(MyStorySubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }

  /**
   * seedInstance must come before build. The subcomponent copies the fragment field once, in its
   * constructor.
   */
  private final class MyStorySubcomponentBuilder extends MyStoryComponent.Builder {
    private MyStoryFragment fragment;

    @Override
    public MyStoryComponent build() {
      e.d.i_2.a(fragment, MyStoryFragment.class);
      return new MyStorySubcomponent(this);
    }

    @Override
    public void seedInstance(MyStoryFragment instance) {
      e.d.i_2.b(instance);
      this.fragment = instance;
    }
  }

  /**
   * Login screen. Unlike MyStory, it sets no request manager and no alert handler.
   */
  private final class LoginSubcomponent implements LoginComponent {
    private LoginFragment fragment;

    private LoginViewModel createPresenter() {
      return LoginViewModelFactory.provide(fragment, viewModelFactoryProvider.get());
    }

    private LifecycleProvider aacManager() {
      return LifecycleProviderFactory.provideAacViewModel(fragment);
    }

    private LoginFragment injectLogin(LoginFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      LoginFragment_MembersInjector.injectViewModel(instance, createPresenter());
      LoginFragment_MembersInjector.injectLifecycleProvider(instance, aacManager());
      LoginFragment_MembersInjector.injectErrorResolver(instance, errorResolverProvider.get());
      LoginFragment_MembersInjector.injectConnectivityHelper(instance, getConnectivityHelper());
      return instance;
    }

    @Override public void inject(LoginFragment fragment) {
      injectLogin(fragment);
    }

    private LoginSubcomponent(LoginSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }

  private final class LoginSubcomponentBuilder extends LoginComponent.Builder {
    private LoginFragment fragment;

    @Override
    public LoginComponent build() {
      e.d.i_2.a(fragment, LoginFragment.class);
      return new LoginSubcomponent(this);
    }

    @Override
    public void seedInstance(LoginFragment instance) {
      e.d.i_2.b(instance);
      this.fragment = instance;
    }
  }

  /**
   * The theme chooser gets an ExportViewModel through its own factory. The size chooser and the
   * export screen do the same, each through a separate factory.
   */
  private final class ThemeChooserSubcomponent implements ThemeChooserComponent {
    private ThemeChooserFragment fragment;

    private ExportViewModel createPresenter() {
      return ThemeChooserViewModelFactory.provide(fragment, viewModelFactoryProvider.get());
    }

    private ThemeChooserFragment injectThemeChooser(ThemeChooserFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      ThemeChooserFragment_MembersInjector.injectViewModel(instance, createPresenter());
      return instance;
    }

    @Override public void inject(ThemeChooserFragment fragment) {
      injectThemeChooser(fragment);
    }

    private ThemeChooserSubcomponent(ThemeChooserSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }

  private final class ThemeChooserSubcomponentBuilder extends ThemeChooserComponent.Builder {
    private ThemeChooserFragment fragment;

    @Override
    public ThemeChooserComponent build() {
      e.d.i_2.a(fragment, ThemeChooserFragment.class);
      return new ThemeChooserSubcomponent(this);
    }

    @Override
    public void seedInstance(ThemeChooserFragment instance) {
      e.d.i_2.b(instance);
      this.fragment = instance;
    }
  }

  /**
   * The size chooser also receives an ExportViewModel, through SizeChooserViewModelFactory.
   */
  private final class SizeChooserSubcomponent implements SizeChooserComponent {
    private SizeChooserFragment fragment;

    private ExportViewModel createPresenter() {
      return SizeChooserViewModelFactory.provide(fragment, viewModelFactoryProvider.get());
    }

    private SizeChooserFragment injectSizeChooser(SizeChooserFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      // The view model field is declared on the size chooser's base class, so the base class
      // injector sets it.
      BaseSizeChooserFragment_MembersInjector.injectViewModel(instance, createPresenter());
      return instance;
    }

    @Override public void inject(SizeChooserFragment fragment) {
      injectSizeChooser(fragment);
    }

    private SizeChooserSubcomponent(SizeChooserSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }

  private final class SizeChooserSubcomponentBuilder extends SizeChooserComponent.Builder {
    private SizeChooserFragment fragment;

    @Override
    public SizeChooserComponent build() {
      e.d.i_2.a(fragment, SizeChooserFragment.class);
      return new SizeChooserSubcomponent(this);
    }

    @Override
    public void seedInstance(SizeChooserFragment instance) {
      e.d.i_2.b(instance);
      this.fragment = instance;
    }
  }

  /**
   * Export screen. It is the only screen here that gets a file provider, and it uses e.c.l.e_2
   * like the block dialog.
   */
  private final class ExportSubcomponent implements ExportComponent {
    private ExportFragment fragment;

    private ExportViewModel createPresenter() {
      return ExportViewModelFactory.provide(fragment, viewModelFactoryProvider.get());
    }

    private LifecycleProvider aacManager() {
      return LifecycleProviderFactory.provideAacViewModel(fragment);
    }

    /**
     * A new call per injection, made against the seeded fragment.
     */
    private d.l.a.b_2 fileProvider() {
      return FileProviderFactory.provideFileProvider(fragment);
    }

    /**
     * The lifecycle provider is set before the view model here, the reverse of the other screens.
     * None of these arguments depends on another, so the order does not change their values.
     */
    private ExportFragment injectExport(ExportFragment instance) {
      e.c.l.e_2.b(instance, activityComponents());
      ExportFragment_MembersInjector.injectLifecycleProvider(instance, aacManager());
      ExportFragment_MembersInjector.injectViewModel(instance, createPresenter());
      ExportFragment_MembersInjector.injectFileProvider(instance, fileProvider());
      ExportFragment_MembersInjector.injectErrorResolver(instance, errorResolverProvider.get());
      ExportFragment_MembersInjector.injectErrorAlertHandler(instance, errorAlertHandlerProvider.get());
      return instance;
    }

    @Override public void inject(ExportFragment fragment) {
      injectExport(fragment);
    }

    private ExportSubcomponent(ExportSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }

  private final class ExportSubcomponentBuilder extends ExportComponent.Builder {
    private ExportFragment fragment;

    @Override
    public ExportComponent build() {
      e.d.i_2.a(fragment, ExportFragment.class);
      return new ExportSubcomponent(this);
    }

    @Override
    public void seedInstance(ExportFragment instance) {
      e.d.i_2.b(instance);
      this.fragment = instance;
    }
  }

  /**
   * Detail screen. It builds a DetailTracker of its own and sets more members on the fragment than
   * any other screen here.
   */
  private final class DetailSubcomponent implements DetailFragmentSubcomponent {
    private DetailFragment fragment;

    /**
     * Returns Object, and injectGlide takes Object, so the tracker's type is not checked here.
     * Both member injectors must accept it as given.
     */
    private Object createDetailTracker() {
      DetailTracker instance = DetailTracker_Factory.newInstance();
      // The tracker gets its request manager before it is handed to the fragment, so the fragment
      // never holds a tracker without one.
      injectGlide(instance);
      return instance;
    }

    private DetailViewModel createPresenter() {
      return DetailViewModelFactory.provide(fragment, viewModelFactoryProvider.get());
    }

    private ItemAdapter createAdapter() {
      return DetailAdapterFactory.provide(fragment);
    }

    private ItemViewHolder createViewHolder() {
      return DetailViewHolderFactory.provide(fragment);
    }

    private com.bumptech.glide.k_2 glideManager() {
      return RequestManagerFactory.proxyProvideRequestManager(fragment);
    }

    private LifecycleProvider aacManager() {
      return LifecycleProviderFactory.provideAacViewModel(fragment);
    }

    private Object injectGlide(Object instance) {
      // glideManager is called again here, separately from the call made for the fragment's own
      // request manager. Whether both calls return the same request manager depends on
      // RequestManagerFactory.
      DetailTracker_MembersInjector.injectRequestManager(instance, glideManager());
      return instance;
    }

    /**
     * The tracker is created inside this method, so each injection gives the fragment a new
     * tracker along with a new view model, adapter and view holder.
     */
    private DetailFragment injectDetail(DetailFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      DetailFragment_MembersInjector.injectViewModel(instance, createPresenter());
      DetailFragment_MembersInjector.injectRequestManager(instance, glideManager());
      DetailFragment_MembersInjector.injectDetailTracker(instance, createDetailTracker());
      // The adapter and the view holder are each built from the seeded fragment, independently of
      // one another.
      DetailFragment_MembersInjector.injectItemAdapter(instance, createAdapter());
      DetailFragment_MembersInjector.injectItemViewHolder(instance, createViewHolder());
      DetailFragment_MembersInjector.injectLifecycleProvider(instance, aacManager());
      DetailFragment_MembersInjector.injectCommonService(instance, CommonServiceFactory.provideService());
      DetailFragment_MembersInjector.injectErrorResolver(instance, errorResolverProvider.get());
      DetailFragment_MembersInjector.injectConnectivityHelper(instance, getConnectivityHelper());
      DetailFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
      DetailFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      DetailFragment_MembersInjector.injectHolicAmplitude(instance, getHolicAmplitude());
      return instance;
    }

    @Override public void inject(DetailFragment fragment) {
      injectDetail(fragment);
    }

    private DetailSubcomponent(DetailSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }

  /**
   * seedInstance must run before build. The fragment stored here becomes the one every detail
   * dependency is built from.
   */
  private final class DetailSubcomponentBuilder extends DetailFragmentSubcomponent.Builder {
    private DetailFragment fragment;

    @Override
    public DetailFragmentSubcomponent build() {
      e.d.i_2.a(fragment, DetailFragment.class);
      return new DetailSubcomponent(this);
    }

    @Override
    public void seedInstance(DetailFragment instance) {
      e.d.i_2.b(instance);
      this.fragment = instance;
    }
  }

  /**
   * Keeps no reference to the seeded activity, because its injection uses only the outer
   * component's shared members. The activity seeded into the builder is not copied into this
   * subcomponent.
   */
  private final class GroupChatEditorSubcomponent implements GroupChatEditorActivitySubcomponent {
    private GroupChatEditorActivity injectGroupChatEditor(GroupChatEditorActivity instance) {
      // Every activity subcomponent here makes these two c_2 calls first, before any
      // screen-specific member.
      e.c.l.c_2.c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(GroupChatEditorActivity activity) {
      injectGroupChatEditor(activity);
    }

    private GroupChatEditorSubcomponent(GroupChatEditorSubcomponentBuilder builder) {
    }
  }

  /**
   * The activity is stored only so build can pass it to e.d.i_2.a. The subcomponent built from it
   * does not read it.
   */
  private final class GroupChatEditorSubcomponentBuilder extends GroupChatEditorActivitySubcomponent.Builder {
    private GroupChatEditorActivity activity;

    @Override
    public GroupChatEditorActivitySubcomponent build() {
      e.d.i_2.a(activity, GroupChatEditorActivity.class);
      return new GroupChatEditorSubcomponent(this);
    }

    @Override
    public void seedInstance(GroupChatEditorActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Same shape as the group chat editor: no stored activity and no screen-specific members.
   */
  private final class ChatFollowingActivityComponent implements ChatFollowingActivitySubcomponent {
    private ChatFollowingActivity injectChatFollowing(ChatFollowingActivity instance) {
      e.c.l.c_2.c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(ChatFollowingActivity activity) {
      injectChatFollowing(activity);
    }

    private ChatFollowingActivityComponent(ChatFollowingSubcomponentBuilder builder) {
    }
  }

  private final class ChatFollowingSubcomponentBuilder extends ChatFollowingActivitySubcomponent.Builder {
    private ChatFollowingActivity activity;

    @Override
    public ChatFollowingActivitySubcomponent build() {
      e.d.i_2.a(activity, ChatFollowingActivity.class);
      return new ChatFollowingActivityComponent(this);
    }

    @Override
    public void seedInstance(ChatFollowingActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Same shape as the group chat editor: no stored activity and no screen-specific members.
   */
  private final class LogoEventSubcomponent implements LogoEventActivitySubcomponent {
    private LogoEventActivity injectLogoEvent(LogoEventActivity instance) {
      e.c.l.c_2.c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(LogoEventActivity activity) {
      injectLogoEvent(activity);
    }

    private LogoEventSubcomponent(LogoEventSubcomponentBuilder builder) {
    }
  }

  private final class LogoEventSubcomponentBuilder extends LogoEventActivitySubcomponent.Builder {
    private LogoEventActivity activity;

    @Override
    public LogoEventActivitySubcomponent build() {
      e.d.i_2.a(activity, LogoEventActivity.class);
      return new LogoEventSubcomponent(this);
    }

    @Override
    public void seedInstance(LogoEventActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Same shape as the group chat editor: no stored activity and no screen-specific members.
   */
  private final class PhoneVerifySubcomponent implements PhoneVerifyActivitySubcomponent {
    private PhoneVerifyActivity injectPhoneVerify(PhoneVerifyActivity instance) {
      e.c.l.c_2.c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(PhoneVerifyActivity activity) {
      injectPhoneVerify(activity);
    }

    private PhoneVerifySubcomponent(PhoneVerifySubcomponentBuilder builder) {
    }
  }

  private final class PhoneVerifySubcomponentBuilder extends PhoneVerifyActivitySubcomponent.Builder {
    private PhoneVerifyActivity activity;

    @Override
    public PhoneVerifyActivitySubcomponent build() {
      e.d.i_2.a(activity, PhoneVerifyActivity.class);
      return new PhoneVerifySubcomponent(this);
    }

    @Override
    public void seedInstance(PhoneVerifyActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Unlike the activity subcomponents above, this one keeps the seeded activity, because its view
   * model is requested against it.
   */
  private final class UserRecommendSubcomponent implements UserRecommendActivityComponent {
    private UserRecommendActivity activity;

    private UserRecommendViewModel createPresenter() {
      return UserRecommendViewModelFactory.provide(activity, viewModelFactoryProvider.get());
    }

    /**
     * inject must receive the seeded activity. The view model is built from the stored activity,
     * whatever instance is passed in.
     */
    private UserRecommendActivity injectUserRecommend(UserRecommendActivity instance) {
      e.c.l.c_2.c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      UserRecommendActivity_MembersInjector.injectViewModel(instance, createPresenter());
      return instance;
    }

    @Override public void inject(UserRecommendActivity activity) {
      injectUserRecommend(activity);
    }

    private UserRecommendSubcomponent(UserRecommendSubcomponentBuilder builder) {
      this.activity = builder.activity;
    }
  }

  private final class UserRecommendSubcomponentBuilder extends UserRecommendActivityComponent.Builder {
    private UserRecommendActivity activity;

    @Override
    public UserRecommendActivityComponent build() {
      e.d.i_2.a(activity, UserRecommendActivity.class);
      return new UserRecommendSubcomponent(this);
    }

    @Override
    public void seedInstance(UserRecommendActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Keeps the seeded activity for its view model, in the same way as the user recommendation
   * screen.
   */
  private final class HashTagSubcomponent implements HashTagActivitySubcomponent {
    private HashTagActivity activity;

    private HashTagViewModel createTagPresenter() {
      return HashTagViewModelFactory.provideHashTagViewModel(activity, viewModelFactoryProvider.get());
    }

    private HashTagActivity injectHashTag(HashTagActivity instance) {
      e.c.l.c_2.c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      // The hash tag view model is set through HashTagActivityInjector rather than through a class
      // named after the activity.
      HashTagActivityInjector.injectHashTagViewModel(instance, createTagPresenter());
      return instance;
    }

    @Override public void inject(HashTagActivity activity) {
      injectHashTag(activity);
    }

    private HashTagSubcomponent(HashTagSubcomponentBuilder builder) {
      this.activity = builder.activity;
    }
  }

  private final class HashTagSubcomponentBuilder extends HashTagActivitySubcomponent.Builder {
    private HashTagActivity activity;

    @Override
    public HashTagActivitySubcomponent build() {
      e.d.i_2.a(activity, HashTagActivity.class);
      return new HashTagSubcomponent(this);
    }

    @Override
    public void seedInstance(HashTagActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Moment list screen. It keeps the activity for its view model and also takes the shared error
   * resolver.
   */
  private final class MomentInfiniteSubcomponent implements MomentInfiniteActivitySubcomponent {
    private MomentInfiniteActivity activity;

    private MomentInfiniteViewModel createPresenter() {
      return MomentInfiniteViewModelFactory.provideInfiniteViewModel(activity, viewModelFactoryProvider.get());
    }

    private MomentInfiniteActivity injectMomentInfinite(MomentInfiniteActivity instance) {
      e.c.l.c_2.c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      MomentInfiniteActivity_MembersInjector.injectViewModel(instance, createPresenter());
      MomentInfiniteActivity_MembersInjector.injectErrorResolver(instance, errorResolverProvider.get());
      return instance;
    }

    @Override public void inject(MomentInfiniteActivity activity) {
      injectMomentInfinite(activity);
    }

    private MomentInfiniteSubcomponent(MomentInfiniteSubcomponentBuilder builder) {
      this.activity = builder.activity;
    }
  }

  private final class MomentInfiniteSubcomponentBuilder extends MomentInfiniteActivitySubcomponent.Builder {
    private MomentInfiniteActivity activity;

    @Override
    public MomentInfiniteActivitySubcomponent build() {
      e.d.i_2.a(activity, MomentInfiniteActivity.class);
      return new MomentInfiniteSubcomponent(this);
    }

    @Override
    public void seedInstance(MomentInfiniteActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Media list screen. It has the same members as the moment list, with its own view model
   * factory.
   */
  private final class MediaInfiniteSubcomponent implements MediaInfiniteActivitySubcomponent {
    private MediaInfiniteActivity activity;

    private MediaInfiniteViewModel createPresenter() {
      return MediaInfiniteViewModelFactory.provideMediaViewModel(activity, viewModelFactoryProvider.get());
    }

    private MediaInfiniteActivity injectMediaInfinite(MediaInfiniteActivity instance) {
      e.c.l.c_2.c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      MediaInfiniteActivity_MembersInjector.injectViewModel(instance, createPresenter());
      MediaInfiniteActivity_MembersInjector.injectErrorResolver(instance, errorResolverProvider.get());
      return instance;
    }

    @Override public void inject(MediaInfiniteActivity activity) {
      injectMediaInfinite(activity);
    }

    private MediaInfiniteSubcomponent(MediaInfiniteSubcomponentBuilder builder) {
      this.activity = builder.activity;
    }
  }

  private final class MediaInfiniteSubcomponentBuilder extends MediaInfiniteActivitySubcomponent.Builder {
    private MediaInfiniteActivity activity;

    @Override
    public MediaInfiniteActivitySubcomponent build() {
      e.d.i_2.a(activity, MediaInfiniteActivity.class);
      return new MediaInfiniteSubcomponent(this);
    }

    @Override
    public void seedInstance(MediaInfiniteActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * TalkMoment screen. It keeps the activity for its main view model and also needs an image
   * picker view model.
   */
  private final class TalkMomentSubcomponent implements TalkMomentActivitySubcomponent {
    private TalkMomentActivity activity;

    private TalkMomentViewModel createPresenter() {
      return TalkMomentViewModelFactory.provideTalkMomentViewModel(activity, viewModelFactoryProvider.get());
    }

    private TalkMomentActivity injectTalkMoment(TalkMomentActivity instance) {
      e.c.l.c_2.c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      TalkMomentActivity_MembersInjector.injectViewModel(instance, createPresenter());
      // newImagePickerPresenter comes from the outer component and takes no activity, unlike the
      // TalkMoment view model above.
      TalkMomentActivity_MembersInjector.injectImagePickerViewModel(instance, newImagePickerPresenter());
      return instance;
    }

    @Override public void inject(TalkMomentActivity activity) {
      injectTalkMoment(activity);
    }

    private TalkMomentSubcomponent(TalkMomentSubcomponentBuilder builder) {
      this.activity = builder.activity;
    }
  }

  /**
   * seedInstance must run before build. Only the seeded activity reaches the view model factory.
   */
  private final class TalkMomentSubcomponentBuilder extends TalkMomentActivitySubcomponent.Builder {
    private TalkMomentActivity activity;

    @Override
    public TalkMomentActivitySubcomponent build() {
      e.d.i_2.a(activity, TalkMomentActivity.class);
      return new TalkMomentSubcomponent(this);
    }

    @Override
    public void seedInstance(TalkMomentActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }
}
