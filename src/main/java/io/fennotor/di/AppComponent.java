package io.fennotor.di;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import com.bumptech.glide.RequestManager;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import io.fennotor.DownloadManagerReceiver;
import io.fennotor.AppEvents.EventSource;

import io.fennotor.HolicApp;
import io.fennotor.badge.NotificationHelper;
import io.fennotor.badge.NotificationHelperFactory;
import io.fennotor.badge.SingletonProvider;

import io.fennotor.data.AppDatabase;
import io.fennotor.data.AppDatabaseFactory;
import io.fennotor.data.AuthRetryTransformer;
import io.fennotor.data.AuthRetryTransformerFactory;
import io.fennotor.data.InMemoryDatabase;
import io.fennotor.data.InMemoryDatabaseFactory;
import io.fennotor.data.NetworkModule;
import io.fennotor.data.NetworkModuleFactory;
import io.fennotor.data.SessionStore;
import io.fennotor.data.admin.AdminPreferences;
import io.fennotor.data.admin.AdminPreferencesFactory;
import io.fennotor.data.admin.AdminSettings;
import io.fennotor.data.admin.AdminSettingsFactory;
import io.fennotor.data.author.AuthorApiFactory;
import io.fennotor.data.author.AuthorDaoFactory;
import io.fennotor.data.author.AuthorRepositoryFactory;
import io.fennotor.data.author.InMemoryAuthorDaoFactory;
import io.fennotor.data.block.BlockApi;
import io.fennotor.data.block.BlockRepository;
import io.fennotor.data.board.BoardApiFactory;
import io.fennotor.data.board.BoardRepositoryFactory;
import io.fennotor.data.common.AppRepositoryFactory;
import io.fennotor.data.common.CommonApiProvider;
import io.fennotor.data.common.CommonDaoProvider;
import io.fennotor.data.common.CommonPreferences;
import io.fennotor.data.common.CommonPreferencesProvider;
import io.fennotor.data.common.LikedStoryDao;
import io.fennotor.data.common.NotiDaoProvider;
import io.fennotor.data.common.ReadStoryMetadataDaoProvider;
import io.fennotor.data.download.DownloadFixerFactory;
import io.fennotor.data.download.DownloadMigratorFactory;
import io.fennotor.data.download.MigrationPrefsFactory;
import io.fennotor.data.follow.FollowApiFactory;
import io.fennotor.data.follow.FollowRepositoryFactory;
import io.fennotor.data.moment.MomentApi;
import io.fennotor.data.moment.MomentApiFactory;
import io.fennotor.data.moment.MomentAuthorDaoFactory;
import io.fennotor.data.moment.MomentAuthorInfoDaoFactory;
import io.fennotor.data.moment.MomentRepositoryFactory;
import io.fennotor.data.noti.NotiApiFactory;
import io.fennotor.data.noti.NotiRepositoryFactory;
import io.fennotor.data.nps.NpsRepository;
import io.fennotor.data.pick.PickApiFactory;
import io.fennotor.data.pick.PickRepositoryFactory;
import io.fennotor.data.punish.PunishApiFactory;
import io.fennotor.data.punish.PunishRepositoryFactory;
import io.fennotor.data.search.SearchDaoFactory;
import io.fennotor.data.search.SearchHistoryDaoFactory;
import io.fennotor.data.search.SearchModuleRecentQueryDaoFactory;
import io.fennotor.data.search.SearchModuleSearchApiFactory;
import io.fennotor.data.search.SearchRecommendDaoFactory;
import io.fennotor.data.search.SearchRepositoryFactory;
import io.fennotor.data.settings.SettingsApiFactory;
import io.fennotor.data.settings.SettingsRepository;
import io.fennotor.data.settings.SettingsRepositoryFactory;
import io.fennotor.data.stat.StatApiFactory;
import io.fennotor.data.stat.StatRepositoryFactory;
import io.fennotor.data.story.StoryApiFactory;
import io.fennotor.data.story.StoryMetaDaoFactory;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.story.StoryRepositoryFactory;
import io.fennotor.data.story.StoryViewInfoDaoFactory;
import io.fennotor.data.story.feedstory.FeedStoryDaoFactory;
import io.fennotor.data.story.feedstory.FeedStoryInfoDaoFactory;
import io.fennotor.data.story.feedstory.FeedStoryListInfoDaoFactory;
import io.fennotor.data.story.feedstory.FeedStoryRepositoryFactory;
import io.fennotor.data.story.feedstory.FeedTagDaoFactory;
import io.fennotor.data.story.mystory.MyStoryApiFactory;
import io.fennotor.data.story.mystory.MyStoryCacheFactory;
import io.fennotor.data.story.mystory.MyStoryRepositoryFactory;
import io.fennotor.data.talk.ActorDao;
import io.fennotor.data.talk.ActorDaoFactory;
import io.fennotor.data.talk.TalkApiFactory;
import io.fennotor.data.talk.TalkDaoFactory;
import io.fennotor.data.talk.TalkRepositoryFactory;
import io.fennotor.data.upload.UploadApiFactory;
import io.fennotor.data.upload.UploadRepositoryFactory;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.user.LoginPrefsFactory;
import io.fennotor.data.user.PunishmentRepository;
import io.fennotor.data.user.PunishmentRepositoryFactory;
import io.fennotor.data.user.UserApiFactory;
import io.fennotor.data.user.UserRepository;
import io.fennotor.data.user.UserRepository2Factory;
import io.fennotor.data.user.UserRepositoryFactory;
import io.fennotor.data.user.UserSource;
import io.fennotor.data.userlist.UserDao_Factory;
import io.fennotor.data.userlist.UserInfoDao_Factory;
import io.fennotor.data.userlist.UserListInfoDao_Factory;
import io.fennotor.data.userlist.UserListManager_Factory;
import io.fennotor.data.userlist.UserListStore;
import io.fennotor.data.userlist.block.BlockUserDao;
import io.fennotor.data.web.ApiServiceFactory;
import io.fennotor.data.web.WebRepoFactory;
import io.fennotor.deeplink.DeepLinkParser;
import io.fennotor.error.ErrorAlertHandler;
import io.fennotor.error.ErrorHandler;
import io.fennotor.error.ErrorHandler2;
import io.fennotor.error.ErrorHandler2Factory;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.error.ErrorHandlerDependencyFactory;
import io.fennotor.error.ErrorHandlerFactory;
import io.fennotor.error.ErrorHandlerMembersInjector;
import io.fennotor.error.ErrorReporter;
import io.fennotor.error.ErrorResolver;
import io.fennotor.error.InjectedErrorHandlerFactory;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.extension.aac.LifecycleProvider;
import io.fennotor.fcm.HolicFirebaseMessagingService;
import io.fennotor.fcm.PushData;
import io.fennotor.fcm.PushHandlerFactory;
import io.fennotor.imagepicker.BaseImagePickerViewModelFactory;
import io.fennotor.imagepicker.FolderListViewModelFactory;
import io.fennotor.imagepicker.ImagePickerViewModel;
import io.fennotor.imagepicker.ImagePickerViewModelFactory;
import io.fennotor.imagepicker.MediaListViewModel;
import io.fennotor.imagepicker.MultiImagePickerActivity;
import io.fennotor.imagepicker.MultiImagePickerFolderListFragment;
import io.fennotor.imagepicker.MultiImagePickerFolderListFragmentMembersInjector;
import io.fennotor.imagepicker.MultiImagePickerFragment;
import io.fennotor.imagepicker.MultiImagePickerFragmentMembersInjector;
import io.fennotor.imagepicker.MultiImagePickerMembersInjector;
import io.fennotor.imagepicker.MultiImagePickerPreviewFolderListFragment;
import io.fennotor.imagepicker.*;
import io.fennotor.imagepicker.PreviewFolderListFragmentMembersInjector;
import io.fennotor.imagepicker.ProgressCounterFactory;
import io.fennotor.imagepicker.popup.progress.ProgressCounter;
import io.fennotor.imagepicker.popup.progress.ProgressCountingDialogFragment;
import io.fennotor.imagepicker.popup.progress.ProgressCountingDialogFragment_MembersInjector;
import io.fennotor.imagepicker.popup.progress.ProgressCountingViewModelFactory;
import io.fennotor.imagepicker.popup.retry.RetryDialogFragment;
import io.fennotor.imagepicker.popup.retry.RetryDialogFragment_MembersInjector;
import io.fennotor.imagepicker.popup.retry.RetryViewModel;
import io.fennotor.imagepicker.popup.retry.RetryViewModelFactory;
import io.fennotor.imagepicker.withpreview.ActivityPickerViewModelFactory;
import io.fennotor.imagepicker.withpreview.MultiImagePickerWithPreviewActivity;
import io.fennotor.imagepicker.withpreview.MultiImagePickerWithPreviewActivityInjector;
import io.fennotor.imagepicker.withpreview.MultiImagePickerWithPreviewFragment;
import io.fennotor.login.SnsAuthManager;
import io.fennotor.login.SnsAuthManagerFactory;
import io.fennotor.login.SnsAuthManagerMembersInjector;
import io.fennotor.auth.AuthManager_Factory;
import io.fennotor.data.ConfigSourceFactory;
import io.fennotor.migration.MigrationActivity;
import io.fennotor.migration.MigrationMembersInjector;
import io.fennotor.migration.MigrationService;
import io.fennotor.presentation.AppStateManager;
import io.fennotor.presentation.AppStateManagerFactory;
import io.fennotor.presentation.LaunchActivity;
import io.fennotor.presentation.SchemeLaunchActivity;
import io.fennotor.presentation.actorediting.ActorEditingDialogFragment;
import io.fennotor.presentation.actorediting.ActorEditingDialogFragment_MembersInjector;


import io.fennotor.presentation.actorediting.ActorEditingViewModel;

import io.fennotor.presentation.agreement.AgreementDetailFragment;
import io.fennotor.presentation.agreement.AgreementFragment;
import io.fennotor.presentation.agreement.AgreementFragmentMembersInjector;
import io.fennotor.presentation.agreement.AgreementFragmentPresenterFactory;
import io.fennotor.presentation.agreement.AgreementDialogFragment;
import io.fennotor.presentation.agreement.AgreementViewModel;
import io.fennotor.presentation.author.AuthorEndContract;
import io.fennotor.presentation.author.AuthorFragment;
import io.fennotor.presentation.author.AuthorFragmentImagePickerModule_ProvideImagePickerFactory;
import io.fennotor.presentation.author.AuthorFragmentMembersInjector;
import io.fennotor.presentation.author.AuthorFragmentModule_ProvideAuthorEndContractFactory;
import io.fennotor.presentation.authorediting.AuthorEditingActivity;
import io.fennotor.presentation.authorediting.AuthorEditingFragment;
import io.fennotor.presentation.authorediting.AuthorEditingFragmentViewModelFactory;
import io.fennotor.presentation.authorediting.AuthorEditingViewModelFactory;
import io.fennotor.presentation.authorend.AuthorEndActivity;
import io.fennotor.presentation.authorend.AuthorEndActivityViewModelFactory;
import io.fennotor.presentation.authorend.AuthorEndFragment;
import io.fennotor.presentation.authorend.AuthorEndFragmentMembersInjector;
import io.fennotor.presentation.authorend.AuthorEndFragmentViewModelFactory;
import io.fennotor.presentation.authorend.AuthorEndViewModel;
import io.fennotor.presentation.authorend.AuthorEndViewModel_Factory;
import io.fennotor.presentation.authorend.authorenddialog.AuthorEndMenuDialogFragment;
import io.fennotor.presentation.authorend.authorenddialog.AuthorEndMenuDialogFragment_MembersInjector;
import io.fennotor.presentation.authorend.authorenddialog.AuthorEndMenuViewModelFactory;
import io.fennotor.presentation.authorend.authorenddialog.BlockConfirmDialogFragment;
import io.fennotor.presentation.authorend.authorenddialog.BlockConfirmDialogFragment_MembersInjector;
import io.fennotor.presentation.authorend.authorenddialog.BlockConfirmViewModelFactory;
import io.fennotor.presentation.authorlist.AuthorListDialogFragment;
import io.fennotor.presentation.authorlist.AuthorListViewModel_Factory;
import io.fennotor.presentation.banner.BannerDialogFragment;
import io.fennotor.presentation.banner.BannerDialogMembersInjector;
import io.fennotor.presentation.banner.BannerViewModel;
import io.fennotor.presentation.banner.BannerViewModelModule_ProvideBannerViewModelFactory;
import io.fennotor.presentation.chat.ChatViewModelFactory;
import io.fennotor.presentation.chat.chatlist.ChatListActivity;
import io.fennotor.presentation.chat.chatlist.ChatListFragment;
import io.fennotor.presentation.chat.chatlist.ChatListFragment_MembersInjector;
import io.fennotor.presentation.chat.chatlist.ChatListMainPresenterFactory;
import io.fennotor.presentation.chat.chatlist.ChatListMenuDialogFragment;
import io.fennotor.presentation.chat.chatlist.ChatListViewModel;
import io.fennotor.presentation.chat.chatlist.ChatListViewModelFactory;
import io.fennotor.presentation.chat.chatroom.ChatBaseActivity;
import io.fennotor.presentation.chat.chatroom.ChatBaseActivityMembersInjector;
import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;
import io.fennotor.presentation.chat.chatroom.ChatRoomViewModelFactory;
import io.fennotor.presentation.chat.chatroom.group.GroupChatMainFragment;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatMainChatRoomViewModelFactory;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatMainFragment;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatMainFragment_MembersInjector;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatMainImageCropperFactory;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatMainImagePickerFactory;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatMainViewModelFactory;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatMainYoutubeResultRequesterFactory;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatMenuFragment;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatNavigationChatRoomViewModelFactory;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatNavigationFragment;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatNavigationFragment_MembersInjector;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatNavigationViewModelFactory;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatViewModel;
import io.fennotor.presentation.chat.chatroom.group.GroupChatMemberFragment;
import io.fennotor.presentation.chat.chatroom.group.GroupChatSettingFragment;
import io.fennotor.presentation.chat.chatroom.groupchat.GroupChatNavigationFragment;
import io.fennotor.presentation.chat.editor.GroupChatEditorActivity;
import io.fennotor.presentation.chat.editor.GroupChatEditorFragment;
import io.fennotor.presentation.chat.following.ChatFollowingActivity;

import io.fennotor.presentation.chat.following.ChatFollowingFragment;
import io.fennotor.presentation.chat.following.ChatFollowingFragment_MembersInjector;

import io.fennotor.presentation.chat.following.FollowingViewModel;
import io.fennotor.presentation.chathome.ChatHomeFragment;
import io.fennotor.presentation.comment.CommentActivity;
import io.fennotor.presentation.comment.CommentActivityViewModelFactory;
import io.fennotor.presentation.comment.CommentFragment;
import io.fennotor.presentation.comment.CommentFragmentMembersInjector;
import io.fennotor.presentation.comment.CommentFragmentViewModelFactory;
import io.fennotor.presentation.comment.CommentViewModel;
import io.fennotor.presentation.common.ConfirmDialogFragment;
import io.fennotor.presentation.common.media.ImageCropper;
import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.presentation.detail.DetailActivity;
import io.fennotor.presentation.detail.DetailFragment;
import io.fennotor.presentation.detail.DetailFragment_MembersInjector;
import io.fennotor.presentation.detail.DetailMenuDialogFragment;
import io.fennotor.presentation.detail.StoryDetailViewModelFactory;
import io.fennotor.presentation.email.EmailActivity;
import io.fennotor.presentation.email.EmailFragment;
import io.fennotor.presentation.event.LogoEventActivity;
import io.fennotor.presentation.event.LogoEventFragment;
import io.fennotor.presentation.export.BaseSizeChooserFragment_MembersInjector;
import io.fennotor.presentation.export.ExportFragment;
import io.fennotor.presentation.export.ExportFragment_MembersInjector;
import io.fennotor.presentation.export.ExportViewModel;
import io.fennotor.presentation.export.ExportViewModelFactory;
import io.fennotor.presentation.export.SizeChooserFragment;
import io.fennotor.presentation.export.SizeChooserViewModelFactory;
import io.fennotor.presentation.export.ThemeChooserFragment;
import io.fennotor.presentation.export.ThemeChooserViewModelFactory;
import io.fennotor.presentation.export.maker.VideoExporterFactory;
import io.fennotor.presentation.export.maker.VideoExporterFactory2;
import io.fennotor.presentation.feed.AllFeedViewModel;
import io.fennotor.presentation.feed.AllFeedViewModelFactory;
import io.fennotor.presentation.feed.DeprecatedFeedViewModel_Factory;
import io.fennotor.presentation.feed.ExploreFeedViewModelFactory;
import io.fennotor.presentation.feed.FeedFragment;
import io.fennotor.presentation.feed.FeedListFragment;
import io.fennotor.presentation.feed.MyPageFeedViewModel;
import io.fennotor.presentation.feed.MyPageFeedViewModel2;
import io.fennotor.presentation.feed.MyPageFeedViewModelFactory;

import io.fennotor.presentation.feed.StoryFeedViewModelFactory;
import io.fennotor.presentation.feed.StoryTypeFeedViewModelFactory;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryActivity;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryActivityModule_ProvideViewModelFactory;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryActivity_MembersInjector;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryFragmentModule_ProvideViewModelFactory;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryHomeFragment;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryHomeFragment_MembersInjector;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryViewModel;
import io.fennotor.presentation.feedstorymenu.FeedMenuDialogFragment;
import io.fennotor.presentation.feedstorymenu.FeedMenuDialogFragment_MembersInjector;
import io.fennotor.presentation.feedstorymenu.FeedMenuViewModel;
import io.fennotor.presentation.feedstorymenu.FeedMenuViewModelProvideFactory;
import io.fennotor.presentation.feedview.FeedStoryInfoFragment;
import io.fennotor.presentation.feedview.FeedStoryInfoFragment_MembersInjector;
import io.fennotor.presentation.feedview.FeedViewActivity;
import io.fennotor.presentation.feedview.FeedViewFragment;
import io.fennotor.presentation.feedview.FeedViewMenuDialogFragment;
import io.fennotor.presentation.feedview.FeedViewModel;
import io.fennotor.presentation.feedview.FeedViewModelFactory;
import io.fennotor.presentation.home.HomeFragment;
import io.fennotor.presentation.home.HomeTabViewModel;
import io.fennotor.presentation.home.HomeViewModel;
import io.fennotor.presentation.imagepick.ImagePickMenuDialogFragment;
import io.fennotor.presentation.invite.InviteFragment;
import io.fennotor.presentation.library.LibraryActivity;
import io.fennotor.presentation.library.LibraryAllFeedViewModelModule_ProvideAllFeedViewModelFactory;
import io.fennotor.presentation.library.LibraryFragment;
import io.fennotor.presentation.library.LibraryFragmentMembersInjector;
import io.fennotor.presentation.library.LibraryMyPageFeedViewModel2Module_ProvideLibraryFeedViewModel2Factory;
import io.fennotor.presentation.library.LibraryMyPageFeedViewModelModule_ProvideMyPageFeedViewModelFactory;
import io.fennotor.presentation.library.LibraryViewModel;
import io.fennotor.presentation.library.LibraryViewModelFactory;
import io.fennotor.presentation.library.LibraryViewModelModule_ProvideLibraryViewModelFactory;
import io.fennotor.presentation.library.ReadStoryTop10Fragment;
import io.fennotor.presentation.library.ReadStoryTop10FragmentMembersInjector;
import io.fennotor.presentation.library.ReadStoryTop10ViewModelModule_ProvideReadStoryTop10ViewModelFactory;
import io.fennotor.presentation.login.LoginFragment;
import io.fennotor.presentation.login.LoginFragment_MembersInjector;
import io.fennotor.presentation.login.LoginViewModel;
import io.fennotor.presentation.login.LoginViewModelFactory;
import io.fennotor.presentation.main.MainActivity;
import io.fennotor.presentation.main.MainPresenter;
import io.fennotor.presentation.main.MainPresenterFactory;
import io.fennotor.presentation.main.UpdateDialogFragment;
import io.fennotor.presentation.maintab.MainTabFragment;
import io.fennotor.presentation.maintab.MainTabViewModelFactory;
import io.fennotor.presentation.media.MediaItemFragment;
import io.fennotor.presentation.media.MediaInfiniteActivity;
import io.fennotor.presentation.media.MediaInfiniteFragment;
import io.fennotor.presentation.media.MediaListFragment;
import io.fennotor.presentation.moment.MomentCommentFragment;
import io.fennotor.presentation.moment.MomentDetailFragment;
import io.fennotor.presentation.moment.MomentDetailFragmentInjector;
import io.fennotor.presentation.moment.MomentDetailListViewModelModule;
import io.fennotor.presentation.moment.MomentDetailViewModelModule;
import io.fennotor.presentation.moment.MomentInfiniteActivity;
import io.fennotor.presentation.moment.MomentInfiniteFragment;
import io.fennotor.presentation.moment.MomentItemFragment;
import io.fennotor.presentation.moment.MomentListFragment;
import io.fennotor.presentation.moment.MomentListViewModel;
import io.fennotor.presentation.moment.MomentViewModel;
import io.fennotor.presentation.moment.MomentViewModel2;
import io.fennotor.presentation.moment.MomentViewModelFactory2;
import io.fennotor.presentation.moment.dialog.EmotionChooserDialogFragment;
import io.fennotor.presentation.moment.dialog.EmotionChooserDialogFragmentInjector;
import io.fennotor.presentation.moment.dialog.EmotionChooserViewModelModule;
import io.fennotor.presentation.moment.dialog.MomentGuideDialogFragment;
import io.fennotor.presentation.moment.dialog.MomentGuideDialogFragmentInjector;
import io.fennotor.presentation.moment.dialog.MomentGuideResourceModule;
import io.fennotor.presentation.moment.dialog.MomentGuideViewModel;
import io.fennotor.presentation.moment.dialog.MomentGuideViewModelModule;
import io.fennotor.presentation.moment.dialog.MomentRemoveDialogFragment;
import io.fennotor.presentation.moment.dialog.MomentRemoveDialogFragmentInjector;
import io.fennotor.presentation.moment.dialog.MomentRemoveViewModelModule;

import io.fennotor.presentation.mystory.MyStoryFragment;
import io.fennotor.presentation.mystory.MyStoryFragment_MembersInjector;
import io.fennotor.presentation.mystory.MyStoryListFragment;
import io.fennotor.presentation.mystory.MyStoryListFragment_MembersInjector;
import io.fennotor.presentation.mystory.MyStoryListViewModel;


import io.fennotor.presentation.mystory.MyStoryViewModel_Factory;
import io.fennotor.presentation.mystorymenu.StoryMenuDialogFragment;
import io.fennotor.presentation.mystorymenu.StoryMenuDialogFragment_MembersInjector;
import io.fennotor.presentation.mystorymenu.StoryMenuViewModel;
import io.fennotor.presentation.mystorymenu.StoryMenuViewModelFactory;
import io.fennotor.presentation.noti.NotiActivity;
import io.fennotor.presentation.noti.NotiFragment;
import io.fennotor.presentation.noti.NotiFragment_MembersInjector;
import io.fennotor.presentation.noti.NotiMenuDialogFragment;
import io.fennotor.presentation.noti.NotiMenuDialogFragment_MembersInjector;
import io.fennotor.presentation.noti.NotiMenuViewModelFactory;
import io.fennotor.presentation.noti.NotiViewModel;
import io.fennotor.presentation.noti.NotiViewModelFactory;
import io.fennotor.presentation.onboarding.OnboardingFragment;
import io.fennotor.presentation.onboarding.OnboardingPageFragment;
import io.fennotor.presentation.pickselect.PickReselectActivity;
import io.fennotor.presentation.pickselect.PickReselectFragment;
import io.fennotor.presentation.AppPreferences;
import io.fennotor.presentation.search.SearchTabFragmentMembersInjector;
import io.fennotor.presentation.export.ThemeChooserFragmentMembersInjector;
import io.fennotor.presentation.userrecommend.UserRecommendFragmentMembersInjector;

import io.fennotor.presentation.preview.PreviewActivity;
import io.fennotor.presentation.preview.PreviewFragment;
import io.fennotor.presentation.preview.PreviewFragment_MembersInjector;
import io.fennotor.presentation.preview.PreviewMenuDialogFragment;
import io.fennotor.presentation.preview.PreviewMenuDialogFragmentMembersInjector;
import io.fennotor.presentation.preview.PreviewViewModel;
import io.fennotor.presentation.preview.PreviewViewModelFactory;
import io.fennotor.presentation.publish.StoryPublishDialogFragment;
import io.fennotor.presentation.publish.StoryPublishDialogFragment_MembersInjector;
import io.fennotor.presentation.publish.StoryPublishViewModel;
import io.fennotor.presentation.publish.StoryPublishViewModelModule_ProvidePublishViewModelFactory;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.presentation.push.PushDialogFragmentInjector;
import io.fennotor.presentation.rate.RateDialogFragment;
import io.fennotor.presentation.rate.RateDialogFragment_MembersInjector;
import io.fennotor.presentation.rate.RateProvidesFactory;
import io.fennotor.presentation.rate.RateViewModel;
import io.fennotor.presentation.readstory.ReadStoryActivity;
import io.fennotor.presentation.readstory.ReadStoryFragment;
import io.fennotor.presentation.readstory.ReadStoryFragment_MembersInjector;
import io.fennotor.presentation.readstory.ReadStoryProvidesFactory;
import io.fennotor.presentation.readstory.ReadStoryViewModel;
import io.fennotor.presentation.readstory.ReadStoryViewModel_Factory;
import io.fennotor.presentation.remove.StoryRemoveDialogFragment;
import io.fennotor.presentation.remove.StoryRemoveDialogFragment_MembersInjector;
import io.fennotor.presentation.remove.StoryRemoveModule_ProvideViewModelFactory;
import io.fennotor.presentation.remove.StoryRemoveViewModel;
import io.fennotor.presentation.remove.StoryRemoveViewModel_Factory;
import io.fennotor.presentation.report.ReportMenuDialogFragment;
import io.fennotor.presentation.report.ReportReasonDialogFragment;
import io.fennotor.presentation.report.ReportReasonDialogFragment_MembersInjector;
import io.fennotor.presentation.report.ReportViewModel;
import io.fennotor.presentation.report.ReportViewModelProvidesFactory;
import io.fennotor.presentation.report.ReportWarningDialogFragment;
import io.fennotor.presentation.report.reportuser.ReportUserMenuDialogFragment;
import io.fennotor.presentation.report.reportuser.ReportUserWarningDialogFragment;
import io.fennotor.presentation.search.SearchActivity;
import io.fennotor.presentation.search.SearchAuthorFragment;
import io.fennotor.presentation.search.SearchBaseFragmentMembersInjector;
import io.fennotor.presentation.search.SearchResultFragment;
import io.fennotor.presentation.search.SearchStoryFragment;
import io.fennotor.presentation.search.SearchTabFragment;

import io.fennotor.presentation.search.SearchTagFragment;
import io.fennotor.presentation.search.SearchTalkFragment;
import io.fennotor.presentation.search.SearchUserFragment;
import io.fennotor.presentation.search.SearchViewModel;
import io.fennotor.presentation.search.author.SearchAuthorModule_ProvideSearchViewModelFactory;
import io.fennotor.presentation.search.home.SearchHomeFragment;
import io.fennotor.presentation.search.home.SearchHomeFragment_MembersInjector;
import io.fennotor.presentation.search.home.SearchHomeViewModel;
import io.fennotor.presentation.search.home.SearchHomeViewModelFactory;
import io.fennotor.presentation.search.home.tagstory.SearchHomeTagStoryItemFragment;
import io.fennotor.presentation.search.recentquery.RecentQueryFragment;
import io.fennotor.presentation.search.recentquery.RecentQueryModule_ProvideViewModelFactory;
import io.fennotor.presentation.search.story.StoryViewModelFactory;
import io.fennotor.presentation.search.suggestquery.SuggestQueryFragment;
import io.fennotor.presentation.search.tag.SearchTagModule_ProvideViewModelFactory;
import io.fennotor.presentation.settings.SettingsAccountActivity;
import io.fennotor.presentation.settings.SettingsAccountFragment;
import io.fennotor.presentation.settings.SettingsAccountFragment_MembersInjector;

import io.fennotor.presentation.settings.SettingsActivity;
import io.fennotor.presentation.settings.SettingsFragment;
import io.fennotor.presentation.settings.SettingsFragment_MembersInjector;
import io.fennotor.presentation.settings.SettingsInfoActivity;
import io.fennotor.presentation.settings.SettingsInfoFragment;
import io.fennotor.presentation.settings.SettingsInfoFragment_MembersInjector;

import io.fennotor.presentation.settings.SettingsNicknameActivity;
import io.fennotor.presentation.settings.SettingsNicknameFragment;
import io.fennotor.presentation.settings.SettingsNicknameFragment_MembersInjector;

import io.fennotor.presentation.settings.SettingsViewModel;
import io.fennotor.presentation.settings.SettingsViewModelFactory;
import io.fennotor.presentation.settings.SettingsViewModel_Factory;
import io.fennotor.presentation.settings.admin.LocaleRegionModifyFragment;
import io.fennotor.presentation.settings.admin.LocaleRegionModifyFragment_MembersInjector;
import io.fennotor.presentation.settings.admin.LocaleRegionSelectActivity;
import io.fennotor.presentation.settings.admin.LocaleRegionViewModel;
import io.fennotor.presentation.settings.admin.LocaleRegionViewModelFactory;
import io.fennotor.presentation.settings.deleteaccount.DeleteAccountActivity;
import io.fennotor.presentation.settings.deleteaccount.DeleteAccountFragment;
import io.fennotor.presentation.settings.deleteaccount.DeleteAccountFragment_MembersInjector;
import io.fennotor.presentation.settings.deleteaccount.DeleteAccountViewModel;
import io.fennotor.presentation.settings.deleteaccount.DeleteAccountViewModel_ProvideFactory;
import io.fennotor.presentation.settings.push.PushNotificationsActivity;
import io.fennotor.presentation.settings.push.PushNotificationsFragment;
import io.fennotor.presentation.settings.push.PushNotificationsFragment_MembersInjector;
import io.fennotor.presentation.settings.push.PushNotificationsModule_ProvidePushViewModelFactory;
import io.fennotor.presentation.settings.push.PushNotificationsModule_ProvideSettingsViewModelFactory;
import io.fennotor.presentation.settings.push.PushNotificationsViewModel;
import io.fennotor.presentation.share.StoryShareDialogFragment;
import io.fennotor.presentation.share.StoryShareDialogFragment_MembersInjector;
import io.fennotor.presentation.share.StoryShareViewModel;

import io.fennotor.presentation.share.StoryShareViewModel_Factory;
import io.fennotor.presentation.sortmenu.SortMenuDialogFragment;
import io.fennotor.presentation.sortmenu.SortMenuDialogFragment_MembersInjector;
import io.fennotor.presentation.sortmenu.SortMenuListener;
import io.fennotor.presentation.sortmenu.SortMenuModule_ProvideListenerFactory;
import io.fennotor.presentation.talk.ActorViewModelFactory;
import io.fennotor.presentation.talk.AddHashTagFragment;
import io.fennotor.presentation.talk.CommentFooterProvider;
import io.fennotor.presentation.talk.CommentHelperFactory;
import io.fennotor.presentation.talk.FragmentHelperProvider;
import io.fennotor.presentation.talk.FragmentYoutubeProvider;
import io.fennotor.presentation.talk.HashTagActivity;
import io.fennotor.presentation.talk.HashTagActivityInjector;
import io.fennotor.presentation.talk.HashTagViewModel;
import io.fennotor.presentation.talk.HashTagViewModelFactory;
import io.fennotor.presentation.talk.HashTagViewModel_Factory;
import io.fennotor.presentation.talk.HelperProviderFactory;
import io.fennotor.presentation.talk.SharedViewModelFactory;
import io.fennotor.presentation.talk.TalkActivity;
import io.fennotor.presentation.talk.TalkActivityInjector;
import io.fennotor.presentation.talk.TalkBlogFragment;
import io.fennotor.presentation.talk.TalkBlogFragmentInjector;
import io.fennotor.presentation.talk.TalkBlogViewModelProviderFactory;
import io.fennotor.presentation.talk.TalkEditorViewModel;
import io.fennotor.presentation.talk.TalkFragment;
import io.fennotor.presentation.talk.TalkFragmentFactory;
import io.fennotor.presentation.talk.TalkFragment_MembersInjector;
import io.fennotor.presentation.talk.TalkHelperProviderFactory;
import io.fennotor.presentation.talk.TalkInjectorBinder;
import io.fennotor.presentation.talk.TalkSelectFragmentDialog;
import io.fennotor.presentation.talk.TalkSelectFragmentDialogInjector;
import io.fennotor.presentation.talk.TalkSelectProvider;
import io.fennotor.presentation.talk.TalkViewModel;
import io.fennotor.presentation.talk.TalkViewModel2;
import io.fennotor.presentation.talk.TalkViewModel3;
import io.fennotor.presentation.talk.TalkViewModelFactory;
import io.fennotor.presentation.talk.TalkViewModelFactory2;
import io.fennotor.presentation.talk.TalkViewModelProvider;
import io.fennotor.presentation.talk.TalkViewModelProviderFactory;
import io.fennotor.presentation.talk.YoutubeControllerFactory;
import io.fennotor.presentation.talk.media.TalkMediaActivity;
import io.fennotor.presentation.talk.media.TalkMediaActivity_MembersInjector;
import io.fennotor.presentation.talk.media.TalkMediaFragment;
import io.fennotor.presentation.talk.media.TalkMediaViewModel_Factory;
import io.fennotor.presentation.talk.moment.TalkMomentActivity;
import io.fennotor.presentation.talk.moment.TalkMomentFragment;
import io.fennotor.presentation.talk.moment.TalkMomentViewModelFactory;
import io.fennotor.presentation.userlist.UserListFragment;
import io.fennotor.presentation.userlist.UserListFragment_MembersInjector;
import io.fennotor.presentation.userlist.UserListViewModel;
import io.fennotor.presentation.userlist.UserListViewModelFactory;
import io.fennotor.presentation.userlist.block.BlockUserListActivity;
import io.fennotor.presentation.userlist.follower.FollowerUserListActivity;
import io.fennotor.presentation.userlist.follower.FollowerUserListMembersInjector;
import io.fennotor.presentation.userlist.follower.FollowerUserListViewModelFactory;
import io.fennotor.presentation.userlist.following.FollowingUserListActivity;
import io.fennotor.presentation.userlist.following.FollowingUserListMembersInjector;
import io.fennotor.presentation.userlist.following.FollowingUserListViewModelFactory;
import io.fennotor.presentation.userlist.like.LikeUserListActivity;
import io.fennotor.presentation.userlist.like.LikeUserListMembersInjector;
import io.fennotor.presentation.userlist.like.LikeUserListViewModelFactory;
import io.fennotor.presentation.userrecommend.UserRecommendActivity;
import io.fennotor.presentation.userrecommend.UserRecommendActivity_MembersInjector;
import io.fennotor.presentation.userrecommend.UserRecommendFragment;
import io.fennotor.presentation.userrecommend.UserRecommendListFragment;
import io.fennotor.presentation.userrecommend.UserRecommendListFragmentInjector;
import io.fennotor.presentation.userrecommend.UserRecommendListViewModelModule;
import io.fennotor.presentation.userrecommend.UserRecommendViewModel;
import io.fennotor.presentation.userrecommend.UserRecommendViewModelFactory;
import io.fennotor.presentation.userrecommend.UserRecommendViewModelModule;
import io.fennotor.presentation.verify.PhoneVerifyActivity;
import io.fennotor.presentation.verify.PhoneVerifyFragment;
import io.fennotor.presentation.viewer.ActivityBlogViewModelFactory;
import io.fennotor.presentation.viewer.ActivityViewerViewModelFactory;
import io.fennotor.presentation.viewer.BlogViewModelProvider;
import io.fennotor.presentation.viewer.BlogViewerFragmentInjector;
import io.fennotor.presentation.viewer.FragmentBlogViewModelFactoryAlt;
import io.fennotor.presentation.viewer.FragmentViewerModuleFactory;
import io.fennotor.presentation.viewer.FragmentViewerViewModelFactory;
import io.fennotor.presentation.viewer.MediaViewerViewModel;
import io.fennotor.presentation.viewer.StoryViewerViewModel;
import io.fennotor.presentation.viewer.FragmentManagerBlogViewModelFactory;
import io.fennotor.presentation.viewer.FragmentManagerViewerViewModelFactory;
import io.fennotor.presentation.viewer.ViewerActivityInjector;
import io.fennotor.presentation.viewer.TalkBlogViewerFragment;
import io.fennotor.presentation.viewer.TalkViewerActivity;
import io.fennotor.presentation.viewer.TalkViewerControllerFactory;
import io.fennotor.presentation.viewer.TalkViewerDownloadDialogFragment;
import io.fennotor.presentation.viewer.TalkViewerFragment;
import io.fennotor.presentation.viewer.TalkViewerMenuDialogFragment;
import io.fennotor.presentation.viewer.TalkViewerViewModel;
import io.fennotor.presentation.viewer.FragmentBlogViewModelFactory;

import io.fennotor.presentation.viewer.ViewerDownloadDialogInjector;
import io.fennotor.presentation.viewer.ViewerFragmentInjector;
import io.fennotor.presentation.viewer.ViewerMenuDialogInjector;
import io.fennotor.presentation.viewer.media.ActivityViewModelFactory;
import io.fennotor.presentation.viewer.media.FragmentActivityViewModelFactory;
import io.fennotor.presentation.viewer.media.FragmentViewModelFactory;
import io.fennotor.presentation.viewer.media.ViewerImageFragment;
import io.fennotor.presentation.viewer.media.ViewerImageFragmentInjector;
import io.fennotor.presentation.viewer.media.ViewerMediaActivity;

import io.fennotor.presentation.viewer.media.ViewerNavigationFragmentInjector;
import io.fennotor.presentation.viewer.media.ViewerPagerFragment;
import io.fennotor.presentation.viewer.media.ViewerSingleImageActivity;
import io.fennotor.presentation.viewer.media.ViewerSingleImageFragment;
import io.fennotor.presentation.viewer.media.ViewerSingleImageFragment_MembersInjector;

import io.fennotor.presentation.viewer.media.ViewerSingleVideoFragment;
import io.fennotor.presentation.viewer.media.ViewerVideoFragment;
import io.fennotor.presentation.viewer.media.ViewerVideoFragment_MembersInjector;

import io.fennotor.presentation.webview.HolicWebViewActivity;
import io.fennotor.presentation.webview.HolicWebViewFragment;
import io.fennotor.presentation.webview.HolicWebViewFragment_MembersInjector;
import io.fennotor.presentation.webview.BaseFragmentHelper;
import io.fennotor.presentation.webview.WebViewFragmentMembersInjector;
import io.fennotor.presentation.youtube.YoutubeActivity;
import io.fennotor.presentation.youtube.YoutubeDetailFragment;
import io.fennotor.presentation.youtube.YoutubeDetailFragment_MembersInjector;

import io.fennotor.presentation.youtube.YoutubeFragment;

import io.fennotor.presentation.youtube.YoutubeFragment_MembersInjector;
import io.fennotor.presentation.youtube.YoutubeMenuDialogFragment;
import io.fennotor.presentation.youtube.YoutubeMenuDialogFragment_MembersInjector;

import io.fennotor.presentation.youtube.YoutubeResultRequester;
import io.fennotor.presentation.youtube.YoutubeViewModel;
import io.fennotor.analytics.tracking.AnalyticsTracker;
import io.fennotor.viewmodel.ViewModelFactory;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * Root component holding one subcomponent-builder provider per injectable activity, fragment,
 * dialog, service and receiver type. getInjectorFactories exposes them as a map keyed by class. A
 * type with no field and no entry in that map is not found by a lookup on it, so adding a screen
 * means adding both.
 */
public final class AppComponent implements AppComponent2 {
  /**
   * None of these provider fields is final or initialized where it is declared, so each must be
   * assigned before getInjectorFactories runs. The map captures each field's value at the moment
   * of the put, and assigning a field afterwards does not change a map already built.
   */
  private Provider<MultiImagePickerActivitySubcomponent.Builder> multiImagePickerActivitySubcomponentBuilderProvider;


  private Provider<FeedViewMenuDialogFragmentSubcomponent.Builder> feedViewMenuDialogFragmentSubcomponentBuilderProvider;


  private Provider<ViewerSingleVideoFragmentSubcomponent.Builder> viewerSingleVideoFragmentSubcomponentBuilderProvider;


  private Provider<MultiImagePickerWithPreviewActivitySubcomponent.Builder> multiImagePickerWithPreviewActivitySubcomponentBuilderProvider;


  private Provider<ReportWarningDialogFragmentSubcomponent.Builder> reportWarningDialogFragmentSubcomponentBuilderProvider;


  private Provider<TalkBlogViewerFragmentSubcomponent.Builder> talkBlogViewerFragmentSubcomponentBuilderProvider;


  private Provider<FeedTagStoryActivitySubcomponent.Builder> feedTagStoryActivitySubcomponentBuilderProvider;


  private Provider<ReportUserWarningDialogFragmentSubcomponent.Builder> reportUserWarningDialogFragmentSubcomponentBuilderProvider;


  private Provider<TalkViewerFragmentSubcomponent.Builder> talkViewerFragmentSubcomponentBuilderProvider;


  private Provider<TalkViewerActivitySubcomponent.Builder> talkViewerActivitySubcomponentBuilderProvider;


  private Provider<ReportMenuDialogFragmentSubcomponent.Builder> reportMenuDialogFragmentSubcomponentBuilderProvider;


  private Provider<TalkViewerMenuDialogFragmentSubcomponent.Builder> talkViewerMenuDialogFragmentSubcomponentBuilderProvider;


  private Provider<BlockUserListActivitySubcomponent.Builder> blockUserListActivitySubcomponentBuilderProvider;


  private Provider<ReportUserMenuDialogFragmentSubcomponent.Builder> reportUserMenuDialogFragmentSubcomponentBuilderProvider;


  private Provider<TalkViewerDownloadDialogFragmentSubcomponent.Builder> talkViewerDownloadDialogFragmentSubcomponentBuilderProvider;


  private Provider<PickReselectActivitySubcomponent.Builder> pickReselectActivitySubcomponentBuilderProvider;


  private Provider<ReportReasonDialogFragmentSubcomponent.Builder> reportReasonDialogFragmentSubcomponentBuilderProvider;


  private Provider<AuthorEndMenuDialogFragmentSubcomponent.Builder> authorEndMenuDialogFragmentSubcomponentBuilderProvider;


  private Provider<YoutubeActivitySubcomponent.Builder> youtubeActivitySubcomponentBuilderProvider;


  private Provider<HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;
  private Provider<FeedTagHomeFragmentSubcomponent.Builder> feedTagHomeFragmentSubcomponentBuilderProvider;
  private Provider<BoardHomeFragmentSubcomponent.Builder> boardHomeFragmentSubcomponentBuilderProvider;
  private Provider<BoardFragmentSubcomponent.Builder> boardFragmentSubcomponentBuilderProvider;
  private Provider<ChatTabFragmentSubcomponent.Builder> chatTabFragmentSubcomponentBuilderProvider;


  private Provider<BlockConfirmDialogFragmentSubcomponent.Builder> blockConfirmDialogFragmentSubcomponentBuilderProvider;


  private Provider<ViewerMediaActivitySubcomponent.Builder> viewerMediaActivitySubcomponentBuilderProvider;


  private Provider<SearchHomeFragmentSubcomponent.Builder> searchHomeFragmentSubcomponentBuilderProvider;


  private Provider<YoutubeFragmentSubcomponent.Builder> youtubeFragmentSubcomponentBuilderProvider;


  private Provider<MigrationActivitySubcomponent.Builder> migrationActivitySubcomponentBuilderProvider;


  private Provider<SearchTabFragmentSubcomponent.Builder> searchTabFragmentSubcomponentBuilderProvider;


  private Provider<YoutubeDetailFragmentSubcomponent.Builder> youtubeDetailFragmentSubcomponentBuilderProvider;


  private Provider<LocaleRegionSelectActivitySubcomponent.Builder> localeRegionSelectActivitySubcomponentBuilderProvider;


  private Provider<SearchResultSubcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;


  private Provider<YoutubeMenuDialogFragmentSubcomponent.Builder> youtubeMenuDialogFragmentSubcomponentBuilderProvider;


  private Provider<ChatBaseActivitySubcomponent.Builder> chatBaseActivitySubcomponentBuilderProvider;


  private Provider<SearchStoryFragmentSubcomponent.Builder> searchStoryFragmentSubcomponentBuilderProvider;


  private Provider<LocaleRegionModifyFragmentSubcomponent.Builder> localeRegionModifyFragmentSubcomponentBuilderProvider;


  private Provider<ViewerSingleImageActivitySubcomponent.Builder> viewerSingleImageActivitySubcomponentBuilderProvider;


  private Provider<SearchResultFragmentSubcomponent.Builder> searchAuthorFragmentSubcomponentBuilderProvider;


  private Provider<DirectChatMainFragmentSubcomponent.Builder> directChatMainFragmentSubcomponentBuilderProvider;


  private Provider<ChatListActivitySubcomponent.Builder> chatListActivitySubcomponentBuilderProvider;


  private Provider<SearchTagSubcomponent.Builder> searchTagFragmentSubcomponentBuilderProvider;


  private Provider<DirectChatNavigationFragmentSubcomponent.Builder> directChatNavigationFragmentSubcomponentBuilderProvider;


  private Provider<TalkMediaActivitySubcomponent.Builder> talkMediaActivitySubcomponentBuilderProvider;


  private Provider<SearchTalkFragmentSubcomponent.Builder> searchTalkFragmentSubcomponentBuilderProvider;


  private Provider<ChatHomeFragmentSubcomponent.Builder> chatHomeFragmentSubcomponentBuilderProvider;


  private Provider<TalkMomentActivitySubcomponent.Builder> talkMomentActivitySubcomponentBuilderProvider;


  private Provider<SearchUserFragmentSubcomponent.Builder> searchUserFragmentSubcomponentBuilderProvider;


  private Provider<ChatListFragmentSubcomponent.Builder> chatListFragmentSubcomponentBuilderProvider;



  private Provider<RecentQueryFragmentSubcomponent.Builder> recentQueryFragmentSubcomponentBuilderProvider;


  private Provider<ChatFollowingFragmentSubcomponent.Builder> chatFollowingFragmentSubcomponentBuilderProvider;


  private Provider<MomentInfiniteActivitySubcomponent.Builder> momentInfiniteActivitySubcomponentBuilderProvider;


  private Provider<SuggestQueryFragmentSubcomponent.Builder> suggestQueryFragmentSubcomponentBuilderProvider;


  private Provider<ChatListMenuDialogFragmentSubcomponent.Builder> chatListMenuDialogFragmentSubcomponentBuilderProvider;


  private Provider<HashTagActivitySubcomponent.Builder> hashTagActivitySubcomponentBuilderProvider;


  private Provider<FeedMenuDialogFragmentSubcomponent.Builder> feedMenuDialogFragmentSubcomponentBuilderProvider;


  private Provider<SearchHomeTagStoryItemFragmentSubcomponent.Builder> searchHomeTagStoryItemFragmentSubcomponentBuilderProvider;


  private Provider<UserRecommendActivitySubcomponent.Builder> userRecommendActivitySubcomponentBuilderProvider;


  private Provider<StoryPublishDialogFragmentSubcomponent.Builder> storyPublishDialogFragmentSubcomponentBuilderProvider;


  private Provider<MultiImagePickerWithPreviewFragmentSubcomponent.Builder> multiImagePickerWithPreviewFragmentSubcomponentBuilderProvider;


  private Provider<PhoneVerifyActivitySubcomponent.Builder> phoneVerifyActivitySubcomponentBuilderProvider;


  private Provider<StoryRemoveDialogFragmentSubcomponent.Builder> storyRemoveDialogFragmentSubcomponentBuilderProvider;


  private Provider<TalkMediaFragmentSubcomponent.Builder> talkMediaFragmentSubcomponentBuilderProvider;


  private Provider<LogoEventActivitySubcomponent.Builder> logoEventActivitySubcomponentBuilderProvider;


  private Provider<ConfirmDialogFragmentSubcomponent.Builder> confirmDialogFragmentSubcomponentBuilderProvider;


  private Provider<TalkMomentFragmentSubcomponent.Builder> talkMomentFragmentSubcomponentBuilderProvider;


  private Provider<ChatFollowingActivitySubcomponent.Builder> chatFollowingActivitySubcomponentBuilderProvider;


  private Provider<SortMenuDialogFragmentSubcomponent.Builder> sortMenuDialogFragmentSubcomponentBuilderProvider;



  private Provider<GroupChatEditorActivitySubcomponent.Builder> groupChatEditorActivitySubcomponentBuilderProvider;


  private Provider<ImagePickMenuDialogFragmentSubcomponent.Builder> imagePickMenuDialogFragmentSubcomponentBuilderProvider;


  private Provider<MediaListFragmentSubcomponent.Builder> mediaListFragmentSubcomponentBuilderProvider;


  private Provider<DetailFragmentSubcomponent.Builder> detailFragmentSubcomponentBuilderProvider;


  private Provider<PreviewMenuDialogComponent.Builder> previewMenuDialogFragmentSubcomponentBuilderProvider;


  private Provider<MediaItemFragmentSubcomponent.Builder> mediaItemFragmentSubcomponentBuilderProvider;


  private Provider<ExportFragmentSubcomponent.Builder> exportFragmentSubcomponentBuilderProvider;


  private Provider<LibraryFragmentSubcomponent.Builder> libraryFragmentSubcomponentBuilderProvider;


  private Provider<MomentItemFragmentSubcomponent.Builder> momentInfiniteFragmentSubcomponentBuilderProvider;


  private Provider<SizeChooserFragmentSubcomponent.Builder> sizeChooserFragmentSubcomponentBuilderProvider;


  private Provider<ReadStoryTop10FragmentSubcomponent.Builder> readStoryTop10FragmentSubcomponentBuilderProvider;


  private Provider<MomentListSubcomponent.Builder> momentListFragmentSubcomponentBuilderProvider;


  private Provider<ThemeChooserFragmentSubcomponent.Builder> themeChooserFragmentSubcomponentBuilderProvider;


  private Provider<MyStoryListFragmentSubcomponent.Builder> myStoryListFragmentSubcomponentBuilderProvider;


  private Provider<MomentItemSubcomponent.Builder> momentItemFragmentSubcomponentBuilderProvider;


  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;


  private Provider<LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;


  private Provider<AuthorFragmentSubcomponent2.Builder> authorFragmentSubcomponentBuilderProvider;


  private Provider<EmotionChooserDialogFragmentSubcomponent.Builder> emotionChooserDialogFragmentSubcomponentBuilderProvider;


  private Provider<DetailActivitySubcomponent.Builder> detailActivitySubcomponentBuilderProvider;


  private Provider<MyStoryFragmentSubcomponent.Builder> myStoryFragmentSubcomponentBuilderProvider;


  private Provider<AuthorEndFragmentSubcomponent2.Builder> authorEndFragmentSubcomponentBuilderProvider;


  private Provider<MomentRemoveDialogFragmentSubcomponent.Builder> momentRemoveDialogFragmentSubcomponentBuilderProvider;


  private Provider<SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

  // ---- fields from AppComponent.2 ----

    /**
     * This is held directly, not as a Provider. A reader gets the stored
     * StoryRemoveViewModel_Factory object itself, with no get() step.
     */
    private StoryRemoveViewModel_Factory removeFragmentComponent;

    /**
     * This is a raw Provider, so get() is typed Object here and any reader has to cast the result.
     * The compiler checks nothing about what comes out.
     */
    private Provider untypedProvider;

    /**
     * The BlockRepository singleton (made in initializeViewModelFactories); blockProvider names the
     * same binding for the parts that read it under that name.
     */

    private Provider<BlockRepository> blockRepositoryProvider;

    /**
     * userBlockProvider supplies the BlockUserDao.
     */
    private Provider<BlockUserDao> userBlockProvider;

    private Provider<PreviewFragmentSubcomponent.Builder> previewFragmentSubcomponentBuilderProvider;

    private Provider<UserListStore> userListRepositoryProvider;

    private Provider<SettingsAccountActivitySubcomponent.Builder> settingsAccountActivitySubcomponentBuilderProvider;

    private Provider<SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<BlockRepository> blockProvider;

    private Provider<SettingsInfoActivitySubcomponent.Builder> settingsInfoActivitySubcomponentBuilderProvider;

    private Provider<SettingsAccountFragmentSubcomponent.Builder> settingsAccountFragmentSubcomponentBuilderProvider;

    /**
     * It is held directly as an AuthorEndViewModel_Factory, like removeFragmentComponent, not
     * wrapped in a Provider.
     */
    private AuthorEndViewModel_Factory authorEndComponent;

    private Provider<SettingsNicknameActivitySubcomponent.Builder> settingsNicknameActivitySubcomponentBuilderProvider;

    private Provider<SettingsInfoFragmentSubcomponent.Builder> settingsInfoFragmentSubcomponentBuilderProvider;

    private Provider<ActorDao> actorDaoProvider;


    private Provider<HolicWebViewActivitySubcomponent.Builder> holicWebViewActivitySubcomponentBuilderProvider;

    private Provider<SettingsNicknameFragmentSubcomponent.Builder> settingsNicknameFragmentSubcomponentBuilderProvider;

    /**
     * feedPresenterProvider holds a MyPageFeedViewModelFactory directly, not a Provider.
     */
    private MyPageFeedViewModelFactory feedPresenterProvider;

    private Provider<PreviewActivitySubcomponent.Builder> previewActivitySubcomponentBuilderProvider;

    private Provider<HolicWebViewFragmentSubcomponent.Builder> holicWebViewFragmentSubcomponentBuilderProvider;

    /**
     * This is a raw Provider like untypedProvider, so every read of it needs a cast.
     */
    private Provider rawProvider;

    /**
     * feedComponent holds an AllFeedViewModelFactory directly.
     */
    private AllFeedViewModelFactory feedComponent;

    private Provider<TalkActivitySubcomponent.Builder> talkActivitySubcomponentBuilderProvider;

    private Provider<TalkSelectFragmentDialogSubcomponent.Builder> talkSelectFragmentDialogSubcomponentBuilderProvider;

    private io.fennotor.presentation.feed.FeedViewModelFactory feedViewModelFactory;

    private Provider<FeedViewActivitySubcomponent.Builder> feedViewActivitySubcomponentBuilderProvider;

    private Provider<TalkFragmentSubcomponent.Builder> talkFragmentSubcomponentBuilderProvider;

    /**
     * newReadStoryPresenter calls ReadStoryViewModel_Factory.newInstance through the class, not
     * through this field. Changing this field does not affect how that method builds its view
     * model.
     */
    private ReadStoryViewModel_Factory readStoryPresenter;

    private Provider<EmailActivitySubcomponent.Builder> emailActivitySubcomponentBuilderProvider;

    private Provider<TalkBlogFragmentSubcomponent.Builder> talkBlogFragmentSubcomponentBuilderProvider;

    /**
     * This is a raw Provider, so its get() result must be cast by the reader.
     */
    private Provider momentListCache;


    private Provider<SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;

    private TalkFragmentFactory talkFragmentFactory;

    /**
     * Every new...Presenter method below reads this field. It must be assigned before any of them
     * runs, or applicationProvider.get() throws NullPointerException.
     */
    private Provider<Application> applicationProvider;

  // ---- fields from AppComponent.3 ----

    private Provider<io.fennotor.data.user.LoginPrefs> userProvider;


    private Provider<io.fennotor.data.story.mystory.MyStoryCache>
            myStoryProvider;


    private Provider<io.fennotor.data.board.BoardRepository>
            boardStore;


    private Provider<io.fennotor.data.story.mystory.MyStoryRepository> myStoryListProvider;


    private StoryDetailViewModelFactory detailPresenter;


    private Provider<io.fennotor.data.common.AppRepository> commonDataProvider;


    private VideoExporterFactory exportMaker;


    private Provider<io.fennotor.data.download.MigrationPrefs> dataSourceProvider;


    private VideoExporterFactory2 exportMaker2Presenter;


    private Provider<io.fennotor.data.user.UserRepository> userDataStore;


    private Provider<io.fennotor.data.download.DownloadFixer> dataSource2Provider;


    private ExportViewModelFactory exportPresenter;


    private Provider<io.fennotor.data.download.DownloadMigrator> dataSource3Provider;


    private StoryFeedViewModelFactory feedMenuPresenter;


    private Provider<io.fennotor.error.ErrorHandler2> errorHandlerProvider2;


    private Provider<io.fennotor.error.ErrorHandler4> errorSource;


    private ExploreFeedViewModelFactory feedPresenter2;


    private Provider<io.fennotor.error.ErrorHandler> errorHandlerProvider3;


    private Provider<io.fennotor.presentation.chat.ChatViewModel> chatNavigator;


    private AuthorEditingViewModelFactory authorEditingPresenter;


    private Provider searchApiProvider;


    private AuthorListViewModel_Factory authorListPresenter;


    private Provider<io.fennotor.presentation.AppStateManager> appStateManager;


    private SearchModuleRecentQueryDaoFactory searchRepository;


    private MainTabViewModelFactory mainTabPresenter;


    private SearchDaoFactory searchDaoProvider;


    private Provider followProvider;


    private Provider<io.fennotor.data.SessionStore> configSource;


    private SearchHistoryDaoFactory searchHistoryDaoProvider;


    private Provider<io.fennotor.data.follow.FollowRepository> followSource;


    private Provider<io.fennotor.data.NetworkModule> networkModule;


    private SearchRecommendDaoFactory searchRecommendDaoProvider;


    private FeedViewModelFactory feedViewPresenter;


    private Provider<io.fennotor.data.search.SearchRepository> searchRepositoryProvider;


    private Provider<g.a.p<EventSource>> eventStream;


    private Provider<EventLiveData<DeepLinkParser>>
            extensionProvider;


    private Provider<io.fennotor.data.pick.PickApi> pickApiProvider;


    private Provider<io.fennotor.data.pick.PickRepository> pickRepositoryProvider;


    private Provider authorProvider;


    private MainPresenterFactory mainPresenter;


    private Provider<io.fennotor.data.author.AuthorPreferences> authorPreferencesProvider;


    private Provider<io.fennotor.data.web.WebRepo> webRepoProvider;


    private Provider<io.fennotor.data.story.feedstory.StoryService> storyServiceProvider;


    private Provider<io.fennotor.data.web.ApiService> apiServiceProvider;


    private Provider<InMemoryDatabase> databaseSource;


    private MyStoryViewModel_Factory myStoryPresenter;


    private Provider<io.fennotor.data.story.feedstory.FeedStoryListInfoDao> feedStoryListInfoDaoProvider;


    private Provider statApiProvider;


    private Provider<io.fennotor.data.story.feedstory.FeedStoryInfoDao> feedStoryInfoDaoProvider;


    private Provider<io.fennotor.data.stat.StatRepository> statRepositoryProvider;


    private Provider<io.fennotor.data.story.feedstory.StoryCursorCalculator> storyCursorCalculatorProvider;


    private StoryShareViewModel_Factory sharePresenter;


    private Provider<io.fennotor.data.author.AuthorRepository> authorRepositoryProvider;


    private io.fennotor.presentation.mystorymenu.StoryMenuViewModel_Factory myStoryMenuPresenter;


    private Provider<io.fennotor.data.story.feedtag.FeedTagDao> feedTagProvider;


    private io.fennotor.presentation.preview.PreviewViewModel_Factory previewPresenter;


    private Provider<AppDatabase> appDatabase;


    private Provider settingsApiProvider;


    private Provider<io.fennotor.data.common.LikedStoryDao> commonStore;


    private Provider<io.fennotor.data.settings.SettingsRepository> settingsProvider;


    private Provider<io.fennotor.data.common.ReadStoryDao> commonRepo;


    private SettingsViewModel_Factory settingsPresenter;


    private Provider<io.fennotor.data.story.feedstory.FeedStoryRepository> feedStoryHolder;


    private Provider talkApiProvider;


    private Provider<io.fennotor.data.moment.MomentApi> momentRepositoryProvider;


    private Provider<io.fennotor.data.talk.TalkDao> talkProvider;


    private Provider<io.fennotor.data.moment.MomentAuthorDao> momentAuthorDaoProvider;


    private Provider<io.fennotor.data.talk.ActorDao> talkProvider2;




    private Provider<io.fennotor.data.moment.MomentAuthorInfoDao> momentCache;


    private TalkRepositoryFactory talkPresenter;


    private Provider<io.fennotor.data.moment.MomentRepository> momentDataProvider;


    private Provider uploadApiProvider;


    private Provider<io.fennotor.data.author.AuthorDao> authorDaoProvider;


    private Provider<io.fennotor.data.upload.UploadRepository> uploadProvider;


    private Provider<io.fennotor.data.author.OtherAuthorDao> otherAuthorDaoProvider;


    private TalkViewModelFactory2 talkPresenterProvider;

  // ---- fields from AppComponent.4 ----


  private Provider<NotificationHelper> cacheStore;


  private Provider<io.fennotor.badge.BadgeUpdater> cacheSource;


  private Provider<ErrorReporter> errorReporterProvider;





  /**
   * The view-model providers are keyed by view-model class, so one factory can serve every screen
   * below.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactories;


  /**
   * Every subcomponent reads this field through the enclosing instance. get() runs once per view
   * model created, so a screen that asks for two view models calls it twice in one inject.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // ---- fields from AppComponent.5 ----

    private Provider<NotificationHelper> notificationHelperProvider;

    private MomentViewModelFactory2 momentListScreen;

    private UserRecommendViewModelFactory userRecommendScreen;

    private Provider<AgreementSubcomponent.Builder> agreementFragmentSubcomponentBuilderProvider;

    private Provider<NotificationHelper> chatDependencyProvider;

    private Provider<StoryRepository> storyProvider;

    private Provider<io.fennotor.error.DialogErrorHandler> errorProvider2;

  // ---- fields from AppComponent.6 ----


    private Provider<PushDialogFragmentSubcomponent.Builder> pushDialogFragmentSubcomponentBuilderProvider;

    private Provider<AuthorEditingActivitySubcomponent.Builder> authorEditingActivitySubcomponentBuilderProvider;

    private TalkViewModelFactory talkViewModelFactory;

    private StoryTypeFeedViewModelFactory storyTypeFeedViewModelFactory;

    private ContentResolverModule contentResolverModule;

  // ---- fields from AppComponent.7 ----


    private DeprecatedFeedViewModel_Factory feedFilterScreen;

  // ---- fields from AppComponent.8 ----


    private Provider<MomentGuideDialogFragmentSubcomponent.Builder> momentGuideDialogFragmentSubcomponentBuilderProvider;


    private javax.inject.Provider blockBuilderProvider;


    private javax.inject.Provider<io.fennotor.deeplink.DeepLinkRouter> deepLinkRouterProvider;


    private javax.inject.Provider<io.fennotor.data.punish.PunishRepository> punishRepositoryProvider;







  // ---- fields from AppComponent.9 ----

    /**
     * These provider and module fields are not final, and every inject path below reads them when
     * it runs. They must all be populated before any subcomponent injects, or the first get() on
     * an empty one throws NullPointerException.
     */
    private Provider<io.fennotor.web.WebViewHelper> webViewHelperProvider;



    private Provider<CommentFragmentSubcomponent.Builder> commentFragmentSubcomponentBuilderProvider;




    private Provider storyRepositoryProvider;

    private Provider<io.fennotor.data.tag.TagRepository> tagRepositoryProvider;

    private io.fennotor.di.ApplicationModule applicationModule;

  // ---- fields from AppComponent.10 ----

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<ErrorAlertHandler> errorAlertHandlerProvider;


  private Provider<ReadStoryActivitySubcomponent.Builder> readStoryActivitySubcomponentBuilderProvider;

  private Provider<CommentActivitySubcomponent.Builder> commentActivitySubcomponentBuilderProvider;

  private Provider<NpsRepository> npsRepositoryProvider;

  private Provider<ErrorResolver> errorResolverProvider;

  // ---- fields from AppComponent.11 ----

    private Provider<EventSubcomponent.Builder> logoEventFragmentSubcomponentBuilderProvider;


    private Provider provider9;


    /**
     * Shared providers that the injectors read during every inject call. Each injected field
     * triggers its own get() call, so whether two activities share an instance depends only on the
     * provider.
     */
    private Provider<io.fennotor.presentation.viewer.data.ViewerRepository> viewerDataProvider;


    private AppPreferences appPreferences;

  // ---- fields from AppComponent.12 ----




  /**
   * PushData event channel. AuthorEditingActivity receives it.
   */
  private Provider<EventLiveData<PushData>> pushDataProvider;

  // ---- fields from Dagger-AppComponent ----

    /**
     * This is assigned in initialize, not at declaration. It stays null until initialize has run.
     */
    private Provider<LoginPrefs> loginPrefsProvider;

    private Provider<e.b_2<SnsAuthManager>> snsAuthManagerMembersInjectorProvider;

    private Provider<SnsAuthManager> userSourceProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<io.fennotor.data.user.UserApi> userApiProvider;

    private Provider<io.fennotor.data.user.UserRepository2> userRepository2Provider;

    private Provider<io.fennotor.auth.AuthManager> authManagerProvider;

    private Provider errorHandlerDependencyProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<ErrorHandler2> errorHandler2Provider;

    private Provider<CommonPreferences> commonPreferencesProvider;

    private Provider<AppStateManager> appStateManagerProvider;

    private Provider<SessionStore> sessionStoreProvider;

    /**
     * This field holds a DelegateFactory placeholder, and its real target is set at the end of
     * initialize.
     */
    private Provider<NetworkModule> networkModuleProvider;

    private Provider<PunishmentRepository> punishmentRepositoryProvider;

    private Provider<AdminPreferences> adminPreferencesProvider;

    private Provider<AdminSettings> adminSettingsProvider;

    private Provider<AuthRetryTransformer> authRetryTransformerProvider;

    private Provider<LikedStoryDao> likedStoryDaoProvider;

    private Provider<SettingsRepository> settingsRepositoryProvider;

    private Provider<MomentApi> momentApiProvider;

  // ---- fields from Dagger-AppComponent.2 ----


    private Provider<io.fennotor.data.board.BoardRepository> boardRepositoryProvider;



    private Provider<io.fennotor.data.story.mystory.MyStoryRepository> myStoryRepositoryProvider;


    private io.fennotor.presentation.rate.RateViewModel_Factory rateViewModelFactory;

    private Provider<io.fennotor.deeplink.DeepLinkHandler> deepLinkHandlerProvider;

    private io.fennotor.presentation.agreement.AgreementViewModel_Factory agreementViewModelFactory;





    private io.fennotor.di.AppModule_ProvideMediaResolverFactory mediaResolverFactory;

    private Provider<io.fennotor.tracking.TrackerClient> trackerClientProvider;


    private io.fennotor.imagepicker.BaseImagePickerViewModelFactory imagePickerViewModelFactory;

    private Provider<io.fennotor.tracking.Tracker> trackerProvider;

    private Provider<io.fennotor.error.ErrorLogger> errorLoggerProvider;





    private io.fennotor.imagepicker.popup.progress.ProgressPopupViewModel_Factory progressPopupViewModelFactory;

    private io.fennotor.presentation.authorlist.AuthorListViewModel_Factory authorListViewModelFactory;

    private io.fennotor.imagepicker.popup.retry.RetryPopupViewModel_Factory retryPopupViewModelFactory;

    private Provider<io.fennotor.presentation.AppPreferences> appPreferencesProvider;


    private io.fennotor.presentation.feed.feedtag.FeedTagStoryViewModel_Factory feedTagViewModelFactory;



    private Provider<io.fennotor.data.follow.FollowRepository> followRepositoryProvider;

    private io.fennotor.media.FileUploader_Factory fileUploaderFactory;



    private io.fennotor.presentation.viewer.MediaViewerViewModel_Factory mediaViewerViewModelFactory;

    private io.fennotor.presentation.email.EmailViewModel_Factory emailViewModelFactory;

    private io.fennotor.presentation.viewer.StoryViewerViewModel_Factory storyViewerViewModelFactory;



    private io.fennotor.presentation.viewer.TalkViewerViewModel_Factory talkViewerViewModelFactory;


    private io.fennotor.presentation.login.LoginViewModel_Factory loginViewModelFactory;



    private Provider commentApiProvider;

    private Provider<io.fennotor.data.youtube.YoutubeStore> youtubeRepositoryProvider;

    private Provider<io.fennotor.data.comment.CommentRepository> commentRepositoryProvider;

    private io.fennotor.presentation.youtube.YoutubeViewModelProviderFactory youtubeViewModelFactory;

    private io.fennotor.presentation.main.MainViewModel_Factory mainViewModelFactory;

    private Provider<io.fennotor.data.chat.ChatApi> chatApiProvider;



    private Provider<io.fennotor.data.chat.ChatRepository> chatRepositoryProvider;

    private io.fennotor.presentation.home.HomeTabViewModel_Factory homeTabViewModelFactory;

    private Provider<io.fennotor.data.web.WebRepository> webRepositoryProvider;

    private io.fennotor.presentation.report.ReportViewModel_Factory reportViewModelFactory;


    private Provider<InMemoryDatabase> inMemoryDatabaseProvider;

    private io.fennotor.presentation.mystory.MyStoryViewModel_Factory myStoryViewModelFactory;

    private io.fennotor.presentation.home.HomeViewModel_Factory homeViewModelFactory;

    private io.fennotor.presentation.chat.chatroom.direct.DirectChatViewModel_Factory directChatViewModelFactory;

    private io.fennotor.presentation.search.home.SearchHomeViewModelFactory searchHomeViewModelFactory;

    private io.fennotor.presentation.chat.chatlist.ChatListViewModel_Factory chatListViewModelFactory;

    private io.fennotor.presentation.search.SearchViewModel_Factory searchViewModelFactory;

    private io.fennotor.presentation.chat.following.FollowingViewModel_Factory chatFollowingViewModelFactory;


    private io.fennotor.presentation.feedstorymenu.FeedMenuViewModel_Factory feedStoryMenuViewModelFactory;

    private Provider<io.fennotor.data.story.media.StoryMediaApi> storyMediaApiProvider;


    private io.fennotor.presentation.publish.PublishViewModel_Factory publishViewModelFactory;

    private Provider<io.fennotor.data.story.media.StoryMediaRepository> storyMediaRepositoryProvider;

    private HashTagViewModel_Factory hashTagViewModelFactory;

  // ---- fields from Dagger-AppComponent.3 ----

    /**
     * A raw Provider, so get() returns Object and any use needs a cast.
     */
    private Provider remoteDataSourceProvider;

    private Provider cacheDataSourceProvider;

    private AppModule appModule;

  // ---- fields from Dagger-AppComponent.4 ----


  // ---- builder providers of the map entries that no part declares ----
  private Provider<MediaSubcomponent.Builder> mediaInfiniteFragmentSubcomponentBuilderProvider;

  private Provider<MediaInfiniteActivitySubcomponent.Builder> mediaInfiniteActivitySubcomponentBuilderProvider;

  private Provider<AuthorEndActivitySubcomponent.Builder> authorEndActivitySubcomponentBuilderProvider;

  private Provider<LaunchActivitySubcomponent.Builder> launchActivitySubcomponentBuilderProvider;

  private Provider<SchemeLaunchActivitySubcomponent.Builder> schemeLaunchActivitySubcomponentBuilderProvider;

  private Provider<LibraryActivitySubcomponent.Builder> libraryActivitySubcomponentBuilderProvider;

  private Provider<NotiActivitySubcomponent.Builder> notiActivitySubcomponentBuilderProvider;

  private Provider<LikeUserListSubcomponent.Builder> likeUserListActivitySubcomponentBuilderProvider;

  private Provider<FollowerUserListActivitySubcomponent.Builder> followerUserListActivitySubcomponentBuilderProvider;

  private Provider<FollowingUserListActivitySubcomponent.Builder> followingUserListActivitySubcomponentBuilderProvider;

  private Provider<PushNotificationsActivitySubcomponent.Builder> pushNotificationsActivitySubcomponentBuilderProvider;

  private Provider<DeleteAccountActivitySubcomponent.Builder> deleteAccountActivitySubcomponentBuilderProvider;

  private Provider<ActorEditingDialogFragmentSubcomponent.Builder> actorEditingDialogFragmentSubcomponentBuilderProvider;

  private Provider<StoryShareDialogFragmentSubcomponent.Builder> storyShareDialogFragmentSubcomponentBuilderProvider;

  private Provider<StoryMenuDialogFragmentSubcomponent.Builder> storyMenuDialogFragmentSubcomponentBuilderProvider;

  private Provider<DetailMenuDialogFragmentSubcomponent.Builder> detailMenuDialogFragmentSubcomponentBuilderProvider;

  private Provider<UpdateDialogSubcomponent.Builder> updateDialogFragmentSubcomponentBuilderProvider;

  private Provider<FeedFragmentSubcomponent.Builder> feedFragmentSubcomponentBuilderProvider;

  private Provider<FeedListFragmentSubcomponent.Builder> feedListFragmentSubcomponentBuilderProvider;

  private Provider<MainTabFragmentSubcomponent.Builder> mainTabFragmentSubcomponentBuilderProvider;

  private Provider<AuthorEditingFragmentSubcomponent.Builder> authorEditingFragmentSubcomponentBuilderProvider;

  private Provider<AuthorListSubcomponent.Builder> authorListDialogFragmentSubcomponentBuilderProvider;

  private Provider<FeedViewFragmentSubcomponent.Builder> feedViewFragmentSubcomponentBuilderProvider;

  private Provider<EmailFragmentSubcomponent.Builder> emailFragmentSubcomponentBuilderProvider;

  private Provider<ReadStoryFragmentSubcomponent.Builder> readStoryFragmentSubcomponentBuilderProvider;

  private Provider<BannerDialogFragmentSubcomponent.Builder> bannerDialogFragmentSubcomponentBuilderProvider;

  private Provider<NotiFragmentSubcomponent.Builder> notiFragmentSubcomponentBuilderProvider;

  private Provider<UserListFragmentSubcomponent.Builder> userListFragmentSubcomponentBuilderProvider;

  private Provider<FeedStoryInfoFragmentSubcomponent.Builder> feedStoryInfoFragmentSubcomponentBuilderProvider;

  private Provider<NotiMenuDialogFragmentSubcomponent.Builder> notiMenuDialogFragmentSubcomponentBuilderProvider;

  private Provider<PushNotificationsFragmentSubcomponent.Builder> pushNotificationsFragmentSubcomponentBuilderProvider;

  private Provider<DeleteAccountFragmentSubcomponent.Builder> deleteAccountFragmentSubcomponentBuilderProvider;

  private Provider<RateDialogFragmentSubcomponent.Builder> rateDialogFragmentSubcomponentBuilderProvider;

  private Provider<AgreementDetailFragmentSubcomponent.Builder> agreementDetailFragmentSubcomponentBuilderProvider;

  private Provider<AgreementFragmentSubcomponent.Builder> agreementDialogFragmentSubcomponentBuilderProvider;


  private Provider<MultiImagePickerFragmentSubcomponent.Builder> multiImagePickerFragmentSubcomponentBuilderProvider;

  private Provider<MultiImagePickerFolderListFragmentSubcomponent.Builder> multiImagePickerFolderListFragmentSubcomponentBuilderProvider;

  private Provider<MultiImagePickerPreviewFolderListFragmentSubcomponent.Builder> multiImagePickerPreviewFolderListFragmentSubcomponentBuilderProvider;

  private Provider<ProgressCountingDialogFragmentSubcomponent.Builder> progressCountingDialogFragmentSubcomponentBuilderProvider;

  private Provider<RetryDialogFragmentSubcomponent.Builder> retryDialogFragmentSubcomponentBuilderProvider;

  private Provider<FeedTagStoryHomeFragmentSubcomponent.Builder> feedTagStoryHomeFragmentSubcomponentBuilderProvider;

  private Provider<ViewerImageFragmentSubcomponent.Builder> viewerImageFragmentSubcomponentBuilderProvider;

  private Provider<ViewerVideoFragmentSubcomponent.Builder> viewerVideoFragmentSubcomponentBuilderProvider;

  private Provider<MediaViewerSubcomponent.Builder> viewerPagerFragmentSubcomponentBuilderProvider;

  private Provider<ViewerSingleImageFragmentSubcomponent.Builder> viewerSingleImageFragmentSubcomponentBuilderProvider;

  private Provider<MomentDetailComponent.Builder> momentDetailFragmentSubcomponentBuilderProvider;

  private Provider<MomentCommentFragmentSubcomponent.Builder> momentCommentFragmentSubcomponentBuilderProvider;

  private Provider<TalkComponent.Builder> addHashTagFragmentSubcomponentBuilderProvider;

  private Provider<PickReselectFragmentSubcomponent.Builder> pickReselectFragmentSubcomponentBuilderProvider;

  private Provider<UserRecommendComponent.Builder> userRecommendFragmentSubcomponentBuilderProvider;

  private Provider<UserRecommendListComponent.Builder> userRecommendListFragmentSubcomponentBuilderProvider;

  private Provider<OnboardingFragmentSubcomponent.Builder> onboardingFragmentSubcomponentBuilderProvider;

  private Provider<OnboardingPageFragmentSubcomponent.Builder> onboardingPageFragmentSubcomponentBuilderProvider;

  private Provider<PhoneVerifyFragmentSubcomponent.Builder> phoneVerifyFragmentSubcomponentBuilderProvider;

  private Provider<PickSelectFragmentSubcomponent.Builder> pickSelectFragmentSubcomponentBuilderProvider;

  private Provider<NpsPopupDialogSubcomponent.Builder> npsPopupDialogSubcomponentBuilderProvider;

  private Provider<GroupChatMainFragmentSubcomponent.Builder> groupChatMainFragmentSubcomponentBuilderProvider;

  private Provider<GroupChatNavigationFragmentSubcomponent.Builder> groupChatNavigationFragmentSubcomponentBuilderProvider;

  private Provider<GroupChatSettingFragmentSubcomponent.Builder> groupChatSettingFragmentSubcomponentBuilderProvider;

  private Provider<GroupChatEditorFragmentSubcomponent.Builder> groupChatEditorFragmentSubcomponentBuilderProvider;

  private Provider<InviteFragmentSubcomponent.Builder> inviteFragmentSubcomponentBuilderProvider;

  private Provider<GroupChatMemberFragmentSubcomponent.Builder> groupChatMemberFragmentSubcomponentBuilderProvider;

  private Provider<DirectChatMenuFragmentSubcomponent.Builder> directChatMenuFragmentSubcomponentBuilderProvider;

  private Provider<HolicFirebaseMessagingServiceSubcomponent.Builder> holicFirebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<MigrationServiceSubcomponent.Builder> migrationServiceSubcomponentBuilderProvider;

  private Provider<DownloadManagerReceiverSubcomponent.Builder> downloadManagerReceiverSubcomponentBuilderProvider;

  // ---- bindings that the parts read but no part declares ----
  private Provider holicAppProvider;

  private Provider<Context> contextProvider;

  private io.fennotor.presentation.feed.AllFeedViewModelFactory allFeedViewModelFactory;

  private Provider authRepositoryProvider;

  private io.fennotor.presentation.authorend.AuthorEndViewModel_Factory authorEndViewModelFactory;


  private Provider authorKProvider;

  private Provider badgeRepositoryProvider;

  private Provider<io.fennotor.data.block.BlockApi> blockApiProvider;

  private Provider<io.fennotor.data.board.BoardApi> boardProvider;

  private io.fennotor.presentation.chat.editor.ChatEditorViewModel_Factory chatEditorViewModelFactory;

  private io.fennotor.presentation.chat.chatroom.ChatRoomViewModel_Factory chatRoomViewModelFactory;

  private io.fennotor.presentation.comment.CommentViewModel_Factory commentViewModelFactory;

  private io.fennotor.presentation.settings.deleteaccount.DeleteAccountViewModel_Factory deleteAccountViewModelFactory;




  private Provider<dagger.MembersInjector<io.fennotor.error.ErrorHandler4>> errorHandlerProvider4;

  private Provider<g.a.p<io.fennotor.AppEvents.EventSource>> eventObservable;


  private Provider<io.fennotor.fcm.PushHandler> fcmHandler;

  private Provider fcmTokenRepositoryProvider;

  private Provider<io.fennotor.data.story.feedstory.FeedStoryRepository> feedStoryRepositoryProvider;

  private io.fennotor.presentation.userlist.follower.FollowerUserListViewModel_Factory followerListViewModelFactory;


  private io.fennotor.presentation.userlist.following.FollowingUserListViewModel_Factory followingListViewModelFactory;


  private io.fennotor.presentation.chat.chatroom.groupchat.GroupChatViewModelFactory groupChatViewModelFactory;

  private Provider<io.fennotor.analytics.amplitude.HolicAmplitude> holicAmplitudeProvider;

  private Provider homeRepositoryProvider;

  private Provider<io.fennotor.error.InjectedErrorHandler> injectedErrorHandlerProvider;

  private io.fennotor.presentation.feed.LatestFeedViewModel_Factory latestFeedViewModelFactory;


  private io.fennotor.presentation.library.LibraryViewModel_Factory libraryViewModelFactory;

  private io.fennotor.presentation.userlist.like.LikeUserListViewModel_Factory likeListViewModelFactory;


  private Provider<io.fennotor.data.tag.TagApi> loaderProvider;


  private Provider<io.fennotor.data.moment.MomentAuthorInfoDao> momentCacheProvider;



  private Provider<io.fennotor.data.moment.MomentRepository2> momentFeedRepositoryProvider;

  private io.fennotor.presentation.moment.MomentListViewModel_Factory momentListViewModelFactory;

  private io.fennotor.presentation.moment.MomentViewModelFactory momentViewModelFactory;


  private io.fennotor.presentation.feed.FeedViewModelFactory myPageFeedViewModelFactory;

  private Provider<io.fennotor.data.story.mystory.MyStoryApi> myStoryApiProvider;

  private io.fennotor.presentation.mystory.MyStoryListViewModel_Factory myStoryListViewModelFactory;

  private Provider<io.fennotor.data.noti.NotiApi> notiApiProvider;

  private Provider<io.fennotor.data.noti.NotiRepository> notiSource;

  private Provider<io.fennotor.data.noti.NoticeInfoStore> notiStore;

  private io.fennotor.presentation.noti.NotiViewModel_Factory notiViewModelFactory;

  private Provider<io.fennotor.data.noti.NotiRepository> notificationRepositoryProvider;

  private Provider<io.fennotor.data.nps.NpsApi> npsApiProvider;

  private io.fennotor.presentation.nps.NpsViewModel_Factory npsViewModelFactory;

  private io.fennotor.presentation.pickselect.PickViewModel_Factory pickSelectViewModelFactory;

  private Provider previewComponentProvider;

  private io.fennotor.presentation.preview.PreviewViewModel_Factory previewViewModelFactory;

  private Provider<io.fennotor.data.punish.PunishRepository> punishRepository;

  private Provider<EventLiveData<PushData>> pushEventProvider;

  private Provider<g.a.m0.a_2<PushData>> pushPayloadStore;


  private io.fennotor.presentation.readstory.ReadStoryViewModel_Factory readStoryViewModelFactory;

  private io.fennotor.presentation.feed.RecommendedFeedViewModelFactory recommendedFeedViewModelFactory;

  private io.fennotor.presentation.settings.SettingsViewModel_Factory settingsViewModelFactory;

  private Provider storyApiProvider;

  private io.fennotor.presentation.media.MediaViewModelFactory storyMediaViewModelFactory;

  private io.fennotor.presentation.remove.StoryRemoveViewModel_Factory storyRemoveViewModelFactory;

  private Provider<io.fennotor.data.story.StoryMetaDao> storyRepo;

  private Provider<io.fennotor.data.story.viewer.StoryViewInfoDao> storyViewerProvider;

  private Provider<io.fennotor.data.tag.TagStore> tagProvider;

  private io.fennotor.presentation.talk.TalkEditorViewModel_Factory talkEditorViewModelFactory;

  private TalkFragmentFactory talkFragmentPresenter;

  private io.fennotor.presentation.talk.media.TalkMediaViewModel_Factory2 talkMediaViewModelFactory;

  private io.fennotor.presentation.talk.moment.TalkMomentViewModelFactory talkMomentViewModelFactory;


  private Provider<io.fennotor.data.talk.TalkRepository> talkRepositoryProvider;

  private TalkViewModelFactory talkScreen;

  private Provider<io.fennotor.data.upload.UploadRepository> uploadRepositoryProvider;

  private Provider userListApiProvider;

  private Provider<io.fennotor.data.userlist.UserListInfoDao> userListCache;


  private Provider<io.fennotor.data.userlist.UserListManager> userListHolder;

  private Provider<io.fennotor.data.userlist.UserInfoDao> userListRepo;

  private Provider<io.fennotor.data.userlist.UserDao> userListSource;

  private io.fennotor.presentation.userrecommend.UserRecommendViewModelFactory userRecommendViewModelFactory;

  private io.fennotor.presentation.verify.PhoneVerifyViewModel_Factory verifyViewModelFactory;

  private Provider viewModelMapProvider;


  /**
   * Runs the initialize methods in dependency order: the app singletons first (the application
   * and context providers that everything else reads), then the subcomponent builder providers,
   * the data layer, the view-model map and last the builder providers that the first
   * initialize does not cover.
   */
  private AppComponent(AppComponentBuilder builder) {
    this.contentResolverModule = builder.module;
    this.appModule = new AppModule();
    initializeSingletons(builder);
    holicAmplitudeProvider = DoubleCheck.provider(new Provider<io.fennotor.analytics.amplitude.HolicAmplitude>() {
      @Override
      public io.fennotor.analytics.amplitude.HolicAmplitude get() {
        return new io.fennotor.analytics.amplitude.HolicAmplitude(contextProvider.get());
      }
    });
    bridgeSingletons();
    initialize(builder);
    initialize2(appModule);
    bridgeDataLayer();
    initializeAppBindings();
    initializeViewModelFactories(builder);
    initialize3();
  }

  /**
   * Entry point for the application: {@code AppComponent.builder().create(app)} builds the graph
   * and returns the injector of the application.
   */
  public static AppComponent2.Builder builder() {
    return new AppComponentBuilder();
  }



  // Maps every injectable Android component class to the provider of its subcomponent builder.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorFactories() {
    // 179 is the number of put calls that follow: 48 activity entries, then 128 fragment and
    // dialog entries, then 3 for two services and one broadcast receiver. It is the size handed to
    // the builder up front, so keep it in step when entries are added or removed.
    MapBuilder mapBuilder = MapBuilder.newMapBuilder(179);
    // Keys are Class objects and lookup is by map key equality, so each class matches only its own
    // entry. A subclass of a listed class gets no entry of its own unless it is listed too. Each
    // class may appear only once, because a map keeps one provider per key. A repeated class would
    // leave fewer distinct entries than the count passed above.
    mapBuilder.put(MainActivity.class, mainActivitySubcomponentBuilderProvider);
    mapBuilder.put(DetailActivity.class, detailActivitySubcomponentBuilderProvider);
    mapBuilder.put(SettingsActivity.class, settingsActivitySubcomponentBuilderProvider);
    mapBuilder.put(SettingsAccountActivity.class, settingsAccountActivitySubcomponentBuilderProvider);
    mapBuilder.put(SettingsInfoActivity.class, settingsInfoActivitySubcomponentBuilderProvider);
    mapBuilder.put(SettingsNicknameActivity.class, settingsNicknameActivitySubcomponentBuilderProvider);
    mapBuilder.put(HolicWebViewActivity.class, holicWebViewActivitySubcomponentBuilderProvider);
    mapBuilder.put(PreviewActivity.class, previewActivitySubcomponentBuilderProvider);
    mapBuilder.put(TalkActivity.class, talkActivitySubcomponentBuilderProvider);
    mapBuilder.put(FeedViewActivity.class, feedViewActivitySubcomponentBuilderProvider);
    mapBuilder.put(EmailActivity.class, emailActivitySubcomponentBuilderProvider);
    mapBuilder.put(SearchActivity.class, searchActivitySubcomponentBuilderProvider);
    mapBuilder.put(AuthorEditingActivity.class, authorEditingActivitySubcomponentBuilderProvider);
    mapBuilder.put(AuthorEndActivity.class, authorEndActivitySubcomponentBuilderProvider);
    mapBuilder.put(LaunchActivity.class, launchActivitySubcomponentBuilderProvider);
    mapBuilder.put(SchemeLaunchActivity.class, schemeLaunchActivitySubcomponentBuilderProvider);
    // The push popup is not a BaseActivity: it only needs the router for its two buttons.
    mapBuilder.put(io.fennotor.presentation.push.PushPopupActivity.class, (Provider<dagger.android.AndroidInjector.Factory<io.fennotor.presentation.push.PushPopupActivity>>) () -> popup -> instance ->
        io.fennotor.presentation.push.PushPopupActivityInjector.injectLinkRouter(instance, deepLinkRouterProvider.get()));
    mapBuilder.put(LibraryActivity.class, libraryActivitySubcomponentBuilderProvider);
    mapBuilder.put(ReadStoryActivity.class, readStoryActivitySubcomponentBuilderProvider);
    mapBuilder.put(CommentActivity.class, commentActivitySubcomponentBuilderProvider);
    mapBuilder.put(NotiActivity.class, notiActivitySubcomponentBuilderProvider);
    mapBuilder.put(LikeUserListActivity.class, likeUserListActivitySubcomponentBuilderProvider);
    mapBuilder.put(FollowerUserListActivity.class, followerUserListActivitySubcomponentBuilderProvider);
    mapBuilder.put(FollowingUserListActivity.class, followingUserListActivitySubcomponentBuilderProvider);
    mapBuilder.put(PushNotificationsActivity.class, pushNotificationsActivitySubcomponentBuilderProvider);
    mapBuilder.put(DeleteAccountActivity.class, deleteAccountActivitySubcomponentBuilderProvider);
    mapBuilder.put(MultiImagePickerActivity.class, multiImagePickerActivitySubcomponentBuilderProvider);
    mapBuilder.put(MultiImagePickerWithPreviewActivity.class, multiImagePickerWithPreviewActivitySubcomponentBuilderProvider);
    mapBuilder.put(FeedTagStoryActivity.class, feedTagStoryActivitySubcomponentBuilderProvider);
    mapBuilder.put(TalkViewerActivity.class, talkViewerActivitySubcomponentBuilderProvider);
    mapBuilder.put(BlockUserListActivity.class, blockUserListActivitySubcomponentBuilderProvider);
    mapBuilder.put(PickReselectActivity.class, pickReselectActivitySubcomponentBuilderProvider);
    mapBuilder.put(YoutubeActivity.class, youtubeActivitySubcomponentBuilderProvider);
    mapBuilder.put(ViewerMediaActivity.class, viewerMediaActivitySubcomponentBuilderProvider);
    mapBuilder.put(MigrationActivity.class, migrationActivitySubcomponentBuilderProvider);
    mapBuilder.put(LocaleRegionSelectActivity.class, localeRegionSelectActivitySubcomponentBuilderProvider);
    // A single entry serves ChatBaseActivity. Lookup goes by exact class, so this entry matches
    // only that class itself and none of its subclasses.
    mapBuilder.put(ChatBaseActivity.class, chatBaseActivitySubcomponentBuilderProvider);
    mapBuilder.put(ViewerSingleImageActivity.class, viewerSingleImageActivitySubcomponentBuilderProvider);
    mapBuilder.put(ChatListActivity.class, chatListActivitySubcomponentBuilderProvider);
    mapBuilder.put(TalkMediaActivity.class, talkMediaActivitySubcomponentBuilderProvider);
    mapBuilder.put(TalkMomentActivity.class, talkMomentActivitySubcomponentBuilderProvider);
    mapBuilder.put(MomentInfiniteActivity.class, momentInfiniteActivitySubcomponentBuilderProvider);
    mapBuilder.put(HashTagActivity.class, hashTagActivitySubcomponentBuilderProvider);
    mapBuilder.put(UserRecommendActivity.class, userRecommendActivitySubcomponentBuilderProvider);
    mapBuilder.put(PhoneVerifyActivity.class, phoneVerifyActivitySubcomponentBuilderProvider);
    mapBuilder.put(LogoEventActivity.class, logoEventActivitySubcomponentBuilderProvider);
    mapBuilder.put(ChatFollowingActivity.class, chatFollowingActivitySubcomponentBuilderProvider);
    mapBuilder.put(GroupChatEditorActivity.class, groupChatEditorActivitySubcomponentBuilderProvider);
    // From here on the keys are fragments and dialog fragments. The grouping only aids reading,
    // since a lookup goes by key and never by position.
    mapBuilder.put(DetailFragment.class, detailFragmentSubcomponentBuilderProvider);
    mapBuilder.put(ExportFragment.class, exportFragmentSubcomponentBuilderProvider);
    mapBuilder.put(SizeChooserFragment.class, sizeChooserFragmentSubcomponentBuilderProvider);
    mapBuilder.put(ThemeChooserFragment.class, themeChooserFragmentSubcomponentBuilderProvider);
    mapBuilder.put(LoginFragment.class, loginFragmentSubcomponentBuilderProvider);
    mapBuilder.put(MyStoryFragment.class, myStoryFragmentSubcomponentBuilderProvider);
    mapBuilder.put(PreviewFragment.class, previewFragmentSubcomponentBuilderProvider);
    mapBuilder.put(SettingsFragment.class, settingsFragmentSubcomponentBuilderProvider);
    mapBuilder.put(SettingsAccountFragment.class, settingsAccountFragmentSubcomponentBuilderProvider);
    mapBuilder.put(SettingsInfoFragment.class, settingsInfoFragmentSubcomponentBuilderProvider);
    mapBuilder.put(SettingsNicknameFragment.class, settingsNicknameFragmentSubcomponentBuilderProvider);
    mapBuilder.put(HolicWebViewFragment.class, holicWebViewFragmentSubcomponentBuilderProvider);
    // TalkSelectFragmentDialog is keyed under its own class name, which ends in FragmentDialog
    // rather than DialogFragment. The field name follows the same spelling, so a search for the
    // usual suffix will miss this pair.
    mapBuilder.put(TalkSelectFragmentDialog.class, talkSelectFragmentDialogSubcomponentBuilderProvider);
    // The write sheet's progress spinner has nothing to inject; it still goes through BaseDialogFragment.
    mapBuilder.put(io.fennotor.presentation.common.CommonDialogFragment.class,
        (Provider<AndroidInjector.Factory<?>>) () -> instance -> fragment -> { });
    mapBuilder.put(TalkFragment.class, talkFragmentSubcomponentBuilderProvider);
    mapBuilder.put(TalkBlogFragment.class, talkBlogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(ActorEditingDialogFragment.class, actorEditingDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(StoryShareDialogFragment.class, storyShareDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(StoryMenuDialogFragment.class, storyMenuDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(DetailMenuDialogFragment.class, detailMenuDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(UpdateDialogFragment.class, updateDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(FeedFragment.class, feedFragmentSubcomponentBuilderProvider);
    mapBuilder.put(FeedListFragment.class, feedListFragmentSubcomponentBuilderProvider);
    mapBuilder.put(MainTabFragment.class, mainTabFragmentSubcomponentBuilderProvider);
    mapBuilder.put(AuthorEditingFragment.class, authorEditingFragmentSubcomponentBuilderProvider);
    mapBuilder.put(AuthorListDialogFragment.class, authorListDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(FeedViewFragment.class, feedViewFragmentSubcomponentBuilderProvider);
    mapBuilder.put(EmailFragment.class, emailFragmentSubcomponentBuilderProvider);
    mapBuilder.put(FeedViewMenuDialogFragment.class, feedViewMenuDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(ReportWarningDialogFragment.class, reportWarningDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(ReportUserWarningDialogFragment.class, reportUserWarningDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(ReportMenuDialogFragment.class, reportMenuDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(ReportUserMenuDialogFragment.class, reportUserMenuDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(ReportReasonDialogFragment.class, reportReasonDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(HomeFragment.class, homeFragmentSubcomponentBuilderProvider);
    mapBuilder.put(io.fennotor.presentation.feed.FeedTagHomeFragment.class, feedTagHomeFragmentSubcomponentBuilderProvider);
    mapBuilder.put(io.fennotor.presentation.board.BoardHomeFragment.class, boardHomeFragmentSubcomponentBuilderProvider);
    mapBuilder.put(io.fennotor.presentation.board.BoardFragment.class, boardFragmentSubcomponentBuilderProvider);
    mapBuilder.put(io.fennotor.presentation.chat.ChatTabFragment.class, chatTabFragmentSubcomponentBuilderProvider);
    mapBuilder.put(io.fennotor.presentation.search.RecentSearchFragment.class,
        (Provider<SearchRecentBuilder<io.fennotor.presentation.search.RecentSearchFragment>>) () -> new SearchRecentBuilder<>(
            io.fennotor.presentation.search.TagSearchViewModelFactory::provideViewModel));
    mapBuilder.put(io.fennotor.presentation.search.SearchAuthorRecentFragment.class,
        (Provider<SearchRecentBuilder<io.fennotor.presentation.search.SearchAuthorRecentFragment>>) () -> new SearchRecentBuilder<>(
            io.fennotor.presentation.search.AuthorSearchViewModelFactory::provideViewModel));
    mapBuilder.put(io.fennotor.presentation.search.SearchStoryRecentFragment.class,
        (Provider<SearchRecentBuilder<io.fennotor.presentation.search.SearchStoryRecentFragment>>) () -> new SearchRecentBuilder<>(
            io.fennotor.presentation.search.StorySearchViewModelFactory::provideViewModel));
    mapBuilder.put(SearchHomeFragment.class, searchHomeFragmentSubcomponentBuilderProvider);
    mapBuilder.put(SearchTabFragment.class, searchTabFragmentSubcomponentBuilderProvider);
    mapBuilder.put(SearchResultFragment.class, searchResultFragmentSubcomponentBuilderProvider);
    mapBuilder.put(SearchStoryFragment.class, searchStoryFragmentSubcomponentBuilderProvider);
    mapBuilder.put(SearchAuthorFragment.class, searchAuthorFragmentSubcomponentBuilderProvider);
    mapBuilder.put(SearchTagFragment.class, searchTagFragmentSubcomponentBuilderProvider);
    mapBuilder.put(SearchTalkFragment.class, searchTalkFragmentSubcomponentBuilderProvider);
    mapBuilder.put(SearchUserFragment.class, searchUserFragmentSubcomponentBuilderProvider);
    mapBuilder.put(RecentQueryFragment.class, recentQueryFragmentSubcomponentBuilderProvider);
    mapBuilder.put(SuggestQueryFragment.class, suggestQueryFragmentSubcomponentBuilderProvider);
    mapBuilder.put(FeedMenuDialogFragment.class, feedMenuDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(StoryPublishDialogFragment.class, storyPublishDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(StoryRemoveDialogFragment.class, storyRemoveDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(ConfirmDialogFragment.class, confirmDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(SortMenuDialogFragment.class, sortMenuDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(ImagePickMenuDialogFragment.class, imagePickMenuDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(PreviewMenuDialogFragment.class, previewMenuDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(LibraryFragment.class, libraryFragmentSubcomponentBuilderProvider);
    mapBuilder.put(ReadStoryTop10Fragment.class, readStoryTop10FragmentSubcomponentBuilderProvider);
    mapBuilder.put(MyStoryListFragment.class, myStoryListFragmentSubcomponentBuilderProvider);
    mapBuilder.put(AuthorFragment.class, authorFragmentSubcomponentBuilderProvider);
    mapBuilder.put(AuthorEndFragment.class, authorEndFragmentSubcomponentBuilderProvider);
    mapBuilder.put(ReadStoryFragment.class, readStoryFragmentSubcomponentBuilderProvider);
    mapBuilder.put(BannerDialogFragment.class, bannerDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(PushDialogFragment.class, pushDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(CommentFragment.class, commentFragmentSubcomponentBuilderProvider);
    mapBuilder.put(NotiFragment.class, notiFragmentSubcomponentBuilderProvider);
    mapBuilder.put(UserListFragment.class, userListFragmentSubcomponentBuilderProvider);
    mapBuilder.put(FeedStoryInfoFragment.class, feedStoryInfoFragmentSubcomponentBuilderProvider);
    mapBuilder.put(NotiMenuDialogFragment.class, notiMenuDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(PushNotificationsFragment.class, pushNotificationsFragmentSubcomponentBuilderProvider);
    mapBuilder.put(DeleteAccountFragment.class, deleteAccountFragmentSubcomponentBuilderProvider);
    mapBuilder.put(RateDialogFragment.class, rateDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(AgreementFragment.class, agreementFragmentSubcomponentBuilderProvider);
    mapBuilder.put(AgreementDialogFragment.class, agreementDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(AgreementDetailFragment.class, agreementDetailFragmentSubcomponentBuilderProvider);
    mapBuilder.put(MultiImagePickerFragment.class, multiImagePickerFragmentSubcomponentBuilderProvider);
    mapBuilder.put(MultiImagePickerFolderListFragment.class, multiImagePickerFolderListFragmentSubcomponentBuilderProvider);
    mapBuilder.put(MultiImagePickerPreviewFolderListFragment.class, multiImagePickerPreviewFolderListFragmentSubcomponentBuilderProvider);
    mapBuilder.put(ProgressCountingDialogFragment.class, progressCountingDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(RetryDialogFragment.class, retryDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(FeedTagStoryHomeFragment.class, feedTagStoryHomeFragmentSubcomponentBuilderProvider);
    mapBuilder.put(ViewerImageFragment.class, viewerImageFragmentSubcomponentBuilderProvider);
    mapBuilder.put(ViewerVideoFragment.class, viewerVideoFragmentSubcomponentBuilderProvider);
    mapBuilder.put(ViewerPagerFragment.class, viewerPagerFragmentSubcomponentBuilderProvider);
    mapBuilder.put(ViewerSingleImageFragment.class, viewerSingleImageFragmentSubcomponentBuilderProvider);
    mapBuilder.put(ViewerSingleVideoFragment.class, viewerSingleVideoFragmentSubcomponentBuilderProvider);
    mapBuilder.put(TalkBlogViewerFragment.class, talkBlogViewerFragmentSubcomponentBuilderProvider);
    mapBuilder.put(TalkViewerFragment.class, talkViewerFragmentSubcomponentBuilderProvider);
    mapBuilder.put(TalkViewerMenuDialogFragment.class, talkViewerMenuDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(TalkViewerDownloadDialogFragment.class, talkViewerDownloadDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(AuthorEndMenuDialogFragment.class, authorEndMenuDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(BlockConfirmDialogFragment.class, blockConfirmDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(YoutubeFragment.class, youtubeFragmentSubcomponentBuilderProvider);
    mapBuilder.put(YoutubeDetailFragment.class, youtubeDetailFragmentSubcomponentBuilderProvider);
    mapBuilder.put(YoutubeMenuDialogFragment.class, youtubeMenuDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(LocaleRegionModifyFragment.class, localeRegionModifyFragmentSubcomponentBuilderProvider);
    // The direct-chat fragments are listed apart from the group-chat fragments further down. The
    // position is irrelevant to lookup, so new chat fragments can go anywhere in this method, as
    // long as each has exactly one put.
    mapBuilder.put(DirectChatMainFragment.class, directChatMainFragmentSubcomponentBuilderProvider);
    mapBuilder.put(DirectChatNavigationFragment.class, directChatNavigationFragmentSubcomponentBuilderProvider);
    mapBuilder.put(ChatHomeFragment.class, chatHomeFragmentSubcomponentBuilderProvider);
    mapBuilder.put(ChatListFragment.class, chatListFragmentSubcomponentBuilderProvider);
    mapBuilder.put(ChatFollowingFragment.class, chatFollowingFragmentSubcomponentBuilderProvider);
    mapBuilder.put(ChatListMenuDialogFragment.class, chatListMenuDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(SearchHomeTagStoryItemFragment.class, searchHomeTagStoryItemFragmentSubcomponentBuilderProvider);
    mapBuilder.put(MultiImagePickerWithPreviewFragment.class, multiImagePickerWithPreviewFragmentSubcomponentBuilderProvider);
    mapBuilder.put(TalkMediaFragment.class, talkMediaFragmentSubcomponentBuilderProvider);
    mapBuilder.put(TalkMomentFragment.class, talkMomentFragmentSubcomponentBuilderProvider);
    mapBuilder.put(MediaListFragment.class, mediaListFragmentSubcomponentBuilderProvider);
    mapBuilder.put(MediaItemFragment.class, mediaItemFragmentSubcomponentBuilderProvider);
    mapBuilder.put(MomentInfiniteFragment.class, momentInfiniteFragmentSubcomponentBuilderProvider);
    mapBuilder.put(MomentListFragment.class, momentListFragmentSubcomponentBuilderProvider);
    mapBuilder.put(MomentItemFragment.class, momentItemFragmentSubcomponentBuilderProvider);
    mapBuilder.put(EmotionChooserDialogFragment.class, emotionChooserDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(MomentRemoveDialogFragment.class, momentRemoveDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(MomentGuideDialogFragment.class, momentGuideDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(MomentDetailFragment.class, momentDetailFragmentSubcomponentBuilderProvider);
    mapBuilder.put(MomentCommentFragment.class, momentCommentFragmentSubcomponentBuilderProvider);
    mapBuilder.put(AddHashTagFragment.class, addHashTagFragmentSubcomponentBuilderProvider);
    mapBuilder.put(PickReselectFragment.class, pickReselectFragmentSubcomponentBuilderProvider);
    mapBuilder.put(UserRecommendFragment.class, userRecommendFragmentSubcomponentBuilderProvider);
    mapBuilder.put(UserRecommendListFragment.class, userRecommendListFragmentSubcomponentBuilderProvider);
    mapBuilder.put(OnboardingFragment.class, onboardingFragmentSubcomponentBuilderProvider);
    mapBuilder.put(OnboardingPageFragment.class, onboardingPageFragmentSubcomponentBuilderProvider);
    mapBuilder.put(PhoneVerifyFragment.class, phoneVerifyFragmentSubcomponentBuilderProvider);
    mapBuilder.put(io.fennotor.presentation.pickselect.PickSelectFragment.class, pickSelectFragmentSubcomponentBuilderProvider);
    mapBuilder.put(io.fennotor.presentation.nps.NpsPopupDialog.class, npsPopupDialogSubcomponentBuilderProvider);
    mapBuilder.put(LogoEventFragment.class, logoEventFragmentSubcomponentBuilderProvider);
    mapBuilder.put(io.fennotor.presentation.chat.chatroom.group.GroupChatMainFragment.class, groupChatMainFragmentSubcomponentBuilderProvider);
    mapBuilder.put(GroupChatNavigationFragment.class, groupChatNavigationFragmentSubcomponentBuilderProvider);
    mapBuilder.put(GroupChatSettingFragment.class, groupChatSettingFragmentSubcomponentBuilderProvider);
    mapBuilder.put(GroupChatEditorFragment.class, groupChatEditorFragmentSubcomponentBuilderProvider);
    mapBuilder.put(InviteFragment.class, inviteFragmentSubcomponentBuilderProvider);
    mapBuilder.put(GroupChatMemberFragment.class, groupChatMemberFragmentSubcomponentBuilderProvider);
    mapBuilder.put(DirectChatMenuFragment.class, directChatMenuFragmentSubcomponentBuilderProvider);
    putChatRoomInjectors(mapBuilder);
    // Services and the broadcast receiver share this one map with activities and fragments. The
    // keys are distinct classes, so mixing component kinds in one map causes no collision between
    // them.
    mapBuilder.put(HolicFirebaseMessagingService.class, holicFirebaseMessagingServiceSubcomponentBuilderProvider);
    mapBuilder.put(MigrationService.class, migrationServiceSubcomponentBuilderProvider);
    mapBuilder.put(DownloadManagerReceiver.class, downloadManagerReceiverSubcomponentBuilderProvider);
    mapBuilder.put(MediaInfiniteActivity.class, mediaInfiniteActivitySubcomponentBuilderProvider);
    mapBuilder.put(MediaInfiniteFragment.class, mediaInfiniteFragmentSubcomponentBuilderProvider);
    mapBuilder.put(io.fennotor.presentation.moment.MomentAuthorFragment.class, (Provider<AndroidInjector.Factory<?>>) () -> fragment -> instance -> injectMomentAuthor((io.fennotor.presentation.moment.MomentAuthorFragment) instance));
    mapBuilder.put(io.fennotor.presentation.media.MediaImageFragment.class, (Provider<AndroidInjector.Factory<?>>) () -> fragment -> instance -> injectMediaImage((io.fennotor.presentation.media.MediaImageFragment) instance));
    mapBuilder.put(io.fennotor.presentation.media.VideoHomeFragment.class, (Provider<AndroidInjector.Factory<?>>) () -> fragment -> instance -> injectVideoHome((io.fennotor.presentation.media.VideoHomeFragment) instance));
    // The raw map from build is returned as the typed map through an unchecked conversion. Any
    // mismatch between a key and its provider is therefore not caught here and surfaces only when
    // that entry is read and used. Each call starts a fresh builder, so every call returns a new
    // map built from the fields' values at that moment.
    return mapBuilder.build();
  }

  // ---- from AppComponent.2 ----
// Generated application component: holds the providers for the activity and fragment subcomponent
// builders and the view model factories, and builds and injects the view models.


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
        MyStoryListViewModel myStoryListViewModel = io.fennotor.presentation.mystory.MyStoryListViewModel_Factory.provideInstance(applicationProvider, appStateManagerProvider, myStoryListProvider);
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
        this.mainActivitySubcomponentBuilderProvider = new Provider<MainActivitySubcomponent.Builder>() {
            @Override
            public MainActivitySubcomponent.Builder get() {
                // The declared return type forces every builder class returned in this method to
                // implement the matching Subcomponent.Builder interface. Otherwise the assignment
                // does not compile. Because a fresh object comes back each time, a builder filled
                // in for one injection is never handed to a second caller.
                return new MainActivitySubcomponentBuilder();
            }
        };
        this.detailActivitySubcomponentBuilderProvider = new Provider<DetailActivitySubcomponent.Builder>() {
            @Override
            public DetailActivitySubcomponent.Builder get() {
                return new DetailActivitySubcomponentBuilder();
            }
        };
        // bookmarkProvider holds the SettingsActivitySubcomponent builder provider. Go by the
        // type, because several field names in this method do not match what they hold.
        this.settingsActivitySubcomponentBuilderProvider = new Provider<SettingsActivitySubcomponent.Builder>() {
            @Override
            public SettingsActivitySubcomponent.Builder get() {
                return new SettingsActivitySubcomponentBuilder();
            }
        };
        this.settingsAccountActivitySubcomponentBuilderProvider = new Provider<SettingsAccountActivitySubcomponent.Builder>() {
            @Override
            public SettingsAccountActivitySubcomponent.Builder get() {
                return new SettingsAccountActivitySubcomponentBuilder();
            }
        };
        // blogBuilderProvider serves SettingsInfoActivitySubcomponent.
        this.settingsInfoActivitySubcomponentBuilderProvider = new Provider<SettingsInfoActivitySubcomponent.Builder>() {
            @Override
            public SettingsInfoActivitySubcomponent.Builder get() {
                return new SettingsInfoActivitySubcomponentBuilder();
            }
        };
        // chatRoomProvider serves SettingsNicknameActivitySubcomponent.
        this.settingsNicknameActivitySubcomponentBuilderProvider = new Provider<SettingsNicknameActivitySubcomponent.Builder>() {
            @Override
            public SettingsNicknameActivitySubcomponent.Builder get() {
                return new SettingsNicknameActivitySubcomponentBuilder();
            }
        };
        // groupChatInjectorProvider serves HolicWebViewActivitySubcomponent. The fragment
        // counterpart is webViewFragmentInjector.
        this.holicWebViewActivitySubcomponentBuilderProvider = new Provider<HolicWebViewActivitySubcomponent.Builder>() {
            @Override
            public HolicWebViewActivitySubcomponent.Builder get() {
                return new HolicWebViewActivitySubcomponentBuilder();
            }
        };
        // chatFollowingInjectorProvider serves PreviewActivitySubcomponent. The
        // ChatFollowingActivitySubcomponent builder is chatFollowingActivityInjector instead.
        this.previewActivitySubcomponentBuilderProvider = new Provider<PreviewActivitySubcomponent.Builder>() {
            @Override
            public PreviewActivitySubcomponent.Builder get() {
                return new PreviewActivitySubcomponentBuilder();
            }
        };
        // chatProvider serves TalkActivitySubcomponent.
        this.talkActivitySubcomponentBuilderProvider = new Provider<TalkActivitySubcomponent.Builder>() {
            @Override
            public TalkActivitySubcomponent.Builder get() {
                return new TalkActivitySubcomponentBuilder();
            }
        };
        // accountHelper serves FeedViewActivitySubcomponent.
        this.feedViewActivitySubcomponentBuilderProvider = new Provider<FeedViewActivitySubcomponent.Builder>() {
            @Override
            public FeedViewActivitySubcomponent.Builder get() {
                return new FeedViewActivitySubcomponentBuilder();
            }
        };
        // contentProvider serves EmailActivitySubcomponent, not the content subcomponent. That
        // one is contentFragmentInjector.

        this.emailActivitySubcomponentBuilderProvider = new Provider<EmailActivitySubcomponent.Builder>() {
            @Override
            public EmailActivitySubcomponent.Builder get() {
                return new EmailActivitySubcomponentBuilder();
            }
        };
        // dbHelper serves SearchActivitySubcomponent.
        this.searchActivitySubcomponentBuilderProvider = new Provider<SearchActivitySubcomponent.Builder>() {
            @Override
            public SearchActivitySubcomponent.Builder get() {
                return new SearchActivitySubcomponentBuilder();
            }
        };
        // cryptoHelper serves AuthorEditingActivitySubcomponent. The fragment builder for author
        // editing is authorEditingFragmentInjector.
        this.authorEditingActivitySubcomponentBuilderProvider = new Provider<AuthorEditingActivitySubcomponent.Builder>() {
            @Override
            public AuthorEditingActivitySubcomponent.Builder get() {
                return new AuthorEditingActivitySubcomponentBuilder();
            }
        };
        this.authorEndActivitySubcomponentBuilderProvider = new Provider<AuthorEndActivitySubcomponent.Builder>() {
            @Override
            public AuthorEndActivitySubcomponent.Builder get() {
                return new AuthorEndActivitySubcomponentBuilder();
            }
        };
        this.launchActivitySubcomponentBuilderProvider = new Provider<LaunchActivitySubcomponent.Builder>() {
            @Override
            public LaunchActivitySubcomponent.Builder get() {
                return new LaunchActivitySubcomponentBuilder();
            }
        };
        this.schemeLaunchActivitySubcomponentBuilderProvider = new Provider<SchemeLaunchActivitySubcomponent.Builder>() {
            @Override
            public SchemeLaunchActivitySubcomponent.Builder get() {
                return new SchemeLaunchActivitySubcomponentBuilder();
            }
        };
        this.libraryActivitySubcomponentBuilderProvider = new Provider<LibraryActivitySubcomponent.Builder>() {
            @Override
            public LibraryActivitySubcomponent.Builder get() {
                return new LibraryActivitySubcomponentBuilder();
            }
        };
        this.readStoryActivitySubcomponentBuilderProvider = new Provider<ReadStoryActivitySubcomponent.Builder>() {
            @Override
            public ReadStoryActivitySubcomponent.Builder get() {
                return new ReadStoryActivitySubcomponentBuilder();
            }
        };
        this.commentActivitySubcomponentBuilderProvider = new Provider<CommentActivitySubcomponent.Builder>() {
            @Override
            public CommentActivitySubcomponent.Builder get() {
                // The class returned here is CommentActivityComponentBuilder, not a
                // ...SubcomponentBuilder. Search for that name when tracing the comment activity.
                return new CommentActivityComponentBuilder();
            }
        };
        this.notiActivitySubcomponentBuilderProvider = new Provider<NotiActivitySubcomponent.Builder>() {
            @Override
            public NotiActivitySubcomponent.Builder get() {
                return new NotiActivitySubcomponentBuilder();
            }
        };
        this.likeUserListActivitySubcomponentBuilderProvider = new Provider<LikeUserListSubcomponent.Builder>() {
            @Override
            public LikeUserListSubcomponent.Builder get() {
                return new LikeUserListBuilder();
            }
        };
        this.followerUserListActivitySubcomponentBuilderProvider = new Provider<FollowerUserListActivitySubcomponent.Builder>() {
            @Override
            public FollowerUserListActivitySubcomponent.Builder get() {
                return new FollowerUserListBuilder();
            }
        };
        this.followingUserListActivitySubcomponentBuilderProvider = new Provider<FollowingUserListActivitySubcomponent.Builder>() {
            @Override
            public FollowingUserListActivitySubcomponent.Builder get() {
                return new FollowingUserListBuilder();
            }
        };
        this.pushNotificationsActivitySubcomponentBuilderProvider = new Provider<PushNotificationsActivitySubcomponent.Builder>() {
            @Override
            public PushNotificationsActivitySubcomponent.Builder get() {
                return new PushNotificationsBuilder();
            }
        };
        this.deleteAccountActivitySubcomponentBuilderProvider = new Provider<DeleteAccountActivitySubcomponent.Builder>() {
            @Override
            public DeleteAccountActivitySubcomponent.Builder get() {
                return new DeleteAccountBuilder();
            }
        };
        this.multiImagePickerActivitySubcomponentBuilderProvider = new Provider<MultiImagePickerActivitySubcomponent.Builder>() {
            @Override
            public MultiImagePickerActivitySubcomponent.Builder get() {
                return new MultiImagePickerBuilder();
            }
        };
        this.multiImagePickerWithPreviewActivitySubcomponentBuilderProvider = new Provider<MultiImagePickerWithPreviewActivitySubcomponent.Builder>() {
            @Override
            public MultiImagePickerWithPreviewActivitySubcomponent.Builder get() {
                return new MultiImagePickerPreviewBuilder();
            }
        };
        this.feedTagStoryActivitySubcomponentBuilderProvider = new Provider<FeedTagStoryActivitySubcomponent.Builder>() {
            @Override
            public FeedTagStoryActivitySubcomponent.Builder get() {
                return new FeedTagStoryBuilder();
            }
        };
        this.talkViewerActivitySubcomponentBuilderProvider = new Provider<TalkViewerActivitySubcomponent.Builder>() {
            @Override
            public TalkViewerActivitySubcomponent.Builder get() {
                return new TalkViewerBuilder();
            }
        };
        this.blockUserListActivitySubcomponentBuilderProvider = new Provider<BlockUserListActivitySubcomponent.Builder>() {
            @Override
            public BlockUserListActivitySubcomponent.Builder get() {
                return new BlockUserListBuilder();
            }
        };
        this.pickReselectActivitySubcomponentBuilderProvider = new Provider<PickReselectActivitySubcomponent.Builder>() {
            @Override
            public PickReselectActivitySubcomponent.Builder get() {
                return new PickReselectBuilder();
            }
        };
        this.youtubeActivitySubcomponentBuilderProvider = new Provider<YoutubeActivitySubcomponent.Builder>() {
            @Override
            public YoutubeActivitySubcomponent.Builder get() {
                return new YoutubeBuilder();
            }
        };
        // The field named builder serves ViewerMediaSubcomponent, which is built by
        // ViewerMediaActivityBuilder.
        this.viewerMediaActivitySubcomponentBuilderProvider = new Provider<ViewerMediaActivitySubcomponent.Builder>() {
            @Override
            public ViewerMediaActivitySubcomponent.Builder get() {
                return new ViewerMediaActivityBuilder();
            }
        };
        // analytics serves MigrationSubcomponent.
        this.migrationActivitySubcomponentBuilderProvider = new Provider<MigrationActivitySubcomponent.Builder>() {
            @Override
            public MigrationActivitySubcomponent.Builder get() {
                return new MigrationBuilder();
            }
        };
        this.localeRegionSelectActivitySubcomponentBuilderProvider = new Provider<LocaleRegionSelectActivitySubcomponent.Builder>() {
            @Override
            public LocaleRegionSelectActivitySubcomponent.Builder get() {
                return new LocaleRegionSelectBuilder();
            }
        };
        // apiService serves ChatBaseActivitySubcomponent.
        this.chatBaseActivitySubcomponentBuilderProvider = new Provider<ChatBaseActivitySubcomponent.Builder>() {
            @Override
            public ChatBaseActivitySubcomponent.Builder get() {
                return new ChatBaseBuilder();
            }
        };
        // cacheManager serves ViewerSingleImageSubcomponent.
        this.viewerSingleImageActivitySubcomponentBuilderProvider = new Provider<ViewerSingleImageActivitySubcomponent.Builder>() {
            @Override
            public ViewerSingleImageActivitySubcomponent.Builder get() {
                return new ViewerSingleImageBuilder();
            }
        };
        // activityInjectorProvider serves ChatListActivitySubcomponent.
        this.chatListActivitySubcomponentBuilderProvider = new Provider<ChatListActivitySubcomponent.Builder>() {
            @Override
            public ChatListActivitySubcomponent.Builder get() {
                return new ChatListBuilder();
            }
        };
        // androidInjectorProvider serves TalkMediaSubcomponent.
        this.talkMediaActivitySubcomponentBuilderProvider = new Provider<TalkMediaActivitySubcomponent.Builder>() {
            @Override
            public TalkMediaActivitySubcomponent.Builder get() {
                return new TalkMediaBuilder();
            }
        };
        // logger serves TalkMomentSubcomponent.
        this.talkMomentActivitySubcomponentBuilderProvider = new Provider<TalkMomentActivitySubcomponent.Builder>() {
            @Override
            public TalkMomentActivitySubcomponent.Builder get() {
                return new TalkMomentSubcomponentBuilder();
            }
        };
        // feedMenuBuilderProvider serves MomentInfiniteActivitySubcomponent. The feed menu dialog
        // builder is feedMenuDialogFragmentInjector further down.
        this.momentInfiniteActivitySubcomponentBuilderProvider = new Provider<MomentInfiniteActivitySubcomponent.Builder>() {
            @Override
            public MomentInfiniteActivitySubcomponent.Builder get() {
                return new MomentInfiniteSubcomponentBuilder();
            }
        };
        this.hashTagActivitySubcomponentBuilderProvider = new Provider<HashTagActivitySubcomponent.Builder>() {
            @Override
            public HashTagActivitySubcomponent.Builder get() {
                return new HashTagSubcomponentBuilder();
            }
        };
        this.userRecommendActivitySubcomponentBuilderProvider = new Provider<UserRecommendActivitySubcomponent.Builder>() {
            @Override
            public UserRecommendActivitySubcomponent.Builder get() {
                return new UserRecommendSubcomponentBuilder();
            }
        };
        this.phoneVerifyActivitySubcomponentBuilderProvider = new Provider<PhoneVerifyActivitySubcomponent.Builder>() {
            @Override
            public PhoneVerifyActivitySubcomponent.Builder get() {
                return new PhoneVerifySubcomponentBuilder();
            }
        };
        this.logoEventActivitySubcomponentBuilderProvider = new Provider<LogoEventActivitySubcomponent.Builder>() {
            @Override
            public LogoEventActivitySubcomponent.Builder get() {
                return new LogoEventSubcomponentBuilder();
            }
        };
        this.chatFollowingActivitySubcomponentBuilderProvider = new Provider<ChatFollowingActivitySubcomponent.Builder>() {
            @Override
            public ChatFollowingActivitySubcomponent.Builder get() {
                return new ChatFollowingSubcomponentBuilder();
            }
        };
        this.groupChatEditorActivitySubcomponentBuilderProvider = new Provider<GroupChatEditorActivitySubcomponent.Builder>() {
            @Override
            public GroupChatEditorActivitySubcomponent.Builder get() {
                return new GroupChatEditorSubcomponentBuilder();
            }
        };
        this.detailFragmentSubcomponentBuilderProvider = new Provider<DetailFragmentSubcomponent.Builder>() {
            @Override
            public DetailFragmentSubcomponent.Builder get() {
                return new DetailSubcomponentBuilder();
            }
        };
        this.exportFragmentSubcomponentBuilderProvider = new Provider<ExportFragmentSubcomponent.Builder>() {
            @Override
            public ExportFragmentSubcomponent.Builder get() {
                return new ExportSubcomponentBuilder();
            }
        };
        // dispatcher serves SizeChooserFragmentSubcomponent.
        this.sizeChooserFragmentSubcomponentBuilderProvider = new Provider<SizeChooserFragmentSubcomponent.Builder>() {
            @Override
            public SizeChooserFragmentSubcomponent.Builder get() {
                return new SizeChooserSubcomponentBuilder();
            }
        };
        this.themeChooserFragmentSubcomponentBuilderProvider = new Provider<ThemeChooserFragmentSubcomponent.Builder>() {
            @Override
            public ThemeChooserFragmentSubcomponent.Builder get() {
                return new ThemeChooserSubcomponentBuilder();
            }
        };
        this.loginFragmentSubcomponentBuilderProvider = new Provider<LoginFragmentSubcomponent.Builder>() {
            @Override
            public LoginFragmentSubcomponent.Builder get() {
                return new LoginSubcomponentBuilder();
            }
        };
        this.myStoryFragmentSubcomponentBuilderProvider = new Provider<MyStoryFragmentSubcomponent.Builder>() {
            @Override
            public MyStoryFragmentSubcomponent.Builder get() {
                return new MyStorySubcomponentBuilder();
            }
        };
        this.previewFragmentSubcomponentBuilderProvider = new Provider<PreviewFragmentSubcomponent.Builder>() {
            @Override
            public PreviewFragmentSubcomponent.Builder get() {
                return new PreviewSubcomponentBuilder();
            }
        };
        this.settingsFragmentSubcomponentBuilderProvider = new Provider<SettingsFragmentSubcomponent.Builder>() {
            @Override
            public SettingsFragmentSubcomponent.Builder get() {
                return new SettingsSubcomponentBuilder();
            }
        };
        this.settingsAccountFragmentSubcomponentBuilderProvider = new Provider<SettingsAccountFragmentSubcomponent.Builder>() {
            @Override
            public SettingsAccountFragmentSubcomponent.Builder get() {
                return new SettingsAccountSubcomponentBuilder();
            }
        };
        this.settingsInfoFragmentSubcomponentBuilderProvider = new Provider<SettingsInfoFragmentSubcomponent.Builder>() {
            @Override
            public SettingsInfoFragmentSubcomponent.Builder get() {
                return new SettingsInfoSubcomponentBuilder();
            }
        };
        this.settingsNicknameFragmentSubcomponentBuilderProvider = new Provider<SettingsNicknameFragmentSubcomponent.Builder>() {
            @Override
            public SettingsNicknameFragmentSubcomponent.Builder get() {
                return new SettingsNicknameSubcomponentBuilder();
            }
        };
        this.holicWebViewFragmentSubcomponentBuilderProvider = new Provider<HolicWebViewFragmentSubcomponent.Builder>() {
            @Override
            public HolicWebViewFragmentSubcomponent.Builder get() {
                return new WebViewSubcomponentBuilder();
            }
        };
        this.talkSelectFragmentDialogSubcomponentBuilderProvider = new Provider<TalkSelectFragmentDialogSubcomponent.Builder>() {
            @Override
            public TalkSelectFragmentDialogSubcomponent.Builder get() {
                return new TalkSelectSubcomponentBuilder();
            }
        };
        this.talkFragmentSubcomponentBuilderProvider = new Provider<TalkFragmentSubcomponent.Builder>() {
            @Override
            public TalkFragmentSubcomponent.Builder get() {
                return new TalkSubcomponentBuilder2();
            }
        };
        this.talkBlogFragmentSubcomponentBuilderProvider = new Provider<TalkBlogFragmentSubcomponent.Builder>() {
            @Override
            public TalkBlogFragmentSubcomponent.Builder get() {
                return new TalkBlogSubcomponentBuilder();
            }
        };
        this.actorEditingDialogFragmentSubcomponentBuilderProvider = new Provider<ActorEditingDialogFragmentSubcomponent.Builder>() {
            @Override
            public ActorEditingDialogFragmentSubcomponent.Builder get() {
                return new ActorEditingSubcomponentBuilder();
            }
        };
        this.storyShareDialogFragmentSubcomponentBuilderProvider = new Provider<StoryShareDialogFragmentSubcomponent.Builder>() {
            @Override
            public StoryShareDialogFragmentSubcomponent.Builder get() {
                return new StoryShareSubcomponentBuilder();
            }
        };
        this.storyMenuDialogFragmentSubcomponentBuilderProvider = new Provider<StoryMenuDialogFragmentSubcomponent.Builder>() {
            @Override
            public StoryMenuDialogFragmentSubcomponent.Builder get() {
                return new StoryMenuSubcomponentBuilder();
            }
        };
        this.detailMenuDialogFragmentSubcomponentBuilderProvider = new Provider<DetailMenuDialogFragmentSubcomponent.Builder>() {
            @Override
            public DetailMenuDialogFragmentSubcomponent.Builder get() {
                return new DetailMenuBuilder();
            }
        };
        this.updateDialogFragmentSubcomponentBuilderProvider = new Provider<UpdateDialogSubcomponent.Builder>() {
            @Override
            public UpdateDialogSubcomponent.Builder get() {
                return new UpdateDialogBuilder();
            }
        };
        this.feedFragmentSubcomponentBuilderProvider = new Provider<FeedFragmentSubcomponent.Builder>() {
            @Override
            public FeedFragmentSubcomponent.Builder get() {
                // FeedFragmentSubcomponent uses FeedFragmentBuilder. Do not confuse it with
                // FeedBuilder just below, which serves a different subcomponent.
                return new FeedFragmentBuilder();
            }
        };
        this.mainTabFragmentSubcomponentBuilderProvider = new Provider<MainTabFragmentSubcomponent.Builder>() {
            @Override
            public MainTabFragmentSubcomponent.Builder get() {
                return new MainTabBuilder();
            }
        };
        this.authorEditingFragmentSubcomponentBuilderProvider = new Provider<AuthorEditingFragmentSubcomponent.Builder>() {
            @Override
            public AuthorEditingFragmentSubcomponent.Builder get() {
                return new AuthorEditingBuilder();
            }
        };
        this.authorListDialogFragmentSubcomponentBuilderProvider = new Provider<AuthorListSubcomponent.Builder>() {
            @Override
            public AuthorListSubcomponent.Builder get() {
                return new AuthorListBuilder();
            }
        };
        this.feedViewFragmentSubcomponentBuilderProvider = new Provider<FeedViewFragmentSubcomponent.Builder>() {
            @Override
            public FeedViewFragmentSubcomponent.Builder get() {
                return new FeedViewBuilder();
            }
        };
        this.emailFragmentSubcomponentBuilderProvider = new Provider<EmailFragmentSubcomponent.Builder>() {
            @Override
            public EmailFragmentSubcomponent.Builder get() {
                return new EmailBuilder();
            }
        };
        this.feedViewMenuDialogFragmentSubcomponentBuilderProvider = new Provider<FeedViewMenuDialogFragmentSubcomponent.Builder>() {
            @Override
            public FeedViewMenuDialogFragmentSubcomponent.Builder get() {
                return new FeedViewMenuBuilder();
            }
        };
        this.reportWarningDialogFragmentSubcomponentBuilderProvider = new Provider<ReportWarningDialogFragmentSubcomponent.Builder>() {
            @Override
            public ReportWarningDialogFragmentSubcomponent.Builder get() {
                return new ReportWarningBuilder();
            }
        };
        this.reportUserWarningDialogFragmentSubcomponentBuilderProvider = new Provider<ReportUserWarningDialogFragmentSubcomponent.Builder>() {
            @Override
            public ReportUserWarningDialogFragmentSubcomponent.Builder get() {
                return new ReportUserWarningBuilder();
            }
        };
        this.reportMenuDialogFragmentSubcomponentBuilderProvider = new Provider<ReportMenuDialogFragmentSubcomponent.Builder>() {
            @Override
            public ReportMenuDialogFragmentSubcomponent.Builder get() {
                return new ReportMenuBuilder();
            }
        };
        this.reportUserMenuDialogFragmentSubcomponentBuilderProvider = new Provider<ReportUserMenuDialogFragmentSubcomponent.Builder>() {
            @Override
            public ReportUserMenuDialogFragmentSubcomponent.Builder get() {
                return new ReportUserMenuBuilder();
            }
        };
        this.reportReasonDialogFragmentSubcomponentBuilderProvider = new Provider<ReportReasonDialogFragmentSubcomponent.Builder>() {
            @Override
            public ReportReasonDialogFragmentSubcomponent.Builder get() {
                return new ReportReasonComponentBuilder();
            }
        };
        this.homeFragmentSubcomponentBuilderProvider = new Provider<HomeFragmentSubcomponent.Builder>() {
            @Override
            public HomeFragmentSubcomponent.Builder get() {
                return new HomeFragmentComponentBuilder();
            }
        };
        this.feedTagHomeFragmentSubcomponentBuilderProvider = FeedTagHomeBuilder::new;
        this.boardHomeFragmentSubcomponentBuilderProvider = BoardHomeBuilder::new;
        this.boardFragmentSubcomponentBuilderProvider = BoardBuilder::new;
        this.chatTabFragmentSubcomponentBuilderProvider = ChatTabBuilder::new;
        this.searchHomeFragmentSubcomponentBuilderProvider = new Provider<SearchHomeFragmentSubcomponent.Builder>() {
            @Override
            public SearchHomeFragmentSubcomponent.Builder get() {
                return new SearchHomeComponentBuilder();
            }
        };
        this.searchTabFragmentSubcomponentBuilderProvider = new Provider<SearchTabFragmentSubcomponent.Builder>() {
            @Override
            public SearchTabFragmentSubcomponent.Builder get() {
                return new SearchTabComponentBuilder();
            }
        };
        this.searchStoryFragmentSubcomponentBuilderProvider = new Provider<SearchStoryFragmentSubcomponent.Builder>() {
            @Override
            public SearchStoryFragmentSubcomponent.Builder get() {
                return new SearchStoryComponentBuilder();
            }
        };
        this.searchAuthorFragmentSubcomponentBuilderProvider = new Provider<SearchResultFragmentSubcomponent.Builder>() {
            @Override
            public SearchResultFragmentSubcomponent.Builder get() {
                // SearchResultFragmentSubcomponent is built by SearchAuthorComponentBuilder.
                return new SearchAuthorComponentBuilder();
            }
        };
        this.searchTagFragmentSubcomponentBuilderProvider = new Provider<SearchTagSubcomponent.Builder>() {
            @Override
            public SearchTagSubcomponent.Builder get() {
                // SearchTagPageFragmentSubcomponent uses SearchTagComponentBuilder, while
                // SearchTagFragmentSubcomponent below uses SearchListComponentBuilder. The two
                // names cross over and are easy to swap by mistake.
                return new SearchTagComponentBuilder();
            }
        };
        this.recentQueryFragmentSubcomponentBuilderProvider = new Provider<RecentQueryFragmentSubcomponent.Builder>() {
            @Override
            public RecentQueryFragmentSubcomponent.Builder get() {
                return new RecentQueryFragmentComponentBuilder();
            }
        };
        this.suggestQueryFragmentSubcomponentBuilderProvider = new Provider<SuggestQueryFragmentSubcomponent.Builder>() {
            @Override
            public SuggestQueryFragmentSubcomponent.Builder get() {
                return new SuggestQueryFragmentComponentBuilder();
            }
        };
        this.feedMenuDialogFragmentSubcomponentBuilderProvider = new Provider<FeedMenuDialogFragmentSubcomponent.Builder>() {
            @Override
            public FeedMenuDialogFragmentSubcomponent.Builder get() {
                return new FeedMenuDialogComponentBuilder();
            }
        };
        this.storyPublishDialogFragmentSubcomponentBuilderProvider = new Provider<StoryPublishDialogFragmentSubcomponent.Builder>() {
            @Override
            public StoryPublishDialogFragmentSubcomponent.Builder get() {
                return new StoryPublishDialogFragmentSubcomponentBuilder();
            }
        };
        this.storyRemoveDialogFragmentSubcomponentBuilderProvider = new Provider<StoryRemoveDialogFragmentSubcomponent.Builder>() {
            @Override
            public StoryRemoveDialogFragmentSubcomponent.Builder get() {
                return new StoryRemoveDialogFragmentSubcomponentBuilder();
            }
        };
        this.confirmDialogFragmentSubcomponentBuilderProvider = new Provider<ConfirmDialogFragmentSubcomponent.Builder>() {
            @Override
            public ConfirmDialogFragmentSubcomponent.Builder get() {
                return new ConfirmDialogComponentBuilder();
            }
        };
        this.sortMenuDialogFragmentSubcomponentBuilderProvider = new Provider<SortMenuDialogFragmentSubcomponent.Builder>() {
            @Override
            public SortMenuDialogFragmentSubcomponent.Builder get() {
                return new SortMenuDialogComponentBuilder();
            }
        };
        this.imagePickMenuDialogFragmentSubcomponentBuilderProvider = new Provider<ImagePickMenuDialogFragmentSubcomponent.Builder>() {
            @Override
            public ImagePickMenuDialogFragmentSubcomponent.Builder get() {
                return new ImagePickMenuDialogComponentBuilder();
            }
        };
    }

  // ---- from AppComponent.3 ----
/**
 * This is the app's dependency graph, with one provider or view-model factory per field. A create
 * call receives each field's value at the moment it runs, so a field must be assigned before
 * anything that takes it. Several names do not match their contents, so go by the declared type.
 */


    // Wires the data-layer providers and the view-model factories.
    private void initialize2(AppModule appModule) {
        // This method reads networkModule, contextProvider, userDataStore, userProvider,
        // configSource, commonPreferencesProvider, punishmentRepositoryProvider, appStateManager,
        // errorHandlerProvider2, errorHandlerProvider3 and holicAppProvider but never assigns
        // them. They must be set before it runs, because assigning one afterwards does not reach
        // the factories that already took it.
        this.authorProvider = DoubleCheck.provider(
                AuthorApiFactory.create(networkModule));
        this.authorPreferencesProvider =
                DoubleCheck.provider(
                        io
                                .fennotor
                                .data
                                .author
                                .AuthorPreferencesFactory
                                .create(contextProvider));
        this.storyServiceProvider =
                DoubleCheck.provider(
                        io
                                .fennotor
                                .data
                                .story
                                .feedstory
                                .FeedStoryProvider
                                .create(networkModule));
        // The in-memory database is the source for the feed list, feed info, cursor, tag, moment
        // author, other-author, story meta, user list and story view DAOs. It must therefore come
        // before all of them.
        this.databaseSource =
                DoubleCheck.provider(InMemoryDatabaseFactory.create(contextProvider));
        this.feedStoryListInfoDaoProvider =
                DoubleCheck.provider(
                        FeedStoryListInfoDaoFactory.create(databaseSource));
        this.feedStoryInfoDaoProvider =
                DoubleCheck.provider(
                        FeedStoryInfoDaoFactory.create(databaseSource));
        // This field holds a StoryCursorCalculator built by FeedStoryDaoFactory. The feed story
        // repository and StoryRepository share it.
        this.storyCursorCalculatorProvider =
                DoubleCheck.provider(FeedStoryDaoFactory.create(databaseSource));
        // The author repository and the feed story repository need each other.
        // FeedStoryRepositoryFactory takes authorRepositoryProvider, and AuthorRepositoryFactory
        // takes feedStoryHolder. So this field gets a new DelegateFactory here, ahead of both, and is
        // completed further down by DelegateFactory.setDelegate once feedStoryHolder exists. If this line moved below
        // feedStoryHolder, that factory would receive null.
        this.authorRepositoryProvider = new DelegateFactory<>();
        this.feedTagProvider =
                DoubleCheck.provider(FeedTagDaoFactory.create(databaseSource));
        // appDatabase has to exist before commonStore and commonRepo, and feedStoryHolder takes
        // both. It is also the source of the author, notification, search, talk and actor DAOs.
        this.appDatabase = DoubleCheck.provider(AppDatabaseFactory.create(contextProvider));
        // Despite its name, commonStore holds the liked-story DAO, and commonRepo holds the
        // read-story DAO.
        this.commonStore =
                DoubleCheck.provider(CommonDaoProvider.create(appDatabase));
        this.commonRepo =
                DoubleCheck.provider(
                        ReadStoryMetadataDaoProvider.create(appDatabase));
        // This takes eight inputs. All of them are complete at this point except the author
        // delegate, which DelegateFactory.setDelegate fills in below. The author, app, story and follow repositories and
        // several view models reuse feedStoryHolder.
        this.feedStoryHolder =
                DoubleCheck.provider(
                        FeedStoryRepositoryFactory.create(
                                storyServiceProvider,
                                feedStoryListInfoDaoProvider,
                                feedStoryInfoDaoProvider,
                                storyCursorCalculatorProvider,
                                authorRepositoryProvider,
                                feedTagProvider,
                                commonStore,
                                commonRepo));
        // This field holds the moment API. The moment repository is momentDataProvider.
        this.momentRepositoryProvider =
                DoubleCheck.provider(MomentApiFactory.create(networkModule));
        this.momentAuthorDaoProvider =
                DoubleCheck.provider(MomentAuthorDaoFactory.create(databaseSource));
        this.momentCache =
                DoubleCheck.provider(MomentAuthorInfoDaoFactory.create(databaseSource));
        // This must precede AuthorRepositoryFactory, which takes momentDataProvider. The app
        // repository, follow repository and my-story view model use it too.
        this.momentDataProvider =
                DoubleCheck.provider(
                        MomentRepositoryFactory.create(
                                momentRepositoryProvider,
                                momentAuthorDaoProvider,
                                momentCache,
                                userDataStore,
                                userProvider));
        this.authorDaoProvider =
                DoubleCheck.provider(AuthorDaoFactory.create(appDatabase));
        this.otherAuthorDaoProvider =
                DoubleCheck.provider(
                        InMemoryAuthorDaoFactory.create(databaseSource));
        // This must stay after feedStoryHolder and momentDataProvider, because the author
        // repository is built from both. It must also not reassign authorRepositoryProvider. Every
        // factory created above already received this same DelegateFactory object, so giving the field a new
        // object would not change what those factories hold.
        DelegateFactory.setDelegate(
                authorRepositoryProvider,
                DoubleCheck.provider(
                        AuthorRepositoryFactory.create(
                                authorProvider,
                                authorPreferencesProvider,
                                userDataStore,
                                feedStoryHolder,
                                momentDataProvider,
                                authorDaoProvider,
                                otherAuthorDaoProvider)));
        this.notiApiProvider =
                DoubleCheck.provider(NotiApiFactory.create(networkModule));
        this.notiStore = DoubleCheck.provider(NotiDaoProvider.create(appDatabase));
        // notiSource must exist before the app repository and the main tab view model, which both
        // take it.
        this.notiSource =
                DoubleCheck.provider(
                        NotiRepositoryFactory.create(
                                notiApiProvider, userDataStore, notiStore));
        this.pushPayloadStore =
                DoubleCheck.provider(PushSubjectFactory.getInstance());
        this.fcmHandler = DoubleCheck.provider(PushHandlerFactory.create(contextProvider));
        this.pushDataProvider =
                DoubleCheck.provider(PushDataProviderFactory.getInstance());
        // applicationProvider is built from holicAppProvider. It feeds the application bus, the
        // app event stream and every view-model factory below, so it must be set before all of
        // them.
        this.applicationProvider = DoubleCheck.provider(holicAppProvider);
        this.eventObservable =
                DoubleCheck.provider(ApplicationBusFactory.create(applicationProvider));
        this.cacheStore =
                DoubleCheck.provider(
                        NotificationHelperFactory.create(
                                contextProvider, fcmHandler));
        this.cacheSource =
                DoubleCheck.provider(SingletonProvider.getInstance());
        // The error handlers form a chain. The members-injecting provider feeds the injected
        // handler, and that handler feeds errorProvider2, so keep the three in this order.
        this.errorHandlerProvider4 =
                InstanceFactory.create(
                        ErrorHandlerMembersInjector.create(contextProvider));
        this.injectedErrorHandlerProvider = DoubleCheck.provider(InjectedErrorHandlerFactory.create(errorHandlerProvider4));
        this.errorProvider2 =
                DoubleCheck.provider(
                        io
                                .fennotor
                                .error
                                .ErrorHandler3Factory
                                .create(contextProvider, errorHandlerProvider2, injectedErrorHandlerProvider));
        this.previewComponentProvider =
                DoubleCheck.provider(CommonApiProvider.create(networkModule));
        this.myStoryApiProvider =
                DoubleCheck.provider(MyStoryApiFactory.create(networkModule));
        // This MyStoryCache provider is shared by the my-story repository and the talk repository,
        // so both get the same provider.
        this.myStoryProvider =
                DoubleCheck.provider(MyStoryCacheFactory.create(commonPreferencesProvider));
        this.myStoryListProvider =
                DoubleCheck.provider(
                        MyStoryRepositoryFactory.create(
                                myStoryApiProvider, myStoryProvider));
        // The app repository takes twelve inputs, among them notiSource, momentDataProvider,
        // myStoryListProvider and the author delegate. Every one must be assigned above this line.
        this.commonDataProvider =
                DoubleCheck.provider(
                        AppRepositoryFactory.create(
                                previewComponentProvider,
                                configSource,
                                userDataStore,
                                userProvider,
                                commonPreferencesProvider,
                                feedStoryHolder,
                                myStoryListProvider,
                                authorRepositoryProvider,
                                notiSource,
                                momentDataProvider,
                                commonStore,
                                commonRepo));
        this.dataSourceProvider =
                DoubleCheck.provider(MigrationPrefsFactory.create(contextProvider));
        // The download migrator needs both the migration prefs and the download fixer, so both are
        // built first.
        this.dataSource2Provider =
                DoubleCheck.provider(DownloadFixerFactory.create());
        this.dataSource3Provider =
                DoubleCheck.provider(
                        DownloadMigratorFactory.create(
                                dataSourceProvider,
                                dataSource2Provider,
                                contextProvider));
        this.errorSource =
                DoubleCheck.provider(ErrorHandlerFactory.create(contextProvider));
        // This field provides the ChatViewModel itself rather than a factory. The main presenter
        // and the main tab view model take it, so it must precede both.
        this.chatNavigator =
                DoubleCheck.provider(
                        ChatViewModelFactory.create(
                                userDataStore,
                                userProvider,
                                authorRepositoryProvider,
                                errorSource,
                                errorHandlerProvider3,
                                punishmentRepositoryProvider));
        this.searchApiProvider =
                DoubleCheck.provider(
                        SearchModuleSearchApiFactory.create(networkModule));
        // searchRepository holds the recent-query DAO factory. The search repository is
        // searchRepositoryProvider. These four DAO factories go into SearchRepositoryFactory as
        // created.
        this.searchRepository =
                SearchModuleRecentQueryDaoFactory.create(appDatabase);
        this.searchDaoProvider = SearchDaoFactory.create(appDatabase);
        this.searchHistoryDaoProvider =
                SearchHistoryDaoFactory.create(appDatabase);
        this.searchRecommendDaoProvider =
                SearchRecommendDaoFactory.create(appDatabase);
        this.searchRepositoryProvider =
                DoubleCheck.provider(
                        SearchRepositoryFactory.create(
                                searchApiProvider,
                                searchRepository,
                                up(searchDaoProvider),
                                up(searchHistoryDaoProvider),
                                up(searchRecommendDaoProvider)));
        this.eventStream = DoubleCheck.provider(AppEventStreamFactory.create(applicationProvider));
        this.extensionProvider =
                DoubleCheck.provider(ConfigProviderFactory.getInstance());
        this.pickApiProvider =
                DoubleCheck.provider(PickApiFactory.create(networkModule));
        this.pickRepositoryProvider =
                DoubleCheck.provider(
                        PickRepositoryFactory.create(
                                pickApiProvider, userDataStore));
        // The main presenter takes seventeen inputs. Among them, dataSource3Provider,
        // chatNavigator, searchRepositoryProvider and pickRepositoryProvider are built above, and
        // the rest must already be set when this method starts.
        this.mainPresenter =
                MainPresenterFactory.create(
                        applicationProvider,
                        commonDataProvider,
                        punishmentRepositoryProvider,
                        configSource,
                        userDataStore,
                        dataSource3Provider,
                        chatNavigator,
                        searchRepositoryProvider,
                        commonPreferencesProvider,
                        pushDataProvider,
                        eventStream,
                        extensionProvider,
                        cacheStore,
                        fcmHandler,
                        userProvider,
                        databaseSource,
                        pickRepositoryProvider);
        this.webRepoProvider = DoubleCheck.provider(WebRepoFactory.create());
        // The API service depends on the web repo, userDataStore and configSource. Most view-model
        // factories below take it, so it must come before the my-story view model.
        this.apiServiceProvider =
                DoubleCheck.provider(
                        ApiServiceFactory.create(
                                webRepoProvider,
                                userDataStore,
                                configSource));
        this.myStoryPresenter =
              MyStoryViewModel_Factory.create(
                        applicationProvider,
                        punishmentRepositoryProvider,
                        authorRepositoryProvider,
                        myStoryListProvider,
                        momentDataProvider,
                        commonDataProvider,
                        apiServiceProvider,
                        appStateManager,
                        userDataStore,
                        userProvider);
        this.statApiProvider =
                DoubleCheck.provider(StatApiFactory.create(networkModule));
        // The stat repository is needed by the share, preview, export and feed view factories, so
        // it is built ahead of them.
        this.statRepositoryProvider =
                DoubleCheck.provider(StatRepositoryFactory.create(statApiProvider));
        this.sharePresenter =
                StoryShareViewModel_Factory.create(
                        applicationProvider,
                        apiServiceProvider,
                        myStoryListProvider,
                        statRepositoryProvider,
                        errorHandlerProvider3);
        this.myStoryMenuPresenter =
                io.fennotor.presentation.mystorymenu.StoryMenuViewModel_Factory.create(
                        applicationProvider,
                        up(apiServiceProvider),
                        myStoryListProvider,
                        authorRepositoryProvider);
        this.previewPresenter =
              io.fennotor.presentation.preview.PreviewViewModel_Factory.create(
                        applicationProvider,
                        up(apiServiceProvider),

                        statRepositoryProvider,
                        errorHandlerProvider3,
                        pushDataProvider);
        this.settingsApiProvider =
                DoubleCheck.provider(SettingsApiFactory.create(networkModule));
        this.settingsProvider =
                DoubleCheck.provider(SettingsRepositoryFactory.create(settingsApiProvider));
        this.settingsPresenter =
                SettingsViewModel_Factory.create(
                        applicationProvider,
                        punishmentRepositoryProvider,
                        apiServiceProvider,
                        settingsProvider,
                        authorRepositoryProvider,
                        configSource,
                        userDataStore,
                        cacheStore,
                        pushDataProvider);
        this.talkApiProvider =
                DoubleCheck.provider(TalkApiFactory.create(networkModule));
        this.talkProvider =
                DoubleCheck.provider(TalkDaoFactory.create(appDatabase));
        this.talkProvider2 = DoubleCheck.provider(ActorDaoFactory.create(appDatabase));
        // Despite its name, talkPresenter holds the talk repository factory. It is built from the
        // talk API, MyStoryCache, the talk DAO and the actor DAO.
        this.talkPresenter =
                TalkRepositoryFactory.create(
                        talkApiProvider,
                        myStoryProvider,
                        talkProvider,
                        talkProvider2);
        // The one talk repository of the app, over that factory: the talk editors and viewers all
        // read and write the same talks.
        this.talkRepositoryProvider = DoubleCheck.provider(talkPresenter);
        this.uploadApiProvider =
                DoubleCheck.provider(UploadApiFactory.create(networkModule));
        this.uploadProvider =
                DoubleCheck.provider(UploadRepositoryFactory.create(uploadApiProvider));
        // This takes the talk repository and the upload repository, so both must be built above
        // it.
        this.talkPresenterProvider =
                TalkViewModelFactory2.create(
                        applicationProvider,
                        talkRepositoryProvider,
                        uploadProvider,
                        myStoryListProvider,
                        authorRepositoryProvider,
                        appStateManager,
                        errorHandlerProvider3,
                        commonDataProvider,
                        pushDataProvider);
        // momentListCache holds the punish API. punishRepository, built from it, is a separate
        // field from punishmentRepositoryProvider.
        this.momentListCache =
                DoubleCheck.provider(PunishApiFactory.create(networkModule));
        this.punishRepository =
                DoubleCheck.provider(
                        PunishRepositoryFactory.create(momentListCache));
        this.talkScreen =
                TalkViewModelFactory.create(
                        applicationProvider,
                        punishRepository,
                        myStoryListProvider,
                        authorRepositoryProvider,
                        appStateManager);
        // This takes the same nine inputs, in the same order, as TalkViewModelFactory2 above.
        this.talkFragmentPresenter =
                TalkFragmentFactory.create(
                        applicationProvider,
                        talkRepositoryProvider,
                        uploadProvider,
                        myStoryListProvider,
                        authorRepositoryProvider,
                        appStateManager,
                        errorHandlerProvider3,
                        commonDataProvider,
                        pushDataProvider);
        this.storyApiProvider =
                DoubleCheck.provider(StoryApiFactory.create(networkModule));
        this.storyRepo = DoubleCheck.provider(StoryMetaDaoFactory.create(databaseSource));
        this.userListSource =
                DoubleCheck.provider(UserDao_Factory.create(databaseSource));
        this.userListRepo =
                DoubleCheck.provider(
                        UserInfoDao_Factory.create(databaseSource));
        this.userListCache =
                DoubleCheck.provider(
                        UserListInfoDao_Factory.create(databaseSource));
        // The user list manager combines three in-memory user DAOs. StoryRepository and the follow
        // repository both take it.
        this.userListHolder =
                DoubleCheck.provider(
                        UserListManager_Factory.create(
                                userListSource, userListRepo, userListCache));
        this.storyViewerProvider =
                DoubleCheck.provider(StoryViewInfoDaoFactory.create(databaseSource));
        // StoryRepository must precede the detail view model and the follow repository, which both
        // take it. It shares the feed story repository, the cursor calculator and the liked- and
        // read-story DAOs with the feed side.
        this.storyProvider =
                DoubleCheck.provider(
                        StoryRepositoryFactory.create(
                                storyApiProvider,
                                storyRepo,
                                myStoryListProvider,
                                feedStoryHolder,
                                userListHolder,
                                storyViewerProvider,
                                commonRepo,
                                commonStore,
                                storyCursorCalculatorProvider));
        this.loaderProvider =
                DoubleCheck.provider(io.fennotor.data.tag.TagApiFactory.create(networkModule));
        this.tagProvider =
                DoubleCheck.provider(
                        io.fennotor.data.tag.TagStoreFactory.create(loaderProvider));
        this.boardProvider =
                DoubleCheck.provider(BoardApiFactory.create(networkModule));
        this.boardStore =
                DoubleCheck.provider(BoardRepositoryFactory.create(boardProvider));
        this.detailPresenter =
                StoryDetailViewModelFactory.create(
                        applicationProvider,
                        myStoryListProvider,
                        storyProvider,
                        uploadProvider,
                        tagProvider,
                        authorRepositoryProvider,
                        apiServiceProvider,
                        errorHandlerProvider3,
                        commonDataProvider,
                        searchRepositoryProvider,
                        boardStore,
                        pushDataProvider);
        // Both video exporters must exist before ExportViewModelFactory, which takes them as its
        // sixth and seventh inputs.
        this.exportMaker =
                VideoExporterFactory.create(
                        contextProvider, apiServiceProvider, myStoryListProvider);
        this.exportMaker2Presenter =
                VideoExporterFactory2.create(
                        contextProvider,
                        apiServiceProvider,
                        authorRepositoryProvider,
                        myStoryListProvider);
        this.exportPresenter =
                ExportViewModelFactory.create(
                        applicationProvider,
                        statRepositoryProvider,
                        apiServiceProvider,
                        authorRepositoryProvider,
                        myStoryListProvider,
                        exportMaker,
                        exportMaker2Presenter,
                        errorHandlerProvider3);
        this.feedMenuPresenter =
                StoryFeedViewModelFactory.create(
                        applicationProvider,
                        feedStoryHolder,
                        errorHandlerProvider3);
        this.feedPresenter2 =
                ExploreFeedViewModelFactory.create(
                        applicationProvider,
                        feedStoryHolder,
                        commonDataProvider,
                        errorHandlerProvider3);
        this.authorEditingPresenter =
                AuthorEditingViewModelFactory.create(
                        applicationProvider,
                        authorRepositoryProvider,
                        uploadProvider,
                        pushDataProvider);
        this.authorListPresenter =
                AuthorListViewModel_Factory.create(
                        applicationProvider, authorRepositoryProvider);
        this.mainTabPresenter =
                MainTabViewModelFactory.create(
                        applicationProvider,
                        myStoryListProvider,
                        appStateManager,
                        commonDataProvider,
                        userDataStore,
                        authorRepositoryProvider,
                        chatNavigator,
                        settingsProvider,
                        fcmHandler,
                        notiSource,
                        extensionProvider,
                        pushDataProvider,
                        up(eventStream));
        this.followProvider =
                DoubleCheck.provider(FollowApiFactory.create(networkModule));
        // The follow repository is built from the follow API and the author, story, user list and
        // moment repositories. It must precede the feed view model, which takes it.
        this.followSource =
                DoubleCheck.provider(
                        FollowRepositoryFactory.create(
                                followProvider,
                                authorRepositoryProvider,
                                storyProvider,
                                userListHolder,
                                momentDataProvider));
        this.feedViewPresenter =
                FeedViewModelFactory.create(
                        applicationProvider,
                        apiServiceProvider,
                        statRepositoryProvider,
                        feedStoryHolder,
                        storyProvider,
                        authorRepositoryProvider,
                        followSource,
                        appStateManager,
                        userDataStore,
                        errorHandlerProvider3,
                        pushDataProvider);
    }

  // ---- from AppComponent.4 ----
// Dagger component: subcomponent builders and member injectors for the fragment screens.


  /**
   * The single recommend screen and the list screen both end up with a UserRecommendViewModel,
   * each through a module of its own.
   */
  private final class UserRecommendSubcomponentImpl implements UserRecommendComponent {
    private UserRecommendFragment fragment;

    private RequestManager createUserRecommendGlide() {
      return RequestManagerModule.provideRequestManager(fragment);
    }

    private UserRecommendViewModel createUserRecommendDeps() {
      return UserRecommendViewModelModule.provideUserRecommendViewModel(fragment, viewModelFactoryProvider.get());
    }

    private UserRecommendFragment injectUserRecommend(UserRecommendFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      UserRecommendFragmentMembersInjector.injectViewModel(instance, createUserRecommendDeps());
      UserRecommendFragmentMembersInjector.injectRequestManager(instance, createUserRecommendGlide());
      return instance;
    }

    @Override
    public void inject(UserRecommendFragment instance) {
      injectUserRecommend(instance);
    }

    private UserRecommendSubcomponentImpl(UserRecommendFragmentComponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }


  private final class UserRecommendFragmentComponentBuilder extends UserRecommendComponent.Builder {
    private UserRecommendFragment fragment;

    @Override
    public UserRecommendComponent build() {
      Preconditions.checkBuilderRequirement(fragment, UserRecommendFragment.class);
      return new UserRecommendSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserRecommendFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.fragment = fragment;
    }
  }


  private final class UserRecommendListSubcomponentImpl implements UserRecommendListComponent {
    private UserRecommendListFragment fragment;

    private RequestManager createUserRecommendListGlide() {
      return RequestManagerModule.provideRequestManager(fragment);
    }

    /**
     * The type matches the single recommend screen's, but it comes from
     * UserRecommendListViewModelModule and is keyed on the list fragment.
     */
    private UserRecommendViewModel createUserRecommendListDeps() {
      return UserRecommendListViewModelModule.provideUserRecommendViewModel(fragment, viewModelFactoryProvider.get());
    }

    private UserRecommendListFragment injectUserRecommendList(UserRecommendListFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      // Here the request manager is set before the view model, the reverse of
      // UserRecommendFragment. None of these calls depends on another's result.
      UserRecommendListFragmentInjector.injectRequestManager(instance, createUserRecommendListGlide());
      UserRecommendListFragmentInjector.injectViewModel(instance, createUserRecommendListDeps());
      // Of the screens here, only the list screen, chat room and pick select receive the amplitude
      // instance.
      UserRecommendListFragmentInjector.injectAmplitude(instance, holicAmplitude());
      return instance;
    }

    @Override
    public void inject(UserRecommendListFragment instance) {
      injectUserRecommendList(instance);
    }

    private UserRecommendListSubcomponentImpl(UserRecommendListSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }


  private final class UserRecommendListSubcomponentBuilder extends UserRecommendListComponent.Builder {
    private UserRecommendListFragment fragment;

    @Override
    public UserRecommendListComponent build() {
      Preconditions.checkBuilderRequirement(fragment, UserRecommendListFragment.class);
      return new UserRecommendListSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserRecommendListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.fragment = fragment;
    }
  }


  /**
   * This subcomponent injects AddHashTagFragment. Its view model is a HashTagViewModel built by
   * ActorViewModelFactory.create from the shared factory.
   */
  private final class TalkSubcomponentImpl implements TalkComponent {
    private AddHashTagFragment fragment;

    private HashTagViewModel createTalkDeps() {
      return ActorViewModelFactory.provideActorViewModel(fragment, viewModelFactoryProvider.get());
    }

    private AddHashTagFragment injectTalk(AddHashTagFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      // The error handler is set before the view model here, unlike the moment dialogs, which set
      // it after.
      TalkInjectorBinder.injectErrorHandler(instance, errorProvider2.get());
      TalkInjectorBinder.injectActorViewModel(instance, createTalkDeps());
      return instance;
    }

    @Override
    public void inject(AddHashTagFragment instance) {
      injectTalk(instance);
    }

    private TalkSubcomponentImpl(TalkSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }


  private final class TalkSubcomponentBuilder extends TalkComponent.Builder {
    private AddHashTagFragment fragment;

    @Override
    public TalkComponent build() {
      Preconditions.checkBuilderRequirement(fragment, AddHashTagFragment.class);
      return new TalkSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddHashTagFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.fragment = fragment;
    }
  }


  /**
   * The detail screen reuses MomentListViewModel through its own module, alongside a
   * MomentViewModel, so it holds the same pair of types as the list screen.
   */
  private final class MomentDetailSubcomponentImpl implements MomentDetailComponent {
    private MomentDetailFragment fragment;

    /**
     * This is the same return type as MomentSubcomponentImpl's list view model, but it goes
     * through MomentDetailListViewModelModule with the detail fragment.
     */
    private MomentListViewModel createMomentDetailDeps() {
      return MomentDetailListViewModelModule.provideMomentListViewModel(fragment, viewModelFactoryProvider.get());
    }

    private MomentViewModel createMomentDetailPresenter() {
      return MomentDetailViewModelModule.provideMomentViewModel(fragment, viewModelFactoryProvider.get());
    }

    private RequestManager createMomentDetailGlide() {
      return RequestManagerModule.provideRequestManager(fragment);
    }

    private MomentDetailFragment injectMomentDetail(MomentDetailFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      MomentDetailFragmentInjector.injectListViewModel(instance, createMomentDetailDeps());
      MomentDetailFragmentInjector.injectViewModel(instance, createMomentDetailPresenter());
      MomentDetailFragmentInjector.injectRequestManager(instance, createMomentDetailGlide());
      return instance;
    }

    @Override
    public void inject(MomentDetailFragment instance) {
      injectMomentDetail(instance);
    }

    private MomentDetailSubcomponentImpl(MomentDetailSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }


  private final class MomentDetailSubcomponentBuilder extends MomentDetailComponent.Builder {
    private MomentDetailFragment fragment;

    @Override
    public MomentDetailComponent build() {
      Preconditions.checkBuilderRequirement(fragment, MomentDetailFragment.class);
      return new MomentDetailSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MomentDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.fragment = fragment;
    }
  }


  /**
   * The guide dialog takes a resource provider, a view model and a request manager, all built from
   * the seeded dialog fragment.
   */
  private final class MomentGuideSubcomponentImpl implements MomentGuideDialogFragmentSubcomponent {
    private MomentGuideDialogFragment fragment;

    private io.fennotor.presentation.common.media.ImagePicker createMomentGuideDeps() {
      return MomentGuideResourceModule.provideResourceProvider(fragment);
    }

    private MomentGuideViewModel createMomentGuidePresenter() {
      return MomentGuideViewModelModule.provideMomentGuideViewModel(fragment, viewModelFactoryProvider.get());
    }

    private RequestManager createMomentGuideGlide() {
      return RequestManagerModule.provideRequestManager(fragment);
    }

    private MomentGuideDialogFragment injectMomentGuide(MomentGuideDialogFragment instance) {
      // The dialog subcomponents call e.c.l.e_2.b here, where the fragment subcomponents call
      // e.c.l.i_2.b. Keep that pairing when adding a screen of either kind.
      e.c.l.e_2.b(instance, activityComponents());
      // The request manager and resource provider are set before the view model. Each is built
      // independently, so the order is only the order of module calls.
      MomentGuideDialogFragmentInjector.injectRequestManager(instance, createMomentGuideGlide());
      MomentGuideDialogFragmentInjector.injectResourceProvider(instance, createMomentGuideDeps());
      MomentGuideDialogFragmentInjector.injectViewModel(instance, createMomentGuidePresenter());
      return instance;
    }

    @Override
    public void inject(MomentGuideDialogFragment instance) {
      injectMomentGuide(instance);
    }

    private MomentGuideSubcomponentImpl(MomentGuideSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }


  private final class MomentGuideSubcomponentBuilder extends MomentGuideDialogFragmentSubcomponent.Builder {
    private MomentGuideDialogFragment fragment;

    @Override
    public MomentGuideDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, MomentGuideDialogFragment.class);
      return new MomentGuideSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MomentGuideDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.fragment = fragment;
    }
  }


  /**
   * The remove dialog, emotion chooser dialog and detail screen all receive a MomentViewModel.
   * Each goes through its own module and is keyed on its own fragment.
   */
  private final class MomentRemoveSubcomponentImpl implements MomentRemoveDialogFragmentSubcomponent {
    private MomentRemoveDialogFragment fragment;

    private io.fennotor.presentation.moment.MomentViewModel2 createMomentRemovePresenter() {
      return MomentRemoveViewModelModule.provideMomentViewModel(fragment, viewModelFactoryProvider.get());
    }

    private MomentRemoveDialogFragment injectMomentRemove(MomentRemoveDialogFragment instance) {
      e.c.l.e_2.b(instance, activityComponents());
      MomentRemoveDialogFragmentInjector.injectViewModel(instance, createMomentRemovePresenter());
      // The error handler comes from the enclosing component, as in the chat room, talk and
      // emotion chooser subcomponents.
      MomentRemoveDialogFragmentInjector.injectErrorHandler(instance, errorProvider2.get());
      return instance;
    }

    @Override
    public void inject(MomentRemoveDialogFragment instance) {
      injectMomentRemove(instance);
    }

    private MomentRemoveSubcomponentImpl(MomentRemoveSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }


  private final class MomentRemoveSubcomponentBuilder extends MomentRemoveDialogFragmentSubcomponent.Builder {
    private MomentRemoveDialogFragment fragment;

    @Override
    public MomentRemoveDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, MomentRemoveDialogFragment.class);
      return new MomentRemoveSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MomentRemoveDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.fragment = fragment;
    }
  }


  /**
   * The emotion chooser mirrors the remove dialog: one MomentViewModel from its own module plus
   * the shared error handler.
   */
  private final class EmotionChooserSubcomponentImpl implements EmotionChooserDialogFragmentSubcomponent {
    private EmotionChooserDialogFragment fragment;

    private io.fennotor.presentation.moment.MomentViewModel2 createEmotionChooserPresenter() {
      return EmotionChooserViewModelModule.provideMomentViewModel(fragment, viewModelFactoryProvider.get());
    }

    private EmotionChooserDialogFragment injectEmotionChooser(EmotionChooserDialogFragment instance) {
      // As a dialog, the emotion chooser takes the same first step as the other dialog
      // subcomponents.
      e.c.l.e_2.b(instance, activityComponents());
      EmotionChooserDialogFragmentInjector.injectViewModel(instance, createEmotionChooserPresenter());
      EmotionChooserDialogFragmentInjector.injectErrorHandler(instance, errorProvider2.get());

      return instance;
    }

    @Override
    public void inject(EmotionChooserDialogFragment instance) {
      injectEmotionChooser(instance);
    }

    /**
     * As in every Impl here, the constructor keeps only the fragment. All other dependencies are
     * fetched from the enclosing component at inject time.
     */
    private EmotionChooserSubcomponentImpl(EmotionChooserSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }


  private final class EmotionChooserSubcomponentBuilder extends EmotionChooserDialogFragmentSubcomponent.Builder {
    private EmotionChooserDialogFragment fragment;

    @Override
    public EmotionChooserDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, EmotionChooserDialogFragment.class);
      return new EmotionChooserSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EmotionChooserDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.fragment = fragment;
    }
  }

  // ---- from AppComponent.5 ----
/**
 * Application component; each nested builder/implementation pair injects one fragment type.
 */


    /**
     * Subcomponent for AgreementDialogFragment. It can be built only through
     * AgreementFragmentBuilder, since its constructor is private and reads that builder's seeded
     * fragment.
     */
    private final class AgreementComponentImpl implements AgreementFragmentSubcomponent {
        private AgreementDialogFragment agreementView;

        private AgreementViewModel createAgreementPresenter() {
            // A presenter is requested anew on every injection. Whether repeated requests return
            // the same object depends on AgreementFragmentPresenterFactory, not on this class.
            return AgreementFragmentPresenterFactory.providePresenter(agreementView, AppComponent.this.viewModelFactoryProvider.get());
        }

        private AgreementDialogFragment injectAgreement(AgreementDialogFragment instance) {
            // The dialog fragments here (Agreement, YoutubeMenu, BlockConfirm, AuthorEndMenu,
            // TalkViewerDownload) go through e.c.l.e_2.b, and all other fragments go through
            // e.c.l.i_2.b. Both calls come before any typed member is set, so keep that split and
            // position when adding a subcomponent.
            e.c.l.e_2.b(instance, AppComponent.this.activityComponents());
            AgreementFragmentMembersInjector.injectPresenter(instance, createAgreementPresenter());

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
     * ChatFollowingFragmentComponentBuilder, which guarantees a non-null seeded fragment.
     */
    private final class ChatFollowingSubcomponentImpl implements ChatFollowingFragmentSubcomponent {
        private ChatFollowingFragment fragment;

        private AuthorEndViewModel createAuthorEndViewModel() {
            return io.fennotor.presentation.chat.following.AuthorEndViewModel_Factory.proxyProvideAuthorEndViewModel(fragment, AppComponent.this.viewModelFactoryProvider.get());
        }

        private FollowingViewModel createFollowingViewModel() {
            return io.fennotor.presentation.chat.following.ChatFollowingViewModel_Factory.proxyProvideChatFollowingViewModel(fragment, AppComponent.this.viewModelFactoryProvider.get());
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
            ChatFollowingFragment_MembersInjector.injectChatFollowingViewModel(instance, createFollowingViewModel());
            ChatFollowingFragment_MembersInjector.injectAuthorEndViewModel(instance, createAuthorEndViewModel());
            ChatFollowingFragment_MembersInjector.injectGlideRequestManager(instance, createRequestManager());
            // provideSharedObject takes no arguments and is called once per injection. Whether
            // calls return the same object is decided in SharedObjectModule.
            ChatFollowingFragment_MembersInjector.injectProgressDialogHelper(instance, SharedObjectModule.provideSharedObject());
            ChatFollowingFragment_MembersInjector.injectErrorHandler(instance, AppComponent.this.errorProvider2.get());
            ChatFollowingFragment_MembersInjector.injectNavigator(instance, AppComponent.this.chatNavigator.get());
            return instance;
        }

        @Override
        public void inject(ChatFollowingFragment fragment) {
            injectChatFollowingFragment(fragment);
        }

        private ChatFollowingSubcomponentImpl(ChatFollowingFragmentComponentBuilder builder) {
            this.fragment = builder.fragment;
        }
    }


    private final class ChatFollowingFragmentComponentBuilder extends ChatFollowingFragmentSubcomponent.Builder {
        private ChatFollowingFragment fragment;

        @Override
        public ChatFollowingFragmentSubcomponent build() {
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
    private final class ChatListSubcomponentImpl implements ChatListFragmentSubcomponent {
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


    private final class ChatListSubcomponentBuilder extends ChatListFragmentSubcomponent.Builder {
        private ChatListFragment fragment;

        @Override
        public ChatListFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, ChatListFragment.class);
            return new ChatListSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChatListFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }
    }


    /**
     * Subcomponent for DirectChatNavigationFragment. Its view models come from the Navigation
     * factories, not the Main ones.
     */
    private final class DirectChatNavigationSubcomponentImpl implements DirectChatNavigationFragmentSubcomponent {
        private DirectChatNavigationFragment fragment;

        private ChatRoomViewModel createChatRoomViewModel() {
            return DirectChatNavigationChatRoomViewModelFactory.provide(fragment, AppComponent.this.viewModelFactoryProvider.get());
        }

        private DirectChatViewModel createDirectChatViewModel() {
            return DirectChatNavigationViewModelFactory.provide(fragment, AppComponent.this.viewModelFactoryProvider.get());
        }

        private com.bumptech.glide.k_2 createRequestManager() {
            return RequestManagerFactory.proxyProvideGlideRequests(fragment);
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


    private final class DirectChatNavigationSubcomponentBuilder extends DirectChatNavigationFragmentSubcomponent.Builder {
        private DirectChatNavigationFragment fragment;

        @Override
        public DirectChatNavigationFragmentSubcomponent build() {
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
    private final class DirectChatMainSubcomponentImpl implements DirectChatMainFragmentSubcomponent {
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

        private com.bumptech.glide.k_2 createRequestManager() {
            return RequestManagerFactory.proxyProvideGlideRequests(fragment);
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
            DirectChatMainFragment_MembersInjector.injectNotificationHelper(instance, AppComponent.this.chatDependencyProvider.get());
            DirectChatMainFragment_MembersInjector.injectAmplitudeTracker(instance, AppComponent.this.getHolicAmplitude());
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


    private final class DirectChatMainSubcomponentBuilder extends DirectChatMainFragmentSubcomponent.Builder {
        private DirectChatMainFragment fragment;

        @Override
        public DirectChatMainFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, DirectChatMainFragment.class);
            return new DirectChatMainSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DirectChatMainFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }
    }


    private final class LocaleRegionModifySubcomponentImpl implements LocaleRegionModifyFragmentSubcomponent {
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


    private final class LocaleRegionModifySubcomponentBuilder extends LocaleRegionModifyFragmentSubcomponent.Builder {
        private LocaleRegionModifyFragment fragment;

        @Override
        public LocaleRegionModifyFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, LocaleRegionModifyFragment.class);
            return new LocaleRegionModifySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LocaleRegionModifyFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }
    }


    private final class YoutubeMenuSubcomponentImpl implements YoutubeMenuDialogFragmentSubcomponent {
        private YoutubeMenuDialogFragment fragment;

        /**
         * YoutubeMenuDialogFragment, YoutubeDetailFragment and YoutubeFragment each get a
         * YoutubeViewModel, through three different factories. Only those factories decide whether
         * the instances are shared.
         */
        private YoutubeViewModel createViewModel() {
            return io.fennotor.presentation.youtube.MenuViewModelFactory.provideViewModel(fragment, AppComponent.this.viewModelFactoryProvider.get());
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


    private final class YoutubeMenuSubcomponentBuilder extends YoutubeMenuDialogFragmentSubcomponent.Builder {
        private YoutubeMenuDialogFragment fragment;

        @Override
        public YoutubeMenuDialogFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, YoutubeMenuDialogFragment.class);
            return new YoutubeMenuSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(YoutubeMenuDialogFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }
    }


    private final class YoutubeDetailSubcomponentImpl implements YoutubeDetailFragmentSubcomponent {
        private YoutubeDetailFragment fragment;

        private com.bumptech.glide.k_2 createRequestManager() {
            return RequestManagerFactory.proxyProvideGlideRequests(fragment);
        }

        private YoutubeViewModel createViewModel() {
            return io.fennotor.presentation.youtube.DetailViewModelFactory.provideViewModel(fragment, AppComponent.this.viewModelFactoryProvider.get());
        }

        private YoutubeDetailFragment injectYoutubeDetailFragment(YoutubeDetailFragment instance) {
            e.c.l.i_2.b(instance, AppComponent.this.activityComponents());
            // The detail screen gets a view model, the shared object, a RequestManager and an
            // ErrorHandler3. The plain Youtube screen below gets the same set without the
            // RequestManager.
            YoutubeDetailFragment_MembersInjector.injectViewModel(instance, createViewModel());
            YoutubeDetailFragment_MembersInjector.injectPresenter(instance, SharedObjectModule.provideSharedObject());
            YoutubeDetailFragment_MembersInjector.injectImageLoader(instance, createRequestManager());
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


    private final class YoutubeDetailSubcomponentBuilder extends YoutubeDetailFragmentSubcomponent.Builder {
        private YoutubeDetailFragment fragment;

        @Override
        public YoutubeDetailFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, YoutubeDetailFragment.class);
            return new YoutubeDetailSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(YoutubeDetailFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }
    }


    private final class YoutubeSubcomponentImpl implements YoutubeFragmentSubcomponent {
        private YoutubeFragment fragment;

        private YoutubeViewModel createViewModel() {
            return io.fennotor.presentation.youtube.FragmentViewModelFactory.provideViewModel(fragment, AppComponent.this.viewModelFactoryProvider.get());
        }

        private YoutubeFragment injectYoutubeFragment(YoutubeFragment instance) {
            e.c.l.i_2.b(instance, AppComponent.this.activityComponents());
            YoutubeFragment_MembersInjector.injectViewModel(instance, createViewModel());
            YoutubeFragment_MembersInjector.injectPresenter(instance, SharedObjectModule.provideSharedObject());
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


    private final class YoutubeSubcomponentBuilder extends YoutubeFragmentSubcomponent.Builder {
        private YoutubeFragment fragment;

        @Override
        public YoutubeFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, YoutubeFragment.class);
            return new YoutubeSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(YoutubeFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }
    }


    private final class BlockConfirmDialogSubcomponentBuilder extends BlockConfirmDialogFragmentSubcomponent.Builder {
        private BlockConfirmDialogFragment fragment;

        @Override
        public BlockConfirmDialogFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, BlockConfirmDialogFragment.class);
            return new BlockConfirmDialogSubcomponent(this);
        }

        @Override
        public void seedInstance(BlockConfirmDialogFragment instance) {
            fragment = Preconditions.checkNotNull(instance);
        }
    }


    private final class AuthorEndMenuDialogSubcomponent implements AuthorEndMenuDialogFragmentSubcomponent {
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


    private final class AuthorEndMenuDialogSubcomponentBuilder extends AuthorEndMenuDialogFragmentSubcomponent.Builder {
        private AuthorEndMenuDialogFragment fragment;

        @Override
        public AuthorEndMenuDialogFragmentSubcomponent build() {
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

        private com.tbruyelle.rxpermissions2.RxPermissions createFileHelper() {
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
            return FragmentBlogViewModelFactory.provideBlogViewModelFromFragment(fragment, AppComponent.this.viewModelFactoryProvider.get());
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
            ViewerDownloadDialogInjector.injectDownloadTarget(instance, createFileHelper());
            ViewerDownloadDialogInjector.injectController(instance, createPresenter());
            ViewerDownloadDialogInjector.injectDownloadHelper(instance, createDownloadViewModel());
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

  // ---- from AppComponent.6 ----
/*
 * Dagger component: provider fields, and the subcomponent builders and injectors
 * for the media viewer, talk viewer, feed tag and image picker dialog screens.
 */




    /**
     * Injects one ViewerMediaActivity. The view model is resolved against the activity this
     * injector was built with, while members are written onto the activity passed to inject, so
     * callers should pass the same object that was seeded.
     */
    private final class ViewerMediaActivityInjector implements ViewerMediaActivitySubcomponent {
        private ViewerMediaActivity activity;

        /**
         * Resolved again on every injection, with the seeded activity and the shared
         * ViewModelFactory.
         */
        private MediaViewerViewModel provideViewerMediaPresenter() {
            return FragmentActivityViewModelFactory.proxyProvideViewModel(activity, viewModelFactoryProvider.get());
        }

        /**
         * The parameter shadows the field: members land on the argument, but
         * provideViewerMediaPresenter still uses the seeded activity.
         */
        private ViewerMediaActivity injectViewerMedia(ViewerMediaActivity activity) {
            // Unlike the fragment and dialog injectors below, the activity receives both
            // getSupportFragmentInjector() and getFragmentInjector().
            e.c.l.c_2.c(activity, getSupportFragmentInjector());
            e.c.l.c_2.b(activity, getFragmentInjector());
            io.fennotor.presentation.viewer.media.ViewerMediaActivityInjector.injectViewModel(activity, provideViewerMediaPresenter());
            io.fennotor.presentation.viewer.media.ViewerMediaActivityInjector.injectDataStore(activity, viewerDataProvider.get());
            return activity;
        }

        @Override
        public void inject(ViewerMediaActivity activity) {
            injectViewerMedia(activity);
        }

        /**
         * The activity is copied once here, so a later seedInstance on the same builder does not
         * reach this injector.
         */
        private ViewerMediaActivityInjector(ViewerMediaActivityBuilder builder) {
            activity = builder.activity;
        }
    }


    /**
     * Builder for ViewerMediaActivityInjector. Seed before build; the built injector keeps the
     * activity held at build time.
     */
    private final class ViewerMediaActivityBuilder extends ViewerMediaActivitySubcomponent.Builder {
        private ViewerMediaActivity activity;

        @Override
        public ViewerMediaActivitySubcomponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(activity, ViewerMediaActivity.class);
            return new ViewerMediaActivityInjector(this);
        }

        @Override
        public void seedInstance(ViewerMediaActivity activity) {
            dagger.internal.Preconditions.checkNotNull(activity);
            this.activity = activity;
        }
    }


    /**
     * Injects TalkViewerMenuDialogFragment with two view models keyed on the seeded dialog. The
     * StoryViewerViewModel comes from TalkViewerControllerFactory and the TalkViewerViewModel
     * comes from FragmentBlogViewModelFactoryAlt.
     */
    private final class TalkViewerMenuDialogInjector implements TalkViewerMenuDialogFragmentSubcomponent {
        private TalkViewerMenuDialogFragment fragment;

        private TalkViewerViewModel providePresenter() {
            return FragmentBlogViewModelFactoryAlt.provideBlogViewModelFromFragmentAlt(fragment, viewModelFactoryProvider.get());
        }

        private StoryViewerViewModel provideModel() {
            return TalkViewerControllerFactory.provideController(fragment, viewModelFactoryProvider.get());
        }

        /**
         * Seven members, each fetched fresh for this call; the view models come from the seeded
         * field, not from the argument.
         */
        private TalkViewerMenuDialogFragment injectFragment(TalkViewerMenuDialogFragment fragment) {
            e.c.l.e_2.b(fragment, getSupportFragmentInjector());
            ViewerMenuDialogInjector.injectUserSession(fragment, userProvider.get());
            ViewerMenuDialogInjector.injectMenuHelper(fragment, getFeedStoryMenu());
            ViewerMenuDialogInjector.injectController(fragment, provideModel());
            ViewerMenuDialogInjector.injectViewerHelper(fragment, providePresenter());
            ViewerMenuDialogInjector.injectErrorHandler(fragment, errorReporterProvider.get());
            ViewerMenuDialogInjector.injectAnalytics(fragment, getAnalytics());
            return fragment;
        }

        @Override
        public void inject(TalkViewerMenuDialogFragment fragment) {
            injectFragment(fragment);
        }

        private TalkViewerMenuDialogInjector(TalkViewerMenuDialogBuilder builder) {
            fragment = builder.fragment;
        }
    }


    /**
     * Injects TalkViewerFragment. Its member list matches TalkBlogViewerFragmentInjector line for
     * line; only the factories that resolve the two view models differ. When adding a member, keep
     * both lists in step.
     */
    private final class TalkViewerFragmentInjector implements TalkViewerFragmentSubcomponent {
        private TalkViewerFragment fragment;

        /**
         * Like the lifecycle helper and navigator below, this is derived from the seeded fragment,
         * not from the argument given to inject.
         */
        private com.bumptech.glide.k_2 provideRequestManager() {
            return RequestManagerFactory.proxyProvideGlideRequests(fragment);
        }

        private LifecycleHelper provideLifecycleHelper() {
            return LifecycleProviderFactory.provideAacViewModel(fragment);
        }

        private com.tbruyelle.rxpermissions2.RxPermissions provideNavigator() {
            return FragmentNavigatorFactory.provideNavigator(fragment);
        }

        /**
         * Resolved through the factory classes named for activities, whereas the blog variant uses
         * BlogViewModelProvider and FragmentViewerModuleFactory.
         */
        private TalkViewerViewModel provideTalkPresenter() {
            return ActivityBlogViewModelFactory.provideBlogViewModelFromActivity(fragment, viewModelFactoryProvider.get());
        }

        private StoryViewerViewModel provideTalkViewModel() {
            return ActivityViewerViewModelFactory.provideViewerViewModelFromActivity(fragment, viewModelFactoryProvider.get());
        }

        /**
         * Fourteen members in a fixed order; the support fragment injector is set first, before
         * any view model is resolved.
         */
        private TalkViewerFragment injectFragment(TalkViewerFragment fragment) {
            e.c.l.i_2.b(fragment, getSupportFragmentInjector());
            ViewerFragmentInjector.injectViewModel(fragment, provideLifecycleHelper());
            ViewerFragmentInjector.injectErrorHandler(fragment, errorHandlerProvider.get());
            ViewerFragmentInjector.injectErrorMessenger(fragment, errorReporterProvider.get());
            ViewerFragmentInjector.injectAnalytics(fragment, getAnalytics());
            ViewerFragmentInjector.injectUserSeqStore(fragment, userProvider.get());
            ViewerFragmentInjector.injectAuthorSeqStore(fragment, authorPreferencesProvider.get());
            ViewerFragmentInjector.injectRecommendManager(fragment, getFeedStoryMenu());
            ViewerFragmentInjector.injectStoryViewModel(fragment, provideTalkViewModel());
            ViewerFragmentInjector.injectTalkViewModel(fragment, provideTalkPresenter());
            ViewerFragmentInjector.injectRequestManager(fragment, provideRequestManager());
            ViewerFragmentInjector.injectMediaDownloader(fragment, provideNavigator());
            // CommonServiceFactory.provideService() takes no argument, so this member does not
            // depend on the fragment. The video and feed tag injectors use the same call.
            ViewerFragmentInjector.injectDialogController(fragment, CommonServiceFactory.provideService());
            ViewerFragmentInjector.injectEventTracker(fragment, getAmplitude());
            return fragment;
        }

        @Override
        public void inject(TalkViewerFragment fragment) {
            injectFragment(fragment);
        }

        private TalkViewerFragmentInjector(TalkViewerFragmentBuilder builder) {
            fragment = builder.fragment;
        }
    }


    /**
     * Builder for TalkViewerFragmentInjector; seed first, then build.
     */
    private final class TalkViewerFragmentBuilder extends TalkViewerFragmentSubcomponent.Builder {
        private TalkViewerFragment fragment;

        @Override
        public TalkViewerFragmentSubcomponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, TalkViewerFragment.class);
            return new TalkViewerFragmentInjector(this);
        }

        @Override
        public void seedInstance(TalkViewerFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            this.fragment = fragment;
        }
    }


    /**
     * Injects TalkBlogViewerFragment with the same members as TalkViewerFragmentInjector, but
     * resolves its view models through BlogViewModelProvider and FragmentViewerModuleFactory.
     */
    private final class TalkBlogViewerFragmentInjector implements TalkBlogViewerFragmentSubcomponent {
        private TalkBlogViewerFragment fragment;

        private com.bumptech.glide.k_2 provideRequestManager() {
            return RequestManagerFactory.proxyProvideGlideRequests(fragment);
        }

        private LifecycleHelper provideLifecycleHelper() {
            return LifecycleProviderFactory.provideAacViewModel(fragment);
        }

        private com.tbruyelle.rxpermissions2.RxPermissions provideNavigator() {
            return FragmentNavigatorFactory.provideNavigator(fragment);
        }

        /**
         * Same return type as the talk viewer's presenter, from a different provider class.
         */
        private TalkViewerViewModel provideBlogPresenter() {
            return BlogViewModelProvider.provide(fragment, viewModelFactoryProvider.get());
        }

        private StoryViewerViewModel provideBlogViewModel() {
            return FragmentViewerModuleFactory.provideViewerViewModel(fragment, viewModelFactoryProvider.get());
        }

        private TalkBlogViewerFragment injectFragment(TalkBlogViewerFragment fragment) {
            e.c.l.i_2.b(fragment, getSupportFragmentInjector());
            BlogViewerFragmentInjector.injectLifecycleHelper(fragment, provideLifecycleHelper());
            BlogViewerFragmentInjector.injectErrorHandler(fragment, errorHandlerProvider.get());
            BlogViewerFragmentInjector.injectErrorReporter(fragment, errorReporterProvider.get());
            BlogViewerFragmentInjector.injectScreenLogger(fragment, getAnalytics());
            BlogViewerFragmentInjector.injectUserRepository(fragment, userProvider.get());
            BlogViewerFragmentInjector.injectAuthorRepository(fragment, authorPreferencesProvider.get());
            BlogViewerFragmentInjector.injectStoryMenuController(fragment, getFeedStoryMenu());
            BlogViewerFragmentInjector.injectViewerViewModel(fragment, provideBlogViewModel());
            BlogViewerFragmentInjector.injectBlogViewModel(fragment, provideBlogPresenter());
            BlogViewerFragmentInjector.injectImageLoader(fragment, provideRequestManager());
            BlogViewerFragmentInjector.injectEventBus(fragment, provideNavigator());
            BlogViewerFragmentInjector.injectCommonEventHandler(fragment, CommonServiceFactory.provideService());
            BlogViewerFragmentInjector.injectActionSubscriber(fragment, getAmplitude());
            return fragment;
        }

        @Override
        public void inject(TalkBlogViewerFragment fragment) {
            injectFragment(fragment);
        }

        private TalkBlogViewerFragmentInjector(TalkBlogViewerFragmentBuilder builder) {
            fragment = builder.fragment;
        }
    }


    /**
     * Builder for TalkBlogViewerFragmentInjector; the fragment is copied into the injector at
     * build time.
     */
    private final class TalkBlogViewerFragmentBuilder extends TalkBlogViewerFragmentSubcomponent.Builder {
        private TalkBlogViewerFragment fragment;

        @Override
        public TalkBlogViewerFragmentSubcomponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, TalkBlogViewerFragment.class);
            return new TalkBlogViewerFragmentInjector(this);
        }

        @Override
        public void seedInstance(TalkBlogViewerFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            this.fragment = fragment;
        }
    }


    /**
     * Injects ViewerSingleImageFragment. The navigator object is what the fragment receives as its
     * listener. ViewerVideoInjector has the same shape plus a common delegate.
     */
    private final class ViewerSingleImageFragmentInjector implements ViewerSingleImageFragmentSubcomponent {
        private ViewerSingleImageFragment fragment;

        private MediaViewerViewModel providePresenter() {
            return io.fennotor.presentation.viewer.media.ViewerViewModelProviderFactory.provideViewerModel(fragment, viewModelFactoryProvider.get());
        }

        private RequestManager provideRequestManager() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }

        private com.tbruyelle.rxpermissions2.RxPermissions provideNavigator() {
            return FragmentNavigatorFactory.provideNavigator(fragment);
        }

        /**
         * The request manager and navigator come from the seeded fragment; the argument only
         * receives them.
         */
        private ViewerSingleImageFragment injectFragment(ViewerSingleImageFragment fragment) {
            e.c.l.i_2.b(fragment, getSupportFragmentInjector());
            ViewerSingleImageFragment_MembersInjector.injectRequestManager(fragment, provideRequestManager());
            ViewerSingleImageFragment_MembersInjector.injectListener(fragment, provideNavigator());
            ViewerSingleImageFragment_MembersInjector.injectViewerModel(fragment, providePresenter());
            return fragment;
        }

        @Override
        public void inject(ViewerSingleImageFragment fragment) {
            injectFragment(fragment);
        }

        private ViewerSingleImageFragmentInjector(ViewerSingleImageFragmentBuilder builder) {
            fragment = builder.fragment;
        }
    }


    /**
     * Builder for ViewerSingleImageFragmentInjector.
     */
    private final class ViewerSingleImageFragmentBuilder extends ViewerSingleImageFragmentSubcomponent.Builder {
        private ViewerSingleImageFragment fragment;

        @Override
        public ViewerSingleImageFragmentSubcomponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, ViewerSingleImageFragment.class);
            return new ViewerSingleImageFragmentInjector(this);
        }

        @Override
        public void seedInstance(ViewerSingleImageFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            this.fragment = fragment;
        }
    }


    /**
     * Injects ViewerPagerFragment for MediaViewerSubcomponent; the injector and builder names do
     * not follow the fragment type.
     */
    private final class ViewerMediaSheetInjector implements MediaViewerSubcomponent {
        private ViewerPagerFragment fragment;

        private MediaViewerViewModel providePresenter() {
            return FragmentViewModelFactory.proxyProvideViewModel(fragment, viewModelFactoryProvider.get());
        }

        private com.tbruyelle.rxpermissions2.RxPermissions provideNavigator() {
            return FragmentNavigatorFactory.provideNavigator(fragment);
        }

        /**
         * The view model, error reporter and navigator are set in the same order as in
         * ViewerMediaPageInjector.
         */
        private ViewerPagerFragment injectFragment(ViewerPagerFragment fragment) {
            e.c.l.i_2.b(fragment, getSupportFragmentInjector());
            ViewerNavigationFragmentInjector.injectViewModel(fragment, providePresenter());
            ViewerNavigationFragmentInjector.injectErrorHandler(fragment, errorReporterProvider.get());
            ViewerNavigationFragmentInjector.injectImageLoader(fragment, provideNavigator());
            return fragment;
        }

        @Override
        public void inject(ViewerPagerFragment fragment) {
            injectFragment(fragment);
        }

        private ViewerMediaSheetInjector(ViewerMediaSheetBuilder builder) {
            fragment = builder.fragment;
        }
    }


    /**
     * Builder for ViewerMediaSheetInjector, seeded with a ViewerPagerFragment.
     */
    private final class ViewerMediaSheetBuilder extends MediaViewerSubcomponent.Builder {
        private ViewerPagerFragment fragment;

        @Override
        public MediaViewerSubcomponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, ViewerPagerFragment.class);
            return new ViewerMediaSheetInjector(this);
        }

        @Override
        public void seedInstance(ViewerPagerFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            this.fragment = fragment;
        }
    }


    /**
     * Injects ViewerVideoFragment: a request manager, the navigator as listener, a view model, and
     * the argument-free common service as delegate.
     */
    private final class ViewerVideoInjector implements ViewerVideoFragmentSubcomponent {
        private ViewerVideoFragment fragment;

        private MediaViewerViewModel providePresenter() {
            return io.fennotor.presentation.viewer.media.ViewerViewModelFetcherFactory.provideViewerModelFetcher(fragment, viewModelFactoryProvider.get());
        }

        private RequestManager provideRequestManager() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }

        private com.tbruyelle.rxpermissions2.RxPermissions provideNavigator() {
            return FragmentNavigatorFactory.provideNavigator(fragment);
        }

        /**
         * The three fragment-derived values use the seeded fragment; only provideService is
         * independent of it.
         */
        private ViewerVideoFragment injectFragment(ViewerVideoFragment fragment) {
            e.c.l.i_2.b(fragment, getSupportFragmentInjector());
            ViewerVideoFragment_MembersInjector.injectRequestManager(fragment, provideRequestManager());
            ViewerVideoFragment_MembersInjector.injectListener(fragment, provideNavigator());
            ViewerVideoFragment_MembersInjector.injectViewerModel(fragment, providePresenter());
            ViewerVideoFragment_MembersInjector.injectCommonDelegate(fragment, CommonServiceFactory.provideService());
            return fragment;
        }

        @Override
        public void inject(ViewerVideoFragment fragment) {
            injectFragment(fragment);
        }

        private ViewerVideoInjector(ViewerVideoBuilder builder) {
            fragment = builder.fragment;
        }
    }


    /**
     * Builder for ViewerVideoInjector.
     */
    private final class ViewerVideoBuilder extends ViewerVideoFragmentSubcomponent.Builder {
        private ViewerVideoFragment fragment;

        @Override
        public ViewerVideoFragmentSubcomponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, ViewerVideoFragment.class);
            return new ViewerVideoInjector(this);
        }

        @Override
        public void seedInstance(ViewerVideoFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            this.fragment = fragment;
        }
    }


    /**
     * Injects ViewerImageFragment; its view model is resolved by ActivityViewModelFactory, given
     * this fragment.
     */
    private final class ViewerImageInjector implements ViewerImageFragmentSubcomponent {
        private ViewerImageFragment fragment;

        private MediaViewerViewModel providePresenter() {
            return ActivityViewModelFactory.proxyProvideViewModel(fragment, viewModelFactoryProvider.get());
        }

        private RequestManager provideRequestManager() {
            return RequestManagerFactory.proxyProvideRequestManager(fragment);
        }

        private com.tbruyelle.rxpermissions2.RxPermissions provideNavigator() {
            return FragmentNavigatorFactory.provideNavigator(fragment);
        }

        /**
         * The request manager is injected as the fragment's Glide requests, followed by the
         * navigator and then the view model.
         */
        private ViewerImageFragment injectFragment(ViewerImageFragment fragment) {
            e.c.l.i_2.b(fragment, getSupportFragmentInjector());
            ViewerImageFragmentInjector.injectGlideRequests(fragment, provideRequestManager());
            ViewerImageFragmentInjector.injectNavigator(fragment, provideNavigator());
            ViewerImageFragmentInjector.injectViewModel(fragment, providePresenter());
            return fragment;
        }

        @Override
        public void inject(ViewerImageFragment fragment) {
            injectFragment(fragment);
        }

        private ViewerImageInjector(ViewerImageBuilder builder) {
            fragment = builder.fragment;
        }
    }


    /**
     * Builder for ViewerImageInjector.
     */
    private final class ViewerImageBuilder extends ViewerImageFragmentSubcomponent.Builder {
        private ViewerImageFragment fragment;

        @Override
        public ViewerImageFragmentSubcomponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, ViewerImageFragment.class);
            return new ViewerImageInjector(this);
        }

        @Override
        public void seedInstance(ViewerImageFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            this.fragment = fragment;
        }
    }


    /**
     * Injects FeedTagStoryHomeFragment with a view model resolved against the seeded fragment,
     * plus the error reporter and the common service.
     */
    private final class FeedTagStoryHomeInjector implements FeedTagStoryHomeFragmentSubcomponent {
        private FeedTagStoryHomeFragment fragment;

        private FeedTagStoryViewModel providePresenter() {
            return FeedTagStoryFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
        }

        /**
         * The view model is injected first, and it is the only member that depends on the
         * fragment.
         */
        private FeedTagStoryHomeFragment injectFragment(FeedTagStoryHomeFragment fragment) {
            e.c.l.i_2.b(fragment, getSupportFragmentInjector());
            FeedTagStoryHomeFragment_MembersInjector.injectViewModel(fragment, providePresenter());
            FeedTagStoryHomeFragment_MembersInjector.injectErrorHandler(fragment, errorProvider2.get());
            FeedTagStoryHomeFragment_MembersInjector.injectPresenter(fragment, CommonServiceFactory.provideService());
            return fragment;
        }

        @Override
        public void inject(FeedTagStoryHomeFragment fragment) {
            injectFragment(fragment);
        }

        private FeedTagStoryHomeInjector(FeedTagStoryHomeBuilder builder) {
            fragment = builder.fragment;
        }
    }


    /**
     * Builder for FeedTagStoryHomeInjector.
     */
    private final class FeedTagStoryHomeBuilder extends FeedTagStoryHomeFragmentSubcomponent.Builder {
        private FeedTagStoryHomeFragment fragment;

        @Override
        public FeedTagStoryHomeFragmentSubcomponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, FeedTagStoryHomeFragment.class);
            return new FeedTagStoryHomeInjector(this);
        }

        @Override
        public void seedInstance(FeedTagStoryHomeFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            this.fragment = fragment;
        }
    }


    /**
     * Injects RetryDialogFragment with only its view model, after the same e.c.l.e_2 step the menu
     * dialog uses.
     */
    private final class RetryDialogInjector implements RetryDialogFragmentSubcomponent {
        private RetryDialogFragment fragment;

        private RetryViewModel providePresenter() {
            return RetryViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
        }

        private RetryDialogFragment injectFragment(RetryDialogFragment fragment) {
            e.c.l.e_2.b(fragment, getSupportFragmentInjector());
            RetryDialogFragment_MembersInjector.injectViewModel(fragment, providePresenter());
            return fragment;
        }

        @Override
        public void inject(RetryDialogFragment fragment) {
            injectFragment(fragment);
        }

        private RetryDialogInjector(RetryDialogBuilder builder) {
            fragment = builder.fragment;
        }
    }


    /**
     * Builder for RetryDialogInjector.
     */
    private final class RetryDialogBuilder extends RetryDialogFragmentSubcomponent.Builder {
        private RetryDialogFragment fragment;

        @Override
        public RetryDialogFragmentSubcomponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, RetryDialogFragment.class);
            return new RetryDialogInjector(this);
        }

        @Override
        public void seedInstance(RetryDialogFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            this.fragment = fragment;
        }
    }


    /**
     * Injects ProgressCountingDialogFragment; its ProgressCounter is obtained from the shared
     * view-model factory with the seeded dialog as owner.
     */
    private final class ProgressCountingDialogInjector implements ProgressCountingDialogFragmentSubcomponent {
        private ProgressCountingDialogFragment fragment;

        /**
         * Looked up again on each inject call, never cached in this injector.
         */
        private ProgressCounter providePresenter() {
            return ProgressCountingViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
        }

        private ProgressCountingDialogFragment injectFragment(ProgressCountingDialogFragment fragment) {
            e.c.l.e_2.b(fragment, getSupportFragmentInjector());
            ProgressCountingDialogFragment_MembersInjector.injectViewModel(fragment, providePresenter());
            return fragment;
        }

        @Override
        public void inject(ProgressCountingDialogFragment fragment) {
            injectFragment(fragment);
        }

        private ProgressCountingDialogInjector(ProgressCountingDialogBuilder builder) {
            fragment = builder.fragment;
        }
    }


    /**
     * Builder for ProgressCountingDialogInjector; the dialog held at build time is the one used
     * for the counter lookup.
     */
    private final class ProgressCountingDialogBuilder extends ProgressCountingDialogFragmentSubcomponent.Builder {
        private ProgressCountingDialogFragment fragment;

        @Override
        public ProgressCountingDialogFragmentSubcomponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, ProgressCountingDialogFragment.class);
            return new ProgressCountingDialogInjector(this);
        }

        @Override
        public void seedInstance(ProgressCountingDialogFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            this.fragment = fragment;
        }
    }

  // ---- from AppComponent.7 ----
// Dagger component: subcomponent builders and member injectors for the chat, comment,
// search, home and report screens.


  /**
   * Builder for CommentFragmentSubcomponent. seedInstance must run before build(), or build()
   * throws.
   */
  private final class CommentComponentBuilder extends CommentFragmentSubcomponent.Builder {

    private CommentFragment commentFragment;

    @Override
    public CommentFragmentSubcomponent build() {
        // checkBuilderRequirement throws IllegalStateException with "<canonical class name> must
        // be set" if seedInstance was never called. The class argument only feeds that message.
        // Every builder below follows the same rule.
        Preconditions.checkBuilderRequirement(commentFragment, CommentFragment.class);
      return new CommentComponent(this);
    }

    @Override
    public void seedInstance(CommentFragment commentFragment) {
        // A null fragment is rejected here with NullPointerException. Together with the check in
        // build(), this means a built subcomponent never holds a null fragment. dagger.android
        // calls seedInstance and then build() once for each instance it injects.
        this.commentFragment = Preconditions.checkNotNull(commentFragment);
    }
  }


  /**
   * Builder for CommentActivitySubcomponent. It extends the plain Builder type rather than a named
   * nested builder, but the seed-then-build rule is unchanged.
   */
  private final class CommentActivityComponentBuilder extends CommentActivitySubcomponent.Builder {
    private CommentActivity activity;
    @Override
    public CommentActivitySubcomponent build() {
        Preconditions.checkBuilderRequirement(activity, CommentActivity.class);
      return new CommentActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(CommentActivity activity) {
        this.activity = Preconditions.checkNotNull(activity);
    }
  }


  /**
   * Builder for FeedMenuDialogFragmentSubcomponent. A null dialog is rejected in seedInstance, and
   * a missing one is rejected in build().
   */
  private final class FeedMenuDialogComponentBuilder extends FeedMenuDialogFragmentSubcomponent.Builder {

    private FeedMenuDialogFragment feedMenuDialogFragment;

    @Override
    public FeedMenuDialogFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(feedMenuDialogFragment, FeedMenuDialogFragment.class);
      return new FeedMenuDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeedMenuDialogFragment feedMenuDialogFragment) {
        this.feedMenuDialogFragment = Preconditions.checkNotNull(feedMenuDialogFragment);
    }
  }


  private final class SuggestQueryFragmentComponent implements SuggestQueryFragmentSubcomponent {

    private SuggestQueryFragment fragment;

    private SuggestQueryFragmentComponent(SuggestQueryFragmentComponentBuilder builder) {
        // Read from the builder only after build() has checked it, so this field is non-null for
        // the subcomponent's whole lifetime.
        this.fragment = builder.fragment;
    }

      /**
       * Like every create method in these subcomponents, this runs anew on each inject() call. Any
       * reuse of the returned object comes from the called factory, not from this class.
       */
      private SearchViewModel createViewModel() {
        return io.fennotor.presentation.search.suggestquery.SuggestViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
    }

  private SuggestQueryFragment injectSuggestQueryFragment(SuggestQueryFragment instance) {
    // Child fragments of this fragment are injected through the outer activityComponents()
    // injector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponents());
        io.fennotor.presentation.search.suggestquery.SuggestQueryFragment_MembersInjector.injectViewModel(instance, createViewModel());
    return instance;
  }

    @Override
    public void inject(SuggestQueryFragment fragment) {
        injectSuggestQueryFragment(fragment);
    }
  }


  /**
   * Builder for SuggestQueryFragmentSubcomponent. Calling build() twice after one seed gives two
   * subcomponents holding the same fragment.
   */
  private final class SuggestQueryFragmentComponentBuilder extends SuggestQueryFragmentSubcomponent.Builder {

    private SuggestQueryFragment fragment;

    @Override
    public SuggestQueryFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SuggestQueryFragment.class);
      return new SuggestQueryFragmentComponent(this);
    }

    @Override
    public void seedInstance(SuggestQueryFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }


  /**
   * Subcomponent for RecentQueryFragment. It gets a view model, a lifecycle helper, the error
   * handler and a navigator, but no RequestManager.
   */
  private final class RecentQueryFragmentComponent implements RecentQueryFragmentSubcomponent {

    private RecentQueryFragment fragment;

    private RecentQueryFragmentComponent(RecentQueryFragmentComponentBuilder builder) {
        this.fragment = builder.fragment;
    }

      private LifecycleHelper createLifecycleHelper() {
        // Built from the seeded fragment, so each fragment instance gets a helper created for it
        // rather than one shared across screens.
        return LifecycleProviderFactory.provideAacViewModel(fragment);
    }

      private SearchViewModel createViewModel() {
        return RecentQueryModule_ProvideViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
    }

  private RecentQueryFragment injectRecentQueryFragment(RecentQueryFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponents());
        io.fennotor.presentation.search.recentquery.RecentQueryFragment_MembersInjector.injectViewModel(instance, createViewModel());
        io.fennotor.presentation.search.recentquery.RecentQueryFragment_MembersInjector.injectLifecycleBinder(instance, createLifecycleHelper());
        io.fennotor.presentation.search.recentquery.RecentQueryFragment_MembersInjector.injectErrorHandler(instance, errorProvider2.get());
        // provideNavigator() takes no arguments, so the navigator never depends on the seeded
        // fragment.
        io.fennotor.presentation.search.recentquery.RecentQueryFragment_MembersInjector.injectScreenRouter(instance, NavigatorFactory.provideNavigator());
    return instance;
  }

    @Override
    public void inject(RecentQueryFragment fragment) {
        injectRecentQueryFragment(fragment);
    }
  }


  /**
   * Builder for RecentQueryFragmentSubcomponent, with the same seed-then-build rule.
   */
  private final class RecentQueryFragmentComponentBuilder extends RecentQueryFragmentSubcomponent.Builder {

    private RecentQueryFragment fragment;

    @Override
    public RecentQueryFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, RecentQueryFragment.class);
      return new RecentQueryFragmentComponent(this);
    }

    @Override
    public void seedInstance(RecentQueryFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }


  private final class SearchTagComponent implements SearchTagSubcomponent {

    private SearchTagFragment fragment;

    private SearchTagComponent(SearchTagComponentBuilder builder) {
        this.fragment = builder.fragment;
    }

      private com.bumptech.glide.k_2 createRequestManager() {
        return RequestManagerFactory.proxyProvideGlideRequests(fragment);
    }

      private LifecycleHelper createLifecycleHelper() {
        return LifecycleProviderFactory.provideAacViewModel(fragment);
    }

      /**
       * A different module method for each search screen, all returning SearchViewModel, so the
       * concrete setup of each screen's view model lives in its module.
       */
      private SearchViewModel createViewModel() {
        return SearchTagModule_ProvideViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
    }

  /**
   * SearchTagFragment, SearchAuthorFragment and SearchStoryFragment share
   * SearchBaseFragmentMembersInjector with the same five members. Only the view model factory
   * method differs.
   */
  private SearchTagFragment injectSearchTagFragment(SearchTagFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponents());
        SearchBaseFragmentMembersInjector.injectViewModel(instance, createViewModel());
        SearchBaseFragmentMembersInjector.injectTracker(instance, createLifecycleHelper());
        SearchBaseFragmentMembersInjector.injectErrorHandler(instance, errorProvider2.get());
        SearchBaseFragmentMembersInjector.injectRequestManager(instance, createRequestManager());
        SearchBaseFragmentMembersInjector.injectCallbacks(instance, NavigatorFactory.provideNavigator());
    return instance;
  }

    @Override
    public void inject(SearchTagFragment fragment) {
        injectSearchTagFragment(fragment);
    }
  }


  private final class SearchTagComponentBuilder extends SearchTagSubcomponent.Builder {

    private SearchTagFragment fragment;

    @Override
    public SearchTagSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SearchTagFragment.class);
      return new SearchTagComponent(this);
    }

    @Override
    public void seedInstance(SearchTagFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }


  /**
   * Subcomponent for SearchAuthorFragment, reached through SearchResultFragmentSubcomponent.
   */
  private final class SearchAuthorComponent implements SearchResultFragmentSubcomponent {

    private SearchAuthorFragment fragment;

    private SearchAuthorComponent(SearchAuthorComponentBuilder builder) {
        this.fragment = builder.fragment;
    }

      private com.bumptech.glide.k_2 createRequestManager() {
        return RequestManagerFactory.proxyProvideGlideRequests(fragment);
    }

      private LifecycleHelper createLifecycleHelper() {
        return LifecycleProviderFactory.provideAacViewModel(fragment);
    }

      private SearchViewModel createViewModel() {
        return SearchAuthorModule_ProvideSearchViewModelFactory.provideSearchViewModel(fragment, viewModelFactoryProvider.get());
    }

  private SearchAuthorFragment injectSearchAuthorFragment(SearchAuthorFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponents());
        SearchBaseFragmentMembersInjector.injectViewModel(instance, createViewModel());
        SearchBaseFragmentMembersInjector.injectTracker(instance, createLifecycleHelper());
        SearchBaseFragmentMembersInjector.injectErrorHandler(instance, errorProvider2.get());
        SearchBaseFragmentMembersInjector.injectRequestManager(instance, createRequestManager());
        SearchBaseFragmentMembersInjector.injectCallbacks(instance, NavigatorFactory.provideNavigator());
    return instance;
  }

    @Override
    public void inject(SearchAuthorFragment fragment) {
        injectSearchAuthorFragment(fragment);
    }
  }


  /**
   * Builder for SearchAuthorFragment, exposed as SearchResultFragmentSubcomponentBuilder.
   */
  private final class SearchAuthorComponentBuilder extends SearchResultFragmentSubcomponent.Builder {

    private SearchAuthorFragment fragment;

    @Override
    public SearchResultFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SearchAuthorFragment.class);
      return new SearchAuthorComponent(this);
    }

    @Override
    public void seedInstance(SearchAuthorFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }


  private final class SearchStoryComponent implements SearchStoryFragmentSubcomponent {

    private SearchStoryFragment fragment;

    private SearchStoryComponent(SearchStoryComponentBuilder builder) {
        this.fragment = builder.fragment;
    }

      private com.bumptech.glide.k_2 createRequestManager() {
        return RequestManagerFactory.proxyProvideGlideRequests(fragment);
    }

      private LifecycleHelper createLifecycleHelper() {
        return LifecycleProviderFactory.provideAacViewModel(fragment);
    }

      private SearchViewModel createViewModel() {
        return StoryViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
    }

  private SearchStoryFragment injectSearchStoryFragment(SearchStoryFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponents());
        SearchBaseFragmentMembersInjector.injectViewModel(instance, createViewModel());
        SearchBaseFragmentMembersInjector.injectTracker(instance, createLifecycleHelper());
        SearchBaseFragmentMembersInjector.injectErrorHandler(instance, errorProvider2.get());
        SearchBaseFragmentMembersInjector.injectRequestManager(instance, createRequestManager());
        SearchBaseFragmentMembersInjector.injectCallbacks(instance, NavigatorFactory.provideNavigator());
    return instance;
  }

    @Override
    public void inject(SearchStoryFragment fragment) {
        injectSearchStoryFragment(fragment);
    }
  }


  private final class SearchStoryComponentBuilder extends SearchStoryFragmentSubcomponent.Builder {

    private SearchStoryFragment fragment;

    @Override
    public SearchStoryFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SearchStoryFragment.class);
      return new SearchStoryComponent(this);
    }

    @Override
    public void seedInstance(SearchStoryFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }


  /**
   * The tab fragment receives only a view model, the error handler and callbacks. It gets no
   * RequestManager and no lifecycle helper.
   */
  private final class SearchTabComponent implements SearchTabFragmentSubcomponent {

    private SearchTabFragment fragment;

    private SearchTabComponent(SearchTabComponentBuilder builder) {
        this.fragment = builder.fragment;
    }

      private SearchViewModel createViewModel() {
        return io.fennotor.presentation.search.SearchViewModelFactory.provideSearchViewModel(fragment, viewModelFactoryProvider.get());
    }

  private SearchTabFragment injectSearchTabFragment(SearchTabFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponents());
        SearchTabFragmentMembersInjector.injectViewModel(instance, createViewModel());
        SearchTabFragmentMembersInjector.injectErrorHandler(instance, errorProvider2.get());
        SearchTabFragmentMembersInjector.injectCallbacks(instance, NavigatorFactory.provideNavigator());
    return instance;
  }

    @Override
    public void inject(SearchTabFragment fragment) {
        injectSearchTabFragment(fragment);
    }
  }


  /**
   * Builder for SearchTabFragmentSubcomponent, with the same seed-then-build rule.
   */
  private final class SearchTabComponentBuilder extends SearchTabFragmentSubcomponent.Builder {

    private SearchTabFragment fragment;

    @Override
    public SearchTabFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SearchTabFragment.class);
      return new SearchTabComponent(this);
    }

    @Override
    public void seedInstance(SearchTabFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }


  /**
   * SearchHomeFragment is the only search screen here that also takes the user and author sessions
   * and the tracker from the outer component.
   */
  private final class SearchHomeComponent implements SearchHomeFragmentSubcomponent {

    private SearchHomeFragment fragment;

    private SearchHomeComponent(SearchHomeComponentBuilder builder) {
        this.fragment = builder.fragment;
    }

      private RequestManager createRequestManager() {
        return RequestManagerFactory.proxyProvideRequestManager(fragment);
    }

  private SearchHomeFragment injectSearchHomeFragment(SearchHomeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponents());
        SearchHomeFragment_MembersInjector.injectGlideRequests(instance, createRequestManager());
        // The view model, main tab view model, preferences slot and tracker come from outer
        // component methods, not from the seeded fragment. Only the RequestManager above is
        // fragment-bound; the main tab view model is the host activity's.
        SearchHomeFragment_MembersInjector.injectViewModel(instance, newHomeSearchPresenter());
        SearchHomeFragment_MembersInjector.injectMainTabViewModel(instance, getMainTabPresenter(instance.requireActivity()));
        SearchHomeFragment_MembersInjector.injectAppPreferences(instance, getConnectivityHelper());
        // userProvider and authorKProvider belong to the outer component. Each injection calls
        // get() again.
        SearchHomeFragment_MembersInjector.injectUserSession(instance, userProvider.get());
        SearchHomeFragment_MembersInjector.injectAuthorSession(instance, authorPreferencesProvider.get());
        SearchHomeFragment_MembersInjector.injectReferrerTracker(instance, getHolicAmplitude());
        SearchHomeFragment_MembersInjector.injectFragmentFactory(instance, NavigatorFactory.provideNavigator());
    return instance;
  }

    @Override
    public void inject(SearchHomeFragment fragment) {
        injectSearchHomeFragment(fragment);
    }
  }


  /**
   * Builder for SearchHomeFragmentSubcomponent, with the same seed-then-build rule.
   */
  private final class SearchHomeComponentBuilder extends SearchHomeFragmentSubcomponent.Builder {

    private SearchHomeFragment fragment;

    @Override
    public SearchHomeFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SearchHomeFragment.class);
      return new SearchHomeComponent(this);
    }

    @Override
    public void seedInstance(SearchHomeFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }


  /**
   * The home tab's feed pages (Follow, Recommended): the feed view model by story type, the home
   * tab view model of the activity, Glide, analytics and an image picker for the moment button.
   */
  private final class FeedTagHomeBuilder extends FeedTagHomeFragmentSubcomponent.Builder {
    private io.fennotor.presentation.feed.FeedTagHomeFragment fragment;

    @Override
    public FeedTagHomeFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, io.fennotor.presentation.feed.FeedTagHomeFragment.class);
        io.fennotor.presentation.feed.FeedTagHomeFragment seeded = fragment;
        return instance -> {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponents());
            io.fennotor.presentation.feed.FeedFragment_MembersInjector.injectFeedViewModel(instance,
                    io.fennotor.presentation.feed.StoryFeedViewModelProvider.provideStoryFeedViewModel(seeded, viewModelFactoryProvider.get()));
            io.fennotor.presentation.feed.FeedFragment_MembersInjector.injectHomeViewModel(instance,
                    io.fennotor.presentation.home.HomeTabViewModel_ProvideFactory.provideTabViewModel(seeded, viewModelFactoryProvider.get()));
            io.fennotor.presentation.feed.FeedFragment_MembersInjector.injectErrorHandler(instance, RequestManagerFactory.proxyProvideGlideRequests(seeded));
            io.fennotor.presentation.feed.FeedFragment_MembersInjector.injectNavigator(instance, getAnalytics());
            io.fennotor.presentation.feed.FeedFragment_MembersInjector.injectFragmentHelper(instance,
                    io.fennotor.presentation.feed.FragmentHelperProvider.provideFragmentHelper(seeded));
        };
    }

    @Override
    public void seedInstance(io.fennotor.presentation.feed.FeedTagHomeFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The Explore tab: the activity's home view model (its boards) and the board pager's own view model.
   */
  private final class BoardHomeBuilder extends BoardHomeFragmentSubcomponent.Builder {
    private io.fennotor.presentation.board.BoardHomeFragment fragment;

    @Override
    public BoardHomeFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, io.fennotor.presentation.board.BoardHomeFragment.class);
        io.fennotor.presentation.board.BoardHomeFragment seeded = fragment;
        return instance -> {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponents());
            io.fennotor.presentation.board.HomeFragmentMembersInjector.injectBoardHomeViewModel(instance,
                    io.fennotor.presentation.board.HomeBoardHomeViewModelFactory.provideBoardHomeViewModelFromHome(seeded, viewModelFactoryProvider.get()));
            io.fennotor.presentation.board.HomeFragmentMembersInjector.injectHomeViewModel(instance,
                    io.fennotor.presentation.board.HomeViewModelFactory.provideHomeViewModel(seeded, viewModelFactoryProvider.get()));
        };
    }

    @Override
    public void seedInstance(io.fennotor.presentation.board.BoardHomeFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One board page of the Explore pager: its own feed view model and the pager's shared one.
   */
  private final class BoardBuilder extends BoardFragmentSubcomponent.Builder {
    private io.fennotor.presentation.board.BoardFragment fragment;

    @Override
    public BoardFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, io.fennotor.presentation.board.BoardFragment.class);
        io.fennotor.presentation.board.BoardFragment seeded = fragment;
        return instance -> {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponents());
            io.fennotor.presentation.board.BoardFragmentInjector.injectBoardViewModel(instance,
                    io.fennotor.presentation.board.BoardViewModelFactory.provideBoardViewModel(seeded, viewModelFactoryProvider.get()));
            io.fennotor.presentation.board.BoardFragmentInjector.injectBoardHomeViewModel(instance,
                    io.fennotor.presentation.board.BoardHomeViewModelFactory.provideBoardHomeViewModel(seeded, viewModelFactoryProvider.get()));
            io.fennotor.presentation.board.BoardFragmentInjector.injectRequestManager(instance, RequestManagerFactory.proxyProvideRequestManager(seeded));
        };
    }

    @Override
    public void seedInstance(io.fennotor.presentation.board.BoardFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }


  /**
   * The main screen's chat tab: the activity's MainPresenter (its verification state).
   */
  private final class ChatTabBuilder extends ChatTabFragmentSubcomponent.Builder {
    private io.fennotor.presentation.chat.ChatTabFragment fragment;

    @Override
    public ChatTabFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, io.fennotor.presentation.chat.ChatTabFragment.class);
        io.fennotor.presentation.chat.ChatTabFragment seeded = fragment;
        return instance -> {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponents());
            io.fennotor.presentation.chat.ChatTabInjector.injectMainViewModel(instance,
                    ChatListMainPresenterFactory.provide(seeded, viewModelFactoryProvider.get()));
        };
    }

    @Override
    public void seedInstance(io.fennotor.presentation.chat.ChatTabFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }


  /**
   * The recent lists under the search tabs (tags, authors, stories): the activity's SearchViewModel
   * through the tab's own module method, Glide, the lifecycle helper and the progress dialog.
   */
  private final class SearchRecentBuilder<T extends io.fennotor.presentation.search.SearchBaseRecentFragment>
      extends dagger.android.AndroidInjector.Builder<T> {
    private final java.util.function.BiFunction<androidx.fragment.app.Fragment, ViewModelFactory, io.fennotor.presentation.search.SearchViewModel> viewModel;
    private T fragment;

    SearchRecentBuilder(java.util.function.BiFunction<androidx.fragment.app.Fragment, ViewModelFactory, io.fennotor.presentation.search.SearchViewModel> viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public dagger.android.AndroidInjector<T> build() {
        Preconditions.checkBuilderRequirement(fragment, io.fennotor.presentation.search.SearchBaseRecentFragment.class);
        T seeded = fragment;
        return instance -> {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponents());
            io.fennotor.presentation.search.SearchBaseRecentFragmentMembersInjector.injectViewModel(instance, viewModel.apply(seeded, viewModelFactoryProvider.get()));
            io.fennotor.presentation.search.SearchBaseRecentFragmentMembersInjector.injectTracker(instance, LifecycleProviderFactory.provideAacViewModel(seeded));
            io.fennotor.presentation.search.SearchBaseRecentFragmentMembersInjector.injectErrorHandler(instance, errorProvider2.get());
            io.fennotor.presentation.search.SearchBaseRecentFragmentMembersInjector.injectRequestManager(instance, RequestManagerFactory.proxyProvideGlideRequests(seeded));
            io.fennotor.presentation.search.SearchBaseRecentFragmentMembersInjector.injectCallbacks(instance, NavigatorFactory.provideNavigator());
        };
    }

    @Override
    public void seedInstance(T instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }


  private final class HomeFragmentComponent implements HomeFragmentSubcomponent {

    private io.fennotor.presentation.home.HomeFragment fragment;

    private HomeFragmentComponent(HomeFragmentComponentBuilder builder) {
        this.fragment = builder.fragment;
    }

      /**
       * The tab and home view models are built from the same fragment and the same factory, but
       * through different module methods, so each returns its own type.
       */
      private HomeTabViewModel createHomeTabViewModel() {
        return io.fennotor.presentation.home.HomeTabViewModel_ProvideFactory.provideTabViewModel(fragment, viewModelFactoryProvider.get());
    }

      private HomeViewModel createHomeViewModel() {
        return io.fennotor.presentation.home.HomeViewModel_ProvideFactory.provideHomeViewModel(fragment, viewModelFactoryProvider.get());
    }

      private RequestManager createRequestManager() {
        return RequestManagerFactory.proxyProvideRequestManager(fragment);
    }

  private io.fennotor.presentation.home.HomeFragment injectHomeFragment(
      io.fennotor.presentation.home.HomeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponents());
        io.fennotor.presentation.home.HomeFragment_MembersInjector.injectHomeViewModel(instance, createHomeViewModel());
        io.fennotor.presentation.home.HomeFragment_MembersInjector.injectErrorHandler(instance, errorProvider2.get());
        io.fennotor.presentation.home.HomeFragment_MembersInjector.injectNavigator(instance, NavigatorFactory.provideNavigator());
        io.fennotor.presentation.home.HomeFragment_MembersInjector.injectGlideRequestManager(instance, createRequestManager());
        io.fennotor.presentation.home.HomeFragment_MembersInjector.injectTabViewModel(instance, createHomeTabViewModel());
        io.fennotor.presentation.home.HomeFragment_MembersInjector.injectAnalytics(instance, getHolicAmplitude());
        // HomeFragment takes the user from the same outer userProvider as SearchHomeFragment.
        io.fennotor.presentation.home.HomeFragment_MembersInjector.injectUserInfo(instance, userProvider.get());
    return instance;
  }

    @Override
    public void inject(io.fennotor.presentation.home.HomeFragment fragment) {
        injectHomeFragment(fragment);
    }
  }


  private final class HomeFragmentComponentBuilder extends HomeFragmentSubcomponent.Builder {

    private io.fennotor.presentation.home.HomeFragment fragment;

    @Override
    public HomeFragmentSubcomponent build() {
        // The class literal resolves to the imported HomeFragment, the same type as the fully
        // qualified field, so the error message names the right class.
        Preconditions.checkBuilderRequirement(fragment, HomeFragment.class);
      return new HomeFragmentComponent(this);
    }

    @Override
    public void seedInstance(io.fennotor.presentation.home.HomeFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }


  /**
   * Subcomponent for ReportReasonDialogFragment. Its view model comes from
   * ReportViewModelProvidesFactory bound to the seeded dialog.
   */
  private final class ReportReasonComponent implements ReportReasonDialogFragmentSubcomponent {

    private ReportReasonDialogFragment fragment;

    private ReportReasonComponent(ReportReasonComponentBuilder builder) {
        this.fragment = builder.fragment;
    }

      private ReportViewModel createReportViewModel() {
        return ReportViewModelProvidesFactory.provideReportViewModel(fragment, viewModelFactoryProvider.get());
    }

  private ReportReasonDialogFragment injectReportReasonFragment(ReportReasonDialogFragment instance) {
    // Uses the DaggerAppCompatDialogFragment injector, not DaggerFragment's, because this screen
    // is a dialog fragment. The child injector still comes from activityComponents().
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, activityComponents());
        ReportReasonDialogFragment_MembersInjector.injectViewModel(instance, createReportViewModel());
        ReportReasonDialogFragment_MembersInjector.injectErrorHandler(instance, errorProvider2.get());
        // The navigator slot is filled from the outer analyticsTrackerProvider. Each injection
        // calls get() again.
        ReportReasonDialogFragment_MembersInjector.injectNavigator(instance, feedbackNotifierProvider.get());
    return instance;
  }

    @Override
    public void inject(ReportReasonDialogFragment fragment) {
        injectReportReasonFragment(fragment);
    }
  }


  private final class ReportReasonComponentBuilder extends ReportReasonDialogFragmentSubcomponent.Builder {

    private ReportReasonDialogFragment fragment;

    @Override
    public ReportReasonDialogFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, ReportReasonDialogFragment.class);
      return new ReportReasonComponent(this);
    }

    @Override
    public void seedInstance(ReportReasonDialogFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  // ---- from AppComponent.8 ----
/*
 * Dependency graph of the app. Holds the injector and builder classes that wire the report,
 * feed, email, author, detail and main tab screens to their providers.
 */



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
            io.fennotor.presentation.email.EmailFragment_MembersInjector.injectPushAdapter(instance, emailAnalytics());
            return instance;
        }



        /**
         * Builds a lifecycle helper for the seeded fragment on each call; nothing is cached.
         */
        private io.fennotor.extension.aac.LifecycleHelper emailAnalytics() {
            return LifecycleProviderFactory.provideAacViewModel(fragment);
        }


        private io.fennotor.presentation.email.EmailViewModel emailPresenter() {
            return io.fennotor.presentation.email.EmailViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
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
            HolicWebViewFragment_MembersInjector.injectWebViewHelper(instance, webViewHelperProvider.get());
            io.fennotor.presentation.feedview.FeedViewFragment_MembersInjector.injectViewModel(instance, feedViewPresenterFragment());

            io.fennotor.presentation.feedview.FeedViewFragment_MembersInjector.injectViewModelFactory(instance, getConnectivityHelper());
            // Two error providers are in use here. errorProvider2 feeds the error logger and
            // errorHandlerProvider3 feeds the error handler slot below. MainTab follows the same
            // split, while the other screens take errorProvider2 for their error handler.
            io.fennotor.presentation.feedview.FeedViewFragment_MembersInjector.injectErrorLogger(instance, errorLoggerProvider.get());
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
            this.requestManagerFactory = RequestManagerFactory.create(up(fragmentProvider));
            this.adapterFactory = io.fennotor.presentation.authorlist.AuthorListAdapter_Factory.create(up(requestManagerFactory));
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
            io.fennotor.presentation.feed.FeedFragmentMembersInjector.injectFeedPresenter(instance, feedFragmentPresenter());
            // Needs no fragment; the same static provide call is made on every inject.
            io.fennotor.presentation.feed.FeedFragmentMembersInjector.injectBaseFragmentHelper(instance, CommonServiceFactory.provideService());
            io.fennotor.presentation.feed.FeedFragmentMembersInjector.injectPreferenceStore(instance, getConnectivityHelper());
            io.fennotor.presentation.feed.FeedFragmentMembersInjector.injectGlide(instance, feedFragmentImages());
            io.fennotor.presentation.feed.FeedFragmentMembersInjector.injectFileCache(instance, getHolicAmplitude());
            io.fennotor.presentation.feed.FeedFragmentMembersInjector.injectUserRepository(instance, userProvider.get());
            io.fennotor.presentation.feed.FeedFragmentMembersInjector.injectAuthorRepository(instance, authorPreferencesProvider.get());
            return instance;
        }



        private com.bumptech.glide.k_2 feedFragmentImages() {
            return RequestManagerFactory.proxyProvideGlideRequests(fragment);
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

  // ---- from AppComponent.9 ----
/**
 * This class holds the application-wide providers and modules, plus one builder and one
 * implementation per screen subcomponent. Each pair works the same way. The builder is seeded with
 * exactly one screen instance, and build() refuses an unseeded builder. The implementation reads
 * the shared providers from this enclosing instance at injection time.
 */


    private final class WebViewSubcomponentImpl implements HolicWebViewFragmentSubcomponent {
      private WebViewSubcomponentImpl(WebViewSubcomponentBuilder builder) {

      }

      /**
       * The e.c.l.i_2.b call comes first, then the three web-view members. PreviewSubcomponentImpl
       * repeats these three in this order, so a change here should be weighed there too.
       */
      private HolicWebViewFragment injectWebView(HolicWebViewFragment instance) {
        e.c.l.i_2.b(instance, activityComponents());
        HolicWebViewFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider3.get());
        HolicWebViewFragment_MembersInjector.injectConfigSource(instance, configSource.get());
        HolicWebViewFragment_MembersInjector.injectWebViewHelper(instance, webViewHelperProvider.get());
        BaseFragmentHelper.injectDeepLinkRouter(instance, deepLinkRouterProvider.get());
        return instance;
      }

      @Override
      public void inject(HolicWebViewFragment fragment) {
        injectWebView(fragment);
      }
    }


    private final class WebViewSubcomponentBuilder extends HolicWebViewFragmentSubcomponent.Builder {
      private HolicWebViewFragment fragment;

      @Override
      public HolicWebViewFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, HolicWebViewFragment.class);
        return new WebViewSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HolicWebViewFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }


    /**
     * This keeps the fragment seeded through its builder. Each provision method hands that
     * fragment to a static factory on every call, so a second injection builds fresh values.
     */
    private final class TalkSubcomponentImpl2 implements TalkFragmentSubcomponent {
      private TalkFragment fragment;

      /**
       * Despite its name, this supplies the ImageCropper that injectTalk passes to
       * injectImageCropper. TalkHelperProviderFactory.provideCommentAdapter is called with the
       * seeded fragment on every call, so nothing is cached here.
       */
      private io.fennotor.presentation.common.media.ImageCropper talkViewPresenter() {
        return TalkHelperProviderFactory.provideLoadingHelper(fragment);
      }

      private TalkViewModel3 talkPresenter() {
        return TalkViewModelProviderFactory.provideTalkViewModel(fragment, viewModelFactoryProvider.get());
      }

      private com.bumptech.glide.RequestManager imageLoader() {
        return RequestManagerFactory.proxyProvideRequestManager(fragment);
      }

      private io.fennotor.extension.aac.LifecycleHelper aacProvider() {
        return LifecycleProviderFactory.provideAacViewModel(fragment);
      }

      /**
       * Despite its name, this supplies the ImagePicker passed to injectImagePicker.
       */
      private io.fennotor.presentation.common.media.ImagePicker talkViewFormatter() {
        return CommentHelperFactory.provideCommentHelper(fragment);
      }

      private io.fennotor.presentation.youtube.YoutubeResultRequester youtubePresenter() {
        return YoutubeControllerFactory.provideYoutubeController(fragment);
      }

      private TalkSubcomponentImpl2(TalkSubcomponentBuilder2 builder) {
        this.fragment = builder.fragment;
      }

      /**
       * The e.c.l.i_2.b call runs before any member is set, as in every fragment injector in this
       * class. Then eleven members follow. The two error handlers come from different providers,
       * each to its own setter: errorHandlerProvider to injectErrorHandler and
       * errorHandlerProvider3 to injectErrorHandler3.
       */
      private TalkFragment injectTalk(TalkFragment instance) {
        e.c.l.i_2.b(instance, activityComponents());
        TalkFragment_MembersInjector.injectViewModel(instance, (TalkEditorViewModel) talkPresenter());
        TalkFragment_MembersInjector.injectGlide(instance, imageLoader());
        TalkFragment_MembersInjector.injectAdapterHelper(instance, aacProvider());
        TalkFragment_MembersInjector.injectViewHelper(instance, talkViewFormatter());
        TalkFragment_MembersInjector.injectPresenter(instance, talkViewPresenter());
        TalkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TalkFragment_MembersInjector.injectYoutubeController(instance, youtubePresenter());
        // getNavigationHelper and getNavigatorV2 are called on the enclosing component at each
        // injection.
        TalkFragment_MembersInjector.injectMenuPresenter(instance, AppComponent.this.getNavigationHelper());
        // provideService takes no screen argument, unlike the other factories here. The settings
        // screen receives its value from the same call, through injectEvents.
        TalkFragment_MembersInjector.injectListener(instance, CommonServiceFactory.provideService());
        TalkFragment_MembersInjector.injectErrorReporter(instance, AppComponent.this.snackbarErrorHandler());
        TalkFragment_MembersInjector.injectAnalytics(instance, AppComponent.this.getNavigatorV2());

        return instance;
      }

      @Override
      public void inject(TalkFragment fragment) {
        injectTalk(fragment);
      }
    }


    /**
     * build() throws IllegalStateException until a non-null TalkFragment has been seeded.
     */
    private final class TalkSubcomponentBuilder2 extends TalkFragmentSubcomponent.Builder {
      private TalkFragment fragment;

      @Override
      public TalkFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, TalkFragment.class);
        return new TalkSubcomponentImpl2(this);
      }

      @Override
      public void seedInstance(TalkFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }


    private final class TalkBlogSubcomponentImpl implements TalkBlogFragmentSubcomponent {
      private TalkBlogFragment fragment;

      private TalkBlogSubcomponentImpl(TalkBlogSubcomponentBuilder builder) {
        this.fragment = builder.fragment;
      }

      /**
       * Despite its name, this supplies the ImageCropper passed to injectImageCropper.
       */
      private io.fennotor.presentation.common.media.ImageCropper talkViewPresenter() {
        return CommentFooterProvider.provideCommentAdapter(fragment);
      }

      /**
       * This returns TalkViewModel2, while the talk screen gets TalkViewModel3 from a different
       * factory. The two are different types, so the providers cannot be swapped between the
       * subcomponents.
       */
      private TalkViewModel2 talkBlogPresenter() {
        return TalkBlogViewModelProviderFactory.provideTalkViewModel(fragment, viewModelFactoryProvider.get());
      }

      private com.bumptech.glide.RequestManager imageLoader() {
        return RequestManagerFactory.proxyProvideRequestManager(fragment);
      }

      private io.fennotor.extension.aac.LifecycleHelper aacProvider() {
        return LifecycleProviderFactory.provideAacViewModel(fragment);
      }

      /**
       * Despite its name, this supplies the ImagePicker passed to injectImagePicker.
       */
      private io.fennotor.presentation.common.media.ImagePicker talkViewFormatter() {
        return FragmentHelperProvider.provideFragmentHelper(fragment);
      }

      private io.fennotor.presentation.youtube.YoutubeResultRequester youtubePresenter() {
        return FragmentYoutubeProvider.provideYoutubeFragment(fragment);
      }

      /**
       * This sets the same eleven members, in the same order and from the same shared providers,
       * as injectTalk does. Only the view model, image picker, image cropper and youtube requester
       * come from talk-blog factories.
       */
      private TalkBlogFragment injectTalkBlog(TalkBlogFragment instance) {
        e.c.l.i_2.b(instance, activityComponents());
        TalkBlogFragmentInjector.injectTalkViewModel(instance, talkBlogPresenter());
        TalkBlogFragmentInjector.injectGlideRequests(instance, imageLoader());
        TalkBlogFragmentInjector.injectAnalytics(instance, aacProvider());
        TalkBlogFragmentInjector.injectPresenter(instance, talkViewFormatter());
        TalkBlogFragmentInjector.injectViewEvents(instance, talkViewPresenter());
        TalkBlogFragmentInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TalkBlogFragmentInjector.injectYoutubeHelper(instance, youtubePresenter());
        TalkBlogFragmentInjector.injectNavigator(instance, AppComponent.this.getNavigationHelper());
        TalkBlogFragmentInjector.injectDialogProgress(instance, CommonServiceFactory.provideService());
        TalkBlogFragmentInjector.injectErrorReporter(instance, errorProvider2.get());
        TalkBlogFragmentInjector.injectSettings(instance, AppComponent.this.getNavigatorV2());

        return instance;
      }

      @Override
      public void inject(TalkBlogFragment fragment) {
        injectTalkBlog(fragment);
      }
    }


    private final class TalkBlogSubcomponentBuilder extends TalkBlogFragmentSubcomponent.Builder {
      private TalkBlogFragment fragment;

      @Override
      public TalkBlogFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, TalkBlogFragment.class);
        return new TalkBlogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TalkBlogFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }


    private final class SettingsNicknameSubcomponentImpl implements SettingsNicknameFragmentSubcomponent {
      private SettingsNicknameFragment fragment;

      private SettingsNicknameSubcomponentImpl(SettingsNicknameSubcomponentBuilder builder) {
        this.fragment = builder.fragment;
      }

      private com.bumptech.glide.RequestManager imageLoader() {
        return RequestManagerFactory.proxyProvideRequestManager(fragment);
      }

      /**
       * Nickname, info, account and settings all produce a SettingsViewModel, each from its own
       * factory. Keep each screen on its own factory even though the types match.
       */
      private SettingsViewModel settingsNicknamePresenter() {
        return io.fennotor.presentation.settings.SettingsModule_ProvideViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
      }

      /**
       * Of the settings screens, only nickname receives an image loader, and it is set last.
       */
      private SettingsNicknameFragment injectSettingsNickname(SettingsNicknameFragment instance) {
        e.c.l.i_2.b(instance, activityComponents());
        SettingsNicknameFragment_MembersInjector.injectViewModel(instance, settingsNicknamePresenter());
        SettingsNicknameFragment_MembersInjector.injectErrorHandler(instance, errorProvider2.get());
        SettingsNicknameFragment_MembersInjector.injectTracker(instance, AppComponent.this.getNavigatorV2());
        SettingsNicknameFragment_MembersInjector.injectRequestManager(instance, imageLoader());
        return instance;
      }

      @Override
      public void inject(SettingsNicknameFragment fragment) {
        injectSettingsNickname(fragment);
      }
    }


    private final class SettingsNicknameSubcomponentBuilder extends SettingsNicknameFragmentSubcomponent.Builder {
      private SettingsNicknameFragment fragment;

      @Override
      public SettingsNicknameFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SettingsNicknameFragment.class);
        return new SettingsNicknameSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsNicknameFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }


    private final class SettingsInfoSubcomponentImpl implements SettingsInfoFragmentSubcomponent {
      private SettingsInfoFragment fragment;

      private SettingsInfoSubcomponentImpl(SettingsInfoSubcomponentBuilder builder) {
        this.fragment = builder.fragment;
      }

      private SettingsViewModel settingsInfoPresenter() {
        return io.fennotor.presentation.settings.SettingsModule_ProvideSettingsViewModelFactory.provideSettingsViewModel(fragment, viewModelFactoryProvider.get());
      }

      private SettingsInfoFragment injectSettingsInfo(SettingsInfoFragment instance) {
        e.c.l.i_2.b(instance, activityComponents());
        SettingsInfoFragment_MembersInjector.injectViewModel(instance, settingsInfoPresenter());
        SettingsInfoFragment_MembersInjector.injectErrorHandler(instance, errorProvider2.get());
        SettingsInfoFragment_MembersInjector.injectNavigator(instance, AppComponent.this.getNavigatorV2());
        return instance;
      }

      @Override
      public void inject(SettingsInfoFragment fragment) {
        injectSettingsInfo(fragment);
      }
    }


    private final class SettingsInfoSubcomponentBuilder extends SettingsInfoFragmentSubcomponent.Builder {
      private SettingsInfoFragment fragment;

      @Override
      public SettingsInfoFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SettingsInfoFragment.class);
        return new SettingsInfoSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsInfoFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }


    private final class SettingsAccountSubcomponentImpl implements SettingsAccountFragmentSubcomponent {
      private SettingsAccountFragment fragment;

      private SettingsAccountSubcomponentImpl(SettingsAccountSubcomponentBuilder builder) {
        this.fragment = builder.fragment;
      }

      private SettingsViewModel settingsAccountPresenter() {
        return io.fennotor.presentation.settings.SettingsAccountModule_ProvideSettingsViewModelFactory.provideSettingsAccountViewModel(fragment, viewModelFactoryProvider.get());
      }

      private SettingsAccountFragment injectSettingsAccount(SettingsAccountFragment instance) {
        e.c.l.i_2.b(instance, activityComponents());
        SettingsAccountFragment_MembersInjector.injectViewModel(instance, settingsAccountPresenter());
        SettingsAccountFragment_MembersInjector.injectErrorHandler(instance, errorProvider2.get());
        SettingsAccountFragment_MembersInjector.injectNavigator(instance, AppComponent.this.getNavigatorV2());
        return instance;
      }

      @Override
      public void inject(SettingsAccountFragment fragment) {
        injectSettingsAccount(fragment);
      }
    }


    private final class SettingsAccountSubcomponentBuilder extends SettingsAccountFragmentSubcomponent.Builder {
      private SettingsAccountFragment fragment;

      @Override
      public SettingsAccountFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SettingsAccountFragment.class);
        return new SettingsAccountSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsAccountFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }


    /**
     * This keeps the seeded SettingsFragment for the lifecycle helper and view-model factories.
     */
    private final class SettingsSubcomponentImpl implements SettingsFragmentSubcomponent {
      private SettingsFragment fragment;

      private SettingsSubcomponentImpl(SettingsSubcomponentBuilder builder) {
        this.fragment = builder.fragment;
      }

      private LifecycleHelper aacProvider() {
        return LifecycleProviderFactory.provideAacViewModel(fragment);
      }

      private SettingsViewModel settingsPresenter() {
        return SettingsViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
      }

      private SettingsFragment injectSettings(SettingsFragment instance) {
        e.c.l.i_2.b(instance, activityComponents());
        SettingsFragment_MembersInjector.injectViewModel(instance, settingsPresenter());
        // injectCommon receives the LifecycleHelper from aacProvider.
        SettingsFragment_MembersInjector.injectEvents(instance, aacProvider());
        SettingsFragment_MembersInjector.injectErrorHandler(instance, errorProvider2.get());
        SettingsFragment_MembersInjector.injectNavigator(instance, AppComponent.this.getNavigatorV2());
        // injectEvents receives the same provideService call that other screens pass to
        // injectCommonService.
        SettingsFragment_MembersInjector.injectCommon(instance, CommonServiceFactory.provideService());

        return instance;
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettings(fragment);
      }
    }


    private final class SettingsSubcomponentBuilder extends SettingsFragmentSubcomponent.Builder {
      private SettingsFragment fragment;

      @Override
      public SettingsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SettingsFragment.class);
        return new SettingsSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }


    private final class TalkSelectSubcomponentImpl implements TalkSelectFragmentDialogSubcomponent {
      private TalkSelectFragmentDialog dialog;

      private TalkSelectSubcomponentImpl(TalkSelectSubcomponentBuilder builder) {
        this.dialog = builder.dialog;
      }

      /**
       * The view model is built from the dialog itself and the shared view-model factory.
       */
      private TalkViewModel talkSelectPresenter() {
        return SharedViewModelFactory.provideSharedViewModel(dialog, viewModelFactoryProvider.get());
      }

      /**
       * This supplies the ImagePicker passed to injectImagePicker.
       */
      private io.fennotor.presentation.common.media.ImagePicker talkSelectFormatter() {
        return HelperProviderFactory.provideHelper(dialog);
      }

      /**
       * Dialog types in this class are prepared with e.c.l.e_2.b, and the other screens with
       * e.c.l.i_2.b. This dialog follows that split, then sets four members.
       */
      private TalkSelectFragmentDialog injectTalkSelect(TalkSelectFragmentDialog instance) {
        e.c.l.e_2.b(instance, activityComponents());
        TalkSelectFragmentDialogInjector.injectViewModel(instance, talkSelectPresenter());
        TalkSelectFragmentDialogInjector.injectProgressHandler(instance, CommonServiceFactory.provideService());
        TalkSelectFragmentDialogInjector.injectFragmentHelper(instance, talkSelectFormatter());
        TalkSelectFragmentDialogInjector.injectErrorHandler(instance, errorProvider2.get());
        return instance;
      }

      @Override
      public void inject(TalkSelectFragmentDialog dialog) {
        injectTalkSelect(dialog);
      }
    }


    private final class TalkSelectSubcomponentBuilder extends TalkSelectFragmentDialogSubcomponent.Builder {
      private TalkSelectFragmentDialog dialog;

      @Override
      public TalkSelectFragmentDialogSubcomponent build() {
        Preconditions.checkBuilderRequirement(dialog, TalkSelectFragmentDialog.class);
        return new TalkSelectSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TalkSelectFragmentDialog dialog) {
        this.dialog = Preconditions.checkNotNull(dialog);
      }
    }


    /**
     * The seeded field is named view, but it holds a PreviewFragment like the other screens'
     * fragment fields.
     */
    private final class PreviewSubcomponentImpl implements PreviewFragmentSubcomponent {
      private io.fennotor.presentation.preview.PreviewFragment view;

      private PreviewSubcomponentImpl(PreviewSubcomponentBuilder builder) {
        this.view = builder.view;
      }

      private PreviewViewModel previewPresenter() {
        return PreviewViewModelFactory.provideViewModel(view, viewModelFactoryProvider.get());
      }

      /**
       * The first three members are set through HolicWebViewFragment_MembersInjector. They are the
       * same error handler, config source and web view helper that injectWebView sets, in the same
       * order. The preview's own view model is set last.
       */
      private io.fennotor.presentation.preview.PreviewFragment injectPreview(io.fennotor.presentation.preview.PreviewFragment instance) {
        e.c.l.i_2.b(instance, activityComponents());
        HolicWebViewFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider3.get());
        HolicWebViewFragment_MembersInjector.injectConfigSource(instance, configSource.get());
        HolicWebViewFragment_MembersInjector.injectWebViewHelper(instance, webViewHelperProvider.get());
        BaseFragmentHelper.injectDeepLinkRouter(instance, deepLinkRouterProvider.get());
        PreviewFragment_MembersInjector.injectViewModel(instance, previewPresenter());
        return instance;
      }

      @Override
      public void inject(io.fennotor.presentation.preview.PreviewFragment view) {
        injectPreview(view);
      }
    }


    private final class PreviewSubcomponentBuilder extends PreviewFragmentSubcomponent.Builder {
      private io.fennotor.presentation.preview.PreviewFragment view;

      @Override
      public PreviewFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(view, io.fennotor.presentation.preview.PreviewFragment.class);
        return new PreviewSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(io.fennotor.presentation.preview.PreviewFragment view) {
        this.view = Preconditions.checkNotNull(view);
      }
    }


    /**
     * This keeps the seeded dialog fragment; every provision method here builds a new value from
     * it on each call.
     */
    private final class ActorEditingSubcomponentImpl implements ActorEditingDialogFragmentSubcomponent {
      private ActorEditingDialogFragment fragment;

      private ActorEditingSubcomponentImpl(ActorEditingSubcomponentBuilder builder) {
        this.fragment = builder.fragment;
      }

      private ActorEditingViewModel actorEditingPresenter() {
        return io.fennotor.presentation.actorediting.ActorEditingModule_ProvideViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
      }

      /**
       * Despite its name, this supplies the ImageCropper passed to injectCropper.
       */
      private ImageCropper actorEditingView() {
        return io.fennotor.presentation.actorediting.ActorEditingModule_ProvideImageCropperFactory.provideImageCropper(fragment);
      }

      /**
       * Despite its name, this supplies the ImagePicker passed to injectImagePicker.
       */
      private ImagePicker actorEditingFormatter() {
        return io.fennotor.presentation.actorediting.ActorEditingModule_ProvideImagePickerFactory.provideImagePicker(fragment);
      }

      private com.bumptech.glide.RequestManager imageLoader() {
        return RequestManagerFactory.proxyProvideRequestManager(fragment);
      }

      private io.fennotor.extension.aac.LifecycleHelper aacProvider() {
        return LifecycleProviderFactory.provideAacViewModel(fragment);
      }

      /**
       * As a dialog, this goes through e.c.l.e_2.b first. It then takes seven members, including
       * both image helpers and the app navigator.
       */
      private ActorEditingDialogFragment injectActorEditing(ActorEditingDialogFragment instance) {
        e.c.l.e_2.b(instance, activityComponents());
        ActorEditingDialogFragment_MembersInjector.injectViewModel(instance, actorEditingPresenter());
        ActorEditingDialogFragment_MembersInjector.injectImagePicker(instance, actorEditingFormatter());
        ActorEditingDialogFragment_MembersInjector.injectImageCropper(instance, actorEditingView());
        ActorEditingDialogFragment_MembersInjector.injectGlideRequests(instance, imageLoader());
        ActorEditingDialogFragment_MembersInjector.injectLifecycleHelper(instance, aacProvider());
        ActorEditingDialogFragment_MembersInjector.injectErrorHandler(instance, errorProvider2.get());
        ActorEditingDialogFragment_MembersInjector.injectAnalytics(instance, AppComponent.this.getNavigatorV2());
        return instance;
      }

      @Override
      public void inject(ActorEditingDialogFragment fragment) {
        injectActorEditing(fragment);
      }
    }


    private final class StoryShareSubcomponentImpl implements StoryShareDialogFragmentSubcomponent {
      private StoryShareDialogFragment fragment;

      private StoryShareSubcomponentImpl(StoryShareSubcomponentBuilder builder) {
        this.fragment = builder.fragment;
      }

      private StoryShareViewModel storySharePresenter() {
        return io.fennotor.presentation.share.StoryShareModule_ProvideViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
      }

      /**
       * This sets only the view model and the error handler from errorHandlerProvider3, after the
       * e.c.l.e_2.b call.
       */
      private StoryShareDialogFragment injectStoryShare(StoryShareDialogFragment instance) {
        e.c.l.e_2.b(instance, activityComponents());
        StoryShareDialogFragment_MembersInjector.injectViewModel(instance, storySharePresenter());
        StoryShareDialogFragment_MembersInjector.injectErrorHandler(instance, errorProvider2.get());
        return instance;
      }

      @Override
      public void inject(StoryShareDialogFragment fragment) {
        injectStoryShare(fragment);
      }
    }


    private final class StoryShareSubcomponentBuilder extends StoryShareDialogFragmentSubcomponent.Builder {
      private StoryShareDialogFragment fragment;

      @Override
      public StoryShareDialogFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, StoryShareDialogFragment.class);
        return new StoryShareSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StoryShareDialogFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }


    private final class StoryMenuSubcomponentImpl implements StoryMenuDialogFragmentSubcomponent {
      private StoryMenuDialogFragment fragment;

      private StoryMenuSubcomponentImpl(StoryMenuSubcomponentBuilder builder) {
        this.fragment = builder.fragment;
      }

      private io.fennotor.extension.aac.LifecycleHelper aacProvider() {
        return LifecycleProviderFactory.provideAacViewModel(fragment);
      }

      private StoryMenuViewModel storyMenuPresenter() {
        return StoryMenuViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
      }

      /**
       * This sets four members after the e.c.l.e_2.b call. The LifecycleHelper comes from the same
       * factory the talk and settings screens use.
       */
      private StoryMenuDialogFragment injectStoryMenu(StoryMenuDialogFragment instance) {
        e.c.l.e_2.b(instance, activityComponents());
        StoryMenuDialogFragment_MembersInjector.injectViewModel(instance, storyMenuPresenter());
        StoryMenuDialogFragment_MembersInjector.injectLifecycleHelper(instance, aacProvider());
        StoryMenuDialogFragment_MembersInjector.injectErrorHandler(instance, errorProvider2.get());

        return instance;
      }

      @Override
      public void inject(StoryMenuDialogFragment fragment) {
        injectStoryMenu(fragment);
      }
    }


    private final class StoryMenuSubcomponentBuilder extends StoryMenuDialogFragmentSubcomponent.Builder {
      private StoryMenuDialogFragment fragment;

      @Override
      public StoryMenuDialogFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, StoryMenuDialogFragment.class);
        return new StoryMenuSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StoryMenuDialogFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

  // ---- from AppComponent.10 ----
/**
 * Root component for the app. It owns the providers that every nested subcomponent reads, and each
 * nested builder/subcomponent pair serves one screen. The nested classes are inner, not static, so
 * each one keeps a reference to this component and reads its providers when inject runs, not when
 * build runs.
 */


  /**
   * Injects the block confirmation dialog. The view model and request manager are built from the
   * fragment seeded into the builder, not from the argument to inject, so inject must receive that
   * same fragment.
   */
  private final class BlockConfirmDialogSubcomponent implements BlockConfirmDialogFragmentSubcomponent {
    private BlockConfirmDialogFragment fragment;

    /**
     * Runs once per inject call, so each injection asks the factory again rather than reusing an
     * earlier view model.
     */
    private AuthorEndViewModel createPresenter() {
      return BlockConfirmViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
    }

    private com.bumptech.glide.k_2 createRequestManager() {
      return RequestManagerFactory.proxyProvideGlideRequests(fragment);
    }

    private BlockConfirmDialogFragment injectBlockConfirmDialog(BlockConfirmDialogFragment instance) {
      // This dialog calls e.c.l.e_2, as the export screen does, while the other fragment
      // subcomponents here call e.c.l.i_2. Keep that pairing when moving a screen from one group
      // to the other.
      e.c.l.e_2.b(instance, activityComponents());
      BlockConfirmDialogFragment_MembersInjector.injectViewModel(instance, createPresenter());
      BlockConfirmDialogFragment_MembersInjector.injectRequestManager(instance, createRequestManager());
      return instance;
    }

    @Override public void inject(BlockConfirmDialogFragment fragment) {
      injectBlockConfirmDialog(fragment);
    }

    /**
     * Copies only the seeded fragment and keeps no reference to the builder, so seeding the
     * builder again later does not affect this subcomponent.
     */
    private BlockConfirmDialogSubcomponent(BlockConfirmDialogSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }


  /**
   * Builder for the author screen. seedInstance must run before build, because build hands the
   * stored fragment to the subcomponent.
   */
  private final class AuthorFragmentSubcomponentBuilder extends AuthorFragmentSubcomponent2.Builder {
    private AuthorFragment fragment;

    /**
     * Each call returns a new subcomponent, so two build calls give two independent graphs for the
     * same fragment.
     */
    @Override
    public AuthorFragmentSubcomponent2 build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, AuthorFragment.class);
      return new AuthorFragmentSubcomponent(this);
    }

    @Override
    public void seedInstance(AuthorFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }


  /**
   * Injects the MyStory fragment, which needs the most members of any fragment screen here. Three
   * of its view models are requested against this fragment.
   */
  private final class MyStorySubcomponent implements MyStoryFragmentSubcomponent {
    private MyStoryFragment fragment;

    /**
     * Both feed view models are requested against the MyStory fragment, not against a feed
     * screen's fragment.
     */
    private io.fennotor.presentation.feed.MyPageFeedViewModel createFeedPresenter() {
      return io.fennotor.presentation.mystory.MyStoryFeedVmProvider.proxyProvideFeedVm(fragment, viewModelFactoryProvider.get());
    }

    private io.fennotor.presentation.feed.MyPageFeedListViewModel createFeedPresenterAlt() {
      return io.fennotor.presentation.mystory.MyStoryFeedListVmProvider.proxyProvideFeedListVm(fragment, viewModelFactoryProvider.get());
    }

    private io.fennotor.presentation.mystory.MyStoryViewModel createViewModel() {
      return io.fennotor.presentation.mystory.MyStoryVmProvider.proxyProvideMyStoryVm(fragment, viewModelFactoryProvider.get());
    }

    private com.bumptech.glide.k_2 glideManager() {
      return RequestManagerFactory.proxyProvideGlideRequests(fragment);
    }

    private LifecycleHelper aacManager() {
      return LifecycleProviderFactory.provideAacViewModel(fragment);
    }

    /**
     * Each argument is built from the seeded fragment or from outer providers, never from a field
     * set by an earlier line. Reordering these lines therefore does not change what is passed.
     */
    private MyStoryFragment injectMyStory(MyStoryFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      MyStoryFragment_MembersInjector.injectViewModel(instance, createViewModel());
      MyStoryFragment_MembersInjector.injectFeedViewModel(instance, createFeedPresenter());
      MyStoryFragment_MembersInjector.injectFeedListViewModel(instance, createFeedPresenterAlt());
      // newMyStoryPresenter and newReadStoryPresenter belong to the outer component and take no
      // fragment, unlike the three view models above.
      MyStoryFragment_MembersInjector.injectListViewModel(instance, newMyStoryPresenter());
      MyStoryFragment_MembersInjector.injectStoryReader(instance, newReadStoryPresenter());
      MyStoryFragment_MembersInjector.injectPageTracker(instance, aacManager());
      // Called fresh on each injection. It takes no fragment, so the service is not tied to this
      // screen.
      MyStoryFragment_MembersInjector.injectStateHolder(instance, CommonServiceFactory.provideService());
      MyStoryFragment_MembersInjector.injectErrorHandler(instance, errorResolverProvider.get());
      MyStoryFragment_MembersInjector.injectErrorLogger(instance, errorLoggerProvider.get());
      MyStoryFragment_MembersInjector.injectBinder(instance, getConnectivityHelper());
      MyStoryFragment_MembersInjector.injectGlide(instance, glideManager());
      return instance;
    }

    @Override public void inject(MyStoryFragment fragment) {
      injectMyStory(fragment);
    }

    private MyStorySubcomponent(MyStorySubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }


  /**
   * seedInstance must come before build. The subcomponent copies the fragment field once, in its
   * constructor.
   */
  private final class MyStorySubcomponentBuilder extends MyStoryFragmentSubcomponent.Builder {
    private MyStoryFragment fragment;

    @Override
    public MyStoryFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, MyStoryFragment.class);
      return new MyStorySubcomponent(this);
    }

    @Override
    public void seedInstance(MyStoryFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }


  /**
   * Login screen. Unlike MyStory, it sets no request manager and no alert handler.
   */
  private final class LoginSubcomponent implements LoginFragmentSubcomponent {
    private LoginFragment fragment;

    private LoginViewModel createPresenter() {
      return LoginViewModelFactory.provide(fragment, viewModelFactoryProvider.get());
    }

    private LifecycleProvider aacManager() {
      return LifecycleProviderFactory.provideAacViewModel(fragment);
    }

    private LoginFragment injectLogin(LoginFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      LoginFragment_MembersInjector.injectViewModel(instance, createPresenter());
      LoginFragment_MembersInjector.injectLifecycleProvider(instance, aacManager());
      LoginFragment_MembersInjector.injectErrorResolver(instance, errorResolverProvider.get());
      LoginFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      LoginFragment_MembersInjector.injectPickRepository(instance, pickRepositoryProvider.get());
      LoginFragment_MembersInjector.injectAppRepository(instance, commonDataProvider.get());
      return instance;
    }

    @Override public void inject(LoginFragment fragment) {
      injectLogin(fragment);
    }

    private LoginSubcomponent(LoginSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }


  private final class LoginSubcomponentBuilder extends LoginFragmentSubcomponent.Builder {
    private LoginFragment fragment;

    @Override
    public LoginFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, LoginFragment.class);
      return new LoginSubcomponent(this);
    }

    @Override
    public void seedInstance(LoginFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }


  /**
   * The theme chooser gets an ExportViewModel through its own factory. The size chooser and the
   * export screen do the same, each through a separate factory.
   */
  private final class ThemeChooserSubcomponent implements ThemeChooserFragmentSubcomponent {
    private ThemeChooserFragment fragment;

    private ExportViewModel createPresenter() {
      return ThemeChooserViewModelFactory.provide(fragment, viewModelFactoryProvider.get());
    }

    private ThemeChooserFragment injectThemeChooser(ThemeChooserFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      ThemeChooserFragmentMembersInjector.injectViewModel(instance, createPresenter());
      return instance;
    }

    @Override public void inject(ThemeChooserFragment fragment) {
      injectThemeChooser(fragment);
    }

    private ThemeChooserSubcomponent(ThemeChooserSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }


  private final class ThemeChooserSubcomponentBuilder extends ThemeChooserFragmentSubcomponent.Builder {
    private ThemeChooserFragment fragment;

    @Override
    public ThemeChooserFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, ThemeChooserFragment.class);
      return new ThemeChooserSubcomponent(this);
    }

    @Override
    public void seedInstance(ThemeChooserFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }


  /**
   * The size chooser also receives an ExportViewModel, through SizeChooserViewModelFactory.
   */
  private final class SizeChooserSubcomponent implements SizeChooserFragmentSubcomponent {
    private SizeChooserFragment fragment;

    private ExportViewModel createPresenter() {
      return SizeChooserViewModelFactory.provide(fragment, viewModelFactoryProvider.get());
    }

    private SizeChooserFragment injectSizeChooser(SizeChooserFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      // The view model field is declared on the size chooser's base class, so the base class
      // injector sets it.
      BaseSizeChooserFragment_MembersInjector.injectViewModel(instance, createPresenter());
      return instance;
    }

    @Override public void inject(SizeChooserFragment fragment) {
      injectSizeChooser(fragment);
    }

    private SizeChooserSubcomponent(SizeChooserSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }


  private final class SizeChooserSubcomponentBuilder extends SizeChooserFragmentSubcomponent.Builder {
    private SizeChooserFragment fragment;

    @Override
    public SizeChooserFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, SizeChooserFragment.class);
      return new SizeChooserSubcomponent(this);
    }

    @Override
    public void seedInstance(SizeChooserFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }


  /**
   * Export screen. It is the only screen here that gets a file provider, and it uses e.c.l.e_2
   * like the block dialog.
   */
  private final class ExportSubcomponent implements ExportFragmentSubcomponent {
    private ExportFragment fragment;

    private ExportViewModel createPresenter() {
      return ExportViewModelFactory.provide(fragment, viewModelFactoryProvider.get());
    }

    private LifecycleProvider aacManager() {
      return LifecycleProviderFactory.provideAacViewModel(fragment);
    }

    /**
     * A new call per injection, made against the seeded fragment.
     */
    private com.tbruyelle.rxpermissions2.RxPermissions fileProvider() {
      return FileProviderFactory.provideFileProvider(fragment);
    }

    /**
     * The lifecycle provider is set before the view model here, the reverse of the other screens.
     * None of these arguments depends on another, so the order does not change their values.
     */
    private ExportFragment injectExport(ExportFragment instance) {
      e.c.l.e_2.b(instance, activityComponents());
      ExportFragment_MembersInjector.injectLifecycleProvider(instance, aacManager());
      ExportFragment_MembersInjector.injectViewModel(instance, createPresenter());
      ExportFragment_MembersInjector.injectErrorAlertHandler(instance, errorAlertHandlerProvider.get());

      return instance;
    }

    @Override public void inject(ExportFragment fragment) {
      injectExport(fragment);
    }

    private ExportSubcomponent(ExportSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }


  private final class ExportSubcomponentBuilder extends ExportFragmentSubcomponent.Builder {
    private ExportFragment fragment;

    @Override
    public ExportFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, ExportFragment.class);
      return new ExportSubcomponent(this);
    }

    @Override
    public void seedInstance(ExportFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }


  /**
   * Detail screen. It builds the actor adapter, picker and cropper of its own and sets more members on the fragment than

   * any other screen here.
   */
  private final class DetailSubcomponent implements DetailFragmentSubcomponent {
    private DetailFragment fragment;

    private io.fennotor.presentation.detail.StoryDetailViewModel createPresenter() {
      return io.fennotor.presentation.detail.StoryDetailViewModelProvider.provide(fragment, viewModelFactoryProvider.get());
    }

    private com.bumptech.glide.k_2 glideManager() {
      return RequestManagerFactory.proxyProvideGlideRequests(fragment);
    }

    private LifecycleHelper aacManager() {
      return LifecycleProviderFactory.provideAacViewModel(fragment);
    }

    /**
     * The actor list of the detail screen loads its pictures with the fragment's request manager.
     */
    private io.fennotor.presentation.talk.ActorAdapter createActorAdapter() {
      return new io.fennotor.presentation.talk.ActorAdapter(glideManager());
    }

    /**
     * Every argument is built from the seeded fragment or from outer providers, so each injection
     * gives the fragment a new view model, adapter, picker and cropper.
     */
    private DetailFragment injectDetail(DetailFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      io.fennotor.presentation.detail.DetailFragment_MembersInjector.injectStoryDetailViewModel(instance, createPresenter());
      io.fennotor.presentation.detail.DetailFragment_MembersInjector.injectGlideRequests(instance, glideManager());
      io.fennotor.presentation.detail.DetailFragment_MembersInjector.injectActorAdapter(instance, createActorAdapter());
      io.fennotor.presentation.detail.DetailFragment_MembersInjector.injectMediaPicker(instance, new io.fennotor.presentation.common.media.ImagePicker(fragment));
      io.fennotor.presentation.detail.DetailFragment_MembersInjector.injectCoverImageHelper(instance, new io.fennotor.presentation.common.media.ImageCropper(fragment, 0, 0, false, false));
      io.fennotor.presentation.detail.DetailFragment_MembersInjector.injectLifecycleBinder(instance, aacManager());
      io.fennotor.presentation.detail.DetailFragment_MembersInjector.injectProgressDialogHelper(instance, CommonServiceFactory.provideService());
      io.fennotor.presentation.detail.DetailFragment_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
      io.fennotor.presentation.detail.DetailFragment_MembersInjector.injectErrorHandler(instance, new io.fennotor.error.ViewErrorHandler(contextProvider.get()));
      io.fennotor.presentation.detail.DetailFragment_MembersInjector.injectAnalyticsLogger(instance, getConnectivityHelper());
      io.fennotor.presentation.detail.DetailFragment_MembersInjector.injectSaveConfirmer(instance, feedbackNotifierProvider.get());
      io.fennotor.presentation.detail.DetailFragment_MembersInjector.injectEventTracker(instance, getHolicAmplitude());
      return instance;
    }

    @Override public void inject(DetailFragment fragment) {
      injectDetail(fragment);
    }

    private DetailSubcomponent(DetailSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }


  /**
   * seedInstance must run before build. The fragment stored here becomes the one every detail
   * dependency is built from.
   */
  private final class DetailSubcomponentBuilder extends DetailFragmentSubcomponent.Builder {
    private DetailFragment fragment;

    @Override
    public DetailFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, DetailFragment.class);
      return new DetailSubcomponent(this);
    }

    @Override
    public void seedInstance(DetailFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }


  /**
   * Keeps no reference to the seeded activity, because its injection uses only the outer
   * component's shared members. The activity seeded into the builder is not copied into this
   * subcomponent.
   */
  private final class GroupChatEditorSubcomponent implements GroupChatEditorActivitySubcomponent {
    private GroupChatEditorActivity injectGroupChatEditor(GroupChatEditorActivity instance) {
      // Every activity subcomponent here makes these two DoubleCheck calls first, before any
      // screen-specific member.
      e.c.l.c_2.c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(GroupChatEditorActivity activity) {
      injectGroupChatEditor(activity);
    }

    private GroupChatEditorSubcomponent(GroupChatEditorSubcomponentBuilder builder) {
    }
  }


  /**
   * The activity is stored only so build can pass it to dagger.internal.Preconditions.checkBuilderRequirement. The subcomponent built from it
   * does not read it.
   */
  private final class GroupChatEditorSubcomponentBuilder extends GroupChatEditorActivitySubcomponent.Builder {
    private GroupChatEditorActivity activity;

    @Override
    public GroupChatEditorActivitySubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, GroupChatEditorActivity.class);
      return new GroupChatEditorSubcomponent(this);
    }

    @Override
    public void seedInstance(GroupChatEditorActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }


  /**
   * Same shape as the group chat editor: no stored activity and no screen-specific members.
   */
  private final class ChatFollowingActivityComponent implements ChatFollowingActivitySubcomponent {
    private ChatFollowingActivity injectChatFollowing(ChatFollowingActivity instance) {
      e.c.l.c_2.c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(ChatFollowingActivity activity) {
      injectChatFollowing(activity);
    }

    private ChatFollowingActivityComponent(ChatFollowingSubcomponentBuilder builder) {
    }
  }


  private final class ChatFollowingSubcomponentBuilder extends ChatFollowingActivitySubcomponent.Builder {
    private ChatFollowingActivity activity;

    @Override
    public ChatFollowingActivitySubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, ChatFollowingActivity.class);
      return new ChatFollowingActivityComponent(this);
    }

    @Override
    public void seedInstance(ChatFollowingActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }


  /**
   * Same shape as the group chat editor: no stored activity and no screen-specific members.
   */
  private final class LogoEventSubcomponent implements LogoEventActivitySubcomponent {
    private LogoEventActivity injectLogoEvent(LogoEventActivity instance) {
      e.c.l.c_2.c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(LogoEventActivity activity) {
      injectLogoEvent(activity);
    }

    private LogoEventSubcomponent(LogoEventSubcomponentBuilder builder) {
    }
  }


  private final class LogoEventSubcomponentBuilder extends LogoEventActivitySubcomponent.Builder {
    private LogoEventActivity activity;

    @Override
    public LogoEventActivitySubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, LogoEventActivity.class);
      return new LogoEventSubcomponent(this);
    }

    @Override
    public void seedInstance(LogoEventActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }


  /**
   * Same shape as the group chat editor: no stored activity and no screen-specific members.
   */
  private final class PhoneVerifySubcomponent implements PhoneVerifyActivitySubcomponent {
    private PhoneVerifyActivity injectPhoneVerify(PhoneVerifyActivity instance) {
      e.c.l.c_2.c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(PhoneVerifyActivity activity) {
      injectPhoneVerify(activity);
    }

    private PhoneVerifySubcomponent(PhoneVerifySubcomponentBuilder builder) {
    }
  }


  private final class PhoneVerifySubcomponentBuilder extends PhoneVerifyActivitySubcomponent.Builder {
    private PhoneVerifyActivity activity;

    @Override
    public PhoneVerifyActivitySubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, PhoneVerifyActivity.class);
      return new PhoneVerifySubcomponent(this);
    }

    @Override
    public void seedInstance(PhoneVerifyActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }


  /**
   * Unlike the activity subcomponents above, this one keeps the seeded activity, because its view
   * model is requested against it.
   */
  private final class UserRecommendSubcomponent implements UserRecommendActivitySubcomponent {
    private UserRecommendActivity activity;

    private UserRecommendViewModel createPresenter() {
      return io.fennotor.presentation.userrecommend.UserRecommendViewModelModule.provideUserRecommendViewModel(activity, viewModelFactoryProvider.get());
    }

    /**
     * inject must receive the seeded activity. The view model is built from the stored activity,
     * whatever instance is passed in.
     */
    private UserRecommendActivity injectUserRecommend(UserRecommendActivity instance) {
      e.c.l.c_2.c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      UserRecommendActivity_MembersInjector.injectViewModel(instance, createPresenter());
      return instance;
    }

    @Override public void inject(UserRecommendActivity activity) {
      injectUserRecommend(activity);
    }

    private UserRecommendSubcomponent(UserRecommendSubcomponentBuilder builder) {
      this.activity = builder.activity;
    }
  }


  private final class UserRecommendSubcomponentBuilder extends UserRecommendActivitySubcomponent.Builder {
    private UserRecommendActivity activity;

    @Override
    public UserRecommendActivitySubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, UserRecommendActivity.class);
      return new UserRecommendSubcomponent(this);
    }

    @Override
    public void seedInstance(UserRecommendActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }


  /**
   * Keeps the seeded activity for its view model, in the same way as the user recommendation
   * screen.
   */
  private final class HashTagSubcomponent implements HashTagActivitySubcomponent {
    private HashTagActivity activity;

    private HashTagViewModel createTagPresenter() {
      return HashTagViewModelFactory.provideHashTagViewModel(activity, viewModelFactoryProvider.get());
    }

    private HashTagActivity injectHashTag(HashTagActivity instance) {
      e.c.l.c_2.c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      // The hash tag view model is set through HashTagActivityInjector rather than through a class
      // named after the activity.
      HashTagActivityInjector.injectHashTagViewModel(instance, createTagPresenter());
      return instance;
    }

    @Override public void inject(HashTagActivity activity) {
      injectHashTag(activity);
    }

    private HashTagSubcomponent(HashTagSubcomponentBuilder builder) {
      this.activity = builder.activity;
    }
  }


  private final class HashTagSubcomponentBuilder extends HashTagActivitySubcomponent.Builder {
    private HashTagActivity activity;

    @Override
    public HashTagActivitySubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, HashTagActivity.class);
      return new HashTagSubcomponent(this);
    }

    @Override
    public void seedInstance(HashTagActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }


  /**
   * Moment list screen. It keeps the activity for its view model and also takes the shared error
   * resolver.
   */
  private final class MomentInfiniteSubcomponent implements MomentInfiniteActivitySubcomponent {
    private MomentInfiniteActivity activity;

    private MomentInfiniteActivity injectMomentInfinite(MomentInfiniteActivity instance) {
      e.c.l.c_2.c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      instance.momentInfiniteViewModel = androidx.lifecycle.ViewModelProviders.of(instance, viewModelFactoryProvider.get())
          .get(io.fennotor.presentation.moment.MomentViewModel.class);
      instance.errorToast = errorProvider2.get();
      return instance;
    }

    @Override public void inject(MomentInfiniteActivity activity) {
      injectMomentInfinite(activity);
    }

    private MomentInfiniteSubcomponent(MomentInfiniteSubcomponentBuilder builder) {
      this.activity = builder.activity;
    }
  }


  private final class MomentInfiniteSubcomponentBuilder extends MomentInfiniteActivitySubcomponent.Builder {
    private MomentInfiniteActivity activity;

    @Override
    public MomentInfiniteActivitySubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, MomentInfiniteActivity.class);
      return new MomentInfiniteSubcomponent(this);
    }

    @Override
    public void seedInstance(MomentInfiniteActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }






  /**
   * TalkMoment screen. It keeps the activity for its main view model and also needs an image
   * picker view model.
   */
  private final class TalkMomentSubcomponent implements TalkMomentActivitySubcomponent {
    private TalkMomentActivity activity;

    private io.fennotor.presentation.talk.moment.MomentEditorViewModel createPresenter() {
      return io.fennotor.presentation.talk.moment.TalkMomentActivityViewModelFactory.provideTalkMomentViewModel(activity, viewModelFactoryProvider.get());
    }

    private TalkMomentActivity injectTalkMoment(TalkMomentActivity instance) {
      e.c.l.c_2.c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      io.fennotor.presentation.talk.moment.TalkMomentActivityMembersInjector.injectTalkMomentViewModel(instance, createPresenter());
      // The image picker view model is the activity's too, the one its fragment takes from the
      // activity's store.
      io.fennotor.presentation.talk.moment.TalkMomentActivityMembersInjector.injectImagePickerViewModel(instance, androidx.lifecycle.ViewModelProviders.of(instance, viewModelFactoryProvider.get()).get(ImagePickerViewModel.class));

      return instance;
    }

    @Override public void inject(TalkMomentActivity activity) {
      injectTalkMoment(activity);
    }

    private TalkMomentSubcomponent(TalkMomentSubcomponentBuilder builder) {
      this.activity = builder.activity;
    }
  }


  /**
   * seedInstance must run before build. Only the seeded activity reaches the view model factory.
   */
  private final class TalkMomentSubcomponentBuilder extends TalkMomentActivitySubcomponent.Builder {
    private TalkMomentActivity activity;

    @Override
    public TalkMomentActivitySubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, TalkMomentActivity.class);
      return new TalkMomentSubcomponent(this);
    }

    @Override
    public void seedInstance(TalkMomentActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }

  // ---- from AppComponent.11 ----
/**
 * Root component that holds the app-wide providers. Each nested builder and injector pair serves
 * one activity or fragment. The nested classes are inner rather than static, so each one reads the
 * providers below through the enclosing AppComponent and cannot exist without it.
 */


    /**
     * Component for Talk Media Activity
     */
    private final class TalkMediaBuilder extends TalkMediaActivitySubcomponent.Builder {

        /**
         * Stays null until seedInstance runs. build() depends on this to detect a builder that was
         * never seeded.
         */
        private TalkMediaActivity activity;

        @Override
        public TalkMediaActivitySubcomponent build() {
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
    private final class TalkMediaInjector implements TalkMediaActivitySubcomponent {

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

        private io.fennotor.presentation.talk.media.TalkMediaViewModel providePresenter() {
            // The lookup uses the activity captured from the builder, not the argument passed to
            // inject. It also fetches a fresh value from viewModelFactoryProvider on every call.
            return TalkMediaViewModel_Factory.provideViewModel(activity, viewModelFactoryProvider.get());
        }

        private TalkMediaActivity injectTalkMedia(TalkMediaActivity activity) {
            // The two base-class fragment injectors run first, as in every injector here, and then
            // the activity's own fields are filled.
            e.c.l.c_2.c(activity, activityComponents());
            e.c.l.c_2.b(activity, getFragmentInjector());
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
            e.c.l.c_2.c(activity, activityComponents());
            e.c.l.c_2.b(activity, getFragmentInjector());
            return activity;
        }
    }


    /*
     * Component for Migration Activity
     */
    private final class MigrationBuilder extends MigrationActivitySubcomponent.Builder {

        private MigrationActivity activity;

        @Override
        public MigrationActivitySubcomponent build() {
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
    private final class MigrationInjector implements MigrationActivitySubcomponent {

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
        private com.tbruyelle.rxpermissions2.RxPermissions provideMigrationHelper() {
            return RxPermissionsFactory.provideRxPermissions(activity);
        }

        /**
         * Four component-wide values go into the activity after the base-class injectors. Each one
         * comes from a separate get() call.
         */
        private MigrationActivity injectMigration(MigrationActivity activity) {
            e.c.l.c_2.c(activity,
                    activityComponents());
            e.c.l.c_2.b(activity,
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
            e.c.l.c_2.c(activity,
                    activityComponents());
            e.c.l.c_2.b(activity,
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
            e.c.l.c_2.c(activity, activityComponents());
            e.c.l.c_2.b(activity, getFragmentInjector());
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
            return FragmentManagerBlogViewModelFactory.provideBlogViewModel(activity, viewModelFactoryProvider.get());
        }

        private StoryViewerViewModel provideTalkViewerMenuPresenter() {
            return FragmentManagerViewerViewModelFactory.provideViewerViewModelFromManager(activity, viewModelFactoryProvider.get());
        }

        /**
         * The menu view model is injected before the main one, and the repository last. Each call
         * fills a separate field.
         */
        private TalkViewerActivity injectTalkViewer(TalkViewerActivity activity) {
            e.c.l.c_2.c(activity, activityComponents());
            e.c.l.c_2.b(activity, getFragmentInjector());
            ViewerActivityInjector.injectPresenter(activity, provideTalkViewerMenuPresenter());
            ViewerActivityInjector.injectController(activity, provideTalkViewerPresenter());
            // The same viewerDataProvider also supplies ViewerMediaActivityInjector, so both
            // activities read from one provider.
            ViewerActivityInjector.injectState(activity, viewerDataProvider.get());
            return activity;
        }
    }


    /**
     * Component for ViewerSingleImage Activity
     */
    private final class ViewerSingleImageBuilder extends ViewerSingleImageActivitySubcomponent.Builder {

        private ViewerSingleImageActivity activity;

        @Override
        public ViewerSingleImageActivitySubcomponent build() {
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
    private final class ViewerSingleImageInjector implements ViewerSingleImageActivitySubcomponent {

        private ViewerSingleImageInjector(ViewerSingleImageBuilder builder) {
        }

        @Override
        public void inject(ViewerSingleImageActivity activity) {
            injectViewerSingleImage(activity);
        }

        private ViewerSingleImageActivity injectViewerSingleImage(ViewerSingleImageActivity activity) {
            e.c.l.c_2.c(activity, activityComponents());
            e.c.l.c_2.b(activity, getFragmentInjector());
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
        private io.fennotor.presentation.feed.feedtag.FeedTagStoryViewModel provideFeedTagPresenter() {
            return FeedTagStoryActivityModule_ProvideViewModelFactory.provideViewModel(activity,
                    viewModelFactoryProvider.get());
        }

        private FeedTagStoryActivity injectFeedTagStory(FeedTagStoryActivity activity) {
            e.c.l.c_2.c(activity, activityComponents());
            e.c.l.c_2.b(activity, getFragmentInjector());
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
            return io.fennotor.imagepicker.RetryViewModelFactory.provideViewModel(activity,
                    viewModelFactoryProvider.get());
        }

        /**
         * The base-class injectors run first, then the three view models in picker, progress and
         * retry order, and finally the error handler.
         */
        private MultiImagePickerActivity injectMultiImagePicker(MultiImagePickerActivity activity) {
            e.c.l.c_2.c(activity,
                    activityComponents());
            e.c.l.c_2.b(activity,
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
    private final class LocaleRegionSelectBuilder extends LocaleRegionSelectActivitySubcomponent.Builder {

        private LocaleRegionSelectActivity activity;

        @Override
        public LocaleRegionSelectActivitySubcomponent build() {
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
    private final class LocaleRegionSelectInjector implements LocaleRegionSelectActivitySubcomponent {

        private LocaleRegionSelectInjector(LocaleRegionSelectBuilder builder) {
        }

        @Override
        public void inject(LocaleRegionSelectActivity activity) {
            injectLocaleRegionSelect(activity);
        }

        private LocaleRegionSelectActivity injectLocaleRegionSelect(LocaleRegionSelectActivity activity) {
            e.c.l.c_2.c(activity, activityComponents());
            e.c.l.c_2.b(activity, getFragmentInjector());
            return activity;
        }
    }


    /**
     * This builder follows the same seeding rule as the activity builders, but for a dialog
     * fragment. build() throws IllegalStateException if no fragment was seeded.
     */
    private final class TalkViewerMenuDialogBuilder extends TalkViewerMenuDialogFragmentSubcomponent.Builder {

        private TalkViewerMenuDialogFragment fragment;

        @Override
        public TalkViewerMenuDialogFragmentSubcomponent build() {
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
    private final class ChatListBuilder extends ChatListActivitySubcomponent.Builder {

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
            e.c.l.c_2.c(activity, activityComponents());
            e.c.l.c_2.b(activity, getFragmentInjector());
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
            e.c.l.c_2.c(activity,
                    activityComponents());
            e.c.l.c_2.b(activity,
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
            e.c.l.c_2.c(activity,
                    activityComponents());
            e.c.l.c_2.b(activity,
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
            e.c.l.c_2.c(activity,
                    activityComponents());
            e.c.l.c_2.b(activity,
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
            e.c.l.c_2.c(activity, activityComponents());
            e.c.l.c_2.b(activity, getFragmentInjector());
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
        private io.fennotor.presentation.userlist.following.FollowingUserListViewModel provideFollowingPresenter() {
            return FollowingUserListViewModelFactory.provideViewModel(activity, viewModelFactoryProvider.get());
        }

        private FollowingUserListActivity injectFollowingUserList(FollowingUserListActivity activity) {
            e.c.l.c_2.c(activity, activityComponents());
            e.c.l.c_2.b(activity, getFragmentInjector());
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
        private io.fennotor.presentation.userlist.follower.FollowerUserListViewModel provideFollowerPresenter() {
            return FollowerUserListViewModelFactory.provideViewModel(activity, viewModelFactoryProvider.get());
        }

        private FollowerUserListActivity injectFollowerUserList(FollowerUserListActivity activity) {
            e.c.l.c_2.c(activity,
                    activityComponents());
            e.c.l.c_2.b(activity,
                    getFragmentInjector());
            FollowerUserListMembersInjector.injectViewModel(activity, provideFollowerPresenter());
            return activity;
        }
    }


    /**
     * Component for LikeUserList Activity
     */
    private final class LikeUserListBuilder extends LikeUserListSubcomponent.Builder {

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
        private io.fennotor.presentation.userlist.like.LikeUserListViewModel provideLikePresenter() {
            return LikeUserListViewModelFactory.provideViewModel(activity, viewModelFactoryProvider.get());
        }

        private LikeUserListActivity injectLikeUserList(LikeUserListActivity activity) {
            e.c.l.c_2.c(activity,
                    activityComponents());
            e.c.l.c_2.b(activity,
                    getFragmentInjector());
            LikeUserListMembersInjector.injectViewModel(activity, provideLikePresenter());
            return activity;
        }
    }

  // ---- from AppComponent.12 ----
// Application component: holds the per-activity subcomponent builders and implementations,
// which inject the dispatching fragment injectors and each activity's own dependencies.


  /**
   * Every activity builder follows this pattern. seedInstance stores the activity, and build()
   * hands the builder to the matching component. The builders and components are inner
   * (non-static) classes so they can reach the outer component's providers, activityComponents()
   * and getFragmentInjector().
   */
  private final class NotiActivitySubcomponentBuilder
      extends
          NotiActivitySubcomponent.Builder {
    private NotiActivity activity;

    /**
     * Reads the activity stored by seedInstance, so seedInstance has to be called on this builder
     * before build().
     */
    @Override
    public NotiActivitySubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, NotiActivity.class);
      return new NotiActivityComponentImpl(this);
    }

    /**
     * A second call replaces the stored activity. Components already built keep the one they
     * copied.
     */
    @Override
    public void seedInstance(NotiActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }


  /**
   * Keeps no activity reference. Only the two shared calls run, and they work on the instance
   * passed to inject.
   */
  private final class NotiActivityComponentImpl
      implements
          NotiActivitySubcomponent {
    private NotiActivityComponentImpl(NotiActivitySubcomponentBuilder builder) {
    }

    /**
     * Every activity injector in this class runs the same two shared calls first, with
     * activityComponents() and then getFragmentInjector(), and adds its own members only after
     * them. New subcomponents should keep that order.
     */
    private NotiActivity injectNotiActivity(NotiActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(NotiActivity activity) {
      injectNotiActivity(activity);
    }
  }


  /**
   * Copies the seeded activity because the view-model factory needs it.
   */
  private final class CommentActivityComponentImpl
      implements
          CommentActivitySubcomponent {
    private CommentActivity activity;

    /**
     * The reference is taken once, here. Reseeding the builder afterwards does not change this
     * component.
     */
    private CommentActivityComponentImpl(CommentActivityComponentBuilder builder) {
      this.activity = builder.activity;
    }

    /**
     * Builds from the seeded activity, not from the instance given to inject. The two should be
     * the same object, or the view model is tied to a different activity than the one receiving
     * it. Each call goes to the factory again, because nothing is cached here.
     */
    private io.fennotor.presentation.comment.CommentViewModel presenter() {
      return
          CommentActivityViewModelFactory.provideCommentViewModel(activity, viewModelFactoryProvider.get());
    }

    /**
     * The view model is handed over after the shared calls, so it is not yet set while those calls
     * run.
     */
    private CommentActivity injectCommentActivity(CommentActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      io
          .fennotor
          .presentation
          .comment
          .CommentActivityMembersInjector
          .injectViewModel(instance, presenter());
      return instance;
    }

    @Override
    public void inject(CommentActivity activity) {
      injectCommentActivity(activity);
    }
  }


  private final class ReadStoryActivitySubcomponentBuilder
      extends ReadStoryActivitySubcomponent.Builder {
    private ReadStoryActivity activity;

    @Override
    public ReadStoryActivitySubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, ReadStoryActivity.class);
      return new ReadStoryActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(ReadStoryActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }


  /**
   * Holds no activity. Only the shared calls run.
   */
  private final class ReadStoryActivityComponentImpl
      implements
          ReadStoryActivitySubcomponent {
    private ReadStoryActivityComponentImpl(ReadStoryActivitySubcomponentBuilder builder) {
    }

    private ReadStoryActivity injectReadStoryActivity(ReadStoryActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(ReadStoryActivity activity) {
      injectReadStoryActivity(activity);
    }
  }


  private final class LibraryActivitySubcomponentBuilder
      extends LibraryActivitySubcomponent.Builder {
    private LibraryActivity activity;

    @Override
    public LibraryActivitySubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, LibraryActivity.class);
      return new LibraryActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(LibraryActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }


  /**
   * Copies the seeded activity for LibraryViewModelFactory.
   */
  private final class LibraryActivityComponentImpl
      implements
          LibraryActivitySubcomponent {
    private LibraryActivity activity;

    private LibraryActivityComponentImpl(LibraryActivitySubcomponentBuilder builder) {
      this.activity = builder.activity;
    }

    /**
     * Uses the seeded activity and the shared ViewModelFactory. Each call asks the factory afresh.
     */
    private io.fennotor.presentation.library.LibraryViewModel presenter() {
      return
          LibraryViewModelFactory.provideViewModel(activity, viewModelFactoryProvider.get());
    }

    private LibraryActivity injectLibraryActivity(LibraryActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      io
          .fennotor
          .presentation
          .library
          .LibraryActivityMembersInjector
          .injectViewModel(instance, presenter());
      return instance;
    }

    @Override
    public void inject(LibraryActivity activity) {
      injectLibraryActivity(activity);
    }
  }


  private final class SchemeLaunchActivitySubcomponentBuilder
      extends SchemeLaunchActivitySubcomponent.Builder {
    private SchemeLaunchActivity activity;

    @Override
    public SchemeLaunchActivitySubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, SchemeLaunchActivity.class);
      return new SchemeLaunchActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(SchemeLaunchActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }


  /**
   * Needs no activity reference. Its three extra members all come from application-level
   * providers.
   */
  private final class SchemeLaunchActivityComponentImpl
      implements
          SchemeLaunchActivitySubcomponent {
    private SchemeLaunchActivityComponentImpl(SchemeLaunchActivitySubcomponentBuilder builder) {
    }

    /**
     * Injects the deep-link event channel, the notification helper and the router, in that order,
     * after the shared calls. All three are read through get() at injection time.
     */
    private SchemeLaunchActivity injectSchemeLaunchActivity(SchemeLaunchActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      io
          .fennotor
          .presentation
          .SchemeLaunchActivityMembersInjector
          .injectDeepLinkEvents(instance, extensionProvider.get());
      io
          .fennotor
          .presentation
          .SchemeLaunchActivityMembersInjector
          .injectNotificationHelper(instance, notificationHelperProvider.get());
      io
          .fennotor
          .presentation
          .SchemeLaunchActivityMembersInjector
          .injectDeepLinkRouter(instance, deepLinkRouterProvider.get());
      return instance;
    }

    @Override
    public void inject(SchemeLaunchActivity activity) {
      injectSchemeLaunchActivity(activity);
    }
  }


  private final class LaunchActivitySubcomponentBuilder
      extends LaunchActivitySubcomponent.Builder {
    private LaunchActivity activity;

    @Override
    public LaunchActivitySubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, LaunchActivity.class);
      return new LaunchActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(LaunchActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }


  /**
   * Holds no activity. Only the shared calls run.
   */
  private final class LaunchActivityComponentImpl
      implements
          LaunchActivitySubcomponent {
    private LaunchActivityComponentImpl(LaunchActivitySubcomponentBuilder builder) {
    }

    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(LaunchActivity activity) {
      injectLaunchActivity(activity);
    }
  }


  /**
   * Copies the seeded activity for AuthorEndActivityViewModelFactory.
   */
  private final class AuthorEndActivityComponentImpl
      implements
          AuthorEndActivitySubcomponent {
    private AuthorEndActivity activity;

    private AuthorEndActivityComponentImpl(AuthorEndActivitySubcomponentBuilder builder) {
      this.activity = builder.activity;
    }

    /**
     * Built from the seeded activity, with a fresh factory call on every invocation.
     */
    private io.fennotor.presentation.authorend.AuthorEndViewModel viewModel() {
      return
          AuthorEndActivityViewModelFactory
          .provideViewModel(activity, viewModelFactoryProvider.get());
    }

    private AuthorEndActivity injectAuthorEndActivity(AuthorEndActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      io
          .fennotor
          .presentation
          .authorend
          .AuthorEndActivityMembersInjector
          .injectViewModel(instance, viewModel());
      return instance;
    }

    @Override
    public void inject(AuthorEndActivity activity) {
      injectAuthorEndActivity(activity);
    }
  }


  /**
   * Copies the seeded activity. The view model comes from AuthorEditingFragmentViewModelFactory
   * even though the target is an activity.
   */
  private final class AuthorEditingActivityComponentImpl
      implements
          AuthorEditingActivitySubcomponent {
    private AuthorEditingActivity activity;

    private AuthorEditingActivityComponentImpl(AuthorEditingActivitySubcomponentBuilder builder) {
      this.activity = builder.activity;
    }

    /**
     * Despite its name, returns an AuthorEditingViewModel. It is built from the seeded activity
     * and the shared ViewModelFactory.
     */
    private io.fennotor.presentation.authorediting.AuthorEditingViewModel createPresenter() {
      return
          AuthorEditingFragmentViewModelFactory
          .provideViewModel(activity, viewModelFactoryProvider.get());
    }

    /**
     * After the shared calls, sets the view model and then the PushData event channel from the
     * application-level provider.
     */
    private AuthorEditingActivity injectAuthorEditingActivity(AuthorEditingActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      io
          .fennotor
          .presentation
          .authorediting
          .AuthorEditingActivityMembersInjector
          .injectViewModel(instance, createPresenter());
      io
          .fennotor
          .presentation
          .authorediting
          .AuthorEditingActivityMembersInjector
          .injectPushData(instance, pushDataProvider.get());
      return instance;
    }

    @Override
    public void inject(AuthorEditingActivity activity) {
      injectAuthorEditingActivity(activity);
    }
  }


  private final class SearchActivitySubcomponentBuilder
      extends SearchActivitySubcomponent.Builder {
    private SearchActivity activity;

    @Override
    public SearchActivitySubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, SearchActivity.class);
      return new SearchActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(SearchActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }


  /**
   * Holds no activity. Only the shared calls run.
   */
  private final class SearchActivityComponentImpl
      implements
          SearchActivitySubcomponent {
    private SearchActivityComponentImpl(SearchActivitySubcomponentBuilder builder) {
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }
  }


  private final class EmailActivitySubcomponentBuilder
      extends EmailActivitySubcomponent.Builder {
    private EmailActivity activity;

    @Override
    public EmailActivitySubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, EmailActivity.class);
      return new EmailActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(EmailActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }


  /**
   * Holds no activity. Only the shared calls run.
   */
  private final class EmailActivityComponentImpl
      implements
          EmailActivitySubcomponent {
    private EmailActivityComponentImpl(EmailActivitySubcomponentBuilder builder) {
    }

    private EmailActivity injectEmailActivity(EmailActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(EmailActivity activity) {
      injectEmailActivity(activity);
    }
  }


  private final class FeedViewActivitySubcomponentBuilder
      extends FeedViewActivitySubcomponent.Builder {
    private FeedViewActivity activity;

    @Override
    public FeedViewActivitySubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, FeedViewActivity.class);
      return new FeedViewActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(FeedViewActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }


  /**
   * Copies the seeded activity for io.fennotor.presentation.feedview.ActivityViewModelFactory.
   */
  private final class FeedViewActivityComponentImpl
      implements
          FeedViewActivitySubcomponent {
    private FeedViewActivity activity;

    private FeedViewActivityComponentImpl(FeedViewActivitySubcomponentBuilder builder) {
      this.activity = builder.activity;
    }

    /**
     * Built from the seeded activity. Each call asks the factory again.
     */
    private io.fennotor.presentation.feedview.FeedViewModel viewModel() {
      return
          io.fennotor.presentation.feedview.ActivityViewModelFactory.provideViewModel(activity, viewModelFactoryProvider.get());
    }

    /**
     * Sets the already built FeedViewModel and also the ViewModelFactory itself, so the activity
     * holds both.
     */
    private FeedViewActivity injectFeedViewActivity(FeedViewActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      io
          .fennotor
          .presentation
          .feedview
          .FeedViewActivity_MembersInjector
          .injectViewModel(instance, viewModel());
      // Takes a separate get() from the one used inside viewModel().
      io
          .fennotor
          .presentation
          .feedview
          .FeedViewActivity_MembersInjector
          .injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FeedViewActivity activity) {
      injectFeedViewActivity(activity);
    }
  }


  private final class TalkActivitySubcomponentBuilder
      extends TalkActivitySubcomponent.Builder {
    private TalkActivity activity;

    @Override
    public TalkActivitySubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, TalkActivity.class);
      return new TalkActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(TalkActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }


  /**
   * Copies the seeded activity. Both of its view-model helpers use it.
   */
  private final class TalkActivityComponentImpl
      implements
          TalkActivitySubcomponent {
    private TalkActivity activity;

    private TalkActivityComponentImpl(TalkActivitySubcomponentBuilder builder) {
      this.activity = builder.activity;
    }

    /**
     * Returns a TalkViewModel2 from TalkSelectProvider, using the same activity and
     * ViewModelFactory as viewModel().
     */
    private TalkViewModel2 presenter() {
      return
          TalkSelectProvider
          .provideTalkSelectViewModel(activity, viewModelFactoryProvider.get());
    }

    /**
     * Returns a TalkViewModel3 from TalkViewModelProvider.
     */
    private TalkViewModel3 viewModel() {
      return
          TalkViewModelProvider.provideTalkViewModel(activity, viewModelFactoryProvider.get());
    }

    /**
     * After the shared calls, sets the talk view model first, then the select view model, then the
     * viewer data store. Each helper call goes to its factory once per injection.
     */
    private TalkActivity injectTalkActivity(TalkActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      TalkActivityInjector.injectTalkViewModel(instance, viewModel());
      TalkActivityInjector.injectSelectViewModel(instance, presenter());
      TalkActivityInjector.injectViewerData(instance, viewerDataProvider.get());
      return instance;
    }

    @Override
    public void inject(TalkActivity activity) {
      injectTalkActivity(activity);
    }
  }


  private final class PreviewActivitySubcomponentBuilder
      extends PreviewActivitySubcomponent.Builder {
    private PreviewActivity activity;

    @Override
    public PreviewActivitySubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, PreviewActivity.class);
      return new PreviewActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(PreviewActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }


  /**
   * Copies the seeded activity for PreviewViewModelFactory.
   */
  private final class PreviewActivityComponentImpl
      implements
          PreviewActivitySubcomponent {
    private PreviewActivity activity;

    private PreviewActivityComponentImpl(PreviewActivitySubcomponentBuilder builder) {
      this.activity = builder.activity;
    }

    /**
     * Built from the seeded activity. Each call asks the factory again.
     */
    private io.fennotor.presentation.preview.PreviewViewModel presenter() {
      return
          PreviewViewModelFactory.provideViewModel(activity, viewModelFactoryProvider.get());
    }

    private PreviewActivity injectPreviewActivity(PreviewActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      io
          .fennotor
          .presentation
          .preview
          .PreviewActivityMembersInjector
          .injectViewModel(instance, presenter());
      return instance;
    }

    @Override
    public void inject(PreviewActivity activity) {
      injectPreviewActivity(activity);
    }
  }


  private final class HolicWebViewActivitySubcomponentBuilder
      extends
          HolicWebViewActivitySubcomponent.Builder {
    private HolicWebViewActivity activity;

    @Override
    public HolicWebViewActivitySubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, HolicWebViewActivity.class);
      return new HolicWebViewActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(HolicWebViewActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }


  /**
   * Holds no activity. Only the shared calls run.
   */
  private final class HolicWebViewActivityComponentImpl
      implements
          HolicWebViewActivitySubcomponent {
    private HolicWebViewActivityComponentImpl(HolicWebViewActivitySubcomponentBuilder builder) {
    }

    private HolicWebViewActivity injectHolicWebViewActivity(HolicWebViewActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(HolicWebViewActivity activity) {
      injectHolicWebViewActivity(activity);
    }
  }


  private final class SettingsNicknameActivitySubcomponentBuilder
      extends
          SettingsNicknameActivitySubcomponent.Builder {
    private SettingsNicknameActivity activity;

    @Override
    public SettingsNicknameActivitySubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, SettingsNicknameActivity.class);
      return new SettingsNicknameActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsNicknameActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }


  /**
   * Holds no activity. Only the shared calls run.
   */
  private final class SettingsNicknameActivityComponentImpl
      implements
          SettingsNicknameActivitySubcomponent {
    private SettingsNicknameActivityComponentImpl(
        SettingsNicknameActivitySubcomponentBuilder builder) {
    }

    private SettingsNicknameActivity injectSettingsNicknameActivity(
        SettingsNicknameActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(SettingsNicknameActivity activity) {
      injectSettingsNicknameActivity(activity);
    }
  }


  private final class SettingsInfoActivitySubcomponentBuilder
      extends
          SettingsInfoActivitySubcomponent.Builder {
    private SettingsInfoActivity activity;

    @Override
    public SettingsInfoActivitySubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, SettingsInfoActivity.class);
      return new SettingsInfoActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsInfoActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }


  /**
   * Holds no activity. Only the shared calls run.
   */
  private final class SettingsInfoActivityComponentImpl
      implements
          SettingsInfoActivitySubcomponent {
    private SettingsInfoActivityComponentImpl(SettingsInfoActivitySubcomponentBuilder builder) {
    }

    private SettingsInfoActivity injectSettingsInfoActivity(SettingsInfoActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(SettingsInfoActivity activity) {
      injectSettingsInfoActivity(activity);
    }
  }


  private final class SettingsAccountActivitySubcomponentBuilder
      extends
          SettingsAccountActivitySubcomponent.Builder {
    private SettingsAccountActivity activity;

    @Override
    public SettingsAccountActivitySubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, SettingsAccountActivity.class);
      return new SettingsAccountActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsAccountActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }


  /**
   * Holds no activity. Only the shared calls run.
   */
  private final class SettingsAccountActivityComponentImpl
      implements
          SettingsAccountActivitySubcomponent {
    private SettingsAccountActivityComponentImpl(
        SettingsAccountActivitySubcomponentBuilder builder) {
    }

    private SettingsAccountActivity injectSettingsAccountActivity(SettingsAccountActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(SettingsAccountActivity activity) {
      injectSettingsAccountActivity(activity);
    }
  }


  private final class SettingsActivitySubcomponentBuilder
      extends SettingsActivitySubcomponent.Builder {
    private SettingsActivity activity;

    @Override
    public SettingsActivitySubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, SettingsActivity.class);
      return new SettingsActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }


  /**
   * Holds no activity. Only the shared calls run.
   */
  private final class SettingsActivityComponentImpl
      implements
          SettingsActivitySubcomponent {
    private SettingsActivityComponentImpl(SettingsActivitySubcomponentBuilder builder) {
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }
  }


  private final class DetailActivitySubcomponentBuilder
      extends DetailActivitySubcomponent.Builder {
    private DetailActivity activity;

    @Override
    public DetailActivitySubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, DetailActivity.class);
      return new DetailActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(DetailActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }


  /**
   * Copies the seeded activity for StoryDetailViewModelFactory.
   */
  private final class DetailActivityComponentImpl
      implements
          DetailActivitySubcomponent {
    private DetailActivity activity;

    private DetailActivityComponentImpl(DetailActivitySubcomponentBuilder builder) {
      this.activity = builder.activity;
    }

    /**
     * Built from the seeded activity. Each call asks the factory again.
     */
    private io.fennotor.presentation.detail.StoryDetailViewModel viewModel() {
      return
          StoryDetailViewModelFactory.provideViewModel(activity, viewModelFactoryProvider.get());
    }

    private DetailActivity injectDetailActivity(DetailActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      io
          .fennotor
          .presentation
          .detail
          .StoryDetailActivityMembersInjector
          .injectViewModel(instance, viewModel());
      return instance;
    }

    @Override
    public void inject(DetailActivity activity) {
      injectDetailActivity(activity);
    }
  }


  private final class MainActivitySubcomponentBuilder
      extends MainActivitySubcomponent.Builder {
    private MainActivity activity;

    @Override
    public MainActivitySubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, MainActivity.class);
      return new MainActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }


  /**
   * Copies the seeded activity for MainPresenterFactory.
   */
  private final class MainActivityComponentImpl
      implements
          MainActivitySubcomponent {
    private MainActivity activity;

    private MainActivityComponentImpl(MainActivitySubcomponentBuilder builder) {
      this.activity = builder.activity;
    }

    /**
     * Returns a MainPresenter built by MainPresenterFactory from the shared ViewModelFactory. Each
     * call makes a new factory request.
     */
    private io.fennotor.presentation.main.MainPresenter presenter() {
      return
          io.fennotor.presentation.main.MainPresenterProvider.providePresenter(activity, viewModelFactoryProvider.get());
    }

    /**
     * After the shared calls, sets the error handler, then the presenter, then the analytics
     * member from getHolicAmplitude(), in that order.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      io
          .fennotor
          .presentation
          .main
          .MainActivityMembersInjector
          .injectErrorHandler(instance, errorProvider2.get());
      io
          .fennotor
          .presentation
          .main
          .MainActivityMembersInjector
          .injectPresenter(instance, presenter());
      io
          .fennotor
          .presentation
          .main
          .MainActivityMembersInjector
          .injectAmplitude(instance, getHolicAmplitude());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }


  /**
   * Static, unlike the activity builders, because it runs before any AppComponent exists and so
   * has no outer instance to reach.
   */
  private static final class AppComponentBuilder extends AppComponent2.Builder {
    private ContentResolverModule module;

    private HolicApp app;

    /**
     * The module is optional. When none was set, a default ContentResolverModule is created here,
     * so callers only have to seed the app.
     */
    @Override
    public AppComponent2 build() {
      // Checked before the app, so the default is in place even when the app was never seeded.
      if (module == null) {
        this.module = new ContentResolverModule();
      }
      dagger.internal.Preconditions.checkBuilderRequirement(app, HolicApp.class);
      return new AppComponent(this);
    }

    /**
     * A second call replaces the stored app. Only the last seeded instance reaches the component.
     */
    @Override
    public void seedInstance(HolicApp instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.app = instance;
    }
  }

  // ---- from Dagger-AppComponent ----
/**
 * Singletons wrapped in DoubleCheck live as long as this component instance. Creating a second
 * component yields a second, separate set of them. DoubleCheck creation is lazy and thread-safe,
 * so a singleton is built on the first get() from any thread and reused after that.
 */


    // Subcomponent builder providers first, then the app-wide singletons.
    private void initializeSingletons(AppComponentBuilder builder) {
        // InstanceFactory.create rejects null with a NullPointerException. The builder must
        // therefore be given the application before build, or component creation fails here.
        holicAppProvider = InstanceFactory.create(builder.app);
        // The raw cast lets the application provider serve as the Context provider.
        // InstanceFactory already returns the same object on every call, so the DoubleCheck
        // wrapper changes no value. Every Context-taking binding below depends on this line being
        // first among the singletons.
        contextProvider = DoubleCheck.provider((Provider) holicAppProvider);
        // The login preferences are created once, on first use, and shared. They are needed by
        // both the user repository input and the user repo.
        loginPrefsProvider = DoubleCheck.provider(LoginPrefsFactory.create(contextProvider));
        // The members injector is itself the provided value. InstanceFactory hands out that one
        // injector on every get(); it does not create one per call.
        snsAuthManagerMembersInjectorProvider = InstanceFactory.create(SnsAuthManagerMembersInjector.create(contextProvider));
        // The user source is a single shared instance. It is reachable both directly in the user
        // repo and through the user repository input, and both see the same object.
        userSourceProvider = DoubleCheck.provider(SnsAuthManagerFactory.create(contextProvider));
        // One UserRepository per component, created lazily on the first get(). Its only input must
        // already be assigned.
        userRepositoryProvider = DoubleCheck.provider(UserRepositoryFactory.create(loginPrefsProvider));
        // As with the user repository input, the dependency object is created once and shared
        // through InstanceFactory. It needs the context and user repository providers already set.
        errorHandlerDependencyProvider = InstanceFactory.create(
                ErrorHandlerDependencyFactory.create(contextProvider, userRepositoryProvider));
        // The error handler is built on first request and then reused. Every later get() returns
        // the same instance: the app's one handler (errorProvider2, made in initialize2), which
        // has the view and dialog ways of showing an error on top of the plain one.
        errorHandlerProvider = () -> errorProvider2.get();
        // ErrorHandler2 receives the singleton provider, so it shares the same ErrorHandler as
        // every other consumer instead of getting its own.
        errorHandler2Provider = DoubleCheck.provider(ErrorHandler2Factory.create(errorHandlerProvider));
        // This is a lazily created single instance. The network module reads it, so it must be
        // assigned before the delegate is set.
        commonPreferencesProvider = DoubleCheck.provider(CommonPreferencesProvider.create(contextProvider));
        appStateManagerProvider = DoubleCheck.provider(AppStateManagerFactory.create(contextProvider));
        // The session store is a component-wide singleton built on first use: the ConfigSource
        // preferences.
        sessionStoreProvider = DoubleCheck.provider(up(ConfigSourceFactory.create(contextProvider)));
        // The network module and the user repositories depend on each other, so its delegate is set last.
        networkModuleProvider = new DelegateFactory<>();
        // The punishment repository receives the still-empty delegate. Nothing is built during
        // initialize, so this works only while no code calls get() on it before setDelegate runs.
        punishmentRepositoryProvider = DoubleCheck.provider(PunishmentRepositoryFactory.create(up(networkModuleProvider),
                userRepositoryProvider, loginPrefsProvider, sessionStoreProvider));
        // The admin preferences must be assigned before the admin settings, which capture this
        // provider.
        adminPreferencesProvider = DoubleCheck.provider(AdminPreferencesFactory.create(contextProvider));
        // Admin settings are a singleton layered on the shared admin preferences. They feed into
        // the user repo.
        adminSettingsProvider = DoubleCheck.provider(AdminSettingsFactory.create(adminPreferencesProvider));
        // This closes the dependency chain network module -> punishment repository -> auth retry
        // transformer -> network module. That loop is the reason the network module is reached
        // through a DelegateFactory.
        authRetryTransformerProvider = DoubleCheck.provider(AuthRetryTransformerFactory.create(punishmentRepositoryProvider));
        // This closes the cycle begun by the placeholder. Until this line runs, any get() on
        // networkModuleProvider, including indirect ones through the punishment repository, user
        // repo or auth retry transformer, throws IllegalStateException. A second setDelegate on
        // the same DelegateFactory also throws, so this assignment must happen exactly once. The
        // DoubleCheck wrapper makes every dependent that received the placeholder share one
        // NetworkModule instance.
        DelegateFactory.setDelegate(networkModuleProvider, DoubleCheck.provider(NetworkModuleFactory.create(
                userRepositoryProvider, commonPreferencesProvider, authRetryTransformerProvider, sessionStoreProvider)));
        // The account repository of the login, verify and settings screens: the user API on the
        // shared session.
        userApiProvider = DoubleCheck.provider(UserApiFactory.create(up(networkModuleProvider)));
        userRepository2Provider = DoubleCheck.provider(UserRepository2Factory.create(userApiProvider, userRepositoryProvider, sessionStoreProvider));
        // The sign-in of the login screens: one AuthManager over the SNS sign-in manager.
        authManagerProvider = DoubleCheck.provider(AuthManager_Factory.create(userSourceProvider));
    }

  // ---- from Dagger-AppComponent.2 ----
/**
 * Object graph for the app. Fields typed Provider and wrapped in DoubleCheck.provider hold one
 * shared instance for the life of this component. Fields typed as a bare *_Factory are not cached,
 * so every get() builds a new object. That includes every view model.
 */


    /**
     * Wires the view model factories together with the repositories and helpers they need. Only
     * builder.appModule is read from the builder. Every field passed to a create() call must
     * already hold its provider at that point. Java passes the reference the field holds right
     * then, and reassigning the field later does not reach the factory that kept the old value.
     * Fields read here but not assigned in this method must therefore be set before this method
     * runs.
     */
    private void initializeViewModelFactories(Builder builder) {
        // The main screen's view model and the talk editor's, which no other line of this method
        // makes.
        mainViewModelFactory = io.fennotor.presentation.main.MainViewModel_Factory.create(applicationProvider, up(commonDataProvider), userRepository2Provider, notiSource, localeProvider, userRepositoryProvider, appStateStreamProvider, pushDataProvider, sessionRefresherProvider);
        talkEditorViewModelFactory = io.fennotor.presentation.talk.TalkEditorViewModel_Factory.create(applicationProvider, talkRepositoryProvider, uploadProvider, myStoryListProvider, authorRepositoryProvider, appStateManager, errorHandlerProvider3, commonDataProvider, pushDataProvider);
        // The moment view model of the moment dialogs, built and injected by newMomentPresenter.
        momentViewModel2Provider = () -> newMomentPresenter();
        emailViewModelFactory = io.fennotor.presentation.email.EmailViewModel_Factory.create(applicationProvider, settingsProvider, pushDataProvider);
        // The sign-in of the login screens is the AuthManager singleton made in
        // initializeSingletons over the SNS sign-in manager.
        loginViewModelFactory = io.fennotor.presentation.login.LoginViewModel_Factory.create(applicationProvider, userRepository2Provider, up(apiServiceProvider), localeProvider, authManagerProvider);
        // commentApiProvider is assigned inside the argument list, so it is set before
        // CommentRepository_Factory keeps it. CommentRepository is cached and shared by
        // ReportViewModel, CommentViewModel, TalkViewerViewModel and StoryMediaViewModel.
        commentRepositoryProvider = DoubleCheck.provider(io.fennotor.data.comment.CommentRepositoryFactory.create(commentApiProvider = DoubleCheck.provider(io.fennotor.data.comment.CommentApiModule_ProvideCommentApiFactory.create(networkModule)), storyProvider));
        // ChatApi and ChatRepository are both cached. The same ChatRepository goes to
        // ReportViewModel here and later to the chat list, group chat, chat editor and group info
        // view models.
        Provider<io.fennotor.data.chat.ChatRepository> chatRepository = chatRepositoryProvider = DoubleCheck.provider(io.fennotor.data.chat.ChatRepository_Factory.create(chatApiProvider = DoubleCheck.provider(io.fennotor.data.chat.ChatApiModule_ProvideChatApiFactory.create(networkModule))));
        reportViewModelFactory = io.fennotor.presentation.report.ReportViewModel_Factory.create(applicationProvider, feedStoryHolder, commentRepositoryProvider, chatRepository, punishmentRepositoryProvider, apiServiceProvider);
        homeViewModelFactory = io.fennotor.presentation.home.HomeViewModel_Factory.create(applicationProvider, apiServiceProvider, commonDataProvider, feedStoryHolder, notiSource, authorRepositoryProvider, presentationHelperProvider, userRepositoryProvider, appStateProvider);
        searchHomeViewModelFactory = io.fennotor.presentation.search.home.SearchHomeViewModelFactory.create(applicationProvider, searchRepositoryProvider, feedStoryHolder, errorHandlerProvider3, authorRepositoryProvider, pushDataProvider, up(eventStream));
        searchViewModelFactory = io.fennotor.presentation.search.SearchViewModel_Factory.create(applicationProvider, searchRepositoryProvider, pushDataProvider, errorHandlerProvider3);
        feedStoryMenuViewModelFactory = io.fennotor.presentation.feedstorymenu.FeedMenuViewModel_Factory.create(applicationProvider, myStoryListProvider, apiServiceProvider, statRepositoryProvider, feedStoryHolder, storyProvider, authorRepositoryProvider, errorHandlerProvider3);
        publishViewModelFactory = io.fennotor.presentation.publish.PublishViewModel_Factory.create(applicationProvider, myStoryListProvider);
        storyRemoveViewModelFactory = io.fennotor.presentation.remove.StoryRemoveViewModel_Factory.create(applicationProvider, myStoryListProvider);
        // Must run before the BlockRepository line, which reads blockApiProvider.
        blockApiProvider = DoubleCheck.provider(io.fennotor.data.block.BlockApiFactory.create(networkModule));
        // The user list store is built over the databaseSource field and the block DAO of the
        // same in-memory database.
        Provider<io.fennotor.data.userlist.UserListStore> userListRepository = userListRepositoryProvider = DoubleCheck.provider(io.fennotor.data.userlist.UserListStoreFactory.create(databaseSource,
                userBlockProvider = DoubleCheck.provider(up(io.fennotor.data.userlist.BlockUserDao_Factory.create(databaseSource)))));
        // Depends on the UserListRepository from the line above, so these three steps keep this
        // order. The resulting cached BlockRepository is shared by the author end, comment, block
        // list, direct chat, chat list and chat following view models.
        Provider<BlockRepository> blockRepository = blockRepositoryProvider = DoubleCheck.provider(io.fennotor.data.block.BlockRepositoryFactory.create(blockApiProvider, userListRepository, authorRepositoryProvider));
        authorEndViewModelFactory = io.fennotor.presentation.authorend.AuthorEndViewModel_Factory.create(applicationProvider, authorRepositoryProvider, feedStoryHolder, followSource, commonDataProvider, momentDataProvider, userRepositoryProvider, appStateManagerProvider, blockRepository, errorHandlerProvider3, chatNavigator, pushDataProvider);
        libraryViewModelFactory = io.fennotor.presentation.library.LibraryViewModel_Factory.create(applicationProvider, pushDataProvider);
        myPageFeedViewModelFactory = io.fennotor.presentation.feed.FeedViewModelFactory.create(applicationProvider, feedStoryHolder, authorRepositoryProvider, errorHandlerProvider3);
        readStoryViewModelFactory = io.fennotor.presentation.readstory.ReadStoryViewModel_Factory.create(applicationProvider, feedStoryHolder, authorRepositoryProvider, errorHandlerProvider3, pushDataProvider);
        allFeedViewModelFactory = io.fennotor.presentation.feed.AllFeedViewModelFactory.create(applicationProvider, feedStoryHolder, authorRepositoryProvider, errorHandlerProvider3);
        recommendedFeedViewModelFactory = io.fennotor.presentation.feed.RecommendedFeedViewModelFactory.create(applicationProvider, feedStoryHolder, commonDataProvider, errorHandlerProvider3);
        storyTypeFeedViewModelFactory = io.fennotor.presentation.feed.StoryTypeFeedViewModelFactory.create(applicationProvider, feedStoryHolder, authorRepositoryProvider, errorHandlerProvider3);
        latestFeedViewModelFactory = io.fennotor.presentation.feed.LatestFeedViewModel_Factory.create(applicationProvider, feedStoryHolder, authorRepositoryProvider, errorHandlerProvider3);
        commentViewModelFactory = io.fennotor.presentation.comment.CommentViewModel_Factory.create(applicationProvider, commentRepositoryProvider, authorRepositoryProvider, storyProvider, searchRepositoryProvider, userRepositoryProvider, blockRepositoryProvider, punishRepository, pushDataProvider);
        notiViewModelFactory = io.fennotor.presentation.noti.NotiViewModel_Factory.create(applicationProvider, notiSource, authorRepositoryProvider, followSource, storyProvider, cacheSource, errorHandlerProvider3, pushDataProvider);
        likeListViewModelFactory = io.fennotor.presentation.userlist.like.LikeUserListViewModel_Factory.create(applicationProvider, storyProvider, authorRepositoryProvider, followSource, userRepositoryProvider, pushDataProvider);
        followerListViewModelFactory = io.fennotor.presentation.userlist.follower.FollowerUserListViewModel_Factory.create(applicationProvider, storyProvider, authorRepositoryProvider, followSource, userRepositoryProvider, pushDataProvider);
        followingListViewModelFactory = io.fennotor.presentation.userlist.following.FollowingUserListViewModel_Factory.create(applicationProvider, storyProvider, authorRepositoryProvider, followSource, userRepositoryProvider, pushDataProvider);
        deleteAccountViewModelFactory = io.fennotor.presentation.settings.deleteaccount.DeleteAccountViewModel_Factory.create(applicationProvider, punishmentRepositoryProvider, authorRepositoryProvider, cacheStore, pushDataProvider, up(holicAmplitudeProvider));
        myStoryListViewModelFactory = io.fennotor.presentation.mystory.MyStoryListViewModel_Factory.create(applicationProvider, appStateManagerProvider, myStoryListProvider);
        rateViewModelFactory = io.fennotor.presentation.rate.RateViewModel_Factory.create(applicationProvider, appStateManagerProvider);
        agreementViewModelFactory = io.fennotor.presentation.agreement.AgreementViewModel_Factory.create(applicationProvider, userRepositoryProvider, up(apiServiceProvider), up(commonDataProvider));
        // Reads the AppModule instance from the builder. The media resolver is not cached, so each
        // image picker, album and talk media view model gets a fresh resolver from that module.
        io.fennotor.di.AppModule_ProvideMediaResolverFactory mediaResolver = mediaResolverFactory = io.fennotor.di.AppModule_ProvideMediaResolverFactory.create(appModule, contextProvider);
        imagePickerViewModelFactory = io.fennotor.imagepicker.BaseImagePickerViewModelFactory.create(applicationProvider, errorHandlerProvider3, imageUploaderProvider, mediaResolver, uploadProvider);
        progressPopupViewModelFactory = io.fennotor.imagepicker.popup.progress.ProgressPopupViewModel_Factory.create(applicationProvider);
        retryPopupViewModelFactory = io.fennotor.imagepicker.popup.retry.RetryPopupViewModel_Factory.create(applicationProvider);
        feedTagViewModelFactory = io.fennotor.presentation.feed.feedtag.FeedTagStoryViewModel_Factory.create(applicationProvider, commonDataProvider, feedStoryHolder, eventStream, pushDataProvider);
        // The media saver (ChatLog) is not cached. The media viewer, talk viewer, direct chat, chat
        // room and deep link router each receive a new one on every get().
        io.fennotor.media.FileUploader_Factory fileUploader = fileUploaderFactory = io.fennotor.media.FileUploader_Factory.create(contextProvider, networkModule);
        mediaViewerViewModelFactory = io.fennotor.presentation.viewer.MediaViewerViewModel_Factory.create(applicationProvider, up(fileUploader));
        storyViewerViewModelFactory = io.fennotor.presentation.viewer.StoryViewerViewModel_Factory.create(applicationProvider, apiServiceProvider, appStateManagerProvider, authorRepositoryProvider, followSource, statRepositoryProvider, errorHandlerProvider3, storyProvider, userRepositoryProvider, loginPrefsProvider, myStoryListProvider);
        talkViewerViewModelFactory = io.fennotor.presentation.viewer.TalkViewerViewModel_Factory.create(applicationProvider, talkRepositoryProvider, storyProvider, authorRepositoryProvider, commentRepositoryProvider, up(fileUploaderFactory), pushDataProvider);
        // The cached YoutubeStore is used only by YoutubeViewModel in this method.
        Provider<io.fennotor.data.youtube.YoutubeStore> youtubeRepository = youtubeRepositoryProvider = DoubleCheck.provider(io.fennotor.data.youtube.YoutubeStoreFactory.create(DoubleCheck.provider(io.fennotor.data.youtube.YoutubeApiFactory.create(networkModule))));
        youtubeViewModelFactory = io.fennotor.presentation.youtube.YoutubeViewModelProviderFactory.create(applicationProvider, youtubeRepository, errorHandlerProvider3, appStateManagerProvider, pushDataProvider);
        homeTabViewModelFactory = io.fennotor.presentation.home.HomeTabViewModel_Factory.create(applicationProvider);
        directChatViewModelFactory = io.fennotor.presentation.chat.chatroom.direct.DirectChatViewModel_Factory.create(applicationProvider, pushDataProvider, chatNavigator, blockRepositoryProvider, statRepositoryProvider, authorRepositoryProvider, userRepositoryProvider, fcmHandler, fileUploaderFactory, analyticsProvider, up(holicAmplitudeProvider));
        chatListViewModelFactory = io.fennotor.presentation.chat.chatlist.ChatListViewModel_Factory.create(applicationProvider, chatNavigator, chatRepositoryProvider, authorPreferencesProvider);
        chatFollowingViewModelFactory = io.fennotor.presentation.chat.following.FollowingViewModel_Factory.create(applicationProvider, authorRepositoryProvider, followSource, userRepositoryProvider, chatNavigator, blockRepositoryProvider, feedStoryHolder, pushDataProvider);
        // StoryMediaApi is assigned inline before the repository factory keeps it. The cached
        // StoryMediaRepository is shared by the talk media and story media view models.
        Provider<io.fennotor.data.story.media.StoryMediaRepository> storyMediaRepository = storyMediaRepositoryProvider = DoubleCheck.provider(io.fennotor.data.story.media.StoryMediaRepositoryFactory.create(storyMediaApiProvider = DoubleCheck.provider(io.fennotor.data.story.media.StoryMediaApiFactory.create(networkModule))));
        talkMediaViewModelFactory = io.fennotor.presentation.talk.media.TalkMediaViewModel_Factory2.create(applicationProvider, authorRepositoryProvider, myStoryListProvider, uploadProvider, errorHandlerProvider3, up(mediaResolverFactory), storyMediaRepository, searchRepositoryProvider, tagProvider, boardStore);
        // momentRepositoryProvider (the moment API) and momentAuthorDaoProvider are assigned in
        // initialize2, before this method. The cached MomentRepository2 is shared by the talk
        // moment, moment list and moment view models.
        Provider<io.fennotor.data.moment.MomentRepository2> momentFeedRepository = momentFeedRepositoryProvider = DoubleCheck.provider(up(io.fennotor.data.moment.MomentRepositoryFactory2.create(momentRepositoryProvider, momentAuthorDaoProvider, userDataStore)));
        talkMomentViewModelFactory = io.fennotor.presentation.talk.moment.TalkMomentViewModelFactory.create(applicationProvider, momentFeedRepository, authorRepositoryProvider, momentDataProvider);
        storyMediaViewModelFactory = io.fennotor.presentation.media.MediaViewModelFactory.create(applicationProvider, storyMediaRepositoryProvider, storyProvider, authorRepositoryProvider, commentRepositoryProvider, followSource, apiServiceProvider, statRepositoryProvider, punishRepository, myStoryListProvider, loginPrefsProvider);
        momentViewModelFactory = io.fennotor.presentation.moment.MomentViewModelFactory.create(applicationProvider, momentDataProvider, authorRepositoryProvider);
        momentListViewModelFactory = io.fennotor.presentation.moment.MomentListViewModel_Factory.create(applicationProvider, momentFeedRepositoryProvider, authorRepositoryProvider);
        // Uses tagProvider, the same provider TalkMediaViewModel received above.
        hashTagViewModelFactory = HashTagViewModel_Factory.create(applicationProvider, tagProvider);
        pickSelectViewModelFactory = io.fennotor.presentation.pickselect.PickViewModel_Factory.create(applicationProvider, commonDataProvider, pickRepositoryProvider, searchRepositoryProvider, storyProvider, sessionStoreProvider);
        userRecommendViewModelFactory = io.fennotor.presentation.userrecommend.UserRecommendViewModelFactory.create(applicationProvider, followSource, authorRepositoryProvider, pickRepositoryProvider, loginPrefsProvider, authorPreferencesProvider);
        verifyViewModelFactory = io.fennotor.presentation.verify.PhoneVerifyViewModel_Factory.create(applicationProvider, userRepository2Provider);
        // Takes fileUploaderFactory rather than a provider of a cached instance, so each
        // ChatRoomViewModel gets its own media saver.
        chatRoomViewModelFactory = io.fennotor.presentation.chat.chatroom.ChatRoomViewModel_Factory.create(applicationProvider, uploadProvider, fileUploaderFactory, analyticsProvider);
        groupChatViewModelFactory = io.fennotor.presentation.chat.chatroom.groupchat.GroupChatViewModelFactory.create(applicationProvider, chatRepositoryProvider, holicAmplitudeProvider, chatNavigator, authorPreferencesProvider);
        chatEditorViewModelFactory = io.fennotor.presentation.chat.editor.ChatEditorViewModel_Factory.create(applicationProvider, chatNavigator, chatRepositoryProvider, uploadProvider, authorPreferencesProvider);
        // NpsApi is assigned inline before NpsRepository_Factory keeps it. Both are cached.
        Provider<NpsRepository> npsRepository = npsRepositoryProvider = DoubleCheck.provider(io.fennotor.data.nps.NpsRepositoryFactory.create(npsApiProvider = DoubleCheck.provider(io.fennotor.data.nps.NpsApiFactory.create(networkModule))));
        npsViewModelFactory = io.fennotor.presentation.nps.NpsViewModel_Factory.create(applicationProvider, npsRepository, authorRepositoryProvider);
        // The feed view models that only the feed providers of this version ask for.
        feedFilterScreen = io.fennotor.presentation.feed.DeprecatedFeedViewModel_Factory.create(applicationProvider, feedStoryHolder, errorHandlerProvider3);
        feedPresenterProvider = io.fennotor.presentation.feed.MyPageFeedViewModelFactory.create(applicationProvider, feedStoryHolder, authorRepositoryProvider, errorHandlerProvider3);
        // The capacity of 85 equals the number of put calls that follow, from MainViewModel

        // through GroupChatInfoViewModel. Keep the two in step when a view model is added or
        // removed.
        MapProviderFactory.Builder viewModelMap = MapProviderFactory.builder(85);
        // Keys are ViewModel classes and values are their uncached factories. Looking a class up
        // through the map builds a new view model each time. Every factory must be assigned before
        // its put. Those created earlier in this method already are; the rest, such as
        // mainViewModelFactory, must be set before the method runs.
        viewModelMap.put(io.fennotor.presentation.main.MainViewModel.class, mainViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.mystory.MyStoryViewModel.class, myStoryPresenter);
        viewModelMap.put(io.fennotor.presentation.share.StoryShareViewModel.class, sharePresenter);
        viewModelMap.put(io.fennotor.presentation.mystorymenu.StoryMenuViewModel.class, myStoryMenuPresenter);
        viewModelMap.put(io.fennotor.presentation.preview.PreviewViewModel.class, previewPresenter);
        viewModelMap.put(io.fennotor.presentation.settings.SettingsViewModel.class, settingsPresenter);
        viewModelMap.put(TalkViewModel.class, talkScreen);
        viewModelMap.put(TalkEditorViewModel.class, talkEditorViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.detail.StoryDetailViewModel.class, detailPresenter);
        viewModelMap.put(ExportViewModel.class, exportPresenter);
        viewModelMap.put(io.fennotor.presentation.feed.StoryFeedViewModel.class, feedMenuPresenter);
        viewModelMap.put(io.fennotor.presentation.feed.ExploreFeedViewModel.class, feedPresenter2);
        viewModelMap.put(io.fennotor.presentation.authorediting.AuthorEditingViewModel.class, authorEditingPresenter);
        viewModelMap.put(io.fennotor.presentation.authorlist.AuthorListViewModel.class, authorListPresenter);
        viewModelMap.put(io.fennotor.presentation.maintab.MainTabViewModel.class, mainTabPresenter);
        viewModelMap.put(io.fennotor.presentation.email.EmailViewModel.class, emailViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.login.LoginViewModel.class, loginViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.report.ReportViewModel.class, reportViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.home.HomeViewModel.class, homeViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.search.home.SearchHomeViewModel.class, searchHomeViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.search.SearchViewModel.class, searchViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.feedstorymenu.FeedMenuViewModel.class, feedStoryMenuViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.publish.StoryPublishViewModel.class, publishViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.remove.StoryRemoveViewModel.class, storyRemoveViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.authorend.AuthorEndViewModel.class, authorEndViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.library.LibraryViewModel.class, libraryViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.feed.MyPageFeedViewModel.class, myPageFeedViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.readstory.ReadStoryViewModel.class, readStoryViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.feed.AllFeedViewModel.class, allFeedViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.feed.RecommendedFeedViewModel.class, recommendedFeedViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.feed.StoryTypeFeedViewModel.class, storyTypeFeedViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.feed.LatestFeedViewModel.class, latestFeedViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.comment.CommentViewModel.class, commentViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.noti.NotiViewModel.class, notiViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.userlist.like.LikeUserListViewModel.class, likeListViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.userlist.follower.FollowerUserListViewModel.class, followerListViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.userlist.following.FollowingUserListViewModel.class, followingListViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.settings.deleteaccount.DeleteAccountViewModel.class, deleteAccountViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.mystory.MyStoryListViewModel.class, myStoryListViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.rate.RateViewModel.class, rateViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.agreement.AgreementViewModel.class, agreementViewModelFactory);
        viewModelMap.put(io.fennotor.imagepicker.ImagePickerViewModel.class, imagePickerViewModelFactory);
        viewModelMap.put(io.fennotor.imagepicker.popup.progress.ProgressCounter.class, progressPopupViewModelFactory);
        viewModelMap.put(io.fennotor.imagepicker.popup.retry.RetryViewModel.class, retryPopupViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.feed.feedtag.FeedTagStoryViewModel.class, feedTagViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.viewer.MediaViewerViewModel.class, mediaViewerViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.viewer.StoryViewerViewModel.class, storyViewerViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.viewer.TalkViewerViewModel.class, talkViewerViewModelFactory);
        viewModelMap.put(YoutubeViewModel.class, youtubeViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.home.HomeTabViewModel.class, homeTabViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.chat.chatroom.direct.DirectChatViewModel.class, directChatViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.chat.chatlist.ChatListViewModel.class, chatListViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.chat.following.FollowingViewModel.class, chatFollowingViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.talk.media.TalkMediaViewModel.class, talkMediaViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.talk.moment.MomentEditorViewModel.class, talkMomentViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.media.StoryMediaViewModel.class, storyMediaViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.moment.MomentViewModel.class, momentViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.moment.MomentListViewModel.class, momentListViewModelFactory);
        // HashTagViewModel and its factory come from the imports at the top of the file. Every
        // other key here is written out in full.
        viewModelMap.put(HashTagViewModel.class, hashTagViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.pickselect.PickSelectViewModel.class, pickSelectViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.userrecommend.UserRecommendViewModel.class, userRecommendViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.verify.PhoneVerifyViewModel.class, verifyViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.chat.chatroom.ChatRoomViewModel.class, chatRoomViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.chat.chatroom.groupchat.GroupChatViewModel.class, groupChatViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.chat.editor.ChatEditorViewModel.class, chatEditorViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.nps.NpsViewModel.class, npsViewModelFactory);
        viewModelMap.put(io.fennotor.presentation.media.VideoHomeViewModel.class, io.fennotor.presentation.media.VideoHomeViewModel_Factory.create(applicationProvider, storyMediaRepositoryProvider, appStateManagerProvider));

        viewModelMap.put(io.fennotor.presentation.chat.chatroom.groupchat.ChatRoomViewModel.class, io.fennotor.presentation.chat.chatroom.groupchat.ChatRoomViewModel_Factory.create(applicationProvider, chatNavigator, authorPreferencesProvider, chatRepositoryProvider, fcmHandler, pushDataProvider, holicAmplitudeProvider));
        // The view models that only this version's screens ask for, from the factories of
        // initialize2 or their own.
        viewModelMap.put(io.fennotor.presentation.main.MainPresenter.class, mainPresenter);
        viewModelMap.put(io.fennotor.presentation.talk.TalkViewModel3.class, talkPresenterProvider);
        viewModelMap.put(io.fennotor.presentation.talk.TalkViewModel2.class, talkFragmentPresenter);
        viewModelMap.put(io.fennotor.presentation.feedview.FeedViewModel.class, feedViewPresenter);
        viewModelMap.put(io.fennotor.presentation.feed.DeprecatedFeedViewModel.class, feedFilterScreen);
        viewModelMap.put(io.fennotor.presentation.feed.MyPageFeedViewModel2.class, feedPresenterProvider);
        viewModelMap.put(io.fennotor.presentation.moment.MomentViewModel2.class, momentViewModel2Provider);
        viewModelMap.put(io.fennotor.presentation.moment.MomentViewModel3.class, (Provider) io.fennotor.presentation.moment.MomentPresenterFactory2.create(() -> applicationProvider.get(), () -> momentDataProvider.get(),
                () -> momentFeedRepositoryProvider.get(), () -> authorRepositoryProvider.get(), () -> punishRepository.get(), () -> followRepositoryProvider.get(),
                () -> storyProvider.get(), () -> loginPrefsProvider.get()));
        viewModelMap.put(io.fennotor.presentation.feed.FeedViewModel.class, io.fennotor.presentation.feed.FeedViewModel_Factory.create(applicationProvider, feedStoryHolder, commonDataProvider, errorHandlerProvider3));
        viewModelMap.put(io.fennotor.presentation.feed.FeedViewModel2.class, io.fennotor.presentation.feed.FeedViewModel2_Factory.create(applicationProvider, feedStoryHolder, authorRepositoryProvider, momentDataProvider, loginPrefsProvider, errorHandlerProvider3));
        viewModelMap.put(io.fennotor.presentation.feed.MyPageFeedListViewModel.class, io.fennotor.presentation.feed.MyPageFeedListViewModel_Factory.create(applicationProvider, feedStoryHolder, authorRepositoryProvider, errorHandlerProvider3));
        viewModelMap.put(io.fennotor.presentation.feed.TagFeedViewModel.class, io.fennotor.presentation.feed.TagFeedViewModel_Factory.create(applicationProvider, feedStoryHolder, authorRepositoryProvider, errorHandlerProvider3));
        viewModelMap.put(io.fennotor.presentation.board.BoardFeedViewModel.class, io.fennotor.presentation.board.BoardFeedViewModelFactory.create(applicationProvider, feedStoryHolder));
        viewModelMap.put(io.fennotor.presentation.board.BoardHomeViewModel.class, io.fennotor.presentation.board.ApplicationArgFactory.create(applicationProvider));
        viewModelMap.put(io.fennotor.presentation.library.ReadStoryTop10ViewModel.class, io.fennotor.presentation.library.ReadStoryTop10ViewModel_Factory.create(applicationProvider, feedStoryHolder, errorHandlerProvider3));
        viewModelMap.put(io.fennotor.presentation.settings.admin.LocaleRegionViewModel.class, io.fennotor.presentation.settings.admin.LocaleRegionViewModel_Factory.create(applicationProvider, adminSettingsProvider));
        viewModelMap.put(io.fennotor.imagepicker.MediaListViewModel.class, io.fennotor.imagepicker.MediaListViewModelFactory.create(applicationProvider, errorHandlerProvider3, imageUploaderProvider, mediaResolverFactory, uploadProvider));
        viewModelMap.put(io.fennotor.presentation.talk.TalkStoryViewModel.class, io.fennotor.presentation.talk.TalkStoryViewModel_Factory.create(applicationProvider, up(commonDataProvider), uploadProvider, talkRepositoryProvider, myStoryListProvider, authorRepositoryProvider, pushDataProvider, up(presentationHelperProvider), errorHandlerProvider3));
        viewModelMap.put(io.fennotor.presentation.userlist.block.BlockUserListViewModel.class, io.fennotor.presentation.userlist.block.BlockUserListViewModel_Factory.create(applicationProvider, authorRepositoryProvider, blockRepositoryProvider, userRepositoryProvider, pushDataProvider));
        viewModelMap.put(io.fennotor.presentation.settings.push.PushNotificationsViewModel.class, io.fennotor.presentation.settings.push.PushNotificationsViewModel_Factory.create(applicationProvider, settingsProvider, chatNavigator, pushDataProvider, fcmHandler));
        viewModelMap.put(io.fennotor.presentation.event.LogoEventViewModel.class, io.fennotor.presentation.event.LogoEventViewModel_Factory.create(applicationProvider));
        viewModelMap.put(io.fennotor.presentation.moment.dialog.MomentGuideViewModel.class, io.fennotor.presentation.moment.dialog.MomentGuideViewModel_Factory.create(applicationProvider, momentDataProvider, authorRepositoryProvider));
        // build() is called only after every put, so the ViewModelFactory sees all 85 entries. The
        // factory itself is cached, and the same map provider is kept in viewModelMapProvider.
        viewModelFactoryProvider = DoubleCheck.provider(io.fennotor.viewmodel.ViewModelFactory_Factory.create(viewModelMapProvider = viewModelMap.build()));
        // trackerClientProvider is assigned inside the argument list, so the cached Tracker and
        // anything reading trackerClientProvider use the same TrackerClient instance.
        trackerProvider = DoubleCheck.provider(io.fennotor.tracking.Tracker_Factory.create(trackerClientProvider = DoubleCheck.provider(io.fennotor.tracking.TrackerClient_Factory.create())));
    }

  // ---- from Dagger-AppComponent.3 ----
// Generated dependency graph: subcomponent builders and member injection for the app's screens.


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
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponents());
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
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponents());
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
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponents());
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
     * This component is kept separate from the dialog one above. It injects AgreementFragment,
     * which carries web view fields as well as its own.
     */
    private final class AgreementFragmentComponent implements AgreementSubcomponent {

        private AgreementViewModel createPresenter() {
            return AgreementFragmentPresenterFactory.providePresenter(fragment, viewModelFactoryProvider.get());
        }

        /**
         * Members are injected from the base class down: web view fields first, then agreement
         * fields. Both levels have an error handler, and each gets its own
         * errorHandlerProvider.get() call. They share one object only if that provider returns the
         * same one.
         */
        private AgreementFragment injectMembers(AgreementFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponents());
            AgreementFragmentMembersInjector.injectPresenter(instance, createPresenter());
            AgreementFragmentMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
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
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponents());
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
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponents());
            PushNotificationsFragment_MembersInjector.injectViewModel(instance, createPresenter());
            PushNotificationsFragment_MembersInjector.injectSettingsViewModel(instance, createViewModel());
            PushNotificationsFragment_MembersInjector.injectErrorHandler(instance, errorProvider2.get());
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
            return io.fennotor.presentation.feedview.FragmentActivityViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
        }

        private com.bumptech.glide.k_2 createImageLoader() {
            return RequestManagerFactory.proxyProvideGlideRequests(fragment);
        }

        /**
         * The request manager is set before the view model here, the reverse of several other
         * components.
         */
        private FeedStoryInfoFragment injectMembers(FeedStoryInfoFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponents());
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
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponents());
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
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponents());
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
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponents());
            CommentFragmentMembersInjector.injectViewModel(instance, createPresenter());
            CommentFragmentMembersInjector.injectErrorHandler(instance, errorProvider2.get());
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

  // ---- from Dagger-AppComponent.4 ----
// Generated component: fragment and receiver injectors together with their builders.


  private final class DownloadManagerReceiverSubcomponentImpl implements
      DownloadManagerReceiverSubcomponent {

      private DownloadManagerReceiverSubcomponentImpl(
          DownloadManagerReceiverSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DownloadManagerReceiver receiver) {
      }
  }


  /**
   * Injects a PushDialogFragment. The fragment is fixed when the builder builds this component,
   * and every per-fragment dependency is made from that seeded fragment.
   */
  private final class PushDialogComponent implements PushDialogFragmentSubcomponent {

    private PushDialogFragment fragment;

    /**
     * The fragment is copied from the builder once. Calling seedInstance on the builder again
     * later does not change a component that is already built.
     */
    private PushDialogComponent(PushDialogSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }

    /**
     * This runs on every call and nothing is cached here. Each injection gets a request manager
     * made for the seeded fragment, not for the instance passed to inject.
     */
    private com.bumptech.glide.RequestManager createImageLoader() {
      return RequestManagerFactory.proxyProvideRequestManager(fragment);
    }

    /**
     * Pass the same fragment that was seeded. The request manager is made from the seeded
     * fragment, while the fields are set on the instance passed in. A different instance would get
     * a request manager tied to another fragment.
     */
    private PushDialogFragment injectMembers(PushDialogFragment instance) {
      // Every dialog injector in this class runs e.c.l.e_2.b first, before its own members are
      // set.
      e.c.l.e_2.b(instance, activityComponents());
      PushDialogFragmentInjector.injectRequestManager(instance, createImageLoader());
      // The shared providers here are fields of the outer component. They must be assigned before
      // any subcomponent injects, or get() fails with a NullPointerException.
      PushDialogFragmentInjector.injectErrorHandler(instance, errorHandlerProvider3.get());
      PushDialogFragmentInjector.injectLinkRouter(instance, deepLinkRouterProvider.get());
      PushDialogFragmentInjector.injectPushHandler(instance, fcmHandler.get());
      PushDialogFragmentInjector.injectAuthorRepository(instance, authorRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PushDialogFragment instance) {
      // The returned instance is dropped, because inject is void.
      injectMembers(instance);
    }
  }


  private final class PushDialogSubcomponentBuilder extends
      PushDialogFragmentSubcomponent.Builder {

    private PushDialogFragment fragment;

    /**
     * Throws IllegalStateException if seedInstance was never called, so a component never holds a
     * null fragment.
     */
    @Override
    public PushDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, PushDialogFragment.class);
      return new PushDialogComponent(this);
    }

    /**
     * A null fragment is rejected with NullPointerException. A second call replaces the held
     * fragment, but only components built after it use the new one.
     */
    @Override
    public void seedInstance(PushDialogFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }


  /**
   * Injects a BannerDialogFragment through the MessageItem component type. It follows the same
   * seed, build, inject pattern as the push dialog.
   */
  private final class BannerDialogSubcomponent implements BannerDialogFragmentSubcomponent {

    private BannerDialogFragment fragment;

    private BannerDialogSubcomponent(BannerDialogSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }

    /**
     * The view model factory is fetched from its provider on every call, and the view model is
     * resolved against the seeded fragment.
     */
    private BannerViewModel bannerViewModel() {
      return BannerViewModelModule_ProvideBannerViewModelFactory.provideBannerViewModel(fragment, viewModelFactoryProvider.get());
    }

    private com.bumptech.glide.RequestManager requestManager() {
      return RequestManagerFactory.proxyProvideRequestManager(fragment);
    }

    private BannerDialogFragment injectBannerDialog(BannerDialogFragment instance) {
      e.c.l.e_2.b(instance, activityComponents());
      BannerDialogMembersInjector.injectGlide(instance, requestManager());
      BannerDialogMembersInjector.injectViewModel(instance, bannerViewModel());
      return instance;
    }

    @Override
    public void inject(BannerDialogFragment instance) {
      injectBannerDialog(instance);
    }
  }


  private final class BannerDialogSubcomponentBuilder extends
      BannerDialogFragmentSubcomponent.Builder {

    private BannerDialogFragment fragment;

    /**
     * As with every builder here, building before seedInstance throws IllegalStateException.
     */
    @Override
    public BannerDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, BannerDialogFragment.class);
      return new BannerDialogSubcomponent(this);
    }

    @Override
    public void seedInstance(BannerDialogFragment instance) {
      this.fragment = Preconditions.checkNotNull(instance);
    }
  }


  /**
   * Injects a ReadStoryFragment with its view model and the common dialog service.
   */
  private final class ReadStoryFragmentSubcomponentImpl implements
      ReadStoryFragmentSubcomponent {

    private ReadStoryFragment fragment;

    private ReadStoryFragmentSubcomponentImpl(ReadStoryFragmentSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }

    private ReadStoryViewModel readStoryPresenter() {
      return ReadStoryProvidesFactory.provideReadStoryViewModel(fragment, viewModelFactoryProvider.get());
    }

    private ReadStoryFragment injectReadStoryFragment(ReadStoryFragment instance) {
      // Fragments that are not dialogs go through e.c.l.i_2.b here, while the dialog injectors use
      // e.c.l.e_2.b.
      e.c.l.i_2.b(instance, activityComponents());
      ReadStoryFragment_MembersInjector.injectViewModel(instance, readStoryPresenter());
      // The service comes straight from the factory on each injection. No provider field sits in
      // between.
      ReadStoryFragment_MembersInjector.injectDialogs(instance, CommonServiceFactory.provideService());

      return instance;
    }

    @Override
    public void inject(ReadStoryFragment instance) {
      injectReadStoryFragment(instance);
    }
  }


  private final class ReadStoryFragmentSubcomponentBuilder extends
      ReadStoryFragmentSubcomponent.Builder {

    private ReadStoryFragment fragment;

    @Override
    public ReadStoryFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, ReadStoryFragment.class);
      return new ReadStoryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReadStoryFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }


  /**
   * Injects an AuthorEndFragment. Each inject call rebuilds the view model lookup, the request
   * manager and the lifecycle helper from the seeded fragment.
   */
  private final class AuthorEndFragmentSubcomponent implements AuthorEndFragmentSubcomponent2 {

    private AuthorEndFragment fragment;

    private AuthorEndFragmentSubcomponent(AuthorEndFragmentSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }

    private AuthorEndViewModel authorEndViewModel() {
      return AuthorEndFragmentViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
    }

    private com.bumptech.glide.k_2 requestManager() {
      return RequestManagerFactory.proxyProvideGlideRequests(fragment);
    }

    /**
     * The lifecycle helper is made from the seeded fragment, not the instance being injected.
     */
    private LifecycleHelper viewModelStore() {
      return LifecycleProviderFactory.provideAacViewModel(fragment);
    }

    private AuthorEndFragment injectAuthorEndFragment(AuthorEndFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      AuthorEndFragmentMembersInjector.injectViewModel(instance, authorEndViewModel());
      AuthorEndFragmentMembersInjector.injectNavigationHelper(instance, viewModelStore());
      AuthorEndFragmentMembersInjector.injectDialogManager(instance, CommonServiceFactory.provideService());
      // Two separate error providers are used. errorProvider2 supplies the DialogErrorHandler and
      // errorHandlerProvider3 supplies the ErrorHandler, so swapping them changes which handler
      // each field receives.
      AuthorEndFragmentMembersInjector.injectErrorHandler(instance, errorProvider2.get());
      AuthorEndFragmentMembersInjector.injectErrorMessageResolver(instance, errorHandlerProvider3.get());
      AuthorEndFragmentMembersInjector.injectAnalyticsTracker(instance, getConnectivityHelper());
      AuthorEndFragmentMembersInjector.injectRequestManager(instance, requestManager());
      AuthorEndFragmentMembersInjector.injectEventLogger(instance, getAmplitude());
      return instance;
    }

    @Override
    public void inject(AuthorEndFragment instance) {
      injectAuthorEndFragment(instance);
    }
  }


  private final class AuthorEndFragmentSubcomponentBuilder extends
      AuthorEndFragmentSubcomponent2.Builder {

    private AuthorEndFragment fragment;

    @Override
    public AuthorEndFragmentSubcomponent2 build() {
      Preconditions.checkBuilderRequirement(fragment, AuthorEndFragment.class);
      return new AuthorEndFragmentSubcomponent(this);
    }

    @Override
    public void seedInstance(AuthorEndFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }


  /**
   * Injects an AuthorFragment. The view model, image picker and request manager are all resolved
   * against the seeded fragment.
   */
  private final class AuthorFragmentSubcomponent implements AuthorFragmentSubcomponent2 {

    private AuthorFragment fragment;

    private AuthorFragmentSubcomponent(AuthorFragmentSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }

    private AuthorEndContract authorViewModel() {
      return AuthorFragmentModule_ProvideAuthorEndContractFactory.provideAuthorEndContract(fragment, viewModelFactoryProvider.get());
    }

    /**
     * The image picker is made per injection from the seeded fragment.
     */
    private ImagePicker authorCallbacks() {
      return AuthorFragmentImagePickerModule_ProvideImagePickerFactory.provideImagePicker(fragment);
    }

    private com.bumptech.glide.RequestManager requestManager() {
      return RequestManagerFactory.proxyProvideRequestManager(fragment);
    }

    private AuthorFragment injectAuthorFragment(AuthorFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      AuthorFragmentMembersInjector.injectViewModel(instance, authorViewModel());
      AuthorFragmentMembersInjector.injectGlide(instance, requestManager());
      // The navigator comes from the outer component's shared chatNavigator provider, not from the
      // fragment.
      AuthorFragmentMembersInjector.injectChatViewModel(instance, chatNavigator.get());
      AuthorFragmentMembersInjector.injectAnalytics(instance, getConnectivityHelper());
      AuthorFragmentMembersInjector.injectImagePicker(instance, authorCallbacks());
      AuthorFragmentMembersInjector.injectAmplitude(instance, getAmplitude());
      return instance;
    }

    @Override
    public void inject(AuthorFragment instance) {
      injectAuthorFragment(instance);
    }
  }


  /**
   * Injects a MyStoryListFragment with a view model, request manager and lifecycle helper tied to
   * the seeded fragment.
   */
  private final class MyStoryListFragmentSubcomponentImpl implements
      MyStoryListFragmentSubcomponent {

    private MyStoryListFragment fragment;

    private MyStoryListFragmentSubcomponentImpl(MyStoryListFragmentSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }

    private MyStoryListViewModel myStoryViewModel() {
      return io.fennotor.presentation.mystory.MyStoryListVmProvider.proxyProvideMyStoryListVm(fragment, viewModelFactoryProvider.get());
    }

    private com.bumptech.glide.k_2 requestManager() {
      return RequestManagerFactory.proxyProvideGlideRequests(fragment);
    }

    private LifecycleHelper viewModelStore() {
      return LifecycleProviderFactory.provideAacViewModel(fragment);
    }

    private MyStoryListFragment injectMyStoryListFragment(MyStoryListFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      MyStoryListFragment_MembersInjector.injectGlide(instance, requestManager());
      MyStoryListFragment_MembersInjector.injectListViewModel(instance, myStoryViewModel());
      MyStoryListFragment_MembersInjector.injectPageTracker(instance, viewModelStore());
      // This uses the ErrorHandler from errorHandlerProvider3, not the dialog handler.
      MyStoryListFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider3.get());
      MyStoryListFragment_MembersInjector.injectListState(instance, getAmplitude());

      return instance;
    }

    @Override
    public void inject(MyStoryListFragment instance) {
      injectMyStoryListFragment(instance);
    }
  }


  private final class MyStoryListFragmentSubcomponentBuilder extends
      MyStoryListFragmentSubcomponent.Builder {

    private MyStoryListFragment fragment;

    @Override
    public MyStoryListFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, MyStoryListFragment.class);
      return new MyStoryListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyStoryListFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }


  /**
   * Injects a ReadStoryTop10Fragment. Its view model is typed as LibraryViewModel but is looked up
   * against this fragment.
   */
  private final class ReadStoryTop10FragmentSubcomponentImpl implements
      ReadStoryTop10FragmentSubcomponent {

    private ReadStoryTop10Fragment fragment;

    private ReadStoryTop10FragmentSubcomponentImpl(ReadStoryTop10FragmentSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }

    private io.fennotor.presentation.library.ReadStoryTop10ViewModel readStoryTop10ViewModel() {
      return ReadStoryTop10ViewModelModule_ProvideReadStoryTop10ViewModelFactory.provideReadStoryTop10ViewModel(fragment, viewModelFactoryProvider.get());
    }

    private RequestManager requestManager() {
      return RequestManagerFactory.proxyProvideRequestManager(fragment);
    }

    private ReadStoryTop10Fragment injectReadStoryTop10Fragment(ReadStoryTop10Fragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      ReadStoryTop10FragmentMembersInjector
          .injectRequestManager(instance, requestManager());
      ReadStoryTop10FragmentMembersInjector
          .injectViewModel(instance, readStoryTop10ViewModel());
      ReadStoryTop10FragmentMembersInjector.injectCommonService(instance, CommonServiceFactory.provideService());

      return instance;
    }

    @Override
    public void inject(ReadStoryTop10Fragment instance) {
      injectReadStoryTop10Fragment(instance);
    }
  }


  private final class ReadStoryTop10FragmentSubcomponentBuilder extends
      ReadStoryTop10FragmentSubcomponent.Builder {

    private ReadStoryTop10Fragment fragment;

    @Override
    public ReadStoryTop10FragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, ReadStoryTop10Fragment.class);
      return new ReadStoryTop10FragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReadStoryTop10Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }


  /**
   * Injects a LibraryFragment with five view models or presenters. Each one is resolved against
   * the same seeded fragment.
   */
  private final class LibraryFragmentSubcomponentImpl implements
      LibraryFragmentSubcomponent {

    private LibraryFragment fragment;

    private LibraryFragmentSubcomponentImpl(LibraryFragmentSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }

    /**
     * Each of these helper methods calls viewModelFactoryProvider.get() itself, so one injection
     * asks the provider five times.
     */
    private MyPageFeedViewModel libraryFeedViewModel() {
      return LibraryMyPageFeedViewModelModule_ProvideMyPageFeedViewModelFactory.provideMyPageFeedViewModel(fragment, viewModelFactoryProvider.get());
    }

    private AllFeedViewModel libraryFeedPresenter() {
      return LibraryAllFeedViewModelModule_ProvideAllFeedViewModelFactory.provideAllFeedViewModel(fragment, viewModelFactoryProvider.get());
    }

    private MyPageFeedViewModel2 libraryFeedListPresenter() {
      return LibraryMyPageFeedViewModel2Module_ProvideLibraryFeedViewModel2Factory.provideMyPageFeedViewModel2(fragment, viewModelFactoryProvider.get());
    }

    private LibraryViewModel libraryViewModel() {
      return LibraryViewModelModule_ProvideLibraryViewModelFactory.provideLibraryViewModel(fragment, viewModelFactoryProvider.get());
    }

    /**
     * The members are set in the order shown. Each helper runs only when its line is reached, so
     * moving a line also moves when that lookup happens.
     */
    private LibraryFragment injectLibraryFragment(LibraryFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      LibraryFragmentMembersInjector
          .injectLibraryViewModel(instance, libraryViewModel());
      LibraryFragmentMembersInjector
          .injectMyPageFeedViewModel2(instance, libraryFeedListPresenter());
      LibraryFragmentMembersInjector
          .injectMyPageFeedViewModel(instance, libraryFeedViewModel());
      LibraryFragmentMembersInjector.injectAllFeedViewModel(instance, libraryFeedPresenter());
      LibraryFragmentMembersInjector
          .injectCommonService(instance, CommonServiceFactory.provideService());

      return instance;
    }

    @Override
    public void inject(LibraryFragment instance) {
      injectLibraryFragment(instance);
    }
  }


  private final class LibraryFragmentSubcomponentBuilder extends
      LibraryFragmentSubcomponent.Builder {

    private LibraryFragment fragment;

    @Override
    public LibraryFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, LibraryFragment.class);
      return new LibraryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LibraryFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }


  /**
   * Injects a PreviewMenuDialogFragment. Its three view models all come from the seeded fragment
   * and the shared view model factory.
   */
  private final class PreviewMenuDialogFragmentSubcomponent implements PreviewMenuDialogComponent {

    private PreviewMenuDialogFragment fragment;

    private PreviewMenuDialogFragmentSubcomponent(PreviewMenuDialogFragmentSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }

    private PreviewViewModel previewViewModel() {
      return io.fennotor.presentation.preview.PreviewViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
    }

    private PreviewMenuDialogFragment injectPreviewMenuDialogFragment(PreviewMenuDialogFragment instance) {
      e.c.l.e_2.b(instance, activityComponents());
      PreviewMenuDialogFragmentMembersInjector.injectViewModel(instance, previewViewModel());
      PreviewMenuDialogFragmentMembersInjector.injectErrorHandler(instance, errorProvider2.get());
      PreviewMenuDialogFragmentMembersInjector.injectAnalytics(instance, getConnectivityHelper());
      return instance;
    }

    @Override
    public void inject(PreviewMenuDialogFragment instance) {
      injectPreviewMenuDialogFragment(instance);
    }
  }


  private final class PreviewMenuDialogFragmentSubcomponentBuilder extends
      PreviewMenuDialogComponent.Builder {

    private PreviewMenuDialogFragment fragment;

    @Override
    public PreviewMenuDialogComponent build() {
      Preconditions.checkBuilderRequirement(fragment, PreviewMenuDialogFragment.class);
      return new PreviewMenuDialogFragmentSubcomponent(this);
    }

    @Override
    public void seedInstance(PreviewMenuDialogFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }


  /**
   * Injects an ImagePickMenuDialogFragment. Only the e.c.l.e_2.b step runs for it.
   */
  private final class ImagePickMenuDialogFragmentSubcomponentImpl implements
      ImagePickMenuDialogFragmentSubcomponent {

    /**
     * The builder is not read here. Its fragment matters only because build still requires
     * seedInstance to have been called.
     */
    private ImagePickMenuDialogFragmentSubcomponentImpl(ImagePickMenuDialogComponentBuilder builder) {
    }

    private ImagePickMenuDialogFragment injectImagePickMenuDialogFragment(
        ImagePickMenuDialogFragment instance) {
      e.c.l.e_2.b(instance, activityComponents());

      return instance;
    }

    @Override
    public void inject(ImagePickMenuDialogFragment instance) {
      injectImagePickMenuDialogFragment(instance);
    }
  }


  private final class ImagePickMenuDialogComponentBuilder extends
      ImagePickMenuDialogFragmentSubcomponent.Builder {

    private ImagePickMenuDialogFragment fragment;

    @Override
    public ImagePickMenuDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, ImagePickMenuDialogFragment.class);
      return new ImagePickMenuDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ImagePickMenuDialogFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }


  /**
   * Injects a SortMenuDialogFragment with a listener resolved against the seeded fragment.
   */
  private final class SortMenuDialogFragmentSubcomponentImpl implements
      SortMenuDialogFragmentSubcomponent {

    private SortMenuDialogFragment fragment;

    private SortMenuDialogFragmentSubcomponentImpl(SortMenuDialogComponentBuilder builder) {
      this.fragment = builder.fragment;
    }

    private SortMenuListener sortMenuViewModel() {
      return SortMenuModule_ProvideListenerFactory.provideListener(fragment, viewModelFactoryProvider.get());
    }

    private SortMenuDialogFragment injectSortMenuDialogFragment(SortMenuDialogFragment instance) {
      e.c.l.e_2.b(instance, activityComponents());
      SortMenuDialogFragment_MembersInjector.injectListener(instance, sortMenuViewModel());

      return instance;
    }

    @Override
    public void inject(SortMenuDialogFragment instance) {
      injectSortMenuDialogFragment(instance);
    }
  }


  private final class SortMenuDialogComponentBuilder extends
      SortMenuDialogFragmentSubcomponent.Builder {

    private SortMenuDialogFragment fragment;

    @Override
    public SortMenuDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, SortMenuDialogFragment.class);
      return new SortMenuDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SortMenuDialogFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }


  /**
   * Injects a ConfirmDialogFragment. Only the e.c.l.e_2.b step runs for it.
   */
  private final class ConfirmDialogFragmentSubcomponentImpl implements
      ConfirmDialogFragmentSubcomponent {

    /**
     * The builder is not read here. build still throws if seedInstance was skipped.
     */
    private ConfirmDialogFragmentSubcomponentImpl(ConfirmDialogComponentBuilder builder) {
    }

    private ConfirmDialogFragment injectConfirmDialogFragment(ConfirmDialogFragment instance) {
      e.c.l.e_2.b(instance, activityComponents());

      return instance;
    }

    @Override
    public void inject(ConfirmDialogFragment instance) {
      injectConfirmDialogFragment(instance);
    }
  }


  private final class ConfirmDialogComponentBuilder extends
      ConfirmDialogFragmentSubcomponent.Builder {

    private ConfirmDialogFragment confirmDialogFragment;

    @Override
    public ConfirmDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(confirmDialogFragment, ConfirmDialogFragment.class);
      return new ConfirmDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfirmDialogFragment fragment) {
      this.confirmDialogFragment = Preconditions.checkNotNull(fragment);
    }
  }


  /**
   * Injects a StoryRemoveDialogFragment with its view model and the dialog error handler.
   */
  private final class StoryRemoveDialogFragmentSubcomponentImpl implements
      StoryRemoveDialogFragmentSubcomponent {

    private StoryRemoveDialogFragment fragment;

    private StoryRemoveDialogFragmentSubcomponentImpl(StoryRemoveDialogFragmentSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }

    private StoryRemoveViewModel storyRemoveViewModel() {
      return StoryRemoveModule_ProvideViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
    }

    private StoryRemoveDialogFragment injectStoryRemoveDialogFragment(
        StoryRemoveDialogFragment instance) {
      e.c.l.e_2.b(instance, activityComponents());
      StoryRemoveDialogFragment_MembersInjector
          .injectViewModel(instance, storyRemoveViewModel());
      StoryRemoveDialogFragment_MembersInjector
          .injectErrorHandler(instance, errorProvider2.get());

      return instance;
    }

    @Override
    public void inject(StoryRemoveDialogFragment instance) {
      injectStoryRemoveDialogFragment(instance);
    }
  }


  private final class StoryRemoveDialogFragmentSubcomponentBuilder extends
      StoryRemoveDialogFragmentSubcomponent.Builder {

    private StoryRemoveDialogFragment fragment;

    @Override
    public StoryRemoveDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, StoryRemoveDialogFragment.class);
      return new StoryRemoveDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StoryRemoveDialogFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }


  /**
   * Injects a StoryPublishDialogFragment. It takes its view model, the dialog error handler, and a
   * second handler from errorHandlerProvider.
   */
  private final class StoryPublishDialogFragmentSubcomponentImpl implements
      StoryPublishDialogFragmentSubcomponent {

    private StoryPublishDialogFragment fragment;

    private StoryPublishDialogFragmentSubcomponentImpl(StoryPublishDialogFragmentSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }

    private StoryPublishViewModel storyPublishViewModel() {
      return StoryPublishViewModelModule_ProvidePublishViewModelFactory.provideStoryPublishViewModel(fragment, viewModelFactoryProvider.get());
    }

    private StoryPublishDialogFragment injectStoryPublishDialogFragment(
        StoryPublishDialogFragment instance) {
      e.c.l.e_2.b(instance, activityComponents());
      StoryPublishDialogFragment_MembersInjector.injectViewModel(instance, storyPublishViewModel());
      StoryPublishDialogFragment_MembersInjector.injectErrorHandler(instance, errorProvider2.get());
      // This field is filled from errorHandlerProvider, a different provider from both
      // errorProvider2 and errorHandlerProvider3.

      return instance;
    }

    @Override
    public void inject(StoryPublishDialogFragment instance) {
      injectStoryPublishDialogFragment(instance);
    }
  }


  private final class StoryPublishDialogFragmentSubcomponentBuilder extends
      StoryPublishDialogFragmentSubcomponent.Builder {

    private StoryPublishDialogFragment fragment;

    @Override
    public StoryPublishDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, StoryPublishDialogFragment.class);
      return new StoryPublishDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StoryPublishDialogFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }


  /**
   * Injects a FeedMenuDialogFragment with its view model, the current user, the dialog error
   * handler and the helper from getConnectivityHelper.
   */
  private final class FeedMenuDialogFragmentSubcomponentImpl implements
      FeedMenuDialogFragmentSubcomponent {

    private FeedMenuDialogFragment fragment;

    /**
     * Unlike the other builders, this one keeps the fragment in a field named
     * feedMenuDialogFragment.
     */
    private FeedMenuDialogFragmentSubcomponentImpl(FeedMenuDialogComponentBuilder builder) {
      this.fragment = builder.feedMenuDialogFragment;
    }

    private FeedMenuViewModel feedMenuViewModel() {
      return FeedMenuViewModelProvideFactory.provideFeedMenuViewModel(fragment, viewModelFactoryProvider.get());
    }

    private FeedMenuDialogFragment injectFeedMenuDialogFragment(FeedMenuDialogFragment instance) {
      e.c.l.e_2.b(instance, activityComponents());
      FeedMenuDialogFragment_MembersInjector.injectViewModel(instance, feedMenuViewModel());
      // The user is read from the shared userProvider at injection time, so it is whatever that
      // provider returns when the dialog is injected.
      FeedMenuDialogFragment_MembersInjector.injectUser(instance, userProvider.get());
      FeedMenuDialogFragment_MembersInjector.injectDialogErrorHandler(instance, errorProvider2.get());
      FeedMenuDialogFragment_MembersInjector.injectAnalytics(instance, getConnectivityHelper());

      return instance;
    }

    @Override
    public void inject(FeedMenuDialogFragment instance) {
      injectFeedMenuDialogFragment(instance);
    }
  }

  private final class MediaInfiniteSubcomponentBuilder extends MediaInfiniteActivitySubcomponent.Builder {
    private MediaInfiniteActivity activity;

    @Override
    public MediaInfiniteActivitySubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, MediaInfiniteActivity.class);
      return new MediaInfiniteSubcomponent(this);
    }

    @Override
    public void seedInstance(MediaInfiniteActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.activity = instance;
    }
  }

  /**
   * Media list screen. It has the same members as the moment list, with its own view model
   * factory.
   */
  private final class MediaInfiniteSubcomponent implements MediaInfiniteActivitySubcomponent {
    private MediaInfiniteActivity activity;

    private io.fennotor.presentation.media.StoryMediaViewModel createPresenter() {
      return io.fennotor.presentation.media.ActivityMediaViewModelProvider.provideMediaViewModel(activity, viewModelFactoryProvider.get());
    }

    private MediaInfiniteActivity injectMediaInfinite(MediaInfiniteActivity instance) {
      e.c.l.c_2.c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      io.fennotor.presentation.media.MediaInfiniteActivityMembersInjector.injectMediaViewModel(instance, createPresenter());
      io.fennotor.presentation.media.MediaInfiniteActivityMembersInjector.injectErrorHandler(instance, new io.fennotor.error.ErrorToaster(contextProvider.get()));
      return instance;
    }

    @Override public void inject(MediaInfiniteActivity activity) {
      injectMediaInfinite(activity);
    }

    private MediaInfiniteSubcomponent(MediaInfiniteSubcomponentBuilder builder) {
      this.activity = builder.activity;
    }
  }

    /**
     * Builder for the MediaInfiniteFragment subcomponent. seedInstance must run before build,
     * because build hands this builder to MediaComponentImpl, which reads the seeded fragment from
     * it.
     */
    private final class MediaComponentBuilder extends MediaSubcomponent.Builder {
        private MediaInfiniteFragment media;

        @Override
        public MediaSubcomponent build() {
            // Until seedInstance has run, media is still null when it reaches this call.
            dagger.internal.Preconditions.checkBuilderRequirement(media, MediaInfiniteFragment.class);
            return new MediaComponentImpl(this);
        }

        @Override
        public void seedInstance(MediaInfiniteFragment media) {
            dagger.internal.Preconditions.checkNotNull(media);
            this.media = media;
        }
    }

  /**
   * One author's moments, a page of MomentInfiniteFragment: its own list and bottom view models,
   * the activity's moment view model, the image picker, the progress dialog and the trackers.
   */
  private void injectMomentAuthor(io.fennotor.presentation.moment.MomentAuthorFragment instance) {
    e.c.l.i_2.b(instance, activityComponents());
    io.fennotor.viewmodel.ViewModelFactory factory = viewModelFactoryProvider.get();
    io.fennotor.presentation.moment.MomentFragmentMembersInjector.injectAuthorViewModel(instance, io.fennotor.presentation.moment.MomentPresenterFactory.provideMomentListViewModel(instance, factory));
    io.fennotor.presentation.moment.MomentFragmentMembersInjector.injectInfiniteViewModel(instance, androidx.lifecycle.ViewModelProviders.of(instance.requireActivity(), factory)
        .get(io.fennotor.presentation.moment.MomentViewModel.class));
    io.fennotor.presentation.moment.MomentFragmentMembersInjector.injectMomentViewModel(instance, androidx.lifecycle.ViewModelProviders.of(instance, factory)
        .get(io.fennotor.presentation.moment.MomentViewModel2.class));
    io.fennotor.presentation.moment.MomentFragmentMembersInjector.injectRequestManager(instance, RequestManagerFactory.proxyProvideRequestManager(instance));
    io.fennotor.presentation.moment.MomentFragmentMembersInjector.injectImagePicker(instance, new io.fennotor.presentation.common.media.ImagePicker(instance));
    io.fennotor.presentation.moment.MomentFragmentMembersInjector.injectDialogProgressController(instance, new io.fennotor.presentation.common.base.DialogProgressController());
    io.fennotor.presentation.moment.MomentFragmentMembersInjector.injectErrorToast(instance, errorProvider2.get());
    io.fennotor.presentation.moment.MomentFragmentMembersInjector.injectEventLogger(instance, analyticsProvider.get());
    io.fennotor.presentation.moment.MomentFragmentMembersInjector.injectAmplitudeLogger(instance, getHolicAmplitude());
  }

  /**
   * The image story screen of MediaInfiniteActivity: the activity's story media and comment view
   * models, the request manager, the error handler and the tracker.
   */
  private void injectMediaImage(io.fennotor.presentation.media.MediaImageFragment instance) {
    e.c.l.i_2.b(instance, activityComponents());
    io.fennotor.presentation.media.MediaDetailFragmentMembersInjector.injectMediaViewModel(instance, androidx.lifecycle.ViewModelProviders.of(instance.requireActivity(), viewModelFactoryProvider.get())
        .get(io.fennotor.presentation.media.StoryMediaViewModel.class));
    io.fennotor.presentation.media.MediaDetailFragmentMembersInjector.injectCommentViewModel(instance, androidx.lifecycle.ViewModelProviders.of(instance.requireActivity(), viewModelFactoryProvider.get())
        .get(io.fennotor.presentation.comment.CommentViewModel.class));
    io.fennotor.presentation.media.MediaDetailFragmentMembersInjector.injectImageLoader(instance, RequestManagerFactory.proxyProvideRequestManager(instance));
    io.fennotor.presentation.media.MediaDetailFragmentMembersInjector.injectErrorHandler(instance, new io.fennotor.error.ErrorToaster(contextProvider.get()));
    io.fennotor.presentation.media.MediaDetailFragmentMembersInjector.injectPreferences(instance, getHolicAmplitude());
  }

  /** The video story screen of MediaInfiniteActivity: the activity's video view model, the request manager and the error toast. */
  private void injectVideoHome(io.fennotor.presentation.media.VideoHomeFragment instance) {
    e.c.l.i_2.b(instance, activityComponents());
    io.fennotor.presentation.media.VideoHomeFragment_MembersInjector.injectRequestManager(instance, RequestManagerFactory.proxyProvideRequestManager(instance));
    io.fennotor.presentation.media.VideoHomeFragment_MembersInjector.injectErrorToast(instance, errorProvider2.get());
    io.fennotor.presentation.media.VideoHomeFragment_MembersInjector.injectViewModel(instance, io.fennotor.presentation.media.VideoHomeViewModelFactory.provideVideoHomeViewModel(instance, viewModelFactoryProvider.get()));
  }

  private final class MediaComponentImpl implements MediaSubcomponent {
    private MediaComponentImpl(MediaComponentBuilder builder) {
    }

    /**
     * The media viewer page: its own story media view model, the activity's comment and video
     * view models, the request manager, the progress dialog, the error handler and the tracker.
     */
    @Override
    public void inject(MediaInfiniteFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      instance.setMediaViewModel(androidx.lifecycle.ViewModelProviders.of(instance, viewModelFactoryProvider.get())
          .get(io.fennotor.presentation.media.StoryMediaViewModel.class));
      instance.setCommentViewModel(androidx.lifecycle.ViewModelProviders.of(instance.requireActivity(), viewModelFactoryProvider.get())
          .get(io.fennotor.presentation.comment.CommentViewModel.class));
      instance.setVideoHomeViewModel(io.fennotor.presentation.media.VideoHomeViewModelFactory.provideVideoHomeViewModel(instance, viewModelFactoryProvider.get()));
      instance.setRequestManager(RequestManagerFactory.proxyProvideRequestManager(instance));
      instance.setProgressDialog(CommonServiceFactory.provideService());
      instance.setErrorToast(errorProvider2.get());
      instance.setAmplitude(getHolicAmplitude());
    }
  }

  // ---- dispatching injectors and the application injection ----

  /**
   * The pages ChatBaseActivity places (the direct room's home, the group room and its door): each is injected from the host activity's view models, as their members injectors expect.
   */
  @SuppressWarnings("unchecked")
  private void putChatRoomInjectors(MapBuilder mapBuilder) {
    mapBuilder.put(io.fennotor.presentation.chat.chatroom.direct.DirectChatHomeFragment.class,
        (Provider<AndroidInjector.Factory<?>>) () -> (AndroidInjector.Factory<io.fennotor.presentation.chat.chatroom.direct.DirectChatHomeFragment>) f -> i -> {
          e.c.l.i_2.b(i, activityComponents());
          io.fennotor.presentation.chat.chatroom.direct.DirectChatHomeFragmentMembersInjector.injectChatBaseViewModel(i, DirectChatMainChatRoomViewModelFactory.provide(i, viewModelFactoryProvider.get()));
          io.fennotor.presentation.chat.chatroom.direct.DirectChatHomeFragmentMembersInjector.injectChatManager(i, chatNavigator.get());
        });
    mapBuilder.put(io.fennotor.presentation.chat.chatroom.groupchat.GroupChatFragment.class,
        (Provider<AndroidInjector.Factory<?>>) () -> (AndroidInjector.Factory<io.fennotor.presentation.chat.chatroom.groupchat.GroupChatFragment>) f -> i -> {
          e.c.l.i_2.b(i, activityComponents());
          io.fennotor.presentation.chat.chatroom.groupchat.GroupChatFragment_MembersInjector.injectGroupChatDoorViewModel(i, io.fennotor.presentation.chat.chatroom.groupchat.GroupChatDoorViewModelFactory.provideGroupChatDoorViewModel(i, viewModelFactoryProvider.get()));
          io.fennotor.presentation.chat.chatroom.groupchat.GroupChatFragment_MembersInjector.injectChatBaseViewModel(i, DirectChatMainChatRoomViewModelFactory.provide(i, viewModelFactoryProvider.get()));
          io.fennotor.presentation.chat.chatroom.groupchat.GroupChatFragment_MembersInjector.injectChatManager(i, chatNavigator.get());
        });
    mapBuilder.put(io.fennotor.presentation.chat.chatroom.groupchat.GroupChatDoorFragment.class,
        (Provider<AndroidInjector.Factory<?>>) () -> (AndroidInjector.Factory<io.fennotor.presentation.chat.chatroom.groupchat.GroupChatDoorFragment>) f -> i -> {
          e.c.l.i_2.b(i, activityComponents());
          io.fennotor.presentation.chat.chatroom.groupchat.GroupChatAdapterInjector.injectGroupChatDoorViewModel(i, io.fennotor.presentation.chat.chatroom.groupchat.GroupChatDoorViewModelFactory.provideGroupChatDoorViewModel(i, viewModelFactoryProvider.get()));
          io.fennotor.presentation.chat.chatroom.groupchat.GroupChatAdapterInjector.injectRequestManager(i, RequestManagerFactory.proxyProvideGlideRequests(i));
          io.fennotor.presentation.chat.chatroom.groupchat.GroupChatAdapterInjector.injectErrorToast(i, errorHandlerProvider3.get());
          io.fennotor.presentation.chat.chatroom.groupchat.GroupChatAdapterInjector.injectDialogProgressController(i, CommonServiceFactory.provideService());
        });
  }

  /**
   * The injector every activity, fragment, dialog, service and receiver of the app receives: one
   * DispatchingAndroidInjector over the map of getInjectorFactories, built anew on each call.
   */
  private DispatchingAndroidInjector<Object> activityComponents() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getInjectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Framework fragments share the one map with every other injectable type.
   */
  private DispatchingAndroidInjector<Object> getFragmentInjector() {
    return activityComponents();
  }

  /**
   * Support fragments share the one map with every other injectable type.
   */
  private DispatchingAndroidInjector<Object> getSupportFragmentInjector() {
    return activityComponents();
  }

  /**
   * Gives the application its dispatching injector, through which its activities, services and
   * receivers are injected.
   */
  @Override
  public void inject(HolicApp instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, activityComponents());
  }

  /**
   * A provider handed on as a provider of a supertype of what it makes, under all three provider
   * names the factories take (javax.inject.Provider, javax.inject.Provider, javax.inject.Provider). Each get() asks the
   * provider it wraps, so a singleton stays one instance.
   */
  private static <T> Provider<T> up(Provider<? extends T> provider) {
    return new Provider<T>() {
      @Override
      public T get() {
        return provider.get();
      }
    };
  }

  /**
   * The data layer (initialize2) reads the app singletons under other names than initializeSingletons assigns them; these name the same bindings.
   */

  private void bridgeSingletons() {
    networkModule = up(networkModuleProvider);
    appStateManager = appStateManagerProvider;
    userDataStore = userRepositoryProvider;
    userProvider = loginPrefsProvider;
    configSource = sessionStoreProvider;
    errorHandlerProvider3 = up(errorHandlerProvider);
    errorHandlerProvider2 = up(errorHandler2Provider);

  }

  /**
   * The view-model map (initializeViewModelFactories) reads data-layer bindings under other names than initialize2 assigns them; these name the same bindings.
   */
  private void bridgeDataLayer() {
    inMemoryDatabaseProvider = databaseSource;
    momentApiProvider = momentRepositoryProvider;
    momentCacheProvider = momentCache;
    feedStoryRepositoryProvider = feedStoryHolder;
    notificationRepositoryProvider = notiSource;
    uploadRepositoryProvider = uploadProvider;
    myStoryRepositoryProvider = myStoryListProvider;
    boardRepositoryProvider = boardStore;
    followRepositoryProvider = followSource;
    settingsRepositoryProvider = settingsProvider;
    pushEventProvider = pushDataProvider;
  }

  // ---- bindings that no part assigns ----

  /**
   * The app-wide objects that the screens and view models of this version take and that no part
   * of the decompiled component builds: each is made once per component (DoubleCheck.provider), except the
   * typed error handlers, which hold nothing but the context.
   */
  private void initializeAppBindings() {
    // Foreground and background of the app, watched from the start: the main and home view
    // models read it.
    appStateMonitorProvider = DoubleCheck.provider(() -> new io.fennotor.AppStateMonitor(applicationProvider.get()));
    // Made now, while the component is built in Application.onCreate, so it sees every activity
    // start from the first one on.
    appStateMonitorProvider.get();

    appStateProvider = DoubleCheck.provider(() -> g.a.p.of(appStateMonitorProvider.get().observe()));
    appStateStreamProvider = DoubleCheck.provider(() -> io.b.o.of(appStateMonitorProvider.get().observe()));
    presentationHelperProvider = DoubleCheck.provider(() -> new io.fennotor.presentation.PresentationHelper(contextProvider.get()));
    localeProvider = DoubleCheck.provider(io.fennotor.data.LocaleProvider::new);
    analyticsProvider = DoubleCheck.provider(() -> new io.fennotor.analytics.Analytics(contextProvider.get()));
    imageUploaderProvider = DoubleCheck.provider(up(io.fennotor.imagepicker.ImageUploaderFactory.create(errorHandlerProvider)));
    sessionRefresherProvider = DoubleCheck.provider(up(io.fennotor.session.SessionRefresherFactory.create(networkModule, userRepositoryProvider, loginPrefsProvider, sessionStoreProvider)));
    feedbackNotifierProvider = DoubleCheck.provider(io.fennotor.feedback.FeedbackNotifierFactory.create(io.fennotor.feedback.FeedbackDisplayFactory.getInstance()));
    webViewHelperProvider = DoubleCheck.provider(() -> new io.fennotor.web.WebViewHelper(sessionStoreProvider.get()));
    // The router of the deep links the scheme launcher and the web views hand on, one per app.
    deepLinkRouterProvider = DoubleCheck.provider(io.fennotor.deeplink.DeepLinkRouterFactory.create(apiServiceProvider, myStoryListProvider,
        authorRepositoryProvider, storyProvider, chatNavigator, up(io.fennotor.media.FileUploader_Factory.create(contextProvider, networkModule))));
    // The viewers' shared state (the story and position being read), one per app.
    viewerDataProvider = DoubleCheck.provider(io.fennotor.presentation.viewer.data.ViewerRepositoryFactory.getInstance());

    // The notification helper made in initialize2 (cacheStore), under the names the chat screens
    // read it by.
    notificationHelperProvider = cacheStore;
    chatDependencyProvider = cacheStore;
    // The error handlers of the screens that take one of the handler's other names.
    errorReporterProvider = DoubleCheck.provider(() -> new ErrorReporter(contextProvider.get()));
    errorResolverProvider = DoubleCheck.provider(() -> new io.fennotor.error.ErrorResolver(contextProvider.get()));
    errorAlertHandlerProvider = DoubleCheck.provider(() -> new io.fennotor.error.ErrorAlertHandler(contextProvider.get()));
    errorLoggerProvider = DoubleCheck.provider(io.fennotor.error.ErrorLogger::new);
  }

  private io.fennotor.error.SnackbarErrorHandler snackbarErrorHandler() {
    return new io.fennotor.error.SnackbarErrorHandler(contextProvider.get());
  }

  private Provider<io.fennotor.AppStateMonitor> appStateMonitorProvider;

  private Provider<g.a.p<io.fennotor.AppStateMonitor.AppState>> appStateProvider;

  private Provider<io.b.o<io.fennotor.AppStateMonitor.AppState>> appStateStreamProvider;

  private Provider<io.fennotor.presentation.PresentationHelper> presentationHelperProvider;


  private Provider<io.fennotor.data.LocaleProvider> localeProvider;

  private Provider<io.fennotor.analytics.Analytics> analyticsProvider;

  private Provider<io.fennotor.imagepicker.ImageUploader> imageUploaderProvider;

  private Provider<io.fennotor.session.SessionRefresher> sessionRefresherProvider;

  private Provider<io.fennotor.feedback.FeedbackNotifier> feedbackNotifierProvider;

  private Provider<io.fennotor.presentation.moment.MomentViewModel2> momentViewModel2Provider;

  // ---- provision helpers that the subcomponents call; each returns a new instance ----


  /**
   * The app's analytics facade, built on the application context.
   */
  private io.fennotor.analytics.Analytics getConnectivityHelper() {
    return new io.fennotor.analytics.Analytics(contextProvider.get());
  }

  private io.fennotor.analytics.Analytics getAnalytics() {
    return getConnectivityHelper();
  }

  private io.fennotor.analytics.Analytics getNavigatorV2() {
    return getConnectivityHelper();
  }

  /**
   * The app's Amplitude tracker: one instance per component (holicAmplitudeProvider).
   */
  private io.fennotor.analytics.amplitude.HolicAmplitude getHolicAmplitude() {
    return holicAmplitudeProvider.get();
  }

  private io.fennotor.analytics.amplitude.HolicAmplitude getAmplitude() {
    return getHolicAmplitude();
  }

  private io.fennotor.analytics.amplitude.HolicAmplitude amplitudeTracker() {
    return getHolicAmplitude();
  }

  private io.fennotor.analytics.amplitude.HolicAmplitude holicAmplitude() {
    return getHolicAmplitude();
  }

  /**
   * The Amplitude client that the talk editors log their navigation with.
   */
  private io.fennotor.analytics.amplitude.HolicAmplitude getNavigationHelper() {
    return getHolicAmplitude();
  }

  /**
   * The story menu controller of the viewers: a FeedMenuViewModel with its repositories set.
   */
  private io.fennotor.presentation.feedstorymenu.FeedMenuViewModel getFeedStoryMenu() {
    return io.fennotor.presentation.feedstorymenu.FeedMenuViewModel_Factory.provideInstance(
        applicationProvider, myStoryListProvider, apiServiceProvider, statRepositoryProvider,
        feedStoryHolder, storyProvider::get, authorRepositoryProvider, errorHandlerProvider3);
  }

  /**
   * The activity's main tab view model, made by the shared view-model factory and kept in the
   * activity's store.
   */
  private io.fennotor.presentation.maintab.MainTabViewModel getMainTabPresenter(androidx.fragment.app.FragmentActivity activity) {
    return androidx.lifecycle.ViewModelProviders.of(activity, viewModelFactoryProvider.get()).get(io.fennotor.presentation.maintab.MainTabViewModel.class);
  }

  // ---- member injection of the view models that the new...Presenter methods build ----

  private MomentViewModel2 injectMomentFragment(MomentViewModel2 instance) {
    io.fennotor.data.moment.MomentRepository2 momentRepository = new io.fennotor.data.moment.MomentRepository2();
    momentRepository.momentApi = momentRepositoryProvider.get();
    momentRepository.momentAuthorDao = momentAuthorDaoProvider.get();
    momentRepository.user = userDataStore.get();
    io.fennotor.presentation.moment.MomentViewModelMembersInjector2.injectMomentRepository(instance, momentRepository);
    io.fennotor.presentation.moment.MomentViewModelMembersInjector2.injectAuthorRepository(instance, authorRepositoryProvider.get());
    io.fennotor.presentation.moment.MomentViewModelMembersInjector2.injectInit(instance);
    return instance;
  }

  private ImagePickerViewModel injectImagePickerFragment(ImagePickerViewModel instance) {
    io.fennotor.imagepicker.BaseImagePickerViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    io.fennotor.imagepicker.BaseImagePickerViewModelMembersInjector.injectRepository(instance, io.fennotor.imagepicker.ImageUploaderFactory.provideInstance(errorHandlerProvider));
    io.fennotor.imagepicker.BaseImagePickerViewModelMembersInjector.injectContentResolver(instance, contextProvider.get().getContentResolver());
    io.fennotor.imagepicker.BaseImagePickerViewModelMembersInjector.injectUploadManager(instance, uploadProvider.get());
    io.fennotor.imagepicker.BaseImagePickerViewModelMembersInjector.initialize(instance);
    return instance;
  }

  /**
   * MyStoryListViewModel has no members to inject; it reads its repositories itself.
   */
  private MyStoryListViewModel injectMyStoryFragment(MyStoryListViewModel instance) {
    return instance;
  }

  private ReadStoryViewModel injectReadStoryFragment(ReadStoryViewModel instance) {
    io.fennotor.presentation.readstory.ReadStoryViewModel_MembersInjector.injectPushEvents(instance, pushDataProvider.get());
    return instance;
  }

  private SearchHomeViewModel injectHomeSearchPresenter(SearchHomeViewModel instance) {
    io.fennotor.presentation.search.home.SearchHomeViewModel_MembersInjector.injectSearchRepository(instance, searchRepositoryProvider.get());
    io.fennotor.presentation.search.home.SearchHomeViewModel_MembersInjector.injectFeedStoryRepository(instance, feedStoryHolder.get());
    io.fennotor.presentation.search.home.SearchHomeViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    io.fennotor.presentation.search.home.SearchHomeViewModel_MembersInjector.injectAuthorSession(instance, authorRepositoryProvider.get());
    io.fennotor.presentation.search.home.SearchHomeViewModel_MembersInjector.injectPushData(instance, pushDataProvider.get());
    io.fennotor.presentation.search.home.SearchHomeViewModel_MembersInjector.injectAppEvents(instance, eventStream.get());
    io.fennotor.presentation.search.home.SearchHomeViewModel_MembersInjector.injectInit(instance);
    return instance;
  }

  /**
   * Builder providers of the map entries that initialize does not assign. Like those, each
   * provider hands out a new builder on every get().
   */
  private void initialize3() {
    this.mediaInfiniteFragmentSubcomponentBuilderProvider = new Provider<MediaSubcomponent.Builder>() {
      @Override
      public MediaSubcomponent.Builder get() {
        return new MediaComponentBuilder();
      }
    };
        this.mediaInfiniteActivitySubcomponentBuilderProvider = new Provider<MediaInfiniteActivitySubcomponent.Builder>() {
            @Override
            public MediaInfiniteActivitySubcomponent.Builder get() {
                return new MediaInfiniteSubcomponentBuilder();
            }
        };
    this.feedListFragmentSubcomponentBuilderProvider = new Provider<FeedListFragmentSubcomponent.Builder>() {
      @Override
      public FeedListFragmentSubcomponent.Builder get() {
        return new FeedListFragmentSubcomponentBuilder();
      }
    };
    this.searchResultFragmentSubcomponentBuilderProvider = new Provider<SearchResultSubcomponent.Builder>() {
      @Override
      public SearchResultSubcomponent.Builder get() {
        return new SearchResultFragmentSubcomponentBuilder();
      }
    };
    this.searchTalkFragmentSubcomponentBuilderProvider = new Provider<SearchTalkFragmentSubcomponent.Builder>() {
      @Override
      public SearchTalkFragmentSubcomponent.Builder get() {
        return new SearchTalkFragmentSubcomponentBuilder();
      }
    };
    this.searchUserFragmentSubcomponentBuilderProvider = new Provider<SearchUserFragmentSubcomponent.Builder>() {
      @Override
      public SearchUserFragmentSubcomponent.Builder get() {
        return new SearchUserFragmentSubcomponentBuilder();
      }
    };
    this.previewMenuDialogFragmentSubcomponentBuilderProvider = new Provider<PreviewMenuDialogComponent.Builder>() {
      @Override
      public PreviewMenuDialogComponent.Builder get() {
        return new PreviewMenuDialogFragmentSubcomponentBuilder();
      }
    };
    this.libraryFragmentSubcomponentBuilderProvider = new Provider<LibraryFragmentSubcomponent.Builder>() {
      @Override
      public LibraryFragmentSubcomponent.Builder get() {
        return new LibraryFragmentSubcomponentBuilder();
      }
    };
    this.readStoryTop10FragmentSubcomponentBuilderProvider = new Provider<ReadStoryTop10FragmentSubcomponent.Builder>() {
      @Override
      public ReadStoryTop10FragmentSubcomponent.Builder get() {
        return new ReadStoryTop10FragmentSubcomponentBuilder();
      }
    };
    this.myStoryListFragmentSubcomponentBuilderProvider = new Provider<MyStoryListFragmentSubcomponent.Builder>() {
      @Override
      public MyStoryListFragmentSubcomponent.Builder get() {
        return new MyStoryListFragmentSubcomponentBuilder();
      }
    };
    this.authorFragmentSubcomponentBuilderProvider = new Provider<AuthorFragmentSubcomponent2.Builder>() {
      @Override
      public AuthorFragmentSubcomponent2.Builder get() {
        return new AuthorFragmentSubcomponentBuilder();
      }
    };
    this.authorEndFragmentSubcomponentBuilderProvider = new Provider<AuthorEndFragmentSubcomponent2.Builder>() {
      @Override
      public AuthorEndFragmentSubcomponent2.Builder get() {
        return new AuthorEndFragmentSubcomponentBuilder();
      }
    };
    this.readStoryFragmentSubcomponentBuilderProvider = new Provider<ReadStoryFragmentSubcomponent.Builder>() {
      @Override
      public ReadStoryFragmentSubcomponent.Builder get() {
        return new ReadStoryFragmentSubcomponentBuilder();
      }
    };
    this.bannerDialogFragmentSubcomponentBuilderProvider = new Provider<BannerDialogFragmentSubcomponent.Builder>() {
      @Override
      public BannerDialogFragmentSubcomponent.Builder get() {
        return new BannerDialogSubcomponentBuilder();
      }
    };
    this.pushDialogFragmentSubcomponentBuilderProvider = new Provider<PushDialogFragmentSubcomponent.Builder>() {
      @Override
      public PushDialogFragmentSubcomponent.Builder get() {
        return new PushDialogSubcomponentBuilder();
      }
    };
    this.commentFragmentSubcomponentBuilderProvider = new Provider<CommentFragmentSubcomponent.Builder>() {
      @Override
      public CommentFragmentSubcomponent.Builder get() {
        return new CommentComponentBuilder();
      }
    };
    this.notiFragmentSubcomponentBuilderProvider = new Provider<NotiFragmentSubcomponent.Builder>() {
      @Override
      public NotiFragmentSubcomponent.Builder get() {
        return new NotiComponentBuilder();
      }
    };
    this.userListFragmentSubcomponentBuilderProvider = new Provider<UserListFragmentSubcomponent.Builder>() {
      @Override
      public UserListFragmentSubcomponent.Builder get() {
        return new UserListComponentBuilder();
      }
    };
    this.feedStoryInfoFragmentSubcomponentBuilderProvider = new Provider<FeedStoryInfoFragmentSubcomponent.Builder>() {
      @Override
      public FeedStoryInfoFragmentSubcomponent.Builder get() {
        return new FeedStoryInfoComponentBuilder();
      }
    };
    this.notiMenuDialogFragmentSubcomponentBuilderProvider = new Provider<NotiMenuDialogFragmentSubcomponent.Builder>() {
      @Override
      public NotiMenuDialogFragmentSubcomponent.Builder get() {
        return new NotiMenuComponentBuilder();
      }
    };
    this.pushNotificationsFragmentSubcomponentBuilderProvider = new Provider<PushNotificationsFragmentSubcomponent.Builder>() {
      @Override
      public PushNotificationsFragmentSubcomponent.Builder get() {
        return new PushNotificationsComponentBuilder();
      }
    };
    this.deleteAccountFragmentSubcomponentBuilderProvider = new Provider<DeleteAccountFragmentSubcomponent.Builder>() {
      @Override
      public DeleteAccountFragmentSubcomponent.Builder get() {
        return new DeleteAccountComponentBuilder();
      }
    };
    this.rateDialogFragmentSubcomponentBuilderProvider = new Provider<RateDialogFragmentSubcomponent.Builder>() {
      @Override
      public RateDialogFragmentSubcomponent.Builder get() {
        return new RateDialogComponentBuilder();
      }
    };
    this.agreementDialogFragmentSubcomponentBuilderProvider = new Provider<AgreementFragmentSubcomponent.Builder>() {
      @Override
      public AgreementFragmentSubcomponent.Builder get() {
        return new AgreementFragmentBuilder();
      }
    };
    this.agreementFragmentSubcomponentBuilderProvider = new Provider<AgreementSubcomponent.Builder>() {

      @Override
      public AgreementSubcomponent.Builder get() {
        return new AgreementFragmentComponentBuilder();
      }
    };
    this.agreementDetailFragmentSubcomponentBuilderProvider = new Provider<AgreementDetailFragmentSubcomponent.Builder>() {
      @Override
      public AgreementDetailFragmentSubcomponent.Builder get() {
        return new AgreementDetailFragmentSubcomponentBuilder();
      }
    };
    this.multiImagePickerFragmentSubcomponentBuilderProvider = new Provider<MultiImagePickerFragmentSubcomponent.Builder>() {
      @Override
      public MultiImagePickerFragmentSubcomponent.Builder get() {
        return new PickerComponentBuilder();
      }
    };
    this.multiImagePickerFolderListFragmentSubcomponentBuilderProvider = new Provider<MultiImagePickerFolderListFragmentSubcomponent.Builder>() {
      @Override
      public MultiImagePickerFolderListFragmentSubcomponent.Builder get() {
        return new FolderListComponentBuilder();
      }
    };
    this.multiImagePickerPreviewFolderListFragmentSubcomponentBuilderProvider = new Provider<MultiImagePickerPreviewFolderListFragmentSubcomponent.Builder>() {
      @Override
      public MultiImagePickerPreviewFolderListFragmentSubcomponent.Builder get() {
        return new PreviewFolderListComponentBuilder();
      }
    };
    this.progressCountingDialogFragmentSubcomponentBuilderProvider = new Provider<ProgressCountingDialogFragmentSubcomponent.Builder>() {
      @Override
      public ProgressCountingDialogFragmentSubcomponent.Builder get() {
        return new ProgressCountingDialogBuilder();
      }
    };
    this.retryDialogFragmentSubcomponentBuilderProvider = new Provider<RetryDialogFragmentSubcomponent.Builder>() {
      @Override
      public RetryDialogFragmentSubcomponent.Builder get() {
        return new RetryDialogBuilder();
      }
    };
    this.feedTagStoryHomeFragmentSubcomponentBuilderProvider = new Provider<FeedTagStoryHomeFragmentSubcomponent.Builder>() {
      @Override
      public FeedTagStoryHomeFragmentSubcomponent.Builder get() {
        return new FeedTagStoryHomeBuilder();
      }
    };
    this.viewerImageFragmentSubcomponentBuilderProvider = new Provider<ViewerImageFragmentSubcomponent.Builder>() {
      @Override
      public ViewerImageFragmentSubcomponent.Builder get() {
        return new ViewerImageBuilder();
      }
    };
    this.viewerVideoFragmentSubcomponentBuilderProvider = new Provider<ViewerVideoFragmentSubcomponent.Builder>() {
      @Override
      public ViewerVideoFragmentSubcomponent.Builder get() {
        return new ViewerVideoBuilder();
      }
    };
    this.viewerPagerFragmentSubcomponentBuilderProvider = new Provider<MediaViewerSubcomponent.Builder>() {
      @Override
      public MediaViewerSubcomponent.Builder get() {
        return new ViewerMediaSheetBuilder();
      }
    };
    this.viewerSingleImageFragmentSubcomponentBuilderProvider = new Provider<ViewerSingleImageFragmentSubcomponent.Builder>() {
      @Override
      public ViewerSingleImageFragmentSubcomponent.Builder get() {
        return new ViewerSingleImageFragmentBuilder();
      }
    };
    this.viewerSingleVideoFragmentSubcomponentBuilderProvider = new Provider<ViewerSingleVideoFragmentSubcomponent.Builder>() {
      @Override
      public ViewerSingleVideoFragmentSubcomponent.Builder get() {
        return new ViewerSingleVideoFragmentSubcomponentBuilder();
      }
    };
    this.talkBlogViewerFragmentSubcomponentBuilderProvider = new Provider<TalkBlogViewerFragmentSubcomponent.Builder>() {
      @Override
      public TalkBlogViewerFragmentSubcomponent.Builder get() {
        return new TalkBlogViewerFragmentBuilder();
      }
    };
    this.talkViewerFragmentSubcomponentBuilderProvider = new Provider<TalkViewerFragmentSubcomponent.Builder>() {
      @Override
      public TalkViewerFragmentSubcomponent.Builder get() {
        return new TalkViewerFragmentBuilder();
      }
    };
    this.talkViewerMenuDialogFragmentSubcomponentBuilderProvider = new Provider<TalkViewerMenuDialogFragmentSubcomponent.Builder>() {
      @Override
      public TalkViewerMenuDialogFragmentSubcomponent.Builder get() {
        return new TalkViewerMenuDialogBuilder();
      }
    };
    this.talkViewerDownloadDialogFragmentSubcomponentBuilderProvider = new Provider<TalkViewerDownloadDialogFragmentSubcomponent.Builder>() {
      @Override
      public TalkViewerDownloadDialogFragmentSubcomponent.Builder get() {
        return new TalkViewerDownloadDialogSubcomponentBuilder();
      }
    };
    this.authorEndMenuDialogFragmentSubcomponentBuilderProvider = new Provider<AuthorEndMenuDialogFragmentSubcomponent.Builder>() {
      @Override
      public AuthorEndMenuDialogFragmentSubcomponent.Builder get() {
        return new AuthorEndMenuDialogSubcomponentBuilder();
      }
    };
    this.blockConfirmDialogFragmentSubcomponentBuilderProvider = new Provider<BlockConfirmDialogFragmentSubcomponent.Builder>() {
      @Override
      public BlockConfirmDialogFragmentSubcomponent.Builder get() {
        return new BlockConfirmDialogSubcomponentBuilder();
      }
    };
    this.youtubeFragmentSubcomponentBuilderProvider = new Provider<YoutubeFragmentSubcomponent.Builder>() {
      @Override
      public YoutubeFragmentSubcomponent.Builder get() {
        return new YoutubeSubcomponentBuilder();
      }
    };
    this.youtubeDetailFragmentSubcomponentBuilderProvider = new Provider<YoutubeDetailFragmentSubcomponent.Builder>() {
      @Override
      public YoutubeDetailFragmentSubcomponent.Builder get() {
        return new YoutubeDetailSubcomponentBuilder();
      }
    };
    this.youtubeMenuDialogFragmentSubcomponentBuilderProvider = new Provider<YoutubeMenuDialogFragmentSubcomponent.Builder>() {
      @Override
      public YoutubeMenuDialogFragmentSubcomponent.Builder get() {
        return new YoutubeMenuSubcomponentBuilder();
      }
    };
    this.localeRegionModifyFragmentSubcomponentBuilderProvider = new Provider<LocaleRegionModifyFragmentSubcomponent.Builder>() {
      @Override
      public LocaleRegionModifyFragmentSubcomponent.Builder get() {
        return new LocaleRegionModifySubcomponentBuilder();
      }
    };
    this.directChatMainFragmentSubcomponentBuilderProvider = new Provider<DirectChatMainFragmentSubcomponent.Builder>() {
      @Override
      public DirectChatMainFragmentSubcomponent.Builder get() {
        return new DirectChatMainSubcomponentBuilder();
      }
    };
    this.directChatNavigationFragmentSubcomponentBuilderProvider = new Provider<DirectChatNavigationFragmentSubcomponent.Builder>() {
      @Override
      public DirectChatNavigationFragmentSubcomponent.Builder get() {
        return new DirectChatNavigationSubcomponentBuilder();
      }
    };
    this.chatHomeFragmentSubcomponentBuilderProvider = new Provider<ChatHomeFragmentSubcomponent.Builder>() {
      @Override
      public ChatHomeFragmentSubcomponent.Builder get() {
        return new ChatHomeFragmentSubcomponentBuilder();
      }
    };
    this.chatListFragmentSubcomponentBuilderProvider = new Provider<ChatListFragmentSubcomponent.Builder>() {
      @Override
      public ChatListFragmentSubcomponent.Builder get() {
        return new ChatListSubcomponentBuilder();
      }
    };
    this.chatFollowingFragmentSubcomponentBuilderProvider = new Provider<ChatFollowingFragmentSubcomponent.Builder>() {
      @Override
      public ChatFollowingFragmentSubcomponent.Builder get() {
        return new ChatFollowingFragmentComponentBuilder();
      }
    };
    this.chatListMenuDialogFragmentSubcomponentBuilderProvider = new Provider<ChatListMenuDialogFragmentSubcomponent.Builder>() {
      @Override
      public ChatListMenuDialogFragmentSubcomponent.Builder get() {
        return new ChatListMenuDialogFragmentSubcomponentBuilder();
      }
    };
    this.searchHomeTagStoryItemFragmentSubcomponentBuilderProvider = new Provider<SearchHomeTagStoryItemFragmentSubcomponent.Builder>() {
      @Override
      public SearchHomeTagStoryItemFragmentSubcomponent.Builder get() {
        return new SearchHomeTagStoryItemFragmentSubcomponentBuilder();
      }
    };
    this.multiImagePickerWithPreviewFragmentSubcomponentBuilderProvider = new Provider<MultiImagePickerWithPreviewFragmentSubcomponent.Builder>() {
      @Override
      public MultiImagePickerWithPreviewFragmentSubcomponent.Builder get() {
        return new MultiImagePickerWithPreviewFragmentSubcomponentBuilder();
      }
    };
    this.talkMediaFragmentSubcomponentBuilderProvider = new Provider<TalkMediaFragmentSubcomponent.Builder>() {
      @Override
      public TalkMediaFragmentSubcomponent.Builder get() {
        return new TalkMediaFragmentSubcomponentBuilder();
      }
    };
    this.talkMomentFragmentSubcomponentBuilderProvider = new Provider<TalkMomentFragmentSubcomponent.Builder>() {
      @Override
      public TalkMomentFragmentSubcomponent.Builder get() {
        return new TalkMomentFragmentSubcomponentBuilder();
      }
    };
    this.mediaListFragmentSubcomponentBuilderProvider = new Provider<MediaListFragmentSubcomponent.Builder>() {
      @Override
      public MediaListFragmentSubcomponent.Builder get() {
        return new MediaListFragmentSubcomponentBuilder();
      }
    };
    this.mediaItemFragmentSubcomponentBuilderProvider = new Provider<MediaItemFragmentSubcomponent.Builder>() {
      @Override
      public MediaItemFragmentSubcomponent.Builder get() {
        return new MediaItemFragmentSubcomponentBuilder();
      }
    };
    this.momentInfiniteFragmentSubcomponentBuilderProvider = new Provider<MomentItemFragmentSubcomponent.Builder>() {
      @Override
      public MomentItemFragmentSubcomponent.Builder get() {
        return new MomentInfiniteFragmentSubcomponentBuilder();
      }
    };
    this.momentListFragmentSubcomponentBuilderProvider = new Provider<MomentListSubcomponent.Builder>() {
      @Override
      public MomentListSubcomponent.Builder get() {
        return new MomentListFragmentSubcomponentBuilder();
      }
    };
    this.momentItemFragmentSubcomponentBuilderProvider = new Provider<MomentItemSubcomponent.Builder>() {
      @Override
      public MomentItemSubcomponent.Builder get() {
        return new MomentItemFragmentSubcomponentBuilder();
      }
    };
    this.emotionChooserDialogFragmentSubcomponentBuilderProvider = new Provider<EmotionChooserDialogFragmentSubcomponent.Builder>() {
      @Override
      public EmotionChooserDialogFragmentSubcomponent.Builder get() {
        return new EmotionChooserSubcomponentBuilder();
      }
    };
    this.momentRemoveDialogFragmentSubcomponentBuilderProvider = new Provider<MomentRemoveDialogFragmentSubcomponent.Builder>() {
      @Override
      public MomentRemoveDialogFragmentSubcomponent.Builder get() {
        return new MomentRemoveSubcomponentBuilder();
      }
    };
    this.momentGuideDialogFragmentSubcomponentBuilderProvider = new Provider<MomentGuideDialogFragmentSubcomponent.Builder>() {
      @Override
      public MomentGuideDialogFragmentSubcomponent.Builder get() {
        return new MomentGuideSubcomponentBuilder();
      }
    };
    this.momentDetailFragmentSubcomponentBuilderProvider = new Provider<MomentDetailComponent.Builder>() {
      @Override
      public MomentDetailComponent.Builder get() {
        return new MomentDetailSubcomponentBuilder();
      }
    };
    this.momentCommentFragmentSubcomponentBuilderProvider = new Provider<MomentCommentFragmentSubcomponent.Builder>() {
      @Override
      public MomentCommentFragmentSubcomponent.Builder get() {
        return new MomentCommentFragmentSubcomponentBuilder();
      }
    };
    this.addHashTagFragmentSubcomponentBuilderProvider = new Provider<TalkComponent.Builder>() {
      @Override
      public TalkComponent.Builder get() {
        return new TalkSubcomponentBuilder();
      }
    };
    this.pickReselectFragmentSubcomponentBuilderProvider = new Provider<PickReselectFragmentSubcomponent.Builder>() {
      @Override
      public PickReselectFragmentSubcomponent.Builder get() {
        return new PickReselectFragmentSubcomponentBuilder();
      }
    };
    this.userRecommendFragmentSubcomponentBuilderProvider = new Provider<UserRecommendComponent.Builder>() {
      @Override
      public UserRecommendComponent.Builder get() {
        return new UserRecommendFragmentComponentBuilder();
      }
    };
    this.userRecommendListFragmentSubcomponentBuilderProvider = new Provider<UserRecommendListComponent.Builder>() {
      @Override
      public UserRecommendListComponent.Builder get() {
        return new UserRecommendListSubcomponentBuilder();
      }
    };
    this.onboardingFragmentSubcomponentBuilderProvider = new Provider<OnboardingFragmentSubcomponent.Builder>() {
      @Override
      public OnboardingFragmentSubcomponent.Builder get() {
        return new OnboardingFragmentSubcomponentBuilder();
      }
    };
    this.onboardingPageFragmentSubcomponentBuilderProvider = new Provider<OnboardingPageFragmentSubcomponent.Builder>() {
      @Override
      public OnboardingPageFragmentSubcomponent.Builder get() {
        return new OnboardingPageFragmentSubcomponentBuilder();
      }
    };
    this.pickSelectFragmentSubcomponentBuilderProvider = new Provider<PickSelectFragmentSubcomponent.Builder>() {
      @Override
      public PickSelectFragmentSubcomponent.Builder get() {
        return new PickSelectFragmentSubcomponentBuilder();
      }
    };
    this.npsPopupDialogSubcomponentBuilderProvider = new Provider<NpsPopupDialogSubcomponent.Builder>() {
      @Override
      public NpsPopupDialogSubcomponent.Builder get() {
        return new NpsPopupDialogSubcomponentBuilder();
      }
    };
    this.phoneVerifyFragmentSubcomponentBuilderProvider = new Provider<PhoneVerifyFragmentSubcomponent.Builder>() {
      @Override
      public PhoneVerifyFragmentSubcomponent.Builder get() {
        return new PhoneVerifyFragmentSubcomponentBuilder();
      }
    };
    this.logoEventFragmentSubcomponentBuilderProvider = new Provider<EventSubcomponent.Builder>() {
      @Override
      public EventSubcomponent.Builder get() {
        return new LogoEventFragmentSubcomponentBuilder();
      }
    };
    this.groupChatMainFragmentSubcomponentBuilderProvider = new Provider<GroupChatMainFragmentSubcomponent.Builder>() {
      @Override
      public GroupChatMainFragmentSubcomponent.Builder get() {
        return new GroupChatMainFragmentSubcomponentBuilder();
      }
    };
    this.groupChatNavigationFragmentSubcomponentBuilderProvider = new Provider<GroupChatNavigationFragmentSubcomponent.Builder>() {
      @Override
      public GroupChatNavigationFragmentSubcomponent.Builder get() {
        return new GroupChatNavigationFragmentSubcomponentBuilder();
      }
    };
    this.groupChatSettingFragmentSubcomponentBuilderProvider = new Provider<GroupChatSettingFragmentSubcomponent.Builder>() {
      @Override
      public GroupChatSettingFragmentSubcomponent.Builder get() {
        return new GroupChatSettingFragmentSubcomponentBuilder();
      }
    };
    this.groupChatEditorFragmentSubcomponentBuilderProvider = new Provider<GroupChatEditorFragmentSubcomponent.Builder>() {
      @Override
      public GroupChatEditorFragmentSubcomponent.Builder get() {
        return new GroupChatEditorFragmentSubcomponentBuilder();
      }
    };
    this.inviteFragmentSubcomponentBuilderProvider = new Provider<InviteFragmentSubcomponent.Builder>() {
      @Override
      public InviteFragmentSubcomponent.Builder get() {
        return new InviteFragmentSubcomponentBuilder();
      }
    };
    this.groupChatMemberFragmentSubcomponentBuilderProvider = new Provider<GroupChatMemberFragmentSubcomponent.Builder>() {
      @Override
      public GroupChatMemberFragmentSubcomponent.Builder get() {
        return new GroupChatMemberFragmentSubcomponentBuilder();
      }
    };
    this.directChatMenuFragmentSubcomponentBuilderProvider = new Provider<DirectChatMenuFragmentSubcomponent.Builder>() {
      @Override
      public DirectChatMenuFragmentSubcomponent.Builder get() {
        return new DirectChatMenuFragmentSubcomponentBuilder();
      }
    };
    this.holicFirebaseMessagingServiceSubcomponentBuilderProvider = new Provider<HolicFirebaseMessagingServiceSubcomponent.Builder>() {
      @Override
      public HolicFirebaseMessagingServiceSubcomponent.Builder get() {
        return new HolicFirebaseMessagingServiceSubcomponentBuilder();
      }
    };
    this.migrationServiceSubcomponentBuilderProvider = new Provider<MigrationServiceSubcomponent.Builder>() {
      @Override
      public MigrationServiceSubcomponent.Builder get() {
        return new MigrationServiceSubcomponentBuilder();
      }
    };
    this.downloadManagerReceiverSubcomponentBuilderProvider = new Provider<DownloadManagerReceiverSubcomponent.Builder>() {
      @Override
      public DownloadManagerReceiverSubcomponent.Builder get() {
        return new DownloadManagerReceiverSubcomponentBuilder();
      }
    };
  }

  // ---- builders and subcomponents of the map entries that no part implements ----



  private final class FeedListFragmentSubcomponentBuilder extends FeedListFragmentSubcomponent.Builder {
    private FeedListFragment fragment;

    @Override
    public FeedListFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, FeedListFragment.class);
      return new FeedListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeedListFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class FeedListFragmentSubcomponentImpl implements FeedListFragmentSubcomponent {
    private FeedListFragmentSubcomponentImpl(FeedListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(FeedListFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
    }
  }



  private final class SearchResultFragmentSubcomponentBuilder extends SearchResultSubcomponent.Builder {
    private SearchResultFragment fragment;

    @Override
    public SearchResultSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, SearchResultFragment.class);
      return new SearchResultFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchResultFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class SearchResultFragmentSubcomponentImpl implements SearchResultSubcomponent {
    private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SearchResultFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
    }
  }

  private final class SearchTalkFragmentSubcomponentBuilder extends SearchTalkFragmentSubcomponent.Builder {
    private SearchTalkFragment fragment;

    @Override
    public SearchTalkFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, SearchTalkFragment.class);
      return new SearchTalkFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchTalkFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class SearchTalkFragmentSubcomponentImpl implements SearchTalkFragmentSubcomponent {
    private SearchTalkFragmentSubcomponentImpl(SearchTalkFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SearchTalkFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
    }
  }

  private final class SearchUserFragmentSubcomponentBuilder extends SearchUserFragmentSubcomponent.Builder {
    private SearchUserFragment fragment;

    @Override
    public SearchUserFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, SearchUserFragment.class);
      return new SearchUserFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchUserFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class SearchUserFragmentSubcomponentImpl implements SearchUserFragmentSubcomponent {
    private SearchUserFragmentSubcomponentImpl(SearchUserFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SearchUserFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
    }
  }

  private final class AgreementDetailFragmentSubcomponentBuilder extends AgreementDetailFragmentSubcomponent.Builder {
    private AgreementDetailFragment fragment;

    @Override
    public AgreementDetailFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, AgreementDetailFragment.class);
      return new AgreementDetailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AgreementDetailFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class AgreementDetailFragmentSubcomponentImpl implements AgreementDetailFragmentSubcomponent {
    private AgreementDetailFragmentSubcomponentImpl(AgreementDetailFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(AgreementDetailFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
    }
  }

  private final class ViewerSingleVideoFragmentSubcomponentBuilder extends ViewerSingleVideoFragmentSubcomponent.Builder {
    private ViewerSingleVideoFragment fragment;

    @Override
    public ViewerSingleVideoFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, ViewerSingleVideoFragment.class);
      return new ViewerSingleVideoFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ViewerSingleVideoFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class ViewerSingleVideoFragmentSubcomponentImpl implements ViewerSingleVideoFragmentSubcomponent {
    private ViewerSingleVideoFragmentSubcomponentImpl(ViewerSingleVideoFragmentSubcomponentBuilder builder) {
    }

    /**
     * The single-video viewer is a video viewer page on its own, so it takes the same members as
     * ViewerVideoInjector gives the pager's video fragments.
     */
    @Override
    public void inject(ViewerSingleVideoFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      ViewerVideoFragment_MembersInjector.injectRequestManager(instance, RequestManagerFactory.proxyProvideRequestManager(instance));
      ViewerVideoFragment_MembersInjector.injectListener(instance, FragmentNavigatorFactory.provideNavigator(instance));
      ViewerVideoFragment_MembersInjector.injectViewerModel(instance,
          io.fennotor.presentation.viewer.media.ViewerViewModelFetcherFactory.provideViewerModelFetcher(instance, viewModelFactoryProvider.get()));
      ViewerVideoFragment_MembersInjector.injectCommonDelegate(instance, CommonServiceFactory.provideService());
    }

  }

  private final class ChatHomeFragmentSubcomponentBuilder extends ChatHomeFragmentSubcomponent.Builder {
    private ChatHomeFragment fragment;

    @Override
    public ChatHomeFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, ChatHomeFragment.class);
      return new ChatHomeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatHomeFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class ChatHomeFragmentSubcomponentImpl implements ChatHomeFragmentSubcomponent {
    private ChatHomeFragmentSubcomponentImpl(ChatHomeFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ChatHomeFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
    }
  }

  private final class ChatListMenuDialogFragmentSubcomponentBuilder extends ChatListMenuDialogFragmentSubcomponent.Builder {
    private ChatListMenuDialogFragment fragment;

    @Override
    public ChatListMenuDialogFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, ChatListMenuDialogFragment.class);
      return new ChatListMenuDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatListMenuDialogFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class ChatListMenuDialogFragmentSubcomponentImpl implements ChatListMenuDialogFragmentSubcomponent {
    private ChatListMenuDialogFragmentSubcomponentImpl(ChatListMenuDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ChatListMenuDialogFragment instance) {
      e.c.l.e_2.b(instance, activityComponents());
    }
  }

  private final class SearchHomeTagStoryItemFragmentSubcomponentBuilder extends SearchHomeTagStoryItemFragmentSubcomponent.Builder {
    private SearchHomeTagStoryItemFragment fragment;

    @Override
    public SearchHomeTagStoryItemFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, SearchHomeTagStoryItemFragment.class);
      return new SearchHomeTagStoryItemFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchHomeTagStoryItemFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class SearchHomeTagStoryItemFragmentSubcomponentImpl implements SearchHomeTagStoryItemFragmentSubcomponent {
    private SearchHomeTagStoryItemFragmentSubcomponentImpl(SearchHomeTagStoryItemFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SearchHomeTagStoryItemFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      io.fennotor.presentation.search.home.tagstory.SearchHomeTagStoryItemFragmentInjector.injectRequestManager(instance, FragmentProvidesModule.provideRequestManager(instance));
    }
  }

  private final class MultiImagePickerWithPreviewFragmentSubcomponentBuilder extends MultiImagePickerWithPreviewFragmentSubcomponent.Builder {
    private MultiImagePickerWithPreviewFragment fragment;

    @Override
    public MultiImagePickerWithPreviewFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, MultiImagePickerWithPreviewFragment.class);
      return new MultiImagePickerWithPreviewFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MultiImagePickerWithPreviewFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class MultiImagePickerWithPreviewFragmentSubcomponentImpl implements MultiImagePickerWithPreviewFragmentSubcomponent {
    private MultiImagePickerWithPreviewFragmentSubcomponentImpl(MultiImagePickerWithPreviewFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(MultiImagePickerWithPreviewFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      io.fennotor.imagepicker.withpreview.MultiImagePickerWithPreviewFragmentInjector.injectErrorHandler(instance, errorHandlerProvider.get());
      io.fennotor.imagepicker.withpreview.MultiImagePickerWithPreviewFragmentInjector.injectErrorLogger(instance, errorReporterProvider.get());

      io.fennotor.imagepicker.withpreview.MultiImagePickerWithPreviewFragmentInjector.injectEventBus(instance, CommonServiceFactory.provideService());
      io.fennotor.imagepicker.withpreview.MultiImagePickerWithPreviewFragmentInjector.injectGlideManager(instance, FragmentProvidesModule.provideRequestManager(instance));
      io.fennotor.imagepicker.withpreview.MultiImagePickerWithPreviewFragmentInjector.injectTracker(instance, LifecycleProviderFactory.provideAacViewModel(instance));
      io.fennotor.imagepicker.withpreview.MultiImagePickerWithPreviewFragmentInjector.injectViewModel(instance,
          io.fennotor.imagepicker.withpreview.FragmentPickerViewModelFactory.provideViewModel(instance, viewModelFactoryProvider.get()));
    }
  }

  private final class TalkMediaFragmentSubcomponentBuilder extends TalkMediaFragmentSubcomponent.Builder {
    private TalkMediaFragment fragment;

    @Override
    public TalkMediaFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, TalkMediaFragment.class);
      return new TalkMediaFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TalkMediaFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class TalkMediaFragmentSubcomponentImpl implements TalkMediaFragmentSubcomponent {
    private TalkMediaFragmentSubcomponentImpl(TalkMediaFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(TalkMediaFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      io.fennotor.presentation.talk.media.TalkMediaFragment_MembersInjector.injectErrorHandler(instance, new ErrorHandler3(contextProvider.get()));
      io.fennotor.presentation.talk.media.TalkMediaFragment_MembersInjector.injectAnalytics(instance, getHolicAmplitude());
      io.fennotor.presentation.talk.media.TalkMediaFragment_MembersInjector.injectLoadingController(instance, CommonServiceFactory.provideService());
      io.fennotor.presentation.talk.media.TalkMediaFragment_MembersInjector.injectRequestManager(instance, FragmentProvidesModule.provideRequestManager(instance));
      io.fennotor.presentation.talk.media.TalkMediaFragment_MembersInjector.injectViewModel(instance,
          androidx.lifecycle.ViewModelProviders.of(instance.requireActivity(), viewModelFactoryProvider.get()).get(io.fennotor.presentation.talk.media.TalkMediaViewModel.class));
      io.fennotor.presentation.talk.media.TalkMediaFragment_MembersInjector.injectViewerRepository(instance, viewerDataProvider.get());
      io.fennotor.presentation.talk.media.TalkMediaFragment_MembersInjector.injectTracker(instance, getConnectivityHelper());
      io.fennotor.presentation.talk.media.TalkMediaFragment_MembersInjector.injectAppRepository(instance, commonDataProvider.get());
      // The picker's upload, progress and retry state belong to the host activity, where the
      // progress and retry popups read them too.
      io.fennotor.presentation.talk.media.TalkMediaFragment_MembersInjector.injectUploadManager(instance,
          androidx.lifecycle.ViewModelProviders.of(instance.requireActivity(), viewModelFactoryProvider.get()).get(io.fennotor.imagepicker.ImagePickerViewModel.class));
      io.fennotor.presentation.talk.media.TalkMediaFragment_MembersInjector.injectProgressCounter(instance,
          io.fennotor.imagepicker.popup.progress.ProgressCountingViewModelFactory.provideViewModel(instance, viewModelFactoryProvider.get()));
      io.fennotor.presentation.talk.media.TalkMediaFragment_MembersInjector.injectRetryController(instance,
          io.fennotor.imagepicker.popup.retry.RetryViewModelFactory.provideViewModel(instance, viewModelFactoryProvider.get()));
    }
  }

  private final class TalkMomentFragmentSubcomponentBuilder extends TalkMomentFragmentSubcomponent.Builder {
    private TalkMomentFragment fragment;

    @Override
    public TalkMomentFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, TalkMomentFragment.class);
      return new TalkMomentFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TalkMomentFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class TalkMomentFragmentSubcomponentImpl implements TalkMomentFragmentSubcomponent {
    private TalkMomentFragmentSubcomponentImpl(TalkMomentFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(TalkMomentFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      io.fennotor.presentation.talk.moment.TalkMomentFragmentMembersInjector.injectDialogProgressController(instance, CommonServiceFactory.provideService());
      io.fennotor.presentation.talk.moment.TalkMomentFragmentMembersInjector.injectErrorHandler(instance, errorProvider2.get());
      io.fennotor.presentation.talk.moment.TalkMomentFragmentMembersInjector.injectAmplitudeLogger(instance, getHolicAmplitude());
      io.fennotor.presentation.talk.moment.TalkMomentFragmentMembersInjector.injectRequestManager(instance, RequestManagerFactory.proxyProvideGlideRequests(instance));
      // The editor and its picker are the host activity's, as TalkMomentActivity is injected with.
      io.fennotor.presentation.talk.moment.TalkMomentFragmentMembersInjector.injectTalkMomentViewModel(instance,
          io.fennotor.presentation.talk.moment.TalkMomentActivityViewModelFactory.provideTalkMomentViewModel(instance.requireActivity(), viewModelFactoryProvider.get()));
      io.fennotor.presentation.talk.moment.TalkMomentFragmentMembersInjector.injectImagePickerViewModel(instance,
          androidx.lifecycle.ViewModelProviders.of(instance.requireActivity(), viewModelFactoryProvider.get()).get(io.fennotor.imagepicker.ImagePickerViewModel.class));
    }
  }


  private final class MediaListFragmentSubcomponentBuilder extends MediaListFragmentSubcomponent.Builder {
    private MediaListFragment fragment;

    @Override
    public MediaListFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, MediaListFragment.class);
      return new MediaListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MediaListFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class MediaListFragmentSubcomponentImpl implements MediaListFragmentSubcomponent {
    private MediaListFragmentSubcomponentImpl(MediaListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(MediaListFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
    }
  }

  private final class MediaItemFragmentSubcomponentBuilder extends MediaItemFragmentSubcomponent.Builder {
    private MediaItemFragment fragment;

    @Override
    public MediaItemFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, MediaItemFragment.class);
      return new MediaItemFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MediaItemFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class MediaItemFragmentSubcomponentImpl implements MediaItemFragmentSubcomponent {
    private MediaItemFragmentSubcomponentImpl(MediaItemFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(MediaItemFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
    }
  }

  private final class MomentInfiniteFragmentSubcomponentBuilder extends MomentItemFragmentSubcomponent.Builder {
    private MomentInfiniteFragment fragment;

    @Override
    public MomentItemFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, MomentInfiniteFragment.class);
      return new MomentInfiniteFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MomentInfiniteFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class MomentInfiniteFragmentSubcomponentImpl implements MomentItemFragmentSubcomponent {
    private MomentInfiniteFragmentSubcomponentImpl(MomentInfiniteFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(MomentInfiniteFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      io.fennotor.presentation.moment.MomentInfiniteInjector.injectViewModel(instance,
          io.fennotor.presentation.moment.MomentInfiniteViewModelProvider.provideMomentInfiniteViewModel(instance, viewModelFactoryProvider.get()));
      io.fennotor.presentation.moment.MomentInfiniteInjector.injectErrorToast(instance, errorProvider2.get());
      io.fennotor.presentation.moment.MomentInfiniteInjector.injectAnalytics(instance, getAnalytics());
    }

  }

  private final class MomentListFragmentSubcomponentBuilder extends MomentListSubcomponent.Builder {
    private MomentListFragment fragment;

    @Override
    public MomentListSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, MomentListFragment.class);
      return new MomentListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MomentListFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class MomentListFragmentSubcomponentImpl implements MomentListSubcomponent {
    private MomentListFragmentSubcomponentImpl(MomentListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(MomentListFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
    }
  }

  private final class MomentItemFragmentSubcomponentBuilder extends MomentItemSubcomponent.Builder {
    private MomentItemFragment fragment;

    @Override
    public MomentItemSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, MomentItemFragment.class);
      return new MomentItemFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MomentItemFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class MomentItemFragmentSubcomponentImpl implements MomentItemSubcomponent {
    private MomentItemFragmentSubcomponentImpl(MomentItemFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(MomentItemFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
    }
  }

  private final class MomentCommentFragmentSubcomponentBuilder extends MomentCommentFragmentSubcomponent.Builder {
    private MomentCommentFragment fragment;

    @Override
    public MomentCommentFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, MomentCommentFragment.class);
      return new MomentCommentFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MomentCommentFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class MomentCommentFragmentSubcomponentImpl implements MomentCommentFragmentSubcomponent {
    private MomentCommentFragmentSubcomponentImpl(MomentCommentFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(MomentCommentFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
    }
  }

  private final class PickReselectFragmentSubcomponentBuilder extends PickReselectFragmentSubcomponent.Builder {
    private PickReselectFragment fragment;

    @Override
    public PickReselectFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, PickReselectFragment.class);
      return new PickReselectFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PickReselectFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class PickReselectFragmentSubcomponentImpl implements PickReselectFragmentSubcomponent {
    private PickReselectFragmentSubcomponentImpl(PickReselectFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PickReselectFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
    }
  }

  private final class OnboardingFragmentSubcomponentBuilder extends OnboardingFragmentSubcomponent.Builder {
    private OnboardingFragment fragment;

    @Override
    public OnboardingFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, OnboardingFragment.class);
      return new OnboardingFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OnboardingFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class OnboardingFragmentSubcomponentImpl implements OnboardingFragmentSubcomponent {
    private OnboardingFragmentSubcomponentImpl(OnboardingFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(OnboardingFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
    }
  }

  private final class OnboardingPageFragmentSubcomponentBuilder extends OnboardingPageFragmentSubcomponent.Builder {
    private OnboardingPageFragment fragment;

    @Override
    public OnboardingPageFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, OnboardingPageFragment.class);
      return new OnboardingPageFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OnboardingPageFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class OnboardingPageFragmentSubcomponentImpl implements OnboardingPageFragmentSubcomponent {
    private OnboardingPageFragmentSubcomponentImpl(OnboardingPageFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(OnboardingPageFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
    }
  }

  private final class PickSelectFragmentSubcomponentBuilder extends PickSelectFragmentSubcomponent.Builder {
    private io.fennotor.presentation.pickselect.PickSelectFragment fragment;

    @Override
    public PickSelectFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, io.fennotor.presentation.pickselect.PickSelectFragment.class);
      return new PickSelectFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(io.fennotor.presentation.pickselect.PickSelectFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  /**
   * The pick screen of the sign-up: its view model, the tracker and the progress dialog.
   */
  private final class PickSelectFragmentSubcomponentImpl implements PickSelectFragmentSubcomponent {
    private PickSelectFragmentSubcomponentImpl(PickSelectFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(io.fennotor.presentation.pickselect.PickSelectFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      io.fennotor.presentation.pickselect.PickSelectFragment_MembersInjector.injectAmplitude(instance, holicAmplitude());
      io.fennotor.presentation.pickselect.PickSelectFragment_MembersInjector.injectViewModel(instance,
          io.fennotor.presentation.pickselect.PickSelectViewModelProvider.provide(instance, viewModelFactoryProvider.get()));
      io.fennotor.presentation.pickselect.PickSelectFragment_MembersInjector.injectProgressDialog(instance,
          new io.fennotor.presentation.common.base.DialogProgressController());
    }
  }

  private final class NpsPopupDialogSubcomponentBuilder extends NpsPopupDialogSubcomponent.Builder {
    private io.fennotor.presentation.nps.NpsPopupDialog fragment;

    @Override
    public NpsPopupDialogSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, io.fennotor.presentation.nps.NpsPopupDialog.class);
      return new NpsPopupDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(io.fennotor.presentation.nps.NpsPopupDialog instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  /**
   * The satisfaction survey popup makes its view model itself, from the shared factory.
   */
  private final class NpsPopupDialogSubcomponentImpl implements NpsPopupDialogSubcomponent {
    private NpsPopupDialogSubcomponentImpl(NpsPopupDialogSubcomponentBuilder builder) {
    }

    @Override
    public void inject(io.fennotor.presentation.nps.NpsPopupDialog instance) {
      e.c.l.e_2.b(instance, activityComponents());
      io.fennotor.presentation.nps.NpsPopupDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
  }

  private final class PhoneVerifyFragmentSubcomponentBuilder extends PhoneVerifyFragmentSubcomponent.Builder {
    private PhoneVerifyFragment fragment;

    @Override
    public PhoneVerifyFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, PhoneVerifyFragment.class);
      return new PhoneVerifyFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PhoneVerifyFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class PhoneVerifyFragmentSubcomponentImpl implements PhoneVerifyFragmentSubcomponent {
    private PhoneVerifyFragmentSubcomponentImpl(PhoneVerifyFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PhoneVerifyFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      io.fennotor.presentation.verify.PhoneVerifyFragment_MembersInjector.injectPhoneVerifyViewModel(instance,
          io.fennotor.presentation.verify.PhoneVerifyFragment_MembersInjector.provideViewModel(instance, viewModelFactoryProvider.get()));
      io.fennotor.presentation.verify.PhoneVerifyFragment_MembersInjector.injectProgressDialogFragmentController(instance, new io.fennotor.presentation.common.base.DialogProgressController());
    }

  }

  private final class LogoEventFragmentSubcomponentBuilder extends EventSubcomponent.Builder {
    private LogoEventFragment fragment;

    @Override
    public EventSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, LogoEventFragment.class);
      return new LogoEventFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LogoEventFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class LogoEventFragmentSubcomponentImpl implements EventSubcomponent {
    private LogoEventFragmentSubcomponentImpl(LogoEventFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(LogoEventFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      io.fennotor.presentation.event.LogoEventFragment_MembersInjector.injectLogoEventViewModel(instance,
          androidx.lifecycle.ViewModelProviders.of(instance, viewModelFactoryProvider.get()).get(io.fennotor.presentation.event.LogoEventViewModel.class));
      io.fennotor.presentation.event.LogoEventFragment_MembersInjector.injectRequestManager(instance, FragmentProvidesModule.provideRequestManager(instance));
    }
  }

  private final class GroupChatMainFragmentSubcomponentBuilder extends GroupChatMainFragmentSubcomponent.Builder {
    private GroupChatMainFragment fragment;

    @Override
    public GroupChatMainFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, GroupChatMainFragment.class);
      return new GroupChatMainFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GroupChatMainFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class GroupChatMainFragmentSubcomponentImpl implements GroupChatMainFragmentSubcomponent {
    private GroupChatMainFragmentSubcomponentImpl(GroupChatMainFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GroupChatMainFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      // The room and chat view models are the host activity's, shared by the group chat screens.
      io.fennotor.presentation.chat.chatroom.group.GroupChatMainFragment_MembersInjector.injectRoomViewModel(instance, io.fennotor.presentation.chat.chatroom.groupchat.SharedViewModelFactory.provideSharedViewModel(instance, viewModelFactoryProvider.get()));
      io.fennotor.presentation.chat.chatroom.group.GroupChatMainFragment_MembersInjector.injectChatBaseViewModel(instance, io.fennotor.presentation.chat.chatroom.groupchat.ChatRoomViewModelFactory.provideChatRoomViewModel(instance, viewModelFactoryProvider.get()));
      io.fennotor.presentation.chat.chatroom.group.GroupChatMainFragment_MembersInjector.injectRequestManager(instance, RequestManagerFactory.proxyProvideRequestManager(instance));
      io.fennotor.presentation.chat.chatroom.group.GroupChatMainFragment_MembersInjector.injectImagePicker(instance, new io.fennotor.presentation.common.media.ImagePicker(instance));
      io.fennotor.presentation.chat.chatroom.group.GroupChatMainFragment_MembersInjector.injectImageCropper(instance, new io.fennotor.presentation.common.media.ImageCropper(instance, 0, 0, false, false));
      io.fennotor.presentation.chat.chatroom.group.GroupChatMainFragment_MembersInjector.injectYoutubeResultRequester(instance, DirectChatMainYoutubeResultRequesterFactory.provide(instance));
      io.fennotor.presentation.chat.chatroom.group.GroupChatMainFragment_MembersInjector.injectErrorHandler(instance, errorProvider2.get());
      io.fennotor.presentation.chat.chatroom.group.GroupChatMainFragment_MembersInjector.injectNotificationHelper(instance, cacheStore.get());
    }
  }

  private final class GroupChatNavigationFragmentSubcomponentBuilder extends GroupChatNavigationFragmentSubcomponent.Builder {
    private GroupChatNavigationFragment fragment;

    @Override
    public GroupChatNavigationFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, GroupChatNavigationFragment.class);
      return new GroupChatNavigationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GroupChatNavigationFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class GroupChatNavigationFragmentSubcomponentImpl implements GroupChatNavigationFragmentSubcomponent {
    private GroupChatNavigationFragmentSubcomponentImpl(GroupChatNavigationFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GroupChatNavigationFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      io.fennotor.presentation.chat.chatroom.groupchat.GroupChatNavigationFragment_MembersInjector.injectGroupChatViewModel(instance, io.fennotor.presentation.chat.chatroom.groupchat.SharedViewModelFactory.provideSharedViewModel(instance, viewModelFactoryProvider.get()));
      io.fennotor.presentation.chat.chatroom.groupchat.GroupChatNavigationFragment_MembersInjector.injectChatBaseViewModel(instance, io.fennotor.presentation.chat.chatroom.groupchat.ChatRoomViewModelFactory.provideChatRoomViewModel(instance, viewModelFactoryProvider.get()));
      io.fennotor.presentation.chat.chatroom.groupchat.GroupChatNavigationFragment_MembersInjector.injectRequestManager(instance, RequestManagerFactory.proxyProvideRequestManager(instance));
      io.fennotor.presentation.chat.chatroom.groupchat.GroupChatNavigationFragment_MembersInjector.injectHolicAmplitude(instance, getHolicAmplitude());
    }
  }

  private final class GroupChatSettingFragmentSubcomponentBuilder extends GroupChatSettingFragmentSubcomponent.Builder {
    private GroupChatSettingFragment fragment;

    @Override
    public GroupChatSettingFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, GroupChatSettingFragment.class);
      return new GroupChatSettingFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GroupChatSettingFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class GroupChatSettingFragmentSubcomponentImpl implements GroupChatSettingFragmentSubcomponent {
    private GroupChatSettingFragmentSubcomponentImpl(GroupChatSettingFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GroupChatSettingFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      io.fennotor.presentation.chat.chatroom.group.GroupChatSettingFragment_MembersInjector.injectRoomViewModel(instance, io.fennotor.presentation.chat.chatroom.groupchat.SharedViewModelFactory.provideSharedViewModel(instance, viewModelFactoryProvider.get()));
    }
  }

  private final class GroupChatEditorFragmentSubcomponentBuilder extends GroupChatEditorFragmentSubcomponent.Builder {
    private GroupChatEditorFragment fragment;

    @Override
    public GroupChatEditorFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, GroupChatEditorFragment.class);
      return new GroupChatEditorFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GroupChatEditorFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class GroupChatEditorFragmentSubcomponentImpl implements GroupChatEditorFragmentSubcomponent {
    private GroupChatEditorFragmentSubcomponentImpl(GroupChatEditorFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GroupChatEditorFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      io.fennotor.presentation.chat.editor.GroupChatEditorFragment_MembersInjector.injectGroupChatEditorViewModel(instance,
          androidx.lifecycle.ViewModelProviders.of(instance, viewModelFactoryProvider.get()).get(io.fennotor.presentation.chat.editor.ChatEditorViewModel.class));
      io.fennotor.presentation.chat.editor.GroupChatEditorFragment_MembersInjector.injectImagePicker(instance, new io.fennotor.presentation.common.media.ImagePicker(instance));
      io.fennotor.presentation.chat.editor.GroupChatEditorFragment_MembersInjector.injectImageCropper(instance, new io.fennotor.presentation.common.media.ImageCropper(instance, 400, 400, true, io.fennotor.presentation.common.media.ImageCropper.CropShape.CIRCLE, true));
      io.fennotor.presentation.chat.editor.GroupChatEditorFragment_MembersInjector.injectRequestManager(instance, RequestManagerFactory.proxyProvideRequestManager(instance));
      io.fennotor.presentation.chat.editor.GroupChatEditorFragment_MembersInjector.injectChatManager(instance, chatNavigator.get());
      io.fennotor.presentation.chat.editor.GroupChatEditorFragment_MembersInjector.injectDialogProgressController(instance, CommonServiceFactory.provideService());
    }
  }

  private final class InviteFragmentSubcomponentBuilder extends InviteFragmentSubcomponent.Builder {
    private InviteFragment fragment;

    @Override
    public InviteFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, InviteFragment.class);
      return new InviteFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InviteFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class InviteFragmentSubcomponentImpl implements InviteFragmentSubcomponent {
    private InviteFragmentSubcomponentImpl(InviteFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(InviteFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
    }
  }

  private final class GroupChatMemberFragmentSubcomponentBuilder extends GroupChatMemberFragmentSubcomponent.Builder {
    private GroupChatMemberFragment fragment;

    @Override
    public GroupChatMemberFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, GroupChatMemberFragment.class);
      return new GroupChatMemberFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GroupChatMemberFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class GroupChatMemberFragmentSubcomponentImpl implements GroupChatMemberFragmentSubcomponent {
    private GroupChatMemberFragmentSubcomponentImpl(GroupChatMemberFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GroupChatMemberFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      io.fennotor.presentation.chat.chatroom.group.GroupChatMemberFragment_MembersInjector.injectRoomViewModel(instance, io.fennotor.presentation.chat.chatroom.groupchat.SharedViewModelFactory.provideSharedViewModel(instance, viewModelFactoryProvider.get()));
      io.fennotor.presentation.chat.chatroom.group.GroupChatMemberFragment_MembersInjector.injectChatBaseViewModel(instance, io.fennotor.presentation.chat.chatroom.groupchat.ChatRoomViewModelFactory.provideChatRoomViewModel(instance, viewModelFactoryProvider.get()));
      io.fennotor.presentation.chat.chatroom.group.GroupChatMemberFragment_MembersInjector.injectRequestManager(instance, RequestManagerFactory.proxyProvideRequestManager(instance));
    }
  }

  private final class DirectChatMenuFragmentSubcomponentBuilder extends DirectChatMenuFragmentSubcomponent.Builder {
    private DirectChatMenuFragment fragment;

    @Override
    public DirectChatMenuFragmentSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, DirectChatMenuFragment.class);
      return new DirectChatMenuFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DirectChatMenuFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }
  }

  private final class DirectChatMenuFragmentSubcomponentImpl implements DirectChatMenuFragmentSubcomponent {
    private DirectChatMenuFragmentSubcomponentImpl(DirectChatMenuFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(DirectChatMenuFragment instance) {
      e.c.l.e_2.b(instance, activityComponents());
      // The menu acts on the direct chat the host screen shows, through the same view model.
      io.fennotor.presentation.chat.chatroom.direct.DirectChatMenuFragment_MembersInjector.injectDirectChatViewModel(instance,
          DirectChatNavigationViewModelFactory.provide(instance, viewModelFactoryProvider.get()));
    }

  }

  private final class HolicFirebaseMessagingServiceSubcomponentBuilder extends HolicFirebaseMessagingServiceSubcomponent.Builder {
    private HolicFirebaseMessagingService service;

    @Override
    public HolicFirebaseMessagingServiceSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(service, HolicFirebaseMessagingService.class);
      return new HolicFirebaseMessagingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HolicFirebaseMessagingService instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.service = instance;
    }
  }

  private final class HolicFirebaseMessagingServiceSubcomponentImpl implements HolicFirebaseMessagingServiceSubcomponent {
    private HolicFirebaseMessagingServiceSubcomponentImpl(HolicFirebaseMessagingServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(HolicFirebaseMessagingService instance) {
      io.fennotor.fcm.HolicFirebaseMessagingServiceMembersInjector.injectPushHandler(instance, fcmHandler.get());
      io.fennotor.fcm.HolicFirebaseMessagingServiceMembersInjector.injectNotificationHelper(instance, cacheStore.get());
      io.fennotor.fcm.HolicFirebaseMessagingServiceMembersInjector.injectPushData(instance, pushDataProvider.get());
    }
  }

  private final class MigrationServiceSubcomponentBuilder extends MigrationServiceSubcomponent.Builder {
    private MigrationService service;

    @Override
    public MigrationServiceSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(service, MigrationService.class);
      return new MigrationServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MigrationService instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.service = instance;
    }
  }

  private final class MigrationServiceSubcomponentImpl implements MigrationServiceSubcomponent {
    private MigrationServiceSubcomponentImpl(MigrationServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(MigrationService instance) {
      io.fennotor.migration.MigrationServiceMembersInjector.injectDownloadFixer(instance, dataSource2Provider.get());
      io.fennotor.migration.MigrationServiceMembersInjector.injectDownloadMigrator(instance, dataSource3Provider.get());
    }
  }

  private final class DownloadManagerReceiverSubcomponentBuilder extends DownloadManagerReceiverSubcomponent.Builder {
    private DownloadManagerReceiver receiver;

    @Override
    public DownloadManagerReceiverSubcomponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(receiver, DownloadManagerReceiver.class);
      return new DownloadManagerReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DownloadManagerReceiver instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      this.receiver = instance;
    }
  }
}
