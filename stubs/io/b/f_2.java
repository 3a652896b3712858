// Stand-in: io.reactivex.Flowable under its obfuscated name io.b.f_2 (older ProGuard build); hands on to
// RxJava 2.
package io.b;

import io.reactivex.Flowable;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Wraps any Publisher and forwards each subscription to it, passing operator results back through
 * of.
 */
public class f_2<T> extends Flowable<T> {

    private final Publisher<T> source;

    protected f_2(Publisher<T> source) {
        this.source = source;
    }

    /** Wraps a real Flowable (or any publisher) so the obfuscated operators can follow. */
    @SuppressWarnings("unchecked")
    public static <T> f_2<T> of(Publisher<? extends T> source) {
        // Unlike Flowable.fromPublisher, a null source is not rejected here and fails only at
        // subscription.
        if (source instanceof f_2) {
            return (f_2<T>) source;
        }
        return new f_2<>((Publisher<T>) source);
    }

    /** combineLatest(s1, s2, combiner) */
    public static <T1, T2, R> f_2<R> a(Publisher<? extends T1> s1, Publisher<? extends T2> s2,
                                       BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return of(Flowable.combineLatest(s1, s2, combiner));
    }

    /** zip(s1, s2, zipper) */
    public static <T1, T2, R> f_2<R> b(Publisher<? extends T1> s1, Publisher<? extends T2> s2,
                                       BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return of(Flowable.zip(s1, s2, zipper));
    }

    /** empty() */
    public static <T> f_2<T> b() {
        return of(Flowable.<T>empty());
    }

    /** observeOn(scheduler) */
    public final f_2<T> a(io.reactivex.Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** subscribe(onNext, onError) */
    public final io.reactivex.disposables.Disposable a(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }

    /** flatMap(mapper) */
    /** map(mapper) */
    public final <R> f_2<R> f(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    public final <R> f_2<R> c(Function<? super T, ? extends Publisher<? extends R>> mapper) {
        return of(flatMap(mapper));
    }

    /** debounce(timeout, unit) */
    public final f_2<T> b(long timeout, java.util.concurrent.TimeUnit unit) {
        return of(debounce(timeout, unit));
    }

    /** distinctUntilChanged() */
    public final f_2<T> d() {
        return of(distinctUntilChanged());
    }

    /** subscribe(onNext) */
    public final io.reactivex.disposables.Disposable d(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    /** firstOrError() */
    public final v<T> e() {
        return v.of(firstOrError());
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe((Subscriber<T>) subscriber);
    }
}
