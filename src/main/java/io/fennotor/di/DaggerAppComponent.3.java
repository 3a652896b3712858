/*
 * Connects the app's screens to their dependencies. Each builder receives the screen through
 * seedInstance, checks in build that it was seeded, and passes itself to a component
 * implementation that copies the instance out. That component's inject runs a fixed series of
 * member-injection calls on the screen. Those calls take shared objects from the outer class's
 * providers and create a new view model, presenter or image loader for the seeded instance. A
 * builder must be seeded before build is called, or the builder-requirement check throws.
 */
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
     * Each of these providers hands out a builder for one more subcomponent, so a new subcomponent
     * is built for each screen instance that is injected, not shared across screens.
     */
    private Provider<WriterSubcomponent.Builder> writerSubcomponentBuilderProvider;
    private Provider<BookmarkSubcomponent.Builder> bookmarkSubcomponentBuilderProvider;
    private Provider<AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;
    private Provider<ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;
    private Provider<StatisticsActivitySubcomponent.Builder> statisticsActivitySubcomponentBuilderProvider;
    private Provider<InputActivitySubcomponent.Builder> inputActivitySubcomponentBuilderProvider;

    /**
     * Activity-scoped subcomponent: it is built from a builder that carries the activity, and it
     * injects that activity's fields.
     */
    private final class AuthorEditingActivityComponentImpl implements AuthorEditingActivitySubcomponent {

        /**
         * Calls the module's provideViewModel with the seeded activity and a factory taken from
         * viewModelFactoryProvider at call time, so each call returns a view model built for that
         * activity. Injection calls it once per inject.
         */
        private AuthorEditingViewModel createPresenter() {
            return AuthorEditingModule_ProvideViewModelFactory.provideViewModel(activity, viewModelFactoryProvider.get());
        }

        /**
         * Sets the support and framework fragment injectors first, then the view model, then the
         * push data from pushDataProvider. Returns the same instance, which inject ignores.
         */
        private AuthorEditingActivity injectAuthorEditingActivity(AuthorEditingActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, activityComponents());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getFragmentInjector());
            AuthorEditingActivity_MembersInjector.injectViewModel(instance, createPresenter());
            AuthorEditingActivity_MembersInjector.injectPushData(instance, pushDataProvider.get());
            return instance;
        }

        /**
         * The activity seeded through the builder. createPresenter uses this field, not the
         * instance passed to inject.
         */
        private AuthorEditingActivity activity;

        /**
         * Copies the seeded activity out of the builder, so the builder is not needed after
         * construction.
         */
        private AuthorEditingActivityComponentImpl(AuthorEditingActivitySubcomponentBuilder builder) {
            this.activity = builder.activity;
        }

        /**
         * Delegates to injectAuthorEditingActivity and discards its return value.
         */
        @Override
        public void inject(AuthorEditingActivity activity) {
            injectAuthorEditingActivity(activity);
        }

    }

    /**
     * Subcomponent for AgreementDialogFragment: it creates the dialog's presenter from the seeded
     * dialog and injects it.
     */
    private final class AgreementComponentImpl implements AgreementFragmentSubcomponent {

        /**
         * Builds a new presenter on each call from the seeded dialog and the factory that
         * viewModelFactoryProvider supplies at call time.
         */
        private AgreementPresenter createAgreementPresenter() {
            return AgreementPresenterFactory.providePresenter(agreementView, viewModelFactoryProvider.get());
        }

        /**
         * Passes the dialog and activityComponents() to e.c.l.e_2.b before the presenter is
         * injected, then returns the same instance.
         */
        private AgreementDialogFragment injectAgreement(AgreementDialogFragment instance) {
            e.c.l.e_2.b(instance, activityComponents());
            AgreementDialogMembersInjector.injectPresenter(instance, createAgreementPresenter());
            return instance;
        }

        /**
         * Copied from the builder's seeded value; build has already rejected null for it.
         */
        private AgreementDialogFragment agreementView;

        private AgreementComponentImpl(AgreementComponentBuilder builder) {
            this.agreementView = builder.agreementView;
        }

        @Override
        public void inject(AgreementDialogFragment instance) {
            injectAgreement(instance);
        }

    }

    /**
     * Builder for the dialog subcomponent: seedInstance must run before build, and build passes
     * this builder to AgreementComponentImpl.
     */
    private final class AgreementComponentBuilder extends AgreementFragmentSubcomponent.Builder {
        private AgreementDialogFragment agreementView;

        @Override
        public AgreementFragmentSubcomponent build() {
            // If seedInstance was never called, agreementView is still null and Dagger's
            // checkBuilderRequirement throws IllegalStateException naming AgreementDialogFragment,
            // so no component is created.
            Preconditions.checkBuilderRequirement(agreementView, AgreementDialogFragment.class);
            return new AgreementComponentImpl(this);
        }

        @Override
        public void seedInstance(AgreementDialogFragment instance) {
            // A null instance fails here with NullPointerException, so a later build never sees a
            // null from this path.
            this.agreementView = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Same seed-then-build rule as above, but for AgreementFragment, producing
     * AgreementFragmentComponent for the AgreementSubcomponent interface rather than the dialog's
     * subcomponent.
     */
    private final class AgreementFragmentComponentBuilder extends AgreementSubcomponent.Builder {
        private AgreementFragment fragment;

        @Override
        public AgreementSubcomponent build() {
            // Throws IllegalStateException naming AgreementFragment when build is called without a
            // prior seedInstance.
            Preconditions.checkBuilderRequirement(fragment, AgreementFragment.class);
            return new AgreementFragmentComponent(this);
        }

        @Override
        public void seedInstance(AgreementFragment instance) {
            this.fragment = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the comment screen: seedInstance stores the non-null fragment and build hands
     * this builder to CommentComponent.
     */
    private final class CommentComponentBuilder extends CommentFragmentSubcomponent.Builder {
        private CommentFragment commentFragment;

        @Override
        public CommentFragmentSubcomponent build() {
            // Throws IllegalStateException naming CommentFragment if the fragment was never
            // seeded.
            Preconditions.checkBuilderRequirement(commentFragment, CommentFragment.class);
            return new CommentComponent(this);
        }

        @Override
        public void seedInstance(CommentFragment fragment) {
            this.commentFragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Subcomponent for PushDialogFragment: it creates an image loader bound to the seeded fragment
     * and injects it, along with shared handlers from the outer class's providers.
     */
    private final class PushDialogComponent implements PushDialogFragmentSubcomponent {
        private PushDialogFragment fragment;

        /**
         * Copies the seeded fragment from the builder; createImageLoader depends on this field
         * being set.
         */
        private PushDialogComponent(PushDialogSubcomponentBuilder builder) {
            this.fragment = builder.fragment;
        }

        /**
         * Returns a RequestManager from RequestManagerFactory for the seeded fragment. A new one
         * is requested on each call, and injection calls this once per inject.
         */
        private RequestManager createImageLoader() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }

        /**
         * Passes the dialog and activityComponents() to e.c.l.e_2.b first, then sets the request
         * manager, error handler, deep-link router, push handler and author repository, in that
         * order. The error handler comes from errorReporterProvider. Returns the same instance.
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

        /**
         * Delegates to injectMembers. The image loader is built from the seeded fragment field,
         * not from the fragment argument passed here.
         */
        @Override
        public void inject(PushDialogFragment fragment) {
            injectMembers(fragment);
        }

    }
}
