package io.fennotor.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import io.fennotor.presentation.authorediting.AuthorEditingFragment;
import io.fennotor.presentation.authorlist.AuthorListDialogFragment;
import io.fennotor.presentation.detail.DetailMenuDialogFragment;
import io.fennotor.presentation.email.EmailFragment;
import io.fennotor.presentation.feed.FeedFragment;
import io.fennotor.presentation.feedview.FeedViewFragment;
import io.fennotor.presentation.feedview.FeedViewMenuDialogFragment;
import io.fennotor.presentation.main.UpdateDialogFragment;
import io.fennotor.presentation.maintab.MainTabFragment;
import io.fennotor.presentation.report.ReportMenuDialogFragment;
import io.fennotor.presentation.report.ReportWarningDialogFragment;
import io.fennotor.presentation.report.reportuser.ReportUserMenuDialogFragment;
import io.fennotor.presentation.report.reportuser.ReportUserWarningDialogFragment;
import io.fennotor.presentation.talk.TalkViewModelFactory2;

/*
 * Dependency graph of the app. Holds the injector and builder classes that wire the report,
 * feed, email, author, detail and main tab screens to their providers.
 */
public final class AppComponent implements AppComponent2 {
    private ContentResolverModule appModule;

    private javax.inject.Provider<TalkMediaSubcomponent.Builder> androidInjectorProvider;

    private javax.inject.Provider<AccountSubcomponent.Builder> accountProvider;

    private javax.inject.Provider<DetailActivitySubcomponent.Builder> authorProvider2;

    private javax.inject.Provider<SettingsActivitySubcomponent.Builder> bookmarkProvider;

    private javax.inject.Provider<MomentGuideDialogFragmentSubcomponent.Builder> bookmarkBuilderProvider;

    private javax.inject.Provider<SettingsInfoActivitySubcomponent.Builder> blogBuilderProvider;

    private javax.inject.Provider<PushDialogFragmentSubcomponent.Builder> chatBuilderProvider;

    private javax.inject.Provider<SettingsNicknameActivitySubcomponent.Builder> chatRoomProvider;

    private javax.inject.Provider<TalkActivitySubcomponent.Builder> chatProvider;

    private javax.inject.Provider<EmailActivitySubcomponent.Builder> contentProvider;

    /**
     * Shared by every injector in this class. Each screen's view model comes from a provide method
     * given the seeded fragment and this factory, and the factory is read again on each inject.
     */
    private javax.inject.Provider<io.fennotor.viewmodel.ViewModelFactory> viewModelFactoryProvider;

    private javax.inject.Provider<io.fennotor.error.ErrorHandler> errorHandlerProvider3;

    private javax.inject.Provider<DetailInfiniteActivitySubcomponent.Builder> detailInfiniteActivityInjector;

    private javax.inject.Provider<MediaInfiniteActivitySubcomponent.Builder> mediaInfiniteActivityInjector;

    private javax.inject.Provider<GroupChatSubcomponent.Builder> groupChatInjectorProvider;

    private javax.inject.Provider blockBuilderProvider;

    private TalkViewModelFactory2 talkPresenterProvider;

    private javax.inject.Provider<io.fennotor.deeplink.DeepLinkRouter> deepLinkRouterProvider;

    private javax.inject.Provider<io.fennotor.data.SessionStore> configSource;

    /**
     * Fills the error handler of most screens and the error logger of FeedView and MainTab.
     */
    private javax.inject.Provider<io.fennotor.error.ErrorReporter> errorProvider2;

    private javax.inject.Provider<io.fennotor.data.moment.MomentRepository> momentRepositoryProvider;

    private javax.inject.Provider<io.fennotor.data.punish.PunishRepository> punishRepositoryProvider;

    private io.fennotor.presentation.moment.MomentFactory momentFactory;

    private io.fennotor.presentation.readstory.ReadStoryFactory readStoryFactory;

    private io.fennotor.presentation.library.LibraryFactory libraryFactory;

    private javax.inject.Provider rawProvider;


    /**
     * Injector that keeps no per-screen state: the seeded fragment is dropped, and inject only
     * fills the instance passed in. Being an inner class, it reads the outer component's provider
     * fields at inject time, so those must be set on AppComponent before the first inject.
     */
    private final class ReportUserMenuInjector implements ReportUserMenuDialogFragmentSubcomponent {
        private ReportUserMenuInjector(ReportUserMenuBuilder builder) {}


