/*
 * Names the story_like event, which LikeEventKeys inherits unchanged, and holds its property keys
 * in two enums. Key and ParamKeys list the same three keys in a different order, so either one
 * yields the same property names.
 */
package io.fennotor.analytics.amplitude.event;

/**
 * A story was liked: the story payload, the referrer channel and whether the reader is the
 * story's user or author.
 */
public class LikeEvent extends AmplitudeEvent {

    /**
     * Returns a new event on each call.
     */
    public static LikeEvent create() {
        return new LikeEvent();
    }

    @Override
    public String getEventName() {
        return "story_like";
    }

    /**
     * Key reads through getKey or getValue, which return the same string; ParamKeys reads only
     * through getValue.
     */
    public enum Key {
        IS_SAME_AUTHOR("is_same_author"),
        IS_SAME_USER("is_same_user"),
        REFERRER_CHANNEL("referrer_channel");

        private final String key;

        Key(String key) {
            this.key = key;
        }

        public final String getKey() {
            return key;
        }

        public final String getValue() {
            return key;
        }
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
