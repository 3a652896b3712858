// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog (obfuscated name
// com.google.android.material.bottomsheet.a_2); it is the real one.
package com.google.android.material.bottomsheet;

import android.content.Context;

public class a_2 extends BottomSheetDialog {

    public a_2(Context context, int theme) {
        super(context, theme);
    }
}
