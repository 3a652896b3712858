package io.fennotor.di;

import dagger.internal.Preconditions;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.actorediting.ActorEditingDialogFragment;
import io.fennotor.presentation.actorediting.ActorEditingDialogFragment_MembersInjector;
import io.fennotor.presentation.actorediting.ActorEditingImageCropperFactory;
import io.fennotor.presentation.actorediting.ActorEditingImagePickerFactory;
import io.fennotor.presentation.actorediting.ActorEditingViewModel;
import io.fennotor.presentation.actorediting.ActorEditingViewModelFactory;
import io.fennotor.presentation.common.media.ImageCropper;
import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.presentation.mystorymenu.StoryMenuDialogFragment;
import io.fennotor.presentation.mystorymenu.StoryMenuDialogFragment_MembersInjector;
import io.fennotor.presentation.mystorymenu.StoryMenuViewModel;
import io.fennotor.presentation.mystorymenu.StoryMenuViewModelFactory;
import io.fennotor.presentation.preview.PreviewFragment_MembersInjector;
import io.fennotor.presentation.preview.PreviewViewModel;
import io.fennotor.presentation.preview.PreviewViewModelFactory;
import io.fennotor.presentation.settings.SettingsAccountFragment;
import io.fennotor.presentation.settings.SettingsAccountFragment_MembersInjector;
import io.fennotor.presentation.settings.SettingsAccountViewModelFactory;
import io.fennotor.presentation.settings.SettingsFragment;
import io.fennotor.presentation.settings.SettingsFragment_MembersInjector;
import io.fennotor.presentation.settings.SettingsInfoFragment;
import io.fennotor.presentation.settings.SettingsInfoFragment_MembersInjector;
import io.fennotor.presentation.settings.SettingsInfoViewModelFactory;
import io.fennotor.presentation.settings.SettingsNicknameFragment;
import io.fennotor.presentation.settings.SettingsNicknameFragment_MembersInjector;
import io.fennotor.presentation.settings.SettingsNicknameViewModelFactory;
import io.fennotor.presentation.settings.SettingsViewModel;
import io.fennotor.presentation.settings.SettingsViewModelFactory;
import io.fennotor.presentation.share.StoryShareDialogFragment;
import io.fennotor.presentation.share.StoryShareDialogFragment_MembersInjector;
import io.fennotor.presentation.share.StoryShareViewModel;
import io.fennotor.presentation.share.StoryShareViewModelFactory;
import io.fennotor.presentation.talk.TalkBlogFragment;
import io.fennotor.presentation.talk.TalkFragment;
import io.fennotor.presentation.talk.TalkSelectFragmentDialog;
import io.fennotor.presentation.talk.YoutubeControllerFactory;
import io.fennotor.presentation.talk.TalkFragment_MembersInjector;
import io.fennotor.presentation.talk.HelperProviderFactory;
import io.fennotor.presentation.talk.SharedViewModelFactory;
import io.fennotor.presentation.talk.TalkSelectFragmentDialogInjector;
import io.fennotor.presentation.talk.TalkViewModel;
import io.fennotor.presentation.talk.CommentFooterProvider;
import io.fennotor.presentation.talk.FragmentHelperProvider;
import io.fennotor.presentation.talk.TalkBlogViewModelProviderFactory;
import io.fennotor.presentation.talk.FragmentYoutubeProvider;
import io.fennotor.presentation.talk.TalkBlogFragmentInjector;
import io.fennotor.presentation.talk.TalkViewModel2;
import io.fennotor.presentation.talk.TalkViewModel3;
import io.fennotor.presentation.talk.TalkHelperProviderFactory;
import io.fennotor.presentation.talk.CommentHelperFactory;
import io.fennotor.presentation.talk.TalkViewModelProviderFactory;
import io.fennotor.presentation.webview.HolicWebViewFragment;
import io.fennotor.presentation.webview.HolicWebViewFragment_MembersInjector;
import javax.inject.Provider;

