/*
 * Names the moment_write_enter event and holds its single property key, write_referrer_channel,
 * the same string MomentEvents uses for its write event.
 */
package io.fennotor.analytics.amplitude.event;

/**
 * The moment editor was opened: the channel the writer came from.
 */
public final class ReferrerEvents extends AmplitudeEvent {

    @Override
    public String getEventName() {
        return "moment_write_enter";
    }

    /**
     * Tracker.instance() returns a new event on each call.
     */
    public static final class Tracker {
        /**
         * Private, so Tracker is never instantiated and serves only its static factory.
         */
        private Tracker() {
        }

        public static ReferrerEvents instance() {
            return new ReferrerEvents();
        }
    }

    public enum Key {
        WRITE_REFERRER_CHANNEL("write_referrer_channel");

        private final String key;

        Key(String key) {
            this.key = key;
        }

        public final String getValue() {
            return key;
        }
    }
}
