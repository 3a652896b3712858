/*
 * Parses decimal strings to int or long. When parsing fails, null included, it prints the stack
 * trace and returns the caller's default.
 */
package io.fennotor.util;

public class NumberParser {

    public static int parseIntOrDefault(String numberString, int defaultValue) {
        try {
            return Integer.parseInt(numberString);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }
    
    public static long parseLongOrDefault(String numberString, long defaultValue) {
        try {
            return Long.parseLong(numberString);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Delegates unchanged, so behaviour matches parseLongOrDefault.
     */
    public static long parseLong(String numberString, long defaultValue) {
        return parseLongOrDefault(numberString, defaultValue);
    }
}
