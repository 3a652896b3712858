package io.fennotor.di;

import android.app.Application;
import io.fennotor.imagepicker.BaseImagePickerViewModelFactory;
import io.fennotor.imagepicker.ImagePickerViewModel;
import io.fennotor.data.block.BlockApi;
import io.fennotor.data.block.BlockRepository;
import io.fennotor.data.moment.MomentAuthorInfoDao;
import io.fennotor.data.talk.ActorDao;
import io.fennotor.data.userlist.UserListStore;
import io.fennotor.data.userlist.block.BlockUserDao;
import io.fennotor.presentation.authorend.AuthorEndViewModel_Factory;
import io.fennotor.presentation.feed.AllFeedViewModelFactory;
import io.fennotor.presentation.feed.FeedViewModelFactory;
import io.fennotor.presentation.feed.MyPageFeedViewModelFactory;
import io.fennotor.presentation.library.LibraryListScreen;
import io.fennotor.presentation.library.LibraryScreen;
import io.fennotor.presentation.moment.MomentViewModel2;
import io.fennotor.presentation.moment.MomentViewModelFactory2;
import io.fennotor.presentation.mystory.MyStoryListViewModel;
import io.fennotor.presentation.mystory.MyStoryListViewModelFactory;
import io.fennotor.presentation.readstory.ReadStoryViewModel;
import io.fennotor.presentation.readstory.ReadStoryViewModel_Factory;
import io.fennotor.presentation.remove.StoryRemoveViewModel_Factory;
import io.fennotor.presentation.search.home.SearchHomeViewModel;
import io.fennotor.presentation.search.home.SearchHomeViewModelFactory;
import io.fennotor.presentation.talk.TalkFragmentFactory;
import io.fennotor.presentation.talk.TalkViewModelFactory2;
import javax.inject.Provider;

