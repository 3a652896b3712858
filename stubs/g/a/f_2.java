// Stand-in: io.reactivex.Flowable under its obfuscated name g.a.f_2; hands on to RxJava 2. Carries both
// the real and the obfuscated member names the code calls.
package g.a;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Scheduler;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function6;
import io.reactivex.functions.Predicate;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class f_2<T> extends io.reactivex.Flowable<T> implements l.d.a_2<T> {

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

    // ---- static factories ----

    /** combineLatest(s1, s2, combiner) */
    public static <T1, T2, R> f_2<R> l(Publisher<? extends T1> s1, Publisher<? extends T2> s2,
                                       BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return f_2.of(io.reactivex.Flowable.combineLatest(s1, s2, combiner));
    }

    /** combineLatest(s1, s2, s3, combiner) */
    public static <T1, T2, T3, R> f_2<R> m(Publisher<? extends T1> s1, Publisher<? extends T2> s2,
                                           Publisher<? extends T3> s3,
                                           Function3<? super T1, ? super T2, ? super T3, ? extends R> combiner) {
        return f_2.of(io.reactivex.Flowable.combineLatest(s1, s2, s3, combiner));
    }

    /** combineLatest(s1, ..., s6, combiner) */
    public static <T1, T2, T3, T4, T5, T6, R> f_2<R> n(Publisher<? extends T1> s1, Publisher<? extends T2> s2,
                                                       Publisher<? extends T3> s3, Publisher<? extends T4> s4,
                                                       Publisher<? extends T5> s5, Publisher<? extends T6> s6,
                                                       Function6<? super T1, ? super T2, ? super T3, ? super T4,
                                                               ? super T5, ? super T6, ? extends R> combiner) {
        return f_2.of(io.reactivex.Flowable.combineLatest(s1, s2, s3, s4, s5, s6, combiner));
    }

    /** concat(s1, s2) */
    public static <T> f_2<T> q(Publisher<? extends T> s1, Publisher<? extends T> s2) {
        return f_2.of(io.reactivex.Flowable.concat(s1, s2));
    }

    /** empty() */
    public static <T> f_2<T> K() {
        return f_2.of(io.reactivex.Flowable.<T>empty());
    }

    /** error(throwable) */
    public static <T> f_2<T> L(Throwable error) {
        return f_2.of(io.reactivex.Flowable.<T>error(error));
    }

    /** fromCallable(callable) */
    public static <T> f_2<T> W(Callable<? extends T> callable) {
        return f_2.of(io.reactivex.Flowable.fromCallable(callable));
    }

    /** fromIterable(items) */
    public static <T> f_2<T> X(Iterable<? extends T> items) {
        return f_2.of(io.reactivex.Flowable.fromIterable(items));
    }

    /** just(item) */
    public static <T> f_2<T> Z(T item) {
        return f_2.of(io.reactivex.Flowable.just(item));
    }

    /** range(start, count) */
    public static f_2<Integer> j0(int start, int count) {
        return f_2.of(io.reactivex.Flowable.range(start, count));
    }

    /** timer(delay, unit) */
    public static f_2<Long> H0(long delay, TimeUnit unit) {
        return f_2.of(io.reactivex.Flowable.timer(delay, unit));
    }

    /** zip(s1, s2, zipper) */
    public static <T1, T2, R> f_2<R> M0(Publisher<? extends T1> s1, Publisher<? extends T2> s2,
                                        BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return f_2.of(io.reactivex.Flowable.zip(s1, s2, zipper));
    }

    /** zip(s1, s2, s3, zipper) */
    public static <T1, T2, T3, R> f_2<R> N0(Publisher<? extends T1> s1, Publisher<? extends T2> s2,
                                            Publisher<? extends T3> s3,
                                            Function3<? super T1, ? super T2, ? super T3, ? extends R> zipper) {
        return f_2.of(io.reactivex.Flowable.zip(s1, s2, s3, zipper));
    }

    /** zip(s1, s2, s3, s4, zipper) */
    public static <T1, T2, T3, T4, R> f_2<R> O0(Publisher<? extends T1> s1, Publisher<? extends T2> s2,
                                                Publisher<? extends T3> s3, Publisher<? extends T4> s4,
                                                io.reactivex.functions.Function4<? super T1, ? super T2, ? super T3, ? super T4, ? extends R> zipper) {
        return f_2.of(io.reactivex.Flowable.zip(s1, s2, s3, s4, zipper));
    }

    // ---- operators ----

    /** blockingFirst() */
    public final T f() {
        return blockingFirst();
    }

    /**
     * getValue(), as a processor's: the item at hand, that is the first one that comes within a
     * moment (a cached query being read), else null; it does not wait on for a later one.
     */
    public final T getValue() {
        // Unlike a BehaviorProcessor's getValue, which reads the held value without subscribing,
        // this subscribes anew, so any upstream work runs again. It blocks the calling thread for
        // up to one second and gives the first item, not the latest. It returns null when nothing
        // arrives in that second or the source completes empty, and it rethrows an upstream error.
        return take(1, TimeUnit.SECONDS).firstElement().blockingGet();
    }

    /** blockingFirst(defaultItem) */
    public final T g(T defaultItem) {
        return blockingFirst(defaultItem);
    }

    /** compose(transformer) */
    public final <R> f_2<R> p(io.reactivex.FlowableTransformer<? super T, ? extends R> transformer) {
        return f_2.of(compose(transformer));
    }

    /** concatMap(mapper) */
    public final <R> f_2<R> t(Function<? super T, ? extends Publisher<? extends R>> mapper) {
        return f_2.of(concatMap(mapper));
    }

    /** debounce(timeout, unit) */
    public final f_2<T> w(long timeout, TimeUnit unit) {
        return f_2.of(debounce(timeout, unit));
    }

    /** defaultIfEmpty(defaultItem) */
    public final f_2<T> y(T defaultItem) {
        return f_2.of(defaultIfEmpty(defaultItem));
    }

    /** distinctUntilChanged() */
    public final f_2<T> z() {
        return f_2.of(distinctUntilChanged());
    }

    /** distinctUntilChanged(keySelector) */
    public final <K> f_2<T> A(Function<? super T, K> keySelector) {
        return f_2.of(distinctUntilChanged(keySelector));
    }

    /** doFinally(onFinally) */
    public final f_2<T> B(io.reactivex.functions.Action onFinally) {
        return f_2.of(doFinally(onFinally));
    }

    /** doOnError(onError) */
    public final f_2<T> E(Consumer<? super Throwable> onError) {
        return f_2.of(doOnError(onError));
    }

    /** doOnNext(onNext) */
    public final f_2<T> G(Consumer<? super T> onNext) {
        return f_2.of(doOnNext(onNext));
    }

    /** doOnSubscribe(onSubscribe) */
    public final f_2<T> H(Consumer<? super Subscription> onSubscribe) {
        return f_2.of(doOnSubscribe(onSubscribe));
    }

    /** filter(predicate) */
    public final f_2<T> N(Predicate<? super T> predicate) {
        return f_2.of(filter(predicate));
    }

    /** firstElement() */
    public final k_2<T> O() {
        return k_2.of(firstElement());
    }

    /** firstOrError() */
    public final w<T> P() {
        return w.of(firstOrError());
    }

    /** flatMap(mapper) */
    public final <R> f_2<R> Q(Function<? super T, ? extends Publisher<? extends R>> mapper) {
        return f_2.of(flatMap(mapper));
    }

    /** flatMapMaybe(mapper) */
    public final <R> f_2<R> S(Function<? super T, ? extends io.reactivex.MaybeSource<? extends R>> mapper) {
        return f_2.of(flatMapMaybe(mapper));
    }

    /** flatMapSingle(mapper) */
    public final <R> f_2<R> U(Function<? super T, ? extends io.reactivex.SingleSource<? extends R>> mapper) {
        return f_2.of(flatMapSingle(mapper));
    }

    /** map(mapper) */
    public final <R> f_2<R> a0(Function<? super T, ? extends R> mapper) {
        return f_2.of(map(mapper));
    }

    /** observeOn(scheduler) */
    public final f_2<T> b0(Scheduler scheduler) {
        return f_2.of(observeOn(scheduler));
    }

    /** onErrorResumeNext(resumeFunction) */
    public final f_2<T> h0(Function<? super Throwable, ? extends Publisher<? extends T>> resumeFunction) {
        return f_2.of(onErrorResumeNext(resumeFunction));
    }

    /** onErrorResumeNext(next) */
    public final f_2<T> i0(Publisher<? extends T> next) {
        return f_2.of(onErrorResumeNext(next));
    }

    /** repeat() */
    public final f_2<T> k0() {
        return f_2.of(repeat());
    }

    /** retryWhen(handler) */
    public final f_2<T> n0(Function<? super f_2<Throwable>, ? extends Publisher<?>> handler) {
        return f_2.of(retryWhen(errors -> handler.apply(f_2.of(errors))));
    }

    /** singleOrError() */
    public final w<T> r0() {
        return w.of(singleOrError());
    }

    /** startWith(other) */
    public final f_2<T> t0(Publisher<? extends T> other) {
        return f_2.of(startWith(other));
    }

    /** subscribe() */
    public final io.reactivex.disposables.Disposable u0() {
        return subscribe();
    }

    /** subscribe(onNext) */
    public final io.reactivex.disposables.Disposable v0(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    /** subscribe(onNext, onError) */
    public final io.reactivex.disposables.Disposable w0(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }

    /** subscribeOn(scheduler) */
    public final f_2<T> A0(Scheduler scheduler) {
        return f_2.of(subscribeOn(scheduler));
    }

    /** takeUntil(other) */
    public final <U> f_2<T> D0(Publisher<U> other) {
        return f_2.of(takeUntil(other));
    }

    /** throttleFirst(window, unit) */
    public final f_2<T> E0(long window, TimeUnit unit) {
        return f_2.of(throttleFirst(window, unit));
    }

    /** toList() */
    public final w<java.util.List<T>> J0() {
        return w.of(toList());
    }

    /** toObservable() */
    public final p<T> K0() {
        return p.of(toObservable());
    }

    /** withLatestFrom(other, combiner) */
    public final <U, R> f_2<R> L0(Publisher<? extends U> other, BiFunction<? super T, ? super U, ? extends R> combiner) {
        return f_2.of(withLatestFrom(other, combiner));
    }
}
