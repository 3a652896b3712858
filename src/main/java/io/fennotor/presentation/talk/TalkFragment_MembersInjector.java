/*
 * Static setters that copy injected dependencies into TalkFragment's non-private fields, one
 * dependency per method. They do no null checks, so a null argument is stored as is. Several
 * method names differ from the field they fill, so match each one by its parameter type and target
 * field.
 */
package io.fennotor.presentation.talk;

import e.b_2;

import io.fennotor.analytics.Analytics;
import io.fennotor.analytics.amplitude.AmplitudeAnalytics;
import io.fennotor.error.ErrorHandler;
import io.fennotor.error.SnackbarErrorHandler;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.media.ImageCropper;
import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.presentation.youtube.YoutubeResultRequester;
import com.bumptech.glide.RequestManager;

public final class TalkFragment_MembersInjector implements b_2<TalkFragment> {
    public static void injectErrorHandler(TalkFragment instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Stores the SnackbarErrorHandler in snackbarHandler.
     */
    public static void injectErrorReporter(TalkFragment instance, SnackbarErrorHandler snackbarHandler) {
        instance.snackbarHandler = snackbarHandler;
    }

    /**
     * The Analytics goes into the field named tracker.
     */
    public static void injectAnalytics(TalkFragment instance, Analytics analytics) {
        instance.tracker = analytics;
    }

    /**
     * Stores an AmplitudeAnalytics in analyticsLogger.
     */
    public static void injectMenuPresenter(TalkFragment instance, AmplitudeAnalytics amplitudeAnalytics) {
        instance.analyticsLogger = amplitudeAnalytics;
    }

    /**
     * Assigns the ImageCropper to fileUploader.
     */
    public static void injectPresenter(TalkFragment instance, ImageCropper imageCropper) {
        instance.fileUploader = imageCropper;
    }

    /**
     * Assigns the ImagePicker to mediaPicker.
     */
    public static void injectViewHelper(TalkFragment instance, ImagePicker imagePicker) {
        instance.mediaPicker = imagePicker;
    }

    /**
     * Assigns the DialogProgressController to dialogHelper.
     */
    public static void injectListener(TalkFragment instance, DialogProgressController dialogProgressController) {
        instance.dialogHelper = dialogProgressController;
    }

    public static void injectGlide(TalkFragment instance, RequestManager requestManager) {
        instance.glideRequests = requestManager;
    }

    /**
     * Assigns the LifecycleHelper to the field of the same name.
     */
    public static void injectAdapterHelper(TalkFragment instance, LifecycleHelper lifecycleHelper) {
        instance.lifecycleHelper = lifecycleHelper;
    }

    public static void injectViewModel(TalkFragment instance, TalkEditorViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectYoutubeController(TalkFragment instance, YoutubeResultRequester youtubeResultRequester) {
        instance.youtubeHelper = youtubeResultRequester;
    }
}
