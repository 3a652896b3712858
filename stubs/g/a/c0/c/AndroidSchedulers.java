// Stand-in: io.reactivex.android.schedulers.AndroidSchedulers under its half-renamed name
// g.a.c0.c.AndroidSchedulers; hands on to RxAndroid.
package g.a.c0.c;

import g.a.v;

public final class AndroidSchedulers {

    private AndroidSchedulers() {
    }

    public static v mainThread() {
        return a_2.b();
    }
}
