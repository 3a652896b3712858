/*
 * Builds fragment and receiver injectors for a generated Dagger component that implements
 * AppComponent, keeping one Provider field per subcomponent builder plus providers for a
 * ChatNavigator and a DialogErrorHandler. The inner builder produces the subcomponent for an
 * AuthorFragment: a caller first seeds it with the fragment, then calls build, which checks that
 * the fragment was supplied and hands the builder itself to the AuthorFragmentSubcomponent
 * constructor. Because that builder is a non-static inner class, each builder instance belongs to
 * one DaggerAppComponent and can reach that component's provider fields.
 */
package io.fennotor.di;

import com.bumptech.glide.RequestManager;
import dagger.internal.Preconditions;
import io.fennotor.DownloadManagerReceiver;
import io.fennotor.data.settings.SettingsRepository;
import io.fennotor.error.DialogErrorHandler;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.author.AuthorEndContract;
import io.fennotor.presentation.author.AuthorFragment;
import io.fennotor.presentation.author.AuthorFragmentImagePickerModule_ProvideImagePickerFactory;
import io.fennotor.presentation.author.AuthorFragmentMembersInjector;
import io.fennotor.presentation.author.AuthorFragmentModule_ProvideAuthorEndContractFactory;
import io.fennotor.presentation.authorend.AuthorEndFragment;
import io.fennotor.presentation.authorend.AuthorEndFragmentMembersInjector;
import io.fennotor.presentation.authorend.AuthorEndFragmentViewModelFactory;
import io.fennotor.presentation.authorend.AuthorEndViewModel;
import io.fennotor.presentation.banner.BannerDialogFragment;
import io.fennotor.presentation.banner.BannerDialogMembersInjector;
import io.fennotor.presentation.banner.BannerViewModel;
import io.fennotor.presentation.banner.BannerViewModelModule_ProvideBannerViewModelFactory;
import io.fennotor.presentation.chat.chatroom.di.ChatRoomModule;
import io.fennotor.presentation.common.ConfirmDialogFragment;
import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.presentation.feed.AllFeedViewModel;
import io.fennotor.presentation.feed.MyPageFeedViewModel;
import io.fennotor.presentation.feed.MyPageFeedViewModel2;
import io.fennotor.presentation.feedstorymenu.FeedMenuDialogFragment;
import io.fennotor.presentation.feedstorymenu.FeedMenuDialogFragment_MembersInjector;
import io.fennotor.presentation.feedstorymenu.FeedMenuViewModel;
import io.fennotor.presentation.feedstorymenu.FeedMenuViewModelProvideFactory;
import io.fennotor.presentation.imagepick.ImagePickMenuDialogFragment;
import io.fennotor.presentation.library.LibraryAllFeedViewModelModule_ProvideAllFeedViewModelFactory;
import io.fennotor.presentation.library.LibraryFeedPresenter;
import io.fennotor.presentation.library.LibraryFeedPresenterModule_ProvideLibraryFeedPresenterFactory;
import io.fennotor.presentation.library.LibraryFragment;
import io.fennotor.presentation.library.LibraryFragmentMembersInjector;
import io.fennotor.presentation.library.LibraryMyPageFeedViewModel2Module_ProvideLibraryFeedViewModel2Factory;
import io.fennotor.presentation.library.LibraryMyPageFeedViewModelModule_ProvideMyPageFeedViewModelFactory;
import io.fennotor.presentation.library.LibraryViewModel;
import io.fennotor.presentation.library.LibraryViewModelModule_ProvideLibraryViewModelFactory;
import io.fennotor.presentation.library.ReadStoryTop10Fragment;
import io.fennotor.presentation.library.ReadStoryTop10FragmentMembersInjector;
import io.fennotor.presentation.library.ReadStoryTop10ViewModelModule_ProvideReadStoryTop10ViewModelFactory;
import io.fennotor.presentation.mystory.MyStoryListFragment;
import io.fennotor.presentation.mystory.MyStoryListFragment_MembersInjector;
import io.fennotor.presentation.mystory.MyStoryListViewModel;
import io.fennotor.presentation.mystory.MyStoryListVmProvider_ProvideMyStoryListVmFactory;
import io.fennotor.presentation.navigation.ChatNavigator;
import io.fennotor.presentation.preview.PreviewListViewModelModule_ProvidePreviewListViewModelFactory;
import io.fennotor.presentation.preview.PreviewMenuDialogFragment;
import io.fennotor.presentation.preview.PreviewMenuDialogFragmentMembersInjector;
import io.fennotor.presentation.preview.PreviewPresenterModule_ProvidePreviewWritePresenterFactory;
import io.fennotor.presentation.preview.PreviewViewModel;
import io.fennotor.presentation.preview.PreviewViewModelModule_ProvidePreviewWriteViewModelFactory;
import io.fennotor.presentation.publish.StoryPublishDialogFragment;
import io.fennotor.presentation.publish.StoryPublishDialogFragment_MembersInjector;
import io.fennotor.presentation.publish.StoryPublishViewModel;
import io.fennotor.presentation.publish.StoryPublishViewModelModule_ProvidePublishViewModelFactory;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.presentation.push.PushDialogFragmentInjector;
import io.fennotor.presentation.readstory.ReadStoryFragment;
import io.fennotor.presentation.readstory.ReadStoryFragment_MembersInjector;
import io.fennotor.presentation.readstory.ReadStoryProvidesFactory;
import io.fennotor.presentation.readstory.ReadStoryViewModel;
import io.fennotor.presentation.remove.StoryRemoveDialogFragment;
import io.fennotor.presentation.remove.StoryRemoveDialogFragment_MembersInjector;
import io.fennotor.presentation.remove.StoryRemoveModule_ProvideViewModelFactory;
import io.fennotor.presentation.remove.StoryRemoveViewModel;
import io.fennotor.presentation.sortmenu.SortMenuDialogFragment;
import io.fennotor.presentation.sortmenu.SortMenuDialogFragment_MembersInjector;
import io.fennotor.presentation.sortmenu.SortMenuListener;
import io.fennotor.presentation.sortmenu.SortMenuModule_ProvideListenerFactory;
import io.fennotor.presentation.viewer.StoryViewerViewModel;
import io.fennotor.presentation.viewer.TalkViewerViewModel;
import io.fennotor.viewmodel.ViewModelFactory;
import javax.inject.Provider;

