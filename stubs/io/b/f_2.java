// Stand-in: io.reactivex.Flowable under its obfuscated name io.b.f_2 (older ProGuard build); hands on to
// RxJava 2.
package io.b;

import io.reactivex.Flowable;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public class f_2<T> extends Flowable<T> {

    private final Publisher<T> source;

    protected f_2(Publisher<T> source) {
        this.source = source;
    }

    /** Wraps a real Flowable (or any publisher) so the obfuscated operators can follow. */
    @SuppressWarnings("unchecked")
    public static <T> f_2<T> of(Publisher<? extends T> source) {
        if (source instanceof f_2) {
            return (f_2<T>) source;
        }
        return new f_2<>((Publisher<T>) source);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe((Subscriber<T>) subscriber);
    }
}
