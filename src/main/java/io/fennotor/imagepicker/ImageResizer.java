package io.fennotor.imagepicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.fennotor.util.ImageUtils;

import java.io.File;

/**
 * Shrinks a picked image to fit a bounding box before upload. The image is decoded with the
 * largest power-of-two sample size that keeps it at least as large as the box, scaled down to fit
 * inside it with its aspect ratio kept, turned upright from its EXIF rotation and written as JPEG.
 */
public final class ImageResizer {

    private ImageResizer() {
    }

    /**
     * Returns the written target file, or null when the origin cannot be decoded or written.
     */
    public static File resize(Context context, File origin, File target, int maxWidth, int maxHeight) {
        if (origin == null || !origin.exists() || target == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(origin.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }

        int sampleSize = 1;
        while (bounds.outWidth / (sampleSize * 2) >= maxWidth && bounds.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(origin.getAbsolutePath(), options);
        if (bitmap == null) {
            return null;
        }

        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
            int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }

        int rotation = ImageUtils.getExifRotation(origin.getAbsolutePath());
        if (rotation != 0) {
            bitmap = ImageUtils.rotateBitmap(bitmap, rotation);
        }

        String written = ImageUtils.saveBitmapAsJpeg(bitmap, target.getAbsolutePath());
        return written == null || written.isEmpty() ? null : target;
    }
}
