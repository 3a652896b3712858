/*
 * Tells images from videos by prefix. isImageType and isVideoType accept any object, such as a
 * mime string or an enum constant, and compare its text case-insensitively. isVideoMime needs the
 * "video/" slash, and getMimeType forwards to FileUtils.
 */
package io.fennotor.util;

import android.content.Context;
import android.net.Uri;

import java.util.Locale;

/**
 * Image or video: for a mime type ("image/png") or a picked media type (IMAGE, VIDEO).
 */
public class MediaTypes {

    private MediaTypes() {
    }

    public static boolean isImageType(Object type) {
        return type != null && String.valueOf(type).toLowerCase(Locale.ROOT).startsWith("image");
    }

    public static boolean isVideoType(Object type) {
        return type != null && String.valueOf(type).toLowerCase(Locale.ROOT).startsWith("video");
    }

    public static boolean isVideoMime(String mimeType) {
        return mimeType != null && mimeType.toLowerCase(Locale.ROOT).startsWith("video/");
    }

    public static String getMimeType(Context context, Uri uri) {
        return FileUtils.getMimeType(context, uri);
    }
}
