// Stand-in: io.reactivex.Single under its obfuscated name g.a.w; hands on to RxJava 2.
// The operators live in g.a.Single (the half-renamed name of the same class) and return g.a.w.
package g.a;

import io.reactivex.SingleSource;

public class w<T> extends Single<T> implements io.b.z<T> {

    protected w(SingleSource<T> source) {
        super(source);
    }

    /** Wraps a real Single (or any source) so the obfuscated operators can follow. */
    @SuppressWarnings("unchecked")
    public static <T> w<T> of(SingleSource<? extends T> source) {
        if (source instanceof w) {
            return (w<T>) source;
        }
        return new w<>((SingleSource<T>) source);
    }
}
