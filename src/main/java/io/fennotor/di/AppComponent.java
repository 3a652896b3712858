package io.fennotor.di;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import io.fennotor.DownloadManagerReceiver;
import io.fennotor.fcm.HolicFirebaseMessagingService;
import io.fennotor.imagepicker.MultiImagePickerActivity;
import io.fennotor.imagepicker.MultiImagePickerFolderListFragment;
import io.fennotor.imagepicker.MultiImagePickerFragment;
import io.fennotor.imagepicker.MultiImagePickerPreviewFolderListFragment;
import io.fennotor.imagepicker.popup.progress.ProgressCountingDialogFragment;
import io.fennotor.imagepicker.popup.retry.RetryDialogFragment;
import io.fennotor.imagepicker.withpreview.MultiImagePickerWithPreviewActivity;
import io.fennotor.imagepicker.withpreview.MultiImagePickerWithPreviewFragment;
import io.fennotor.migration.MigrationActivity;
import io.fennotor.migration.MigrationService;
import io.fennotor.presentation.LaunchActivity;
import io.fennotor.presentation.SchemeLaunchActivity;
import io.fennotor.presentation.actorediting.ActorEditingDialogFragment;
import io.fennotor.presentation.agreement.AgreementDetailFragment;
import io.fennotor.presentation.agreement.AgreementFragment;
import io.fennotor.presentation.author.AuthorFragment;
import io.fennotor.presentation.authorediting.AuthorEditingActivity;
import io.fennotor.presentation.authorediting.AuthorEditingFragment;
import io.fennotor.presentation.authorend.AuthorEndActivity;
import io.fennotor.presentation.authorend.AuthorEndFragment;
import io.fennotor.presentation.authorend.authorenddialog.AuthorEndMenuDialogFragment;
import io.fennotor.presentation.authorend.authorenddialog.BlockConfirmDialogFragment;
import io.fennotor.presentation.authorlist.AuthorListDialogFragment;
import io.fennotor.presentation.banner.BannerDialogFragment;
import io.fennotor.presentation.chat.chatlist.ChatListActivity;
import io.fennotor.presentation.chat.chatlist.ChatListFragment;
import io.fennotor.presentation.chat.chatlist.ChatListMenuDialogFragment;
import io.fennotor.presentation.chat.chatroom.ChatBaseActivity;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatMainFragment;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatMenuFragment;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatNavigationFragment;
import io.fennotor.presentation.chat.chatroom.group.GroupChatMainFragment;
import io.fennotor.presentation.chat.chatroom.group.GroupChatMemberFragment;
import io.fennotor.presentation.chat.chatroom.groupchat.GroupChatNavigationFragment;
import io.fennotor.presentation.chat.chatroom.group.GroupChatSettingFragment;
import io.fennotor.presentation.chat.editor.GroupChatEditorActivity;
import io.fennotor.presentation.chat.editor.GroupChatEditorFragment;
import io.fennotor.presentation.chat.following.ChatFollowingActivity;
import io.fennotor.presentation.chat.following.ChatFollowingFragment;
import io.fennotor.presentation.chathome.ChatHomeFragment;
import io.fennotor.presentation.comment.CommentActivity;
import io.fennotor.presentation.comment.CommentFragment;
import io.fennotor.presentation.common.CommonFragment;
import io.fennotor.presentation.common.ConfirmDialogFragment;
import io.fennotor.presentation.detail.DetailActivity;
import io.fennotor.presentation.detail.DetailFragment;
import io.fennotor.presentation.detail.DetailMenuDialogFragment;
import io.fennotor.presentation.email.EmailActivity;
import io.fennotor.presentation.email.EmailFragment;
import io.fennotor.presentation.event.LogoEventActivity;
import io.fennotor.presentation.event.LogoEventFragment;
import io.fennotor.presentation.export.ExportFragment;
import io.fennotor.presentation.export.SizeChooserFragment;
import io.fennotor.presentation.export.ThemeChooserFragment;
import io.fennotor.presentation.feed.FeedFragment;
import io.fennotor.presentation.feed.FeedListFragment;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryActivity;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryHomeFragment;
import io.fennotor.presentation.feedstorymenu.FeedMenuDialogFragment;
import io.fennotor.presentation.feedview.FeedStoryInfoFragment;
import io.fennotor.presentation.feedview.FeedViewActivity;
import io.fennotor.presentation.feedview.FeedViewFragment;
import io.fennotor.presentation.feedview.FeedViewMenuDialogFragment;
import io.fennotor.presentation.home.HomeFragment;
import io.fennotor.presentation.imagepick.ImagePickMenuDialogFragment;
import io.fennotor.presentation.invite.InviteFragment;
import io.fennotor.presentation.library.LibraryActivity;
import io.fennotor.presentation.library.LibraryFragment;
import io.fennotor.presentation.library.ReadStoryTop10Fragment;
import io.fennotor.presentation.login.LoginFragment;
import io.fennotor.presentation.main.MainActivity;
import io.fennotor.presentation.main.UpdateDialogFragment;
import io.fennotor.presentation.maintab.MainTabFragment;
import io.fennotor.presentation.media.MediaInfiniteActivity;
import io.fennotor.presentation.media.MediaInfiniteFragment;
import io.fennotor.presentation.media.MediaItemFragment;
import io.fennotor.presentation.media.MediaListFragment;
import io.fennotor.presentation.moment.MomentCommentFragment;
import io.fennotor.presentation.moment.MomentDetailFragment;
import io.fennotor.presentation.moment.MomentInfiniteActivity;
import io.fennotor.presentation.moment.MomentInfiniteFragment;
import io.fennotor.presentation.moment.MomentItemFragment;
import io.fennotor.presentation.moment.MomentListFragment;
import io.fennotor.presentation.moment.dialog.EmotionChooserDialogFragment;
import io.fennotor.presentation.moment.dialog.MomentGuideDialogFragment;
import io.fennotor.presentation.moment.dialog.MomentRemoveDialogFragment;
import io.fennotor.presentation.mystory.MyStoryFragment;
import io.fennotor.presentation.mystory.MyStoryListFragment;
import io.fennotor.presentation.mystorymenu.StoryMenuDialogFragment;
import io.fennotor.presentation.noti.NotiActivity;
import io.fennotor.presentation.noti.NotiFragment;
import io.fennotor.presentation.noti.NotiMenuDialogFragment;
import io.fennotor.presentation.onboarding.OnboardingFragment;
import io.fennotor.presentation.onboarding.OnboardingPageFragment;
import io.fennotor.presentation.pickselect.PickReselectActivity;
import io.fennotor.presentation.pickselect.PickReselectFragment;
import io.fennotor.presentation.preview.PreviewActivity;
import io.fennotor.presentation.preview.PreviewFragment;
import io.fennotor.presentation.preview.PreviewMenuDialogFragment;
import io.fennotor.presentation.publish.StoryPublishDialogFragment;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.presentation.rate.RateDialogFragment;
import io.fennotor.presentation.readstory.ReadStoryActivity;
import io.fennotor.presentation.readstory.ReadStoryFragment;
import io.fennotor.presentation.remove.StoryRemoveDialogFragment;
import io.fennotor.presentation.report.ReportMenuDialogFragment;
import io.fennotor.presentation.report.ReportReasonDialogFragment;
import io.fennotor.presentation.report.ReportWarningDialogFragment;
import io.fennotor.presentation.report.reportuser.ReportUserMenuDialogFragment;
import io.fennotor.presentation.report.reportuser.ReportUserWarningDialogFragment;
import io.fennotor.presentation.search.SearchActivity;
import io.fennotor.presentation.search.SearchAuthorFragment;
import io.fennotor.presentation.search.SearchResultFragment;
import io.fennotor.presentation.search.SearchStoryFragment;
import io.fennotor.presentation.search.SearchTabFragment;
import io.fennotor.presentation.search.SearchTagFragment;
import io.fennotor.presentation.search.SearchTalkFragment;
import io.fennotor.presentation.search.SearchUserFragment;
import io.fennotor.presentation.search.home.SearchHomeFragment;
import io.fennotor.presentation.search.home.tagstory.SearchHomeTagStoryItemFragment;
import io.fennotor.presentation.search.recentquery.RecentQueryFragment;
import io.fennotor.presentation.search.suggestquery.SuggestQueryFragment;
import io.fennotor.presentation.settings.SettingsAccountActivity;
import io.fennotor.presentation.settings.SettingsAccountFragment;
import io.fennotor.presentation.settings.SettingsActivity;
import io.fennotor.presentation.settings.SettingsFragment;
import io.fennotor.presentation.settings.SettingsInfoActivity;
import io.fennotor.presentation.settings.SettingsInfoFragment;
import io.fennotor.presentation.settings.SettingsNicknameActivity;
import io.fennotor.presentation.settings.SettingsNicknameFragment;
import io.fennotor.presentation.settings.admin.LocaleRegionModifyFragment;
import io.fennotor.presentation.settings.admin.LocaleRegionSelectActivity;
import io.fennotor.presentation.settings.deleteaccount.DeleteAccountActivity;
import io.fennotor.presentation.settings.deleteaccount.DeleteAccountFragment;
import io.fennotor.presentation.settings.push.PushNotificationsActivity;
import io.fennotor.presentation.settings.push.PushNotificationsFragment;
import io.fennotor.presentation.share.StoryShareDialogFragment;
import io.fennotor.presentation.sortmenu.SortMenuDialogFragment;
import io.fennotor.presentation.tabpage.TabPageFragment;
import io.fennotor.presentation.talk.AddHashTagFragment;
import io.fennotor.presentation.talk.HashTagActivity;
import io.fennotor.presentation.talk.TalkActivity;
import io.fennotor.presentation.talk.TalkBlogFragment;
import io.fennotor.presentation.talk.TalkFragment;
import io.fennotor.presentation.talk.TalkSelectFragmentDialog;
import io.fennotor.presentation.talk.media.TalkMediaActivity;
import io.fennotor.presentation.talk.media.TalkMediaFragment;
import io.fennotor.presentation.talk.moment.TalkMomentActivity;
import io.fennotor.presentation.talk.moment.TalkMomentFragment;
import io.fennotor.presentation.userlist.UserListFragment;
import io.fennotor.presentation.userlist.block.BlockUserListActivity;
import io.fennotor.presentation.userlist.follower.FollowerUserListActivity;
import io.fennotor.presentation.userlist.following.FollowingUserListActivity;
import io.fennotor.presentation.userlist.like.LikeUserListActivity;
import io.fennotor.presentation.userrecommend.UserRecommendActivity;
import io.fennotor.presentation.userrecommend.UserRecommendFragment;
import io.fennotor.presentation.userrecommend.UserRecommendListFragment;
import io.fennotor.presentation.verify.PhoneVerifyActivity;
import io.fennotor.presentation.verify.PhoneVerifyFragment;
import io.fennotor.presentation.viewer.TalkBlogViewerFragment;
import io.fennotor.presentation.viewer.TalkViewerActivity;
import io.fennotor.presentation.viewer.TalkViewerDownloadDialogFragment;
import io.fennotor.presentation.viewer.TalkViewerFragment;
import io.fennotor.presentation.viewer.TalkViewerMenuDialogFragment;
import io.fennotor.presentation.viewer.media.ViewerImageFragment;
import io.fennotor.presentation.viewer.media.ViewerMediaActivity;
import io.fennotor.presentation.viewer.media.ViewerPagerFragment;
import io.fennotor.presentation.viewer.media.ViewerSingleImageActivity;
import io.fennotor.presentation.viewer.media.ViewerSingleImageFragment;
import io.fennotor.presentation.viewer.media.ViewerSingleVideoFragment;
import io.fennotor.presentation.viewer.media.ViewerVideoFragment;
import io.fennotor.presentation.webview.HolicWebViewActivity;
import io.fennotor.presentation.webview.HolicWebViewFragment;
import io.fennotor.presentation.youtube.YoutubeActivity;
import io.fennotor.presentation.youtube.YoutubeDetailFragment;
import io.fennotor.presentation.youtube.YoutubeFragment;
import io.fennotor.presentation.youtube.YoutubeMenuDialogFragment;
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

  private Provider<BlockConfirmDialogFragmentSubcomponent.Builder> blockConfirmDialogFragmentSubcomponentBuilderProvider;

  private Provider<ViewerMediaActivitySubcomponent.Builder> viewerMediaActivitySubcomponentBuilderProvider;

  private Provider<SearchHomeFragmentSubcomponent.Builder> searchHomeFragmentSubcomponentBuilderProvider;

  private Provider<YoutubeFragmentSubcomponent.Builder> youtubeFragmentSubcomponentBuilderProvider;

  private Provider<MigrationActivitySubcomponent.Builder> migrationActivitySubcomponentBuilderProvider;

  private Provider<SearchTabFragmentSubcomponent.Builder> searchTabFragmentSubcomponentBuilderProvider;

  private Provider<YoutubeDetailFragmentSubcomponent.Builder> youtubeDetailFragmentSubcomponentBuilderProvider;

  private Provider<LocaleRegionSelectActivitySubcomponent.Builder> localeRegionSelectActivitySubcomponentBuilderProvider;

  private Provider<SearchResultFragmentSubcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;

  private Provider<YoutubeMenuDialogFragmentSubcomponent.Builder> youtubeMenuDialogFragmentSubcomponentBuilderProvider;

  private Provider<ChatBaseActivitySubcomponent.Builder> chatBaseActivitySubcomponentBuilderProvider;

  private Provider<SearchStoryFragmentSubcomponent.Builder> searchStoryFragmentSubcomponentBuilderProvider;

  private Provider<LocaleRegionModifyFragmentSubcomponent.Builder> localeRegionModifyFragmentSubcomponentBuilderProvider;

  private Provider<ViewerSingleImageActivitySubcomponent.Builder> viewerSingleImageActivitySubcomponentBuilderProvider;

  private Provider<SearchAuthorFragmentSubcomponent.Builder> searchAuthorFragmentSubcomponentBuilderProvider;

  private Provider<DirectChatMainFragmentSubcomponent.Builder> directChatMainFragmentSubcomponentBuilderProvider;

  private Provider<ChatListActivitySubcomponent.Builder> chatListActivitySubcomponentBuilderProvider;

  private Provider<SearchTagFragmentSubcomponent.Builder> searchTagFragmentSubcomponentBuilderProvider;

  private Provider<DirectChatNavigationFragmentSubcomponent.Builder> directChatNavigationFragmentSubcomponentBuilderProvider;

  private Provider<TalkMediaActivitySubcomponent.Builder> talkMediaActivitySubcomponentBuilderProvider;

  private Provider<SearchTalkFragmentSubcomponent.Builder> searchTalkFragmentSubcomponentBuilderProvider;

  private Provider<ChatHomeFragmentSubcomponent.Builder> chatHomeFragmentSubcomponentBuilderProvider;

  private Provider<TalkMomentActivitySubcomponent.Builder> talkMomentActivitySubcomponentBuilderProvider;

  private Provider<SearchUserFragmentSubcomponent.Builder> searchUserFragmentSubcomponentBuilderProvider;

  private Provider<ChatListFragmentSubcomponent.Builder> chatListFragmentSubcomponentBuilderProvider;

  private Provider<MediaInfiniteActivitySubcomponent.Builder> mediaInfiniteActivitySubcomponentBuilderProvider;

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

  private Provider<MediaInfiniteFragmentSubcomponent.Builder> mediaInfiniteFragmentSubcomponentBuilderProvider;

  private Provider<GroupChatEditorActivitySubcomponent.Builder> groupChatEditorActivitySubcomponentBuilderProvider;

  private Provider<ImagePickMenuDialogFragmentSubcomponent.Builder> imagePickMenuDialogFragmentSubcomponentBuilderProvider;

  private Provider<MediaListFragmentSubcomponent.Builder> mediaListFragmentSubcomponentBuilderProvider;

  private Provider<DetailFragmentSubcomponent.Builder> detailFragmentSubcomponentBuilderProvider;

  private Provider<PreviewMenuDialogFragmentSubcomponent.Builder> previewMenuDialogFragmentSubcomponentBuilderProvider;

  private Provider<MediaItemFragmentSubcomponent.Builder> mediaItemFragmentSubcomponentBuilderProvider;

  private Provider<ExportFragmentSubcomponent.Builder> exportFragmentSubcomponentBuilderProvider;

  private Provider<LibraryFragmentSubcomponent.Builder> libraryFragmentSubcomponentBuilderProvider;

  private Provider<MomentInfiniteFragmentSubcomponent.Builder> momentInfiniteFragmentSubcomponentBuilderProvider;

  private Provider<SizeChooserFragmentSubcomponent.Builder> sizeChooserFragmentSubcomponentBuilderProvider;

  private Provider<ReadStoryTop10FragmentSubcomponent.Builder> readStoryTop10FragmentSubcomponentBuilderProvider;

  private Provider<MomentListFragmentSubcomponent.Builder> momentListFragmentSubcomponentBuilderProvider;

  private Provider<ThemeChooserFragmentSubcomponent.Builder> themeChooserFragmentSubcomponentBuilderProvider;

  private Provider<MyStoryListFragmentSubcomponent.Builder> myStoryListFragmentSubcomponentBuilderProvider;

  private Provider<MomentItemFragmentSubcomponent.Builder> momentItemFragmentSubcomponentBuilderProvider;

  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

  private Provider<AuthorFragmentSubcomponent.Builder> authorFragmentSubcomponentBuilderProvider;

  private Provider<EmotionChooserDialogFragmentSubcomponent.Builder> emotionChooserDialogFragmentSubcomponentBuilderProvider;

  private Provider<DetailActivitySubcomponent.Builder> detailActivitySubcomponentBuilderProvider;

  private Provider<MyStoryFragmentSubcomponent.Builder> myStoryFragmentSubcomponentBuilderProvider;

  private Provider<AuthorEndFragmentSubcomponent.Builder> authorEndFragmentSubcomponentBuilderProvider;

  private Provider<MomentRemoveDialogFragmentSubcomponent.Builder> momentRemoveDialogFragmentSubcomponentBuilderProvider;

  private Provider<SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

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
    mapBuilder.put(MediaInfiniteActivity.class, mediaInfiniteActivitySubcomponentBuilderProvider);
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
    mapBuilder.put(TalkFragment.class, talkFragmentSubcomponentBuilderProvider);
    mapBuilder.put(TalkBlogFragment.class, talkBlogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(CommonFragment.class, commonFragmentSubcomponentBuilderProvider);
    mapBuilder.put(ActorEditingDialogFragment.class, actorEditingDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(StoryShareDialogFragment.class, storyShareDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(StoryMenuDialogFragment.class, storyMenuDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(DetailMenuDialogFragment.class, detailMenuDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(UpdateDialogFragment.class, updateDialogFragmentSubcomponentBuilderProvider);
    mapBuilder.put(FeedFragment.class, feedFragmentSubcomponentBuilderProvider);
    mapBuilder.put(FeedListFragment.class, feedListFragmentSubcomponentBuilderProvider);
    mapBuilder.put(TabPageFragment.class, tabPageFragmentSubcomponentBuilderProvider);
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
    mapBuilder.put(MediaInfiniteFragment.class, mediaInfiniteFragmentSubcomponentBuilderProvider);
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
    mapBuilder.put(LogoEventFragment.class, logoEventFragmentSubcomponentBuilderProvider);
    mapBuilder.put(GroupChatMainFragment.class, groupChatMainFragmentSubcomponentBuilderProvider);
    mapBuilder.put(GroupChatNavigationFragment.class, groupChatNavigationFragmentSubcomponentBuilderProvider);
    mapBuilder.put(GroupChatSettingFragment.class, groupChatSettingFragmentSubcomponentBuilderProvider);
    mapBuilder.put(GroupChatEditorFragment.class, groupChatEditorFragmentSubcomponentBuilderProvider);
    mapBuilder.put(InviteFragment.class, inviteFragmentSubcomponentBuilderProvider);
    mapBuilder.put(GroupChatMemberFragment.class, groupChatMemberFragmentSubcomponentBuilderProvider);
    mapBuilder.put(DirectChatMenuFragment.class, directChatMenuFragmentSubcomponentBuilderProvider);
    // Services and the broadcast receiver share this one map with activities and fragments. The
    // keys are distinct classes, so mixing component kinds in one map causes no collision between
    // them.
    mapBuilder.put(HolicFirebaseMessagingService.class, holicFirebaseMessagingServiceSubcomponentBuilderProvider);
    mapBuilder.put(MigrationService.class, migrationServiceSubcomponentBuilderProvider);
    mapBuilder.put(DownloadManagerReceiver.class, downloadManagerReceiverSubcomponentBuilderProvider);
    // The raw map from build is returned as the typed map through an unchecked conversion. Any
    // mismatch between a key and its provider is therefore not caught here and surfaces only when
    // that entry is read and used. Each call starts a fresh builder, so every call returns a new
    // map built from the fields' values at that moment.
    return mapBuilder.build();
  }
}
