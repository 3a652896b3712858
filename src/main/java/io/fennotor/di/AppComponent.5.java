package io.fennotor.di;

import com.bumptech.glide.RequestManager;
import dagger.internal.Preconditions;
import io.fennotor.core.ChatDependency;
import io.fennotor.data.moment.MomentApi;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.agreement.AgreementDialogFragment;
import io.fennotor.presentation.agreement.AgreementDialogInjector;
import io.fennotor.presentation.agreement.AgreementFragment;
import io.fennotor.presentation.agreement.AgreementPresenter;
import io.fennotor.presentation.agreement.AgreementPresenterFactory;
import io.fennotor.presentation.authorend.AuthorEndViewModel;
import io.fennotor.presentation.authorend.authorenddialog.AuthorEndMenuDialogFragment;
import io.fennotor.presentation.authorend.authorenddialog.AuthorEndMenuDialogFragment_MembersInjector;
import io.fennotor.presentation.authorend.authorenddialog.AuthorEndMenuViewModelFactory;
import io.fennotor.presentation.authorend.authorenddialog.BlockConfirmDialogFragment;
import io.fennotor.presentation.authorend.authorenddialog.BlockConfirmDialogFragment_MembersInjector;
import io.fennotor.presentation.authorend.authorenddialog.BlockConfirmViewModelFactory;
import io.fennotor.presentation.chat.chatlist.ChatListFragment;
import io.fennotor.presentation.chat.chatlist.ChatListFragment_MembersInjector;
import io.fennotor.presentation.chat.chatlist.ChatListMainPresenterFactory;
import io.fennotor.presentation.chat.chatlist.ChatListViewModel;
import io.fennotor.presentation.chat.chatlist.ChatListViewModelFactory;
import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatMainChatRoomViewModelFactory;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatMainFragment;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatMainFragment_MembersInjector;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatMainImageCropperFactory;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatMainImagePickerFactory;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatMainViewModelFactory;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatMainYoutubeResultRequesterFactory;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatNavigationChatRoomViewModelFactory;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatNavigationFragment;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatNavigationFragment_MembersInjector;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatNavigationViewModelFactory;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatViewModel;
import io.fennotor.presentation.chat.following.ChatFollowingAuthorEndViewModelFactory;
import io.fennotor.presentation.chat.following.ChatFollowingFragment;
import io.fennotor.presentation.chat.following.ChatFollowingFragment_MembersInjector;
import io.fennotor.presentation.chat.following.ChatFollowingViewModelFactory;
import io.fennotor.presentation.chat.following.FollowingViewModel;
import io.fennotor.presentation.common.media.ImageCropper;
import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.presentation.chat.ChatTabFragment;
import io.fennotor.presentation.home.ChatTabFragment_MembersInjector;
import io.fennotor.presentation.home.ChatTabMainPresenterFactory;
import io.fennotor.badge.NotificationHelper;
import io.fennotor.presentation.main.MainPresenter;
import io.fennotor.presentation.moment.MomentViewModelFactory2;
import io.fennotor.presentation.settings.admin.LocaleRegionModifyFragment;
import io.fennotor.presentation.settings.admin.LocaleRegionModifyFragment_MembersInjector;
import io.fennotor.presentation.settings.admin.LocaleRegionViewModel;
import io.fennotor.presentation.settings.admin.LocaleRegionViewModelFactory;
import io.fennotor.presentation.userrecommend.UserRecommendViewModelFactory;
import io.fennotor.presentation.viewer.FragmentViewerViewModelFactory;
import io.fennotor.presentation.viewer.StoryViewerViewModel;
import io.fennotor.presentation.viewer.TalkViewerDownloadDialogFragment;
import io.fennotor.presentation.viewer.TalkViewerViewModel;
import io.fennotor.presentation.viewer.ViewerBlogFragmentFactory;
import io.fennotor.presentation.viewer.ViewerDownloadDialogInjector;
import io.fennotor.presentation.youtube.YoutubeDetailFragment;
import io.fennotor.presentation.youtube.YoutubeDetailFragment_MembersInjector;
import io.fennotor.presentation.youtube.YoutubeDetailViewModelFactory;
import io.fennotor.presentation.youtube.YoutubeFragment;
import io.fennotor.presentation.youtube.YoutubeFragmentViewModelFactory;
import io.fennotor.presentation.youtube.YoutubeFragment_MembersInjector;
import io.fennotor.presentation.youtube.YoutubeMenuDialogFragment;
import io.fennotor.presentation.youtube.YoutubeMenuDialogFragment_MembersInjector;
import io.fennotor.presentation.youtube.YoutubeMenuViewModelFactory;
import io.fennotor.presentation.youtube.YoutubeResultRequester;
import io.fennotor.presentation.youtube.YoutubeViewModel;
import io.fennotor.viewmodel.ViewModelFactory;
import javax.inject.Provider;

