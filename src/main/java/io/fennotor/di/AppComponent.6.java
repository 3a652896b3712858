package io.fennotor.di;

import com.bumptech.glide.RequestManager;
import io.fennotor.data.author.AuthorPreferences;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.error.ErrorHandler;
import io.fennotor.error.ErrorReporter;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.imagepicker.popup.progress.ProgressCounter;
import io.fennotor.imagepicker.popup.progress.ProgressCountingDialogFragment;
import io.fennotor.imagepicker.popup.progress.ProgressCountingDialogFragment_MembersInjector;
import io.fennotor.imagepicker.popup.progress.ProgressCountingViewModelFactory;
import io.fennotor.imagepicker.popup.retry.RetryDialogFragment;
import io.fennotor.imagepicker.popup.retry.RetryDialogFragment_MembersInjector;
import io.fennotor.imagepicker.popup.retry.RetryViewModel;
import io.fennotor.imagepicker.popup.retry.RetryViewModelFactory;
import io.fennotor.presentation.feed.StoryTypeFeedViewModelFactory;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryFragmentModule_ProvideViewModelFactory;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryHomeFragment;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryHomeFragment_MembersInjector;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryViewModel;
import io.fennotor.presentation.media.MediaInfiniteFragment;
import io.fennotor.presentation.preview.PreviewScreen;
import io.fennotor.presentation.talk.TalkViewModelFactory;
import io.fennotor.presentation.viewer.ActivityBlogViewModelFactory;
import io.fennotor.presentation.viewer.ActivityViewerViewModelFactory;
import io.fennotor.presentation.viewer.BlogViewModelProvider;
import io.fennotor.presentation.viewer.BlogViewerFragmentInjector;
import io.fennotor.presentation.viewer.FragmentBlogViewModelFactoryAlt;
import io.fennotor.presentation.viewer.FragmentViewerModuleFactory;
import io.fennotor.presentation.viewer.MediaViewerViewModel;
import io.fennotor.presentation.viewer.StoryViewerViewModel;
import io.fennotor.presentation.viewer.TalkBlogViewerFragment;
import io.fennotor.presentation.viewer.TalkViewerControllerFactory;
import io.fennotor.presentation.viewer.TalkViewerFragment;
import io.fennotor.presentation.viewer.TalkViewerMenuDialogFragment;
import io.fennotor.presentation.viewer.TalkViewerViewModel;
import io.fennotor.presentation.viewer.ViewerFragmentInjector;
import io.fennotor.presentation.viewer.ViewerMenuDialogInjector;
import io.fennotor.presentation.viewer.media.ActivityViewModelFactory;
import io.fennotor.presentation.viewer.media.FragmentActivityViewModelFactory;
import io.fennotor.presentation.viewer.media.FragmentViewModelFactory;
import io.fennotor.presentation.viewer.media.ViewerImageFragment;
import io.fennotor.presentation.viewer.media.ViewerImageFragmentInjector;
import io.fennotor.presentation.viewer.media.ViewerMediaActivity;
import io.fennotor.presentation.viewer.media.ViewerMediaActivity_MembersInjector;
import io.fennotor.presentation.viewer.media.ViewerMediaPagerFragment;
import io.fennotor.presentation.viewer.media.ViewerMediaPagerViewModelFactory;
import io.fennotor.presentation.viewer.media.ViewerNavigationFragmentInjector;
import io.fennotor.presentation.viewer.media.ViewerPagerFragment;
import io.fennotor.presentation.viewer.media.ViewerSingleImageFragment;
import io.fennotor.presentation.viewer.media.ViewerSingleImageFragment_MembersInjector;
import io.fennotor.presentation.viewer.media.ViewerSingleImageViewModelFactory;
import io.fennotor.presentation.viewer.media.ViewerVideoFragment;
import io.fennotor.presentation.viewer.media.ViewerVideoFragment_MembersInjector;
import io.fennotor.presentation.viewer.media.ViewerVideoViewModelFactory;
import io.fennotor.viewmodel.ViewModelFactory;

/*
 * Dagger component: provider fields, and the subcomponent builders and injectors
 * for the media viewer, talk viewer, feed tag and image picker dialog screens.
 */
