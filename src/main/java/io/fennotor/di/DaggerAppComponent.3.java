package io.fennotor.di;

import com.bumptech.glide.RequestManager;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import io.fennotor.data.SessionStore;
import io.fennotor.data.common.LikedStoryDao;
import io.fennotor.deeplink.DeepLinkRouter;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.imagepicker.FolderListViewModelFactory;
import io.fennotor.imagepicker.ImagePickerViewModel;
import io.fennotor.imagepicker.ImagePickerViewModelFactory;
import io.fennotor.imagepicker.MediaListViewModel;
import io.fennotor.imagepicker.MultiImagePickerFolderListFragment;
import io.fennotor.imagepicker.MultiImagePickerFolderListFragmentMembersInjector;
import io.fennotor.imagepicker.MultiImagePickerFragment;
import io.fennotor.imagepicker.MultiImagePickerFragmentMembersInjector;
import io.fennotor.imagepicker.MultiImagePickerPreviewFolderListFragment;
import io.fennotor.imagepicker.MultiImagePickerViewModelFactory;
import io.fennotor.imagepicker.PreviewFolderListFragmentMembersInjector;
import io.fennotor.presentation.actorediting.ActorEditingDialogFragment;
import io.fennotor.presentation.agreement.AgreementDialogFragment;
import io.fennotor.presentation.agreement.AgreementDialogMembersInjector;
import io.fennotor.presentation.agreement.AgreementFragment;
import io.fennotor.presentation.agreement.AgreementFragmentMembersInjector;
import io.fennotor.presentation.agreement.AgreementFragmentPresenterFactory;
import io.fennotor.presentation.agreement.AgreementPresenter;
import io.fennotor.presentation.agreement.AgreementPresenterFactory;
import io.fennotor.presentation.authorediting.AuthorEditingActivity;
import io.fennotor.presentation.authorediting.AuthorEditingActivity_MembersInjector;
import io.fennotor.presentation.authorediting.AuthorEditingModule_ProvideViewModelFactory;
import io.fennotor.presentation.authorediting.AuthorEditingViewModel;
import io.fennotor.presentation.authorend.AuthorEndActivity;
import io.fennotor.presentation.comment.CommentFragment;
import io.fennotor.presentation.comment.CommentFragmentMembersInjector;
import io.fennotor.presentation.comment.CommentFragmentViewModelFactory;
import io.fennotor.presentation.comment.CommentViewModel;
import io.fennotor.presentation.feedview.FeedStoryInfoFragment;
import io.fennotor.presentation.feedview.FeedStoryInfoFragment_MembersInjector;
import io.fennotor.presentation.feedview.FeedViewModel;
import io.fennotor.presentation.feedview.FragmentActivityViewModelFactory;
import io.fennotor.presentation.noti.NotiFragment;
import io.fennotor.presentation.noti.NotiFragment_MembersInjector;
import io.fennotor.presentation.noti.NotiMenuDialogFragment;
import io.fennotor.presentation.noti.NotiMenuDialogFragment_MembersInjector;
import io.fennotor.presentation.noti.NotiMenuViewModelFactory;
import io.fennotor.presentation.noti.NotiViewModel;
import io.fennotor.presentation.noti.NotiViewModelFactory;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.presentation.push.PushDialogFragmentInjector;
import io.fennotor.presentation.rate.RateDialogFragment;
import io.fennotor.presentation.rate.RateDialogFragment_MembersInjector;
import io.fennotor.presentation.rate.RateProvidesFactory;
import io.fennotor.presentation.rate.RateViewModel;
import io.fennotor.presentation.settings.SettingsViewModel;
import io.fennotor.presentation.settings.deleteaccount.DeleteAccountFragment;
import io.fennotor.presentation.settings.deleteaccount.DeleteAccountFragment_MembersInjector;
import io.fennotor.presentation.settings.deleteaccount.DeleteAccountViewModel;
import io.fennotor.presentation.settings.deleteaccount.DeleteAccountViewModel_ProvideFactory;
import io.fennotor.presentation.settings.push.PushNotificationsFragment;
import io.fennotor.presentation.settings.push.PushNotificationsFragment_MembersInjector;
import io.fennotor.presentation.settings.push.PushNotificationsModule_ProvidePushViewModelFactory;
import io.fennotor.presentation.settings.push.PushNotificationsModule_ProvideSettingsViewModelFactory;
import io.fennotor.presentation.settings.push.PushNotificationsViewModel;
import io.fennotor.presentation.userlist.UserListFragment;
import io.fennotor.presentation.userlist.UserListFragment_MembersInjector;
import io.fennotor.presentation.userlist.UserListViewModel;
import io.fennotor.presentation.userlist.UserListViewModelFactory;
import io.fennotor.presentation.webview.WebViewFragmentMembersInjector;
import io.fennotor.viewmodel.ViewModelFactory;
import javax.inject.Provider;

