package io.fennotor.analytics.amplitude;

/**
 * The Amplitude tracker as most screens and view models hold it. Implemented by HolicAmplitude.
 */
public interface AmplitudeTracker extends AmplitudeLogger {
}
