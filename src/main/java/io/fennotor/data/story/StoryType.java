package io.fennotor.data.story;

/**
 * The style of a story, as StoryMeta.style and FeedStory.style hold it.
 */
public enum StoryType {
    CHAT(0),
    BLOG(1),
    IMAGE(2),
    VIDEO(3);

    private final int code;

    StoryType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public int getValue() {
        return code;
    }

    public int getId() {
        return code;
    }
}
