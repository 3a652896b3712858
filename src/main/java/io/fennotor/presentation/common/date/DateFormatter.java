package io.fennotor.presentation.common.date;

import android.content.Context;

import io.fennotor.presentation.common.datetime.RelativeTimeFormatter;

/**
 * Relative time of a post ("just now", "5 min", "3 weeks", ...), as the search cards show it; the
 * same bands and texts as {@link RelativeTimeFormatter}, which does the formatting.
 */
public class DateFormatter {

    private static DateFormatter instance;

    private final RelativeTimeFormatter formatter;

    private DateFormatter(Context context) {
        formatter = RelativeTimeFormatter.getInstance(context.getApplicationContext());
    }

    public static DateFormatter getInstance(Context context) {
        if (instance == null) {
            instance = new DateFormatter(context);
        }
        return instance;
    }

    /** The time (epoch milliseconds) relative to now. */
    public String format(long millis) {
        return formatter.format(millis);
    }
}
