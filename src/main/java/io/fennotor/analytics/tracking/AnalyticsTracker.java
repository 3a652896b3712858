package io.fennotor.analytics.tracking;

import io.fennotor.analytics.amplitude.AmplitudeLogger;
import io.fennotor.analytics.payload.EventPayload;
import io.fennotor.analytics.payload.UserKey;

/**
 * The Amplitude tracker as the home and comment screens hold it: besides events it keeps the
 * user properties. Implemented by HolicAmplitude.
 */
public interface AnalyticsTracker extends AmplitudeLogger {

    /**
     * Sets the payload's values (UserKey properties, e.g. HomePayload, MyPayload) as user
     * properties.
     */
    void logEvent(EventPayload payload);

    void setUserProperty(UserKey key, Object value);
}
