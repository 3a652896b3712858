// Stand-in: io.reactivex.disposables.Disposable under its half-renamed name g.a.d0.Disposable (also the
// base of g.a.d0.c_2); hands on to RxJava 2 with both the real and the obfuscated member names.
package g.a.d0;

public interface Disposable extends io.reactivex.disposables.Disposable {

    /** isDisposed() */
    default boolean g() {
        return isDisposed();
    }
}
