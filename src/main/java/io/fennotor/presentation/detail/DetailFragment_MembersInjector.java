/*
 * Static setters that put each dependency of DetailFragment straight into its package-visible
 * field, one setter per field and twelve in all. The class holds no state and cannot be
 * instantiated, so callers use the setters directly on a fragment that already exists. They must
 * run before the fragment reads those fields. Nothing checks the arguments or the order of calls,
 * and each setter simply overwrites its field.
 */
package io.fennotor.presentation.detail;

import com.bumptech.glide.RequestManager;

import io.fennotor.analytics.Analytics;
import io.fennotor.analytics.tracking.EventTracker;
import io.fennotor.error.ErrorReporter;
import io.fennotor.error.ViewErrorHandler;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.feedback.FeedbackNotifier;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.media.ImageCropper;
import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.presentation.talk.ActorAdapter;

/**
 * Member setters of DetailFragment, one per injected field, called by the component's detail
 * subcomponent.
 */
public final class DetailFragment_MembersInjector {

    /**
     * Private and empty, so the class is only a holder for static methods.
     */
    private DetailFragment_MembersInjector() {
    }

    /**
     * Like every setter here, a later call replaces the earlier value, and a null argument leaves
     * the field null.
     */
    public static void injectEventTracker(DetailFragment instance, EventTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }

    /**
     * The fragment takes the view model object exactly as given; whoever supplies it decides which
     * instance it is.
     */
    public static void injectStoryDetailViewModel(DetailFragment instance, StoryDetailViewModel viewModel) {
        instance.storyDetailViewModel = viewModel;
    }

    public static void injectActorAdapter(DetailFragment instance, ActorAdapter actorAdapter) {
        instance.actorAdapter = actorAdapter;
    }

    /**
     * Glide's RequestManager is kept under the field name glideRequests.
     */
    public static void injectGlideRequests(DetailFragment instance, RequestManager glideRequests) {
        instance.glideRequests = glideRequests;
    }

    public static void injectMediaPicker(DetailFragment instance, ImagePicker mediaPicker) {
        instance.mediaPicker = mediaPicker;
    }

    /**
     * The ImageCropper goes into the field named coverImageHelper, and the ImagePicker above goes
     * into mediaPicker, so field names and types differ.
     */
    public static void injectCoverImageHelper(DetailFragment instance, ImageCropper coverImageHelper) {
        instance.coverImageHelper = coverImageHelper;
    }

    public static void injectErrorReporter(DetailFragment instance, ErrorReporter errorReporter) {
        instance.errorReporter = errorReporter;
    }

    public static void injectErrorHandler(DetailFragment instance, ViewErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectLifecycleBinder(DetailFragment instance, LifecycleHelper lifecycleBinder) {
        instance.lifecycleBinder = lifecycleBinder;
    }

    public static void injectAnalyticsLogger(DetailFragment instance, Analytics analyticsLogger) {
        instance.analyticsLogger = analyticsLogger;
    }

    public static void injectSaveConfirmer(DetailFragment instance, FeedbackNotifier saveConfirmer) {
        instance.saveConfirmer = saveConfirmer;
    }

    public static void injectProgressDialogHelper(DetailFragment instance, DialogProgressController progressDialogHelper) {
        instance.progressDialogHelper = progressDialogHelper;
    }
}
