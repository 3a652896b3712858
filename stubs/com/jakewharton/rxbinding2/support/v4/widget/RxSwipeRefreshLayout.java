// Stand-in for com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout (the code had it also as
// d.h.a.c.a.b.a_2). rxbinding-support-v4 is not served, so this is a small working replacement on the
// AndroidX SwipeRefreshLayout: it emits on each refresh gesture while subscribed.
package com.jakewharton.rxbinding2.support.v4.widget;

import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import g.a.p;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.disposables.Disposables;

public final class RxSwipeRefreshLayout {

    private static final Object NOTIFICATION = new Object();

    private RxSwipeRefreshLayout() {
    }

    /** Emits on each refresh gesture of the view while subscribed. */
    public static p<Object> refreshes(SwipeRefreshLayout view) {
        return p.of(new Observable<Object>() {
            @Override
            protected void subscribeActual(Observer<? super Object> observer) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    observer.onSubscribe(Disposables.empty());
                    observer.onError(new IllegalStateException(
                            "Expected to be called on the main thread but was " + Thread.currentThread().getName()));
                    return;
                }
                Listener listener = new Listener(view, observer);
                observer.onSubscribe(listener);
                view.setOnRefreshListener(listener);
            }
        });
    }

    private static final class Listener extends MainThreadDisposable implements SwipeRefreshLayout.OnRefreshListener {

        private final SwipeRefreshLayout view;
        private final Observer<? super Object> observer;

        Listener(SwipeRefreshLayout view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onRefresh() {
            if (!isDisposed()) {
                observer.onNext(NOTIFICATION);
            }
        }

        @Override
        protected void onDispose() {
            view.setOnRefreshListener(null);
        }
    }
}
