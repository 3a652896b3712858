/*
 * Dagger-style wiring that keeps javax.inject Provider fields for a config source, a moment
 * repository, an error handler and the builders of per-screen subcomponents. A nested builder and
 * implementation pair handles member injection into a CommonDialogFragment. The order is fixed:
 * seedInstance must receive a non-null dialog, build then checks that a dialog was seeded and
 * creates the subcomponent, and inject on that subcomponent passes the dialog together with
 * activityComponents() to e.c.l.e_2.b.
 */
package io.fennotor.di;

import dagger.internal.Preconditions;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.actorediting.ActorEditingDialogFragment;
import io.fennotor.presentation.actorediting.ActorEditingDialogFragment_MembersInjector;
import io.fennotor.presentation.actorediting.ActorEditingImageCropperFactory;
import io.fennotor.presentation.actorediting.ActorEditingImagePickerFactory;
import io.fennotor.presentation.actorediting.ActorEditingViewModel;
import io.fennotor.presentation.actorediting.ActorEditingViewModelFactory;
import io.fennotor.presentation.common.media.ImageCropper;
import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.presentation.mystorymenu.StoryMenuDialogFragment;
import io.fennotor.presentation.mystorymenu.StoryMenuDialogFragment_MembersInjector;
import io.fennotor.presentation.mystorymenu.StoryMenuViewModel;
import io.fennotor.presentation.mystorymenu.StoryMenuViewModelFactory;
import io.fennotor.presentation.preview.PreviewFragment_MembersInjector;
import io.fennotor.presentation.preview.PreviewViewModel;
import io.fennotor.presentation.preview.PreviewViewModelFactory;
import io.fennotor.presentation.settings.SettingsAccountFragment;
import io.fennotor.presentation.settings.SettingsAccountFragment_MembersInjector;
import io.fennotor.presentation.settings.SettingsAccountViewModelFactory;
import io.fennotor.presentation.settings.SettingsFragment;
import io.fennotor.presentation.settings.SettingsFragment_MembersInjector;
import io.fennotor.presentation.settings.SettingsInfoFragment;
import io.fennotor.presentation.settings.SettingsInfoFragment_MembersInjector;
import io.fennotor.presentation.settings.SettingsInfoViewModelFactory;
import io.fennotor.presentation.settings.SettingsNicknameFragment;
import io.fennotor.presentation.settings.SettingsNicknameFragment_MembersInjector;
import io.fennotor.presentation.settings.SettingsNicknameViewModelFactory;
import io.fennotor.presentation.settings.SettingsViewModel;
import io.fennotor.presentation.settings.SettingsViewModelFactory;
import io.fennotor.presentation.share.StoryShareDialogFragment;
import io.fennotor.presentation.share.StoryShareDialogFragment_MembersInjector;
import io.fennotor.presentation.share.StoryShareViewModel;
import io.fennotor.presentation.share.StoryShareViewModelFactory;
import io.fennotor.presentation.talk.TalkBlogFragment;
import io.fennotor.presentation.talk.TalkFragment;
import io.fennotor.presentation.talk.TalkSelectFragmentDialog;
import io.fennotor.presentation.talk.YoutubeControllerFactory;
import io.fennotor.presentation.talk.TalkFragment_MembersInjector;
import io.fennotor.presentation.talk.HelperProviderFactory;
import io.fennotor.presentation.talk.SharedViewModelFactory;
import io.fennotor.presentation.talk.TalkSelectFragmentDialogInjector;
import io.fennotor.presentation.talk.TalkViewModel;
import io.fennotor.presentation.talk.CommentFooterProvider;
import io.fennotor.presentation.talk.FragmentHelperProvider;
import io.fennotor.presentation.talk.TalkBlogViewModelProviderFactory;
import io.fennotor.presentation.talk.FragmentYoutubeProvider;
import io.fennotor.presentation.talk.TalkBlogFragmentInjector;
import io.fennotor.presentation.talk.TalkViewModel2;
import io.fennotor.presentation.talk.TalkViewModel3;
import io.fennotor.presentation.talk.TalkHelperProviderFactory;
import io.fennotor.presentation.talk.CommentHelperFactory;
import io.fennotor.presentation.talk.TalkViewModelProviderFactory;
import io.fennotor.presentation.webview.HolicWebViewFragment;
import io.fennotor.presentation.webview.HolicWebViewFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Serves as the AppComponent2 implementation, with each dependency held as a Provider so that a
 * value is obtained through get() when it is needed rather than being stored directly.
 */
