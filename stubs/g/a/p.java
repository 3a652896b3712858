// Stand-in: io.reactivex.Observable under its obfuscated name g.a.p; hands on to RxJava 2.
package g.a;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Wraps any ObservableSource and forwards each subscription to it, so a p acts as the Observable
 * it holds. The renamed factories and operators call the real RxJava 2 methods and pass stream
 * results back through of, k_2.of, w.of or f_2.of. The blocking getters and subscribe variants
 * return plain values, Disposables or nothing.
 */
public class p<T> extends Observable<T> {

    private final ObservableSource<T> source;

    protected p(ObservableSource<T> source) {
        this.source = source;
    }

    /** Wraps a real Observable (or any source) so the obfuscated operators can follow. */
    @SuppressWarnings("unchecked")
    public static <T> p<T> of(ObservableSource<? extends T> source) {
        // Unlike Observable.wrap, of does not reject a null source up front and runs no
        // RxJavaPlugins assembly hook; a null source fails only at subscription, with a
        // NullPointerException.
        if (source instanceof p) {
            return (p<T>) source;
        }
        return new p<>((ObservableSource<T>) source);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe((Observer<T>) observer);
    }

    // ---- static factories ----

    /** combineLatest(s1, s2, s3, f) */
    public static <T1, T2, T3, R> p<R> q(ObservableSource<? extends T1> s1, ObservableSource<? extends T2> s2,
                                         ObservableSource<? extends T3> s3,
                                         Function3<? super T1, ? super T2, ? super T3, ? extends R> f) {
        return of(Observable.combineLatest(s1, s2, s3, f));
    }

    /** combineLatest(s1, s2, f) */
    public static <T1, T2, R> p<R> r(ObservableSource<? extends T1> s1, ObservableSource<? extends T2> s2,
                                     BiFunction<? super T1, ? super T2, ? extends R> f) {
        return of(Observable.combineLatest(s1, s2, f));
    }

    /** empty() */
    public static <T> p<T> R() {
        return of(Observable.<T>empty());
    }

    /** fromCallable(c) */
    public static <T> p<T> e0(Callable<? extends T> callable) {
        return of(Observable.fromCallable(callable));
    }

    /** fromIterable(it) */
    public static <T> p<T> f0(Iterable<? extends T> items) {
        return of(Observable.fromIterable(items));
    }

    /** interval(initialDelay, period, unit) */
    public static p<Long> j0(long initialDelay, long period, TimeUnit unit) {
        return of(Observable.interval(initialDelay, period, unit));
    }

    /** interval(period, unit) */
    public static p<Long> l0(long period, TimeUnit unit) {
        return of(Observable.interval(period, unit));
    }

    /** just(item) */
    public static <T> p<T> m0(T item) {
        return of(Observable.just(item));
    }

    /** merge(s1, s2) */
    public static <T> p<T> o0(ObservableSource<? extends T> s1, ObservableSource<? extends T> s2) {
        return of(Observable.merge(s1, s2));
    }

    /** merge(s1, s2, s3) */
    public static <T> p<T> p0(ObservableSource<? extends T> s1, ObservableSource<? extends T> s2,
                              ObservableSource<? extends T> s3) {
        return of(Observable.merge(s1, s2, s3));
    }

    /** merge(s1, s2, s3, s4) */
    public static <T> p<T> q0(ObservableSource<? extends T> s1, ObservableSource<? extends T> s2,
                              ObservableSource<? extends T> s3, ObservableSource<? extends T> s4) {
        return of(Observable.merge(s1, s2, s3, s4));
    }

    /** timer(delay, unit) */
    public static p<Long> P0(long delay, TimeUnit unit) {
        return of(Observable.timer(delay, unit));
    }

    /** zip(s1, s2, s3, f) */
    public static <T1, T2, T3, R> p<R> X0(ObservableSource<? extends T1> s1, ObservableSource<? extends T2> s2,
                                          ObservableSource<? extends T3> s3,
                                          Function3<? super T1, ? super T2, ? super T3, ? extends R> f) {
        return of(Observable.zip(s1, s2, s3, f));
    }

    // ---- operators ----

    /** blockingFirst() */
    public final T h() {
        return blockingFirst();
    }

    /** blockingFirst(defaultItem) */
    public final T i(T defaultItem) {
        return blockingFirst(defaultItem);
    }

    /** buffer(count) */
    public final p<java.util.List<T>> j(int count) {
        return of(buffer(count));
    }

    /** cast(clazz) */
    public final <U> p<U> n(Class<U> clazz) {
        return of(cast(clazz));
    }

