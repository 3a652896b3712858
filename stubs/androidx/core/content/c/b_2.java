// Stand-in for androidx.core.content.pm.ShortcutManagerCompat (obfuscated name androidx.core.content.c.b_2); the real
// class cannot be extended, so this hands on to it.
package androidx.core.content.c;

import android.content.Context;

import androidx.core.content.pm.ShortcutManagerCompat;

public final class b_2 {

    private b_2() {
    }

    /** isRequestPinShortcutSupported */
    public static boolean a(Context context) {
        return ShortcutManagerCompat.isRequestPinShortcutSupported(context);
    }
}
