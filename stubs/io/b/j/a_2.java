// Stand-in: io.reactivex.schedulers.Schedulers under its obfuscated name io.b.j.a_2 (older ProGuard build);
// hands on to RxJava 2.
package io.b.j;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {

    private a_2() {
    }

    /** io() */
    public static Scheduler b() {
        return Schedulers.io();
    }
}
