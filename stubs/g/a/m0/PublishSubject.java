// Stand-in: io.reactivex.subjects.PublishSubject under its half-renamed name g.a.m0.PublishSubject (also
// the base of g.a.m0.b_2). It is an Observable under its obfuscated name g.a.p and an Observer, and hands
// every call on to a real io.reactivex.subjects.PublishSubject.
package g.a.m0;

import g.a.p;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PublishSubject<T> extends p<T> implements Observer<T> {

    private final io.reactivex.subjects.PublishSubject<T> real;

    protected PublishSubject(io.reactivex.subjects.PublishSubject<T> real) {
        super(real);
        this.real = real;
    }

    public static <T> b_2<T> create() {
        return b_2.c1();
    }

    @Override
    public void onSubscribe(Disposable d) {
        real.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        real.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        real.onError(e);
    }

    @Override
    public void onComplete() {
        real.onComplete();
    }

    /** onNext(value) */
    public void d(T value) {
        real.onNext(value);
    }

    /** onError(error) */
    public void a(Throwable error) {
        real.onError(error);
    }

    /** hasObservers() */
    public boolean d1() {
        return real.hasObservers();
    }
}
