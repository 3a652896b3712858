// Stand-in for com.ablanco.zoomy.DoubleTapListener (obfuscated name d.a.a.b_2; onDoubleTap is a).
package d.a.a;

import android.view.View;

public interface b_2 {

    /** onDoubleTap */
    void a(View view);
}
