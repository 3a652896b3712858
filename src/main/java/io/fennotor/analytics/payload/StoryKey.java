/*
 * Fixed property names for story events, each constant holding the snake_case key used in
 * JSONObject.put. getValue and getKey return the same string, so either accessor yields the
 * identical key.
 */
package io.fennotor.analytics.payload;

public enum StoryKey {
    STORY_ID("story_id"),
    USER_ID("user_id"),
    AUTHOR_SEQ("author_seq"),
    AUTHOR_NAME("author_name"),
    SNAPPED_VIEW_COUNT("snapped_view_count"),
    SNAPPED_LIKE_COUNT("snapped_like_count"),
    SNAPPED_COMMENT_COUNT("snapped_comment_count"),
    SNAPPED_IS_RECOMMENDED("snapped_is_recommended"),
    CONTENTS_TYPE("contents_type"),
    CONTENTS_STYLE("contents_style"),
    TAGS("tags"),
    BOARD_NAME("board_name");

    private final String value;

    StoryKey(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public final String getKey() {
        return value;
    }
}
