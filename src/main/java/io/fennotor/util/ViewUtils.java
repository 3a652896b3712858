/*
 * Hands hiding the soft keyboard for a view to KeyboardUtils.
 */
package io.fennotor.util;

import android.view.View;

/**
 * Small view helpers.
 */
public class ViewUtils {

    private ViewUtils() {
    }

    public static void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(view);
    }
}