/**
 * This class holds the application-wide providers and modules, plus one builder and one
 * implementation per screen subcomponent. Each pair works the same way. The builder is seeded with
 * exactly one screen instance, and build() refuses an unseeded builder. The implementation reads
 * the shared providers from this enclosing instance at injection time.
 */
public final class AppComponent implements AppComponent2 {
    /**
     * These provider and module fields are not final, and every inject path below reads them when
     * it runs. They must all be populated before any subcomponent injects, or the first get() on
     * an empty one throws NullPointerException.
     */
    private Provider<io.fennotor.web.WebViewHelper> webViewHelperProvider;
    private Provider<io.fennotor.error.ErrorHandler> errorHandlerProvider;
    /**
     * This is read only by the web view and preview injections.
     */
    private Provider<io.fennotor.data.ConfigSource> configSource;
    private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;
    private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;
    private Provider<LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;
    private io.fennotor.presentation.remove.RemoveModule removeModule;
    private Provider<HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;
    private Provider accountRepositoryProvider;
    private Provider<SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilderProvider;
    private Provider<io.fennotor.data.common.CommonRepository> commonRepositoryProvider;
    private Provider<ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;
    private Provider<NotificationFragmentSubcomponent.Builder> notificationFragmentSubcomponentBuilderProvider;
    private Provider<CommentFragmentSubcomponent.Builder> commentFragmentSubcomponentBuilderProvider;
    private Provider<io.fennotor.data.moment.MomentRepository> momentRepositoryProvider;
    private io.fennotor.presentation.authorend.AuthorEndModule authorEndModule;
    private Provider<FollowFragmentSubcomponent.Builder> followFragmentSubcomponentBuilderProvider;
    private Provider<LibraryFragmentSubcomponent.Builder> libraryFragmentSubcomponentBuilderProvider;
    private Provider<StoryReaderActivitySubcomponent.Builder> storyReaderActivitySubcomponentBuilderProvider;
    private io.fennotor.presentation.feed.FeedModule feedModule;
    private Provider<StoryEditorActivitySubcomponent.Builder> storyEditorActivitySubcomponentBuilderProvider;
    private Provider<TagFragmentSubcomponent.Builder> tagFragmentSubcomponentBuilderProvider;
    private Provider<ReportDialogFragmentSubcomponent.Builder> reportDialogFragmentSubcomponentBuilderProvider;
    private io.fennotor.presentation.feed.FeedDetailModule feedDetailModule;
    /**
     * This is separate from errorHandlerProvider. The talk screens take both, one through
     * injectErrorHandler and one through injectErrorHandler3. The settings, dialog, web view and
     * preview screens receive only this one, through their injectErrorHandler.
     */
    private Provider<io.fennotor.error.ErrorHandler3> errorHandlerProvider3;
    private Provider storyRepositoryProvider;
    private Provider userRepositoryProvider;
    private Provider<io.fennotor.data.tag.TagRepository> tagRepositoryProvider;
    private io.fennotor.presentation.mystory.MyStoryModule myStoryModule;
    /**
     * This is passed, together with the seeded screen, to every view-model factory in this class.
     * get() is called once per injection, so whether screens share one factory instance depends on
     * that provider's binding.
     */
    private Provider<io.fennotor.viewmodel.ViewModelFactory> viewModelFactoryProvider;
    private io.fennotor.di.ApplicationModule applicationModule;

    /**
     * This is the subcomponent for CommonDialogFragment. Its build step checks that a dialog was
     * seeded.
     */
    private final class ShareDialogSubcomponentImpl implements CommonPresenterSubcomponent {
      private ShareDialogSubcomponentImpl(ShareDialogSubcomponentBuilder builder) {

      }

      /**
       * Only the e.c.l.e_2.b call runs here. CommonDialogFragment gets no other members from this
       * subcomponent.
       */
      private io.fennotor.presentation.common.CommonDialogFragment injectCommonDialog(io.fennotor.presentation.common.CommonDialogFragment instance) {
        e.c.l.e_2.b(instance, activityComponents());
        return instance;
      }

      @Override
      public void inject(io.fennotor.presentation.common.CommonDialogFragment dialog) {
        injectCommonDialog(dialog);
      }
    }

