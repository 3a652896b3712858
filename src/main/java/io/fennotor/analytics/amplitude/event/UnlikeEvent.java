package io.fennotor.analytics.amplitude.event;

/**
 * A like was taken back: the story payload, the referrer channel and whether the reader is the
 * story's user or author.
 */
public class UnlikeEvent extends AmplitudeEvent {

    public static UnlikeEvent create() {
        return new UnlikeEvent();
    }

    @Override
    public String getEventName() {
        return "story_unlike";
    }

    public enum ParamKeys {
        IS_SAME_USER("is_same_user"),
        IS_SAME_AUTHOR("is_same_author"),
        REFERRER_CHANNEL("referrer_channel");

        private final String key;

        ParamKeys(String key) {
            this.key = key;
        }

        public final String getValue() {
            return key;
        }
    }
}
