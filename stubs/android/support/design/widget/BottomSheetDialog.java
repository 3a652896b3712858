// Stand-in for android.support.design.widget.BottomSheetDialog (the old support name); it is
// com.google.android.material.bottomsheet.BottomSheetDialog.
package android.support.design.widget;

import android.content.Context;

public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {

    public BottomSheetDialog(Context context) {
        super(context);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
