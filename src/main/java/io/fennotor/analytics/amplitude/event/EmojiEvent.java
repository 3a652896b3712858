package io.fennotor.analytics.amplitude.event;

/**
 * An emotion was sent on a moment: the moment payload, the emotion and its name, and the referrer
 * channel.
 */
public final class EmojiEvent extends AmplitudeEvent {

    public static EmojiEvent create() {
        return new EmojiEvent();
    }

    @Override
    public String getEventName() {
        return "moment_emoji";
    }

    public enum Key {
        EMOJI("emoji"),
        EMOJI_NAME("emoji_name"),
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
