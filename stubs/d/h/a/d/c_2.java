// Stand-in: com.jakewharton.rxbinding2.view.RxView under its obfuscated name d.h.a.d.c_2; hands on to
// rxbinding2 and returns the obfuscated Observable g.a.p.
package d.h.a.d;

import android.view.MotionEvent;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import d.h.a.InitialValueObservable;

import g.a.p;

import io.reactivex.functions.Predicate;

public final class c_2 {

    private c_2() {
    }

    /** clicks(view) */
    public static p<Object> b(View view) {
        return p.of(RxView.clicks(view));
    }

    /** focusChanges(view) */
    public static InitialValueObservable<Boolean> c(View view) {
        return InitialValueObservable.of(RxView.focusChanges(view));
    }

    /** layoutChanges(view) */
    public static p<Object> d(View view) {
        return p.of(RxView.layoutChanges(view));
    }

    /** longClicks(view) */
    public static p<Object> e(View view) {
        return p.of(RxView.longClicks(view));
    }

    /** touches(view, handled) */
    public static p<MotionEvent> f(View view, Predicate<? super MotionEvent> handled) {
        return p.of(RxView.touches(view, handled));
    }
}
