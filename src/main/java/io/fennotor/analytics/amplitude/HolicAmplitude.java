package io.fennotor.analytics.amplitude;

import android.content.Context;

import io.fennotor.analytics.amplitude.event.AmplitudeEvent;
import io.fennotor.analytics.payload.EventPayload;
import io.fennotor.analytics.payload.UserKey;
import io.fennotor.analytics.tracking.AnalyticsTracker;
import io.fennotor.analytics.tracking.EventTracker;
import io.fennotor.tracking.Tracker;
import io.fennotor.tracking.TrackerClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's Amplitude tracker: screens build an AmplitudeEvent (name and properties) and send it
 * here, and this hands it to the Amplitude client. It is the one object behind every tracker name
 * the screens use (AmplitudeTracker, AmplitudeLogger, AmplitudeClient, AmplitudeAnalytics,
 * EventTracker, AnalyticsTracker), so one instance per app is enough. State lives in the SDK
 * client, so several instances log to the same place.
 */
public class HolicAmplitude extends Tracker implements AmplitudeAnalytics, EventTracker, AnalyticsTracker {

    public HolicAmplitude(Context context) {
        super(new TrackerClient().initialize(context));
    }

    /**
     * Starts the Amplitude SDK. The application calls this once at start.
     */
    public static void initialize(Context application) {
        new TrackerClient().initialize(application);
    }

    @Override
    public void log(AmplitudeEvent event) {
        if (event == null) {
            return;
        }
        super.log(event);
    }

    @Override
    public void logEvent(EventPayload payload) {
        try {
            client.setUserProperties(payload.toJson());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void setUserProperty(UserKey key, Object value) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(key.getValue(), value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        client.setUserProperties(properties);
    }
}