// Generated dependency graph: subcomponent builders and member injection for the app's screens.
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each injection calls get() on these providers again. Whether screens share an instance
     * depends on how each provider was created, not on the components below.
     */
    private Provider<DeepLinkRouter> deepLinkRouterProvider;
    private Provider<SessionStore> sessionStoreProvider;
    private Provider<WriterSubcomponent.Builder> writerSubcomponentBuilderProvider;
    private Provider<EmailActivitySubcomponent.Builder> emailActivitySubcomponentBuilderProvider;
    private Provider<SettingsInfoActivitySubcomponent.Builder> settingsInfoActivitySubcomponentBuilderProvider;
    private Provider<SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;
    private Provider<BookmarkSubcomponent.Builder> bookmarkSubcomponentBuilderProvider;
    private Provider<LikedStoryDao> likedStoryDaoProvider;
    private Provider<AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;
    private Provider<ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;
    private Provider<StatisticsActivitySubcomponent.Builder> statisticsActivitySubcomponentBuilderProvider;
    private Provider<PushDialogFragmentSubcomponent.Builder> pushDialogFragmentSubcomponentBuilderProvider;
    /**
     * A raw Provider, so get() returns Object and any use needs a cast.
     */
    private Provider remoteDataSourceProvider;
    private Provider<InputActivitySubcomponent.Builder> inputActivitySubcomponentBuilderProvider;
    private Provider cacheDataSourceProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private AppModule appModule;

    /**
     * Builders below all work the same way: seedInstance stores the screen, and build() hands the
     * builder to the component, which copies the screen out.
     */
    private final class ActorEditingSubcomponentBuilder extends ActorEditingDialogFragmentSubcomponent.Builder {
        private ActorEditingDialogFragment fragment;

        @Override
        public ActorEditingDialogFragmentSubcomponent build() {
            // build() throws IllegalStateException when seedInstance was never called, so no
            // component here is ever built without its screen. Every builder in this class follows
            // this rule.
            Preconditions.checkBuilderRequirement(fragment, ActorEditingDialogFragment.class);
            return new ActorEditingSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ActorEditingDialogFragment fragment) {
            // A null screen fails here with NullPointerException, when it is seeded, not later
            // inside build().
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    private final class AuthorEndActivitySubcomponentBuilder extends AuthorEndActivitySubcomponent.Builder {

        private AuthorEndActivity activity;

        @Override
        public AuthorEndActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(activity, AuthorEndActivity.class);
            return new AuthorEndActivityComponentImpl(this);
        }

        @Override
        public void seedInstance(AuthorEndActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    private final class AuthorEditingActivityComponentImpl implements AuthorEditingActivitySubcomponent {

        /**
         * This runs on every injection, and nothing in this component keeps the result. Any reuse
         * across injections is up to the module method and the factory.
         */
        private AuthorEditingViewModel createPresenter() {
            return AuthorEditingModule_ProvideViewModelFactory.provideViewModel(activity, viewModelFactoryProvider.get());
        }

        /**
         * Both fragment injectors from the activity base class are set before the subclass fields.
         * The support-library injector comes from activityComponents() and the framework one from
         * getFragmentInjector().
         */
        private AuthorEditingActivity injectAuthorEditingActivity(AuthorEditingActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, activityComponents());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getFragmentInjector());
            AuthorEditingActivity_MembersInjector.injectViewModel(instance, createPresenter());
            AuthorEditingActivity_MembersInjector.injectPushData(instance, pushDataProvider.get());
            return instance;
        }

        private AuthorEditingActivity activity;

        /**
         * Copies the seeded activity out of the builder, so reseeding the builder afterwards does
         * not reach this component.
         */
        private AuthorEditingActivityComponentImpl(AuthorEditingActivitySubcomponentBuilder builder) {
            this.activity = builder.activity;
        }

        /**
         * The view model is created from the activity seeded at build time. The activity passed
         * here only receives the fields.
         */
        @Override
        public void inject(AuthorEditingActivity activity) {
            injectAuthorEditingActivity(activity);
        }

    }

    private final class AuthorEditingActivitySubcomponentBuilder extends AuthorEditingActivitySubcomponent.Builder {
        private AuthorEditingActivity activity;

        @Override
        public AuthorEditingActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(activity, AuthorEditingActivity.class);
            return new AuthorEditingActivityComponentImpl(this);
        }

        @Override
        public void seedInstance(AuthorEditingActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Component for the preview variant of the folder list. Every dependency is derived from the
     * fragment seeded at build time.
     */
    private final class PreviewFolderListComponent implements MultiImagePickerPreviewFolderListFragmentSubcomponent {
        private MultiImagePickerPreviewFolderListFragment fragment;

        private PreviewFolderListComponent(PreviewFolderListComponentBuilder builder) {
            this.fragment = builder.fragment;
        }

        private MediaListViewModel createPresenter() {
            return ImagePickerViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
        }

        /**
         * Derived from the fragment, not from its host activity, and created again on each call.
         */
        private RequestManager createImageLoader() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }

        private LifecycleHelper createFileHelper() {
            return LifecycleProviderFactory.provideAacViewModel(fragment);
        }

        @Override
        public void inject(MultiImagePickerPreviewFolderListFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * The base folder-list fields are filled first, then the preview-only media list view
         * model. Base-class members always go before subclass members in this class.
         */
        private MultiImagePickerPreviewFolderListFragment injectMembers(MultiImagePickerPreviewFolderListFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityComponents());
            MultiImagePickerFolderListFragmentMembersInjector.injectViewModel(instance, newImagePickerPresenter());
            MultiImagePickerFolderListFragmentMembersInjector.injectRequestManager(instance, createImageLoader());
            MultiImagePickerFolderListFragmentMembersInjector.injectLifecycleHelper(instance, createFileHelper());
            PreviewFolderListFragmentMembersInjector.injectMediaListViewModel(instance, createPresenter());
            return instance;
        }

    }

    private final class PreviewFolderListComponentBuilder extends MultiImagePickerPreviewFolderListFragmentSubcomponent.Builder {
        private MultiImagePickerPreviewFolderListFragment fragment;

        @Override
        public MultiImagePickerPreviewFolderListFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, MultiImagePickerPreviewFolderListFragment.class);
            return new PreviewFolderListComponent(this);
        }

        @Override
        public void seedInstance(MultiImagePickerPreviewFolderListFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Component for the folder list. It shares the image loader and helper setup with the preview
     * and picker components but has its own view model factory.
     */
    private final class FolderListComponent implements MultiImagePickerFolderListFragmentSubcomponent {
        private MultiImagePickerFolderListFragment fragment;

        private FolderListComponent(FolderListComponentBuilder builder) {
            this.fragment = builder.fragment;
        }

        private ImagePickerViewModel createPresenter() {
            return FolderListViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
        }

        private RequestManager createImageLoader() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }

        private LifecycleHelper createFileHelper() {
            return LifecycleProviderFactory.provideAacViewModel(fragment);
        }

        @Override
        public void inject(MultiImagePickerFolderListFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * The DaggerFragment child injector is set first because it belongs to the base class,
         * followed by the folder-list fields.
         */
        private MultiImagePickerFolderListFragment injectMembers(MultiImagePickerFolderListFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityComponents());
            MultiImagePickerFolderListFragmentMembersInjector.injectViewModel(instance, createPresenter());
            MultiImagePickerFolderListFragmentMembersInjector.injectRequestManager(instance, createImageLoader());
            MultiImagePickerFolderListFragmentMembersInjector.injectLifecycleHelper(instance, createFileHelper());
            return instance;
        }

    }

    private final class FolderListComponentBuilder extends MultiImagePickerFolderListFragmentSubcomponent.Builder {
        private MultiImagePickerFolderListFragment fragment;

        @Override
        public MultiImagePickerFolderListFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, MultiImagePickerFolderListFragment.class);
            return new FolderListComponent(this);
        }

        @Override
        public void seedInstance(MultiImagePickerFolderListFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Component for the picker screen itself. It uses the same three dependencies as the folder
     * list, but through MultiImagePickerFragmentMembersInjector.
     */
    private final class PickerComponent implements MultiImagePickerFragmentSubcomponent {
        private MultiImagePickerFragment fragment;

        private PickerComponent(PickerComponentBuilder builder) {
            this.fragment = builder.fragment;
        }

        private ImagePickerViewModel createPresenter() {
            return MultiImagePickerViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
        }

        private RequestManager createImageLoader() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }

        private LifecycleHelper createFileHelper() {
            return LifecycleProviderFactory.provideAacViewModel(fragment);
        }

        @Override
        public void inject(MultiImagePickerFragment fragment) {
            injectMembers(fragment);
        }

        private MultiImagePickerFragment injectMembers(MultiImagePickerFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityComponents());
            MultiImagePickerFragmentMembersInjector.injectViewModel(instance, createPresenter());
            MultiImagePickerFragmentMembersInjector.injectRequestManager(instance, createImageLoader());
            MultiImagePickerFragmentMembersInjector.injectLifecycleHelper(instance, createFileHelper());
            return instance;
        }

    }

    private final class PickerComponentBuilder extends MultiImagePickerFragmentSubcomponent.Builder {
        private MultiImagePickerFragment fragment;

        @Override
        public MultiImagePickerFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, MultiImagePickerFragment.class);
            return new PickerComponent(this);
        }

        @Override
        public void seedInstance(MultiImagePickerFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Component for the agreement dialog. Like the other dialog components here, it sets its first
     * member through e.c.l.e_2.b instead of DaggerFragment_MembersInjector.
     */
    private final class AgreementComponentImpl implements AgreementFragmentSubcomponent {

        /**
         * Reads agreementView, the instance seeded at build time, not the one passed to inject.
         */
        private AgreementPresenter createAgreementPresenter() {
            return AgreementPresenterFactory.providePresenter(agreementView, viewModelFactoryProvider.get());
        }

        private AgreementDialogFragment injectAgreement(AgreementDialogFragment instance) {
            e.c.l.e_2.b(instance, activityComponents());
            AgreementDialogMembersInjector.injectPresenter(instance, createAgreementPresenter());
            return instance;
        }

        private AgreementDialogFragment agreementView;

        private AgreementComponentImpl(AgreementComponentBuilder builder) {
            this.agreementView = builder.agreementView;
        }

        @Override
        public void inject(AgreementDialogFragment instance) {
            injectAgreement(instance);
        }

    }

    private final class AgreementComponentBuilder extends AgreementFragmentSubcomponent.Builder {
        private AgreementDialogFragment agreementView;

        @Override
        public AgreementFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(agreementView, AgreementDialogFragment.class);
            return new AgreementComponentImpl(this);
        }

        @Override
        public void seedInstance(AgreementDialogFragment instance) {
            this.agreementView = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * This component is kept separate from the dialog one above. It injects AgreementFragment,
     * which carries web view fields as well as its own.
     */
    private final class AgreementFragmentComponent implements AgreementSubcomponent {

        private AgreementPresenter createPresenter() {
            return AgreementFragmentPresenterFactory.providePresenter(fragment, viewModelFactoryProvider.get());
        }

        /**
         * Members are injected from the base class down: web view fields first, then agreement
         * fields. Both levels have an error handler, and each gets its own
         * errorHandlerProvider.get() call. They share one object only if that provider returns the
         * same one.
         */
        private AgreementFragment injectMembers(AgreementFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityComponents());
            WebViewFragmentMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
            WebViewFragmentMembersInjector.injectSession(instance, sessionStoreProvider.get());
            WebViewFragmentMembersInjector.injectDeepLinkRouter(instance, deepLinkRouterProvider.get());
            AgreementFragmentMembersInjector.injectPresenter(instance, createPresenter());
            AgreementFragmentMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
            // provideService() is called directly on each injection. This component holds no
            // provider for it, so nothing here caches the result.
            AgreementFragmentMembersInjector.injectCommonService(instance, CommonServiceFactory.provideService());
            return instance;
        }

        private AgreementFragment fragment;

        private AgreementFragmentComponent(AgreementFragmentComponentBuilder builder) {
            this.fragment = builder.fragment;
        }

        @Override
        public void inject(AgreementFragment fragment) {
            injectMembers(fragment);
        }

    }

    private final class AgreementFragmentComponentBuilder extends AgreementSubcomponent.Builder {
        private AgreementFragment fragment;

        @Override
        public AgreementSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, AgreementFragment.class);
            return new AgreementFragmentComponent(this);
        }

        @Override
        public void seedInstance(AgreementFragment instance) {
            this.fragment = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Component for the rate dialog. It needs only an image loader and a view model, both derived
     * from the seeded fragment.
     */
    private final class RateDialogComponent implements RateDialogFragmentSubcomponent {
        private RateDialogFragment fragment;

        private RateDialogComponent(RateDialogComponentBuilder builder) {
            this.fragment = builder.fragment;
        }

        private RateViewModel createPresenter() {
            return RateProvidesFactory.provideRateViewModel(fragment, viewModelFactoryProvider.get());
        }

        private RequestManager createImageLoader() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }

        @Override
        public void inject(RateDialogFragment fragment) {
            injectMembers(fragment);
        }

        private RateDialogFragment injectMembers(RateDialogFragment instance) {
            e.c.l.e_2.b(instance, activityComponents());
            RateDialogFragment_MembersInjector.injectRequestManager(instance, createImageLoader());
            RateDialogFragment_MembersInjector.injectViewModel(instance, createPresenter());
            return instance;
        }

    }

    private final class RateDialogComponentBuilder extends RateDialogFragmentSubcomponent.Builder {
        private RateDialogFragment fragment;

        @Override
        public RateDialogFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, RateDialogFragment.class);
            return new RateDialogComponent(this);
        }

        @Override
        public void seedInstance(RateDialogFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Component for account deletion. The view model comes from the seeded fragment, while the
     * error handler and common service do not depend on it.
     */
    private final class DeleteAccountComponent implements DeleteAccountFragmentSubcomponent {
        private DeleteAccountFragment fragment;

        private DeleteAccountComponent(DeleteAccountComponentBuilder builder) {
            this.fragment = builder.fragment;
        }

        private DeleteAccountViewModel createPresenter() {
            return DeleteAccountViewModel_ProvideFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
        }

        @Override
        public void inject(DeleteAccountFragment fragment) {
            injectMembers(fragment);
        }

        private DeleteAccountFragment injectMembers(DeleteAccountFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityComponents());
            DeleteAccountFragment_MembersInjector.injectViewModel(instance, createPresenter());
            DeleteAccountFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
            // The same static factory call fills differently named fields across this file (common
            // view, dialogs, paging helper, common service). Each one gets the result of a
            // separate call.
            DeleteAccountFragment_MembersInjector.injectCommonView(instance, CommonServiceFactory.provideService());
            return instance;
        }

    }

    private final class DeleteAccountComponentBuilder extends DeleteAccountFragmentSubcomponent.Builder {
        private DeleteAccountFragment fragment;
        @Override
        public DeleteAccountFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, DeleteAccountFragment.class);
            return new DeleteAccountComponent(this);
        }

        @Override
        public void seedInstance(DeleteAccountFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Component for push settings. The fragment gets two view models from one factory, one for
     * push and one for general settings.
     */
    private final class PushNotificationsComponent implements PushNotificationsFragmentSubcomponent {
        private PushNotificationsFragment fragment;

        private PushNotificationsComponent(PushNotificationsComponentBuilder builder) {
            this.fragment = builder.fragment;
        }

        private PushNotificationsViewModel createPresenter() {
            return PushNotificationsModule_ProvidePushViewModelFactory.providePushViewModel(fragment, viewModelFactoryProvider.get());
        }

        private SettingsViewModel createViewModel() {
            return PushNotificationsModule_ProvideSettingsViewModelFactory.provideSettingsViewModel(fragment, viewModelFactoryProvider.get());
        }

        @Override
        public void inject(PushNotificationsFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * Each module method runs once per injection. The two view models are created
         * independently, and neither is passed to the other.
         */
        private PushNotificationsFragment injectMembers(PushNotificationsFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityComponents());
            PushNotificationsFragment_MembersInjector.injectViewModel(instance, createPresenter());
            PushNotificationsFragment_MembersInjector.injectSettingsViewModel(instance, createViewModel());
            PushNotificationsFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
            PushNotificationsFragment_MembersInjector.injectDialogs(instance, CommonServiceFactory.provideService());
            return instance;
        }

    }

    private final class PushNotificationsComponentBuilder extends PushNotificationsFragmentSubcomponent.Builder {
        private PushNotificationsFragment fragment;

        @Override
        public PushNotificationsFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, PushNotificationsFragment.class);
            return new PushNotificationsComponent(this);
        }

        @Override
        public void seedInstance(PushNotificationsFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Component for the notification menu dialog. Its view model has the same type as the one on
     * the notification list but comes from a different module method.
     */
    private final class NotiMenuComponent implements NotiMenuDialogFragmentSubcomponent {

        private NotiViewModel createPresenter() {
            return NotiMenuViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
        }

        private NotiMenuDialogFragment injectMembers(NotiMenuDialogFragment instance) {
            e.c.l.e_2.b(instance, activityComponents());
            NotiMenuDialogFragment_MembersInjector.injectViewModel(instance, createPresenter());
            return instance;
        }

        private NotiMenuDialogFragment fragment;

        private NotiMenuComponent(NotiMenuComponentBuilder builder) {
            this.fragment = builder.fragment;
        }

        @Override
        public void inject(NotiMenuDialogFragment fragment) {
            injectMembers(fragment);
        }

    }

    private final class NotiMenuComponentBuilder extends NotiMenuDialogFragmentSubcomponent.Builder {
        private NotiMenuDialogFragment fragment;

        @Override
        public NotiMenuDialogFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, NotiMenuDialogFragment.class);
            return new NotiMenuComponent(this);
        }

        @Override
        public void seedInstance(NotiMenuDialogFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Component for the feed story info screen. The view model is derived from the seeded
     * fragment, like the others.
     */
    private final class FeedStoryInfoComponent implements FeedStoryInfoFragmentSubcomponent {

        private FeedViewModel createPresenter() {
            return FragmentActivityViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
        }

        private RequestManager createImageLoader() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }

        /**
         * The request manager is set before the view model here, the reverse of several other
         * components.
         */
        private FeedStoryInfoFragment injectMembers(FeedStoryInfoFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityComponents());
            FeedStoryInfoFragment_MembersInjector.injectRequestManager(instance, createImageLoader());
            FeedStoryInfoFragment_MembersInjector.injectViewModel(instance, createPresenter());
            return instance;
        }

        private FeedStoryInfoFragment fragment;

        private FeedStoryInfoComponent(FeedStoryInfoComponentBuilder builder) {
            this.fragment = builder.fragment;
        }

        @Override
        public void inject(FeedStoryInfoFragment fragment) {
            injectMembers(fragment);
        }

    }

    private final class FeedStoryInfoComponentBuilder extends FeedStoryInfoFragmentSubcomponent.Builder {
        private FeedStoryInfoFragment fragment;

        @Override
        public FeedStoryInfoFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, FeedStoryInfoFragment.class);
            return new FeedStoryInfoComponent(this);
        }

        @Override
        public void seedInstance(FeedStoryInfoFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Component for the user list. Three fields come from the seeded fragment or the app graph,
     * and two from direct calls.
     */
    private final class UserListComponent implements UserListFragmentSubcomponent {
        private UserListFragment fragment;

        private UserListComponent(UserListComponentBuilder builder) {
            this.fragment = builder.fragment;
        }

        private RequestManager createImageLoader() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }

        private UserListViewModel createPresenter() {
            return UserListViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
        }

        @Override
        public void inject(UserListFragment fragment) {
            injectMembers(fragment);
        }

        private UserListFragment injectMembers(UserListFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityComponents());
            UserListFragment_MembersInjector.injectViewModel(instance, createPresenter());
            UserListFragment_MembersInjector.injectRequestManager(instance, createImageLoader());
            UserListFragment_MembersInjector.injectSession(instance, amplitudeTracker());
            UserListFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
            UserListFragment_MembersInjector.injectCommonService(instance, CommonServiceFactory.provideService());
            return instance;
        }

    }

    private final class UserListComponentBuilder extends UserListFragmentSubcomponent.Builder {
        private UserListFragment fragment;

        @Override
        public UserListFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, UserListFragment.class);
            return new UserListComponent(this);
        }

        @Override
        public void seedInstance(UserListFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Component for the notification list. It has the same shape as the user list, with a paging
     * helper field taking the common service.
     */
    private final class NotiComponent implements NotiFragmentSubcomponent {
        private NotiFragment fragment;

        private NotiComponent(NotiComponentBuilder builder) {
            this.fragment = builder.fragment;
        }

        private NotiViewModel createPresenter() {
            return NotiViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
        }

        private RequestManager createImageLoader() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }

        private NotiFragment injectMembers(NotiFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityComponents());
            NotiFragment_MembersInjector.injectViewModel(instance, createPresenter());
            NotiFragment_MembersInjector.injectRequestManager(instance, createImageLoader());
            NotiFragment_MembersInjector.injectSession(instance, amplitudeTracker());
            NotiFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
            NotiFragment_MembersInjector.injectPagingHelper(instance, CommonServiceFactory.provideService());
            return instance;
        }

        @Override
        public void inject(NotiFragment fragment) {
            injectMembers(fragment);
        }

    }

    private final class NotiComponentBuilder extends NotiFragmentSubcomponent.Builder {
        private NotiFragment fragment;

        @Override
        public NotiFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, NotiFragment.class);
            return new NotiComponent(this);
        }

        @Override
        public void seedInstance(NotiFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Component for comments. Its builder stores the fragment as commentFragment instead of
     * fragment.
     */
    private final class CommentComponent implements CommentFragmentSubcomponent {
        private CommentFragment fragment;

        private CommentComponent(CommentComponentBuilder builder) {
            // The builder's field name differs from this component's, so a rename on one side must
            // be matched on the other.
            this.fragment = builder.commentFragment;
        }

        private CommentViewModel createPresenter() {
            return CommentFragmentViewModelFactory.provideCommentViewModel(fragment, viewModelFactoryProvider.get());
        }

        private RequestManager createImageLoader() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }

        private CommentFragment injectMembers(CommentFragment instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityComponents());
            CommentFragmentMembersInjector.injectViewModel(instance, createPresenter());
            CommentFragmentMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
            CommentFragmentMembersInjector.injectFieldHelper(instance, amplitudeTracker());
            CommentFragmentMembersInjector.injectGlideRequestManager(instance, createImageLoader());
            CommentFragmentMembersInjector.injectCommonView(instance, CommonServiceFactory.provideService());
            return instance;
        }

        @Override
        public void inject(CommentFragment fragment) {
            injectMembers(fragment);
        }

    }

    private final class CommentComponentBuilder extends CommentFragmentSubcomponent.Builder {
        private CommentFragment commentFragment;

        @Override
        public CommentFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(commentFragment, CommentFragment.class);
            return new CommentComponent(this);
        }

        @Override
        public void seedInstance(CommentFragment fragment) {
            this.commentFragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Component for the push dialog. It creates no view model; apart from the request manager,
     * every field is taken from a provider's get().
     */
    private final class PushDialogComponent implements PushDialogFragmentSubcomponent {
        private PushDialogFragment fragment;

        private PushDialogComponent(PushDialogSubcomponentBuilder builder) {
            this.fragment = builder.fragment;
        }

        private RequestManager createImageLoader() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }

        /**
         * The first member is set through e.c.l.e_2.b, as in the other dialog components. The
         * remaining fields do not depend on the seeded fragment.
         */
        private PushDialogFragment injectMembers(PushDialogFragment instance) {
            e.c.l.e_2.b(instance, activityComponents());
            PushDialogFragmentInjector.injectRequestManager(instance, createImageLoader());
            PushDialogFragmentInjector.injectErrorHandler(instance, errorReporterProvider.get());
            PushDialogFragmentInjector.injectDeepLinkRouter(instance, deepLinkRouterProvider.get());
            PushDialogFragmentInjector.injectPushHandler(instance, pushHandlerProvider.get());
            PushDialogFragmentInjector.injectAuthorRepository(instance, authorRepositoryProvider.get());
            return instance;
        }

        @Override
        public void inject(PushDialogFragment fragment) {
            injectMembers(fragment);
        }

    }
}