/**
 * Application component; each nested builder/implementation pair injects one fragment type.
 */
public final class AppComponent implements AppComponent2 {
    private Provider<ErrorHandler> errorHandlerProvider3;
    private Provider<NotificationHelper> notificationHelperProvider;
    private Provider<MomentScreenSubcomponent.Builder> momentScreenBuilderProvider;
    private Provider<SplashScreenSubcomponent.Builder> splashScreenBuilderProvider;
    private Provider<MainScreenSubcomponent.Builder> mainScreenBuilderProvider;
    private Provider<LoginScreenSubcomponent.Builder> loginScreenBuilderProvider;
    private Provider<ProfileScreenSubcomponent.Builder> profileScreenBuilderProvider;
    private Provider<SearchScreenSubcomponent.Builder> searchScreenBuilderProvider;
    private Provider<FeedScreenSubcomponent.Builder> feedScreenBuilderProvider;
    private Provider<MomentApi> momentRepositoryProvider;
    private Provider<NotificationScreenSubcomponent.Builder> notificationScreenBuilderProvider;
    private MomentViewModelFactory2 momentListScreen;
    private Provider<SettingsScreenSubcomponent.Builder> settingsScreenBuilderProvider;
    private Provider<StoryEditScreenSubcomponent.Builder> storyEditScreenBuilderProvider;
    private Provider<WebScreenSubcomponent.Builder> webScreenBuilderProvider;
    private Provider<CommentScreenSubcomponent.Builder> commentScreenBuilderProvider;
    private Provider<ChatRoomScreenSubcomponent.Builder> chatRoomScreenBuilderProvider;
    private UserRecommendViewModelFactory userRecommendScreen;
    private Provider<FollowScreenSubcomponent.Builder> followScreenBuilderProvider;
    private Provider<AuthorEndScreenSubcomponent.Builder> authorEndScreenBuilderProvider;
    private Provider<AgreementSubcomponent.Builder> agreementSubcomponentBuilderProvider;
    private Provider<ChatDependency> chatDependencyProvider;
    private Provider<StoryRepository> storyProvider;
    private Provider<ErrorHandler3> errorProvider2;
    /**
     * Every view model and presenter in the nested subcomponents is built from this provider, and
     * get() is called once per creation, not cached here.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private ContentResolverModule appModule;

    /**
     * Subcomponent for AgreementDialogFragment. It can be built only through
     * AgreementFragmentBuilder, since its constructor is private and reads that builder's seeded
     * fragment.
     */
    private final class AgreementComponentImpl implements AgreementFragmentSubcomponent {
        private AgreementDialogFragment agreementView;

        private AgreementPresenter createAgreementPresenter() {
            // A presenter is requested anew on every injection. Whether repeated requests return
            // the same object depends on AgreementPresenterFactory, not on this class.
            return AgreementPresenterFactory.providePresenter(agreementView, AppComponent.this.viewModelFactoryProvider.get());
        }

        private AgreementDialogFragment injectAgreement(AgreementDialogFragment instance) {
            // The dialog fragments here (Agreement, YoutubeMenu, BlockConfirm, AuthorEndMenu,
            // TalkViewerDownload) go through e.c.l.e_2.b, and all other fragments go through
            // e.c.l.i_2.b. Both calls come before any typed member is set, so keep that split and
            // position when adding a subcomponent.
            e.c.l.e_2.b(instance, AppComponent.this.activityComponents());
            AgreementDialogInjector.injectPresenter(instance, createAgreementPresenter());
            return instance;
        }

        @Override
        public void inject(AgreementDialogFragment fragment) {
            // The returned instance is discarded; injection writes into the argument in place.
            injectAgreement(fragment);
        }

