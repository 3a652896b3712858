// Stand-in: com.jakewharton.rxbinding2.view.RxView under its obfuscated name com.e.a.c.d_2 (oldest build);
// hands on to rxbinding2 and returns the older obfuscated Observable io.b.o.
package com.e.a.c;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.b.o;

public final class d_2 {

    private d_2() {
    }

    /** clicks(view) */
    public static Clicks<Object> b(View view) {
        return new Clicks<>(RxView.clicks(view));
    }

    /**
     * The Observable this build's clicks() returns: the older obfuscated Observable io.b.o (whose d is
     * subscribe(onNext)).
     */
    public static final class Clicks<T> extends o<T> {

        Clicks(io.reactivex.ObservableSource<T> source) {
            super(source);
        }
    }
}
