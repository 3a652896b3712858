/*
 * Adds no behavior to ShareEvent: each static create method, on the class and on the nested
 * factory, returns a new instance, and ParamKeys holds the three property key strings.
 */
package io.fennotor.analytics.amplitude.event;

/**
 * The share event under the name the viewers and search use; same name and keys as ShareEvent.
 */
public final class AnalyticsEventBuilder extends ShareEvent {

    public static AnalyticsEventBuilder create() {
        return new AnalyticsEventBuilder();
    }

    public static final class AnalyticsEventFactory {
        private AnalyticsEventFactory() {
        }

        public static AnalyticsEventBuilder create() {
            return new AnalyticsEventBuilder();
        }
    }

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

        /**
         * getValue and getKey return the same string; for example, REFERRER_CHANNEL gives
         * "referrer_channel" from both.
         */
        public final String getValue() {
            return key;
        }
    }
}
