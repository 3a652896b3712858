// Stand-in for com.ablanco.zoomy.DoubleTapListener (Zoomy is not served; see Zoomy).
package com.ablanco.zoomy;

import android.view.View;

public interface DoubleTapListener {

    void onDoubleTap(View view);
}
