package io.fennotor.util;

import android.content.Context;

/**
 * Marketing events ("af_post_save", "af_user_follow", ...). The screens call
 * io.fennotor.analytics.Analytics for them; this name hands on to it for EventLogger.
 */
public class Analytics {

    private Analytics() {
    }

    public static void logEvent(Context context, String eventName) {
        io.fennotor.analytics.Analytics.logEvent(context, eventName);
    }
}
