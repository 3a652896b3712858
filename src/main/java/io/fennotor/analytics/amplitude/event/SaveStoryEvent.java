package io.fennotor.analytics.amplitude.event;

/**
 * A story was saved from an editor: the story payload, the page it was saved on, whether it is
 * new, published, published for the first time, its creation time and published sequence (-1 for
 * a new story).
 */
public class SaveStoryEvent extends AmplitudeEvent {

    public static SaveStoryEvent create() {
        return new SaveStoryEvent();
    }

    @Override
    public String getEventName() {
        return "story_save";
    }

    public enum ParamKeys {
        SAVED_PAGE("saved_page"),
        IS_NEW("is_new"),
        FIRST_PUBLISHED("first_published"),
        IS_PUBLISHED("is_published"),
        CREATED_AT("created_at"),
        PUBLISHED_SEQ("published_seq");

        private final String key;

        ParamKeys(String key) {
            this.key = key;
        }

        public final String getKey() {
            return key;
        }
    }
}
