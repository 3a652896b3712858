// Stand-in: io.reactivex.disposables.Disposables under its obfuscated name g.a.d0.d_2; hands on to RxJava 2.
// The members live in g.a.d0.Disposables (the half-renamed name of the same class).
package g.a.d0;

public final class d_2 extends Disposables {

    private d_2() {
    }
}
