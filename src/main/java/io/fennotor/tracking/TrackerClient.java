package io.fennotor.tracking;

import android.content.Context;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;

import org.json.JSONObject;

/**
 * The app's handle on the Amplitude SDK client. Every analytics event of the app ends here.
 */
public class TrackerClient {

    /**
     * The Amplitude project key. This build talks to no Amplitude project, so it is a plain local
     * value that the SDK stand-in accepts.
     */
    static final String API_KEY = "local-amplitude-key";

    private final AmplitudeClient client;

    public TrackerClient() {
        this.client = Amplitude.getInstance();
    }

    /**
     * Starts the SDK with the application context. Safe to call more than once; until it ran, the
     * SDK drops events.
     */
    public TrackerClient initialize(Context context) {
        client.initialize(context.getApplicationContext() != null ? context.getApplicationContext() : context, API_KEY);
        return this;
    }

    public void logEvent(String eventName, JSONObject properties) {
        client.logEvent(eventName, properties);
    }

    public void setUserProperties(JSONObject properties) {
        client.setUserProperties(properties);
    }
}
