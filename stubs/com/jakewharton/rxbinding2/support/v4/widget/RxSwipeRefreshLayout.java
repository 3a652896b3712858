// Stand-in for com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout (rxbinding-support-v4,
// not served): refreshes() hands on to the working replacement under its obfuscated name d.h.a.c.a.b.a_2.
package com.jakewharton.rxbinding2.support.v4.widget;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.Observable;

public final class RxSwipeRefreshLayout {

    private RxSwipeRefreshLayout() {
    }

    /** Emits on each refresh gesture of the view while subscribed. */
    public static Observable<Object> refreshes(SwipeRefreshLayout view) {
        return d.h.a.c.a.b.a_2.a(view);
    }
}
