/*
 * Wires screens to their dependencies through paired builder and injector inner classes. A builder
 * receives the screen instance through seedInstance. Its build method checks that the instance was
 * supplied and hands the builder to an injector, whose inject method fills the instance's members.
 * Injectors reach state held by the enclosing component, such as activityComponents() and
 * viewModelFactoryProvider, so every subcomponent shares it. seedInstance must run before build,
 * otherwise build fails its builder-requirement check.
 */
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

    private javax.inject.Provider<AccountSubcomponent.Builder> accountProvider;

    private javax.inject.Provider<DetailInfiniteActivitySubcomponent.Builder> detailInfiniteActivityInjector;

    private javax.inject.Provider<GroupChatSubcomponent.Builder> groupChatInjectorProvider;

    private javax.inject.Provider<io.fennotor.error.ErrorReporter> errorProvider2;

    private javax.inject.Provider<io.fennotor.data.moment.MomentRepository> momentRepositoryProvider;


    /**
     * Injects a ContentView while keeping nothing from its builder, since the injection uses only
     * component-level state.
     */
    private final class ViewInjector implements ContentSubcomponent {
        private ViewInjector(ViewBuilder builder) {}


        @Override
        public void inject(io.fennotor.presentation.base.ContentView arg0) {
            injectView(arg0);
        }


        /**
         * Returns the same instance it received, after passing it, together with the component's
         * activityComponents() result, to e.c.l.e_2.b.
         */
        private io.fennotor.presentation.base.ContentView injectView(io.fennotor.presentation.base.ContentView instance) {
            e.c.l.e_2.b(instance, AppComponent.this.activityComponents());
            return instance;
        }
    }


    private final class ViewBuilder extends ContentSubcomponent.Builder {
        private io.fennotor.presentation.base.ContentView view;


        @Override
        public ContentSubcomponent build() {
            // Fails when seedInstance was never called, so a subcomponent is only built after a
            // view has been supplied.
            Preconditions.checkBuilderRequirement(view, io.fennotor.presentation.base.ContentView.class);
            return new ViewInjector(this);
        }


        @Override
        public void seedInstance(io.fennotor.presentation.base.ContentView instance) {
            // A null instance is refused here at seeding time, before build is ever reached.
            Preconditions.checkNotNull(instance);
            this.view = instance;
        }
    }


    /**
     * Holds the seeded fragment so the provider methods below can build objects tied to that
     * fragment on each injection.
     */
    private final class FeedInjector implements FeedStoryListFragmentSubcomponent {
        private io.fennotor.presentation.feed.FeedTagHomeFragment fragment;


        private FeedInjector(FeedBuilder builder) {
            // Copies the fragment reference at construction, so seeding the builder again later
            // does not change what this injector uses.
            fragment = builder.fragment;
        }


        @Override
        public void inject(io.fennotor.presentation.feed.FeedTagHomeFragment arg0) {
            injectFeed(arg0);
        }


        /**
         * Fills members in a fixed order: the base injection through e.c.l.i_2 first, then the two
         * view models, the request manager, the connectivity helper result and the image picker.
         * Each value is fetched through the helper methods below on every call.
         */
        private io.fennotor.presentation.feed.FeedTagHomeFragment injectFeed(io.fennotor.presentation.feed.FeedTagHomeFragment instance) {
            e.c.l.i_2.b(instance, AppComponent.this.activityComponents());
            io.fennotor.presentation.feed.FeedFragment_MembersInjector.injectFeedViewModel(instance, feedPresenter());
            io.fennotor.presentation.feed.FeedFragment_MembersInjector.injectHomeViewModel(instance, feedHomePresenter());
            io.fennotor.presentation.feed.FeedFragment_MembersInjector.injectErrorHandler(instance, feedViewModel());
            io.fennotor.presentation.feed.FeedFragment_MembersInjector.injectNavigator(instance, getConnectivityHelper());
            io.fennotor.presentation.feed.FeedFragment_MembersInjector.injectFragmentHelper(instance, feedImages());
            return instance;
        }


        private io.fennotor.presentation.common.media.ImagePicker feedImages() {
            return io.fennotor.presentation.feed.FragmentHelperProvider.provideFragmentHelper(fragment);
        }


        /**
         * Creates the home tab view model from the fragment and the factory currently returned by
         * viewModelFactoryProvider. feedPresenter follows the same pattern for the story feed view
         * model.
         */
        private io.fennotor.presentation.home.HomeTabViewModel feedHomePresenter() {
            return io.fennotor.presentation.feed.HomeViewModelProvider.provideHomeViewModel(fragment, viewModelFactoryProvider.get());
        }


        private io.fennotor.presentation.feed.FeedViewModel3 feedPresenter() {
            return io.fennotor.presentation.feed.StoryFeedViewModelProvider.provideStoryFeedViewModel(fragment, viewModelFactoryProvider.get());
        }



        /**
         * Supplies a Glide RequestManager bound to this fragment, which injectFeed passes into the
         * error handler member.
         */
        private com.bumptech.glide.RequestManager feedViewModel() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }
    }


    private final class FeedBuilder extends FeedStoryListFragmentSubcomponent.Builder {
        private io.fennotor.presentation.feed.FeedTagHomeFragment fragment;


        @Override
        public FeedStoryListFragmentSubcomponent build() {
            // Same guard as the content builder: build fails unless seedInstance supplied a
            // fragment first.
            Preconditions.checkBuilderRequirement(fragment, io.fennotor.presentation.feed.FeedTagHomeFragment.class);
            return new FeedInjector(this);
        }


        @Override
        public void seedInstance(io.fennotor.presentation.feed.FeedTagHomeFragment instance) {
            // Null is rejected here, so build's requirement check only ever sees an unset
            // fragment, never a null one passed in explicitly.
            Preconditions.checkNotNull(instance);
            this.fragment = instance;
        }
    }
}
