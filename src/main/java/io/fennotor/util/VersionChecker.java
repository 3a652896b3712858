package io.fennotor.util;

/**
 * Compares dotted version names ("1.10.2"), part by part as numbers.
 */
public class VersionChecker {

    private VersionChecker() {
    }

    /** Whether the current version is the minimum version or newer; true when either is unknown. */
    public static boolean meetsMinimum(String minimumVersion, String currentVersion) {
        if (minimumVersion == null || currentVersion == null) {
            return true;
        }
        return compare(currentVersion, minimumVersion) >= 0;
    }

    static int compare(String left, String right) {
        String[] a = left.trim().split("\\.");
        String[] b = right.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? NumberParser.parseIntOrDefault(digits(a[i]), 0) : 0;
            int y = i < b.length ? NumberParser.parseIntOrDefault(digits(b[i]), 0) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    /** The leading digits of a part ("3-beta" gives "3"). */
    private static String digits(String part) {
        int end = 0;
        while (end < part.length() && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return part.substring(0, end);
    }
}
