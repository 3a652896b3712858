package io.fennotor.analytics.amplitude.event;

/**
 * A story was opened in a viewer: the story payload, the referrer channel, whether the reader is
 * the story's user or author, and the author's moment status at that time.
 */
public class StoryViewEvent extends AmplitudeEvent {

    public static StoryViewEvent create() {
        return new StoryViewEvent();
    }

    @Override
    public String getEventName() {
        return "story_view";
    }

    public enum Key {
        REFERRER_CHANNEL("referrer_channel"),
        IS_SAME_AUTHOR("is_same_author"),
        IS_SAME_USER("is_same_user"),
        SNAPPED_AUTHOR_MOMENT_VIEW_STATUS("snapped_author_moment_view_status");

        private final String key;

        Key(String key) {
            this.key = key;
        }

        public final String getKey() {
            return key;
        }
    }

    public enum ParamKeys {
        REFERRER_CHANNEL("referrer_channel"),
        IS_SAME_AUTHOR("is_same_author"),
        IS_SAME_USER("is_same_user"),
        SNAPPED_AUTHOR_MOMENT_VIEW_STATUS("snapped_author_moment_view_status");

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
