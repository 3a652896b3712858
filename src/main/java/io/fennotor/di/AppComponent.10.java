/*
 * Implements ApplicationComponent by holding twelve private javax.inject providers as its shown
 * state. Eleven of them hand out the nested Builder types of the various Subcomponent classes, and
 * one hands out a BlockRepository. Each caller gets an object from a provider's get method at the
 * point of use instead of being given the object directly. None of the fields is final, so the
 * language lets them be set after the constructor runs. Each one is still null until some code
 * assigns it.
 */
package io.fennotor.di;

import io.fennotor.DownloadManagerReceiver;
import io.fennotor.data.block.BlockDataSource;
import io.fennotor.data.block.BlockRepository;
import io.fennotor.data.nps.NpsRepository;
import io.fennotor.error.ErrorAlertHandler;
import io.fennotor.error.ErrorHandler;
import io.fennotor.error.ErrorResolver;
import io.fennotor.extension.aac.LifecycleProvider;
import io.fennotor.presentation.author.AuthorFragment;
import io.fennotor.presentation.authorend.AuthorEndViewModel;
import io.fennotor.presentation.authorend.authorenddialog.BlockConfirmDialogFragment;
import io.fennotor.presentation.authorend.authorenddialog.BlockConfirmDialogFragment_MembersInjector;
import io.fennotor.presentation.authorend.authorenddialog.BlockConfirmViewModelFactory;
import io.fennotor.presentation.chat.editor.GroupChatEditorActivity;
import io.fennotor.presentation.chat.following.ChatFollowingActivity;
import io.fennotor.presentation.common.list.ItemAdapter;
import io.fennotor.presentation.common.list.ItemViewHolder;
import io.fennotor.presentation.detail.DetailAdapterFactory;
import io.fennotor.presentation.detail.DetailFragment;
import io.fennotor.presentation.detail.DetailFragment_MembersInjector;
import io.fennotor.presentation.detail.DetailTracker;
import io.fennotor.presentation.detail.DetailTracker_Factory;
import io.fennotor.presentation.detail.DetailTracker_MembersInjector;
import io.fennotor.presentation.detail.DetailViewHolderFactory;
import io.fennotor.presentation.detail.DetailViewModel;
import io.fennotor.presentation.detail.DetailViewModelFactory;
import io.fennotor.presentation.event.LogoEventActivity;
import io.fennotor.presentation.export.BaseSizeChooserFragment_MembersInjector;
import io.fennotor.presentation.export.ExportFragment;
import io.fennotor.presentation.export.ExportFragment_MembersInjector;
import io.fennotor.presentation.export.ExportViewModel;
import io.fennotor.presentation.export.ExportViewModelFactory;
import io.fennotor.presentation.export.SizeChooserFragment;
import io.fennotor.presentation.export.SizeChooserViewModelFactory;
import io.fennotor.presentation.export.ThemeChooserFragment;
import io.fennotor.presentation.export.ThemeChooserFragment_MembersInjector;
import io.fennotor.presentation.export.ThemeChooserViewModelFactory;
import io.fennotor.presentation.feed.PostListViewModel;
import io.fennotor.presentation.feed.PostViewModel;
import io.fennotor.presentation.login.LoginFragment;
import io.fennotor.presentation.login.LoginFragment_MembersInjector;
import io.fennotor.presentation.login.LoginViewModel;
import io.fennotor.presentation.login.LoginViewModelFactory;
import io.fennotor.presentation.media.MediaInfiniteActivity;
import io.fennotor.presentation.media.MediaInfiniteActivity_MembersInjector;
import io.fennotor.presentation.media.MediaInfiniteViewModel;
import io.fennotor.presentation.media.MediaInfiniteViewModelFactory;
import io.fennotor.presentation.moment.MomentInfiniteActivity;
import io.fennotor.presentation.moment.MomentInfiniteActivity_MembersInjector;
import io.fennotor.presentation.moment.MomentInfiniteViewModel;
import io.fennotor.presentation.moment.MomentInfiniteViewModelFactory;
import io.fennotor.presentation.mystory.FeedListModule;
import io.fennotor.presentation.mystory.FeedModule;
import io.fennotor.presentation.mystory.MyFeedViewModel;
import io.fennotor.presentation.mystory.MyStoryFragment;
import io.fennotor.presentation.mystory.MyStoryFragment_MembersInjector;
import io.fennotor.presentation.mystory.MyStoryModule;
import io.fennotor.presentation.talk.HashTagActivity;
import io.fennotor.presentation.talk.HashTagViewModel;
import io.fennotor.presentation.talk.HashTagViewModelFactory;
import io.fennotor.presentation.talk.HashTagActivityInjector;
import io.fennotor.presentation.talk.moment.TalkMomentActivity;
import io.fennotor.presentation.talk.moment.TalkMomentActivity_MembersInjector;
import io.fennotor.presentation.talk.moment.TalkMomentViewModel;
import io.fennotor.presentation.talk.moment.TalkMomentViewModelFactory;
import io.fennotor.presentation.userrecommend.UserRecommendActivity;
import io.fennotor.presentation.userrecommend.UserRecommendActivity_MembersInjector;
import io.fennotor.presentation.userrecommend.UserRecommendViewModel;
import io.fennotor.presentation.userrecommend.UserRecommendViewModelFactory;
import io.fennotor.presentation.verify.PhoneVerifyActivity;
import io.fennotor.tracking.AnalyticsTracker;
import io.fennotor.viewmodel.ViewModelFactory;

