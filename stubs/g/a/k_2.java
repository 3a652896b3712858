// Stand-in: io.reactivex.Maybe under its obfuscated name g.a.k_2; hands on to RxJava 2.
package g.a;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.BooleanSupplier;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import org.reactivestreams.Publisher;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Wraps any MaybeSource and forwards each subscription to it, so a k_2 acts as the Maybe it holds.
 * The renamed factories and operators call the real RxJava 2 methods and pass stream results back
 * through of, w.of or f_2.of. The blocking getters and subscribe variants return plain values or
 * Disposables.
 */
public class k_2<T> extends Maybe<T> {

    private final MaybeSource<T> source;

    protected k_2(MaybeSource<T> source) {
        this.source = source;
    }

    /** Wraps a real Maybe (or any source) so the obfuscated operators can follow. */
    @SuppressWarnings("unchecked")
    public static <T> k_2<T> of(MaybeSource<? extends T> source) {
        // Unlike Maybe.wrap, of does not reject a null source up front and runs no RxJavaPlugins
        // assembly hook; a null source fails only at subscription, with a NullPointerException.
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

    // ---- static factories ----

    /** defer(supplier) */
    public static <T> k_2<T> j(Callable<? extends MaybeSource<? extends T>> supplier) {
        return of(Maybe.defer(supplier));
    }

    /** empty() */
    public static <T> k_2<T> q() {
        return of(Maybe.<T>empty());
    }

    /** error(throwable) */
    public static <T> k_2<T> r(Throwable error) {
        return of(Maybe.<T>error(error));
    }

    /** fromCallable(callable) */
    public static <T> k_2<T> v(Callable<? extends T> callable) {
        return of(Maybe.fromCallable(callable));
    }

    /** just(item) */
    public static <T> k_2<T> w(T item) {
        return of(Maybe.just(item));
    }

    /** zip(s1, s2, zipper) */
    public static <T1, T2, R> k_2<R> U(MaybeSource<? extends T1> s1, MaybeSource<? extends T2> s2,
                                       BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return of(Maybe.zip(s1, s2, zipper));
    }

    /** timer(delay, unit) */
    public static k_2<Long> P(long delay, TimeUnit unit) {
        return of(Maybe.timer(delay, unit));
    }

    // ---- operators ----

    /** blockingGet() */
    public final T d() {
        return blockingGet();
    }

    /** blockingGet(defaultValue) */
    public final T e(T defaultValue) {
        return blockingGet(defaultValue);
    }

    /** compose(transformer) */
    public final <R> k_2<R> g(io.reactivex.MaybeTransformer<? super T, ? extends R> transformer) {
        return of(compose(transformer));
    }

    /** concatMap(mapper) */
    public final <R> k_2<R> h(Function<? super T, ? extends MaybeSource<? extends R>> mapper) {
        return of(concatMap(mapper));
    }

    /** doAfterTerminate(onAfterTerminate) */
    public final k_2<T> k(Action onAfterTerminate) {
        return of(doAfterTerminate(onAfterTerminate));
    }

    /** doFinally(onFinally) */
    public final k_2<T> l(Action onFinally) {
        return of(doFinally(onFinally));
    }

    /** doOnError(onError) */
    public final k_2<T> m(Consumer<? super Throwable> onError) {
        return of(doOnError(onError));
    }

    /** doOnEvent(onEvent) */
    public final k_2<T> n(BiConsumer<? super T, ? super Throwable> onEvent) {
        return of(doOnEvent(onEvent));
    }

    /** doOnSubscribe(onSubscribe) */
    public final k_2<T> o(Consumer<? super io.reactivex.disposables.Disposable> onSubscribe) {
        return of(doOnSubscribe(onSubscribe));
    }

    /** doOnSuccess(onSuccess) */
    public final k_2<T> p(Consumer<? super T> onSuccess) {
        return of(doOnSuccess(onSuccess));
    }

    /** filter(predicate) */
    public final k_2<T> s(Predicate<? super T> predicate) {
        return of(filter(predicate));
    }

    /** flatMap(mapper) */
    public final <R> k_2<R> t(Function<? super T, ? extends MaybeSource<? extends R>> mapper) {
        return of(flatMap(mapper));
    }

    /** flatMapSingle(mapper) */
    public final <R> w<R> u(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return w.of(flatMapSingle(mapper));
    }

    /** map(mapper) */
    public final <R> k_2<R> x(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    /** observeOn(scheduler) */
    public final k_2<T> y(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** onErrorResumeNext(next) */
    public final k_2<T> z(MaybeSource<? extends T> next) {
        return of(onErrorResumeNext(next));
    }

    /** onErrorResumeNext(resumeFunction) */
    public final k_2<T> A(Function<? super Throwable, ? extends MaybeSource<? extends T>> resumeFunction) {
        return of(onErrorResumeNext(resumeFunction));
    }

    /** onErrorReturnItem(item) */
    public final k_2<T> C(T item) {
        return of(onErrorReturnItem(item));
    }

    /** repeatUntil(stop) */
    public final f_2<T> D(BooleanSupplier stop) {
        return f_2.of(repeatUntil(stop));
    }

    /** retryWhen(handler) */
    public final k_2<T> E(Function<? super f_2<Throwable>, ? extends Publisher<?>> handler) {
        return of(retryWhen(errors -> handler.apply(f_2.of(errors))));
    }

    /** subscribe() */
    public final io.reactivex.disposables.Disposable F() {
        return subscribe();
    }

    /** subscribe(onSuccess) */
    public final io.reactivex.disposables.Disposable G(Consumer<? super T> onSuccess) {
        return subscribe(onSuccess);
    }

    /** subscribe(onSuccess, onError) */
    public final io.reactivex.disposables.Disposable H(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return subscribe(onSuccess, onError);
    }

    /** subscribeOn(scheduler) */
    public final k_2<T> K(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** toFlowable() */
    public final f_2<T> R() {
        return f_2.of(toFlowable());
    }

    /** toSingle() */
    public final w<T> S() {
        return w.of(toSingle());
    }
}
