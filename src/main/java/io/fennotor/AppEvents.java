package io.fennotor;

/**
 * App-wide events. The component provides one stream of {@link EventSource}s (the app bus), which
 * view models keep to hear about changes made elsewhere in the app.
 */
public final class AppEvents {

    private AppEvents() {
    }

    /**
     * Where an app event comes from. No event source is published by this version of the app, so
     * the stream stays silent.
     */
    public enum EventSource {
    }
}
