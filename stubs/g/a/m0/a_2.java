// Stand-in: io.reactivex.subjects.BehaviorSubject under its obfuscated name g.a.m0.a_2. It is an Observable
// under its obfuscated name g.a.p and an Observer, and hands every call on to a real
// io.reactivex.subjects.BehaviorSubject.
package g.a.m0;

import g.a.p;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class a_2<T> extends p<T> implements Observer<T> {

    private final io.reactivex.subjects.BehaviorSubject<T> real;

    protected a_2(io.reactivex.subjects.BehaviorSubject<T> real) {
        super(real);
        this.real = real;
    }

    /** create() */
    public static <T> a_2<T> c1() {
        return new a_2<>(io.reactivex.subjects.BehaviorSubject.create());
    }

    /** createDefault(defaultValue) */
    public static <T> a_2<T> d1(T defaultValue) {
        return new a_2<>(io.reactivex.subjects.BehaviorSubject.createDefault(defaultValue));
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
