// Stand-in: io.reactivex.schedulers.Schedulers under its half-renamed name g.a.l0.Schedulers; hands on to
// RxJava 2 with both the real and the obfuscated member names the code calls.
package g.a.l0;

import g.a.v;

public final class Schedulers {

    private Schedulers() {
    }

    /** io() */
    public static v c() {
        return a_2.c();
    }

    public static v io() {
        return a_2.c();
    }
}
