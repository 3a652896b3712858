package io.fennotor.analytics.tracking;

import io.fennotor.analytics.amplitude.AmplitudeTracker;

/**
 * The Amplitude tracker as the detail and viewer screens hold it. Implemented by HolicAmplitude.
 */
public interface EventTracker extends AmplitudeTracker {
}
