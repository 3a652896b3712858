package io.fennotor.analytics.amplitude.event;

/**
 * A moment was posted: the channel the writer came from, the total trimmed text length, the
 * number of text fields and media, and the text colour.
 */
public final class MomentEvents extends AmplitudeEvent {

    @Override
    public String getEventName() {
        return "moment_write";
    }

    public static final class Tracker {
        private Tracker() {
        }

        public static MomentEvents instance() {
            return new MomentEvents();
        }
    }

    public enum Key {
        WRITE_REFERRER_CHANNEL("write_referrer_channel"),
        ALL_TEXT_LENGTH("all_text_length"),
        TEXT_FIELD_COUNT("text_field_count"),
        MEDIA_COUNT("media_count"),
        TEXT_COLOR("text_color");

        private final String key;

        Key(String key) {
            this.key = key;
        }

        public final String getValue() {
            return key;
        }
    }
}
