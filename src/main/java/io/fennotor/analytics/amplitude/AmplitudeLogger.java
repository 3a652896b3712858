package io.fennotor.analytics.amplitude;

import io.fennotor.analytics.amplitude.event.AmplitudeEvent;

/**
 * Where a built AmplitudeEvent is sent. HolicAmplitude is the one implementation; the other tracker
 * names the screens hold (AmplitudeTracker, AmplitudeClient, EventTracker, AnalyticsTracker ...)
 * all extend this.
 */
public interface AmplitudeLogger {

    void log(AmplitudeEvent event);
}
