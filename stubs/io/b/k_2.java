// Stand-in: io.reactivex.Maybe under its obfuscated name io.b.k_2 (older ProGuard build); hands on to
// RxJava 2.
package io.b;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.BiFunction;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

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

    /** empty() */
    public static <T> k_2<T> a() {
        return of(Maybe.<T>empty());
    }

    /** just(item) */
    public static <T> k_2<T> a(T item) {
        return of(Maybe.just(item));
    }

    /** timer(delay, unit) */
    public static k_2<Long> a(long delay, TimeUnit unit) {
        return of(Maybe.timer(delay, unit));
    }

    /** zip(s1, s2, zipper) */
    public static <T1, T2, R> k_2<R> a(MaybeSource<? extends T1> s1, MaybeSource<? extends T2> s2,
                                       BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return of(Maybe.zip(s1, s2, zipper));
    }

    /** fromCallable(callable) */
    public static <T> k_2<T> b(Callable<? extends T> callable) {
        return of(Maybe.fromCallable(callable));
    }

    /** flatMap(mapper) */
    public final <R> k_2<R> b(io.reactivex.functions.Function<? super T, ? extends MaybeSource<? extends R>> mapper) {
        return of(flatMap(mapper));
    }

    /**
     * doOnSubscribe(onSubscribe), handing the subscription on under its old name. The callers cast
     * their consumer to io.reactivex.functions.Consumer; the parameter is an Object so that an uncast lambda still picks
     * the flatMap overload above.
     */
    @SuppressWarnings("unchecked")
    public final k_2<T> b(Object onSubscribe) {
        io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> consumer = (io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>) onSubscribe;
        return of(doOnSubscribe(consumer));
    }

    /** doOnEvent(onEvent) */
    public final k_2<T> a(io.reactivex.functions.BiConsumer<? super T, ? super Throwable> onEvent) {
        return of(doOnEvent(onEvent));
    }

    /** subscribe(onSuccess, onError) */
    public final io.reactivex.disposables.Disposable a(io.reactivex.functions.Consumer<? super T> onSuccess,
                              io.reactivex.functions.Consumer<? super Throwable> onError) {
        return subscribe(onSuccess, onError);
    }

    /** doOnError(onError) */
    public final k_2<T> a(io.reactivex.functions.Consumer<? super Throwable> onError) {
        return of(doOnError(onError));
    }

    /**
     * onErrorResumeNext(next). The parameter is a Maybe, not a MaybeSource, so that a one-argument
     * lambda still picks the flatMap overload.
     */
    public final k_2<T> b(Maybe<? extends T> next) {
        return of(onErrorResumeNext(next));
    }

    /** map(mapper) */
    public final <R> k_2<R> d(io.reactivex.functions.Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    /** subscribe(onSuccess) */
    public final io.reactivex.disposables.Disposable d(io.reactivex.functions.Consumer<? super T> onSuccess) {
        return subscribe(onSuccess);
    }

    /** doOnSuccess(onSuccess) */
    public final k_2<T> c(io.reactivex.functions.Consumer<? super T> onSuccess) {
        return of(doOnSuccess(onSuccess));
    }

    /** subscribeOn(scheduler) */
    public final k_2<T> b(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe((MaybeObserver<T>) observer);
    }
}
