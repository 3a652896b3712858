package io.fennotor.analytics.amplitude.event;

/**
 * The publish event under the name the editors and viewers use (it is sent when a story is made
 * public so that it can be shared); same name and keys as PublishEvent.
 */
public final class AnalyticsShareEventBuilder extends PublishEvent {

    public static AnalyticsShareEventBuilder create() {
        return new AnalyticsShareEventBuilder();
    }

    public static final Factory factory = new Factory();

    public static AnalyticsShareEventBuilder getInstance() {
        return create();
    }

    public static final class AnalyticsShareEventFactory {
        private AnalyticsShareEventFactory() {
        }

        public static AnalyticsShareEventBuilder create() {
            return new AnalyticsShareEventBuilder();
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public AnalyticsShareEventBuilder create() {
            return new AnalyticsShareEventBuilder();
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

        public final String getValue() {
            return key;
        }
    }

    public enum Key {
        REFERRER_CHANNEL("referrer_channel"),
        IS_SAME_USER("is_same_user"),
        IS_SAME_AUTHOR("is_same_author");

        private final String key;

        Key(String key) {
            this.key = key;
        }

        public final String getKey() {
            return key;
        }
    }
}
