/*
 * Holds an image talk's path and pixel size, and updates them after upload. The one-argument
 * constructor leaves width and height at 0 until upateUploadResult measures the local file. Once
 * the path is replaced by the upload result's path, isUploaded turns true, because it only tests
 * for a file URL.
 */
package io.fennotor.presentation.talk.content;

import android.webkit.URLUtil;

import androidx.annotation.Keep;

import io.fennotor.data.upload.UploadResult;
import io.fennotor.util.CollectionUtils;
import io.fennotor.util.FileUtils;
import io.fennotor.util.ImageUtils;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Keep
public class ImageContent implements TalkContent2, Serializable {

    private int width;
    private int height;
    private String mediaPath;

    public ImageContent(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public int getHeight() {
        return height;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    @Override
    public String getThumbnailPath() {
        return mediaPath;
    }

    @Override
    public boolean isUploadable() {
        return true;
    }

    @Override
    public List<File> getUploadableFiles() {
        return CollectionUtils.toList(
                FileUtils.toFile(mediaPath)
        );
    }

    public int getWidth() {
        return width;
    }

    @Override
    public boolean isUploaded() {
        return !URLUtil.isFileUrl(mediaPath);
    }

    @Override
    public void upateUploadResult(Map<File, UploadResult> uploadResults) {
        if (CollectionUtils.isEmpty(uploadResults)) {
            return;
        }
        // The local file is resolved before mediaPath changes. It is used both to measure the
        // image and as the key for the upload result.
        File mediaFile = FileUtils.toFile(mediaPath);
        if (mediaFile != null) {
            int[] size = ImageUtils.getImageSizeFromFile(mediaFile);
            // Unlike in the GIF and video classes, the size is overwritten whenever the file
            // resolves, not only when it is zero.
            width = size[0];
            height = size[1];
        }
        UploadResult uploadResult = uploadResults.get(mediaFile);
        if (uploadResult != null) {
            mediaPath = uploadResult.getPath();
        }
    }

    public ImageContent(String mediaPath, int width, int height) {
        this.mediaPath = mediaPath;
        this.width = width;
        this.height = height;
    }
}
