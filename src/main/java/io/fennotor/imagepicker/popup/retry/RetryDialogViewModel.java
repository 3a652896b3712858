/*
 * Keeps the texts of a retry dialog (a title, a subtitle and two button labels) along with
 * one-shot events for the negative and positive buttons. The texts are set only through
 * restoreState, which reads them from a Bundle. saveState writes back only the texts that are
 * non-empty, so after a save and restore, a null or empty text comes back as "".
 */
package io.fennotor.imagepicker.popup.retry;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import android.os.Bundle;

import io.fennotor.extension.aac.LiveEvent;

import org.apache.commons.lang3.StringUtils;

public class RetryDialogViewModel extends AndroidViewModel {

    /**
     * Stays null until restoreState runs, so every text getter returns null before that call.
     */
    private String title = null;
    private String subtitle = null;
    private String negativeLabel = null;
    private String positiveLabel = null;

    /**
     * Published for the negative button and observed through getNegativeEvent.
     */
    private LiveEvent<Boolean> negativeEvent = new LiveEvent<>();
    private LiveEvent<Boolean> positiveEvent = new LiveEvent<>();

    public RetryDialogViewModel(Application application) {
        super(application);
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getNegativeLabel() {
        return negativeLabel;
    }

    public String getPositiveLabel() {
        return positiveLabel;
    }

    public LiveEvent<Boolean> getNegativeEvent() {
        return negativeEvent;
    }

    public LiveEvent<Boolean> getPositiveEvent() {
        return positiveEvent;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public void reset() {

    }

    public void restoreState(Bundle args) {
        // Each missing key yields "" rather than null.
        title = args.getString("key-title", "");
        subtitle = args.getString("key-subtitle", "");
        negativeLabel = args.getString("key-negative", "");
        positiveLabel = args.getString("key-positive", "");
    }

    public void saveState(Bundle outState) {

        // StringUtils.isNotEmpty is false for both null and "", so such a text leaves its key
        // absent. For example, a subtitle of "" is not written and reads back as "" through the
        // default.
        if (StringUtils.isNotEmpty(title)) {
            outState.putString("key-title", title);
        }
        if (StringUtils.isNotEmpty(subtitle)) {
            outState.putString("key-subtitle", subtitle);
        }
        if (StringUtils.isNotEmpty(negativeLabel)) {
            outState.putString("key-negative", negativeLabel);
        }
        if (StringUtils.isNotEmpty(positiveLabel)) {
            outState.putString("key-positive", positiveLabel);
        }
    }
}
