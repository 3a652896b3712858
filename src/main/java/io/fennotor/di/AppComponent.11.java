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
 * Root component that holds the app-wide providers. Each nested builder and injector pair serves
 * one activity or fragment. The nested classes are inner rather than static, so each one reads the
 * providers below through the enclosing AppComponent and cannot exist without it.
 */
public final class AppComponent implements AppComponent2 {
    private ContentResolverModule appModule;
    /**
     * These field names do not follow the builder types they hold; for example, bookmarkProvider
     * holds a SettingsActivitySubcomponent builder. Match on the type parameter, not the name,
     * when wiring one up.
     */
    private Provider<AccountSubcomponent.Builder> accountProvider;
    private Provider<ChatListActivitySubcomponent.ChatListActivitySubcomponentBuilder> activityInjectorProvider;
    private Provider<TalkMediaSubcomponent.TalkMediaSubcomponentBuilder> talkMediaBuilderProvider;
    private Provider<DetailActivitySubcomponent.Builder> authorProvider2;
    private Provider<SettingsActivitySubcomponent.Builder> bookmarkProvider;

    private Provider<EmailActivitySubcomponent.Builder> chatFollowingInjectorProvider;
    private Provider<EventSubcomponent.EventSubcomponentBuilder> blockUserBuilderProvider;
    private Provider<SettingsInfoActivitySubcomponent.Builder> blogBuilderProvider;
    private Provider<PushDialogFragmentSubcomponent.Builder> chatBuilderProvider;
    private Provider<PreviewActivitySubcomponent.Builder> groupChatInjectorProvider;

    private Provider provider9;

    /**
     * Shared providers that the injectors read during every inject call. Each injected field
     * triggers its own get() call, so whether two activities share an instance depends only on the
     * provider.
     */
    private Provider<io.fennotor.presentation.viewer.data.ViewerRepository> viewerDataProvider;
    private Provider<DownloadFixer> dataSource2Provider;
    private Provider<DownloadMigrator> dataSource3Provider;
    private Provider<ErrorHandler2> errorHandlerProvider2;
    private Provider<ErrorHandler3> errorProvider2;
    /**
     * Every per-activity view model lookup receives a value from this provider. TalkViewerInjector
     * calls get() on it twice in a single injection, once for each of its two view models.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * The ChatBase injector reads ChatViewModel from this component-wide provider. It is not
     * resolved per activity through viewModelFactoryProvider, as the room view model is.
     */
    private Provider<ChatViewModel> chatNavigator;
    private AppPreferences appPreferences;

    /**
     * Component for Talk Media Activity
     */
    private final class TalkMediaBuilder extends TalkMediaSubcomponent.TalkMediaSubcomponentBuilder {

        /**
         * Stays null until seedInstance runs. build() depends on this to detect a builder that was
         * never seeded.
         */
        private TalkMediaActivity activity;

        @Override
        public TalkMediaSubcomponent build() {
            // checkBuilderRequirement throws IllegalStateException when no activity was seeded.
            // The injector therefore never starts with a null activity.
            Preconditions.checkBuilderRequirement(this.activity, TalkMediaActivity.class);

            return new TalkMediaInjector(this);
        }

        @Override
        public void seedInstance(TalkMediaActivity activity) {
            // checkNotNull throws NullPointerException on null, so this field is either unset or
            // non-null. A second call replaces the first activity.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Keeps the activity seeded in the builder so the view model lookup has an owner. Each build()
     * call creates a new injector.
     */
    private final class TalkMediaInjector implements TalkMediaSubcomponent {

        private TalkMediaActivity activity;

        private TalkMediaInjector(TalkMediaBuilder builder) {
            // Read once at construction. Seeding the builder again afterwards does not change this
            // injector.
            this.activity = builder.activity;
        }

        @Override
        public void inject(TalkMediaActivity activity) {
            // The activity passed in is filled in place, and the returned reference is dropped.
            injectTalkMedia(activity);
        }

        private TalkMediaPresenter providePresenter() {
            // The lookup uses the activity captured from the builder, not the argument passed to
            // inject. It also fetches a fresh value from viewModelFactoryProvider on every call.
            return TalkMediaViewModel_Factory.provideViewModel(activity, viewModelFactoryProvider.get());
        }

        private TalkMediaActivity injectTalkMedia(TalkMediaActivity activity) {
            // The two base-class fragment injectors run first, as in every injector here, and then
            // the activity's own fields are filled.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, activityComponents());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, getFragmentInjector());
            TalkMediaActivity_MembersInjector.injectViewModel(activity, providePresenter());
            return activity;
        }
    }

    /**
     * Component for Pick Reselect Activity
     */
    private final class PickReselectBuilder extends PickReselectActivitySubcomponent.Builder {

        private PickReselectActivity activity;

        @Override
        public PickReselectActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.activity, PickReselectActivity.class);

            return new PickReselectInjector(this);
        }

