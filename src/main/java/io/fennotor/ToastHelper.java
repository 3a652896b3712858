package io.fennotor;

import android.content.Context;
import android.widget.Toast;

/**
 * The name some chat screens use for {@link ToastUtils}.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return ToastUtils.makeText(context, text, duration);
    }
}
