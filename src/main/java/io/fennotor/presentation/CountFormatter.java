package io.fennotor.presentation;

import java.util.Locale;

/**
 * Short form of a count for labels: 999 stays "999", 1,234 becomes "1.2K", 12,345 "12.3K",
 * 1,500,000 "1.5M" (one decimal, dropped when it is 0: 2,000 is "2K").
 */
public final class CountFormatter {

    private CountFormatter() {
    }

    public static String format(long count) {
        if (count < 0) {
            return "-" + format(-count);
        }
        if (count < 1_000L) {
            return String.valueOf(count);
        }
        if (count < 1_000_000L) {
            return shorten(count, 1_000L, "K");
        }
        if (count < 1_000_000_000L) {
            return shorten(count, 1_000_000L, "M");
        }
        return shorten(count, 1_000_000_000L, "B");
    }

    private static String shorten(long count, long unit, String suffix) {
        long tenths = count * 10 / unit;
        if (tenths % 10 == 0) {
            return String.format(Locale.US, "%d%s", tenths / 10, suffix);
        }
        return String.format(Locale.US, "%d.%d%s", tenths / 10, tenths % 10, suffix);
    }
}