    /**
     * seedInstance rejects null at once with NullPointerException. build() throws
     * IllegalStateException if seedInstance was never called. The same two checks guard every
     * builder below.
     */
    private final class ShareDialogSubcomponentBuilder extends CommonPresenterSubcomponent.Builder {
      private io.fennotor.presentation.common.CommonDialogFragment dialog;

      @Override
      public CommonPresenterSubcomponent build() {
        Preconditions.checkBuilderRequirement(dialog, io.fennotor.presentation.common.CommonDialogFragment.class);
        return new ShareDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(io.fennotor.presentation.common.CommonDialogFragment dialog) {
        this.dialog = Preconditions.checkNotNull(dialog);
      }
    }

    private final class WebViewSubcomponentImpl implements HolicWebViewFragmentSubcomponent {
      private WebViewSubcomponentImpl(WebViewSubcomponentBuilder builder) {

      }

      /**
       * The e.c.l.i_2.b call comes first, then the three web-view members. PreviewSubcomponentImpl
       * repeats these three in this order, so a change here should be weighed there too.
       */
      private HolicWebViewFragment injectWebView(HolicWebViewFragment instance) {
        e.c.l.i_2.b(instance, activityComponents());
        HolicWebViewFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider3.get());
        HolicWebViewFragment_MembersInjector.injectConfigSource(instance, configSource.get());
        HolicWebViewFragment_MembersInjector.injectWebViewHelper(instance, webViewHelperProvider.get());
        return instance;
      }

      @Override
      public void inject(HolicWebViewFragment fragment) {
        injectWebView(fragment);
      }
    }

    private final class WebViewSubcomponentBuilder extends HolicWebViewFragmentSubcomponent.Builder {
      private HolicWebViewFragment fragment;

      @Override
      public HolicWebViewFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, HolicWebViewFragment.class);
        return new WebViewSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HolicWebViewFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This keeps the fragment seeded through its builder. Each provision method hands that
     * fragment to a static factory on every call, so a second injection builds fresh values.
     */
    private final class TalkSubcomponentImpl2 implements TalkFragmentSubcomponent {
      private TalkFragment fragment;

      /**
       * Despite its name, this supplies the ImageCropper that injectTalk passes to
       * injectImageCropper. TalkHelperProviderFactory.provideCommentAdapter is called with the
       * seeded fragment on every call, so nothing is cached here.
       */
      private io.fennotor.presentation.common.media.ImageCropper talkViewPresenter() {
        return TalkHelperProviderFactory.provideCommentAdapter(fragment);
      }

      private TalkViewModel3 talkPresenter() {
        return TalkViewModelProviderFactory.provideTalkViewModel(fragment, viewModelFactoryProvider.get());
      }

      private com.bumptech.glide.RequestManager imageLoader() {
        return RequestManagerFactory.proxyProvideRequestManager(fragment);
      }

      private io.fennotor.extension.aac.LifecycleHelper aacProvider() {
        return LifecycleProviderFactory.provideAacViewModel(fragment);
      }

      /**
       * Despite its name, this supplies the ImagePicker passed to injectImagePicker.
       */
      private io.fennotor.presentation.common.media.ImagePicker talkViewFormatter() {
        return CommentHelperFactory.provideCommentHelper(fragment);
      }

      private io.fennotor.presentation.youtube.YoutubeResultRequester youtubePresenter() {
        return YoutubeControllerFactory.provideYoutubeController(fragment);
      }

      private TalkSubcomponentImpl2(TalkSubcomponentBuilder2 builder) {
        this.fragment = builder.fragment;
      }

