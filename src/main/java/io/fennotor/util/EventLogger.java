package io.fennotor.util;

import android.content.Context;

/**
 * Marketing events; the same as Analytics.logEvent.
 */
public class EventLogger {

    private EventLogger() {
    }

    public static void logEvent(Context context, String eventName) {
        Analytics.logEvent(context, eventName);
    }
}