        /**
         * Every create method below builds from this seeded fragment, not from the argument later
         * passed to inject. If the two instances differ, the argument receives view models and
         * helpers made for the seeded fragment.
         */
        private AgreementComponentImpl(AgreementFragmentBuilder builder) {
            this.agreementView = builder.agreementView;
        }
    }

    private final class AgreementFragmentBuilder extends AgreementFragmentSubcomponent.Builder {
        private AgreementDialogFragment agreementView;

        @Override
        public AgreementFragmentSubcomponent build() {
            // checkBuilderRequirement throws IllegalStateException when seedInstance was never
            // called, so build() never yields a subcomponent without a fragment.
            Preconditions.checkBuilderRequirement(agreementView, AgreementDialogFragment.class);
            return new AgreementComponentImpl(this);
        }

        @Override
        public void seedInstance(AgreementDialogFragment instance) {
            // checkNotNull throws NullPointerException on a null argument, so a seeded builder
            // never holds null. A second call replaces the earlier instance, and the last one
            // seeded is the one build() uses.
            this.agreementView = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * This builder is for AgreementFragment, while AgreementFragmentBuilder above is for
     * AgreementDialogFragment. The two classes are seeded and checked separately and lead to
     * different subcomponents.
     */
    private final class AgreementFragmentComponentBuilder extends AgreementSubcomponent.Builder {
        private AgreementFragment fragment;

        @Override
        public AgreementSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, AgreementFragment.class);
            return new AgreementFragmentComponent(this);
        }

        @Override
        public void seedInstance(AgreementFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for ChatFollowingFragment. It can be built only through
     * ChatFollowingSubcomponentBuilder, which guarantees a non-null seeded fragment.
     */
    private final class ChatFollowingSubcomponentImpl implements ChatFollowingSubcomponent {
        private ChatFollowingFragment fragment;

        private AuthorEndViewModel createAuthorEndViewModel() {
            return ChatFollowingAuthorEndViewModelFactory.provide(fragment, AppComponent.this.viewModelFactoryProvider.get());
        }

        private FollowingViewModel createFollowingViewModel() {
            return ChatFollowingViewModelFactory.provide(fragment, AppComponent.this.viewModelFactoryProvider.get());
        }

        private RequestManager createRequestManager() {
            // A RequestManager is requested per injection from the seeded fragment. Each
            // subcomponent that needs one has its own copy of this method, always with its own
            // fragment.
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }

        private ChatFollowingFragment injectChatFollowingFragment(ChatFollowingFragment instance) {
            e.c.l.i_2.b(instance, AppComponent.this.activityComponents());
            // This fragment holds two view models, FollowingViewModel and AuthorEndViewModel, both
            // built from the seeded fragment with the shared ViewModelFactory.
            ChatFollowingFragment_MembersInjector.injectFollowingViewModel(instance, createFollowingViewModel());
            ChatFollowingFragment_MembersInjector.injectAuthorEndViewModel(instance, createAuthorEndViewModel());
            ChatFollowingFragment_MembersInjector.injectRequestManager(instance, createRequestManager());
            // provideSharedObject takes no arguments and is called once per injection. Whether
            // calls return the same object is decided in SharedObjectModule.
            ChatFollowingFragment_MembersInjector.injectSharedObject(instance, SharedObjectModule.provideSharedObject());
            ChatFollowingFragment_MembersInjector.injectErrorHandler(instance, AppComponent.this.errorProvider2.get());
            ChatFollowingFragment_MembersInjector.injectNotificationHelper(instance, AppComponent.this.notificationHelperProvider.get());
            return instance;
        }

        @Override
        public void inject(ChatFollowingFragment fragment) {
            injectChatFollowingFragment(fragment);
        }

        private ChatFollowingSubcomponentImpl(ChatFollowingSubcomponentBuilder builder) {
            this.fragment = builder.fragment;
        }
    }

    private final class ChatFollowingSubcomponentBuilder extends ChatFollowingSubcomponent.Builder {
        private ChatFollowingFragment fragment;

        @Override
        public ChatFollowingSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, ChatFollowingFragment.class);
            return new ChatFollowingSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChatFollowingFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for ChatListFragment. It is created only by ChatListSubcomponentBuilder after a
     * fragment was seeded.
     */
    private final class ChatListSubcomponentImpl implements ChatListSubcomponent {
        private ChatListFragment fragment;

        private ChatListViewModel createChatListViewModel() {
            return ChatListViewModelFactory.provide(fragment, AppComponent.this.viewModelFactoryProvider.get());
        }

        private MainPresenter createMainPresenter() {
            return ChatListMainPresenterFactory.provide(fragment, AppComponent.this.viewModelFactoryProvider.get());
        }

        private RequestManager createRequestManager() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }

        private ChatListFragment injectChatListFragment(ChatListFragment instance) {
            e.c.l.i_2.b(instance, AppComponent.this.activityComponents());
            ChatListFragment_MembersInjector.injectChatListViewModel(instance, createChatListViewModel());
            // ChatListFragment and ChatTabFragment both receive a MainPresenter, but through
            // different factories, ChatListMainPresenterFactory and ChatTabMainPresenterFactory.
            ChatListFragment_MembersInjector.injectMainPresenter(instance, createMainPresenter());
            // This fragment gets an ErrorHandler from errorHandlerProvider3. ChatFollowing,
            // DirectChatMain, YoutubeDetail and Youtube get an ErrorHandler3 from errorProvider2.
            // The two providers yield different types, so keep each fragment on the provider whose
            // type its injector accepts.
            ChatListFragment_MembersInjector.injectErrorHandler(instance, AppComponent.this.errorHandlerProvider3.get());
            ChatListFragment_MembersInjector.injectRequestManager(instance, createRequestManager());
            ChatListFragment_MembersInjector.injectSharedObject(instance, SharedObjectModule.provideSharedObject());
            ChatListFragment_MembersInjector.injectNotificationHelper(instance, AppComponent.this.notificationHelperProvider.get());
            return instance;
        }

        @Override
        public void inject(ChatListFragment fragment) {
            injectChatListFragment(fragment);
        }

        private ChatListSubcomponentImpl(ChatListSubcomponentBuilder builder) {
            this.fragment = builder.fragment;
        }
    }

