/*
 * Holds a YouTube talk's media path, thumbnail path and text, plus its size and play time. It is
 * never uploaded: isUploadable is false and both upload methods throw
 * UnsupportedOperationException.
 */
package io.fennotor.presentation.talk.content;

import androidx.annotation.Keep;

import io.fennotor.data.upload.UploadResult;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Keep
public class YoutubeContent implements TalkContent2, Serializable {

    /**
     * Width, height and play time are transient, so they are not serialized and read 0 after
     * deserialization; only the path, thumbnail and text persist.
     */
    private transient int width;
    private transient int height;
    private transient float playTime;
    private String mediaPath;
    private String thumbnailPath;
    private String text;

    public YoutubeContent(String mediaPath, float playTime, int width, int height, String thumbnailPath, String text) {
        this.mediaPath = mediaPath;
        this.playTime = playTime;
        this.width = width;
        this.height = height;
        this.thumbnailPath = thumbnailPath;
        this.text = text;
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

    /**
     * Overrides the TalkContent2 default, which returns an empty string.
     */
    public String getText() {
        return text;
    }

    @Override
    public String getThumbnailPath() {
        return thumbnailPath;
    }

    @Override
    public boolean isUploadable() {
        return false;
    }

    @Override
    public List<File> getUploadableFiles() {
        throw new UnsupportedOperationException();
    }

    public int getWidth() {
        return width;
    }

    @Override
    public boolean isUploaded() {
        return false;
    }

    @Override
    public void upateUploadResult(Map<File, UploadResult> uploadResults) {
        throw new UnsupportedOperationException();
    }
}
