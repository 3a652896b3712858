package io.fennotor.analytics.tracking.event;

import io.fennotor.analytics.amplitude.event.SaveStoryEvent;

/**
 * The save event under the name the story detail editor uses; same name and keys as SaveStoryEvent.
 */
public final class AnalyticsEventBuilder extends SaveStoryEvent {

    public static AnalyticsEventBuilder create() {
        return new AnalyticsEventBuilder();
    }

    public enum PageParamKeys {
        SAVED_PAGE("saved_page"),
        IS_NEW("is_new"),
        FIRST_PUBLISHED("first_published"),
        IS_PUBLISHED("is_published"),
        CREATED_AT("created_at"),
        PUBLISHED_SEQ("published_seq");

        private final String key;

        PageParamKeys(String key) {
            this.key = key;
        }

        public final String getKey() {
            return key;
        }
    }
}
