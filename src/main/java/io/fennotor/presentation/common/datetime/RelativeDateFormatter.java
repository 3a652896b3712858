/*
 * Turns an elapsed duration in milliseconds into a localized phrase. There is one method per unit:
 * each divides by that unit's length and fills the count into a string resource's format pattern.
 * RelativeTimeFormatter decides which unit applies.
 */
package io.fennotor.presentation.common.datetime;

import android.content.Context;
import android.text.format.DateUtils;

import io.fennotor.R;

class RelativeDateFormatter {

    private Context context;

    RelativeDateFormatter(Context context) {
        // Only the application context is kept, so holding this object in a long-lived singleton
        // does not keep an activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * Integer division truncates, so 47 hours gives 1 day.
     */
    String formatDays(long mills) {
        return String.format(
                context.getString(R.string.relative_datetime_day),
                mills / DateUtils.DAY_IN_MILLIS
        );
    }

    String formatHours(long mills) {
        return String.format(
                context.getString(R.string.relative_datetime_hour),
                mills / DateUtils.HOUR_IN_MILLIS
        );
    }

    String formatJustNow() {
        return context.getString(R.string.relative_datetime_just_now);
    }

    String formatMinutes(long mills) {
        return String.format(
                context.getString(R.string.relative_datetime_minute),
                mills / DateUtils.MINUTE_IN_MILLIS
        );
    }

    /**
     * A month is taken as exactly 30 days, so 59 days gives 1.
     */
    String formatMonths(long mills) {
        return String.format(
                context.getString(R.string.relative_datetime_month),
                mills / (DateUtils.DAY_IN_MILLIS * 30)
        );
    }

    String formatWeeks(long mills) {
        return String.format(
                context.getString(R.string.relative_datetime_week),
                mills / DateUtils.WEEK_IN_MILLIS
        );
    }

    /**
     * A year is taken as exactly 365 days, with leap years ignored.
     */
    String formatYears(long mills) {
        return String.format(
                context.getString(R.string.relative_datetime_year),
                mills / (DateUtils.DAY_IN_MILLIS * 365)
        );
    }
}
