// Stand-in: io.reactivex.Maybe under its obfuscated name io.b.k_2 (older ProGuard build); hands on to
// RxJava 2.
package io.b;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

public class k_2<T> extends Maybe<T> {

    private final MaybeSource<T> source;

    protected k_2(MaybeSource<T> source) {
        this.source = source;
    }

    /** Wraps a real Maybe (or any source) so the obfuscated operators can follow. */
    @SuppressWarnings("unchecked")
    public static <T> k_2<T> of(MaybeSource<? extends T> source) {
        if (source instanceof k_2) {
            return (k_2<T>) source;
        }
        return new k_2<>((MaybeSource<T>) source);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe((MaybeObserver<T>) observer);
    }
}
