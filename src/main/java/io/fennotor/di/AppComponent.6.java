/*
 * Dagger-style dependency wiring for viewer screens: each builder stores a fragment in
 * seedInstance, and build checks that it was set before passing the builder to an injector
 * constructor. That constructor copies the fragment into its own field. Calling inject on the
 * injector then sets the fragment's dependencies through static setter calls, each fed by a
 * provider field of the enclosing component or by a private method that builds a fresh object from
 * the stored fragment. seedInstance must run before build, or build throws.
 */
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
    private javax.inject.Provider<AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;
    private javax.inject.Provider<GroupChatActivitySubcomponent.Builder> groupChatActivitySubcomponentBuilderProvider;
    private javax.inject.Provider<MenuSubcomponent.Builder> menuSubcomponentBuilderProvider;
    private javax.inject.Provider<StoryFragmentSubcomponent.Builder> storyFragmentSubcomponentBuilderProvider;
    /**
     * ViewerMediaPageInjector reads this provider once per injected pager fragment, calling get()
     * each time rather than caching a reporter.
     */
    private javax.inject.Provider<ErrorReporter> errorReporterProvider;

    /**
     * Holds the talk viewer menu dialog between seedInstance and build; the builder itself is
     * passed to the injector, which reads this field.
     */
    private final class TalkViewerMenuDialogBuilder extends TalkViewerMenuDialogSubcomponent.Builder {
        private TalkViewerMenuDialogFragment fragment;

        @Override
        public TalkViewerMenuDialogSubcomponent build() {
            // Throws IllegalStateException if seedInstance was never called, so the injector is
            // never built around a null fragment.
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, TalkViewerMenuDialogFragment.class);
            return new TalkViewerMenuDialogInjector(this);
        }

        @Override
        public void seedInstance(TalkViewerMenuDialogFragment fragment) {
            // A null argument fails here with NullPointerException, at seeding time, rather than
            // later inside build.
            dagger.internal.Preconditions.checkNotNull(fragment);
            this.fragment = fragment;
        }
    }

    /**
     * Subcomponent for one media pager fragment; its view model and permissions object are both
     * derived from the fragment captured at construction.
     */
    private final class ViewerMediaPageInjector implements ViewerMediaPagerFragmentSubcomponent {
        private ViewerMediaPagerFragment fragment;

        /**
         * Takes a factory from viewModelFactoryProvider on every call and asks
         * ViewerMediaPagerViewModelFactory for the view model tied to the stored fragment, so each
         * injection gets a freshly resolved instance.
         */
        private MediaViewerViewModel providePresenter() {
            return ViewerMediaPagerViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
        }

        /**
         * Creates the RxPermissions object for the stored fragment through
         * FragmentNavigatorFactory, once per call.
         */
        private com.tbruyelle.rxpermissions2.RxPermissions provideNavigator() {
            return FragmentNavigatorFactory.provideNavigator(fragment);
        }

        /**
         * Writes into the argument fragment, while providePresenter and provideNavigator build
         * from the stored field, so the two are expected to be the same fragment. The steps run in
         * a fixed order: the support fragment injector first, then view model, error reporter and
         * permissions object.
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
            // The returned fragment is discarded; injection works only by setting fields on the
            // passed object.
            injectFragment(fragment);
        }

        /**
         * Reached only from ViewerMediaPageBuilder.build, after that method has checked that the
         * fragment field is non-null.
         */
        private ViewerMediaPageInjector(ViewerMediaPageBuilder builder) {
            fragment = builder.fragment;
        }
    }

    /**
     * Same seed-then-build contract as TalkViewerMenuDialogBuilder, but it produces a
     * ViewerMediaPageInjector for the pager fragment.
     */
    private final class ViewerMediaPageBuilder extends ViewerMediaPagerFragmentSubcomponent.Builder {
        private ViewerMediaPagerFragment fragment;

        @Override
        public ViewerMediaPagerFragmentSubcomponent build() {
            // Rejects a builder whose fragment was never seeded with IllegalStateException before
            // the injector copies the field.
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, ViewerMediaPagerFragment.class);
            return new ViewerMediaPageInjector(this);
        }

        @Override
        public void seedInstance(ViewerMediaPagerFragment fragment) {
            // A null pager fragment is refused here, so a second seedInstance call can only
            // replace the stored fragment with another non-null one.
            dagger.internal.Preconditions.checkNotNull(fragment);
            this.fragment = fragment;
        }
    }
}
