/*
 * Names the write_enter event, sent when an editor opens; create and getInstance each return a new
 * event. Three enums spell is_new the same way, so any of them gives the same property name; only
 * ParamKeys also holds is_published.
 */
package io.fennotor.analytics.amplitude.event;

/**
 * An editor was opened on a story: the story payload (or its author and style) and whether the
 * story is new and published.
 */
public class MediaEventTracker extends AmplitudeEvent {

    public static MediaEventTracker create() {
        return new MediaEventTracker();
    }

    @Override
    public String getEventName() {
        return "write_enter";
    }

    /**
     * Same as create(): a new event on every call, not one kept instance.
     */
    public static MediaEventTracker getInstance() {
        return new MediaEventTracker();
    }

    public enum Key {
        IS_NEW("is_new");

        private final String key;

        Key(String key) {
            this.key = key;
        }

        public final String getKey() {
            return key;
        }
    }

    public enum MediaParamKeys {
        IS_NEW("is_new");

        private final String key;

        MediaParamKeys(String key) {
            this.key = key;
        }

        public final String getValue() {
            return key;
        }
    }

    /**
     * The only enum here with is_published; it reads through getKey, not getValue.
     */
    public enum ParamKeys {
        IS_NEW("is_new"),
        IS_PUBLISHED("is_published");

        private final String key;

        ParamKeys(String key) {
            this.key = key;
        }

        public final String getKey() {
            return key;
        }
    }
}