        @Override
        public void inject(ReportUserMenuDialogFragment arg0) {
            injectReportUserMenu(arg0);
        }


        private ReportUserMenuDialogFragment injectReportUserMenu(ReportUserMenuDialogFragment instance) {
            // Every injector in this class makes this call first, passing the outer component's
            // activityComponents(). Dialog injectors and the ContentView injector use e.c.l.e_2.b,
            // while the plain fragment injectors use e.c.l.i_2.b.
            e.c.l.e_2.b(instance, AppComponent.this.activityComponents());
            io.fennotor.presentation.report.reportuser.ReportUserMenuDialogFragment_MembersInjector.injectErrorHandler(instance, errorProvider2.get());
            return instance;
        }
    }


    /**
     * Builder for one dialog fragment. seedInstance must be called before build(). seedInstance
     * throws NullPointerException on null, and build() throws IllegalStateException if nothing was
     * seeded. Seeding again replaces the earlier fragment, and each build() returns a new
     * injector.
     */
    private final class ReportUserMenuBuilder extends ReportUserMenuDialogFragmentSubcomponent.Builder {
        private ReportUserMenuDialogFragment fragment;


        @Override
        public ReportUserMenuDialogFragmentSubcomponent build() {
            // Fails here, at build time, rather than later at inject time, when no fragment was
            // seeded.
            Preconditions.checkBuilderRequirement(fragment, ReportUserMenuDialogFragment.class);
            return new ReportUserMenuInjector(this);
        }


        @Override
        public void seedInstance(ReportUserMenuDialogFragment instance) {
            Preconditions.checkNotNull(instance);
            this.fragment = instance;
        }
    }


    private final class ReportMenuInjector implements ReportMenuDialogFragmentSubcomponent {
        private ReportMenuInjector(ReportMenuBuilder builder) {}


        @Override
        public void inject(ReportMenuDialogFragment arg0) {
            injectReportMenu(arg0);
        }


        private ReportMenuDialogFragment injectReportMenu(ReportMenuDialogFragment instance) {
            e.c.l.e_2.b(instance, AppComponent.this.activityComponents());
            io.fennotor.presentation.report.ReportMenuDialogFragment_MembersInjector.injectErrorHandler(instance, errorProvider2.get());
            return instance;
        }
    }


    private final class ReportMenuBuilder extends ReportMenuDialogFragmentSubcomponent.Builder {
        private ReportMenuDialogFragment fragment;


