// Stand-in: io.reactivex.subjects.BehaviorSubject under its half-renamed name g.a.m0.BehaviorSubject (also
// the base of g.a.m0.a_2). It is an Observable under its obfuscated name g.a.p and an Observer, and hands
// every call on to a real io.reactivex.subjects.BehaviorSubject.
package g.a.m0;

import g.a.p;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BehaviorSubject<T> extends p<T> implements Observer<T> {

    private final io.reactivex.subjects.BehaviorSubject<T> real;

    protected BehaviorSubject(io.reactivex.subjects.BehaviorSubject<T> real) {
        super(real);
        this.real = real;
    }

    public static <T> a_2<T> create() {
        return a_2.c1();
    }

    public static <T> a_2<T> createDefault(T defaultValue) {
        return a_2.d1(defaultValue);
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

    public T getValue() {
        return real.getValue();
    }

    /** getValue() */
    public T e1() {
        return real.getValue();
    }

    /** hasValue() */
    public boolean g1() {
        return real.hasValue();
    }
}