    /** compose(transformer) */
    public final <R> p<R> u(io.reactivex.ObservableTransformer<? super T, ? extends R> transformer) {
        return of(compose(transformer));
    }

    /** concatMap(mapper) */
    public final <R> p<R> y(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return of(concatMap(mapper));
    }

    /** debounce(timeout, unit) */
    public final p<T> B(long timeout, TimeUnit unit) {
        return of(debounce(timeout, unit));
    }

    /** delay(delay, unit) */
    public final p<T> D(long delay, TimeUnit unit) {
        return of(delay(delay, unit));
    }

    /** distinctUntilChanged() */
    public final p<T> F() {
        return of(distinctUntilChanged());
    }

    /** doFinally(onFinally) */
    public final p<T> I(io.reactivex.functions.Action onFinally) {
        return of(doFinally(onFinally));
    }

    /** doOnError(onError) */
    public final p<T> L(Consumer<? super Throwable> onError) {
        return of(doOnError(onError));
    }

    /** doOnNext(consumer) */
    public final p<T> N(Consumer<? super T> onNext) {
        return of(doOnNext(onNext));
    }

    /** filter(predicate) */
    public final p<T> S(Predicate<? super T> predicate) {
        return of(filter(predicate));
    }

    /** firstElement() */
    public final k_2<T> T() {
        return k_2.of(firstElement());
    }

    /** firstOrError() */
    public final w<T> U() {
        return w.of(firstOrError());
    }

    /** flatMap(mapper) */
    public final <R> p<R> V(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return of(flatMap(mapper));
    }

    /** flatMapMaybe(mapper) */
    public final <R> p<R> Z(Function<? super T, ? extends io.reactivex.MaybeSource<? extends R>> mapper) {
        return of(flatMapMaybe(mapper));
    }

    /** flatMapSingle(mapper) */
    public final <R> p<R> b0(Function<? super T, ? extends io.reactivex.SingleSource<? extends R>> mapper) {
        return of(flatMapSingle(mapper));
    }

    /** hide() */
    public final p<T> h0() {
        return of(hide());
    }

    /** map(mapper) */
    public final <R> p<R> n0(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    /** observeOn(scheduler) */
    public final p<T> r0(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** onErrorResumeNext(next) */
    public final p<T> t0(ObservableSource<? extends T> next) {
        return of(onErrorResumeNext(next));
    }

    /** onErrorResumeNext(resumeFunction) */
    public final p<T> u0(Function<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction) {
        return of(onErrorResumeNext(resumeFunction));
    }

    /** retryWhen(handler) */
    public final p<T> w0(Function<? super p<Throwable>, ? extends ObservableSource<?>> handler) {
        return of(retryWhen(errors -> handler.apply(of(errors))));
    }

    /** share() */
    public final p<T> z0() {
        return of(share());
    }

    /** skip(count) */
    public final p<T> C0(long count) {
        return of(skip(count));
    }

    /** subscribe() */
    public final io.reactivex.disposables.Disposable E0() {
        return subscribe();
    }

    /** subscribe(observer): the holders hand their clicks on to an adapter's subject with it. */
    public final void e(Observer<? super T> observer) {
        subscribe(observer);
    }

    /** subscribe(onNext) */
    public final io.reactivex.disposables.Disposable F0(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    /** subscribe(onNext, onError) */
    public final io.reactivex.disposables.Disposable G0(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }

    /** subscribeOn(scheduler) */
    public final p<T> K0(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** take(count) */
    public final p<T> L0(long count) {
        return of(take(count));
    }

    /** throttleFirst(window, unit) */
    public final p<T> M0(long window, TimeUnit unit) {
        return of(throttleFirst(window, unit));
    }

    /** throttleLatest(timeout, unit) */
    public final p<T> O0(long timeout, TimeUnit unit) {
        return of(throttleLatest(timeout, unit));
    }

    /** toFlowable(strategy) */
    public final f_2<T> R0(io.reactivex.BackpressureStrategy strategy) {
        return f_2.of(toFlowable(strategy));
    }

    /** toList() */
    public final w<java.util.List<T>> S0() {
        return w.of(toList());
    }

    /** toMap(keySelector, valueSelector) */
    public final <K, V> w<java.util.Map<K, V>> U0(Function<? super T, ? extends K> keySelector,
                                                 Function<? super T, ? extends V> valueSelector) {
        return w.of(toMap(keySelector, valueSelector));
    }

    /** withLatestFrom(other, combiner) */
    public final <U, R> p<R> V0(ObservableSource<? extends U> other,
                                BiFunction<? super T, ? super U, ? extends R> combiner) {
        return of(withLatestFrom(other, combiner));
    }
}
