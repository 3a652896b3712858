/*
 * Every entry point ends in makeText(Context, CharSequence, int), which inflates a new view on
 * each call and returns a toast that is not yet shown, so callers must call show() themselves. The
 * resource-id variants first turn the id into text with context.getText. makeErrorText swaps a
 * null or empty text for R.string.error_unexpected.
 */
package io.fennotor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * The app's toasts: the text in the common toast layout (layout/toast_common, text view tv_text).
 * The other names are the same toast under the names the screens use.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    @SuppressLint("InflateParams")
    @SuppressWarnings("deprecation")
    public static Toast makeText(Context context, CharSequence text, int duration) {
        // The given context is used only when getApplicationContext returns null; otherwise the
        // toast and its view are tied to the application rather than to the caller's activity.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Toast toast = new Toast(appContext);
        // The layout is inflated with a null parent, so the root's layout params from the XML are
        // not applied; the InflateParams lint warning above is suppressed for this.
        View view = LayoutInflater.from(appContext).inflate(R.layout.toast_common, null);
        ((TextView) view.findViewById(R.id.tv_text)).setText(text);
        toast.setView(view);
        toast.setDuration(duration);
        return toast;
    }

    public static Toast makeText(Context context, @StringRes int resId, int duration) {
        // getText keeps any styling in the string resource; an unknown id throws
        // Resources.NotFoundException.
        return makeText(context, context.getText(resId), duration);
    }

    public static Toast makeTextRes(Context context, @StringRes int resId, int duration) {
        return makeText(context, resId, duration);
    }

    public static Toast makeToast(Context context, CharSequence text, int duration) {
        return makeText(context, text, duration);
    }

    public static Toast makeToast(Context context, @StringRes int resId, int duration) {
        return makeText(context, resId, duration);
    }

    public static Toast makeMessage(Context context, CharSequence text, int duration) {
        return makeText(context, text, duration);
    }

    public static Toast makeToastMessage(Context context, CharSequence text, int duration) {
        return makeText(context, text, duration);
    }

    /**
     * An error text from the server; the generic error text when there is none.
     */
    public static Toast makeErrorText(Context context, CharSequence text, int duration) {
        // Example: null or "" gives the error_unexpected toast, while " " has length 1 and is
        // shown as is.
        if (text == null || text.length() == 0) {
            return makeText(context, R.string.error_unexpected, duration);
        }
        return makeText(context, text, duration);
    }

    public static Toast fromText(Context context, CharSequence text, int duration) {
        return makeText(context, text, duration);
    }

    public static Toast fromRes(Context context, @StringRes int resId, int duration) {
        return makeText(context, resId, duration);
    }
}
