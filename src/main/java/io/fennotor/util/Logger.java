/*
 * Writes debug and error messages to the Android log under one tag; the debug methods all join
 * their parts with single spaces, and error logs a throwable with its stack trace.
 */
package io.fennotor.util;

import android.util.Log;

/**
 * Debug log of the app, under one tag. The parts of a message are joined with spaces.
 */
public class Logger {

    private static final String TAG = "fennotor";

    private Logger() {
    }

    public static void log(Object... parts) {
        Log.d(TAG, join(parts));
    }

    public static void d(Object... parts) {
        Log.d(TAG, join(parts));
    }

    public static void debug(Object... parts) {
        Log.d(TAG, join(parts));
    }

    public static void error(Throwable e) {
        Log.e(TAG, e == null ? "null" : String.valueOf(e.getMessage()), e);
    }

    private static String join(Object... parts) {
        if (parts == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            // A space goes only between parts, so ("a", null, 1) gives "a null 1" with no leading
            // space.
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(part);
        }
        return builder.toString();
    }
}
