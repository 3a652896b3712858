// Stand-in: com.jakewharton.rxbinding2.widget.RxTextView under its obfuscated name com.e.a.d.e_2 (oldest
// build); hands on to rxbinding2 and returns the older obfuscated Observable io.b.o.
package com.e.a.d;

import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.b.o;

public final class e_2 {

    private e_2() {
    }

    /** afterTextChangeEvents(view) */
    public static o<f_2> c(TextView view) {
        return o.of(RxTextView.afterTextChangeEvents(view).map(f_2::new));
    }
}
