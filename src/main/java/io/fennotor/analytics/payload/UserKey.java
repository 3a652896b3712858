/*
 * Fixed user-property names used by AuthorPayload, HomePayload, MyPayload and PickPayload; each
 * constant maps to the snake_case key returned by getValue. The JSON key of
 * TOTAL_MUTUAL_FOLLOW_COUNT is total_mutual_following_count, so it differs from the constant's
 * name.
 */
package io.fennotor.analytics.payload;

public enum UserKey {
    USER_ID("user_id"),
    AUTHOR_SEQ("author_seq"),
    AUTHOR_NAME("author_name"),
    AUTHOR_FOLLOWER_COUNT("author_follower_count"),
    AUTHOR_FOLLOWING_COUNT("author_following_count"),
    AUTHOR_MUTUAL_FOLLOWING_COUNT("author_mutual_following_count"),
    DEVICE_NOTIFICATION_DISABLED("device_notification_disabled"),
    TOTAL_FOLLOWER_COUNT("total_follower_count"),
    TOTAL_FOLLOWING_COUNT("total_following_count"),
    TOTAL_MUTUAL_FOLLOW_COUNT("total_mutual_following_count"),
    USER_STATUS("user_status"),
    LOGIN_TYPE("login_type"),
    WIT_AGE("wit_age"),
    DAY_STREAK("day_streak"),
    SNAPPED_MY_MOMENT_STATUS("snapped_my_moment_status"),
    PICKS("picks");

    private final String value;

    UserKey(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
