/*
 * Runs when a trimmed file is larger than the server's maximum video size. It shows a toast with
 * the limit and, when debug settings are on, a toast with the file's formatted size. It then
 * closes the trimmer's progress dialog if visible and reports Boolean.TRUE to the callback, the
 * same result the other notifiers give.
 */
package io.fennotor.imagepicker.withpreview;

import android.content.Context;
import android.text.format.Formatter;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import io.fennotor.DebugSettings;
import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.util.Callback;

import java.io.File;
import java.util.Arrays;

final class OversizeNotifier implements Runnable {
    final Callback callback;
    final File file;
    final TrimmerListener listener;

    OversizeNotifier(File file, TrimmerListener trimmerListener, Callback callback) {
        this.file = file;
        this.listener = trimmerListener;
        this.callback = callback;
    }

    @Override
    public final void run() {
        DebugSettings debugSettings = DebugSettings.INSTANCE;
        Context context = this.listener.trimmer.getContext();
        // The format string receives one argument, the limit. Integer division by 1048576 floors
        // it, so a limit of 52428800 bytes shows as 50 and one of 10485759 bytes shows as 9.
        String string = this.listener.activity.getString(R.string.alert_video_size_exceeded_by_server);
        // Throws if getString returned null, before any toast is built.
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.alert\u2026_size_exceeded_by_server)");
        // the size limit is shown in megabytes
        String message = String.format(string,
                Arrays.copyOf(new Object[]{Long.valueOf(io.fennotor.presentation.main.setting.ServerSettings.getInstance().getMaxVideoSize() / 1048576)}, 1));
        Intrinsics.checkExpressionValueIsNotNull(message, "java.lang.String.format(format, *args)");
        Toast toast = ToastUtils.makeText(context, message, 0);
        toast.setGravity(17, 0, 0);
        toast.show();
        if (debugSettings.isEnabled()) {
            Toast sizeToast = ToastUtils.makeText(this.listener.trimmer.getContext(),
                    Formatter.formatFileSize(this.listener.trimmer.getContext(), this.file.length()), 0);
            sizeToast.setGravity(17, 0, 0);
            sizeToast.show();
        }
        // Only a visible dialog is dismissed, so this is a no-op when progress was never shown.
        if (TrimmerActivity.controllerOf(this.listener.activity) != null && TrimmerActivity.controllerOf(this.listener.activity).isVisible()) {
            TrimmerActivity.controllerOf(this.listener.activity).dismissAllowingStateLoss();
        }
        Callback resultCallback = this.callback;
        if (resultCallback != null) {
            // Reported as Boolean.TRUE even though the clip was rejected; a null callback is
            // skipped.
            resultCallback.onResult(Boolean.TRUE);
        }
    }
}
