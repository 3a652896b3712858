// Stand-in: io.reactivex.Completable under its obfuscated name g.a.b_2; hands on to RxJava 2.
package g.a;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public class b_2 extends Completable {

    private final CompletableSource source;

    protected b_2(CompletableSource source) {
        this.source = source;
    }

    /** Wraps a real Completable (or any source) so the obfuscated operators can follow. */
    public static b_2 of(CompletableSource source) {
        if (source instanceof b_2) {
            return (b_2) source;
        }
        return new b_2(source);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }

    /** defer(supplier) */
    public static b_2 i(java.util.concurrent.Callable<? extends CompletableSource> supplier) {
        return of(Completable.defer(supplier));
    }

    /** fromAction(action) */
    public static b_2 n(Action action) {
        return of(Completable.fromAction(action));
    }

    /** fromPublisher(publisher) */
    public static <T> b_2 o(Publisher<T> publisher) {
        return of(Completable.fromPublisher(publisher));
    }

    /** andThen(next) */
    public final <T> w<T> e(SingleSource<T> next) {
        return w.of(andThen(next));
    }

    /** onErrorResumeNext(errorMapper) */
    public final b_2 r(Function<? super Throwable, ? extends CompletableSource> errorMapper) {
        return of(onErrorResumeNext(errorMapper));
    }

    /** subscribe() */
    public final io.reactivex.disposables.Disposable s() {
        return subscribe();
    }

    /** subscribeOn(scheduler) */
    public final b_2 u(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }
}