/**
 * The class is final, so no subclass can replace how these providers are stored. The
 * ApplicationComponent contract is met by this type alone.
 */
public final class AppComponent implements ApplicationComponent {
  /**
   * Holding a Provider rather than a Builder means a builder is only obtained when get is called.
   * Under the javax.inject contract, a provider may return a new instance or the same instance on
   * each call, so callers should not assume either without checking how the provider was made. The
   * same holds for every builder provider field below.
   */
  private javax.inject.Provider<FollowActivitySubcomponent.Builder> followSubcomponentBuilderProvider;
  private javax.inject.Provider<WebViewActivitySubcomponent.Builder> webViewSubcomponentBuilderProvider;
  /**
   * This is the one field whose provider yields a data type, BlockRepository, rather than a
   * subcomponent Builder. Anything that needs the repository can ask this provider for it, and the
   * provider decides whether that is a fresh instance or a kept one.
   */
  private javax.inject.Provider<BlockRepository> blockRepositoryProvider;
  /**
   * The builder providers have one field each. A new Subcomponent type therefore needs its own
   * private provider field here, and it also needs code that assigns that field before its first
   * get call. Without that assignment, reading the field yields null.
   */
  private javax.inject.Provider<SplashActivitySubcomponent.Builder> splashSubcomponentBuilderProvider;
  private javax.inject.Provider<IntroActivitySubcomponent.Builder> introSubcomponentBuilderProvider;
  private javax.inject.Provider<ReportFragmentSubcomponent.Builder> reportSubcomponentBuilderProvider;
  private javax.inject.Provider<SettingActivitySubcomponent.Builder> settingSubcomponentBuilderProvider;
  private javax.inject.Provider<TutorialFragmentSubcomponent.Builder> tutorialSubcomponentBuilderProvider;
  private javax.inject.Provider<NotificationActivitySubcomponent.Builder> notificationSubcomponentBuilderProvider;
  private javax.inject.Provider<ProfileActivitySubcomponent.Builder> profileSubcomponentBuilderProvider;
  private javax.inject.Provider<StoryEditorActivitySubcomponent.Builder> storyEditorSubcomponentBuilderProvider;
  /**
   * Reading this field before it is assigned and then calling get on it would throw a
   * NullPointerException. This holds for every provider field in the class.
   */
  private javax.inject.Provider<ChatEditorActivitySubcomponent.Builder> chatEditorSubcomponentBuilderProvider;
}
