/*
 * Holds the library screen's push-data event stream and returns it through a getter; the field
 * gets no value here, so it stays null until something outside the constructor assigns it.
 */
package io.fennotor.presentation.library;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

public class LibraryViewModel extends AndroidViewModel {

    EventLiveData<PushData> pushData;

    public EventLiveData<PushData> getPushData() {
        return pushData;
    }

    public LibraryViewModel(Application application) {
        super(application);
    }
}
