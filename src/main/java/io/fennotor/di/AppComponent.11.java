/*
 * Builds the Dagger object graph for the viewer media screen inside the application-wide
 * component. A builder takes the activity instance through seedInstance, and build refuses to
 * proceed until that instance is present. The injector it creates keeps the seeded activity and,
 * when inject is called, fills the target activity's members in a fixed order: first the support
 * and framework fragment injectors, then a view model made from the seeded activity and the
 * component's shared view model factory, then the viewer repository. Both nested classes are inner
 * classes, so they read providers and helper methods from the enclosing component instance.
 */
package io.fennotor.di;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import io.fennotor.data.download.DownloadFixer;
import io.fennotor.data.download.DownloadMigrator;
import io.fennotor.error.ErrorHandler2;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.imagepicker.ImagePickerViewModel;
import io.fennotor.imagepicker.MediaListViewModel;
import io.fennotor.imagepicker.MultiImagePickerActivity;
import io.fennotor.imagepicker.MultiImagePickerMembersInjector;
import io.fennotor.imagepicker.MultiImagePickerViewModelFactory;
import io.fennotor.imagepicker.ProgressCounterFactory;
import io.fennotor.imagepicker.RetryViewModelFactory;
import io.fennotor.imagepicker.popup.progress.ProgressCounter;
import io.fennotor.imagepicker.popup.retry.RetryViewModel;
import io.fennotor.imagepicker.withpreview.ActivityPickerViewModelFactory;
import io.fennotor.imagepicker.withpreview.MultiImagePickerWithPreviewActivity;
import io.fennotor.imagepicker.withpreview.MultiImagePickerWithPreviewActivityInjector;
import io.fennotor.migration.MigrationActivity;
import io.fennotor.migration.MigrationMembersInjector;
import io.fennotor.presentation.chat.chatlist.ChatListActivity;
import io.fennotor.presentation.chat.chatroom.ChatBaseActivity;
import io.fennotor.presentation.chat.chatroom.ChatBaseActivityMembersInjector;
import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;
import io.fennotor.presentation.chat.chatroom.ChatRoomViewModelFactory;
import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryActivity;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryActivityModule_ProvideViewModelFactory;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryActivity_MembersInjector;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryPresenter;
import io.fennotor.presentation.pickselect.PickReselectActivity;
import io.fennotor.presentation.prefs.AppPreferences;
import io.fennotor.presentation.settings.admin.LocaleRegionSelectActivity;
import io.fennotor.presentation.settings.deleteaccount.DeleteAccountActivity;
import io.fennotor.presentation.settings.push.PushNotificationsActivity;
import io.fennotor.presentation.talk.media.TalkMediaActivity;
import io.fennotor.presentation.talk.media.TalkMediaActivity_MembersInjector;
import io.fennotor.presentation.talk.media.TalkMediaPresenter;
import io.fennotor.presentation.talk.media.TalkMediaViewModel_Factory;
import io.fennotor.presentation.userlist.block.BlockUserListActivity;
import io.fennotor.presentation.userlist.follower.FollowerUserListActivity;
import io.fennotor.presentation.userlist.follower.FollowerUserListMembersInjector;
import io.fennotor.presentation.userlist.follower.FollowerUserListPresenter;
import io.fennotor.presentation.userlist.follower.FollowerUserListViewModelFactory;
import io.fennotor.presentation.userlist.following.FollowingUserListActivity;
import io.fennotor.presentation.userlist.following.FollowingUserListMembersInjector;
import io.fennotor.presentation.userlist.following.FollowingUserListPresenter;
import io.fennotor.presentation.userlist.following.FollowingUserListViewModelFactory;
import io.fennotor.presentation.userlist.like.LikeUserListActivity;
import io.fennotor.presentation.userlist.like.LikeUserListMembersInjector;
import io.fennotor.presentation.userlist.like.LikeUserListPresenter;
import io.fennotor.presentation.userlist.like.LikeUserListViewModelFactory;
import io.fennotor.presentation.viewer.TalkViewerActivity;
import io.fennotor.presentation.viewer.TalkViewerActivityMembersInjector;
import io.fennotor.presentation.viewer.TalkViewerMenuDialogFragment;
import io.fennotor.presentation.viewer.TalkViewerMenuViewModel;
import io.fennotor.presentation.viewer.TalkViewerMenuViewModelFactory;
import io.fennotor.presentation.viewer.TalkViewerViewModel;
import io.fennotor.presentation.viewer.TalkViewerViewModelFactory;
import io.fennotor.presentation.viewer.ViewerMediaViewModel;
import io.fennotor.presentation.viewer.media.ViewerMediaActivity;
import io.fennotor.presentation.viewer.media.ViewerMediaActivityMembersInjector;
import io.fennotor.presentation.viewer.media.ViewerMediaViewModelFactory;
import io.fennotor.presentation.viewer.media.ViewerSingleImageActivity;
import io.fennotor.presentation.youtube.YoutubeActivity;
import io.fennotor.viewmodel.ViewModelFactory;
import javax.inject.Provider;

