package io.fennotor.tracking;

import io.fennotor.analytics.amplitude.AmplitudeLogger;
import io.fennotor.analytics.amplitude.event.AmplitudeEvent;

/**
 * Hands a built event (its name and properties) to the Amplitude client.
 */
public class Tracker implements AmplitudeLogger {

    protected final TrackerClient client;

    public Tracker(TrackerClient client) {
        this.client = client;
    }

    @Override
    public void log(AmplitudeEvent event) {
        client.logEvent(event.getEventName(), event.getProperties());
    }
}
