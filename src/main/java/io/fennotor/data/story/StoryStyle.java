package io.fennotor.data.story;

/**
 * The story styles as the talk editor sets them on a detail; codes as in StoryType.
 */
public enum StoryStyle {
    CHAT(StoryType.CHAT.getCode()),
    BLOG(StoryType.BLOG.getCode());

    private final int value;

    StoryStyle(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
