package io.fennotor.imagepicker.popup.retry;

import android.app.Application;

import io.fennotor.extension.aac.LiveEvent;

/**
 * The choice made in a {@link RetryDialogFragment}, shared with the screen that showed it:
 * positive (retry), negative (give up), and close, which follows either button.
 */
public class RetryViewModel extends RetryDialogViewModel {

    private final LiveEvent<Boolean> closeEvent = new LiveEvent<>();

    public RetryViewModel(Application application) {
        super(application);
    }

    public LiveEvent<Boolean> getCloseEvent() {
        return closeEvent;
    }

    public void positive() {
        getPositiveEvent().setValue(true);
        closeEvent.setValue(true);
    }

    public void negative() {
        getNegativeEvent().setValue(true);
        closeEvent.setValue(true);
    }
}
