// Stand-in: io.reactivex.subjects.PublishSubject under its obfuscated name io.b.k.b_2 (older ProGuard
// build). It is an Observable under its obfuscated name io.b.o and an Observer, and hands every call on to
// a real io.reactivex.subjects.PublishSubject.
package io.b.k;

import io.b.o;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class b_2<T> extends o<T> implements Observer<T> {

    private final io.reactivex.subjects.PublishSubject<T> real;

    protected b_2(io.reactivex.subjects.PublishSubject<T> real) {
        super(real);
        this.real = real;
    }

    /** create() */
    public static <T> b_2<T> b() {
        return new b_2<>(io.reactivex.subjects.PublishSubject.create());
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
    public void a_(T value) {
        real.onNext(value);
    }
}
