// Stand-in for androidx.lifecycle.AndroidViewModel (obfuscated name androidx.lifecycle.a_2); it is the real one.
package androidx.lifecycle;

import android.app.Application;

public class a_2 extends AndroidViewModel {

    public a_2(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        X();
    }

    /** onCleared: subclasses override this name; the real callback hands on to it. */
    protected void X() {
    }
}
