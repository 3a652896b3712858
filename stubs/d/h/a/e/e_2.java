// Stand-in: com.jakewharton.rxbinding2.widget.RxTextView under its obfuscated name d.h.a.e.e_2; hands on to
// rxbinding2 and returns the obfuscated Observable g.a.p.
package d.h.a.e;

import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import d.h.a.InitialValueObservable;

import g.a.p;

import io.reactivex.functions.Predicate;

public final class e_2 {

    private e_2() {
    }

    /** afterTextChangeEvents(view) */
    public static InitialValueObservable<TextViewAfterTextChangeEvent> a(TextView view) {
        return InitialValueObservable.of(RxTextView.afterTextChangeEvents(view));
    }

    /** editorActions(view, handled) */
    public static p<Integer> b(TextView view, Predicate<? super Integer> handled) {
        return p.of(RxTextView.editorActions(view, handled));
    }

    /** textChangeEvents(view) */
    public static InitialValueObservable<TextViewTextChangeEvent> c(TextView view) {
        return InitialValueObservable.of(RxTextView.textChangeEvents(view));
    }

    /** textChanges(view) */
    public static InitialValueObservable<CharSequence> d(TextView view) {
        return InitialValueObservable.of(RxTextView.textChanges(view));
    }
}
