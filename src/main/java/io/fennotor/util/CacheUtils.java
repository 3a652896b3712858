package io.fennotor.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache folders (internal and external): their size and clearing them.
 */
public class CacheUtils {

    private CacheUtils() {
    }

    public static long getCacheSize(Context context) {
        if (context == null) {
            return 0L;
        }
        return sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
    }

    /**
     * True once both cache folders were emptied (false without a context), so the call can be the
     * value of a Single.fromCallable.
     */
    public static boolean clearCache(Context context) {
        if (context == null) {
            return false;
        }
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
        return true;
    }

    /** "0 B", "512 B", "1.5 KB", "23.4 MB", "1.2 GB". */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = -1;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", size, units[unit]);
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /** Deletes what the folder holds, keeping the folder. */
    private static void clear(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                clear(child);
            }
            child.delete();
        }
    }
}