        @Override
        public void seedInstance(PickReselectActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Holds no state. The builder still requires a seeded activity, but nothing here keeps it,
     * because only the two base-class injectors run.
     */
    private final class PickReselectInjector implements PickReselectActivitySubcomponent {

        private PickReselectInjector(PickReselectBuilder builder) {
        }

        @Override
        public void inject(PickReselectActivity activity) {
            injectPickReselect(activity);
        }

        /**
         * Only the base-class fragment injectors are set. The activity receives no fields of its
         * own from this component.
         */
        private PickReselectActivity injectPickReselect(PickReselectActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, activityComponents());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, getFragmentInjector());
            return activity;
        }
    }

    /*
     * Component for Migration Activity
     */
    private final class MigrationBuilder extends MigrationSubcomponent.MigrationSubcomponentBuilder {

        private MigrationActivity activity;

        @Override
        public MigrationSubcomponent build() {
            Preconditions.checkBuilderRequirement(this.activity, MigrationActivity.class);

            return new MigrationInjector(this);
        }

        @Override
        public void seedInstance(MigrationActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Keeps the seeded activity because provideMigrationHelper is built from it.
     */
    private final class MigrationInjector implements MigrationSubcomponent {

        private MigrationActivity activity;

        private MigrationInjector(MigrationBuilder builder) {
            this.activity = builder.activity;
        }

        @Override
        public void inject(MigrationActivity activity) {
            injectMigration(activity);
        }

        /**
         * Built from the seeded activity each time it is called; injectMigration calls it once per
         * injection.
         */
        private d.l.a.b_2 provideMigrationHelper() {
            return RxPermissionsFactory.provideRxPermissions(activity);
        }

        /**
         * Four component-wide values go into the activity after the base-class injectors. Each one
         * comes from a separate get() call.
         */
        private MigrationActivity injectMigration(MigrationActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity,
                    activityComponents());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
                    getFragmentInjector());
            // Migration takes ErrorHandler3 from errorProvider2, while MultiImagePicker takes
            // ErrorHandler2 from errorHandlerProvider2. The field names are close, but the types
            // differ and cannot be swapped.
            MigrationMembersInjector.injectDownloadFixer(activity, dataSource2Provider.get());
            MigrationMembersInjector.injectErrorHandler(activity, errorProvider2.get());
            MigrationMembersInjector.injectDownloadMigrator(activity, dataSource3Provider.get());
            // The navigator field is filled from provideMigrationHelper, not from any navigation
            // provider.
            MigrationMembersInjector.injectNavigator(activity, provideMigrationHelper());
            return activity;
        }
    }

    /*
     * Component for Chat Base Activity
     */
    private final class ChatBaseBuilder extends ChatBaseActivitySubcomponent.Builder {

        private ChatBaseActivity activity;

        @Override
        public ChatBaseActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.activity, ChatBaseActivity.class);

