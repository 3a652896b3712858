package io.fennotor.util;

import android.content.Context;

/**
 * Marketing events ("af_post_save", "af_user_follow", ...). No attribution SDK is part of this
 * build, so the events go to the app's log.
 */
public class Analytics {

    private Analytics() {
    }

    public static void logEvent(Context context, String eventName) {
        if (context == null || eventName == null) {
            return;
        }
        Logger.log("event", eventName);
    }
}
