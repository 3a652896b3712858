/*
 * Fills the injected fields of individual fragments through nested subcomponents, each built from
 * a builder that is seeded with the fragment it will serve. A caller must call seedInstance on a
 * builder before build, and can then call inject on the returned subcomponent. Each inject call
 * creates fresh presenter, view-model or request-manager objects from the seeded fragment and from
 * state shared at component level, namely viewModelFactoryProvider and activityComponents(), which
 * the inner classes reach through AppComponent.this. Values are written into the fragment passed
 * to inject through the generated MembersInjector helpers.
 */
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
    /**
     * Each field holds a javax.inject.Provider for one screen subcomponent's Builder, so a builder
     * is obtained only when get() is called on the matching provider.
     */
    private Provider<MomentScreenSubcomponent.Builder> momentScreenBuilderProvider;
    private Provider<SplashScreenSubcomponent.Builder> splashScreenBuilderProvider;
    private Provider<MainScreenSubcomponent.Builder> mainScreenBuilderProvider;
    private Provider<LoginScreenSubcomponent.Builder> loginScreenBuilderProvider;
    private Provider<ProfileScreenSubcomponent.Builder> profileScreenBuilderProvider;
    private Provider<SearchScreenSubcomponent.Builder> searchScreenBuilderProvider;
    private Provider<FeedScreenSubcomponent.Builder> feedScreenBuilderProvider;
    private Provider<NotificationScreenSubcomponent.Builder> notificationScreenBuilderProvider;
    private Provider<SettingsScreenSubcomponent.Builder> settingsScreenBuilderProvider;
    private Provider<StoryEditScreenSubcomponent.Builder> storyEditScreenBuilderProvider;
    private Provider<WebScreenSubcomponent.Builder> webScreenBuilderProvider;
    private Provider<CommentScreenSubcomponent.Builder> commentScreenBuilderProvider;
    private Provider<ChatRoomScreenSubcomponent.Builder> chatRoomScreenBuilderProvider;
    private Provider<FollowScreenSubcomponent.Builder> followScreenBuilderProvider;
    private Provider<AuthorEndScreenSubcomponent.Builder> authorEndScreenBuilderProvider;
    private ContentResolverModule appModule;

    /**
     * This is a non-static inner class so that its methods can read the enclosing component's
     * viewModelFactoryProvider and activityComponents().
     */
    private final class ChatTabSubcomponentImpl implements ChatTabSubcomponent {
        /**
         * The seeded fragment is used only to build the presenter; the instance passed to inject
         * is the one whose fields are written.
         */
        private ChatTabFragment fragment;

        /**
         * Builds a new MainPresenter on every call by passing the seeded fragment and the
         * ViewModelFactory currently returned by the outer provider to
         * ChatTabMainPresenterFactory.provide.
         */
        private MainPresenter createMainPresenter() {
            return ChatTabMainPresenterFactory.provide(fragment, AppComponent.this.viewModelFactoryProvider.get());
        }

        /**
         * e.c.l.i_2.b is called with the instance and the activity components before the presenter
         * is set, and the same instance is returned so the calls could be chained.
         */
        private ChatTabFragment injectChatTabFragment(ChatTabFragment instance) {
            e.c.l.i_2.b(instance, AppComponent.this.activityComponents());
            ChatTabFragment_MembersInjector.injectMainPresenter(instance, createMainPresenter());
            return instance;
        }

        @Override
        public void inject(ChatTabFragment fragment) {
            // The returned fragment is discarded because injection works only through side effects
            // on the given object.
            injectChatTabFragment(fragment);
        }

        /**
         * The constructor is private, so an instance comes from build(), which rejects a builder
         * whose fragment was never seeded.
         */
        private ChatTabSubcomponentImpl(ChatTabSubcomponentBuilder builder) {
            this.fragment = builder.fragment;
        }
    }

    /**
     * Builder half of the chat tab pair: seedInstance stores the fragment, and build turns it into
     * a ChatTabSubcomponentImpl.
     */
    private final class ChatTabSubcomponentBuilder extends ChatTabSubcomponent.Builder {
        private ChatTabFragment fragment;

        @Override
        public ChatTabSubcomponent build() {
            // If seedInstance was never called, fragment is still null and checkBuilderRequirement
            // throws, naming ChatTabFragment, so the implementation is never built with a null
            // fragment.
            Preconditions.checkBuilderRequirement(fragment, ChatTabFragment.class);
            return new ChatTabSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChatTabFragment instance) {
            // checkNotNull throws on a null argument, so a null fragment fails at seeding time
            // rather than later in build; a second call simply replaces the earlier fragment.
            fragment = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Follows the same pattern as the chat tab subcomponent, but each injection fills two fields,
     * a view model and an image request manager.
     */
    private final class BlockConfirmDialogSubcomponent implements BlockConfirmSubcomponent {
        private BlockConfirmDialogFragment fragment;

        /**
         * Despite the name, this returns an AuthorEndViewModel built by
         * BlockConfirmViewModelFactory.provideViewModel from the seeded fragment and the
         * ViewModelFactory fetched from the outer provider on each call.
         */
        private AuthorEndViewModel createPresenter() {
            return BlockConfirmViewModelFactory.provideViewModel(fragment, AppComponent.this.viewModelFactoryProvider.get());
        }

        /**
         * A Glide RequestManager is derived from the seeded fragment, which ties image loading to
         * that fragment; a new one is requested on every injection.
         */
        private RequestManager createRequestManager() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }

        /**
         * Order of writes: e.c.l.e_2.b with the activity components first, then the view model,
         * then the request manager; the instance is returned unchanged.
         */
        private BlockConfirmDialogFragment injectBlockConfirmDialog(BlockConfirmDialogFragment instance) {
            e.c.l.e_2.b(instance, AppComponent.this.activityComponents());
            BlockConfirmDialogFragment_MembersInjector.injectViewModel(instance, createPresenter());
            BlockConfirmDialogFragment_MembersInjector.injectRequestManager(instance, createRequestManager());
            return instance;
        }

        @Override
        public void inject(BlockConfirmDialogFragment fragment) {
            // Injection happens only through the side effects on the fragment, so the value
            // returned by the helper is not needed.
            injectBlockConfirmDialog(fragment);
        }

        /**
         * Copies the fragment the builder was seeded with; every later createPresenter and
         * createRequestManager call uses this stored fragment.
         */
        private BlockConfirmDialogSubcomponent(BlockConfirmDialogSubcomponentBuilder builder) {
            this.fragment = builder.fragment;
        }
    }
}