public final class AppComponent implements ApplicationComponent {
    /**
     * Injectors below call get() on these provider fields during each inject call and never keep
     * the result, so a provider assigned here affects only injections that run after the
     * assignment.
     */
    private h.a.a_2<LoginPrefs> userProvider;
    private h.a.a_2<ErrorHandler> errorHandlerProvider;
    private h.a.a_2<TalkMediaSubcomponent.Builder> talkMediaSubcomponentBuilderProvider;
    private h.a.a_2<MediaInfiniteActivitySubcomponent.Builder> mediaInfiniteActivitySubcomponentBuilderProvider;
    private h.a.a_2<MomentInfiniteActivitySubcomponent.Builder> momentInfiniteActivitySubcomponentBuilderProvider;
    private h.a.a_2<HashTagActivitySubcomponent.Builder> hashTagActivitySubcomponentBuilderProvider;
    private h.a.a_2<AuthorPreferences> authorPreferencesProvider;
    private PreviewScreen previewScreen;
    private h.a.a_2<AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;
    private h.a.a_2<DetailActivitySubcomponent.Builder> detailActivitySubcomponentBuilderProvider;
    private h.a.a_2<SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;
    private h.a.a_2<SettingsInfoActivitySubcomponent.Builder> settingsInfoActivitySubcomponentBuilderProvider;
    private h.a.a_2<PushDialogFragmentSubcomponent.Builder> pushDialogFragmentSubcomponentBuilderProvider;
    private h.a.a_2<SettingsNicknameActivitySubcomponent.Builder> settingsNicknameActivitySubcomponentBuilderProvider;
    private h.a.a_2<GroupChatActivitySubcomponent.Builder> groupChatActivitySubcomponentBuilderProvider;
    private h.a.a_2<PreviewActivitySubcomponent.Builder> previewActivitySubcomponentBuilderProvider;
    private h.a.a_2<TalkActivitySubcomponent.Builder> talkActivitySubcomponentBuilderProvider;
    private h.a.a_2<FeedViewActivitySubcomponent.Builder> feedViewActivitySubcomponentBuilderProvider;
    private h.a.a_2<EmailActivitySubcomponent.Builder> emailActivitySubcomponentBuilderProvider;
    private h.a.a_2<SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;
    private h.a.a_2<AuthorEditingActivitySubcomponent.Builder> authorEditingActivitySubcomponentBuilderProvider;
    private TalkViewModelFactory talkViewModelFactory;
    private StoryTypeFeedViewModelFactory storyTypeFeedViewModelFactory;
    private h.a.a_2<MenuSubcomponent.Builder> menuSubcomponentBuilderProvider;
    private h.a.a_2<StoryFragmentSubcomponent.Builder> storyFragmentSubcomponentBuilderProvider;
    private h.a.a_2<ErrorReporter> errorReporterProvider;
    private h.a.a_2<ViewModelFactory> viewModelFactoryProvider;
    private ContentResolverModule contentResolverModule;

    /**
     * Builder for the MediaInfiniteFragment subcomponent. seedInstance must run before build,
     * because build hands this builder to MediaComponentImpl, which reads the seeded fragment from
     * it.
     */
    private final class MediaComponentBuilder extends MediaSubcomponent.Builder {
        private MediaInfiniteFragment media;

        @Override
        public MediaSubcomponent build() {
            // Until seedInstance has run, media is still null when it reaches this call.
            e.d.i_2.a(media, MediaInfiniteFragment.class);
            return new MediaComponentImpl(this);
        }

        @Override
        public void seedInstance(MediaInfiniteFragment media) {
            e.d.i_2.b(media);
            this.media = media;
        }
    }

    /**
     * Injects one ViewerMediaActivity. The view model is resolved against the activity this
     * injector was built with, while members are written onto the activity passed to inject, so
     * callers should pass the same object that was seeded.
     */
    private final class ViewerMediaActivityInjector implements ViewerMediaSubcomponent {
        private ViewerMediaActivity activity;

        /**
         * Resolved again on every injection, with the seeded activity and the shared
         * ViewModelFactory.
         */
        private MediaViewerViewModel provideViewerMediaPresenter() {
            return FragmentActivityViewModelFactory.provideViewModel(activity, viewModelFactoryProvider.get());
        }

