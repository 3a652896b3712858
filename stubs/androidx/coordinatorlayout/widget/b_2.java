// Stand-in for androidx.coordinatorlayout.widget.ViewGroupUtils (obfuscated name androidx.coordinatorlayout.widget.b_2);
// the real class cannot be extended, so this hands on to it.
package androidx.coordinatorlayout.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class b_2 {

    private b_2() {
    }

    /** getDescendantRect */
    public static void a(ViewGroup parent, View descendant, Rect out) {
        ViewGroupUtils.getDescendantRect(parent, descendant, out);
    }
}
