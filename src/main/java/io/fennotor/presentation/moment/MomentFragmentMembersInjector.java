/*
 * Static setters that place each dependency into a field of MomentAuthorFragment, one field per
 * method. Each method writes straight to a field of the fragment and does nothing else. Nothing
 * here checks for null, so a null argument is stored as is, and no call depends on another having
 * run first.
 */
package io.fennotor.presentation.moment;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import io.fennotor.analytics.Analytics;
import io.fennotor.analytics.amplitude.AmplitudeLogger;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.media.ImagePicker;

public final class MomentFragmentMembersInjector {
    /**
     * The MomentViewModel3 goes into momentAuthorViewModel. The two setters below cross over:
     * MomentViewModel goes into momentInfiniteViewModel, and MomentViewModel2 goes into
     * momentViewModel.
     */
    public static void injectAuthorViewModel(MomentAuthorFragment momentAuthorFragment, MomentViewModel3 momentViewModel3) {
        momentAuthorFragment.momentAuthorViewModel = momentViewModel3;
    }

    public static void injectInfiniteViewModel(MomentAuthorFragment momentAuthorFragment, MomentViewModel momentViewModel) {
        momentAuthorFragment.momentInfiniteViewModel = momentViewModel;
    }

    public static void injectMomentViewModel(MomentAuthorFragment momentAuthorFragment, MomentViewModel2 momentViewModel2) {
        momentAuthorFragment.momentViewModel = momentViewModel2;
    }

    public static void injectRequestManager(MomentAuthorFragment momentAuthorFragment, RequestManager requestManager) {
        momentAuthorFragment.requestManager = requestManager;
    }

    public static void injectImagePicker(MomentAuthorFragment momentAuthorFragment, ImagePicker imagePicker) {
        momentAuthorFragment.imagePicker = imagePicker;
    }

    public static void injectDialogProgressController(MomentAuthorFragment momentAuthorFragment, DialogProgressController dialogProgressController) {
        momentAuthorFragment.dialogProgressController = dialogProgressController;
    }

    /**
     * The ErrorHandler3 is stored in the field named errorToast.
     */
    public static void injectErrorToast(MomentAuthorFragment momentAuthorFragment, ErrorHandler3 errorHandler3) {
        momentAuthorFragment.errorToast = errorHandler3;
    }

    public static void injectEventLogger(MomentAuthorFragment momentAuthorFragment, Analytics analytics) {
        momentAuthorFragment.eventLogger = analytics;
    }

    public static void injectAmplitudeLogger(MomentAuthorFragment momentAuthorFragment, AmplitudeLogger amplitudeLogger) {
        // The field has the HolicAmplitude type, so the AmplitudeLogger passed in must be a
        // HolicAmplitude at runtime, or the cast throws ClassCastException.
        momentAuthorFragment.holicAmplitude = (io.fennotor.analytics.amplitude.HolicAmplitude) amplitudeLogger;
    }
}
