/*
 * Maps a past timestamp to the coarsest unit that fits. It measures the timestamp's distance from
 * the current clock and hands that difference to RelativeDateFormatter. One shared instance serves
 * all callers.
 */
package io.fennotor.presentation.common.datetime;

import android.content.Context;
import android.text.format.DateUtils;

public class RelativeTimeFormatter {

    private static RelativeTimeFormatter instance;

    /**
     * The instance is created lazily on the first call; later calls ignore their context and
     * return the same instance.
     */
    public static RelativeTimeFormatter getInstance(Context context) {
        if (instance == null) {
            instance = new RelativeTimeFormatter(context);
        }
        return instance;
    }

    private RelativeDateFormatter formatter;

    private RelativeTimeFormatter(Context context) {
        formatter = new RelativeDateFormatter(context);
    }

    public String format(long mills) {
        // A timestamp in the future makes diff negative and falls into the just-now case. Example:
        // 90 minutes ago gives 5,400,000 ms, which fails the hour check and goes to formatHours,
        // printing 1.
        long diff = System.currentTimeMillis() - mills;
        if (diff < DateUtils.MINUTE_IN_MILLIS) {
            return formatter.formatJustNow();
        } else if (diff < DateUtils.HOUR_IN_MILLIS) {
            return formatter.formatMinutes(diff);
        } else if (diff < DateUtils.DAY_IN_MILLIS) {
            return formatter.formatHours(diff);
        } else if (diff < DateUtils.WEEK_IN_MILLIS) {
            return formatter.formatDays(diff);
        } else if (diff < DateUtils.DAY_IN_MILLIS * 30) {
            // Weeks cover 7 to 29 days, so the printed count runs from 1 to 4.
            return formatter.formatWeeks(diff);
        } else if (diff < DateUtils.DAY_IN_MILLIS * 365) {
            return formatter.formatMonths(diff);
        } else {
            return formatter.formatYears(diff);
        }
    }
}
