package io.fennotor.di;

import com.bumptech.glide.RequestManager;
import dagger.internal.Preconditions;
import io.fennotor.DownloadManagerReceiver;
import io.fennotor.data.settings.SettingsRepository;
import io.fennotor.error.DialogErrorHandler;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.author.AuthorEndContract;
import io.fennotor.presentation.author.AuthorFragment;
import io.fennotor.presentation.author.AuthorFragmentImagePickerModule_ProvideImagePickerFactory;
import io.fennotor.presentation.author.AuthorFragmentMembersInjector;
import io.fennotor.presentation.author.AuthorFragmentModule_ProvideAuthorEndContractFactory;
import io.fennotor.presentation.authorend.AuthorEndFragment;
import io.fennotor.presentation.authorend.AuthorEndFragmentMembersInjector;
import io.fennotor.presentation.authorend.AuthorEndFragmentViewModelFactory;
import io.fennotor.presentation.authorend.AuthorEndViewModel;
import io.fennotor.presentation.banner.BannerDialogFragment;
import io.fennotor.presentation.banner.BannerDialogMembersInjector;
import io.fennotor.presentation.banner.BannerViewModel;
import io.fennotor.presentation.banner.BannerViewModelModule_ProvideBannerViewModelFactory;
import io.fennotor.presentation.chat.chatroom.di.ChatRoomModule;
import io.fennotor.presentation.common.ConfirmDialogFragment;
import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.presentation.feed.AllFeedViewModel;
import io.fennotor.presentation.feed.MyPageFeedViewModel;
import io.fennotor.presentation.feed.MyPageFeedViewModel2;
import io.fennotor.presentation.feedstorymenu.FeedMenuDialogFragment;
import io.fennotor.presentation.feedstorymenu.FeedMenuDialogFragment_MembersInjector;
import io.fennotor.presentation.feedstorymenu.FeedMenuViewModel;
import io.fennotor.presentation.feedstorymenu.FeedMenuViewModelProvideFactory;
import io.fennotor.presentation.imagepick.ImagePickMenuDialogFragment;
import io.fennotor.presentation.library.LibraryAllFeedViewModelModule_ProvideAllFeedViewModelFactory;
import io.fennotor.presentation.library.LibraryFeedPresenter;
import io.fennotor.presentation.library.LibraryFeedPresenterModule_ProvideLibraryFeedPresenterFactory;
import io.fennotor.presentation.library.LibraryFragment;
import io.fennotor.presentation.library.LibraryFragmentMembersInjector;
import io.fennotor.presentation.library.LibraryMyPageFeedViewModel2Module_ProvideLibraryFeedViewModel2Factory;
import io.fennotor.presentation.library.LibraryMyPageFeedViewModelModule_ProvideMyPageFeedViewModelFactory;
import io.fennotor.presentation.library.LibraryViewModel;
import io.fennotor.presentation.library.LibraryViewModelModule_ProvideLibraryViewModelFactory;
import io.fennotor.presentation.library.ReadStoryTop10Fragment;
import io.fennotor.presentation.library.ReadStoryTop10FragmentMembersInjector;
import io.fennotor.presentation.library.ReadStoryTop10ViewModelModule_ProvideReadStoryTop10ViewModelFactory;
import io.fennotor.presentation.mystory.MyStoryListFragment;
import io.fennotor.presentation.mystory.MyStoryListFragment_MembersInjector;
import io.fennotor.presentation.mystory.MyStoryListViewModel;
import io.fennotor.presentation.mystory.MyStoryListVmProvider_ProvideMyStoryListVmFactory;
import io.fennotor.presentation.navigation.ChatNavigator;
import io.fennotor.presentation.preview.PreviewListViewModelModule_ProvidePreviewListViewModelFactory;
import io.fennotor.presentation.preview.PreviewMenuDialogFragment;
import io.fennotor.presentation.preview.PreviewMenuDialogFragmentMembersInjector;
import io.fennotor.presentation.preview.PreviewPresenterModule_ProvidePreviewWritePresenterFactory;
import io.fennotor.presentation.preview.PreviewViewModel;
import io.fennotor.presentation.preview.PreviewViewModelModule_ProvidePreviewWriteViewModelFactory;
import io.fennotor.presentation.publish.StoryPublishDialogFragment;
import io.fennotor.presentation.publish.StoryPublishDialogFragment_MembersInjector;
import io.fennotor.presentation.publish.StoryPublishViewModel;
import io.fennotor.presentation.publish.StoryPublishViewModelModule_ProvidePublishViewModelFactory;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.presentation.push.PushDialogFragmentInjector;
import io.fennotor.presentation.readstory.ReadStoryFragment;
import io.fennotor.presentation.readstory.ReadStoryFragment_MembersInjector;
import io.fennotor.presentation.readstory.ReadStoryProvidesFactory;
import io.fennotor.presentation.readstory.ReadStoryViewModel;
import io.fennotor.presentation.remove.StoryRemoveDialogFragment;
import io.fennotor.presentation.remove.StoryRemoveDialogFragment_MembersInjector;
import io.fennotor.presentation.remove.StoryRemoveModule_ProvideViewModelFactory;
import io.fennotor.presentation.remove.StoryRemoveViewModel;
import io.fennotor.presentation.sortmenu.SortMenuDialogFragment;
import io.fennotor.presentation.sortmenu.SortMenuDialogFragment_MembersInjector;
import io.fennotor.presentation.sortmenu.SortMenuListener;
import io.fennotor.presentation.sortmenu.SortMenuModule_ProvideListenerFactory;
import io.fennotor.presentation.viewer.StoryViewerViewModel;
import io.fennotor.presentation.viewer.TalkViewerViewModel;
import io.fennotor.viewmodel.ViewModelFactory;
import javax.inject.Provider;