      /**
       * The e.c.l.i_2.b call runs before any member is set, as in every fragment injector in this
       * class. Then eleven members follow. The two error handlers come from different providers,
       * each to its own setter: errorHandlerProvider to injectErrorHandler and
       * errorHandlerProvider3 to injectErrorHandler3.
       */
      private TalkFragment injectTalk(TalkFragment instance) {
        e.c.l.i_2.b(instance, activityComponents());
        TalkFragment_MembersInjector.injectViewModel(instance, talkPresenter());
        TalkFragment_MembersInjector.injectImageLoader(instance, imageLoader());
        TalkFragment_MembersInjector.injectLifecycleHelper(instance, aacProvider());
        TalkFragment_MembersInjector.injectImagePicker(instance, talkViewFormatter());
        TalkFragment_MembersInjector.injectImageCropper(instance, talkViewPresenter());
        TalkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TalkFragment_MembersInjector.injectYoutubeResultRequester(instance, youtubePresenter());
        // getNavigationHelper and getNavigatorV2 are called on the enclosing component at each
        // injection.
        TalkFragment_MembersInjector.injectNavigationHelper(instance, AppComponent.this.getNavigationHelper());
        // provideService takes no screen argument, unlike the other factories here. The settings
        // screen receives its value from the same call, through injectEvents.
        TalkFragment_MembersInjector.injectCommonService(instance, CommonServiceFactory.provideService());
        TalkFragment_MembersInjector.injectErrorHandler3(instance, errorHandlerProvider3.get());
        TalkFragment_MembersInjector.injectNavigator(instance, AppComponent.this.getNavigatorV2());
        return instance;
      }

      @Override
      public void inject(TalkFragment fragment) {
        injectTalk(fragment);
      }
    }

    /**
     * build() throws IllegalStateException until a non-null TalkFragment has been seeded.
     */
    private final class TalkSubcomponentBuilder2 extends TalkFragmentSubcomponent.Builder {
      private TalkFragment fragment;

