package io.fennotor.analytics.amplitude.event;

/**
 * The author of a moment was opened from the moment viewer: the moment payload and the viewer's
 * user id and author seq.
 */
public final class MomentTargetEvent extends AmplitudeEvent {

    public static MomentTargetEvent create() {
        return new MomentTargetEvent();
    }

    @Override
    public String getEventName() {
        return "moment_author_click";
    }

    public enum Key {
        TARGET_USER_ID("target_user_id"),
        TARGET_AUTHOR_SEQ("target_author_seq");

        private final String key;

        Key(String key) {
            this.key = key;
        }

        public final String getValue() {
            return key;
        }
    }
}