// Generated component: fragment and receiver injectors together with their builders.
public final class DaggerAppComponent implements AppComponent {

  private Provider<ErrorHandler> errorHandlerProvider3;
  private Provider<ChatNavigator> chatNavigator;
  private Provider<IotaSubcomponent.Builder> iotaSubcomponentBuilderProvider;
  private Provider<KappaSubcomponent.Builder> kappaSubcomponentBuilderProvider;
  private Provider<LambdaSubcomponent.Builder> lambdaSubcomponentBuilderProvider;
  private Provider<AlphaSubcomponent.Builder> alphaSubcomponentBuilderProvider;
  private Provider<BetaSubcomponent.Builder> betaSubcomponentBuilderProvider;
  private Provider<SettingsRepository> settingsRepositoryProvider;
  private Provider<GammaSubcomponent.Builder> gammaSubcomponentBuilderProvider;
  private Provider<DeltaSubcomponent.Builder> deltaSubcomponentBuilderProvider;
  private Provider<PushDialogFragmentSubcomponent.PushDialogFragmentSubcomponentBuilder> pushDialogFragmentSubcomponentBuilderProvider;
  private Provider<EpsilonSubcomponent.Builder> epsilonSubcomponentBuilderProvider;
  private Provider<ZetaSubcomponent.Builder> zetaSubcomponentBuilderProvider;
  private Provider<EtaSubcomponent.Builder> etaSubcomponentBuilderProvider;
  private Provider<MuSubcomponent.Builder> muSubcomponentBuilderProvider;
  private Provider<ThetaSubcomponent.Builder> thetaSubcomponentBuilderProvider;
  private Provider<NuSubcomponent.Builder> nuSubcomponentBuilderProvider;
  private ChatRoomModule chatRoomModule;
  private Provider<DialogErrorHandler> errorProvider2;
  private Provider rawProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  private AppModule appModule;

  private final class DownloadManagerReceiverSubcomponentImpl implements
      DownloadManagerReceiverSubcomponent {

      private DownloadManagerReceiverSubcomponentImpl(
          DownloadManagerReceiverSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DownloadManagerReceiver receiver) {
      }
  }

  /**
   * Injects a PushDialogFragment. The fragment is fixed when the builder builds this component,
   * and every per-fragment dependency is made from that seeded fragment.
   */
  private final class PushDialogComponent implements PushDialogFragmentSubcomponent {

    private PushDialogFragment fragment;

    /**
     * The fragment is copied from the builder once. Calling seedInstance on the builder again
     * later does not change a component that is already built.
     */
    private PushDialogComponent(PushDialogSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }

    /**
     * This runs on every call and nothing is cached here. Each injection gets a request manager
     * made for the seeded fragment, not for the instance passed to inject.
     */
    private com.bumptech.glide.RequestManager createImageLoader() {
      return RequestManagerFactory.proxyProvideRequestManager(fragment);
    }

