// Stand-in: io.reactivex.schedulers.Schedulers under its obfuscated name g.a.l0.a_2; hands on to RxJava 2.
package g.a.l0;

import g.a.v;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

public final class a_2 {

    private a_2() {
    }

    /** computation() */
    public static v a() {
        return v.of(Schedulers.computation());
    }

    /** from(executor) */
    public static v b(Executor executor) {
        return v.of(Schedulers.from(executor));
    }

    /** io() */
    public static v c() {
        return v.of(Schedulers.io());
    }
}
