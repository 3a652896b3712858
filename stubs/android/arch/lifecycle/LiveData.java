// Stand-in for android.arch.lifecycle.LiveData (the old arch name). Values of this type are made by
// android.arch.lifecycle.Transformations here, so it is an androidx MediatorLiveData (itself an androidx LiveData).
package android.arch.lifecycle;

import androidx.lifecycle.MediatorLiveData;

public class LiveData<T> extends MediatorLiveData<T> {
}
