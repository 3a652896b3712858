// Stand-in: io.reactivex.disposables.CompositeDisposable under its obfuscated name g.a.d0.b_2; hands on to
// RxJava 2. The members live in g.a.d0.CompositeDisposable (the half-renamed name of the same class).
package g.a.d0;

public class b_2 extends CompositeDisposable {

    public b_2() {
    }
}
