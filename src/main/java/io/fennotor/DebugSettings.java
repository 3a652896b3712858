package io.fennotor;

import android.util.Log;

/**
 * Whether debug output (raw error texts in toasts) is on. It is switched with the log level of the
 * "fennotor" tag, e.g. {@code adb shell setprop log.tag.fennotor DEBUG}, and is off by default.
 */
public final class DebugSettings {

    public static final DebugSettings INSTANCE = new DebugSettings();

    private static final String TAG = "fennotor";

    private DebugSettings() {
    }

    public boolean isEnabled() {
        return isDebug();
    }

    public static boolean isDebug() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }
}
