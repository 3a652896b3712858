// Stand-in for com.amplitude.api.Amplitude, the entry point of the Amplitude Android SDK (an outside
// analytics service that is not served here). It hands out the one shared AmplitudeClient.
package com.amplitude.api;

public class Amplitude {

    private static final AmplitudeClient INSTANCE = new AmplitudeClient();

    private Amplitude() {
    }

    public static AmplitudeClient getInstance() {
        return INSTANCE;
    }
}
