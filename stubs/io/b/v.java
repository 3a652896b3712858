// Stand-in: io.reactivex.Single under its obfuscated name io.b.v (older ProGuard build); hands on to
// RxJava 2.
package io.b;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public class v<T> extends Single<T> implements z<T> {

    private final SingleSource<T> source;

    protected v(SingleSource<T> source) {
        this.source = source;
    }

    /** Wraps a real Single (or any source) so the obfuscated operators can follow. */
    @SuppressWarnings("unchecked")
    public static <T> v<T> of(SingleSource<? extends T> source) {
        if (source instanceof v) {
            return (v<T>) source;
        }
        return new v<>((SingleSource<T>) source);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe((SingleObserver<T>) observer);
    }

    /** just(item) */
    public static <T> v<T> a(T item) {
        return of(Single.just(item));
    }

    /** flatMap(mapper) */
    public final <R> v<R> a(io.reactivex.functions.Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return of(flatMap(mapper));
    }

    /** toMaybe() */
    public final k_2<T> c() {
        return k_2.of(toMaybe());
    }

    /** subscribe(onSuccess, onError) */
    public final io.reactivex.disposables.Disposable a(io.reactivex.functions.Consumer<? super T> onSuccess,
                              io.reactivex.functions.Consumer<? super Throwable> onError) {
        return subscribe(onSuccess, onError);
    }
}
