package io.fennotor.data.youtube;

import androidx.annotation.Keep;

import lombok.Getter;

/**
 * A video as the YouTube picker lists it. Counts and sizes arrive as text, the way the video
 * service reports them; publishedAt is an ISO-8601 time and duration an ISO-8601 duration.
 */
@Keep
@Getter
public abstract class Youtube {
    String title = "";
    String description = "";
    String channelTitle = "";
    String publishedAt = "";
    String viewCount = "0";
    String duration = "";
    Thumbnails thumbnails = new Thumbnails();

    @Keep
    @Getter
    public static class Thumbnails {
        Thumbnail medium = new Thumbnail();
    }

    @Keep
    @Getter
    public static class Thumbnail {
        String url = "";
        String width = "0";
        String height = "0";
    }
}