    /**
     * Pass the same fragment that was seeded. The request manager is made from the seeded
     * fragment, while the fields are set on the instance passed in. A different instance would get
     * a request manager tied to another fragment.
     */
    private PushDialogFragment injectMembers(PushDialogFragment instance) {
      // Every dialog injector in this class runs e.c.l.e_2.b first, before its own members are
      // set.
      e.c.l.e_2.b(instance, activityComponents());
      PushDialogFragmentInjector.injectRequestManager(instance, createImageLoader());
      // The shared providers here are fields of the outer component. They must be assigned before
      // any subcomponent injects, or get() fails with a NullPointerException.
      PushDialogFragmentInjector.injectErrorHandler(instance, errorHandlerProvider3.get());
      PushDialogFragmentInjector.injectLinkRouter(instance, deepLinkRouterProvider.get());
      PushDialogFragmentInjector.injectPushHandler(instance, fcmHandler.get());
      PushDialogFragmentInjector.injectAuthorRepository(instance, authorRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PushDialogFragment instance) {
      // The returned instance is dropped, because inject is void.
      injectMembers(instance);
    }
  }

  private final class PushDialogSubcomponentBuilder extends
      PushDialogFragmentSubcomponent.PushDialogFragmentSubcomponentBuilder {

    private PushDialogFragment fragment;

    /**
     * Throws IllegalStateException if seedInstance was never called, so a component never holds a
     * null fragment.
     */
    @Override
    public PushDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, PushDialogFragment.class);
      return new PushDialogComponent(this);
    }

