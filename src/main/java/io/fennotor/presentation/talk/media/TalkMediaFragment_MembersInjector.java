/*
 * Assigns each dependency straight into a package-private field of TalkMediaFragment. Several
 * methods write to a field whose name differs from the method or parameter name, so match fields
 * by the assignment, not by the method name. The four view model types are the same types that
 * FragmentViewModelProviders fetches from the host activity store.
 */
package io.fennotor.presentation.talk.media;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import io.fennotor.analytics.Analytics;
import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.data.common.AppRepository;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.imagepicker.ImagePickerViewModel;
import io.fennotor.imagepicker.popup.progress.ProgressCounter;
import io.fennotor.imagepicker.popup.retry.RetryViewModel;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.viewer.data.ViewerRepository;

public final class TalkMediaFragment_MembersInjector {
    /**
     * tracker holds the Analytics object, while analytics holds the amplitude tracker.
     */
    public static void injectTracker(TalkMediaFragment instance, Analytics tracker) {
        instance.tracker = tracker;
    }

    /**
     * The AppRepository is stored in the field named loadingController.
     */
    public static void injectAppRepository(TalkMediaFragment instance, AppRepository appRepository) {
        instance.loadingController = appRepository;
    }

    public static void injectErrorHandler(TalkMediaFragment instance, ErrorHandler3 errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAnalytics(TalkMediaFragment instance, AmplitudeTracker analytics) {
        instance.analytics = analytics;
    }

    /**
     * The uploadManager field holds the ImagePickerViewModel.
     */
    public static void injectUploadManager(TalkMediaFragment instance, ImagePickerViewModel uploadManager) {
        instance.uploadManager = uploadManager;
    }

    /**
     * Despite the method name, the DialogProgressController lands in dialogManager, while
     * loadingController holds the AppRepository.
     */
    public static void injectLoadingController(TalkMediaFragment instance, DialogProgressController loadingController) {
        instance.dialogManager = loadingController;
    }

    public static void injectRequestManager(TalkMediaFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectViewModel(TalkMediaFragment instance, TalkMediaViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * The ViewerRepository is stored in the field named mediaLoader.
     */
    public static void injectViewerRepository(TalkMediaFragment instance, ViewerRepository viewerRepository) {
        instance.mediaLoader = viewerRepository;
    }

    /**
     * Field names match here, unlike injectLoadingController and injectViewerRepository.
     */
    public static void injectProgressCounter(TalkMediaFragment instance, ProgressCounter progressCounter) {
        instance.progressCounter = progressCounter;
    }

    public static void injectRetryController(TalkMediaFragment instance, RetryViewModel retryController) {
        instance.retryController = retryController;
    }
}