// Generated component: fragment and receiver injectors together with their builders.
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final and have no initializer, so each holds null until the
   * component assigns it; calling get() on one before that throws a NullPointerException.
   */
  private Provider<ChatNavigator> chatNavigator;
  /**
   * Each provider hands out a Builder for one subcomponent through get(). A builder keeps whatever
   * instance it was seeded with, so building twice from the same builder object passes the same
   * seeded instance to both subcomponents.
   */
  private Provider<IotaSubcomponent.Builder> iotaSubcomponentBuilderProvider;
  private Provider<KappaSubcomponent.Builder> kappaSubcomponentBuilderProvider;
  private Provider<LambdaSubcomponent.Builder> lambdaSubcomponentBuilderProvider;
  private Provider<AlphaSubcomponent.Builder> alphaSubcomponentBuilderProvider;
  private Provider<BetaSubcomponent.Builder> betaSubcomponentBuilderProvider;
  private Provider<GammaSubcomponent.Builder> gammaSubcomponentBuilderProvider;
  private Provider<DeltaSubcomponent.Builder> deltaSubcomponentBuilderProvider;
  private Provider<EpsilonSubcomponent.Builder> epsilonSubcomponentBuilderProvider;
  private Provider<ZetaSubcomponent.Builder> zetaSubcomponentBuilderProvider;
  private Provider<EtaSubcomponent.Builder> etaSubcomponentBuilderProvider;
  private Provider<MuSubcomponent.Builder> muSubcomponentBuilderProvider;
  private Provider<ThetaSubcomponent.Builder> thetaSubcomponentBuilderProvider;
  private Provider<NuSubcomponent.Builder> nuSubcomponentBuilderProvider;
  /**
   * The field is typed as the concrete DialogErrorHandler rather than the ErrorHandler interface,
   * so consumers that ask for DialogErrorHandler itself can be served from it.
   */
  private Provider<DialogErrorHandler> errorProvider2;

  /**
   * Collects the AuthorFragment a subcomponent is built for. It must be seeded before build is
   * called, otherwise build throws.
   */
  private final class AuthorFragmentSubcomponentBuilder extends
      AuthorFragmentSubcomponent2.Builder {

    /**
     * Stays null until seedInstance runs. A second seedInstance call replaces the earlier fragment
     * instead of failing, so the last fragment passed in wins.
     */
    private AuthorFragment fragment;

    @Override
    public AuthorFragmentSubcomponent2 build() {
      // Dagger's checkBuilderRequirement throws an IllegalStateException naming AuthorFragment
      // when the field is still null. This turns a build called before seedInstance into an
      // immediate, descriptive failure rather than a null fragment inside the subcomponent.
      Preconditions.checkBuilderRequirement(fragment, AuthorFragment.class);
      // Passes the builder itself rather than the bare fragment, so the subcomponent constructor
      // reads the seeded state from the builder. Each call creates a new subcomponent object.
      return new AuthorFragmentSubcomponent(this);
    }

    /**
     * This is the only place the fragment field is set, so it must be called before build.
     */
    @Override
    public void seedInstance(AuthorFragment fragment) {
      // checkNotNull throws a NullPointerException at this call when given null. A null fragment
      // is therefore caught where it is passed in, not later at build, and build's own check only
      // fires when seedInstance was never called.
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }
}
