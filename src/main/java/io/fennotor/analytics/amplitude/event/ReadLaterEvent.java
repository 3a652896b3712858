/*
 * Names the story_read_later event; LibraryEventType extends it and so reports under the same
 * name. Key and ParamKeys hold the same three property keys in a different order, and the order
 * does not change the strings they return.
 */
package io.fennotor.analytics.amplitude.event;

/**
 * A story was put on the read-later list of the library.
 */
public class ReadLaterEvent extends AmplitudeEvent {

    public static ReadLaterEvent create() {
        return new ReadLaterEvent();
    }

    @Override
    public String getEventName() {
        return "story_read_later";
    }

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
    }

    /**
     * Reads through both getKey and getValue, which return the same string.
     */
    public enum ParamKeys {
        REFERRER_CHANNEL("referrer_channel"),
        IS_SAME_USER("is_same_user"),
        IS_SAME_AUTHOR("is_same_author");

        private final String key;

        ParamKeys(String key) {
            this.key = key;
        }

        public final String getKey() {
            return key;
        }

        public final String getValue() {
            return key;
        }
    }
}
