// Stand-in: io.reactivex.subjects.PublishSubject under its obfuscated name g.a.m0.b_2; hands on to a real
// PublishSubject. The members live in g.a.m0.PublishSubject (the half-renamed name of the same class).
package g.a.m0;

public class b_2<T> extends PublishSubject<T> {

    protected b_2(io.reactivex.subjects.PublishSubject<T> real) {
        super(real);
    }

    /** create() */
    public static <T> b_2<T> c1() {
        return new b_2<>(io.reactivex.subjects.PublishSubject.create());
    }
}
