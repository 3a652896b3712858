// Stand-in: io.reactivex.Maybe under its obfuscated name g.a.k_2; hands on to RxJava 2.
package g.a;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class k_2<T> extends Maybe<T> implements m_2<T> {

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

    /** timer(delay, unit) */
    public static k_2<Long> P(long delay, TimeUnit unit) {
        return of(Maybe.timer(delay, unit));
    }

    // ---- operators ----

    /** blockingGet() */
    public final T d() {
        return blockingGet();
    }

    /** compose(transformer) */
    public final <R> k_2<R> g(io.reactivex.MaybeTransformer<? super T, ? extends R> transformer) {
        return of(compose(transformer));
    }

    /** concatMap(mapper) */
    public final <R> k_2<R> h(Function<? super T, ? extends MaybeSource<? extends R>> mapper) {
        return of(concatMap(mapper));
    }

    /** flatMap(mapper) */
    public final <R> k_2<R> t(Function<? super T, ? extends MaybeSource<? extends R>> mapper) {
        return of(flatMap(mapper));
    }

    /** map(mapper) */
    public final <R> k_2<R> x(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    /** observeOn(scheduler) */
    public final k_2<T> y(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** onErrorResumeNext(resumeFunction) */
    public final k_2<T> A(Function<? super Throwable, ? extends MaybeSource<? extends T>> resumeFunction) {
        return of(onErrorResumeNext(resumeFunction));
    }

    /** onErrorReturnItem(item) */
    public final k_2<T> C(T item) {
        return of(onErrorReturnItem(item));
    }

    /** retryWhen(handler) */
    public final k_2<T> E(Function<? super io.reactivex.Flowable<Throwable>, ? extends org.reactivestreams.Publisher<?>> handler) {
        return of(retryWhen(handler));
    }

    /** subscribe(onSuccess, onError) */
    public final g.a.d0.c_2 H(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return g.a.d0.c_2.of(subscribe(onSuccess, onError));
    }

    /** subscribeOn(scheduler) */
    public final k_2<T> K(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }
}
