package io.fennotor.analytics.amplitude;

/**
 * The Amplitude tracker as the talk editor holds it. Implemented by HolicAmplitude.
 */
public interface AmplitudeClient extends AmplitudeLogger {
}
