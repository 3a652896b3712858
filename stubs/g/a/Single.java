// Stand-in: io.reactivex.Single under its half-renamed name g.a.Single (also the base of g.a.w);
// hands on to RxJava 2. Carries both the real and the obfuscated member names the code calls.
package g.a;

import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;

import org.reactivestreams.Publisher;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class Single<T> extends io.reactivex.Single<T> {

    private final SingleSource<T> source;

    protected Single(SingleSource<T> source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe((SingleObserver<T>) observer);
    }

    // ---- static factories ----

    /** create(source), under its real name (the half-renamed callers use it); returns g.a.w. */
    public static <T> w<T> create(io.reactivex.SingleOnSubscribe<T> source) {
        // This static method hides RxJava's Single.create, so a call written through g.a.Single
        // binds here and gets back the wrapper type w; the just, wrap and error factories below
        // hide RxJava's statics the same way, and the chain inside is still RxJava's own.
        return w.of(io.reactivex.Single.create(source));
    }

    /** just(item), under its real name. */
    public static <T> w<T> just(T item) {
        return w.of(io.reactivex.Single.just(item));
    }

    /** wrap(source), under its real name: a real Single chain back under the obfuscated type. */
    public static <T> w<T> wrap(SingleSource<T> source) {
        return w.of(source);
    }

    /** error(throwable), under its real name. */
    public static <T> w<T> error(Throwable error) {
        return w.of(io.reactivex.Single.<T>error(error));
    }

    /** concat(sources) */
    public static <T> f_2<T> f(Iterable<? extends SingleSource<? extends T>> sources) {
        return f_2.of(io.reactivex.Single.concat(sources));
    }

    /** fromCallable(callable) */
    public static <T> w<T> B(Callable<? extends T> callable) {
        return w.of(io.reactivex.Single.fromCallable(callable));
    }

    /** just(item) */
    public static <T> w<T> C(T item) {
        return w.of(io.reactivex.Single.just(item));
    }

    /** timer(delay, unit) */
    public static w<Long> P(long delay, TimeUnit unit) {
        return w.of(io.reactivex.Single.timer(delay, unit));
    }

    /** error(throwable) */
    public static <T> w<T> v(Throwable error) {
        return w.of(io.reactivex.Single.<T>error(error));
    }

    /** error(supplier) */
    public static <T> w<T> w(Callable<? extends Throwable> errorSupplier) {
        return w.of(io.reactivex.Single.<T>error(errorSupplier));
    }

    /** zip(s1, s2, s3, zipper) */
    public static <T1, T2, T3, R> w<R> W(SingleSource<? extends T1> s1, SingleSource<? extends T2> s2,
                                         SingleSource<? extends T3> s3,
                                         Function3<? super T1, ? super T2, ? super T3, ? extends R> zipper) {
        return w.of(io.reactivex.Single.zip(s1, s2, s3, zipper));
    }

    /** zip(s1, s2, zipper) */
    public static <T1, T2, R> w<R> X(SingleSource<? extends T1> s1, SingleSource<? extends T2> s2,
                                     BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return w.of(io.reactivex.Single.zip(s1, s2, zipper));
    }

    // ---- operators ----

    /** blockingGet() */
    public final T d() {
        return blockingGet();
    }

    /** compose(transformer) */
    public final <R> w<R> e(io.reactivex.SingleTransformer<? super T, ? extends R> transformer) {
        return w.of(compose(transformer));
    }

    /** delay(time, unit) */
    public final w<T> j(long time, TimeUnit unit) {
        return w.of(delay(time, unit));
    }

    /** delaySubscription(time, unit) */
    public final w<T> l(long time, TimeUnit unit) {
        return w.of(delaySubscription(time, unit));
    }

    /** doAfterSuccess(onAfterSuccess) */
    public final w<T> o(Consumer<? super T> onAfterSuccess) {
        return w.of(doAfterSuccess(onAfterSuccess));
    }

    /** doFinally(onFinally) */
    public final w<T> p(Action onFinally) {
        return w.of(doFinally(onFinally));
    }

    /** filter(predicate) */
    public final k_2<T> x(Predicate<? super T> predicate) {
        return k_2.of(filter(predicate));
    }

    /** flatMapMaybe(mapper) */
    public final <R> k_2<R> z(Function<? super T, ? extends MaybeSource<? extends R>> mapper) {
        return k_2.of(flatMapMaybe(mapper));
    }

    /** flatMapPublisher(mapper) */
    public final <R> f_2<R> A(Function<? super T, ? extends Publisher<? extends R>> mapper) {
        return f_2.of(flatMapPublisher(mapper));
    }

    /** observeOn(scheduler) */
    public final w<T> E(Scheduler scheduler) {
        return w.of(observeOn(scheduler));
    }

    /** takeUntil(other) */
    public final <E> w<T> O(Publisher<E> other) {
        return w.of(takeUntil(other));
    }

    /** map(mapper) */
    public final <R> w<R> D(Function<? super T, ? extends R> mapper) {
        return w.of(map(mapper));
    }

    /** onErrorResumeNext(resumeSingleInCaseOfError) */
    public final w<T> F(SingleSource<? extends T> resume) {
        // Accepts any SingleSource, where RxJava 2's onErrorResumeNext overload takes only a
        // Single; Single.wrap bridges the two by passing a Single through as it is and wrapping
        // any other source.
        return w.of(onErrorResumeNext(io.reactivex.Single.wrap(resume)));
    }

    /** onErrorResumeNext(resumeFunctionInCaseOfError) */
    public final w<T> G(Function<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction) {
        return w.of(onErrorResumeNext(resumeFunction));
    }

    /** retryWhen(handler) */
    public final w<T> I(Function<? super f_2<Throwable>, ? extends Publisher<?>> handler) {
        return w.of(retryWhen(errors -> handler.apply(f_2.of(errors))));
    }

    /** subscribe() */
    public final io.reactivex.disposables.Disposable J() {
        return subscribe();
    }

    /** subscribe(onSuccess) */
    public final io.reactivex.disposables.Disposable K(Consumer<? super T> onSuccess) {
        return subscribe(onSuccess);
    }

    /** subscribe(onSuccess, onError) */
    public final io.reactivex.disposables.Disposable L(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return subscribe(onSuccess, onError);
    }

    /** subscribe(onSuccess, onError) under the older build's name a (LoginViewModel). */
    public final io.reactivex.disposables.Disposable a(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return L(onSuccess, onError);
    }

    /** subscribeOn(scheduler) */
    public final w<T> N(Scheduler scheduler) {
        return w.of(subscribeOn(scheduler));
    }

    /** toFlowable() */
    public final f_2<T> R() {
        return f_2.of(toFlowable());
    }

    /** toObservable() */
    public final p<T> T() {
        return p.of(toObservable());
    }

    /** toMaybe() */
    public final k_2<T> S() {
        return k_2.of(toMaybe());
    }

    /** doOnError(onError) */
    public final w<T> r(Consumer<? super Throwable> onError) {
        return w.of(doOnError(onError));
    }

    /** doOnEvent(onEvent) */
    public final w<T> s(BiConsumer<? super T, ? super Throwable> onEvent) {
        return w.of(doOnEvent(onEvent));
    }

    /** doOnSubscribe(onSubscribe) */
    public final w<T> t(Consumer<? super io.reactivex.disposables.Disposable> onSubscribe) {
        return w.of(doOnSubscribe(onSubscribe));
    }

    /** doOnSuccess(onSuccess) */
    public final w<T> u(Consumer<? super T> onSuccess) {
        return w.of(doOnSuccess(onSuccess));
    }

    /** flatMap(mapper) */
    public final <R> w<R> y(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return w.of(flatMap(mapper));
    }
}
