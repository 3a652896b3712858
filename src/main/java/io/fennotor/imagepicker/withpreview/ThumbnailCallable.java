/*
 * Produces a JPEG thumbnail for a trimmed video and returns the path ImageUtils saved it to;
 * TrimmerListener runs it on the io scheduler.
 */
package io.fennotor.imagepicker.withpreview;

import android.media.ThumbnailUtils;

import io.fennotor.util.ImageUtils;

import java.io.File;
import java.util.concurrent.Callable;

final class ThumbnailCallable implements Callable {
    final File file;
    final String thumbnailPath;

    ThumbnailCallable(File file, String thumbnailPath) {
        this.file = file;
        this.thumbnailPath = thumbnailPath;
    }

    @Override
    public final String call() {
        String savedPath;
        try {
            // Any Throwable from the first frame grab or its save, Errors included, switches to
            // the platform thumbnail fallback; a throw from the fallback escapes call().
            savedPath = ImageUtils.saveBitmapAsJpeg(ImageUtils.getVideoFrame(this.file.getPath()), this.thumbnailPath);
        } catch (Throwable unused) {
            savedPath = ImageUtils.saveBitmapAsJpeg(ThumbnailUtils.createVideoThumbnail(this.file.getPath(), 3), this.thumbnailPath);
        }
        return savedPath;
    }
}
