package io.fennotor.analytics.amplitude;

/**
 * The Amplitude tracker as the talk editor's injector hands it over. Implemented by HolicAmplitude.
 */
public interface AmplitudeAnalytics extends AmplitudeClient {
}