      @Override
      public TalkFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, TalkFragment.class);
        return new TalkSubcomponentImpl2(this);
      }

      @Override
      public void seedInstance(TalkFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class TalkBlogSubcomponentImpl implements TalkBlogFragmentSubcomponent {
      private TalkBlogFragment fragment;

      private TalkBlogSubcomponentImpl(TalkBlogSubcomponentBuilder builder) {
        this.fragment = builder.fragment;
      }

      /**
       * Despite its name, this supplies the ImageCropper passed to injectImageCropper.
       */
      private io.fennotor.presentation.common.media.ImageCropper talkViewPresenter() {
        return CommentFooterProvider.provideCommentAdapter(fragment);
      }

      /**
       * This returns TalkViewModel2, while the talk screen gets TalkViewModel3 from a different
       * factory. The two are different types, so the providers cannot be swapped between the
       * subcomponents.
       */
      private TalkViewModel2 talkBlogPresenter() {
        return TalkBlogViewModelProviderFactory.provideTalkViewModel(fragment, viewModelFactoryProvider.get());
      }

      private com.bumptech.glide.RequestManager imageLoader() {
        return RequestManagerFactory.proxyProvideRequestManager(fragment);
      }

      private io.fennotor.extension.aac.LifecycleHelper aacProvider() {
        return LifecycleProviderFactory.provideAacViewModel(fragment);
      }

      /**
       * Despite its name, this supplies the ImagePicker passed to injectImagePicker.
       */
      private io.fennotor.presentation.common.media.ImagePicker talkViewFormatter() {
        return FragmentHelperProvider.provideFragmentHelper(fragment);
      }

      private io.fennotor.presentation.youtube.YoutubeResultRequester youtubePresenter() {
        return FragmentYoutubeProvider.provideYoutubeFragment(fragment);
      }

      /**
       * This sets the same eleven members, in the same order and from the same shared providers,
       * as injectTalk does. Only the view model, image picker, image cropper and youtube requester
       * come from talk-blog factories.
       */
      private TalkBlogFragment injectTalkBlog(TalkBlogFragment instance) {
        e.c.l.i_2.b(instance, activityComponents());
        TalkBlogFragmentInjector.injectViewModel(instance, talkBlogPresenter());
        TalkBlogFragmentInjector.injectImageLoader(instance, imageLoader());
        TalkBlogFragmentInjector.injectLifecycleHelper(instance, aacProvider());
        TalkBlogFragmentInjector.injectImagePicker(instance, talkViewFormatter());
        TalkBlogFragmentInjector.injectImageCropper(instance, talkViewPresenter());
        TalkBlogFragmentInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TalkBlogFragmentInjector.injectYoutubeResultRequester(instance, youtubePresenter());
        TalkBlogFragmentInjector.injectNavigationHelper(instance, AppComponent.this.getNavigationHelper());
        TalkBlogFragmentInjector.injectCommonService(instance, CommonServiceFactory.provideService());
        TalkBlogFragmentInjector.injectErrorHandler3(instance, errorHandlerProvider3.get());
        TalkBlogFragmentInjector.injectNavigator(instance, AppComponent.this.getNavigatorV2());
        return instance;
      }

      @Override
      public void inject(TalkBlogFragment fragment) {
        injectTalkBlog(fragment);
      }
    }

    private final class TalkBlogSubcomponentBuilder extends TalkBlogFragmentSubcomponent.Builder {
      private TalkBlogFragment fragment;

      @Override
      public TalkBlogFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, TalkBlogFragment.class);
        return new TalkBlogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TalkBlogFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class SettingsNicknameSubcomponentImpl implements SettingsNicknameFragmentSubcomponent {
      private SettingsNicknameFragment fragment;

      private SettingsNicknameSubcomponentImpl(SettingsNicknameSubcomponentBuilder builder) {
        this.fragment = builder.fragment;
      }

      private com.bumptech.glide.RequestManager imageLoader() {
        return RequestManagerFactory.proxyProvideRequestManager(fragment);
      }

      /**
       * Nickname, info, account and settings all produce a SettingsViewModel, each from its own
       * factory. Keep each screen on its own factory even though the types match.
       */
      private SettingsViewModel settingsNicknamePresenter() {
        return SettingsNicknameViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
      }

      /**
       * Of the settings screens, only nickname receives an image loader, and it is set last.
       */
      private SettingsNicknameFragment injectSettingsNickname(SettingsNicknameFragment instance) {
        e.c.l.i_2.b(instance, activityComponents());
        SettingsNicknameFragment_MembersInjector.injectViewModel(instance, settingsNicknamePresenter());
        SettingsNicknameFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider3.get());
        SettingsNicknameFragment_MembersInjector.injectNavigator(instance, AppComponent.this.getNavigatorV2());
        SettingsNicknameFragment_MembersInjector.injectImageLoader(instance, imageLoader());
        return instance;
      }

      @Override
      public void inject(SettingsNicknameFragment fragment) {
        injectSettingsNickname(fragment);
      }
    }

    private final class SettingsNicknameSubcomponentBuilder extends SettingsNicknameFragmentSubcomponent.Builder {
      private SettingsNicknameFragment fragment;

      @Override
      public SettingsNicknameFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SettingsNicknameFragment.class);
        return new SettingsNicknameSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsNicknameFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class SettingsInfoSubcomponentImpl implements SettingsInfoFragmentSubcomponent {
      private SettingsInfoFragment fragment;

      private SettingsInfoSubcomponentImpl(SettingsInfoSubcomponentBuilder builder) {
        this.fragment = builder.fragment;
      }

      private SettingsViewModel settingsInfoPresenter() {
        return SettingsInfoViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
      }

      private SettingsInfoFragment injectSettingsInfo(SettingsInfoFragment instance) {
        e.c.l.i_2.b(instance, activityComponents());
        SettingsInfoFragment_MembersInjector.injectViewModel(instance, settingsInfoPresenter());
        SettingsInfoFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider3.get());
        SettingsInfoFragment_MembersInjector.injectNavigator(instance, AppComponent.this.getNavigatorV2());
        return instance;
      }

      @Override
      public void inject(SettingsInfoFragment fragment) {
        injectSettingsInfo(fragment);
      }
    }

    private final class SettingsInfoSubcomponentBuilder extends SettingsInfoFragmentSubcomponent.Builder {
      private SettingsInfoFragment fragment;

      @Override
      public SettingsInfoFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SettingsInfoFragment.class);
        return new SettingsInfoSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsInfoFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class SettingsAccountSubcomponentImpl implements SettingsAccountFragmentSubcomponent {
      private SettingsAccountFragment fragment;

      private SettingsAccountSubcomponentImpl(SettingsAccountSubcomponentBuilder builder) {
        this.fragment = builder.fragment;
      }

      private SettingsViewModel settingsAccountPresenter() {
        return SettingsAccountViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
      }

      private SettingsAccountFragment injectSettingsAccount(SettingsAccountFragment instance) {
        e.c.l.i_2.b(instance, activityComponents());
        SettingsAccountFragment_MembersInjector.injectViewModel(instance, settingsAccountPresenter());
        SettingsAccountFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider3.get());
        SettingsAccountFragment_MembersInjector.injectNavigator(instance, AppComponent.this.getNavigatorV2());
        return instance;
      }

      @Override
      public void inject(SettingsAccountFragment fragment) {
        injectSettingsAccount(fragment);
      }
    }

    private final class SettingsAccountSubcomponentBuilder extends SettingsAccountFragmentSubcomponent.Builder {
      private SettingsAccountFragment fragment;

      @Override
      public SettingsAccountFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SettingsAccountFragment.class);
        return new SettingsAccountSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsAccountFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This keeps the seeded SettingsFragment for the lifecycle helper and view-model factories.
     */
    private final class SettingsSubcomponentImpl implements SettingsFragmentSubcomponent {
      private SettingsFragment fragment;

      private SettingsSubcomponentImpl(SettingsSubcomponentBuilder builder) {
        this.fragment = builder.fragment;
      }

      private LifecycleHelper aacProvider() {
        return LifecycleProviderFactory.provideAacViewModel(fragment);
      }

      private SettingsViewModel settingsPresenter() {
        return SettingsViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
      }

      private SettingsFragment injectSettings(SettingsFragment instance) {
        e.c.l.i_2.b(instance, activityComponents());
        SettingsFragment_MembersInjector.injectViewModel(instance, settingsPresenter());
        // injectCommon receives the LifecycleHelper from aacProvider.
        SettingsFragment_MembersInjector.injectCommon(instance, aacProvider());
        SettingsFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider3.get());
        SettingsFragment_MembersInjector.injectNavigator(instance, AppComponent.this.getNavigatorV2());
        // injectEvents receives the same provideService call that other screens pass to
        // injectCommonService.
        SettingsFragment_MembersInjector.injectEvents(instance, CommonServiceFactory.provideService());
        return instance;
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettings(fragment);
      }
    }

    private final class SettingsSubcomponentBuilder extends SettingsFragmentSubcomponent.Builder {
      private SettingsFragment fragment;

      @Override
      public SettingsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SettingsFragment.class);
        return new SettingsSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class TalkSelectSubcomponentImpl implements TalkSelectFragmentDialogSubcomponent {
      private TalkSelectFragmentDialog dialog;

      private TalkSelectSubcomponentImpl(TalkSelectSubcomponentBuilder builder) {
        this.dialog = builder.dialog;
      }

      /**
       * The view model is built from the dialog itself and the shared view-model factory.
       */
      private TalkViewModel talkSelectPresenter() {
        return SharedViewModelFactory.provideSharedViewModel(dialog, viewModelFactoryProvider.get());
      }

      /**
       * This supplies the ImagePicker passed to injectImagePicker.
       */
      private io.fennotor.presentation.common.media.ImagePicker talkSelectFormatter() {
        return HelperProviderFactory.provideHelper(dialog);
      }

      /**
       * Dialog types in this class are prepared with e.c.l.e_2.b, and the other screens with
       * e.c.l.i_2.b. This dialog follows that split, then sets four members.
       */
      private TalkSelectFragmentDialog injectTalkSelect(TalkSelectFragmentDialog instance) {
        e.c.l.e_2.b(instance, activityComponents());
        TalkSelectFragmentDialogInjector.injectViewModel(instance, talkSelectPresenter());
        TalkSelectFragmentDialogInjector.injectCommonService(instance, CommonServiceFactory.provideService());
        TalkSelectFragmentDialogInjector.injectImagePicker(instance, talkSelectFormatter());
        TalkSelectFragmentDialogInjector.injectErrorHandler(instance, errorHandlerProvider3.get());
        return instance;
      }

      @Override
      public void inject(TalkSelectFragmentDialog dialog) {
        injectTalkSelect(dialog);
      }
    }

    private final class TalkSelectSubcomponentBuilder extends TalkSelectFragmentDialogSubcomponent.Builder {
      private TalkSelectFragmentDialog dialog;

      @Override
      public TalkSelectFragmentDialogSubcomponent build() {
        Preconditions.checkBuilderRequirement(dialog, TalkSelectFragmentDialog.class);
        return new TalkSelectSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TalkSelectFragmentDialog dialog) {
        this.dialog = Preconditions.checkNotNull(dialog);
      }
    }

    /**
     * The seeded field is named view, but it holds a PreviewFragment like the other screens'
     * fragment fields.
     */
    private final class PreviewSubcomponentImpl implements PreviewFragmentSubcomponent {
      private io.fennotor.presentation.preview.PreviewFragment view;

      private PreviewSubcomponentImpl(PreviewSubcomponentBuilder builder) {
        this.view = builder.view;
      }

      private PreviewViewModel previewPresenter() {
        return PreviewViewModelFactory.provideViewModel(view, viewModelFactoryProvider.get());
      }

      /**
       * The first three members are set through HolicWebViewFragment_MembersInjector. They are the
       * same error handler, config source and web view helper that injectWebView sets, in the same
       * order. The preview's own view model is set last.
       */
      private io.fennotor.presentation.preview.PreviewFragment injectPreview(io.fennotor.presentation.preview.PreviewFragment instance) {
        e.c.l.i_2.b(instance, activityComponents());
        HolicWebViewFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider3.get());
        HolicWebViewFragment_MembersInjector.injectConfigSource(instance, configSource.get());
        HolicWebViewFragment_MembersInjector.injectWebViewHelper(instance, webViewHelperProvider.get());
        PreviewFragment_MembersInjector.injectViewModel(instance, previewPresenter());
        return instance;
      }

      @Override
      public void inject(io.fennotor.presentation.preview.PreviewFragment view) {
        injectPreview(view);
      }
    }

    private final class PreviewSubcomponentBuilder extends PreviewFragmentSubcomponent.Builder {
      private io.fennotor.presentation.preview.PreviewFragment view;

      @Override
      public PreviewFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(view, io.fennotor.presentation.preview.PreviewFragment.class);
        return new PreviewSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(io.fennotor.presentation.preview.PreviewFragment view) {
        this.view = Preconditions.checkNotNull(view);
      }
    }

    /**
     * This keeps the seeded dialog fragment; every provision method here builds a new value from
     * it on each call.
     */
    private final class ActorEditingSubcomponentImpl implements ActorEditingDialogFragmentSubcomponent {
      private ActorEditingDialogFragment fragment;

      private ActorEditingSubcomponentImpl(ActorEditingSubcomponentBuilder builder) {
        this.fragment = builder.fragment;
      }

      private ActorEditingViewModel actorEditingPresenter() {
        return ActorEditingViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
      }

      /**
       * Despite its name, this supplies the ImageCropper passed to injectCropper.
       */
      private ImageCropper actorEditingView() {
        return ActorEditingImageCropperFactory.provideImageCropper(fragment);
      }

      /**
       * Despite its name, this supplies the ImagePicker passed to injectImagePicker.
       */
      private ImagePicker actorEditingFormatter() {
        return ActorEditingImagePickerFactory.provideImagePicker(fragment);
      }

      private com.bumptech.glide.RequestManager imageLoader() {
        return RequestManagerFactory.proxyProvideRequestManager(fragment);
      }

      private io.fennotor.extension.aac.LifecycleHelper aacProvider() {
        return LifecycleProviderFactory.provideAacViewModel(fragment);
      }

      /**
       * As a dialog, this goes through e.c.l.e_2.b first. It then takes seven members, including
       * both image helpers and the app navigator.
       */
      private ActorEditingDialogFragment injectActorEditing(ActorEditingDialogFragment instance) {
        e.c.l.e_2.b(instance, activityComponents());
        ActorEditingDialogFragment_MembersInjector.injectViewModel(instance, actorEditingPresenter());
        ActorEditingDialogFragment_MembersInjector.injectImagePicker(instance, actorEditingFormatter());
        ActorEditingDialogFragment_MembersInjector.injectCropper(instance, actorEditingView());
        ActorEditingDialogFragment_MembersInjector.injectImageLoader(instance, imageLoader());
        ActorEditingDialogFragment_MembersInjector.injectLifecycleHelper(instance, aacProvider());
        ActorEditingDialogFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider3.get());
        ActorEditingDialogFragment_MembersInjector.injectNavigator(instance, AppComponent.this.getNavigatorV2());
        return instance;
      }

      @Override
      public void inject(ActorEditingDialogFragment fragment) {
        injectActorEditing(fragment);
      }
    }

    private final class ActorEditingSubcomponentBuilder extends ActorEditingDialogFragmentSubcomponent.Builder {
      private ActorEditingDialogFragment fragment;

      @Override
      public ActorEditingDialogFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, ActorEditingDialogFragment.class);
        return new ActorEditingSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ActorEditingDialogFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class StoryShareSubcomponentImpl implements StoryShareDialogFragmentSubcomponent {
      private StoryShareDialogFragment fragment;

      private StoryShareSubcomponentImpl(StoryShareSubcomponentBuilder builder) {
        this.fragment = builder.fragment;
      }

      private StoryShareViewModel storySharePresenter() {
        return StoryShareViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
      }

      /**
       * This sets only the view model and the error handler from errorHandlerProvider3, after the
       * e.c.l.e_2.b call.
       */
      private StoryShareDialogFragment injectStoryShare(StoryShareDialogFragment instance) {
        e.c.l.e_2.b(instance, activityComponents());
        StoryShareDialogFragment_MembersInjector.injectViewModel(instance, storySharePresenter());
        StoryShareDialogFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider3.get());
        return instance;
      }

      @Override
      public void inject(StoryShareDialogFragment fragment) {
        injectStoryShare(fragment);
      }
    }

    private final class StoryShareSubcomponentBuilder extends StoryShareDialogFragmentSubcomponent.Builder {
      private StoryShareDialogFragment fragment;

      @Override
      public StoryShareDialogFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, StoryShareDialogFragment.class);
        return new StoryShareSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StoryShareDialogFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class StoryMenuSubcomponentImpl implements StoryMenuDialogFragmentSubcomponent {
      private StoryMenuDialogFragment fragment;

      private StoryMenuSubcomponentImpl(StoryMenuSubcomponentBuilder builder) {
        this.fragment = builder.fragment;
      }

      private io.fennotor.extension.aac.LifecycleHelper aacProvider() {
        return LifecycleProviderFactory.provideAacViewModel(fragment);
      }

      private StoryMenuViewModel storyMenuPresenter() {
        return StoryMenuViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
      }

      /**
       * This sets four members after the e.c.l.e_2.b call. The LifecycleHelper comes from the same
       * factory the talk and settings screens use.
       */
      private StoryMenuDialogFragment injectStoryMenu(StoryMenuDialogFragment instance) {
        e.c.l.e_2.b(instance, activityComponents());
        StoryMenuDialogFragment_MembersInjector.injectViewModel(instance, storyMenuPresenter());
        StoryMenuDialogFragment_MembersInjector.injectLifecycleHelper(instance, aacProvider());
        StoryMenuDialogFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider3.get());
        StoryMenuDialogFragment_MembersInjector.injectNavigator(instance, AppComponent.this.getNavigatorV2());
        return instance;
      }

      @Override
      public void inject(StoryMenuDialogFragment fragment) {
        injectStoryMenu(fragment);
      }
    }

    private final class StoryMenuSubcomponentBuilder extends StoryMenuDialogFragmentSubcomponent.Builder {
      private StoryMenuDialogFragment fragment;

      @Override
      public StoryMenuDialogFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, StoryMenuDialogFragment.class);
        return new StoryMenuSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StoryMenuDialogFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
}
