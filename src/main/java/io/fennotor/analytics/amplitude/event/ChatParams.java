package io.fennotor.analytics.amplitude.event;

/**
 * A user was blocked, from a profile or a chat room: who blocked (user id, author seq) and whom.
 */
public final class ChatParams extends AmplitudeEvent {

    @Override
    public String getEventName() {
        return "user_block";
    }

    public enum Key {
        USER_ID("user_id"),
        AUTHOR_SEQ("author_seq"),
        BLOCKED_AUTHOR_ID("blocked_author_id"),
        BLOCKED_USER_ID("blocked_user_id");

        private final String key;

        Key(String key) {
            this.key = key;
        }

        public final String getKey() {
            return key;
        }
    }
}
