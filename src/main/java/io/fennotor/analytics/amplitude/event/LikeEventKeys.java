package io.fennotor.analytics.amplitude.event;

/**
 * The like event under the name the media viewer uses; same name and keys as LikeEvent.
 */
public final class LikeEventKeys extends LikeEvent {

    public static LikeEventKeys create() {
        return new LikeEventKeys();
    }

    public static final class EventFactory {
        private EventFactory() {
        }

        public static LikeEventKeys create() {
            return new LikeEventKeys();
        }
    }
}
