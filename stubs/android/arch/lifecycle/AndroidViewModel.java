// Stand-in for android.arch.lifecycle.AndroidViewModel (the old arch name); it is androidx.lifecycle.AndroidViewModel.
package android.arch.lifecycle;

import android.app.Application;

public class AndroidViewModel extends androidx.lifecycle.AndroidViewModel {

    public AndroidViewModel(Application application) {
        super(application);
    }
}
