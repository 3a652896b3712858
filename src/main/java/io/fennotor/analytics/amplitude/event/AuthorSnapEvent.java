package io.fennotor.analytics.amplitude.event;

/**
 * The moments of the target author were shown: the author's moment values and whether the viewer
 * is that user or author, and the referrer channel.
 */
public final class AuthorSnapEvent extends AmplitudeEvent {

    public static AuthorSnapEvent create() {
        return new AuthorSnapEvent();
    }

    @Override
    public String getEventName() {
        return "moment_author_snap";
    }

    public enum Key {
        IS_SAME_USER("is_same_user"),
        IS_SAME_AUTHOR("is_same_author"),
        REFERRER_CHANNEL("referrer_channel");

        private final String key;

        Key(String key) {
            this.key = key;
        }

        public final String getValue() {
            return key;
        }
    }
}