    /**
     * A null fragment is rejected with NullPointerException. A second call replaces the held
     * fragment, but only components built after it use the new one.
     */
    @Override
    public void seedInstance(PushDialogFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects a BannerDialogFragment through the MessageItem component type. It follows the same
   * seed, build, inject pattern as the push dialog.
   */
  private final class BannerDialogSubcomponent implements MessageItem {

    private BannerDialogFragment fragment;

    private BannerDialogSubcomponent(BannerDialogSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }

    /**
     * The view model factory is fetched from its provider on every call, and the view model is
     * resolved against the seeded fragment.
     */
    private BannerViewModel bannerViewModel() {
      return BannerViewModelModule_ProvideBannerViewModelFactory.provideBannerViewModel(fragment, viewModelFactoryProvider.get());
    }

    private com.bumptech.glide.RequestManager requestManager() {
      return RequestManagerFactory.proxyProvideRequestManager(fragment);
    }

    private BannerDialogFragment injectBannerDialog(BannerDialogFragment instance) {
      e.c.l.e_2.b(instance, activityComponents());
      BannerDialogMembersInjector.injectGlide(instance, requestManager());
      BannerDialogMembersInjector.injectViewModel(instance, bannerViewModel());
      return instance;
    }

    @Override
    public void inject(BannerDialogFragment instance) {
      injectBannerDialog(instance);
    }
  }

  private final class BannerDialogSubcomponentBuilder extends
      MessageItem.Builder {

    private BannerDialogFragment fragment;

    /**
     * As with every builder here, building before seedInstance throws IllegalStateException.
     */
    @Override
    public MessageItem build() {
      Preconditions.checkBuilderRequirement(fragment, BannerDialogFragment.class);
      return new BannerDialogSubcomponent(this);
    }

    @Override
    public void seedInstance(BannerDialogFragment instance) {
      this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a ReadStoryFragment with its view model and the common dialog service.
   */
  private final class ReadStoryFragmentSubcomponentImpl implements
      ReadStoryFragmentSubcomponent {

    private ReadStoryFragment fragment;

    private ReadStoryFragmentSubcomponentImpl(ReadStoryFragmentSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }

    private ReadStoryViewModel readStoryPresenter() {
      return ReadStoryProvidesFactory.provideReadStoryViewModel(fragment, viewModelFactoryProvider.get());
    }

    private ReadStoryFragment injectReadStoryFragment(ReadStoryFragment instance) {
      // Fragments that are not dialogs go through e.c.l.i_2.b here, while the dialog injectors use
      // e.c.l.e_2.b.
      e.c.l.i_2.b(instance, activityComponents());
      ReadStoryFragment_MembersInjector.injectViewModel(instance, readStoryPresenter());
      // The service comes straight from the factory on each injection. No provider field sits in
      // between.
      ReadStoryFragment_MembersInjector.injectDialogs(instance, CommonServiceFactory.provideService());

      return instance;
    }

    @Override
    public void inject(ReadStoryFragment instance) {
      injectReadStoryFragment(instance);
    }
  }

  private final class ReadStoryFragmentSubcomponentBuilder extends
      ReadStoryFragmentSubcomponent.Builder {

    private ReadStoryFragment fragment;

    @Override
    public ReadStoryFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, ReadStoryFragment.class);
      return new ReadStoryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReadStoryFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects an AuthorEndFragment. Each inject call rebuilds the view model lookup, the request
   * manager and the lifecycle helper from the seeded fragment.
   */
  private final class AuthorEndFragmentSubcomponent implements AuthorEndFragmentSubcomponent2 {

    private AuthorEndFragment fragment;

    private AuthorEndFragmentSubcomponent(AuthorEndFragmentSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }

    private AuthorEndViewModel authorEndViewModel() {
      return AuthorEndFragmentViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
    }

    private RequestManager requestManager() {
      return RequestManagerFactory.proxyProvideRequestManager(fragment);
    }

    /**
     * The lifecycle helper is made from the seeded fragment, not the instance being injected.
     */
    private LifecycleHelper viewModelStore() {
      return LifecycleProviderFactory.provideAacViewModel(fragment);
    }

    private AuthorEndFragment injectAuthorEndFragment(AuthorEndFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      AuthorEndFragmentMembersInjector.injectViewModel(instance, authorEndViewModel());
      AuthorEndFragmentMembersInjector.injectNavigationHelper(instance, viewModelStore());
      AuthorEndFragmentMembersInjector.injectDialogManager(instance, CommonServiceFactory.provideService());
      // Two separate error providers are used. errorProvider2 supplies the DialogErrorHandler and
      // errorHandlerProvider3 supplies the ErrorHandler, so swapping them changes which handler
      // each field receives.
      AuthorEndFragmentMembersInjector.injectErrorHandler(instance, errorProvider2.get());
      AuthorEndFragmentMembersInjector.injectErrorMessageResolver(instance, errorHandlerProvider3.get());
      AuthorEndFragmentMembersInjector.injectAnalyticsTracker(instance, getConnectivityHelper());
      AuthorEndFragmentMembersInjector.injectRequestManager(instance, requestManager());
      AuthorEndFragmentMembersInjector.injectEventLogger(instance, getAmplitude());
      return instance;
    }

    @Override
    public void inject(AuthorEndFragment instance) {
      injectAuthorEndFragment(instance);
    }
  }

  private final class AuthorEndFragmentSubcomponentBuilder extends
      AuthorEndFragmentSubcomponent2.Builder {

    private AuthorEndFragment fragment;

    @Override
    public AuthorEndFragmentSubcomponent2 build() {
      Preconditions.checkBuilderRequirement(fragment, AuthorEndFragment.class);
      return new AuthorEndFragmentSubcomponent(this);
    }

    @Override
    public void seedInstance(AuthorEndFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects an AuthorFragment. The view model, image picker and request manager are all resolved
   * against the seeded fragment.
   */
  private final class AuthorFragmentSubcomponent implements AuthorFragmentSubcomponent2 {

    private AuthorFragment fragment;

    private AuthorFragmentSubcomponent(AuthorFragmentSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }

    private AuthorEndContract authorViewModel() {
      return AuthorFragmentModule_ProvideAuthorEndContractFactory.provideAuthorEndContract(fragment, viewModelFactoryProvider.get());
    }

    /**
     * The image picker is made per injection from the seeded fragment.
     */
    private ImagePicker authorCallbacks() {
      return AuthorFragmentImagePickerModule_ProvideImagePickerFactory.provideImagePicker(fragment);
    }

    private com.bumptech.glide.RequestManager requestManager() {
      return RequestManagerFactory.proxyProvideRequestManager(fragment);
    }

    private AuthorFragment injectAuthorFragment(AuthorFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      AuthorFragmentMembersInjector.injectViewModel(instance, authorViewModel());
      AuthorFragmentMembersInjector.injectGlide(instance, requestManager());
      // The navigator comes from the outer component's shared chatNavigator provider, not from the
      // fragment.
      AuthorFragmentMembersInjector.injectChatViewModel(instance, chatNavigator.get());
      AuthorFragmentMembersInjector.injectAnalytics(instance, getConnectivityHelper());
      AuthorFragmentMembersInjector.injectImagePicker(instance, authorCallbacks());
      AuthorFragmentMembersInjector.injectAmplitude(instance, getAmplitude());
      return instance;
    }

    @Override
    public void inject(AuthorFragment instance) {
      injectAuthorFragment(instance);
    }
  }

  private final class AuthorFragmentSubcomponentBuilder extends
      AuthorFragmentSubcomponent2.Builder {

    private AuthorFragment fragment;

    @Override
    public AuthorFragmentSubcomponent2 build() {
      Preconditions.checkBuilderRequirement(fragment, AuthorFragment.class);
      return new AuthorFragmentSubcomponent(this);
    }

    @Override
    public void seedInstance(AuthorFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects a MyStoryListFragment with a view model, request manager and lifecycle helper tied to
   * the seeded fragment.
   */
  private final class MyStoryListFragmentSubcomponentImpl implements
      MyStoryListFragmentSubcomponent {

    private MyStoryListFragment fragment;

    private MyStoryListFragmentSubcomponentImpl(MyStoryListFragmentSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }

    private MyStoryListViewModel myStoryViewModel() {
      return MyStoryListVmProvider_ProvideMyStoryListVmFactory.proxyProvideMyStoryListVm(fragment, viewModelFactoryProvider.get());
    }

    private RequestManager requestManager() {
      return RequestManagerFactory.proxyProvideRequestManager(fragment);
    }

    private LifecycleHelper viewModelStore() {
      return LifecycleProviderFactory.provideAacViewModel(fragment);
    }

    private MyStoryListFragment injectMyStoryListFragment(MyStoryListFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      MyStoryListFragment_MembersInjector.injectGlide(instance, requestManager());
      MyStoryListFragment_MembersInjector.injectListViewModel(instance, myStoryViewModel());
      MyStoryListFragment_MembersInjector.injectPageTracker(instance, viewModelStore());
      // This uses the ErrorHandler from errorHandlerProvider3, not the dialog handler.
      MyStoryListFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider3.get());
      MyStoryListFragment_MembersInjector.injectListState(instance, getAmplitude());

      return instance;
    }

    @Override
    public void inject(MyStoryListFragment instance) {
      injectMyStoryListFragment(instance);
    }
  }

  private final class MyStoryListFragmentSubcomponentBuilder extends
      MyStoryListFragmentSubcomponent.Builder {

    private MyStoryListFragment fragment;

    @Override
    public MyStoryListFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, MyStoryListFragment.class);
      return new MyStoryListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyStoryListFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects a ReadStoryTop10Fragment. Its view model is typed as LibraryViewModel but is looked up
   * against this fragment.
   */
  private final class ReadStoryTop10FragmentSubcomponentImpl implements
      ReadStoryTop10FragmentSubcomponent {

    private ReadStoryTop10Fragment fragment;

    private ReadStoryTop10FragmentSubcomponentImpl(ReadStoryTop10FragmentSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }

    private LibraryViewModel readStoryTop10ViewModel() {
      return ReadStoryTop10ViewModelModule_ProvideReadStoryTop10ViewModelFactory.provideReadStoryTop10ViewModel(fragment, viewModelFactoryProvider.get());
    }

    private RequestManager requestManager() {
      return RequestManagerFactory.proxyProvideRequestManager(fragment);
    }

    private ReadStoryTop10Fragment injectReadStoryTop10Fragment(ReadStoryTop10Fragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      ReadStoryTop10FragmentMembersInjector
          .injectRequestManager(instance, requestManager());
      ReadStoryTop10FragmentMembersInjector
          .injectViewModel(instance, readStoryTop10ViewModel());
      ReadStoryTop10FragmentMembersInjector.injectCommonService(instance, CommonServiceFactory.provideService());

      return instance;
    }

    @Override
    public void inject(ReadStoryTop10Fragment instance) {
      injectReadStoryTop10Fragment(instance);
    }
  }

  private final class ReadStoryTop10FragmentSubcomponentBuilder extends
      ReadStoryTop10FragmentSubcomponent.Builder {

    private ReadStoryTop10Fragment fragment;

    @Override
    public ReadStoryTop10FragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, ReadStoryTop10Fragment.class);
      return new ReadStoryTop10FragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReadStoryTop10Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects a LibraryFragment with five view models or presenters. Each one is resolved against
   * the same seeded fragment.
   */
  private final class LibraryFragmentSubcomponentImpl implements
      LibraryFragmentSubcomponent {

    private LibraryFragment fragment;

    private LibraryFragmentSubcomponentImpl(LibraryFragmentSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }

    /**
     * Each of these helper methods calls viewModelFactoryProvider.get() itself, so one injection
     * asks the provider five times.
     */
    private MyPageFeedViewModel libraryFeedViewModel() {
      return LibraryMyPageFeedViewModelModule_ProvideMyPageFeedViewModelFactory.provideMyPageFeedViewModel(fragment, viewModelFactoryProvider.get());
    }

    private AllFeedViewModel libraryFeedPresenter() {
      return LibraryAllFeedViewModelModule_ProvideAllFeedViewModelFactory.provideAllFeedViewModel(fragment, viewModelFactoryProvider.get());
    }

    private MyPageFeedViewModel2 libraryFeedListPresenter() {
      return LibraryMyPageFeedViewModel2Module_ProvideLibraryFeedViewModel2Factory.provideMyPageFeedViewModel2(fragment, viewModelFactoryProvider.get());
    }

    private LibraryFeedPresenter libraryPresenter() {
      return LibraryFeedPresenterModule_ProvideLibraryFeedPresenterFactory.provideLibraryFeedPresenter(fragment, viewModelFactoryProvider.get());
    }

    private LibraryViewModel libraryViewModel() {
      return LibraryViewModelModule_ProvideLibraryViewModelFactory.provideLibraryViewModel(fragment, viewModelFactoryProvider.get());
    }

    /**
     * The members are set in the order shown. Each helper runs only when its line is reached, so
     * moving a line also moves when that lookup happens.
     */
    private LibraryFragment injectLibraryFragment(LibraryFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      LibraryFragmentMembersInjector
          .injectLibraryViewModel(instance, libraryViewModel());
      LibraryFragmentMembersInjector
          .injectMyPageFeedViewModel2(instance, libraryFeedListPresenter());
      LibraryFragmentMembersInjector
          .injectMyPageFeedViewModel(instance, libraryFeedViewModel());
      LibraryFragmentMembersInjector.injectAllFeedViewModel(instance, libraryFeedPresenter());
      LibraryFragmentMembersInjector
          .injectLibraryFeedPresenter(instance, libraryPresenter());
      LibraryFragmentMembersInjector
          .injectCommonService(instance, CommonServiceFactory.provideService());

      return instance;
    }

    @Override
    public void inject(LibraryFragment instance) {
      injectLibraryFragment(instance);
    }
  }

  private final class LibraryFragmentSubcomponentBuilder extends
      LibraryFragmentSubcomponent.Builder {

    private LibraryFragment fragment;

    @Override
    public LibraryFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, LibraryFragment.class);
      return new LibraryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LibraryFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects a PreviewMenuDialogFragment. Its three view models all come from the seeded fragment
   * and the shared view model factory.
   */
  private final class PreviewMenuDialogFragmentSubcomponent implements PreviewMenuDialogComponent {

    private PreviewMenuDialogFragment fragment;

    private PreviewMenuDialogFragmentSubcomponent(PreviewMenuDialogFragmentSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }

    private PreviewViewModel previewViewModel() {
      return PreviewViewModelModule_ProvidePreviewWriteViewModelFactory.providePreviewViewModel(fragment, viewModelFactoryProvider.get());
    }

    private TalkViewerViewModel previewPresenter() {
      return PreviewPresenterModule_ProvidePreviewWritePresenterFactory.providePreviewPresenter(fragment, viewModelFactoryProvider.get());
    }

    private StoryViewerViewModel previewListViewModel() {
      return PreviewListViewModelModule_ProvidePreviewListViewModelFactory.providePreviewListViewModel(fragment, viewModelFactoryProvider.get());
    }

    private PreviewMenuDialogFragment injectPreviewMenuDialogFragment(PreviewMenuDialogFragment instance) {
      e.c.l.e_2.b(instance, activityComponents());
      PreviewMenuDialogFragmentMembersInjector.injectViewModel(instance, previewViewModel());
      PreviewMenuDialogFragmentMembersInjector.injectListViewModel(instance, previewListViewModel());
      PreviewMenuDialogFragmentMembersInjector.injectPresenter(instance, previewPresenter());
      PreviewMenuDialogFragmentMembersInjector.injectErrorHandler(instance, errorProvider2.get());
      PreviewMenuDialogFragmentMembersInjector.injectAnalytics(instance, getConnectivityHelper());
      return instance;
    }

    @Override
    public void inject(PreviewMenuDialogFragment instance) {
      injectPreviewMenuDialogFragment(instance);
    }
  }

  private final class PreviewMenuDialogFragmentSubcomponentBuilder extends
      PreviewMenuDialogComponent.Builder {

    private PreviewMenuDialogFragment fragment;

    @Override
    public PreviewMenuDialogComponent build() {
      Preconditions.checkBuilderRequirement(fragment, PreviewMenuDialogFragment.class);
      return new PreviewMenuDialogFragmentSubcomponent(this);
    }

    @Override
    public void seedInstance(PreviewMenuDialogFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects an ImagePickMenuDialogFragment. Only the e.c.l.e_2.b step runs for it.
   */
  private final class ImagePickMenuDialogFragmentSubcomponentImpl implements
      ImagePickMenuDialogFragmentSubcomponent {

    /**
     * The builder is not read here. Its fragment matters only because build still requires
     * seedInstance to have been called.
     */
    private ImagePickMenuDialogFragmentSubcomponentImpl(ImagePickMenuDialogComponentBuilder builder) {
    }

    private ImagePickMenuDialogFragment injectImagePickMenuDialogFragment(
        ImagePickMenuDialogFragment instance) {
      e.c.l.e_2.b(instance, activityComponents());

      return instance;
    }

    @Override
    public void inject(ImagePickMenuDialogFragment instance) {
      injectImagePickMenuDialogFragment(instance);
    }
  }

  private final class ImagePickMenuDialogComponentBuilder extends
      ImagePickMenuDialogFragmentSubcomponent.Builder {

    private ImagePickMenuDialogFragment fragment;

    @Override
    public ImagePickMenuDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, ImagePickMenuDialogFragment.class);
      return new ImagePickMenuDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ImagePickMenuDialogFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects a SortMenuDialogFragment with a listener resolved against the seeded fragment.
   */
  private final class SortMenuDialogFragmentSubcomponentImpl implements
      SortMenuDialogFragmentSubcomponent {

    private SortMenuDialogFragment fragment;

    private SortMenuDialogFragmentSubcomponentImpl(SortMenuDialogComponentBuilder builder) {
      this.fragment = builder.fragment;
    }

    private SortMenuListener sortMenuViewModel() {
      return SortMenuModule_ProvideListenerFactory.provideListener(fragment, viewModelFactoryProvider.get());
    }

    private SortMenuDialogFragment injectSortMenuDialogFragment(SortMenuDialogFragment instance) {
      e.c.l.e_2.b(instance, activityComponents());
      SortMenuDialogFragment_MembersInjector.injectListener(instance, sortMenuViewModel());

      return instance;
    }

    @Override
    public void inject(SortMenuDialogFragment instance) {
      injectSortMenuDialogFragment(instance);
    }
  }

  private final class SortMenuDialogComponentBuilder extends
      SortMenuDialogFragmentSubcomponent.Builder {

    private SortMenuDialogFragment fragment;

    @Override
    public SortMenuDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, SortMenuDialogFragment.class);
      return new SortMenuDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SortMenuDialogFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects a ConfirmDialogFragment. Only the e.c.l.e_2.b step runs for it.
   */
  private final class ConfirmDialogFragmentSubcomponentImpl implements
      ConfirmDialogFragmentSubcomponent {

    /**
     * The builder is not read here. build still throws if seedInstance was skipped.
     */
    private ConfirmDialogFragmentSubcomponentImpl(ConfirmDialogComponentBuilder builder) {
    }

    private ConfirmDialogFragment injectConfirmDialogFragment(ConfirmDialogFragment instance) {
      e.c.l.e_2.b(instance, activityComponents());

      return instance;
    }

    @Override
    public void inject(ConfirmDialogFragment instance) {
      injectConfirmDialogFragment(instance);
    }
  }

  private final class ConfirmDialogComponentBuilder extends
      ConfirmDialogFragmentSubcomponent.Builder {

    private ConfirmDialogFragment confirmDialogFragment;

    @Override
    public ConfirmDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(confirmDialogFragment, ConfirmDialogFragment.class);
      return new ConfirmDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfirmDialogFragment fragment) {
      this.confirmDialogFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects a StoryRemoveDialogFragment with its view model and the dialog error handler.
   */
  private final class StoryRemoveDialogFragmentSubcomponentImpl implements
      StoryRemoveDialogFragmentSubcomponent {

    private StoryRemoveDialogFragment fragment;

    private StoryRemoveDialogFragmentSubcomponentImpl(StoryRemoveDialogFragmentSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }

    private StoryRemoveViewModel storyRemoveViewModel() {
      return StoryRemoveModule_ProvideViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
    }

    private StoryRemoveDialogFragment injectStoryRemoveDialogFragment(
        StoryRemoveDialogFragment instance) {
      e.c.l.e_2.b(instance, activityComponents());
      StoryRemoveDialogFragment_MembersInjector
          .injectViewModel(instance, storyRemoveViewModel());
      StoryRemoveDialogFragment_MembersInjector
          .injectErrorHandler(instance, errorProvider2.get());

      return instance;
    }

    @Override
    public void inject(StoryRemoveDialogFragment instance) {
      injectStoryRemoveDialogFragment(instance);
    }
  }

  private final class StoryRemoveDialogFragmentSubcomponentBuilder extends
      StoryRemoveDialogFragmentSubcomponent.Builder {

    private StoryRemoveDialogFragment fragment;

    @Override
    public StoryRemoveDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, StoryRemoveDialogFragment.class);
      return new StoryRemoveDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StoryRemoveDialogFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects a StoryPublishDialogFragment. It takes its view model, the dialog error handler, and a
   * second handler from errorHandlerProvider.
   */
  private final class StoryPublishDialogFragmentSubcomponentImpl implements
      StoryPublishDialogFragmentSubcomponent {

    private StoryPublishDialogFragment fragment;

    private StoryPublishDialogFragmentSubcomponentImpl(StoryPublishDialogFragmentSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }

    private StoryPublishViewModel storyPublishViewModel() {
      return StoryPublishViewModelModule_ProvidePublishViewModelFactory.provideStoryPublishViewModel(fragment, viewModelFactoryProvider.get());
    }

    private StoryPublishDialogFragment injectStoryPublishDialogFragment(
        StoryPublishDialogFragment instance) {
      e.c.l.e_2.b(instance, activityComponents());
      StoryPublishDialogFragment_MembersInjector.injectViewModel(instance, storyPublishViewModel());
      StoryPublishDialogFragment_MembersInjector.injectErrorHandler(instance, errorProvider2.get());
      // This field is filled from errorHandlerProvider, a different provider from both
      // errorProvider2 and errorHandlerProvider3.
      StoryPublishDialogFragment_MembersInjector
          .injectErrorReporter(instance, errorHandlerProvider.get());

      return instance;
    }

    @Override
    public void inject(StoryPublishDialogFragment instance) {
      injectStoryPublishDialogFragment(instance);
    }
  }

  private final class StoryPublishDialogFragmentSubcomponentBuilder extends
      StoryPublishDialogFragmentSubcomponent.Builder {

    private StoryPublishDialogFragment fragment;

    @Override
    public StoryPublishDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, StoryPublishDialogFragment.class);
      return new StoryPublishDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StoryPublishDialogFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects a FeedMenuDialogFragment with its view model, the current user, the dialog error
   * handler and the helper from getConnectivityHelper.
   */
  private final class FeedMenuDialogFragmentSubcomponentImpl implements
      FeedMenuDialogFragmentSubcomponent {

    private FeedMenuDialogFragment fragment;

    /**
     * Unlike the other builders, this one keeps the fragment in a field named
     * feedMenuDialogFragment.
     */
    private FeedMenuDialogFragmentSubcomponentImpl(FeedMenuDialogComponentBuilder builder) {
      this.fragment = builder.feedMenuDialogFragment;
    }

    private FeedMenuViewModel feedMenuViewModel() {
      return FeedMenuViewModelProvideFactory.provideFeedMenuViewModel(fragment, viewModelFactoryProvider.get());
    }

    private FeedMenuDialogFragment injectFeedMenuDialogFragment(FeedMenuDialogFragment instance) {
      e.c.l.e_2.b(instance, activityComponents());
      FeedMenuDialogFragment_MembersInjector.injectViewModel(instance, feedMenuViewModel());
      // The user is read from the shared userProvider at injection time, so it is whatever that
      // provider returns when the dialog is injected.
      FeedMenuDialogFragment_MembersInjector.injectUser(instance, userProvider.get());
      FeedMenuDialogFragment_MembersInjector.injectDialogErrorHandler(instance, errorProvider2.get());
      FeedMenuDialogFragment_MembersInjector.injectViewModelFactory(instance, getConnectivityHelper());

      return instance;
    }

    @Override
    public void inject(FeedMenuDialogFragment instance) {
      injectFeedMenuDialogFragment(instance);
    }
  }
}
