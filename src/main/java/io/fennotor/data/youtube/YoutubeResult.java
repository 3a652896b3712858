package io.fennotor.data.youtube;

/**
 * The video the writer picked, handed back from the picker (wrapped by YoutubeResult$$Parcelable)
 * to the chat or the editor. EMPTY is the answer of a cancelled pick.
 */
public class YoutubeResult {
    public static final YoutubeResult EMPTY = new YoutubeResult("", "", "", 0, 0);

    String id;
    String title;
    String thumbnailUrl;
    int width;
    int height;

    YoutubeResult() {
    }

    public YoutubeResult(String id, String title, String thumbnailUrl, int width, int height) {
        this.id = id;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.width = width;
        this.height = height;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
