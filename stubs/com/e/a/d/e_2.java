// Stand-in: com.jakewharton.rxbinding2.widget.RxTextView under its obfuscated name com.e.a.d.e_2 (oldest
// build); hands on to rxbinding2 and returns the older obfuscated Observable io.b.o.
package com.e.a.d;

import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;


public final class e_2 {

    private e_2() {
    }

    /** afterTextChangeEvents(view) */
    public static Events<f_2> c(TextView view) {
        return new Events<>(RxTextView.afterTextChangeEvents(view).map(f_2::new));
    }

    /**
     * The Observable this build's afterTextChangeEvents() returns, which in this build names
     * doOnSubscribe d and doOnNext c.
     */
    public static final class Events<T> extends io.reactivex.Observable<T> {
        private final io.reactivex.ObservableSource<T> source;

        Events(io.reactivex.ObservableSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(io.reactivex.Observer<? super T> observer) {
            source.subscribe(observer);
        }

        /** doOnSubscribe(onSubscribe) */
        public Events<T> d(io.reactivex.functions.Consumer<? super io.reactivex.disposables.Disposable> onSubscribe) {
            return new Events<>(doOnSubscribe(onSubscribe));
        }

        /** doOnNext(onNext) */
        public Events<T> c(io.reactivex.functions.Consumer<? super T> onNext) {
            return new Events<>(doOnNext(onNext));
        }
    }
}
