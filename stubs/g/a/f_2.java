// Stand-in: io.reactivex.Flowable under its obfuscated name g.a.f_2; hands on to RxJava 2.
// The operators live in g.a.Flowable (the half-renamed name of the same class) and return g.a.f_2.
package g.a;

import org.reactivestreams.Publisher;

public class f_2<T> extends Flowable<T> {

    protected f_2(Publisher<T> source) {
        super(source);
    }

    /** Wraps a real Flowable (or any publisher) so the obfuscated operators can follow. */
    @SuppressWarnings("unchecked")
    public static <T> f_2<T> of(Publisher<? extends T> source) {
        if (source instanceof f_2) {
            return (f_2<T>) source;
        }
        return new f_2<>((Publisher<T>) source);
    }
}
