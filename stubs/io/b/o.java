// Stand-in: io.reactivex.Observable under its obfuscated name io.b.o (older ProGuard build); hands on to
// RxJava 2.
package io.b;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class o<T> extends Observable<T> {

    private final ObservableSource<T> source;

    protected o(ObservableSource<T> source) {
        this.source = source;
    }

    /** Wraps a real Observable (or any source) so the obfuscated operators can follow. */
    @SuppressWarnings("unchecked")
    public static <T> o<T> of(ObservableSource<? extends T> source) {
        if (source instanceof o) {
            return (o<T>) source;
        }
        return new o<>((ObservableSource<T>) source);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe((Observer<T>) observer);
    }
}
