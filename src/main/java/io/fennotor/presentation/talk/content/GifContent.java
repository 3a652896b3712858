/*
 * Holds a GIF talk's path, play time in seconds and pixel size, and updates them after upload.
 * Before upload mediaPath is a file URL. upateUploadResult replaces it with the path from the
 * matching UploadResult, which also makes isUploaded true. The GIF itself serves as its thumbnail.
 */
package io.fennotor.presentation.talk.content;

import android.webkit.URLUtil;

import androidx.annotation.Keep;

import io.fennotor.data.upload.UploadResult;
import io.fennotor.util.CollectionUtils;
import io.fennotor.util.FileUtils;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Keep
public class GifContent implements TalkContent2, Serializable {

    private float playTime;
    private int width;
    private int height;
    private String mediaPath;

    public GifContent(String mediaPath, float playTime, int width, int height) {
        this.mediaPath = mediaPath;
        this.playTime = playTime;
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public float getPlayTime() {
        return playTime;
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
        // The key is rebuilt with FileUtils.toFile(mediaPath), the same call getUploadableFiles
        // uses, so it matches only while mediaPath is still the local path.
        UploadResult uploadResult = uploadResults.get(FileUtils.toFile(mediaPath));
        if (uploadResult != null) {
            mediaPath = uploadResult.getPath();
            // Values already known are kept and only zeros are filled from the result; for
            // example, getMsduration 2500 gives playTime 2.5.
            if (playTime == 0) {
                playTime = uploadResult.getMsduration() / 1000f;
            }
            if (width == 0) {
                this.width = uploadResult.getWidth();
            }
            if (height == 0) {
                this.height = uploadResult.getHeight();
            }
        }
    }
}