/**
 * Root component implementation; each per-screen builder and injector below is a non-static inner
 * class tied to one instance of it.
 */
public final class AppComponent implements AppComponent2 {
    private ContentResolverModule appModule;
    private Provider<AccountSubcomponent.Builder> accountProvider;

    /**
     * Component for ViewerMedia Activity
     */
    private final class ViewerMediaActivityBuilder extends ViewerMediaSubcomponent.ViewerMediaSubcomponentBuilder {

        private ViewerMediaActivity activity;

        @Override
        public ViewerMediaSubcomponent build() {
            // Fails when seedInstance was never called, so an injector can't be created without
            // the activity it builds the view model for.
            Preconditions.checkBuilderRequirement(this.activity, ViewerMediaActivity.class);

            // Passes the builder itself so the injector can copy the seeded activity when it is
            // constructed.
            return new ViewerMediaActivityInjector(this);
        }

        @Override
        public void seedInstance(ViewerMediaActivity activity) {
            // Rejects null right away, which makes a null activity fail at seeding rather than
            // later inside build.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Created only by the builder above; one injector serves the one activity it was seeded with.
     */
    private final class ViewerMediaActivityInjector implements ViewerMediaSubcomponent {

        /**
         * The seeded activity, copied from the builder; it is what the view model is created
         * against.
         */
        private ViewerMediaActivity activity;

        private ViewerMediaActivityInjector(ViewerMediaActivityBuilder builder) {
            this.activity = builder.activity;
        }

        @Override
        public void inject(ViewerMediaActivity activity) {
            injectViewerMedia(activity);
        }

        /**
         * Uses the seeded field, not an inject argument, so the view model is always tied to the
         * activity given to seedInstance. The outer component's shared factory is fetched fresh
         * from its provider on each call.
         */
        private ViewerMediaViewModel provideViewerMediaPresenter() {
            return ViewerMediaViewModelFactory.provideViewModel(activity, viewModelFactoryProvider.get());
        }

        /**
         * The activity parameter shadows the field here: members are set on the instance passed to
         * inject, while the view model comes from the seeded one.
         */
        private ViewerMediaActivity injectViewerMedia(ViewerMediaActivity activity) {
            // Fragment injectors are set before the view model so that the activity's base class
            // has them before any screen-specific members are filled.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, activityComponents());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, getFragmentInjector());
            // Calls provideViewerMediaPresenter once per injection, so each inject call gets the
            // view model the factory returns at that moment.
            ViewerMediaActivityMembersInjector.injectViewModel(activity, provideViewerMediaPresenter());
            // The repository comes from the enclosing component's provider, so its lifetime is set
            // by that provider's binding rather than by this injector.
            ViewerMediaActivityMembersInjector.injectViewerRepository(activity, viewerDataProvider.get());
            return activity;
        }
    }

}