        /**
         * The parameter shadows the field: members land on the argument, but
         * provideViewerMediaPresenter still uses the seeded activity.
         */
        private ViewerMediaActivity injectViewerMedia(ViewerMediaActivity activity) {
            // Unlike the fragment and dialog injectors below, the activity receives both
            // getSupportFragmentInjector() and getFragmentInjector().
            e.c.l.c_2.c(activity, getSupportFragmentInjector());
            e.c.l.c_2.b(activity, getFragmentInjector());
            ViewerMediaActivity_MembersInjector.injectViewModel(activity, provideViewerMediaPresenter());
            ViewerMediaActivity_MembersInjector.injectDataStore(activity, viewerDataProvider.get());
            return activity;
        }

        @Override
        public void inject(ViewerMediaActivity activity) {
            injectViewerMedia(activity);
        }

        /**
         * The activity is copied once here, so a later seedInstance on the same builder does not
         * reach this injector.
         */
        private ViewerMediaActivityInjector(ViewerMediaActivityBuilder builder) {
            activity = builder.activity;
        }
    }

    /**
     * Builder for ViewerMediaActivityInjector. Seed before build; the built injector keeps the
     * activity held at build time.
     */
    private final class ViewerMediaActivityBuilder extends ViewerMediaSubcomponent.Builder {
        private ViewerMediaActivity activity;

        @Override
        public ViewerMediaSubcomponent build() {
            e.d.i_2.a(activity, ViewerMediaActivity.class);
            return new ViewerMediaActivityInjector(this);
        }

        @Override
        public void seedInstance(ViewerMediaActivity activity) {
            e.d.i_2.b(activity);
            this.activity = activity;
        }
    }

    /**
     * Injects TalkViewerMenuDialogFragment with two view models keyed on the seeded dialog. The
     * StoryViewerViewModel comes from TalkViewerControllerFactory and the TalkViewerViewModel
     * comes from FragmentBlogViewModelFactoryAlt.
     */
    private final class TalkViewerMenuDialogInjector implements TalkViewerMenuDialogSubcomponent {
        private TalkViewerMenuDialogFragment fragment;

        private TalkViewerViewModel providePresenter() {
            return FragmentBlogViewModelFactoryAlt.provideBlogViewModelFromFragmentAlt(fragment, viewModelFactoryProvider.get());
        }

        private StoryViewerViewModel provideModel() {
            return TalkViewerControllerFactory.provideController(fragment, viewModelFactoryProvider.get());
        }

        /**
         * Seven members, each fetched fresh for this call; the view models come from the seeded
         * field, not from the argument.
         */
        private TalkViewerMenuDialogFragment injectFragment(TalkViewerMenuDialogFragment fragment) {
            e.c.l.e_2.b(fragment, getSupportFragmentInjector());
            ViewerMenuDialogInjector.injectUserRepository(fragment, userProvider.get());
            ViewerMenuDialogInjector.injectStoryMenuController(fragment, getFeedStoryMenu());
            ViewerMenuDialogInjector.injectViewerViewModel(fragment, provideModel());
            ViewerMenuDialogInjector.injectBlogViewModel(fragment, providePresenter());
            ViewerMenuDialogInjector.injectErrorReporter(fragment, errorReporterProvider.get());
            ViewerMenuDialogInjector.injectAnalytics(fragment, getAnalytics());
            return fragment;
        }

        @Override
        public void inject(TalkViewerMenuDialogFragment fragment) {
            injectFragment(fragment);
        }

        private TalkViewerMenuDialogInjector(TalkViewerMenuDialogBuilder builder) {
            fragment = builder.fragment;
        }
    }

    /**
     * Builder for the menu dialog injector; the dialog stored at build time is the one used for
     * view-model lookup.
     */
    private final class TalkViewerMenuDialogBuilder extends TalkViewerMenuDialogSubcomponent.Builder {
        private TalkViewerMenuDialogFragment fragment;

        @Override
        public TalkViewerMenuDialogSubcomponent build() {
            e.d.i_2.a(fragment, TalkViewerMenuDialogFragment.class);
            return new TalkViewerMenuDialogInjector(this);
        }

        @Override
        public void seedInstance(TalkViewerMenuDialogFragment fragment) {
            e.d.i_2.b(fragment);
            this.fragment = fragment;
        }
    }

    /**
     * Injects TalkViewerFragment. Its member list matches TalkBlogViewerFragmentInjector line for
     * line; only the factories that resolve the two view models differ. When adding a member, keep
     * both lists in step.
     */
    private final class TalkViewerFragmentInjector implements TalkViewerFragmentSubcomponent {
        private TalkViewerFragment fragment;

