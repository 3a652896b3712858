package io.fennotor.analytics.amplitude.event;

/**
 * A story was made public: the story payload, the referrer channel and whether the user is the
 * story's user or author.
 */
public class PublishEvent extends AmplitudeEvent {

    public static PublishEvent create() {
        return new PublishEvent();
    }

    @Override
    public String getEventName() {
        return "story_publish";
    }

    public enum ParamKeys {
        REFERRER_CHANNEL("referrer_channel"),
        IS_SAME_USER("is_same_user"),
        IS_SAME_AUTHOR("is_same_author");

        private final String key;

        ParamKeys(String key) {
            this.key = key;
        }

        public final String getValue() {
            return key;
        }
    }

    public enum Property {
        REFERRER_CHANNEL("referrer_channel"),
        IS_SAME_USER("is_same_user"),
        IS_SAME_AUTHOR("is_same_author");

        private final String key;

        Property(String key) {
            this.key = key;
        }

        public final String getKey() {
            return key;
        }
    }
}
