// Stand-in: io.reactivex.disposables.Disposables under its obfuscated name io.b.b.d_2 (older ProGuard
// build); hands on to RxJava 2.
package io.b.b;

public final class d_2 {

    private d_2() {
    }

    /** disposed() */
    public static c_2 b() {
        return c_2.of(io.reactivex.disposables.Disposables.disposed());
    }
}
