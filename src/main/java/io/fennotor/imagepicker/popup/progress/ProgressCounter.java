package io.fennotor.imagepicker.popup.progress;

import android.app.Application;

import io.fennotor.extension.aac.LiveEvent;

/**
 * The upload progress shared by a screen and its {@link ProgressCountingDialogFragment}: the
 * screen posts counts to {@link #getProgress()}, the dialog shows them, and a tap on the dialog's
 * cancel button arrives at the screen through {@link #getCancelEvent()}. Scoped to the activity so
 * both sides see the same instance.
 */
public class ProgressCounter extends ProgressCountingViewModel {

    private final LiveEvent<Boolean> cancelEvent = new LiveEvent<>();

    public ProgressCounter(Application application) {
        super(application);
    }

    public LiveEvent<Boolean> getCancelEvent() {
        return cancelEvent;
    }

    /**
     * The user stopped the upload from the dialog.
     */
    public void cancel() {
        cancelEvent.setValue(true);
        getDismissEvent().setValue(true);
    }

    /**
     * Closes the dialog without cancelling anything.
     */
    public void dismiss() {
        getDismissEvent().setValue(true);
    }
}