public final class AppComponent implements AppComponent2 {
    private Provider<io.fennotor.data.ConfigSource> configSource;
    /**
     * Each of these builder providers yields a fresh Builder type for one activity, fragment or
     * dialog subcomponent, so one screen's graph can be created per instance of that screen.
     */
    private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;
    private Provider<LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;
    private Provider<SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilderProvider;
    private Provider<ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;
    private Provider<NotificationFragmentSubcomponent.Builder> notificationFragmentSubcomponentBuilderProvider;
    private Provider<io.fennotor.data.moment.MomentRepository> momentRepositoryProvider;
    private Provider<FollowFragmentSubcomponent.Builder> followFragmentSubcomponentBuilderProvider;
    private Provider<StoryReaderActivitySubcomponent.Builder> storyReaderActivitySubcomponentBuilderProvider;
    private Provider<StoryEditorActivitySubcomponent.Builder> storyEditorActivitySubcomponentBuilderProvider;
    private Provider<TagFragmentSubcomponent.Builder> tagFragmentSubcomponentBuilderProvider;
    private Provider<ReportDialogFragmentSubcomponent.Builder> reportDialogFragmentSubcomponentBuilderProvider;
    private Provider<io.fennotor.error.ErrorHandler3> errorHandlerProvider3;

    /**
     * Performs member injection for CommonDialogFragment instances and is only reached through
     * ShareDialogSubcomponentBuilder.build, which guarantees that a dialog was seeded first.
     */
    private final class ShareDialogSubcomponentImpl implements CommonPresenterSubcomponent {
      /**
       * The constructor reads nothing from the builder, so the seeded dialog is used only for the
       * check in build, and inject works on whatever fragment it is handed.
       */
      private ShareDialogSubcomponentImpl(ShareDialogSubcomponentBuilder builder) {

      }

      /**
       * Returns the same instance it receives so the call can be chained, after handing it and
       * activityComponents() to e.c.l.e_2.b.
       */
      private io.fennotor.presentation.common.CommonDialogFragment injectCommonDialog(io.fennotor.presentation.common.CommonDialogFragment instance) {
        e.c.l.e_2.b(instance, activityComponents());
        return instance;
      }

      @Override
      public void inject(io.fennotor.presentation.common.CommonDialogFragment dialog) {
        injectCommonDialog(dialog);
      }
    }

    /**
     * Builds a subcomponent in two steps: seedInstance stores the dialog, then build checks it and
     * constructs ShareDialogSubcomponentImpl.
     */
    private final class ShareDialogSubcomponentBuilder extends CommonPresenterSubcomponent.Builder {
      /**
       * Stays null until seedInstance runs; build depends on that null to detect a missing call.
       */
      private io.fennotor.presentation.common.CommonDialogFragment dialog;

      @Override
      public CommonPresenterSubcomponent build() {
        // Throws IllegalStateException, naming CommonDialogFragment, when seedInstance was never
        // called, so a subcomponent cannot be built without a seeded dialog.
        Preconditions.checkBuilderRequirement(dialog, io.fennotor.presentation.common.CommonDialogFragment.class);
        return new ShareDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(io.fennotor.presentation.common.CommonDialogFragment dialog) {
        // checkNotNull throws NullPointerException on a null dialog, so the field is only ever
        // null or a real fragment. Calling this method again replaces the earlier dialog.
        this.dialog = Preconditions.checkNotNull(dialog);
      }
    }
}
