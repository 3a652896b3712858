// Stand-in: io.reactivex.disposables.Disposables under its half-renamed name g.a.d0.Disposables (also the
// base of g.a.d0.d_2); hands on to RxJava 2.
package g.a.d0;

public class Disposables {

    protected Disposables() {
    }

    /** disposed() */
    public static c_2 a() {
        return c_2.of(io.reactivex.disposables.Disposables.disposed());
    }
}