        @Override
        public ReportMenuDialogFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, ReportMenuDialogFragment.class);
            return new ReportMenuInjector(this);
        }


        @Override
        public void seedInstance(ReportMenuDialogFragment instance) {
            Preconditions.checkNotNull(instance);
            this.fragment = instance;
        }
    }


    private final class ReportUserWarningInjector implements ReportUserWarningDialogFragmentSubcomponent {
        private ReportUserWarningInjector(ReportUserWarningBuilder builder) {}


        @Override
        public void inject(ReportUserWarningDialogFragment arg0) {
            injectReportUserWarning(arg0);
        }


        private ReportUserWarningDialogFragment injectReportUserWarning(ReportUserWarningDialogFragment instance) {
            e.c.l.e_2.b(instance, AppComponent.this.activityComponents());
            io.fennotor.presentation.report.reportuser.ReportUserWarningDialogFragment_MembersInjector.injectErrorHandler(instance, errorProvider2.get());
            return instance;
        }
    }


    private final class ReportUserWarningBuilder extends ReportUserWarningDialogFragmentSubcomponent.Builder {
        private ReportUserWarningDialogFragment fragment;


        @Override
        public ReportUserWarningDialogFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, ReportUserWarningDialogFragment.class);
            return new ReportUserWarningInjector(this);
        }


        @Override
        public void seedInstance(ReportUserWarningDialogFragment instance) {
            Preconditions.checkNotNull(instance);
            this.fragment = instance;
        }
    }


    private final class ReportWarningInjector implements ReportWarningDialogFragmentSubcomponent {
        private ReportWarningInjector(ReportWarningBuilder builder) {}


        @Override
        public void inject(ReportWarningDialogFragment arg0) {
            injectReportWarning(arg0);
        }


        private ReportWarningDialogFragment injectReportWarning(ReportWarningDialogFragment instance) {
            e.c.l.e_2.b(instance, AppComponent.this.activityComponents());
            io.fennotor.presentation.report.ReportWarningDialogFragment_MembersInjector.injectErrorHandler(instance, errorProvider2.get());
            return instance;
        }
    }


    private final class ReportWarningBuilder extends ReportWarningDialogFragmentSubcomponent.Builder {
        private ReportWarningDialogFragment fragment;


        @Override
        public ReportWarningDialogFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, ReportWarningDialogFragment.class);
            return new ReportWarningInjector(this);
        }


        @Override
        public void seedInstance(ReportWarningDialogFragment instance) {
            Preconditions.checkNotNull(instance);
            this.fragment = instance;
        }
    }


    /**
     * Keeps the seeded dialog fragment so its view model can be resolved from it.
     */
    private final class FeedViewMenuInjector implements FeedViewMenuDialogFragmentSubcomponent {
        private FeedViewMenuDialogFragment fragment;


        /**
         * Keeps the seeded fragment because feedViewPresenter() resolves the view model from it,
         * not from the argument to inject. Calling inject with a different fragment would give
         * that fragment a view model obtained through the seeded one.
         */
        private FeedViewMenuInjector(FeedViewMenuBuilder builder) {
            fragment = builder.fragment;
        }


        @Override
        public void inject(FeedViewMenuDialogFragment arg0) {
            injectFeedViewMenu(arg0);
        }


        private FeedViewMenuDialogFragment injectFeedViewMenu(FeedViewMenuDialogFragment instance) {
            e.c.l.e_2.b(instance, AppComponent.this.activityComponents());
            io.fennotor.presentation.feedview.FeedViewMenuDialogFragment_MembersInjector.injectViewModel(instance, feedViewPresenter());
            io.fennotor.presentation.feedview.FeedViewMenuDialogFragment_MembersInjector.injectErrorHandler(instance, errorProvider2.get());
            io.fennotor.presentation.feedview.FeedViewMenuDialogFragment_MembersInjector.injectAnalytics(instance, getConnectivityHelper());
            return instance;
        }



        /**
         * Resolved again on every inject call; this injector does not cache it.
         */
        private io.fennotor.presentation.feedview.FeedViewModel feedViewPresenter() {
            return io.fennotor.presentation.feedview.FeedViewMenuViewModelProvider.provide(fragment, viewModelFactoryProvider.get());
        }
    }


    /**
     * Same builder contract: seed a non-null fragment, then build; each build() gives a new
     * injector.
     */
    private final class FeedViewMenuBuilder extends FeedViewMenuDialogFragmentSubcomponent.Builder {
        private FeedViewMenuDialogFragment fragment;


        @Override
        public FeedViewMenuDialogFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, FeedViewMenuDialogFragment.class);
            return new FeedViewMenuInjector(this);
        }


        @Override
        public void seedInstance(FeedViewMenuDialogFragment instance) {
            Preconditions.checkNotNull(instance);
            this.fragment = instance;
        }
    }


    /**
     * Keeps the seeded fragment because the view model and lifecycle helper are built from it on
     * each inject.
     */
    private final class EmailInjector implements EmailFragmentSubcomponent {
        private EmailFragment fragment;


        private EmailInjector(EmailBuilder builder) {
            fragment = builder.fragment;
        }


        @Override
        public void inject(EmailFragment arg0) {
            injectEmail(arg0);
        }


        /**
         * Same pattern as the other plain fragments: the view model and lifecycle helper come from
         * the seeded fragment, and the error handler comes from errorProvider2.
         */
        private EmailFragment injectEmail(EmailFragment instance) {
            e.c.l.i_2.b(instance, AppComponent.this.activityComponents());
            io.fennotor.presentation.email.EmailFragment_MembersInjector.injectViewModel(instance, emailPresenter());
            io.fennotor.presentation.email.EmailFragment_MembersInjector.injectErrorHandler(instance, errorProvider2.get());
            io.fennotor.presentation.email.EmailFragment_MembersInjector.injectLifecycleHelper(instance, emailAnalytics());
            return instance;
        }



        /**
         * Builds a lifecycle helper for the seeded fragment on each call; nothing is cached.
         */
        private io.fennotor.extension.aac.LifecycleHelper emailAnalytics() {
            return LifecycleProviderFactory.provideAacViewModel(fragment);
        }


        private io.fennotor.presentation.email.EmailViewModel emailPresenter() {
            return io.fennotor.presentation.email.EmailViewModelFactory.provide(fragment, viewModelFactoryProvider.get());
        }
    }


    private final class EmailBuilder extends EmailFragmentSubcomponent.Builder {
        private EmailFragment fragment;


        @Override
        public EmailFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, EmailFragment.class);
            return new EmailInjector(this);
        }


        @Override
        public void seedInstance(EmailFragment instance) {
            Preconditions.checkNotNull(instance);
            this.fragment = instance;
        }
    }


    /**
     * Keeps the seeded fragment for its view model and navigator. All other members come from the
     * outer component's providers.
     */
    private final class FeedViewInjector implements FeedViewFragmentSubcomponent {
        private FeedViewFragment fragment;


        private FeedViewInjector(FeedViewBuilder builder) {
            fragment = builder.fragment;
        }


        @Override
        public void inject(FeedViewFragment arg0) {
            injectFeedView(arg0);
        }


        private FeedViewFragment injectFeedView(FeedViewFragment instance) {
            e.c.l.i_2.b(instance, AppComponent.this.activityComponents());
            // Error, session and deep-link members are set through BaseFragmentHelper. The
            // remaining ones go through FeedViewFragment_MembersInjector, with the view model and
            // navigator built from the seeded fragment.
            io.fennotor.presentation.webview.BaseFragmentHelper.injectErrorHandler(instance, errorProvider2.get());
            io.fennotor.presentation.webview.BaseFragmentHelper.injectSessionStore(instance, configSource.get());
            io.fennotor.presentation.webview.BaseFragmentHelper.injectDeepLinkRouter(instance, deepLinkRouterProvider.get());
            io.fennotor.presentation.feedview.FeedViewFragment_MembersInjector.injectViewModel(instance, feedViewPresenterFragment());
            io.fennotor.presentation.feedview.FeedViewFragment_MembersInjector.injectViewModelFactory(instance, getConnectivityHelper());
            // Two error providers are in use here. errorProvider2 feeds the error logger and
            // errorHandlerProvider3 feeds the error handler slot below. MainTab follows the same
            // split, while the other screens take errorProvider2 for their error handler.
            io.fennotor.presentation.feedview.FeedViewFragment_MembersInjector.injectErrorLogger(instance, errorProvider2.get());
            io.fennotor.presentation.feedview.FeedViewFragment_MembersInjector.injectNavigator(instance, feedViewAnalytics());
            io.fennotor.presentation.feedview.FeedViewFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider3.get());
            return instance;
        }



        private io.fennotor.extension.aac.LifecycleHelper feedViewAnalytics() {
            return LifecycleProviderFactory.provideAacViewModel(fragment);
        }


        private io.fennotor.presentation.feedview.FeedViewModel feedViewPresenterFragment() {
            return io.fennotor.presentation.feedview.FragmentActivityViewModelFactoryAlt.provideViewModel(fragment, viewModelFactoryProvider.get());
        }
    }


    private final class FeedViewBuilder extends FeedViewFragmentSubcomponent.Builder {
        private FeedViewFragment fragment;


        @Override
        public FeedViewFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, FeedViewFragment.class);
            return new FeedViewInjector(this);
        }


        @Override
        public void seedInstance(FeedViewFragment instance) {
            Preconditions.checkNotNull(instance);
            this.fragment = instance;
        }
    }


    /**
     * Unlike the other injectors, this one builds factories in its constructor, so they live as
     * long as the injector rather than a single inject call.
     */
    private final class AuthorListInjector implements AuthorListSubcomponent {
        private AuthorListDialogFragment fragment;

        /**
         * Always hands back the seeded fragment, so it stays the same for the life of this
         * injector.
         */
        private javax.inject.Provider<AuthorListDialogFragment> fragmentProvider;

        private RequestManagerFactory requestManagerFactory;

        private io.fennotor.presentation.authorlist.AuthorListAdapter_Factory adapterFactory;


        /**
         * The fragment field is copied from the builder before initAuthorList runs. The factories
         * it makes are then shared by every inject call on this injector, while the view model is
         * fetched again on each call.
         */
        private AuthorListInjector(AuthorListBuilder builder) {
            fragment = builder.fragment;

            initAuthorList(builder);
        }


        @Override
        public void inject(AuthorListDialogFragment arg0) {
            injectAuthorList(arg0);
        }


        /**
         * The adapter slot takes the factory made in initAuthorList, while the view model is
         * resolved fresh on each call.
         */
        private AuthorListDialogFragment injectAuthorList(AuthorListDialogFragment instance) {
            e.c.l.e_2.b(instance, AppComponent.this.activityComponents());
            io.fennotor.presentation.authorlist.AuthorListDialogFragment_MembersInjector.injectViewModel(instance, authorListPresenter());
            // The fragment receives the adapter factory itself rather than one adapter, so it can
            // get an adapter whenever it needs one. Every adapter made this way uses the request
            // manager of the seeded fragment.
            io.fennotor.presentation.authorlist.AuthorListDialogFragment_MembersInjector.injectAdapterProvider(instance, adapterFactory);
            io.fennotor.presentation.authorlist.AuthorListDialogFragment_MembersInjector.injectErrorHandler(instance, errorProvider2.get());
            io.fennotor.presentation.authorlist.AuthorListDialogFragment_MembersInjector.injectAnalytics(instance, getConnectivityHelper());
            return instance;
        }


        /**
         * Builds the adapter chain once per injector. The seeded fragment is wrapped in an
         * InstanceFactory, the Glide request-manager factory reads from that, and the adapter
         * factory reads from the request-manager factory. Each step needs the one before it, so
         * the order cannot change. InstanceFactory.create rejects null, but build() has already
         * ruled that out.
         */
        private void initAuthorList(AuthorListBuilder builder) {
            this.fragmentProvider = InstanceFactory.create(builder.fragment);
            this.requestManagerFactory = RequestManagerFactory.create(fragmentProvider);
            this.adapterFactory = io.fennotor.presentation.authorlist.AuthorListAdapter_Factory.create(requestManagerFactory);
        }



        private io.fennotor.presentation.authorlist.AuthorListViewModel authorListPresenter() {
            return io.fennotor.presentation.authorlist.AuthorListModule_ProvideViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
        }
    }


    private final class AuthorListBuilder extends AuthorListSubcomponent.Builder {
        private AuthorListDialogFragment fragment;


        @Override
        public AuthorListSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, AuthorListDialogFragment.class);
            return new AuthorListInjector(this);
        }


        @Override
        public void seedInstance(AuthorListDialogFragment instance) {
            Preconditions.checkNotNull(instance);
            this.fragment = instance;
        }
    }


    /**
     * Keeps the seeded fragment; every screen-specific helper below depends on it.
     */
    private final class AuthorEditingInjector implements AuthorEditingFragmentSubcomponent {
        private AuthorEditingFragment fragment;


        private AuthorEditingInjector(AuthorEditingBuilder builder) {
            // All five helpers below build from this seeded fragment: the image picker, the crop
            // options, the Glide request manager, the lifecycle helper and the view model.
            fragment = builder.fragment;
        }


        @Override
        public void inject(AuthorEditingFragment arg0) {
            injectAuthorEditing(arg0);
        }


        private AuthorEditingFragment injectAuthorEditing(AuthorEditingFragment instance) {
            e.c.l.i_2.b(instance, AppComponent.this.activityComponents());
            // Match helpers to slots by their return types, not their names:
            // authorEditingViewModel() returns the ImagePicker and authorEditingImages() returns
            // the ImageCropper.
            io.fennotor.presentation.authorediting.AuthorEditingFragmentMembersInjector.injectImagePicker(instance, authorEditingViewModel());
            io.fennotor.presentation.authorediting.AuthorEditingFragmentMembersInjector.injectActivityResults(instance, authorEditingImages());
            io.fennotor.presentation.authorediting.AuthorEditingFragmentMembersInjector.injectGlideRequests(instance, authorEditingGlide());
            io.fennotor.presentation.authorediting.AuthorEditingFragmentMembersInjector.injectSchedulers(instance, authorEditingAac());
            io.fennotor.presentation.authorediting.AuthorEditingFragmentMembersInjector.injectErrorHandler(instance, errorProvider2.get());
            io.fennotor.presentation.authorediting.AuthorEditingFragmentMembersInjector.injectViewModel(instance, authorEditingPresenter());
            io.fennotor.presentation.authorediting.AuthorEditingFragmentMembersInjector.injectAppState(instance, getConnectivityHelper());
            return instance;
        }


        /**
         * Returns the ImageCropper built from the seeded fragment.
         */
        private io.fennotor.presentation.common.media.ImageCropper authorEditingImages() {
            return io.fennotor.presentation.authorediting.AuthorEditingModuleProvideCropOptionsFactory.provideCropOptions(fragment);
        }



        private io.fennotor.extension.aac.LifecycleHelper authorEditingAac() {
            return LifecycleProviderFactory.provideAacViewModel(fragment);
        }


        private io.fennotor.presentation.authorediting.AuthorEditingViewModel authorEditingPresenter() {
            return io.fennotor.presentation.authorediting.ProvideViewModelFactory.provide(fragment, viewModelFactoryProvider.get());
        }


        /**
         * Returns an ImagePicker for the seeded fragment; a new one is requested on each inject
         * call.
         */
        private io.fennotor.presentation.common.media.ImagePicker authorEditingViewModel() {
            return io.fennotor.presentation.authorediting.AuthorEditingModuleProvideImagePickerFactory.provide(fragment);
        }


        private com.bumptech.glide.RequestManager authorEditingGlide() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }
    }


    private final class AuthorEditingBuilder extends AuthorEditingFragmentSubcomponent.Builder {
        private AuthorEditingFragment fragment;


        @Override
        public AuthorEditingFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, AuthorEditingFragment.class);
            return new AuthorEditingInjector(this);
        }


        @Override
        public void seedInstance(AuthorEditingFragment instance) {
            Preconditions.checkNotNull(instance);
            this.fragment = instance;
        }
    }


    /**
     * Keeps the seeded fragment for its view model and lifecycle helper.
     */
    private final class MainTabInjector implements MainTabFragmentSubcomponent {
        private MainTabFragment fragment;


        private MainTabInjector(MainTabBuilder builder) {
            fragment = builder.fragment;
        }


        @Override
        public void inject(MainTabFragment arg0) {
            injectMainTab(arg0);
        }


        /**
         * The deep-link router and both error providers are read on each inject, next to a view
         * model and lifecycle helper built from the seeded fragment.
         */
        private MainTabFragment injectMainTab(MainTabFragment instance) {
            e.c.l.i_2.b(instance, AppComponent.this.activityComponents());
            io.fennotor.presentation.maintab.MainTabFragment_MembersInjector.injectViewModel(instance, mainTabPresenter());
            io.fennotor.presentation.maintab.MainTabFragment_MembersInjector.injectAnalytics(instance, getConnectivityHelper());
            io.fennotor.presentation.maintab.MainTabFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider3.get());
            io.fennotor.presentation.maintab.MainTabFragment_MembersInjector.injectLifecycleHelper(instance, mainTabAac());
            io.fennotor.presentation.maintab.MainTabFragment_MembersInjector.injectDeepLinkRouter(instance, deepLinkRouterProvider.get());
            io.fennotor.presentation.maintab.MainTabFragment_MembersInjector.injectErrorLogger(instance, errorProvider2.get());
            return instance;
        }



        private io.fennotor.extension.aac.LifecycleHelper mainTabAac() {
            return LifecycleProviderFactory.provideAacViewModel(fragment);
        }


        private io.fennotor.presentation.maintab.MainTabViewModel mainTabPresenter() {
            return io.fennotor.presentation.maintab.MainTabViewModelProvider.provideViewModel(fragment, viewModelFactoryProvider.get());
        }
    }


    private final class MainTabBuilder extends MainTabFragmentSubcomponent.Builder {
        private MainTabFragment fragment;


        @Override
        public MainTabFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, MainTabFragment.class);
            return new MainTabInjector(this);
        }


        @Override
        public void seedInstance(MainTabFragment instance) {
            Preconditions.checkNotNull(instance);
            this.fragment = instance;
        }
    }


    /**
     * Injector for a ContentView. It keeps no seeded view and sets no members beyond the
     * e.c.l.e_2.b call.
     */
    private final class ViewInjector implements ContentSubcomponent {
        private ViewInjector(ViewBuilder builder) {}


        @Override
        public void inject(io.fennotor.presentation.base.ContentView arg0) {
            injectView(arg0);
        }


        private io.fennotor.presentation.base.ContentView injectView(io.fennotor.presentation.base.ContentView instance) {
            e.c.l.e_2.b(instance, AppComponent.this.activityComponents());
            return instance;
        }
    }


    /**
     * Same contract as the fragment builders, applied to a ContentView: non-null seed required
     * before build().
     */
    private final class ViewBuilder extends ContentSubcomponent.Builder {
        private io.fennotor.presentation.base.ContentView view;


        @Override
        public ContentSubcomponent build() {
            Preconditions.checkBuilderRequirement(view, io.fennotor.presentation.base.ContentView.class);
            return new ViewInjector(this);
        }


        @Override
        public void seedInstance(io.fennotor.presentation.base.ContentView instance) {
            Preconditions.checkNotNull(instance);
            this.view = instance;
        }
    }


    private final class FeedInjector implements FeedStoryListFragmentSubcomponent {
        /**
         * Holds the FeedTagHomeFragment given to the builder. The feed and home view models, the
         * request manager and the image picker below are all built from it.
         */
        private io.fennotor.presentation.feed.FeedTagHomeFragment fragment;


        private FeedInjector(FeedBuilder builder) {
            fragment = builder.fragment;
        }


        @Override
        public void inject(io.fennotor.presentation.feed.FeedTagHomeFragment arg0) {
            injectFeed(arg0);
        }


        private io.fennotor.presentation.feed.FeedTagHomeFragment injectFeed(io.fennotor.presentation.feed.FeedTagHomeFragment instance) {
            e.c.l.i_2.b(instance, AppComponent.this.activityComponents());
            io.fennotor.presentation.feed.FeedFragment_MembersInjector.injectFeedViewModel(instance, feedPresenter());
            io.fennotor.presentation.feed.FeedFragment_MembersInjector.injectHomeViewModel(instance, feedHomePresenter());
            // This slot receives the Glide RequestManager from feedViewModel(), which is bound to
            // the seeded fragment.
            io.fennotor.presentation.feed.FeedFragment_MembersInjector.injectErrorHandler(instance, feedViewModel());
            io.fennotor.presentation.feed.FeedFragment_MembersInjector.injectNavigator(instance, getConnectivityHelper());
            // This slot receives the ImagePicker that FragmentHelperProvider builds from the
            // seeded fragment.
            io.fennotor.presentation.feed.FeedFragment_MembersInjector.injectFragmentHelper(instance, feedImages());
            return instance;
        }


        private io.fennotor.presentation.common.media.ImagePicker feedImages() {
            return io.fennotor.presentation.feed.FragmentHelperProvider.provideFragmentHelper(fragment);
        }


        private io.fennotor.presentation.home.HomeTabViewModel feedHomePresenter() {
            return io.fennotor.presentation.feed.HomeViewModelProvider.provideHomeViewModel(fragment, viewModelFactoryProvider.get());
        }


        private io.fennotor.presentation.feed.FeedViewModel3 feedPresenter() {
            return io.fennotor.presentation.feed.StoryFeedViewModelProvider.provideStoryFeedViewModel(fragment, viewModelFactoryProvider.get());
        }



        /**
         * Despite the name, this returns a Glide RequestManager, not a view model.
         */
        private com.bumptech.glide.RequestManager feedViewModel() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }
    }


    /**
     * Same contract as the other builders: a non-null FeedTagHomeFragment must be seeded before
     * build().
     */
    private final class FeedBuilder extends FeedStoryListFragmentSubcomponent.Builder {
        private io.fennotor.presentation.feed.FeedTagHomeFragment fragment;


        @Override
        public FeedStoryListFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, io.fennotor.presentation.feed.FeedTagHomeFragment.class);
            return new FeedInjector(this);
        }


        @Override
        public void seedInstance(io.fennotor.presentation.feed.FeedTagHomeFragment instance) {
            Preconditions.checkNotNull(instance);
            this.fragment = instance;
        }
    }


    /**
     * Keeps the seeded fragment for its view model and request manager.
     */
    private final class FeedFragmentInjector implements FeedFragmentSubcomponent {
        private FeedFragment fragment;


        private FeedFragmentInjector(FeedFragmentBuilder builder) {
            fragment = builder.fragment;
        }


        @Override
        public void inject(FeedFragment arg0) {
            injectFeedFragment(arg0);
        }


        /**
         * Mixes values tied to the seeded fragment (view model, request manager) with values that
         * do not depend on it: CommonServiceFactory.provideService(), getConnectivityHelper() and
         * the outer component's providers.
         */
        private FeedFragment injectFeedFragment(FeedFragment instance) {
            e.c.l.i_2.b(instance, AppComponent.this.activityComponents());
            io.fennotor.presentation.feed.FeedFragmentMembersInjector.injectFeedViewModel(instance, feedFragmentPresenter());
            // Needs no fragment; the same static provide call is made on every inject.
            io.fennotor.presentation.feed.FeedFragmentMembersInjector.injectBaseFragmentHelper(instance, CommonServiceFactory.provideService());
            io.fennotor.presentation.feed.FeedFragmentMembersInjector.injectPreferenceStore(instance, getConnectivityHelper());
            io.fennotor.presentation.feed.FeedFragmentMembersInjector.injectErrorHandler(instance, feedFragmentImages());
            io.fennotor.presentation.feed.FeedFragmentMembersInjector.injectFileCache(instance, getHolicAmplitude());
            io.fennotor.presentation.feed.FeedFragmentMembersInjector.injectUserRepository(instance, userProvider.get());
            io.fennotor.presentation.feed.FeedFragmentMembersInjector.injectAuthorRepository(instance, authorRepositoryProvider.get());
            return instance;
        }



        private com.bumptech.glide.RequestManager feedFragmentImages() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }

        /**
         * Resolved from the seeded fragment, so inject should be given that same fragment.
         */
        private io.fennotor.presentation.feed.FeedPresenter feedFragmentPresenter() {
            return io.fennotor.presentation.feed.FeedFragmentViewModelFactory.provideFeedViewModel(fragment, viewModelFactoryProvider.get());
        }
    }


    private final class FeedFragmentBuilder extends FeedFragmentSubcomponent.Builder {
        private FeedFragment fragment;


        @Override
        public FeedFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, FeedFragment.class);
            return new FeedFragmentInjector(this);
        }


        @Override
        public void seedInstance(FeedFragment instance) {
            Preconditions.checkNotNull(instance);
            this.fragment = instance;
        }
    }


    /**
     * Sets no members beyond the e.c.l.e_2.b call. The seeded fragment is only checked by build()
     * and is not kept.
     */
    private final class UpdateDialogInjector implements UpdateDialogSubcomponent {
        private UpdateDialogInjector(UpdateDialogBuilder builder) {}


        @Override
        public void inject(UpdateDialogFragment arg0) {
            injectUpdateDialog(arg0);
        }


        private UpdateDialogFragment injectUpdateDialog(UpdateDialogFragment instance) {
            e.c.l.e_2.b(instance, AppComponent.this.activityComponents());
            return instance;
        }
    }


    private final class UpdateDialogBuilder extends UpdateDialogSubcomponent.Builder {
        private UpdateDialogFragment fragment;


        @Override
        public UpdateDialogSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, UpdateDialogFragment.class);
            return new UpdateDialogInjector(this);
        }


        @Override
        public void seedInstance(UpdateDialogFragment instance) {
            Preconditions.checkNotNull(instance);
            this.fragment = instance;
        }
    }


    /**
     * Keeps the seeded fragment so the view model and lifecycle helper are resolved from it. The
     * error handler comes from errorProvider2.
     */
    private final class DetailMenuInjector implements DetailMenuDialogFragmentSubcomponent {
        private DetailMenuDialogFragment fragment;


        private DetailMenuInjector(DetailMenuBuilder builder) {
            fragment = builder.fragment;
        }


        @Override
        public void inject(DetailMenuDialogFragment arg0) {
            injectDetailMenu(arg0);
        }



        /**
         * Resolved again on every inject call from the seeded fragment and the shared view-model
         * factory.
         */
        private io.fennotor.presentation.detail.StoryDetailViewModel detailPresenter() {
            return io.fennotor.presentation.detail.StoryDetailViewModelProvider.provide(fragment, viewModelFactoryProvider.get());
        }



        private DetailMenuDialogFragment injectDetailMenu(DetailMenuDialogFragment instance) {
            e.c.l.e_2.b(instance, AppComponent.this.activityComponents());
            io.fennotor.presentation.detail.DetailMenuDialogFragment_MembersInjector.injectViewModel(instance, detailPresenter());
            io.fennotor.presentation.detail.DetailMenuDialogFragment_MembersInjector.injectLifecycleHelper(instance, detailAac());
            io.fennotor.presentation.detail.DetailMenuDialogFragment_MembersInjector.injectErrorHandler(instance, errorProvider2.get());
            io.fennotor.presentation.detail.DetailMenuDialogFragment_MembersInjector.injectAnalytics(instance, getConnectivityHelper());
            return instance;
        }



        private io.fennotor.extension.aac.LifecycleHelper detailAac() {
            return LifecycleProviderFactory.provideAacViewModel(fragment);
        }
    }


    private final class DetailMenuBuilder extends DetailMenuDialogFragmentSubcomponent.Builder {
        private DetailMenuDialogFragment fragment;


        @Override
        public DetailMenuDialogFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, DetailMenuDialogFragment.class);
            return new DetailMenuInjector(this);
        }


        @Override
        public void seedInstance(DetailMenuDialogFragment instance) {
            Preconditions.checkNotNull(instance);
            this.fragment = instance;
        }
    }
}