// Generated application component: holds the providers for the activity and fragment subcomponent
// builders and the view model factories, and builds and injects the view models.
public final class AppComponent implements ApplicationComponent {
    /**
     * Builder providers are held behind Provider, so no subcomponent builder exists until an
     * injection calls get(). Every one of these fields is null until initialize assigns it.
     */
    private Provider<MultiImagePickerActivitySubcomponent.Builder> multiImagePickerActivityInjector;
    private Provider<FeedViewMenuDialogFragmentSubcomponent.Builder> feedViewMenuDialogInjector;
    private Provider<MultiImagePickerWithPreviewActivitySubcomponent.Builder> multiImagePickerWithPreviewActivityInjector;
    private Provider<ReportWarningDialogFragmentSubcomponent.Builder> reportWarningDialogFragmentInjector;
    private Provider<FeedTagStoryActivitySubcomponent.Builder> feedTagStoryActivityInjector;
    private Provider<ReportUserWarningDialogFragmentSubcomponent.Builder> reportUserWarningDialogFragmentInjector;
    private Provider<TalkViewerActivitySubcomponent.Builder> talkViewerActivityInjector;
    private Provider<ReportMenuDialogFragmentSubcomponent.Builder> reportMenuDialogFragmentInjector;
    private Provider<BlockUserListActivitySubcomponent.Builder> blockUserListActivityInjector;
    private Provider<ReportUserMenuDialogFragmentSubcomponent.Builder> reportUserMenuDialogFragmentInjector;
    private Provider<PickReselectActivitySubcomponent.Builder> pickReselectActivityInjector;
    private Provider<ReportReasonDialogFragmentSubcomponent.Builder> reportReasonDialogFragmentInjector;
    private Provider<YoutubeActivitySubcomponent.Builder> youtubeActivityInjector;
    private Provider<HomeFragmentSubcomponent.Builder> homeFragmentInjector;
    private Provider<ViewerMediaSubcomponent.Builder> builder;
    private Provider<SearchHomeFragmentSubcomponent.Builder> searchHomeFragmentInjector;
    private Provider<MigrationSubcomponent.Builder> analytics;
    private Provider<SearchTabFragmentSubcomponent.Builder> searchTabFragmentInjector;
    private Provider<LocaleRegionSelectSubcomponent.Builder> localeRegionSelectActivityInjector;
    private Provider<SearchStoryFragmentSubcomponent.Builder> searchStoryFragmentInjector;
    private Provider<ChatBaseActivitySubcomponent.Builder> apiService;
    private Provider<SearchResultFragmentSubcomponent.Builder> searchResultFragmentInjector;
    private Provider<ViewerSingleImageSubcomponent.Builder> cacheManager;
    private Provider<SearchTagPageFragmentSubcomponent.Builder> searchTagPageFragmentInjector;
    private Provider<ChatListActivitySubcomponent.Builder> activityInjectorProvider;
    private Provider<SearchTagFragmentSubcomponent.Builder> searchTagFragmentInjector;
    private Provider<TalkMediaSubcomponent.Builder> androidInjectorProvider;
    private Provider<SearchSuggestFragmentSubcomponent.Builder> searchSuggestFragmentInjector;
    private Provider<TalkMomentSubcomponent.Builder> logger;
    private Provider<SearchFragmentSubcomponent.Builder> searchFragmentInjector;
    private Provider<MediaInfiniteSubcomponent.Builder> mediaInfiniteActivityInjector;
    private Provider<RecentQueryFragmentSubcomponent.Builder> recentQueryFragmentInjector;
    private Provider<MomentInfiniteActivitySubcomponent.Builder> feedMenuBuilderProvider;
    private Provider<SuggestQueryFragmentSubcomponent.Builder> suggestQueryFragmentInjector;
    private Provider<HashTagActivitySubcomponent.Builder> hashTagSubcomponentBuilderProvider;
    private Provider<FeedMenuDialogFragmentSubcomponent.Builder> feedMenuDialogFragmentInjector;
    private Provider<UserRecommendSubcomponent.Builder> userRecommendActivityInjector;
    private Provider<StoryPublishDialogFragmentSubcomponent.Builder> storyPublishDialogFragmentInjector;
    private Provider<PhoneVerifyActivitySubcomponent.Builder> phoneVerifyActivityInjector;
    private Provider<StoryRemoveDialogFragmentSubcomponent.Builder> storyRemoveDialogFragmentInjector;
    private Provider<LogoEventActivitySubcomponent.Builder> logoEventActivityInjector;
    private Provider<ConfirmDialogFragmentSubcomponent.Builder> confirmDialogFragmentInjector;
    private Provider<ChatFollowingActivitySubcomponent.Builder> chatFollowingActivityInjector;
    private Provider<SortMenuDialogFragmentSubcomponent.Builder> sortMenuDialogFragmentInjector;
    private Provider<GroupChatEditorActivitySubcomponent.Builder> groupChatEditorActivityInjector;
    private Provider<ImagePickMenuDialogFragmentSubcomponent.Builder> imagePickMenuDialogFragmentInjector;
    private Provider<DetailFragmentSubcomponent.Builder> detailFragmentInjector;
    private Provider<ExportFragmentSubcomponent.Builder> exportFragmentInjector;
    private Provider<SizeChooserFragmentSubcomponent.Builder> dispatcher;
    private Provider<ThemeChooserSubcomponent.Builder> themeChooserFragmentInjector;
    /**
     * This is held directly, not as a Provider. A reader gets the stored
     * StoryRemoveViewModel_Factory object itself, with no get() step.
     */
    private StoryRemoveViewModel_Factory removeFragmentComponent;
    private Provider<MainActivitySubcomponent.Builder> accountProvider;
    private Provider<LoginFragmentSubcomponent.Builder> loginFragmentInjector;
    /**
     * This is a raw Provider, so get() is typed Object here and any reader has to cast the result.
     * The compiler checks nothing about what comes out.
     */
    private Provider untypedProvider;
    /**
     * It is named blockRepositoryProvider but typed Provider<BlockApi>. The BlockRepository comes
     * from blockProvider further down.
     */
    private Provider<BlockApi> blockRepositoryProvider;
    private Provider<DetailActivitySubcomponent.Builder> detailActivityInjector;
    private Provider<MyStoryFragmentSubcomponent.Builder> myStoryFragmentInjector;
    /**
     * userBlockProvider supplies the BlockUserDao.
     */
    private Provider<BlockUserDao> userBlockProvider;
    private Provider<SettingsActivitySubcomponent.Builder> bookmarkProvider;
    private Provider<PreviewFragmentSubcomponent.Builder> previewFragmentInjector;
    private Provider<UserListStore> userListRepositoryProvider;
    private Provider<SettingsAccountActivitySubcomponent.Builder> settingsAccountActivityInjector;
    private Provider<SettingsFragmentSubcomponent.Builder> settingsFragmentInjector;
    private Provider<BlockRepository> blockProvider;
    private Provider<SettingsInfoActivitySubcomponent.Builder> blogBuilderProvider;
    private Provider<SettingsAccountFragmentSubcomponent.Builder> settingsAccountFragmentInjector;
    /**
     * It is held directly as an AuthorEndViewModel_Factory, like removeFragmentComponent, not
     * wrapped in a Provider.
     */
    private AuthorEndViewModel_Factory authorEndComponent;
    private Provider<SettingsNicknameActivitySubcomponent.Builder> chatRoomProvider;
    private Provider<SettingsInfoFragmentSubcomponent.Builder> settingsInfoFragmentInjector;
    private Provider<ActorDao> actorDaoProvider;
    /**
     * libraryPresenterProvider is a LibraryScreen held directly, not a Provider, so it has no
     * get() despite its name.
     */
    private LibraryScreen libraryPresenterProvider;
    private Provider<HolicWebViewActivitySubcomponent.Builder> groupChatInjectorProvider;
    private Provider<SettingsNicknameFragmentSubcomponent.Builder> settingsNicknameFragmentInjector;
    /**
     * momentCache is a Provider<MomentAuthorInfoDao>, and the DAO is read through get().
     */
    private Provider<MomentAuthorInfoDao> momentCache;
    /**
     * feedPresenterProvider holds a MyPageFeedViewModelFactory directly, not a Provider.
     */
    private MyPageFeedViewModelFactory feedPresenterProvider;
    private Provider<PreviewActivitySubcomponent.Builder> chatFollowingInjectorProvider;
    private Provider<HolicWebViewFragmentSubcomponent.Builder> webViewFragmentInjector;
    /**
     * This is a raw Provider like untypedProvider, so every read of it needs a cast.
     */
    private Provider rawProvider;
    /**
     * feedComponent holds an AllFeedViewModelFactory directly.
     */
    private AllFeedViewModelFactory feedComponent;
    private Provider<TalkActivitySubcomponent.Builder> chatProvider;
    private Provider<TalkSelectFragmentDialogSubcomponent.Builder> talkSelectFragmentInjector;
    private FeedViewModelFactory feedViewModelFactory;
    private Provider<FeedViewActivitySubcomponent.Builder> accountHelper;
    private Provider<TalkFragmentSubcomponent.Builder> talkFragmentInjector;
    private Provider<PresenterSubcomponent.Builder> blockBuilderProvider;
    /**
     * talkPresenterProvider holds a TalkViewModelFactory2 directly, not a Provider.
     */
    private TalkViewModelFactory2 talkPresenterProvider;
    /**
     * newReadStoryPresenter calls ReadStoryViewModel_Factory.newInstance through the class, not
     * through this field. Changing this field does not affect how that method builds its view
     * model.
     */
    private ReadStoryViewModel_Factory readStoryPresenter;
    private Provider<EmailActivitySubcomponent.Builder> contentProvider;
    private Provider<TalkBlogFragmentSubcomponent.Builder> talkBlogFragmentInjector;
    /**
     * This is a raw Provider, so its get() result must be cast by the reader.
     */
    private Provider momentListCache;
    private LibraryListScreen libraryListScreen;
    private Provider<SearchActivitySubcomponent.Builder> dbHelper;
    private Provider<CommonPresenterSubcomponent.Builder> commonPresenterInjector;
    private TalkFragmentFactory talkFragmentFactory;
    /**
     * Every new...Presenter method below reads this field. It must be assigned before any of them
     * runs, or applicationProvider.get() throws NullPointerException.
     */
    private Provider<Application> applicationProvider;

