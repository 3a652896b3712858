/*
 * Holds the settings and one-shot events of a progress popup. The title, maximum and start index
 * are set together through setProgressInfo, and the view model exposes progress and dismiss
 * events. saveState and restoreState write and read the three settings under fixed Bundle keys, so
 * a restore only recovers what a save wrote under the same keys.
 */
package io.fennotor.imagepicker.popup.progress;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import android.os.Bundle;

import io.fennotor.extension.aac.LiveEvent;

public class ProgressCountingViewModel extends AndroidViewModel {

    private String title;
    private int max;
    private int startIndex;

    /**
     * Carries Integer progress values to observers as one-shot events.
     */
    private LiveEvent<Integer> progress = new LiveEvent<>();
    private LiveEvent<Boolean> cancelEvent = new LiveEvent<>();
    private LiveEvent<Boolean> dismissEvent = new LiveEvent<>();

    public ProgressCountingViewModel(Application application) {
        super(application);
    }

    public LiveEvent<Integer> getProgress() {
        return progress;
    }

    public LiveEvent<Boolean> getDismissEvent() {
        return dismissEvent;
    }

    public String getTitle() {
        return title;
    }

    public int getMax() {
        return max;
    }

    public int getStartIndex() {
        return startIndex;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Stores all three values as given, with no range check, so a start index above max is kept
     * unchanged.
     */
    public void setProgressInfo(String title, int max, int startIndex) {
        this.title = title;
        this.max = max;
        this.startIndex = startIndex;
    }

    void reset() {

    }

    /**
     * These keys must stay identical to the ones read in restoreState.
     */
    public void saveState(Bundle outState) {
        outState.putString("progress-title", title);
        outState.putInt("progress-max", max);
        outState.putInt("progress-start-index", startIndex);
    }

    public void restoreState(Bundle savedInstanceState) {
        // Missing keys fall back to defaults, so restoring from an empty Bundle gives title "",
        // max 0 and startIndex 0.
        title = savedInstanceState.getString("progress-title", "");
        max = savedInstanceState.getInt("progress-max", 0);
        startIndex = savedInstanceState.getInt("progress-start-index", 0);
    }
}