    private final class ChatListSubcomponentBuilder extends ChatListSubcomponent.Builder {
        private ChatListFragment fragment;

        @Override
        public ChatListSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, ChatListFragment.class);
            return new ChatListSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChatListFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }
    }

    private final class ChatTabSubcomponentImpl implements ChatTabSubcomponent {
        private ChatTabFragment fragment;

        private MainPresenter createMainPresenter() {
            return ChatTabMainPresenterFactory.provide(fragment, AppComponent.this.viewModelFactoryProvider.get());
        }

        private ChatTabFragment injectChatTabFragment(ChatTabFragment instance) {
            e.c.l.i_2.b(instance, AppComponent.this.activityComponents());
            // ChatTabFragment receives only a MainPresenter after the common first call.
            ChatTabFragment_MembersInjector.injectMainPresenter(instance, createMainPresenter());
            return instance;
        }

        @Override
        public void inject(ChatTabFragment fragment) {
            injectChatTabFragment(fragment);
        }

        private ChatTabSubcomponentImpl(ChatTabSubcomponentBuilder builder) {
            this.fragment = builder.fragment;
        }
    }

    private final class ChatTabSubcomponentBuilder extends ChatTabSubcomponent.Builder {
        private ChatTabFragment fragment;

        @Override
        public ChatTabSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, ChatTabFragment.class);
            return new ChatTabSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChatTabFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for DirectChatNavigationFragment. Its view models come from the Navigation
     * factories, not the Main ones.
     */
    private final class DirectChatNavigationSubcomponentImpl implements DirectChatNavigationSubcomponent {
        private DirectChatNavigationFragment fragment;

        private ChatRoomViewModel createChatRoomViewModel() {
            return DirectChatNavigationChatRoomViewModelFactory.provide(fragment, AppComponent.this.viewModelFactoryProvider.get());
        }

        private DirectChatViewModel createDirectChatViewModel() {
            return DirectChatNavigationViewModelFactory.provide(fragment, AppComponent.this.viewModelFactoryProvider.get());
        }

        private RequestManager createRequestManager() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }

        private DirectChatNavigationFragment injectDirectChatNavigationFragment(DirectChatNavigationFragment instance) {
            e.c.l.i_2.b(instance, AppComponent.this.activityComponents());
            // The navigation fragment gets the same two view model types as
            // DirectChatMainFragment, but through separate Navigation factories. Sharing between
            // the two screens is decided in those factories.
            DirectChatNavigationFragment_MembersInjector.injectDirectChatViewModel(instance, createDirectChatViewModel());
            DirectChatNavigationFragment_MembersInjector.injectChatRoomViewModel(instance, createChatRoomViewModel());
            DirectChatNavigationFragment_MembersInjector.injectRequestManager(instance, createRequestManager());
            return instance;
        }

        @Override
        public void inject(DirectChatNavigationFragment fragment) {
            injectDirectChatNavigationFragment(fragment);
        }

        private DirectChatNavigationSubcomponentImpl(DirectChatNavigationSubcomponentBuilder builder) {
            this.fragment = builder.fragment;
        }
    }

    private final class DirectChatNavigationSubcomponentBuilder extends DirectChatNavigationSubcomponent.Builder {
        private DirectChatNavigationFragment fragment;

        @Override
        public DirectChatNavigationSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, DirectChatNavigationFragment.class);
            return new DirectChatNavigationSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DirectChatNavigationFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for DirectChatMainFragment. It is created only by
     * DirectChatMainSubcomponentBuilder after a fragment was seeded.
     */
    private final class DirectChatMainSubcomponentImpl implements DirectChatMainSubcomponent {
        private DirectChatMainFragment fragment;

        private ChatRoomViewModel createChatRoomViewModel() {
            return DirectChatMainChatRoomViewModelFactory.provide(fragment, AppComponent.this.viewModelFactoryProvider.get());
        }

        private DirectChatViewModel createDirectChatViewModel() {
            return DirectChatMainViewModelFactory.provide(fragment, AppComponent.this.viewModelFactoryProvider.get());
        }

        /**
         * ImagePicker, ImageCropper and YoutubeResultRequester are built from the seeded fragment
         * alone, with no ViewModelFactory.
         */
        private ImagePicker createImagePicker() {
            return DirectChatMainImagePickerFactory.provide(fragment);
        }

        private ImageCropper createImageCropper() {
            return DirectChatMainImageCropperFactory.provide(fragment);
        }

        private RequestManager createRequestManager() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }

        private YoutubeResultRequester createYoutubeResultRequester() {
            return DirectChatMainYoutubeResultRequesterFactory.provide(fragment);
        }

        /**
         * This fragment has the most members in this component. Those built from the fragment come
         * first, then the application-level ChatDependency, the getHolicAmplitude value and the
         * ErrorHandler3 from errorProvider2.
         */
        private DirectChatMainFragment injectDirectChatMainFragment(DirectChatMainFragment instance) {
            e.c.l.i_2.b(instance, AppComponent.this.activityComponents());
            DirectChatMainFragment_MembersInjector.injectDirectChatViewModel(instance, createDirectChatViewModel());
            DirectChatMainFragment_MembersInjector.injectChatRoomViewModel(instance, createChatRoomViewModel());
            DirectChatMainFragment_MembersInjector.injectRequestManager(instance, createRequestManager());
            DirectChatMainFragment_MembersInjector.injectImageCropper(instance, createImageCropper());
            DirectChatMainFragment_MembersInjector.injectImagePicker(instance, createImagePicker());
            DirectChatMainFragment_MembersInjector.injectYoutubeResultRequester(instance, createYoutubeResultRequester());
            // chatDependencyProvider.get() is called once per injection, so each
            // DirectChatMainFragment gets whatever the provider returns at that moment.
            DirectChatMainFragment_MembersInjector.injectChatDependency(instance, AppComponent.this.chatDependencyProvider.get());
            DirectChatMainFragment_MembersInjector.injectHolicAmplitude(instance, AppComponent.this.getHolicAmplitude());
            DirectChatMainFragment_MembersInjector.injectErrorHandler(instance, AppComponent.this.errorProvider2.get());
            return instance;
        }

        @Override
        public void inject(DirectChatMainFragment fragment) {
            injectDirectChatMainFragment(fragment);
        }

        private DirectChatMainSubcomponentImpl(DirectChatMainSubcomponentBuilder builder) {
            this.fragment = builder.fragment;
        }
    }

    private final class DirectChatMainSubcomponentBuilder extends DirectChatMainSubcomponent.Builder {
        private DirectChatMainFragment fragment;

        @Override
        public DirectChatMainSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, DirectChatMainFragment.class);
            return new DirectChatMainSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DirectChatMainFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }
    }

    private final class LocaleRegionModifySubcomponentImpl implements LocaleRegionModifySubcomponent {
        private LocaleRegionModifyFragment fragment;

        private LocaleRegionViewModel createViewModel() {
            return LocaleRegionViewModelFactory.provide(fragment, AppComponent.this.viewModelFactoryProvider.get());
        }

        private LocaleRegionModifyFragment injectLocaleRegionModifyFragment(LocaleRegionModifyFragment instance) {
            e.c.l.i_2.b(instance, AppComponent.this.activityComponents());
            // LocaleRegionModifyFragment receives only its view model after the common first call.
            LocaleRegionModifyFragment_MembersInjector.injectViewModel(instance, createViewModel());
            return instance;
        }

        @Override
        public void inject(LocaleRegionModifyFragment fragment) {
            injectLocaleRegionModifyFragment(fragment);
        }

        private LocaleRegionModifySubcomponentImpl(LocaleRegionModifySubcomponentBuilder builder) {
            this.fragment = builder.fragment;
        }
    }

    private final class LocaleRegionModifySubcomponentBuilder extends LocaleRegionModifySubcomponent.Builder {
        private LocaleRegionModifyFragment fragment;

        @Override
        public LocaleRegionModifySubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, LocaleRegionModifyFragment.class);
            return new LocaleRegionModifySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LocaleRegionModifyFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }
    }

    private final class YoutubeMenuSubcomponentImpl implements YoutubeMenuSubcomponent {
        private YoutubeMenuDialogFragment fragment;

        /**
         * YoutubeMenuDialogFragment, YoutubeDetailFragment and YoutubeFragment each get a
         * YoutubeViewModel, through three different factories. Only those factories decide whether
         * the instances are shared.
         */
        private YoutubeViewModel createViewModel() {
            return YoutubeMenuViewModelFactory.provide(fragment, AppComponent.this.viewModelFactoryProvider.get());
        }

        private YoutubeMenuDialogFragment injectYoutubeMenuDialogFragment(YoutubeMenuDialogFragment instance) {
            e.c.l.e_2.b(instance, AppComponent.this.activityComponents());
            YoutubeMenuDialogFragment_MembersInjector.injectViewModel(instance, createViewModel());
            return instance;
        }

        @Override
        public void inject(YoutubeMenuDialogFragment fragment) {
            injectYoutubeMenuDialogFragment(fragment);
        }

        private YoutubeMenuSubcomponentImpl(YoutubeMenuSubcomponentBuilder builder) {
            this.fragment = builder.fragment;
        }
    }

    private final class YoutubeMenuSubcomponentBuilder extends YoutubeMenuSubcomponent.Builder {
        private YoutubeMenuDialogFragment fragment;

        @Override
        public YoutubeMenuSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, YoutubeMenuDialogFragment.class);
            return new YoutubeMenuSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(YoutubeMenuDialogFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }
    }

    private final class YoutubeDetailSubcomponentImpl implements YoutubeDetailSubcomponent {
        private YoutubeDetailFragment fragment;

        private RequestManager createRequestManager() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }

        private YoutubeViewModel createViewModel() {
            return YoutubeDetailViewModelFactory.provide(fragment, AppComponent.this.viewModelFactoryProvider.get());
        }

        private YoutubeDetailFragment injectYoutubeDetailFragment(YoutubeDetailFragment instance) {
            e.c.l.i_2.b(instance, AppComponent.this.activityComponents());
            // The detail screen gets a view model, the shared object, a RequestManager and an
            // ErrorHandler3. The plain Youtube screen below gets the same set without the
            // RequestManager.
            YoutubeDetailFragment_MembersInjector.injectViewModel(instance, createViewModel());
            YoutubeDetailFragment_MembersInjector.injectSharedObject(instance, SharedObjectModule.provideSharedObject());
            YoutubeDetailFragment_MembersInjector.injectRequestManager(instance, createRequestManager());
            YoutubeDetailFragment_MembersInjector.injectErrorHandler(instance, AppComponent.this.errorProvider2.get());
            return instance;
        }

        @Override
        public void inject(YoutubeDetailFragment fragment) {
            injectYoutubeDetailFragment(fragment);
        }

        private YoutubeDetailSubcomponentImpl(YoutubeDetailSubcomponentBuilder builder) {
            this.fragment = builder.fragment;
        }
    }

    private final class YoutubeDetailSubcomponentBuilder extends YoutubeDetailSubcomponent.Builder {
        private YoutubeDetailFragment fragment;

        @Override
        public YoutubeDetailSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, YoutubeDetailFragment.class);
            return new YoutubeDetailSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(YoutubeDetailFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }
    }

    private final class YoutubeSubcomponentImpl implements YoutubeSubcomponent {
        private YoutubeFragment fragment;

        private YoutubeViewModel createViewModel() {
            return YoutubeFragmentViewModelFactory.provide(fragment, AppComponent.this.viewModelFactoryProvider.get());
        }

        private YoutubeFragment injectYoutubeFragment(YoutubeFragment instance) {
            e.c.l.i_2.b(instance, AppComponent.this.activityComponents());
            YoutubeFragment_MembersInjector.injectViewModel(instance, createViewModel());
            YoutubeFragment_MembersInjector.injectSharedObject(instance, SharedObjectModule.provideSharedObject());
            YoutubeFragment_MembersInjector.injectErrorHandler(instance, AppComponent.this.errorProvider2.get());
            return instance;
        }

        @Override
        public void inject(YoutubeFragment fragment) {
            injectYoutubeFragment(fragment);
        }

        private YoutubeSubcomponentImpl(YoutubeSubcomponentBuilder builder) {
            this.fragment = builder.fragment;
        }
    }

    private final class YoutubeSubcomponentBuilder extends YoutubeSubcomponent.Builder {
        private YoutubeFragment fragment;

        @Override
        public YoutubeSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, YoutubeFragment.class);
            return new YoutubeSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(YoutubeFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }
    }

    private final class BlockConfirmDialogSubcomponent implements BlockConfirmSubcomponent {
        private BlockConfirmDialogFragment fragment;

        private AuthorEndViewModel createPresenter() {
            // The view model is built through BlockConfirmViewModelFactory, separate from
            // AuthorEndMenuViewModelFactory, though both produce AuthorEndViewModel. Whether the
            // two dialogs share one instance is decided by those factories.
            return BlockConfirmViewModelFactory.provideViewModel(fragment, AppComponent.this.viewModelFactoryProvider.get());
        }

        private RequestManager createRequestManager() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }

        private BlockConfirmDialogFragment injectBlockConfirmDialog(BlockConfirmDialogFragment instance) {
            e.c.l.e_2.b(instance, AppComponent.this.activityComponents());
            // createPresenter returns an AuthorEndViewModel, and it fills the view model slot of
            // this dialog.
            BlockConfirmDialogFragment_MembersInjector.injectViewModel(instance, createPresenter());
            BlockConfirmDialogFragment_MembersInjector.injectRequestManager(instance, createRequestManager());
            return instance;
        }

        @Override
        public void inject(BlockConfirmDialogFragment fragment) {
            injectBlockConfirmDialog(fragment);
        }

        private BlockConfirmDialogSubcomponent(BlockConfirmDialogSubcomponentBuilder builder) {
            this.fragment = builder.fragment;
        }
    }

    private final class BlockConfirmDialogSubcomponentBuilder extends BlockConfirmSubcomponent.Builder {
        private BlockConfirmDialogFragment fragment;

        @Override
        public BlockConfirmSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, BlockConfirmDialogFragment.class);
            return new BlockConfirmDialogSubcomponent(this);
        }

        @Override
        public void seedInstance(BlockConfirmDialogFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }
    }

    private final class AuthorEndMenuDialogSubcomponent implements AuthorEndMenuSubcomponent {
        private AuthorEndMenuDialogFragment fragment;

        private AuthorEndViewModel createViewModel() {
            return AuthorEndMenuViewModelFactory.provideViewModel(fragment, AppComponent.this.viewModelFactoryProvider.get());
        }

        private AuthorEndMenuDialogFragment injectAuthorEndMenuDialogFragment(AuthorEndMenuDialogFragment instance) {
            e.c.l.e_2.b(instance, AppComponent.this.activityComponents());
            // The menu dialog receives only its view model, while BlockConfirmDialogFragment also
            // gets a RequestManager.
            AuthorEndMenuDialogFragment_MembersInjector.injectViewModel(instance, createViewModel());
            return instance;
        }

        @Override
        public void inject(AuthorEndMenuDialogFragment fragment) {
            injectAuthorEndMenuDialogFragment(fragment);
        }

        /**
         * This copies the fragment from the builder once; later reseeding of that builder does not
         * affect an already built subcomponent.
         */
        private AuthorEndMenuDialogSubcomponent(AuthorEndMenuDialogSubcomponentBuilder authorEndMenuDialogSubcomponentBuilder) {
            this.fragment = authorEndMenuDialogSubcomponentBuilder.fragment;
        }
    }

    private final class AuthorEndMenuDialogSubcomponentBuilder extends AuthorEndMenuSubcomponent.Builder {
        private AuthorEndMenuDialogFragment fragment;

        @Override
        public AuthorEndMenuSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, AuthorEndMenuDialogFragment.class);
            return new AuthorEndMenuDialogSubcomponent(this);
        }

        @Override
        public void seedInstance(AuthorEndMenuDialogFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for TalkViewerDownloadDialogFragment. It holds three members built from the
     * seeded fragment.
     */
    private final class TalkViewerDownloadDialogSubcomponent implements TalkViewerDownloadDialogFragmentSubcomponent {
        private TalkViewerDownloadDialogFragment fragment;

        private d.l.a.b_2 createFileHelper() {
            // The result comes from FragmentRequestManagerFactory.provideRequestManager on the
            // seeded fragment and is used only as the navigator below.
            return FragmentRequestManagerFactory.provideRequestManager(fragment);
        }

        /**
         * Both viewer view models use the same ViewModelFactory provider, but TalkViewerViewModel
         * comes from ViewerBlogFragmentFactory and StoryViewerViewModel from
         * FragmentViewerViewModelFactory.
         */
        private TalkViewerViewModel createDownloadViewModel() {
            return ViewerBlogFragmentFactory.provideBlogViewModelFromFragment(fragment, AppComponent.this.viewModelFactoryProvider.get());
        }

        private StoryViewerViewModel createPresenter() {
            return FragmentViewerViewModelFactory.provideViewerViewModelFromFragment(fragment, AppComponent.this.viewModelFactoryProvider.get());
        }

        private TalkViewerDownloadDialogFragment injectTalkViewerDownloadDialogFragment(TalkViewerDownloadDialogFragment instance) {
            e.c.l.e_2.b(instance, AppComponent.this.activityComponents());
            // createFileHelper supplies the navigator slot, createPresenter supplies the
            // StoryViewerViewModel slot, and createDownloadViewModel supplies the
            // TalkViewerViewModel slot through injectBlogViewModel. Match by type, not by method
            // name, when changing these.
            ViewerDownloadDialogInjector.injectNavigator(instance, createFileHelper());
            ViewerDownloadDialogInjector.injectViewerViewModel(instance, createPresenter());
            ViewerDownloadDialogInjector.injectBlogViewModel(instance, createDownloadViewModel());
            return instance;
        }

        @Override
        public void inject(TalkViewerDownloadDialogFragment fragment) {
            injectTalkViewerDownloadDialogFragment(fragment);
        }

        /**
         * This copies the fragment from the builder once; later reseeding of that builder does not
         * affect this subcomponent.
         */
        private TalkViewerDownloadDialogSubcomponent(TalkViewerDownloadDialogSubcomponentBuilder builder) {
            this.fragment = builder.fragment;
        }
    }

    private final class TalkViewerDownloadDialogSubcomponentBuilder extends TalkViewerDownloadDialogFragmentSubcomponent.Builder {
        private TalkViewerDownloadDialogFragment fragment;

        @Override
        public TalkViewerDownloadDialogFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, TalkViewerDownloadDialogFragment.class);
            return new TalkViewerDownloadDialogSubcomponent(this);
        }

        /**
         * The seeded dialog is the one every create method above works from.
         */
        @Override
        public void seedInstance(TalkViewerDownloadDialogFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }
    }
}
