/*
 * Holds a video talk's path, play time in seconds, size and thumbnail path, and tracks where the
 * video sits locally after upload. getUploadableFiles yields both the video and the thumbnail.
 * upateUploadResult records the local file as localSrc, then swaps each path for its upload
 * result. validateLocalSrc lets callers check that this local copy still exists and is not empty.
 */
package io.fennotor.presentation.talk.content;

import android.net.Uri;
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
public class VideoContent implements TalkContent2, Serializable {

    private float playTime;
    private int width;
    private int height;
    private String mediaPath;
    private String thumbnailPath;

    /**
     * Transient, so it is not serialized. Deserialization skips field initializers, so it comes
     * back null, which validateLocalSrc treats like empty.
     */
    private transient String localSrc = "";

    public VideoContent(String mediaPath, float playTime, int width, int height, String thumbnailPath) {
        this.mediaPath = mediaPath;
        this.playTime = playTime;
        this.width = width;
        this.height = height;
        this.thumbnailPath = thumbnailPath;
    }

    public int getHeight() {
        return height;
    }

    public String getLocalSrc() {
        return localSrc;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public float getPlayTime() {
        return playTime;
    }

    @Override
    public String getThumbnailPath() {
        return thumbnailPath;
    }

    @Override
    public boolean isUploadable() {
        return true;
    }

    @Override
    public List<File> getUploadableFiles() {
        return CollectionUtils.toList(
                FileUtils.toFile(mediaPath),
                FileUtils.toFile(thumbnailPath)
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
        // mediaPath must still be the local path and must resolve to a File, since Uri.fromFile
        // needs one. There is no early return for an empty map, and the map must not be null.
        File file = FileUtils.toFile(mediaPath);
        localSrc = Uri.fromFile(file).toString();
        UploadResult uploadResult = uploadResults.get(file);
        if (uploadResult != null) {
            mediaPath = uploadResult.getPath();
            // Only zero fields are filled from the result; for example, getMsduration 4200 gives
            // playTime 4.2.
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

        // The thumbnail is looked up separately, so either path can change without the other.
        uploadResult = uploadResults.get(FileUtils.toFile(thumbnailPath));
        if (uploadResult != null) {
            thumbnailPath = uploadResult.getPath();
        }
    }

    public boolean validateLocalSrc() {
        // Each check below returns false at the first failure: empty, not a file URL, missing
        // file, and finally zero length.
        if(org.apache.commons.lang3.StringUtils.isEmpty(localSrc)) {
            return false;
        }

        if(!URLUtil.isFileUrl(localSrc)) {
            return false;
        }

        Uri uri = Uri.parse(localSrc);
        if(uri == null) {
            return false;
        }

        File file = new File(uri.getPath());
        if(!file.exists()) {
            return false;
        }

        return file.length() > 0;
    }
}