        /**
         * Like the lifecycle helper and navigator below, this is derived from the seeded fragment,
         * not from the argument given to inject.
         */
        private RequestManager provideRequestManager() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }

        private LifecycleHelper provideLifecycleHelper() {
            return LifecycleProviderFactory.provideAacViewModel(fragment);
        }

        private d.l.a.b_2 provideNavigator() {
            return FragmentNavigatorFactory.provideNavigator(fragment);
        }

        /**
         * Resolved through the factory classes named for activities, whereas the blog variant uses
         * BlogViewModelProvider and FragmentViewerModuleFactory.
         */
        private TalkViewerViewModel provideTalkPresenter() {
            return ActivityBlogViewModelFactory.provideBlogViewModelFromActivity(fragment, viewModelFactoryProvider.get());
        }

        private StoryViewerViewModel provideTalkViewModel() {
            return ActivityViewerViewModelFactory.provideViewerViewModelFromActivity(fragment, viewModelFactoryProvider.get());
        }

        /**
         * Fourteen members in a fixed order; the support fragment injector is set first, before
         * any view model is resolved.
         */
        private TalkViewerFragment injectFragment(TalkViewerFragment fragment) {
            e.c.l.i_2.b(fragment, getSupportFragmentInjector());
            ViewerFragmentInjector.injectLifecycleHelper(fragment, provideLifecycleHelper());
            ViewerFragmentInjector.injectErrorHandler(fragment, errorHandlerProvider.get());
            ViewerFragmentInjector.injectErrorReporter(fragment, errorReporterProvider.get());
            ViewerFragmentInjector.injectAnalytics(fragment, getAnalytics());
            ViewerFragmentInjector.injectUserRepository(fragment, userProvider.get());
            ViewerFragmentInjector.injectAuthorRepository(fragment, authorPreferencesProvider.get());
            ViewerFragmentInjector.injectStoryMenuController(fragment, getFeedStoryMenu());
            ViewerFragmentInjector.injectViewerViewModel(fragment, provideTalkViewModel());
            ViewerFragmentInjector.injectBlogViewModel(fragment, provideTalkPresenter());
            ViewerFragmentInjector.injectImageLoader(fragment, provideRequestManager());
            ViewerFragmentInjector.injectNavigator(fragment, provideNavigator());
            // CommonServiceFactory.provideService() takes no argument, so this member does not
            // depend on the fragment. The video and feed tag injectors use the same call.
            ViewerFragmentInjector.injectCommonEventHandler(fragment, CommonServiceFactory.provideService());
            ViewerFragmentInjector.injectActionSubscriber(fragment, getAmplitude());
            return fragment;
        }

        @Override
        public void inject(TalkViewerFragment fragment) {
            injectFragment(fragment);
        }

