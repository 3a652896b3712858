/*
 * Bitmap helpers for Android: rotating, centre-cropping, reading bounds or EXIF rotation without a
 * full decode, taking a video's first frame, drawing a View into a bitmap and writing JPEGs.
 * fixOrientationUri chains several of them: getExifRotation, decode, rotateBitmap,
 * saveBitmapAsJpeg into the external cache directory, then UriUtils.fromFilePath. A failure at any
 * step hands back the original Uri.
 */
package io.fennotor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class ImageUtils {

    /**
     * Only 0 skips rotateBitmap; any other value, 360 included, builds a new bitmap.
     */
    public static Bitmap rotateIfNeeded(Bitmap bitmap, int rotation) {
        if (rotation == 0) {
            return bitmap;
        } else {
            return rotateBitmap(bitmap, rotation);
        }
    }

    public static Uri fixOrientationUri(Context ctx, Uri src) {
        if (ctx == null) {
            return src;
        }
        int rotation = getExifRotation(src.getPath());
        // getExifRotation gives -1 for an unreadable file and 0 when no turn is needed; both keep
        // the source.
        if (rotation <= 0) return src;
        Bitmap bitmap = BitmapFactory.decodeFile(src.getPath());
        File cacheDir = ctx.getExternalCacheDir();
        if (cacheDir == null) return src;
        // The copy reuses the source file name inside the cache directory, so a later call with
        // the same name overwrites it.
        File output = new File(cacheDir.getPath(), src.getLastPathSegment());
        try {
            String saved = saveBitmapAsJpeg(rotateBitmap(bitmap, rotation), output.getPath());
            // An empty string marks a failed save, for example when decodeFile returned null and
            // rotateBitmap passed null on.
            if (saved.isEmpty()) return src;
            return UriUtils.fromFilePath(output.getPath());
        } catch (Exception e) {
            return src;
        }
    }

    public static Bitmap cropCenter(Bitmap bitmap, int maxWidth, int maxHeight) {
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();

        // The original is returned only when both sides are below their limits. Otherwise each
        // oversized side is trimmed equally from both ends: width 1000 with limit 800 starts at x
        // = 100.
        if (srcWidth < maxWidth && srcHeight < maxHeight) {
            return bitmap;
        }

        int x = 0;
        if (srcWidth > maxWidth) {
            x = (srcWidth - maxWidth) / 2;
        }

        int y = 0;
        if (srcHeight > maxHeight) {
            y = (srcHeight - maxHeight) / 2;
        }

        int width = maxWidth > srcWidth ? srcWidth : maxWidth;
        int height = maxHeight > srcHeight ? srcHeight : maxHeight;

        return Bitmap.createBitmap(bitmap, x, y, width, height);
    }

    /**
     * A bounds-only decode fills outWidth and outHeight without allocating pixels; null or
     * non-file URIs give {0, 0}.
     */
    public static int[] getImageSizeFromUri(Uri uri) {
        if (uri != null && URLUtil.isFileUrl(uri.toString())) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(uri.getPath(), options);
            return new int[]{options.outWidth, options.outHeight};
        } else {
            return new int[]{0, 0};
        }
    }

    public static int[] getImageSizeFromFile(File file) {
        if (file != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            return new int[]{options.outWidth, options.outHeight};
        } else {
            return new int[]{0, 0};
        }
    }

    /**
     * Returns 90, 180 or 270 for the three rotate tags. Any other tag value, flips and a missing
     * tag included, gives 0, and an unreadable file gives -1.
     */
    public static int getExifRotation(String imgPath) {
        ExifInterface exif;
        try {
            exif = new ExifInterface(imgPath);
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
        int rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
        if (rotation != -1) {
            switch (rotation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }
        }

        return 0;
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (bitmap == null) return null;
        if (degrees == 0) return bitmap;
        Matrix m = new Matrix();
        // The matrix turns about the centre, and createBitmap sizes the result to the turned
        // bounds, so 90 and 270 swap width and height.
        m.setRotate(degrees, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /**
     * A bad data source releases the retriever and rethrows. After that, the finally block
     * releases it on every path, and a failed frame grab returns null.
     */
    public static Bitmap getVideoFrame(String videoPath) {
        FFmpegMediaMetadataRetriever mediaMetadataRetriever = new FFmpegMediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(videoPath);
        } catch (RuntimeException e) {
            mediaMetadataRetriever.release();
            throw e;
        }
        int rotation = 0;
        try {
            // A missing or non-numeric rotate value leaves rotation at 0.
            String tmp = mediaMetadataRetriever.extractMetadata("rotate");
            rotation = Integer.parseInt(tmp);
        } catch (Exception ignored) {
        }
        try {
            Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(0L, 3);
            return rotateIfNeeded(bitmap, rotation);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            mediaMetadataRetriever.release();
        }
    }

    public static Bitmap captureView(View v) {
        if (v.getHeight() > 0 && v.getWidth() > 0) {
            Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            // Lays the view out at its current bounds before drawing. Views without a positive
            // size return null instead.
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
            return b;
        }
        return null;
    }

    /**
     * Returns path on success and an empty string for a null bitmap, a file that cannot be created
     * or a stream that fails to open. An existing file is overwritten.
     */
    public static String saveBitmapAsJpeg(Bitmap bitmap, String path) {
        if (bitmap == null) return "";
        File f = new File(path);
        try {
            //noinspection ResultOfMethodCallIgnored
            f.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (f.exists()) {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(f);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            } finally {
                if (fos != null) {
                    try {
                        fos.flush();
                        fos.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        } else {
            return "";
        }
        return path;
    }
}
