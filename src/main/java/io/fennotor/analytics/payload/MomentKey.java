/*
 * Fixed property names for moment events; each constant carries the snake_case key that payloads
 * pass to JSONObject.put through getValue. USER_ID, AUTHOR_SEQ and AUTHOR_NAME spell the same keys
 * as the matching StoryKey constants.
 */
package io.fennotor.analytics.payload;

public enum MomentKey {
    MOMENT_ID("moment_id"),
    USER_ID("user_id"),
    AUTHOR_SEQ("author_seq"),
    AUTHOR_NAME("author_name"),
    MOMENT_TYPE("moment_type"),
    MOMENT_TYPE_NAME("moment_type_name"),
    SNAPPED_IS_FOLLOWING_AUTHOR("snapped_is_following_author"),
    SNAPPED_AUTHOR_MOMENT_VIEW_STATUS("snapped_author_moment_view_status"),
    MEDIA_LIST("media_list"),
    AUTHOR_TYPE("author_type"),
    AUTHOR_TYPE_NAME("author_type_name"),
    COVER_PATH("cover_path"),
    REFERRER_CHANNEL("referrer_channel");

    private final String value;

    MomentKey(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