            return new ChatBaseActivityComponent(this);
        }

        @Override
        public void seedInstance(ChatBaseActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Keeps the seeded activity only so the room view model can be looked up against it.
     */
    private final class ChatBaseActivityComponent implements ChatBaseActivitySubcomponent {

        private ChatBaseActivity chatBaseActivity;

        private ChatBaseActivityComponent(ChatBaseBuilder builder) {
            this.chatBaseActivity = builder.activity;
        }

        @Override
        public void inject(ChatBaseActivity activity) {
            injectChatBase(activity);
        }

        /**
         * Resolved against the activity captured from the builder, with a new get() from
         * viewModelFactoryProvider on each call.
         */
        private ChatRoomViewModel chatRoomPresenter() {
            return ChatRoomViewModelFactory.provideViewModel(chatBaseActivity,
                    viewModelFactoryProvider.get());
        }

        private ChatBaseActivity injectChatBase(ChatBaseActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity,
                    activityComponents());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
                    getFragmentInjector());
            ChatBaseActivityMembersInjector.injectViewModel(activity, chatRoomPresenter());
            // This view model comes from the component-wide chatNavigator provider. It is
            // therefore not tied to the seeded activity, unlike the room view model set just
            // above.
            ChatBaseActivityMembersInjector.injectChatViewModel(activity, chatNavigator.get());
            return activity;
        }
    }

    /**
     * Component for YouTube Activity
     */
    private final class YoutubeBuilder extends YoutubeActivitySubcomponent.Builder {

        private YoutubeActivity activity;

        @Override
        public YoutubeActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.activity, YoutubeActivity.class);

            return new YoutubeInjector(this);
        }

        @Override
        public void seedInstance(YoutubeActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Holds no state; the seeded activity is checked by the builder and then discarded.
     */
    private final class YoutubeInjector implements YoutubeActivitySubcomponent {

        private YoutubeInjector(YoutubeBuilder builder) {
        }

        @Override
        public void inject(YoutubeActivity activity) {
            injectYoutube(activity);
        }

        private YoutubeActivity injectYoutube(YoutubeActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, activityComponents());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, getFragmentInjector());
            return activity;
        }
    }

    /**
     * Component for TalkViewer Activity
     */
    private final class TalkViewerBuilder extends TalkViewerActivitySubcomponent.Builder {

        private TalkViewerActivity activity;

        @Override
        public TalkViewerActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.activity, TalkViewerActivity.class);

            return new TalkViewerInjector(this);
        }

        @Override
        public void seedInstance(TalkViewerActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Keeps the seeded activity because both the main and the menu view model are looked up
     * against it.
     */
    private final class TalkViewerInjector implements TalkViewerActivitySubcomponent {

        private TalkViewerActivity activity;

        private TalkViewerInjector(TalkViewerBuilder builder) {
            this.activity = builder.activity;
        }

        @Override
        public void inject(TalkViewerActivity activity) {
            injectTalkViewer(activity);
        }

        /**
         * Each of these two lookups makes its own get() call on viewModelFactoryProvider.
         */
        private TalkViewerViewModel provideTalkViewerPresenter() {
            return TalkViewerViewModelFactory.provideViewModel(activity, viewModelFactoryProvider.get());
        }

        private TalkViewerMenuViewModel provideTalkViewerMenuPresenter() {
            return TalkViewerMenuViewModelFactory.provideViewModel(activity, viewModelFactoryProvider.get());
        }

        /**
         * The menu view model is injected before the main one, and the repository last. Each call
         * fills a separate field.
         */
        private TalkViewerActivity injectTalkViewer(TalkViewerActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, activityComponents());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, getFragmentInjector());
            TalkViewerActivityMembersInjector.injectMenuViewModel(activity, provideTalkViewerMenuPresenter());
            TalkViewerActivityMembersInjector.injectViewModel(activity, provideTalkViewerPresenter());
            // The same viewerDataProvider also supplies ViewerMediaActivityInjector, so both
            // activities read from one provider.
            TalkViewerActivityMembersInjector.injectViewerRepository(activity, viewerDataProvider.get());
            return activity;
        }
    }

    /**
     * Component for ViewerMedia Activity
     */
    private final class ViewerMediaActivityBuilder extends ViewerMediaSubcomponent.ViewerMediaSubcomponentBuilder {

        private ViewerMediaActivity activity;

        @Override
        public ViewerMediaSubcomponent build() {
            Preconditions.checkBuilderRequirement(this.activity, ViewerMediaActivity.class);

            return new ViewerMediaActivityInjector(this);
        }

        @Override
        public void seedInstance(ViewerMediaActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Keeps the seeded activity for the view model lookup. The repository comes from the shared
     * component-wide provider.
     */
    private final class ViewerMediaActivityInjector implements ViewerMediaSubcomponent {

        private ViewerMediaActivity activity;

        private ViewerMediaActivityInjector(ViewerMediaActivityBuilder builder) {
            this.activity = builder.activity;
        }

        @Override
        public void inject(ViewerMediaActivity activity) {
            injectViewerMedia(activity);
        }

        private ViewerMediaViewModel provideViewerMediaPresenter() {
            return ViewerMediaViewModelFactory.provideViewModel(activity, viewModelFactoryProvider.get());
        }

        /**
         * The view model is set before the repository; both fill separate fields.
         */
        private ViewerMediaActivity injectViewerMedia(ViewerMediaActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, activityComponents());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, getFragmentInjector());
            ViewerMediaActivityMembersInjector.injectViewModel(activity, provideViewerMediaPresenter());
            ViewerMediaActivityMembersInjector.injectViewerRepository(activity, viewerDataProvider.get());
            return activity;
        }
    }

    /**
     * Component for ViewerSingleImage Activity
     */
    private final class ViewerSingleImageBuilder extends ViewerSingleImageSubcomponent.ViewerSingleImageSubcomponentBuilder {

        private ViewerSingleImageActivity activity;

        @Override
        public ViewerSingleImageSubcomponent build() {
            Preconditions.checkBuilderRequirement(this.activity, ViewerSingleImageActivity.class);

            return new ViewerSingleImageInjector(this);
        }

        @Override
        public void seedInstance(ViewerSingleImageActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Holds no state; only the base-class fragment injectors run for this activity.
     */
    private final class ViewerSingleImageInjector implements ViewerSingleImageSubcomponent {

        private ViewerSingleImageInjector(ViewerSingleImageBuilder builder) {
        }

        @Override
        public void inject(ViewerSingleImageActivity activity) {
            injectViewerSingleImage(activity);
        }

        private ViewerSingleImageActivity injectViewerSingleImage(ViewerSingleImageActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, activityComponents());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, getFragmentInjector());
            return activity;
        }
    }

    /**
     * Component for FeedTagStory Activity
     */
    private final class FeedTagStoryBuilder extends FeedTagStoryActivitySubcomponent.Builder {

        private FeedTagStoryActivity activity;

        @Override
        public FeedTagStoryActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.activity, FeedTagStoryActivity.class);

            return new FeedTagStoryInjector(this);
        }

        @Override
        public void seedInstance(FeedTagStoryActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Keeps the seeded activity for the view model lookup.
     */
    private final class FeedTagStoryInjector implements FeedTagStoryActivitySubcomponent {

        private FeedTagStoryActivity activity;

        private FeedTagStoryInjector(FeedTagStoryBuilder builder) {
            this.activity = builder.activity;
        }

        @Override
        public void inject(FeedTagStoryActivity activity) {
            injectFeedTagStory(activity);
        }

        /**
         * The factory sits under FeedTagStoryActivityModule, but like the others it takes the
         * seeded activity and a fresh factory value.
         */
        private FeedTagStoryPresenter provideFeedTagPresenter() {
            return FeedTagStoryActivityModule_ProvideViewModelFactory.provideViewModel(activity,
                    viewModelFactoryProvider.get());
        }

        private FeedTagStoryActivity injectFeedTagStory(FeedTagStoryActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, activityComponents());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, getFragmentInjector());
            FeedTagStoryActivity_MembersInjector.injectViewModel(activity, provideFeedTagPresenter());
            return activity;
        }
    }

    /*
     * Component for MultiImagePicker Activity
     */
    private final class MultiImagePickerBuilder extends MultiImagePickerActivitySubcomponent.Builder {

        private MultiImagePickerActivity activity;

        @Override
        public MultiImagePickerActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.activity, MultiImagePickerActivity.class);

            return new MultiImagePickerInjector(this);
        }

        @Override
        public void seedInstance(MultiImagePickerActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Keeps the seeded activity because three separate view models are looked up against it.
     */
    private final class MultiImagePickerInjector implements MultiImagePickerActivitySubcomponent {

        private MultiImagePickerActivity activity;

        private MultiImagePickerInjector(MultiImagePickerBuilder builder) {
            this.activity = builder.activity;
        }

        @Override
        public void inject(MultiImagePickerActivity activity) {
            injectMultiImagePicker(activity);
        }

        /**
         * Each of the three lookups below makes its own get() call on viewModelFactoryProvider.
         * One injection therefore makes three calls.
         */
        private ImagePickerViewModel providePickerPresenter() {
            return MultiImagePickerViewModelFactory.provideViewModel(activity,
                    viewModelFactoryProvider.get());
        }

        private ProgressCounter provideProgressPopupPresenter() {
            return ProgressCounterFactory.provideViewModel(activity, viewModelFactoryProvider.get());
        }

        private RetryViewModel provideRetryPopupPresenter() {
            return RetryViewModelFactory.provideViewModel(activity,
                    viewModelFactoryProvider.get());
        }

        /**
         * The base-class injectors run first, then the three view models in picker, progress and
         * retry order, and finally the error handler.
         */
        private MultiImagePickerActivity injectMultiImagePicker(MultiImagePickerActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity,
                    activityComponents());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
                    getFragmentInjector());
            MultiImagePickerMembersInjector.injectViewModel(activity, providePickerPresenter());
            MultiImagePickerMembersInjector.injectProgressCounter(activity,
                    provideProgressPopupPresenter());
            MultiImagePickerMembersInjector.injectRetryViewModel(activity,
                    provideRetryPopupPresenter());
            // This is ErrorHandler2, a different type from the ErrorHandler3 given to
            // MigrationActivity.
            MultiImagePickerMembersInjector.injectErrorHandler(activity, errorHandlerProvider2.get());
            return activity;
        }
    }

    /**
     * Component for LocaleRegionSelect Activity
     */
    private final class LocaleRegionSelectBuilder extends LocaleRegionSelectSubcomponent.LocaleRegionSelectSubcomponentBuilder {

        private LocaleRegionSelectActivity activity;

        @Override
        public LocaleRegionSelectSubcomponent build() {
            Preconditions.checkBuilderRequirement(this.activity, LocaleRegionSelectActivity.class);

            return new LocaleRegionSelectInjector(this);
        }

        @Override
        public void seedInstance(LocaleRegionSelectActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Holds no state; the seeded activity is not kept.
     */
    private final class LocaleRegionSelectInjector implements LocaleRegionSelectSubcomponent {

        private LocaleRegionSelectInjector(LocaleRegionSelectBuilder builder) {
        }

        @Override
        public void inject(LocaleRegionSelectActivity activity) {
            injectLocaleRegionSelect(activity);
        }

        private LocaleRegionSelectActivity injectLocaleRegionSelect(LocaleRegionSelectActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, activityComponents());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, getFragmentInjector());
            return activity;
        }
    }

    /**
     * This builder follows the same seeding rule as the activity builders, but for a dialog
     * fragment. build() throws IllegalStateException if no fragment was seeded.
     */
    private final class TalkViewerMenuDialogBuilder extends TalkViewerMenuDialogSubcomponent.TalkViewerMenuDialogSubcomponentBuilder {

        private TalkViewerMenuDialogFragment fragment;

        @Override
        public TalkViewerMenuDialogSubcomponent build() {
            Preconditions.checkBuilderRequirement(this.fragment, TalkViewerMenuDialogFragment.class);

            return new TalkViewerMenuDialogInjector(this);
        }

        @Override
        public void seedInstance(TalkViewerMenuDialogFragment fragment) {
            // checkNotNull rejects a null fragment here, before build() is ever reached.
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Component for Chat List Activity
     */
    private final class ChatListBuilder extends ChatListActivitySubcomponent.ChatListActivitySubcomponentBuilder {

        private ChatListActivity activity;

        @Override
        public ChatListActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.activity, ChatListActivity.class);

            return new ChatListActivityComponent(this);
        }

        @Override
        public void seedInstance(ChatListActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Holds no state. The chat list gets only the base-class fragment injectors, unlike
     * ChatBaseActivity, which also receives two view models.
     */
    private final class ChatListActivityComponent implements ChatListActivitySubcomponent {

        private ChatListActivityComponent(ChatListBuilder builder) {
        }

        @Override
        public void inject(ChatListActivity chatListActivity) {
            injectChatList(chatListActivity);
        }

        private ChatListActivity injectChatList(ChatListActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, activityComponents());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, getFragmentInjector());
            return activity;
        }
    }

    /**
     * Builder for the blocked-user list. It uses the same seeding rule: build() throws if
     * seedInstance was never called.
     */
    private final class BlockUserListBuilder extends BlockUserListActivitySubcomponent.Builder {

        private BlockUserListActivity activity;

        @Override
        public BlockUserListActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.activity, BlockUserListActivity.class);

            return new BlockUserListInjector(this);
        }

        @Override
        public void seedInstance(BlockUserListActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Holds no state; this list activity receives no view model from this component, unlike the
     * following, follower and like lists.
     */
    private final class BlockUserListInjector implements BlockUserListActivitySubcomponent {

        private BlockUserListInjector(BlockUserListBuilder builder) {
        }

        @Override
        public void inject(BlockUserListActivity blockUserListActivity) {
            injectBlockUserList(blockUserListActivity);
        }

        private BlockUserListActivity injectBlockUserList(BlockUserListActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity,
                    activityComponents());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
                    getFragmentInjector());
            return activity;
        }
    }

    /**
     * Component for MultiImagePickerWithPreview Activity
     */
    private final class MultiImagePickerPreviewBuilder extends MultiImagePickerWithPreviewActivitySubcomponent.Builder {

        private MultiImagePickerWithPreviewActivity activity;

        @Override
        public MultiImagePickerWithPreviewActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.activity, MultiImagePickerWithPreviewActivity.class);

            return new MultiImagePickerPreviewInjector(this);
        }

        @Override
        public void seedInstance(MultiImagePickerWithPreviewActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Keeps the seeded activity for the view model lookup.
     */
    private final class MultiImagePickerPreviewInjector implements MultiImagePickerWithPreviewActivitySubcomponent {

        private MultiImagePickerWithPreviewActivity activity;

        private MultiImagePickerPreviewInjector(MultiImagePickerPreviewBuilder builder) {
            this.activity = builder.activity;
        }

        @Override
        public void inject(MultiImagePickerWithPreviewActivity activity) {
            injectMultiImagePickerPreview(activity);
        }

        /**
         * Here ActivityPickerViewModelFactory yields a MediaListViewModel, not the
         * ImagePickerViewModel used by the plain picker.
         */
        private MediaListViewModel providePickerPreviewPresenter() {
            return ActivityPickerViewModelFactory.provideViewModel(activity,
                    viewModelFactoryProvider.get());
        }

        private MultiImagePickerWithPreviewActivity injectMultiImagePickerPreview(MultiImagePickerWithPreviewActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity,
                    activityComponents());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
                    getFragmentInjector());
            MultiImagePickerWithPreviewActivityInjector.injectViewModel(activity, providePickerPreviewPresenter());
            return activity;
        }
    }

    /**
     * Component for DeleteAccount Activity
     */
    private final class DeleteAccountBuilder extends DeleteAccountActivitySubcomponent.Builder {

        private DeleteAccountActivity activity;

        @Override
        public DeleteAccountActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.activity, DeleteAccountActivity.class);

            return new DeleteAccountInjector(this);
        }

        @Override
        public void seedInstance(DeleteAccountActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Holds no state; only the base-class fragment injectors run.
     */
    private final class DeleteAccountInjector implements DeleteAccountActivitySubcomponent {

        private DeleteAccountInjector(DeleteAccountBuilder builder) {
        }

        @Override
        public void inject(DeleteAccountActivity activity) {
            injectDeleteAccount(activity);
        }

        private DeleteAccountActivity injectDeleteAccount(DeleteAccountActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity,
                    activityComponents());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
                    getFragmentInjector());
            return activity;
        }
    }

    /**
     * Component for PushNotifications Activity
     */
    private final class PushNotificationsBuilder extends PushNotificationsActivitySubcomponent.Builder {

        private PushNotificationsActivity activity;

        @Override
        public PushNotificationsActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.activity, PushNotificationsActivity.class);

            return new PushNotificationsInjector(this);
        }

        @Override
        public void seedInstance(PushNotificationsActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Holds no state; only the base-class fragment injectors run.
     */
    private final class PushNotificationsInjector implements PushNotificationsActivitySubcomponent {

        private PushNotificationsInjector(PushNotificationsBuilder builder) {
        }

        @Override
        public void inject(PushNotificationsActivity activity) {
            injectPushNotifications(activity);
        }

        private PushNotificationsActivity injectPushNotifications(PushNotificationsActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, activityComponents());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, getFragmentInjector());
            return activity;
        }
    }

    /**
     * Component for FollowingUserList Activity
     */
    private final class FollowingUserListBuilder extends FollowingUserListActivitySubcomponent.Builder {

        private FollowingUserListActivity activity;

        @Override
        public FollowingUserListActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.activity, FollowingUserListActivity.class);

            return new FollowingUserListInjector(this);
        }

        @Override
        public void seedInstance(FollowingUserListActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Keeps the seeded activity for the view model lookup.
     */
    private final class FollowingUserListInjector implements FollowingUserListActivitySubcomponent {

        private FollowingUserListActivity activity;

        private FollowingUserListInjector(FollowingUserListBuilder builder) {
            this.activity = builder.activity;
        }

        @Override
        public void inject(FollowingUserListActivity activity) {
            injectFollowingUserList(activity);
        }

        /**
         * Resolved against the seeded activity, with a fresh get() from viewModelFactoryProvider.
         */
        private FollowingUserListPresenter provideFollowingPresenter() {
            return FollowingUserListViewModelFactory.provideViewModel(activity, viewModelFactoryProvider.get());
        }

        private FollowingUserListActivity injectFollowingUserList(FollowingUserListActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, activityComponents());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, getFragmentInjector());
            FollowingUserListMembersInjector.injectViewModel(activity, provideFollowingPresenter());
            return activity;
        }
    }

    /**
     * Component for FollowerUserList Activity
     */
    private final class FollowerUserListBuilder extends FollowerUserListActivitySubcomponent.Builder {

        private FollowerUserListActivity activity;

        @Override
        public FollowerUserListActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.activity, FollowerUserListActivity.class);

            return new FollowerUserListInjector(this);
        }

        @Override
        public void seedInstance(FollowerUserListActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Keeps the seeded activity for the view model lookup.
     */
    private final class FollowerUserListInjector implements FollowerUserListActivitySubcomponent {

        private FollowerUserListActivity activity;

        private FollowerUserListInjector(FollowerUserListBuilder builder) {
            this.activity = builder.activity;
        }

        @Override
        public void inject(FollowerUserListActivity activity) {
            injectFollowerUserList(activity);
        }

        /**
         * Resolved against the seeded activity, with a fresh get() from viewModelFactoryProvider.
         */
        private FollowerUserListPresenter provideFollowerPresenter() {
            return FollowerUserListViewModelFactory.provideViewModel(activity, viewModelFactoryProvider.get());
        }

        private FollowerUserListActivity injectFollowerUserList(FollowerUserListActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity,
                    activityComponents());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
                    getFragmentInjector());
            FollowerUserListMembersInjector.injectViewModel(activity, provideFollowerPresenter());
            return activity;
        }
    }

    /**
     * Component for LikeUserList Activity
     */
    private final class LikeUserListBuilder extends LikeUserListSubcomponent.LikeUserListSubcomponentBuilder {

        private LikeUserListActivity activity;

        @Override
        public LikeUserListSubcomponent build() {
            Preconditions.checkBuilderRequirement(this.activity, LikeUserListActivity.class);

            return new LikeUserListInjector(this);
        }

        @Override
        public void seedInstance(LikeUserListActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Keeps the seeded activity for the view model lookup.
     */
    private final class LikeUserListInjector implements LikeUserListSubcomponent {

        private LikeUserListActivity activity;

        private LikeUserListInjector(LikeUserListBuilder builder) {
            this.activity = builder.activity;
        }

        @Override
        public void inject(LikeUserListActivity activity) {
            injectLikeUserList(activity);
        }

        /**
         * Resolved against the seeded activity, with a fresh get() from viewModelFactoryProvider.
         */
        private LikeUserListPresenter provideLikePresenter() {
            return LikeUserListViewModelFactory.provideViewModel(activity, viewModelFactoryProvider.get());
        }

        private LikeUserListActivity injectLikeUserList(LikeUserListActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity,
                    activityComponents());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
                    getFragmentInjector());
            LikeUserListMembersInjector.injectViewModel(activity, provideLikePresenter());
            return activity;
        }
    }

}
