// Stand-in: com.jakewharton.rxbinding2.widget.RxCompoundButton under its obfuscated name d.h.a.e.d_2; hands
// on to rxbinding2 and returns the obfuscated Observable g.a.p.
package d.h.a.e;

import android.widget.CompoundButton;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import d.h.a.InitialValueObservable;

public final class d_2 {

    private d_2() {
    }

    /** checkedChanges(view) */
    public static InitialValueObservable<Boolean> a(CompoundButton view) {
        return InitialValueObservable.of(RxCompoundButton.checkedChanges(view));
    }
}
