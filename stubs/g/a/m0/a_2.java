// Stand-in: io.reactivex.subjects.BehaviorSubject under its obfuscated name g.a.m0.a_2; hands on to a real
// BehaviorSubject. The members live in g.a.m0.BehaviorSubject (the half-renamed name of the same class).
package g.a.m0;

public class a_2<T> extends BehaviorSubject<T> {

    protected a_2(io.reactivex.subjects.BehaviorSubject<T> real) {
        super(real);
    }

    /** create() */
    public static <T> a_2<T> c1() {
        return new a_2<>(io.reactivex.subjects.BehaviorSubject.create());
    }

    /** createDefault(defaultValue) */
    public static <T> a_2<T> d1(T defaultValue) {
        return new a_2<>(io.reactivex.subjects.BehaviorSubject.createDefault(defaultValue));
    }
}
