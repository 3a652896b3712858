// Stand-in for androidx.core.widget.PopupWindowCompat (obfuscated name androidx.core.widget.h_2); the real class
// cannot be extended, so this hands on to it.
package androidx.core.widget;

import android.view.View;
import android.widget.PopupWindow;

public final class h_2 {

    private h_2() {
    }

    /** showAsDropDown */
    public static void c(PopupWindow popup, View anchor, int xoff, int yoff, int gravity) {
        PopupWindowCompat.showAsDropDown(popup, anchor, xoff, yoff, gravity);
    }
}