    /**
     * The factory builds the moment view model from the application, and its members are injected
     * before it is returned. No caller ever holds a MomentViewModel2 that has not been through
     * injectMomentFragment. The method stores nothing, so every call goes back to the factory.
     */
    private MomentViewModel2 newMomentPresenter() {
        MomentViewModel2 momentViewModel = MomentViewModelFactory2.newInstance(applicationProvider.get());
        // The factory is given only the Application. Anything else the view model needs has to
        // arrive through this member injection, so it must stay ahead of the return.
        injectMomentFragment(momentViewModel);
        return momentViewModel;
    }
    /**
     * This uses the same construct-then-inject order as newMomentPresenter. The image picker view
     * model is injected via injectImagePickerFragment before anyone sees it.
     */
    private ImagePickerViewModel newImagePickerPresenter() {
        ImagePickerViewModel imagePickerViewModel = BaseImagePickerViewModelFactory.newInstance(applicationProvider.get());
        injectImagePickerFragment(imagePickerViewModel);
        return imagePickerViewModel;
    }
    /**
     * This uses the same order again: the factory builds from the application, then
     * injectMyStoryFragment runs, then the result is returned. Nothing is kept between calls.
     */
    private MyStoryListViewModel newMyStoryPresenter() {
        MyStoryListViewModel myStoryListViewModel = MyStoryListViewModelFactory.newInstance(applicationProvider.get());
        injectMyStoryFragment(myStoryListViewModel);
        return myStoryListViewModel;
    }
    /**
     * ReadStoryViewModel_Factory is used statically here. The view model passes through
     * injectReadStoryFragment before it is returned.
     */
    private ReadStoryViewModel newReadStoryPresenter() {
        ReadStoryViewModel readStoryViewModel = ReadStoryViewModel_Factory.newInstance(applicationProvider.get());
        injectReadStoryFragment(readStoryViewModel);
        return readStoryViewModel;
    }
    /**
     * The search home view model is injected through injectHomeSearchPresenter, whose name does
     * not follow the ...Fragment pattern of the others, before it is returned.
     */
    private SearchHomeViewModel newHomeSearchPresenter() {
        SearchHomeViewModel searchHomeViewModel = SearchHomeViewModelFactory.newInstance(applicationProvider.get());
        injectHomeSearchPresenter(searchHomeViewModel);
        return searchHomeViewModel;
    }

