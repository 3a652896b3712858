/*
 * Holds one process-wide referer string, which starts as "main_recommend" and is changed through
 * setReferer. shouldLog reads the current value to decide whether logging should happen. The
 * AtomicReference lets any thread read or replace the value.
 */
package io.fennotor.data.config;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public class LoggingReferer {
    /**
     * The value is never null or empty, because it starts non-empty and setReferer ignores empty
     * input.
     */
    private AtomicReference<String> referer = new AtomicReference<>("main_recommend");

    public static LoggingReferer getInstance() {
        // The holder class is only initialised on first access, so the single instance is created
        // on the first getInstance call.
        return Holder.INSTANCE;
    }

    public String getReferer() {
        return referer.get();
    }

    public String getReferrer() {
        return getReferer();
    }

    // 특정 referer 일 경우 로깅하지 않는다.
    public boolean shouldLog() {
        // This switch never sees null, because of the guard in setReferer.
        switch (referer.get()) {
            case "my_page":
            case "edit_story":
            case "refresh_story":
                return false;
            default:
                return true;
        }
    }

    public void setReferer(String referer) {
        // TextUtils.isEmpty is true for both null and "", so either call leaves the previous
        // referer in place.
        if (TextUtils.isEmpty(referer)) return;
        this.referer.set(referer);
    }

    private static class Holder {
        public static LoggingReferer INSTANCE = new LoggingReferer();
    }
}
