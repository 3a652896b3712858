// Stand-in: io.reactivex.schedulers.Schedulers under its obfuscated name g.a.l0.a_2; hands on to RxJava 2.
package g.a.l0;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

public final class a_2 {

    private a_2() {
    }

    /** computation() */
    public static Scheduler a() {
        return Schedulers.computation();
    }

    /** from(executor) */
    public static Scheduler b(Executor executor) {
        return Schedulers.from(executor);
    }

    /** io() */
    public static Scheduler c() {
        return Schedulers.io();
    }
}
