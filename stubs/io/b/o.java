// Stand-in: io.reactivex.Observable under its obfuscated name io.b.o (older ProGuard build); hands on to
// RxJava 2.
package io.b;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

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

    /** fromIterable(items) */
    public static <T> o<T> a(Iterable<? extends T> items) {
        return of(Observable.fromIterable(items));
    }

    /** just(item) */
    public static <T> o<T> a(T item) {
        return of(Observable.just(item));
    }

    /** combineLatest(s1, s2, combiner) */
    public static <T1, T2, R> o<R> a(ObservableSource<? extends T1> s1, ObservableSource<? extends T2> s2,
                                     BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return of(Observable.combineLatest(s1, s2, combiner));
    }

    /** timer(delay, unit) */
    public static o<Long> b(long delay, TimeUnit unit) {
        return of(Observable.timer(delay, unit));
    }

    /** toFlowable(strategy) */
    public final f_2<T> a(io.reactivex.BackpressureStrategy strategy) {
        return f_2.of(toFlowable(strategy));
    }

    /** filter(predicate) */
    public final o<T> a(Predicate<? super T> predicate) {
        return of(filter(predicate));
    }

    /** observeOn(scheduler) */
    public final o<T> a(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** subscribe(onNext, onError) */
    public final io.reactivex.disposables.Disposable a(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }

    /** doOnNext(onNext) */
    public final o<T> b(Consumer<? super T> onNext) {
        return of(doOnNext(onNext));
    }

    /** distinctUntilChanged() */
    public final o<T> c() {
        return of(distinctUntilChanged());
    }

    /** flatMap(mapper) */
    public final <R> o<R> c(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return of(flatMap(mapper));
    }

    /** subscribe(observer) */
    public final void c(Observer<? super T> observer) {
        subscribe(observer);
    }

    /** throttleFirst(window, unit) */
    public final o<T> d(long window, TimeUnit unit) {
        return of(throttleFirst(window, unit));
    }

    /** flatMapMaybe(mapper) */
    public final <R> o<R> d(Function<? super T, ? extends io.reactivex.MaybeSource<? extends R>> mapper) {
        return of(flatMapMaybe(mapper));
    }

    /** subscribe(onNext) */
    public final io.reactivex.disposables.Disposable d(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    /** firstElement() */
    public final k_2<T> e() {
        return k_2.of(firstElement());
    }

    /** firstOrError() */
    public final v<T> f() {
        return v.of(firstOrError());
    }

    /** firstElement(): the current value of a subject, as a Maybe */
    public final k_2<T> h() {
        return k_2.of(firstElement());
    }

    /** map(mapper) */
    public final <R> o<R> f(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    /** distinctUntilChanged() */
    public final o<T> g() {
        return of(distinctUntilChanged());
    }

    /** subscribe() */
    public final io.reactivex.disposables.Disposable p() {
        return subscribe();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe((Observer<T>) observer);
    }
}
