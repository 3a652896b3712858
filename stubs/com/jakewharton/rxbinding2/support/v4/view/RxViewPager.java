// Stand-in for com.jakewharton.rxbinding2.support.v4.view.RxViewPager (the code had it as d.h.a.c.a.a.a_2).
// rxbinding-support-v4 is not served, so this is a small working replacement on the
// AndroidX ViewPager: it emits the current page on subscribe and each newly selected page after that.
package com.jakewharton.rxbinding2.support.v4.view;

import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import g.a.p;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.disposables.Disposables;

public final class RxViewPager {

    private RxViewPager() {
    }

    /**
     * The library returns an InitialValueObservable that skipInitialValue() can stop from emitting
     * the current page; this stub has no such option and binds the AndroidX ViewPager, not the
     * support-v4 one.
     */
    public static p<Integer> pageSelections(ViewPager view) {
        return p.of(new Observable<Integer>() {
            @Override
            protected void subscribeActual(Observer<? super Integer> observer) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    observer.onSubscribe(Disposables.empty());
                    observer.onError(new IllegalStateException(
                            "Expected to be called on the main thread but was " + Thread.currentThread().getName()));
                    return;
                }
                Listener listener = new Listener(view, observer);
                observer.onSubscribe(listener);
                view.addOnPageChangeListener(listener);
                observer.onNext(view.getCurrentItem());
            }
        });
    }

    private static final class Listener extends MainThreadDisposable implements ViewPager.OnPageChangeListener {

        private final ViewPager view;
        private final Observer<? super Integer> observer;

        Listener(ViewPager view, Observer<? super Integer> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (!isDisposed()) {
                observer.onNext(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        protected void onDispose() {
            view.removeOnPageChangeListener(this);
        }
    }
}
