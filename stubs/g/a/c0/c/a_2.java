// Stand-in: io.reactivex.android.schedulers.AndroidSchedulers under its obfuscated name g.a.c0.c.a_2;
// hands on to RxAndroid.
package g.a.c0.c;

import io.reactivex.Scheduler;

public final class a_2 {

    private a_2() {
    }

    /** mainThread() */
    public static Scheduler b() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
