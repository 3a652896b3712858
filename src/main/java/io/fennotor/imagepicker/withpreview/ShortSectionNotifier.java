/*
 * Runs when a trimmed file is non-empty but under TrimmerListener's short-section threshold. It
 * shows the short-section error toast and, when debug settings are on, the file size. It then
 * closes the trimmer's progress dialog if visible and reports Boolean.TRUE to the callback.
 */
package io.fennotor.imagepicker.withpreview;

import android.text.format.Formatter;
import android.widget.Toast;

import io.fennotor.DebugSettings;
import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.util.Callback;

import java.io.File;

final class ShortSectionNotifier implements Runnable {
    final Callback callback;
    final File file;
    final TrimmerListener listener;

    ShortSectionNotifier(File file, TrimmerListener trimmerListener, Callback callback) {
        this.file = file;
        this.listener = trimmerListener;
        this.callback = callback;
    }

    @Override
    public final void run() {
        DebugSettings debugSettings = DebugSettings.INSTANCE;
        Toast toast = ToastUtils.makeText(this.listener.trimmer.getContext(), this.listener.activity.getString(R.string.error_video_trim_short_section), 0);
        toast.setGravity(17, 0, 0);
        toast.show();
        if (debugSettings.isEnabled()) {
            Toast sizeToast = ToastUtils.makeText(this.listener.trimmer.getContext(),
                    Formatter.formatFileSize(this.listener.trimmer.getContext(), this.file.length()), 0);
            sizeToast.setGravity(17, 0, 0);
            sizeToast.show();
        }
        // Dismissal happens only while the dialog is visible, so a second notifier for the same
        // activity changes nothing.
        if (TrimmerActivity.controllerOf(this.listener.activity) != null && TrimmerActivity.controllerOf(this.listener.activity).isVisible()) {
            TrimmerActivity.controllerOf(this.listener.activity).dismissAllowingStateLoss();
        }
        Callback resultCallback = this.callback;
        // Reported as Boolean.TRUE even though the clip was rejected; a null callback is skipped.
        if (resultCallback != null) {
            resultCallback.onResult(Boolean.TRUE);
        }
    }
}
