package io.fennotor.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.database.Cursor;

import java.io.File;

/**
 * Uris of picked files.
 */
public class UriUtils {

    private UriUtils() {
    }

    public static Uri fromFilePath(String path) {
        return path == null ? null : Uri.fromFile(new File(path));
    }

    /**
     * A file:// uri for what the uri points at: a file uri as it is, a content uri copied into the
     * app's cache (under its display name). The uri itself when the copy fails.
     */
    public static Uri toLocalUri(Context context, Uri uri) {
        if (uri == null || context == null || !ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return uri;
        }
        File dir = new File(context.getCacheDir(), "picked");
        if (!dir.exists() && !dir.mkdirs()) {
            return uri;
        }
        File file = new File(dir, System.currentTimeMillis() + "_" + displayName(context, uri));
        return FileUtils.copyUriToFile(context, uri, file) ? Uri.fromFile(file) : uri;
    }

    private static String displayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return new File(cursor.getString(0)).getName();
            }
        } catch (RuntimeException e) {
            Logger.error(e);
        }
        String last = uri.getLastPathSegment();
        return last == null ? "file" : new File(last).getName();
    }
}
