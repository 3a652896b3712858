// Stand-in: io.reactivex.subjects.BehaviorSubject under its obfuscated name io.b.k.a_2 (older ProGuard
// build). It is an Observable under its obfuscated name io.b.o and an Observer, and hands every call on to
// a real io.reactivex.subjects.BehaviorSubject.
package io.b.k;

import io.b.o;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class a_2<T> extends o<T> implements Observer<T> {

    private final io.reactivex.subjects.BehaviorSubject<T> real;

    protected a_2(io.reactivex.subjects.BehaviorSubject<T> real) {
        super(real);
        this.real = real;
    }

    /** create() */
    public static <T> a_2<T> b() {
        return new a_2<>(io.reactivex.subjects.BehaviorSubject.create());
    }

    /** createDefault(defaultValue) */
    public static <T> a_2<T> d(T defaultValue) {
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

    /** getValue() */
    public T r() {
        return real.getValue();
    }

    /** onNext(value) */
    public void a_(T value) {
        real.onNext(value);
    }
}
