package io.fennotor.tracking.analytics.event;

import io.fennotor.analytics.amplitude.event.AmplitudeEvent;

/**
 * A comment was written or edited on a story: the story payload, whether it was an edit, whether
 * the writer is the story's user or author, and the referrer channel.
 */
public final class AnalyticsEvent extends AmplitudeEvent {

    public static AnalyticsEvent create() {
        return new AnalyticsEvent();
    }

    @Override
    public String getEventName() {
        return "comment_write";
    }

    public enum Key {
        IS_EDIT_COMMENT("is_edit_comment"),
        IS_SAME_AUTHOR("is_same_author"),
        IS_SAME_USER("is_same_user"),
        REFERRER_CHANNEL("referrer_channel");

        private final String key;

        Key(String key) {
            this.key = key;
        }

        public final String getValue() {
            return key;
        }
    }
}
