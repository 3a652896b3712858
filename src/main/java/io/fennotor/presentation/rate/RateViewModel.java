/*
 * Persists rating state through AppStateManager: markRated sets the rated flag and markPromptShown
 * stores the current time in milliseconds. preferences is assigned after construction, and both
 * methods need it set.
 */
package io.fennotor.presentation.rate;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.fennotor.presentation.AppStateManager;

public class RateViewModel extends AndroidViewModel {

    AppStateManager preferences;

    public RateViewModel(Application application) {
        super(application);
    }

    public void markRated() {
        preferences.ratedPreference().set(true);
    }

    public void markPromptShown() {
        preferences.ratePromptTimePreference().set(System.currentTimeMillis());
    }
}
