// Stand-in for androidx.core.content.ContextCompat (obfuscated name androidx.core.content.a_2); it is the real one.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 extends ContextCompat {

    /** getDrawable */
    public static Drawable f(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
