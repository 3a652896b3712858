// Stand-in: io.reactivex.android.schedulers.AndroidSchedulers under its obfuscated name io.b.a.b.a_2
// (older ProGuard build); hands on to RxAndroid.
package io.b.a.b;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a_2 {

    private a_2() {
    }

    /** mainThread() */
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
