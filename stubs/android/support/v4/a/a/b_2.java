// Stand-in for a support-v4 drawable type under an obfuscated name (android.support.v4.a.a = graphics.drawable; b_2 is
// RoundedBitmapDrawable by that package's order). The code only uses it as a Drawable (a placeholder), so it wraps one.
package android.support.v4.a.a;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public class b_2 extends DrawableWrapper {

    public b_2(Drawable drawable) {
        super(drawable);
    }
}
