// Stand-in: io.reactivex.disposables.Disposables under its obfuscated name g.a.d0.d_2; hands on to RxJava 2.
package g.a.d0;

public final class d_2 {

    private d_2() {
    }

    /** disposed() */
    public static c_2 a() {
        return c_2.of(io.reactivex.disposables.Disposables.disposed());
    }
}
