package io.fennotor.data.upload;

import androidx.annotation.Keep;

import lombok.Getter;

/**
 * What the upload host answers for one file: the path to save with the story (relative to the
 * static host), the pixel size, and for video and GIF the play time in milliseconds.
 */
@Keep
@Getter
public class UploadResult {
    String path = "";
    int width;
    int height;
    long msduration;
}
