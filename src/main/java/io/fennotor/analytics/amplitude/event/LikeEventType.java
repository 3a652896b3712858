package io.fennotor.analytics.amplitude.event;

/**
 * The unlike event under the name the blog viewer uses; same name and keys as UnlikeEvent.
 */
public final class LikeEventType extends UnlikeEvent {

    public static LikeEventType create() {
        return new LikeEventType();
    }
}