    // Each provider hands out a new subcomponent builder on every call.
    private void initialize(Builder componentBuilder) {
        // Each anonymous Provider declared in this method keeps a reference to this AppComponent,
        // so a provider held elsewhere keeps the component reachable. The assignments read no
        // other field, so their order among themselves can change. Still, each field stays null
        // until its own assignment runs, so get() must not be called on any of them before
        // initialize finishes.
        this.accountProvider = new Provider<MainActivitySubcomponent.Builder>() {
            @Override
            public MainActivitySubcomponent.Builder get() {
                // The declared return type forces every builder class returned in this method to
                // implement the matching Subcomponent.Builder interface. Otherwise the assignment
                // does not compile. Because a fresh object comes back each time, a builder filled
                // in for one injection is never handed to a second caller.
                return new MainActivitySubcomponentBuilder();
            }
        };
        this.detailActivityInjector = new Provider<DetailActivitySubcomponent.Builder>() {
            @Override
            public DetailActivitySubcomponent.Builder get() {
                return new DetailActivitySubcomponentBuilder();
            }
        };
        // bookmarkProvider holds the SettingsActivitySubcomponent builder provider. Go by the
        // type, because several field names in this method do not match what they hold.
        this.bookmarkProvider = new Provider<SettingsActivitySubcomponent.Builder>() {
            @Override
            public SettingsActivitySubcomponent.Builder get() {
                return new SettingsActivitySubcomponentBuilder();
            }
        };
        this.settingsAccountActivityInjector = new Provider<SettingsAccountActivitySubcomponent.Builder>() {
            @Override
            public SettingsAccountActivitySubcomponent.Builder get() {
                return new SettingsAccountActivitySubcomponentBuilder();
            }
        };
        // blogBuilderProvider serves SettingsInfoActivitySubcomponent.
        this.blogBuilderProvider = new Provider<SettingsInfoActivitySubcomponent.Builder>() {
            @Override
            public SettingsInfoActivitySubcomponent.Builder get() {
                return new SettingsInfoActivitySubcomponentBuilder();
            }
        };
        // chatRoomProvider serves SettingsNicknameActivitySubcomponent.
        this.chatRoomProvider = new Provider<SettingsNicknameActivitySubcomponent.Builder>() {
            @Override
            public SettingsNicknameActivitySubcomponent.Builder get() {
                return new SettingsNicknameActivitySubcomponentBuilder();
            }
        };
        // groupChatInjectorProvider serves HolicWebViewActivitySubcomponent. The fragment
        // counterpart is webViewFragmentInjector.
        this.groupChatInjectorProvider = new Provider<HolicWebViewActivitySubcomponent.Builder>() {
            @Override
            public HolicWebViewActivitySubcomponent.Builder get() {
                return new HolicWebViewActivitySubcomponentBuilder();
            }
        };
        // chatFollowingInjectorProvider serves PreviewActivitySubcomponent. The
        // ChatFollowingActivitySubcomponent builder is chatFollowingActivityInjector instead.
        this.chatFollowingInjectorProvider = new Provider<PreviewActivitySubcomponent.Builder>() {
            @Override
            public PreviewActivitySubcomponent.Builder get() {
                return new PreviewActivitySubcomponentBuilder();
            }
        };
        // chatProvider serves TalkActivitySubcomponent.
        this.chatProvider = new Provider<TalkActivitySubcomponent.Builder>() {
            @Override
            public TalkActivitySubcomponent.Builder get() {
                return new TalkActivitySubcomponentBuilder();
            }
        };
        // accountHelper serves FeedViewActivitySubcomponent.
        this.accountHelper = new Provider<FeedViewActivitySubcomponent.Builder>() {
            @Override
            public FeedViewActivitySubcomponent.Builder get() {
                return new FeedViewActivitySubcomponentBuilder();
            }
        };
        // contentProvider serves EmailActivitySubcomponent, not ContentSubcomponent. That one is
        // contentFragmentInjector.
        this.contentProvider = new Provider<EmailActivitySubcomponent.Builder>() {
            @Override
            public EmailActivitySubcomponent.Builder get() {
                return new EmailActivitySubcomponentBuilder();
            }
        };
        // dbHelper serves SearchActivitySubcomponent.
        this.dbHelper = new Provider<SearchActivitySubcomponent.Builder>() {
            @Override
            public SearchActivitySubcomponent.Builder get() {
                return new SearchActivitySubcomponentBuilder();
            }
        };
        // cryptoHelper serves AuthorEditingActivitySubcomponent. The fragment builder for author
        // editing is authorEditingFragmentInjector.
        this.cryptoHelper = new Provider<AuthorEditingActivitySubcomponent.Builder>() {
            @Override
            public AuthorEditingActivitySubcomponent.Builder get() {
                return new AuthorEditingActivitySubcomponentBuilder();
            }
        };
        this.authorEndActivityInjector = new Provider<AuthorEndActivitySubcomponent.Builder>() {
            @Override
            public AuthorEndActivitySubcomponent.Builder get() {
                return new AuthorEndActivitySubcomponentBuilder();
            }
        };
        this.launchActivityInjector = new Provider<LaunchActivitySubcomponent.Builder>() {
            @Override
            public LaunchActivitySubcomponent.Builder get() {
                return new LaunchActivitySubcomponentBuilder();
            }
        };
        this.schemeLaunchActivityInjector = new Provider<SchemeLaunchActivitySubcomponent.Builder>() {
            @Override
            public SchemeLaunchActivitySubcomponent.Builder get() {
                return new SchemeLaunchActivitySubcomponentBuilder();
            }
        };
        this.libraryActivityInjector = new Provider<LibraryActivitySubcomponent.Builder>() {
            @Override
            public LibraryActivitySubcomponent.Builder get() {
                return new LibraryActivitySubcomponentBuilder();
            }
        };
        this.readStoryActivityInjector = new Provider<ReadStoryActivitySubcomponent.Builder>() {
            @Override
            public ReadStoryActivitySubcomponent.Builder get() {
                return new ReadStoryActivitySubcomponentBuilder();
            }
        };
        this.commentActivityInjector = new Provider<CommentActivitySubcomponent.Builder>() {
            @Override
            public CommentActivitySubcomponent.Builder get() {
                // The class returned here is CommentActivityComponentBuilder, not a
                // ...SubcomponentBuilder. Search for that name when tracing the comment activity.
                return new CommentActivityComponentBuilder();
            }
        };
        this.notiActivityInjector = new Provider<NotiActivitySubcomponent.Builder>() {
            @Override
            public NotiActivitySubcomponent.Builder get() {
                return new NotiActivitySubcomponentBuilder();
            }
        };
        this.likeUserListActivityInjector = new Provider<LikeUserListActivitySubcomponent.Builder>() {
            @Override
            public LikeUserListActivitySubcomponent.Builder get() {
                return new LikeUserListBuilder();
            }
        };
        this.followerUserListActivityInjector = new Provider<FollowerUserListActivitySubcomponent.Builder>() {
            @Override
            public FollowerUserListActivitySubcomponent.Builder get() {
                return new FollowerUserListBuilder();
            }
        };
        this.followingUserListActivityInjector = new Provider<FollowingUserListActivitySubcomponent.Builder>() {
            @Override
            public FollowingUserListActivitySubcomponent.Builder get() {
                return new FollowingUserListBuilder();
            }
        };
        this.pushNotificationsActivityInjector = new Provider<PushNotificationsActivitySubcomponent.Builder>() {
            @Override
            public PushNotificationsActivitySubcomponent.Builder get() {
                return new PushNotificationsBuilder();
            }
        };
        this.deleteAccountActivityInjector = new Provider<DeleteAccountActivitySubcomponent.Builder>() {
            @Override
            public DeleteAccountActivitySubcomponent.Builder get() {
                return new DeleteAccountBuilder();
            }
        };
        this.multiImagePickerActivityInjector = new Provider<MultiImagePickerActivitySubcomponent.Builder>() {
            @Override
            public MultiImagePickerActivitySubcomponent.Builder get() {
                return new MultiImagePickerBuilder();
            }
        };
        this.multiImagePickerWithPreviewActivityInjector = new Provider<MultiImagePickerWithPreviewActivitySubcomponent.Builder>() {
            @Override
            public MultiImagePickerWithPreviewActivitySubcomponent.Builder get() {
                return new MultiImagePickerPreviewBuilder();
            }
        };
        this.feedTagStoryActivityInjector = new Provider<FeedTagStoryActivitySubcomponent.Builder>() {
            @Override
            public FeedTagStoryActivitySubcomponent.Builder get() {
                return new FeedTagStoryBuilder();
            }
        };
        this.talkViewerActivityInjector = new Provider<TalkViewerActivitySubcomponent.Builder>() {
            @Override
            public TalkViewerActivitySubcomponent.Builder get() {
                return new TalkViewerBuilder();
            }
        };
        this.blockUserListActivityInjector = new Provider<BlockUserListActivitySubcomponent.Builder>() {
            @Override
            public BlockUserListActivitySubcomponent.Builder get() {
                return new BlockUserListBuilder();
            }
        };
        this.pickReselectActivityInjector = new Provider<PickReselectActivitySubcomponent.Builder>() {
            @Override
            public PickReselectActivitySubcomponent.Builder get() {
                return new PickReselectBuilder();
            }
        };
        this.youtubeActivityInjector = new Provider<YoutubeActivitySubcomponent.Builder>() {
            @Override
            public YoutubeActivitySubcomponent.Builder get() {
                return new YoutubeBuilder();
            }
        };
        // The field named builder serves ViewerMediaSubcomponent, which is built by
        // ViewerMediaActivityBuilder.
        this.builder = new Provider<ViewerMediaSubcomponent.Builder>() {
            @Override
            public ViewerMediaSubcomponent.Builder get() {
                return new ViewerMediaActivityBuilder();
            }
        };
        // analytics serves MigrationSubcomponent.
        this.analytics = new Provider<MigrationSubcomponent.Builder>() {
            @Override
            public MigrationSubcomponent.Builder get() {
                return new MigrationBuilder();
            }
        };
        this.localeRegionSelectActivityInjector = new Provider<LocaleRegionSelectSubcomponent.Builder>() {
            @Override
            public LocaleRegionSelectSubcomponent.Builder get() {
                return new LocaleRegionSelectBuilder();
            }
        };
        // apiService serves ChatBaseActivitySubcomponent.
        this.apiService = new Provider<ChatBaseActivitySubcomponent.Builder>() {
            @Override
            public ChatBaseActivitySubcomponent.Builder get() {
                return new ChatBaseBuilder();
            }
        };
        // cacheManager serves ViewerSingleImageSubcomponent.
        this.cacheManager = new Provider<ViewerSingleImageSubcomponent.Builder>() {
            @Override
            public ViewerSingleImageSubcomponent.Builder get() {
                return new ViewerSingleImageBuilder();
            }
        };
        // activityInjectorProvider serves ChatListActivitySubcomponent.
        this.activityInjectorProvider = new Provider<ChatListActivitySubcomponent.Builder>() {
            @Override
            public ChatListActivitySubcomponent.Builder get() {
                return new ChatListBuilder();
            }
        };
        // androidInjectorProvider serves TalkMediaSubcomponent.
        this.androidInjectorProvider = new Provider<TalkMediaSubcomponent.Builder>() {
            @Override
            public TalkMediaSubcomponent.Builder get() {
                return new TalkMediaBuilder();
            }
        };
        // logger serves TalkMomentSubcomponent.
        this.logger = new Provider<TalkMomentSubcomponent.Builder>() {
            @Override
            public TalkMomentSubcomponent.Builder get() {
                return new TalkMomentSubcomponentBuilder();
            }
        };
        this.mediaInfiniteActivityInjector = new Provider<MediaInfiniteSubcomponent.Builder>() {
            @Override
            public MediaInfiniteSubcomponent.Builder get() {
                return new MediaInfiniteSubcomponentBuilder();
            }
        };
        // feedMenuBuilderProvider serves MomentInfiniteActivitySubcomponent. The feed menu dialog
        // builder is feedMenuDialogFragmentInjector further down.
        this.feedMenuBuilderProvider = new Provider<MomentInfiniteActivitySubcomponent.Builder>() {
            @Override
            public MomentInfiniteActivitySubcomponent.Builder get() {
                return new MomentInfiniteSubcomponentBuilder();
            }
        };
        this.hashTagSubcomponentBuilderProvider = new Provider<HashTagActivitySubcomponent.Builder>() {
            @Override
            public HashTagActivitySubcomponent.Builder get() {
                return new HashTagSubcomponentBuilder();
            }
        };
        this.userRecommendActivityInjector = new Provider<UserRecommendSubcomponent.Builder>() {
            @Override
            public UserRecommendSubcomponent.Builder get() {
                return new UserRecommendSubcomponentBuilder();
            }
        };
        this.phoneVerifyActivityInjector = new Provider<PhoneVerifyActivitySubcomponent.Builder>() {
            @Override
            public PhoneVerifyActivitySubcomponent.Builder get() {
                return new PhoneVerifySubcomponentBuilder();
            }
        };
        this.logoEventActivityInjector = new Provider<LogoEventActivitySubcomponent.Builder>() {
            @Override
            public LogoEventActivitySubcomponent.Builder get() {
                return new LogoEventSubcomponentBuilder();
            }
        };
        this.chatFollowingActivityInjector = new Provider<ChatFollowingActivitySubcomponent.Builder>() {
            @Override
            public ChatFollowingActivitySubcomponent.Builder get() {
                return new ChatFollowingSubcomponentBuilder();
            }
        };
        this.groupChatEditorActivityInjector = new Provider<GroupChatEditorActivitySubcomponent.Builder>() {
            @Override
            public GroupChatEditorActivitySubcomponent.Builder get() {
                return new GroupChatEditorSubcomponentBuilder();
            }
        };
        this.detailFragmentInjector = new Provider<DetailFragmentSubcomponent.Builder>() {
            @Override
            public DetailFragmentSubcomponent.Builder get() {
                return new DetailSubcomponentBuilder();
            }
        };
        this.exportFragmentInjector = new Provider<ExportFragmentSubcomponent.Builder>() {
            @Override
            public ExportFragmentSubcomponent.Builder get() {
                return new ExportSubcomponentBuilder();
            }
        };
        // dispatcher serves SizeChooserFragmentSubcomponent.
        this.dispatcher = new Provider<SizeChooserFragmentSubcomponent.Builder>() {
            @Override
            public SizeChooserFragmentSubcomponent.Builder get() {
                return new SizeChooserSubcomponentBuilder();
            }
        };
        this.themeChooserFragmentInjector = new Provider<ThemeChooserSubcomponent.Builder>() {
            @Override
            public ThemeChooserSubcomponent.Builder get() {
                return new ThemeChooserSubcomponentBuilder();
            }
        };
        this.loginFragmentInjector = new Provider<LoginFragmentSubcomponent.Builder>() {
            @Override
            public LoginFragmentSubcomponent.Builder get() {
                return new LoginSubcomponentBuilder();
            }
        };
        this.myStoryFragmentInjector = new Provider<MyStoryFragmentSubcomponent.Builder>() {
            @Override
            public MyStoryFragmentSubcomponent.Builder get() {
                return new MyStorySubcomponentBuilder();
            }
        };
        this.previewFragmentInjector = new Provider<PreviewFragmentSubcomponent.Builder>() {
            @Override
            public PreviewFragmentSubcomponent.Builder get() {
                return new PreviewSubcomponentBuilder();
            }
        };
        this.settingsFragmentInjector = new Provider<SettingsFragmentSubcomponent.Builder>() {
            @Override
            public SettingsFragmentSubcomponent.Builder get() {
                return new SettingsSubcomponentBuilder();
            }
        };
        this.settingsAccountFragmentInjector = new Provider<SettingsAccountFragmentSubcomponent.Builder>() {
            @Override
            public SettingsAccountFragmentSubcomponent.Builder get() {
                return new SettingsAccountSubcomponentBuilder();
            }
        };
        this.settingsInfoFragmentInjector = new Provider<SettingsInfoFragmentSubcomponent.Builder>() {
            @Override
            public SettingsInfoFragmentSubcomponent.Builder get() {
                return new SettingsInfoSubcomponentBuilder();
            }
        };
        this.settingsNicknameFragmentInjector = new Provider<SettingsNicknameFragmentSubcomponent.Builder>() {
            @Override
            public SettingsNicknameFragmentSubcomponent.Builder get() {
                return new SettingsNicknameSubcomponentBuilder();
            }
        };
        this.webViewFragmentInjector = new Provider<HolicWebViewFragmentSubcomponent.Builder>() {
            @Override
            public HolicWebViewFragmentSubcomponent.Builder get() {
                return new WebViewSubcomponentBuilder();
            }
        };
        this.talkSelectFragmentInjector = new Provider<TalkSelectFragmentDialogSubcomponent.Builder>() {
            @Override
            public TalkSelectFragmentDialogSubcomponent.Builder get() {
                return new TalkSelectSubcomponentBuilder();
            }
        };
        this.talkFragmentInjector = new Provider<TalkFragmentSubcomponent.Builder>() {
            @Override
            public TalkFragmentSubcomponent.Builder get() {
                return new TalkFragmentComponentBuilder();
            }
        };
        this.talkBlogFragmentInjector = new Provider<TalkBlogFragmentSubcomponent.Builder>() {
            @Override
            public TalkBlogFragmentSubcomponent.Builder get() {
                return new TalkBlogSubcomponentBuilder();
            }
        };
        this.commonPresenterInjector = new Provider<CommonPresenterSubcomponent.Builder>() {
            @Override
            public CommonPresenterSubcomponent.Builder get() {
                // CommonPresenterSubcomponent is built by ShareDialogSubcomponentBuilder.
                // Replacing that class changes what every common-presenter injection receives.
                return new ShareDialogSubcomponentBuilder();
            }
        };
        this.actorEditingDialogFragmentInjector = new Provider<ActorEditingDialogFragmentSubcomponent.Builder>() {
            @Override
            public ActorEditingDialogFragmentSubcomponent.Builder get() {
                return new ActorEditingSubcomponentBuilder();
            }
        };
        this.storyShareDialogFragmentInjector = new Provider<StoryShareDialogFragmentSubcomponent.Builder>() {
            @Override
            public StoryShareDialogFragmentSubcomponent.Builder get() {
                return new StoryShareSubcomponentBuilder();
            }
        };
        this.storyMenuDialogFragmentInjector = new Provider<StoryMenuDialogFragmentSubcomponent.Builder>() {
            @Override
            public StoryMenuDialogFragmentSubcomponent.Builder get() {
                return new StoryMenuSubcomponentBuilder();
            }
        };
        this.detailMenuDialogFragmentInjector = new Provider<DetailMenuDialogFragmentSubcomponent.Builder>() {
            @Override
            public DetailMenuDialogFragmentSubcomponent.Builder get() {
                return new DetailMenuBuilder();
            }
        };
        this.updateDialogFragmentInjector = new Provider<UpdateDialogFragmentSubcomponent.Builder>() {
            @Override
            public UpdateDialogFragmentSubcomponent.Builder get() {
                return new UpdateDialogBuilder();
            }
        };
        this.feedFragmentInjector = new Provider<FeedFragmentSubcomponent.Builder>() {
            @Override
            public FeedFragmentSubcomponent.Builder get() {
                // FeedFragmentSubcomponent uses FeedFragmentBuilder. Do not confuse it with
                // FeedBuilder just below, which serves a different subcomponent.
                return new FeedFragmentBuilder();
            }
        };
        this.feedStoryListFragmentInjector = new Provider<FeedStoryListFragmentSubcomponent.Builder>() {
            @Override
            public FeedStoryListFragmentSubcomponent.Builder get() {
                // FeedStoryListFragmentSubcomponent is built by the class named FeedBuilder.
                return new FeedBuilder();
            }
        };
        this.contentFragmentInjector = new Provider<ContentSubcomponent.Builder>() {
            @Override
            public ContentSubcomponent.Builder get() {
                // ContentSubcomponent is built by ViewBuilder.
                return new ViewBuilder();
            }
        };
        this.mainTabFragmentInjector = new Provider<MainTabFragmentSubcomponent.Builder>() {
            @Override
            public MainTabFragmentSubcomponent.Builder get() {
                return new MainTabBuilder();
            }
        };
        this.authorEditingFragmentInjector = new Provider<AuthorEditingFragmentSubcomponent.Builder>() {
            @Override
            public AuthorEditingFragmentSubcomponent.Builder get() {
                return new AuthorEditingBuilder();
            }
        };
        this.authorListFragmentInjector = new Provider<AuthorListFragmentSubcomponent.Builder>() {
            @Override
            public AuthorListFragmentSubcomponent.Builder get() {
                return new AuthorListBuilder();
            }
        };
        this.feedViewFragmentInjector = new Provider<FeedViewFragmentSubcomponent.Builder>() {
            @Override
            public FeedViewFragmentSubcomponent.Builder get() {
                return new FeedViewBuilder();
            }
        };
        this.emailFragmentInjector = new Provider<EmailFragmentSubcomponent.Builder>() {
            @Override
            public EmailFragmentSubcomponent.Builder get() {
                return new EmailBuilder();
            }
        };
        this.feedViewMenuDialogInjector = new Provider<FeedViewMenuDialogFragmentSubcomponent.Builder>() {
            @Override
            public FeedViewMenuDialogFragmentSubcomponent.Builder get() {
                return new FeedViewMenuBuilder();
            }
        };
        this.reportWarningDialogFragmentInjector = new Provider<ReportWarningDialogFragmentSubcomponent.Builder>() {
            @Override
            public ReportWarningDialogFragmentSubcomponent.Builder get() {
                return new ReportWarningBuilder();
            }
        };
        this.reportUserWarningDialogFragmentInjector = new Provider<ReportUserWarningDialogFragmentSubcomponent.Builder>() {
            @Override
            public ReportUserWarningDialogFragmentSubcomponent.Builder get() {
                return new ReportUserWarningBuilder();
            }
        };
        this.reportMenuDialogFragmentInjector = new Provider<ReportMenuDialogFragmentSubcomponent.Builder>() {
            @Override
            public ReportMenuDialogFragmentSubcomponent.Builder get() {
                return new ReportMenuBuilder();
            }
        };
        this.reportUserMenuDialogFragmentInjector = new Provider<ReportUserMenuDialogFragmentSubcomponent.Builder>() {
            @Override
            public ReportUserMenuDialogFragmentSubcomponent.Builder get() {
                return new ReportUserMenuBuilder();
            }
        };
        this.reportReasonDialogFragmentInjector = new Provider<ReportReasonDialogFragmentSubcomponent.Builder>() {
            @Override
            public ReportReasonDialogFragmentSubcomponent.Builder get() {
                return new ReportReasonComponentBuilder();
            }
        };
        this.homeFragmentInjector = new Provider<HomeFragmentSubcomponent.Builder>() {
            @Override
            public HomeFragmentSubcomponent.Builder get() {
                return new HomeFragmentComponentBuilder();
            }
        };
        this.searchHomeFragmentInjector = new Provider<SearchHomeFragmentSubcomponent.Builder>() {
            @Override
            public SearchHomeFragmentSubcomponent.Builder get() {
                return new SearchHomeComponentBuilder();
            }
        };
        this.searchTabFragmentInjector = new Provider<SearchTabFragmentSubcomponent.Builder>() {
            @Override
            public SearchTabFragmentSubcomponent.Builder get() {
                return new SearchTabComponentBuilder();
            }
        };
        this.searchStoryFragmentInjector = new Provider<SearchStoryFragmentSubcomponent.Builder>() {
            @Override
            public SearchStoryFragmentSubcomponent.Builder get() {
                return new SearchStoryComponentBuilder();
            }
        };
        this.searchResultFragmentInjector = new Provider<SearchResultFragmentSubcomponent.Builder>() {
            @Override
            public SearchResultFragmentSubcomponent.Builder get() {
                // SearchResultFragmentSubcomponent is built by SearchAuthorComponentBuilder.
                return new SearchAuthorComponentBuilder();
            }
        };
        this.searchTagPageFragmentInjector = new Provider<SearchTagPageFragmentSubcomponent.Builder>() {
            @Override
            public SearchTagPageFragmentSubcomponent.Builder get() {
                // SearchTagPageFragmentSubcomponent uses SearchTagComponentBuilder, while
                // SearchTagFragmentSubcomponent below uses SearchListComponentBuilder. The two
                // names cross over and are easy to swap by mistake.
                return new SearchTagComponentBuilder();
            }
        };
        this.searchTagFragmentInjector = new Provider<SearchTagFragmentSubcomponent.Builder>() {
            @Override
            public SearchTagFragmentSubcomponent.Builder get() {
                return new SearchListComponentBuilder();
            }
        };
        this.searchSuggestFragmentInjector = new Provider<SearchSuggestFragmentSubcomponent.Builder>() {
            @Override
            public SearchSuggestFragmentSubcomponent.Builder get() {
                // SearchSuggestFragmentSubcomponent is built by SearchDialogComponentBuilder.
                return new SearchDialogComponentBuilder();
            }
        };
        this.searchFragmentInjector = new Provider<SearchFragmentSubcomponent.Builder>() {
            @Override
            public SearchFragmentSubcomponent.Builder get() {
                return new SearchFragmentComponentBuilder();
            }
        };
        this.recentQueryFragmentInjector = new Provider<RecentQueryFragmentSubcomponent.Builder>() {
            @Override
            public RecentQueryFragmentSubcomponent.Builder get() {
                return new RecentQueryFragmentComponentBuilder();
            }
        };
        this.suggestQueryFragmentInjector = new Provider<SuggestQueryFragmentSubcomponent.Builder>() {
            @Override
            public SuggestQueryFragmentSubcomponent.Builder get() {
                return new SuggestQueryFragmentComponentBuilder();
            }
        };
        this.feedMenuDialogFragmentInjector = new Provider<FeedMenuDialogFragmentSubcomponent.Builder>() {
            @Override
            public FeedMenuDialogFragmentSubcomponent.Builder get() {
                return new FeedMenuDialogComponentBuilder();
            }
        };
        this.storyPublishDialogFragmentInjector = new Provider<StoryPublishDialogFragmentSubcomponent.Builder>() {
            @Override
            public StoryPublishDialogFragmentSubcomponent.Builder get() {
                return new StoryPublishDialogFragmentSubcomponentBuilder();
            }
        };
        this.storyRemoveDialogFragmentInjector = new Provider<StoryRemoveDialogFragmentSubcomponent.Builder>() {
            @Override
            public StoryRemoveDialogFragmentSubcomponent.Builder get() {
                return new StoryRemoveDialogFragmentSubcomponentBuilder();
            }
        };
        this.confirmDialogFragmentInjector = new Provider<ConfirmDialogFragmentSubcomponent.Builder>() {
            @Override
            public ConfirmDialogFragmentSubcomponent.Builder get() {
                return new ConfirmDialogComponentBuilder();
            }
        };
        this.sortMenuDialogFragmentInjector = new Provider<SortMenuDialogFragmentSubcomponent.Builder>() {
            @Override
            public SortMenuDialogFragmentSubcomponent.Builder get() {
                return new SortMenuDialogFragmentSubcomponentBuilder();
            }
        };
        this.imagePickMenuDialogFragmentInjector = new Provider<ImagePickMenuDialogFragmentSubcomponent.Builder>() {
            @Override
            public ImagePickMenuDialogFragmentSubcomponent.Builder get() {
                return new ImagePickMenuDialogFragmentSubcomponentBuilder();
            }
        };
    }
}