        private TalkViewerFragmentInjector(TalkViewerFragmentBuilder builder) {
            fragment = builder.fragment;
        }
    }

    /**
     * Builder for TalkViewerFragmentInjector; seed first, then build.
     */
    private final class TalkViewerFragmentBuilder extends TalkViewerFragmentSubcomponent.Builder {
        private TalkViewerFragment fragment;

        @Override
        public TalkViewerFragmentSubcomponent build() {
            e.d.i_2.a(fragment, TalkViewerFragment.class);
            return new TalkViewerFragmentInjector(this);
        }

        @Override
        public void seedInstance(TalkViewerFragment fragment) {
            e.d.i_2.b(fragment);
            this.fragment = fragment;
        }
    }

    /**
     * Injects TalkBlogViewerFragment with the same members as TalkViewerFragmentInjector, but
     * resolves its view models through BlogViewModelProvider and FragmentViewerModuleFactory.
     */
    private final class TalkBlogViewerFragmentInjector implements TalkBlogViewerFragmentSubcomponent {
        private TalkBlogViewerFragment fragment;

        private RequestManager provideRequestManager() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }

        private LifecycleHelper provideLifecycleHelper() {
            return LifecycleProviderFactory.provideAacViewModel(fragment);
        }

        private d.l.a.b_2 provideNavigator() {
            return FragmentNavigatorFactory.provideNavigator(fragment);
        }

        /**
         * Same return type as the talk viewer's presenter, from a different provider class.
         */
        private TalkViewerViewModel provideBlogPresenter() {
            return BlogViewModelProvider.provide(fragment, viewModelFactoryProvider.get());
        }

        private StoryViewerViewModel provideBlogViewModel() {
            return FragmentViewerModuleFactory.provideViewerViewModel(fragment, viewModelFactoryProvider.get());
        }

        private TalkBlogViewerFragment injectFragment(TalkBlogViewerFragment fragment) {
            e.c.l.i_2.b(fragment, getSupportFragmentInjector());
            BlogViewerFragmentInjector.injectLifecycleHelper(fragment, provideLifecycleHelper());
            BlogViewerFragmentInjector.injectErrorHandler(fragment, errorHandlerProvider.get());
            BlogViewerFragmentInjector.injectErrorReporter(fragment, errorReporterProvider.get());
            BlogViewerFragmentInjector.injectAnalytics(fragment, getAnalytics());
            BlogViewerFragmentInjector.injectUserRepository(fragment, userProvider.get());
            BlogViewerFragmentInjector.injectAuthorRepository(fragment, authorPreferencesProvider.get());
            BlogViewerFragmentInjector.injectStoryMenuController(fragment, getFeedStoryMenu());
            BlogViewerFragmentInjector.injectViewerViewModel(fragment, provideBlogViewModel());
            BlogViewerFragmentInjector.injectBlogViewModel(fragment, provideBlogPresenter());
            BlogViewerFragmentInjector.injectImageLoader(fragment, provideRequestManager());
            BlogViewerFragmentInjector.injectNavigator(fragment, provideNavigator());
            BlogViewerFragmentInjector.injectCommonEventHandler(fragment, CommonServiceFactory.provideService());
            BlogViewerFragmentInjector.injectActionSubscriber(fragment, getAmplitude());
            return fragment;
        }

        @Override
        public void inject(TalkBlogViewerFragment fragment) {
            injectFragment(fragment);
        }

        private TalkBlogViewerFragmentInjector(TalkBlogViewerFragmentBuilder builder) {
            fragment = builder.fragment;
        }
    }

    /**
     * Builder for TalkBlogViewerFragmentInjector; the fragment is copied into the injector at
     * build time.
     */
    private final class TalkBlogViewerFragmentBuilder extends TalkBlogViewerFragmentSubcomponent.Builder {
        private TalkBlogViewerFragment fragment;

        @Override
        public TalkBlogViewerFragmentSubcomponent build() {
            e.d.i_2.a(fragment, TalkBlogViewerFragment.class);
            return new TalkBlogViewerFragmentInjector(this);
        }

        @Override
        public void seedInstance(TalkBlogViewerFragment fragment) {
            e.d.i_2.b(fragment);
            this.fragment = fragment;
        }
    }

    /**
     * Injects ViewerMediaPagerFragment through ViewerNavigationFragmentInjector, with the same
     * three members as ViewerMediaSheetInjector. Only the view-model factory differs:
     * ViewerMediaPagerViewModelFactory here, FragmentViewModelFactory there.
     */
    private final class ViewerMediaPageInjector implements ViewerMediaPagerFragmentSubcomponent {
        private ViewerMediaPagerFragment fragment;

        private MediaViewerViewModel providePresenter() {
            return ViewerMediaPagerViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
        }

        private d.l.a.b_2 provideNavigator() {
            return FragmentNavigatorFactory.provideNavigator(fragment);
        }

        /**
         * The view model, error reporter and navigator are set in this order; both pager injectors
         * keep it.
         */
        private ViewerMediaPagerFragment injectFragment(ViewerMediaPagerFragment fragment) {
            e.c.l.i_2.b(fragment, getSupportFragmentInjector());
            ViewerNavigationFragmentInjector.injectViewModel(fragment, providePresenter());
            ViewerNavigationFragmentInjector.injectErrorReporter(fragment, errorReporterProvider.get());
            ViewerNavigationFragmentInjector.injectNavigator(fragment, provideNavigator());
            return fragment;
        }

        @Override
        public void inject(ViewerMediaPagerFragment fragment) {
            injectFragment(fragment);
        }

        private ViewerMediaPageInjector(ViewerMediaPageBuilder builder) {
            fragment = builder.fragment;
        }
    }

    /**
     * Builder for ViewerMediaPageInjector.
     */
    private final class ViewerMediaPageBuilder extends ViewerMediaPagerFragmentSubcomponent.Builder {
        private ViewerMediaPagerFragment fragment;

        @Override
        public ViewerMediaPagerFragmentSubcomponent build() {
            e.d.i_2.a(fragment, ViewerMediaPagerFragment.class);
            return new ViewerMediaPageInjector(this);
        }

        @Override
        public void seedInstance(ViewerMediaPagerFragment fragment) {
            e.d.i_2.b(fragment);
            this.fragment = fragment;
        }
    }

    /**
     * Injects ViewerSingleImageFragment. The navigator object is what the fragment receives as its
     * listener. ViewerVideoInjector has the same shape plus a common delegate.
     */
    private final class ViewerSingleImageInjector implements ViewerSingleImageFragmentSubcomponent {
        private ViewerSingleImageFragment fragment;

        private MediaViewerViewModel providePresenter() {
            return ViewerSingleImageViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
        }

        private RequestManager provideRequestManager() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }

        private d.l.a.b_2 provideNavigator() {
            return FragmentNavigatorFactory.provideNavigator(fragment);
        }

        /**
         * The request manager and navigator come from the seeded fragment; the argument only
         * receives them.
         */
        private ViewerSingleImageFragment injectFragment(ViewerSingleImageFragment fragment) {
            e.c.l.i_2.b(fragment, getSupportFragmentInjector());
            ViewerSingleImageFragment_MembersInjector.injectRequestManager(fragment, provideRequestManager());
            ViewerSingleImageFragment_MembersInjector.injectListener(fragment, provideNavigator());
            ViewerSingleImageFragment_MembersInjector.injectViewerModel(fragment, providePresenter());
            return fragment;
        }

        @Override
        public void inject(ViewerSingleImageFragment fragment) {
            injectFragment(fragment);
        }

        private ViewerSingleImageInjector(ViewerSingleImageBuilder builder) {
            fragment = builder.fragment;
        }
    }

    /**
     * Builder for ViewerSingleImageInjector.
     */
    private final class ViewerSingleImageBuilder extends ViewerSingleImageFragmentSubcomponent.Builder {
        private ViewerSingleImageFragment fragment;

        @Override
        public ViewerSingleImageFragmentSubcomponent build() {
            e.d.i_2.a(fragment, ViewerSingleImageFragment.class);
            return new ViewerSingleImageInjector(this);
        }

        @Override
        public void seedInstance(ViewerSingleImageFragment fragment) {
            e.d.i_2.b(fragment);
            this.fragment = fragment;
        }
    }

    /**
     * Injects ViewerPagerFragment for MediaViewerSubcomponent; the injector and builder names do
     * not follow the fragment type.
     */
    private final class ViewerMediaSheetInjector implements MediaViewerSubcomponent {
        private ViewerPagerFragment fragment;

        private MediaViewerViewModel providePresenter() {
            return FragmentViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
        }

        private d.l.a.b_2 provideNavigator() {
            return FragmentNavigatorFactory.provideNavigator(fragment);
        }

        /**
         * The view model, error reporter and navigator are set in the same order as in
         * ViewerMediaPageInjector.
         */
        private ViewerPagerFragment injectFragment(ViewerPagerFragment fragment) {
            e.c.l.i_2.b(fragment, getSupportFragmentInjector());
            ViewerNavigationFragmentInjector.injectViewModel(fragment, providePresenter());
            ViewerNavigationFragmentInjector.injectErrorReporter(fragment, errorReporterProvider.get());
            ViewerNavigationFragmentInjector.injectNavigator(fragment, provideNavigator());
            return fragment;
        }

        @Override
        public void inject(ViewerPagerFragment fragment) {
            injectFragment(fragment);
        }

        private ViewerMediaSheetInjector(ViewerMediaSheetBuilder builder) {
            fragment = builder.fragment;
        }
    }

    /**
     * Builder for ViewerMediaSheetInjector, seeded with a ViewerPagerFragment.
     */
    private final class ViewerMediaSheetBuilder extends MediaViewerSubcomponent.Builder {
        private ViewerPagerFragment fragment;

        @Override
        public MediaViewerSubcomponent build() {
            e.d.i_2.a(fragment, ViewerPagerFragment.class);
            return new ViewerMediaSheetInjector(this);
        }

        @Override
        public void seedInstance(ViewerPagerFragment fragment) {
            e.d.i_2.b(fragment);
            this.fragment = fragment;
        }
    }

    /**
     * Injects ViewerVideoFragment: a request manager, the navigator as listener, a view model, and
     * the argument-free common service as delegate.
     */
    private final class ViewerVideoInjector implements ViewerVideoFragmentSubcomponent {
        private ViewerVideoFragment fragment;

        private MediaViewerViewModel providePresenter() {
            return ViewerVideoViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
        }

        private RequestManager provideRequestManager() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }

        private d.l.a.b_2 provideNavigator() {
            return FragmentNavigatorFactory.provideNavigator(fragment);
        }

        /**
         * The three fragment-derived values use the seeded fragment; only provideService is
         * independent of it.
         */
        private ViewerVideoFragment injectFragment(ViewerVideoFragment fragment) {
            e.c.l.i_2.b(fragment, getSupportFragmentInjector());
            ViewerVideoFragment_MembersInjector.injectRequestManager(fragment, provideRequestManager());
            ViewerVideoFragment_MembersInjector.injectListener(fragment, provideNavigator());
            ViewerVideoFragment_MembersInjector.injectViewerModel(fragment, providePresenter());
            ViewerVideoFragment_MembersInjector.injectCommonDelegate(fragment, CommonServiceFactory.provideService());
            return fragment;
        }

        @Override
        public void inject(ViewerVideoFragment fragment) {
            injectFragment(fragment);
        }

        private ViewerVideoInjector(ViewerVideoBuilder builder) {
            fragment = builder.fragment;
        }
    }

    /**
     * Builder for ViewerVideoInjector.
     */
    private final class ViewerVideoBuilder extends ViewerVideoFragmentSubcomponent.Builder {
        private ViewerVideoFragment fragment;

        @Override
        public ViewerVideoFragmentSubcomponent build() {
            e.d.i_2.a(fragment, ViewerVideoFragment.class);
            return new ViewerVideoInjector(this);
        }

        @Override
        public void seedInstance(ViewerVideoFragment fragment) {
            e.d.i_2.b(fragment);
            this.fragment = fragment;
        }
    }

    /**
     * Injects ViewerImageFragment; its view model is resolved by ActivityViewModelFactory, given
     * this fragment.
     */
    private final class ViewerImageInjector implements ViewerImageFragmentSubcomponent {
        private ViewerImageFragment fragment;

        private MediaViewerViewModel providePresenter() {
            return ActivityViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
        }

        private RequestManager provideRequestManager() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }

        private d.l.a.b_2 provideNavigator() {
            return FragmentNavigatorFactory.provideNavigator(fragment);
        }

        /**
         * The request manager is injected as the fragment's Glide requests, followed by the
         * navigator and then the view model.
         */
        private ViewerImageFragment injectFragment(ViewerImageFragment fragment) {
            e.c.l.i_2.b(fragment, getSupportFragmentInjector());
            ViewerImageFragmentInjector.injectGlideRequests(fragment, provideRequestManager());
            ViewerImageFragmentInjector.injectNavigator(fragment, provideNavigator());
            ViewerImageFragmentInjector.injectViewModel(fragment, providePresenter());
            return fragment;
        }

        @Override
        public void inject(ViewerImageFragment fragment) {
            injectFragment(fragment);
        }

        private ViewerImageInjector(ViewerImageBuilder builder) {
            fragment = builder.fragment;
        }
    }

    /**
     * Builder for ViewerImageInjector.
     */
    private final class ViewerImageBuilder extends ViewerImageFragmentSubcomponent.Builder {
        private ViewerImageFragment fragment;

        @Override
        public ViewerImageFragmentSubcomponent build() {
            e.d.i_2.a(fragment, ViewerImageFragment.class);
            return new ViewerImageInjector(this);
        }

        @Override
        public void seedInstance(ViewerImageFragment fragment) {
            e.d.i_2.b(fragment);
            this.fragment = fragment;
        }
    }

    /**
     * Injects FeedTagStoryHomeFragment with a view model resolved against the seeded fragment,
     * plus the error reporter and the common service.
     */
    private final class FeedTagStoryHomeInjector implements FeedTagStoryHomeFragmentSubcomponent {
        private FeedTagStoryHomeFragment fragment;

        private FeedTagStoryViewModel providePresenter() {
            return FeedTagStoryFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
        }

        /**
         * The view model is injected first, and it is the only member that depends on the
         * fragment.
         */
        private FeedTagStoryHomeFragment injectFragment(FeedTagStoryHomeFragment fragment) {
            e.c.l.i_2.b(fragment, getSupportFragmentInjector());
            FeedTagStoryHomeFragment_MembersInjector.injectViewModel(fragment, providePresenter());
            FeedTagStoryHomeFragment_MembersInjector.injectErrorHandler(fragment, errorReporterProvider.get());
            FeedTagStoryHomeFragment_MembersInjector.injectPresenter(fragment, CommonServiceFactory.provideService());
            return fragment;
        }

        @Override
        public void inject(FeedTagStoryHomeFragment fragment) {
            injectFragment(fragment);
        }

        private FeedTagStoryHomeInjector(FeedTagStoryHomeBuilder builder) {
            fragment = builder.fragment;
        }
    }

    /**
     * Builder for FeedTagStoryHomeInjector.
     */
    private final class FeedTagStoryHomeBuilder extends FeedTagStoryHomeFragmentSubcomponent.Builder {
        private FeedTagStoryHomeFragment fragment;

        @Override
        public FeedTagStoryHomeFragmentSubcomponent build() {
            e.d.i_2.a(fragment, FeedTagStoryHomeFragment.class);
            return new FeedTagStoryHomeInjector(this);
        }

        @Override
        public void seedInstance(FeedTagStoryHomeFragment fragment) {
            e.d.i_2.b(fragment);
            this.fragment = fragment;
        }
    }

    /**
     * Injects RetryDialogFragment with only its view model, after the same e.c.l.e_2 step the menu
     * dialog uses.
     */
    private final class RetryDialogInjector implements RetryDialogFragmentSubcomponent {
        private RetryDialogFragment fragment;

        private RetryViewModel providePresenter() {
            return RetryViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
        }

        private RetryDialogFragment injectFragment(RetryDialogFragment fragment) {
            e.c.l.e_2.b(fragment, getSupportFragmentInjector());
            RetryDialogFragment_MembersInjector.injectViewModel(fragment, providePresenter());
            return fragment;
        }

        @Override
        public void inject(RetryDialogFragment fragment) {
            injectFragment(fragment);
        }

        private RetryDialogInjector(RetryDialogBuilder builder) {
            fragment = builder.fragment;
        }
    }

    /**
     * Builder for RetryDialogInjector.
     */
    private final class RetryDialogBuilder extends RetryDialogFragmentSubcomponent.Builder {
        private RetryDialogFragment fragment;

        @Override
        public RetryDialogFragmentSubcomponent build() {
            e.d.i_2.a(fragment, RetryDialogFragment.class);
            return new RetryDialogInjector(this);
        }

        @Override
        public void seedInstance(RetryDialogFragment fragment) {
            e.d.i_2.b(fragment);
            this.fragment = fragment;
        }
    }

    /**
     * Injects ProgressCountingDialogFragment; its ProgressCounter is obtained from the shared
     * view-model factory with the seeded dialog as owner.
     */
    private final class ProgressCountingDialogInjector implements ProgressCountingDialogFragmentSubcomponent {
        private ProgressCountingDialogFragment fragment;

        /**
         * Looked up again on each inject call, never cached in this injector.
         */
        private ProgressCounter providePresenter() {
            return ProgressCountingViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
        }

        private ProgressCountingDialogFragment injectFragment(ProgressCountingDialogFragment fragment) {
            e.c.l.e_2.b(fragment, getSupportFragmentInjector());
            ProgressCountingDialogFragment_MembersInjector.injectViewModel(fragment, providePresenter());
            return fragment;
        }

        @Override
        public void inject(ProgressCountingDialogFragment fragment) {
            injectFragment(fragment);
        }

        private ProgressCountingDialogInjector(ProgressCountingDialogBuilder builder) {
            fragment = builder.fragment;
        }
    }

    /**
     * Builder for ProgressCountingDialogInjector; the dialog held at build time is the one used
     * for the counter lookup.
     */
    private final class ProgressCountingDialogBuilder extends ProgressCountingDialogFragmentSubcomponent.Builder {
        private ProgressCountingDialogFragment fragment;

        @Override
        public ProgressCountingDialogFragmentSubcomponent build() {
            e.d.i_2.a(fragment, ProgressCountingDialogFragment.class);
            return new ProgressCountingDialogInjector(this);
        }

        @Override
        public void seedInstance(ProgressCountingDialogFragment fragment) {
            e.d.i_2.b(fragment);
            this.fragment = fragment;
        }
    }
}
