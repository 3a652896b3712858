package io.fennotor.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import io.fennotor.tracking.TrackerClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's screen and click events ("settings_logout", "write_preview", ...), the screen names of
 * the viewers, and the marketing events ("af_post_save", ...). This build has no other analytics
 * SDK, so they go to the Amplitude client like the AmplitudeEvents.
 */
public class Analytics {

    private static final String TAG = "Analytics";
    private static final String SCREEN_VIEW = "screen_view";
    private static final String SCREEN_NAME = "screen_name";
    private static final String SCREEN_CLASS = "screen_class";

    private final TrackerClient client;

    public Analytics(Context context) {
        this.client = new TrackerClient().initialize(context);
    }

    /** A marketing event from a place that holds no Analytics. */
    public static void logEvent(Context context, String eventName) {
        if (context == null || eventName == null) {
            return;
        }
        new Analytics(context).logEvent(eventName);
    }

    public void logEvent(String eventName) {
        logEvent(eventName, null);
    }

    /**
     * The bundle's values become the event's properties. An empty name is not an event: it is
     * dropped with a warning.
     */
    public void logEvent(String eventName, Bundle params) {
        if (eventName == null || eventName.isEmpty()) {
            Log.w(TAG, "event without a name dropped");
            return;
        }
        client.logEvent(eventName, toJson(params));
    }

    public void log(String eventName) {
        logEvent(eventName);
    }

    public void track(String eventName) {
        logEvent(eventName);
    }

    /** The screen the activity shows now, with its name (e.g. the story title). */
    public void setCurrentScreen(Activity activity, String screenName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(SCREEN_NAME, screenName);
            properties.put(SCREEN_CLASS, activity == null ? null : activity.getClass().getSimpleName());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        client.logEvent(SCREEN_VIEW, properties);
    }

    public void setScreenName(Activity activity, String screenName) {
        setCurrentScreen(activity, screenName);
    }

    private static JSONObject toJson(Bundle params) {
        JSONObject properties = new JSONObject();
        if (params == null) {
            return properties;
        }
        for (String key : params.keySet()) {
            try {
                properties.put(key, JSONObject.wrap(params.get(key)));
            } catch (JSONException e) {
                Log.w(TAG, "property " + key + " dropped", e);
            }
        }
        return properties;
    }
}
