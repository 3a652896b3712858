package io.fennotor.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The time formats of the video (YouTube) data: ISO 8601 dates ("2019-05-01T09:30:00Z", with or
 * without milliseconds) and durations ("PT1H2M3S").
 */
public class TimeUtils {

    private static final String[] DATE_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSX",
            "yyyy-MM-dd'T'HH:mm:ssX",
    };
    private static final Pattern DURATION = Pattern.compile("P(?:(\\d+)D)?(?:T(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+)S)?)?");

    private TimeUtils() {
    }

    /** Epoch milliseconds of the date, null when it cannot be read. */
    public static Long parseToMillis(String isoDate) {
        if (TextUtils.isEmpty(isoDate)) {
            return null;
        }
        for (String pattern : DATE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(isoDate).getTime();
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    public static Long parseMillis(String isoDate) {
        return parseToMillis(isoDate);
    }

    /** "4:13" or "1:02:03"; an empty string when the duration cannot be read. */
    public static String formatDuration(String isoDuration) {
        if (TextUtils.isEmpty(isoDuration)) {
            return "";
        }
        Matcher matcher = DURATION.matcher(isoDuration);
        if (!matcher.matches()) {
            return "";
        }
        long days = number(matcher.group(1));
        long hours = number(matcher.group(2)) + days * 24;
        long minutes = number(matcher.group(3));
        long seconds = number(matcher.group(4));
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    private static long number(String digits) {
        return digits == null ? 0L : Long.parseLong(digits);
    }
}
