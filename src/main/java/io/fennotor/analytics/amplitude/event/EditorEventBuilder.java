package io.fennotor.analytics.amplitude.event;

/**
 * The save event under the name the talk editor uses; same name and keys as SaveStoryEvent.
 */
public final class EditorEventBuilder extends SaveStoryEvent {

    public enum Key {
        SAVED_PAGE("saved_page"),
        IS_NEW("is_new"),
        FIRST_PUBLISHED("first_published"),
        IS_PUBLISHED("is_published"),
        CREATED_AT("created_at"),
        PUBLISHED_SEQ("published_seq");

        private final String key;

        Key(String key) {
            this.key = key;
        }

        public final String getKey() {
            return key;
        }
    }
}
