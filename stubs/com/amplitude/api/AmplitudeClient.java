// Stand-in for com.amplitude.api.AmplitudeClient of the Amplitude Android SDK (an outside analytics
// service that is not served here). Nothing is uploaded: each event and user-property update is
// written to the log (tag "Amplitude") and the last ones are kept in memory, where a test can read
// them with getEvents() / getLastEvent() / getUserProperties().
package com.amplitude.api;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class AmplitudeClient {

    static final String TAG = "Amplitude";

    /** The event type the SDK uses for a user-property update. */
    public static final String IDENTIFY_EVENT = "$identify";

    /** How many of the last events are kept in memory. */
    public static final int MAX_KEPT_EVENTS = 500;

    private final LinkedList<Event> events = new LinkedList<>();
    private final JSONObject userProperties = new JSONObject();
    private String apiKey;

    AmplitudeClient() {
    }

    /**
     * Keeps the key (the context is only checked). As with the SDK, a second call with a key already
     * set changes nothing, and events logged before the first call are dropped.
     */
    public synchronized AmplitudeClient initialize(Context context, String apiKey) {
        if (context == null || apiKey == null || apiKey.isEmpty()) {
            Log.e(TAG, "initialize: context and apiKey are required");
            return this;
        }
        if (this.apiKey == null) {
            this.apiKey = apiKey;
            Log.i(TAG, "initialized");
        }
        return this;
    }

    public void logEvent(String eventType, JSONObject eventProperties) {
        if (eventType == null || eventType.isEmpty()) {
            Log.e(TAG, "logEvent: the event type is empty, event dropped");
            return;
        }
        record(eventType, eventProperties);
    }

    /** Merges the given properties into the user's properties (an "$identify" event). */
    public void setUserProperties(JSONObject properties) {
        if (properties == null || properties.length() == 0) {
            return;
        }
        synchronized (this) {
            Iterator<String> keys = properties.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    userProperties.put(key, properties.opt(key));
                } catch (JSONException e) {
                    Log.e(TAG, "setUserProperties: " + key, e);
                }
            }
        }
        record(IDENTIFY_EVENT, properties);
    }

    private void record(String eventType, JSONObject properties) {
        JSONObject copy = copy(properties);
        synchronized (this) {
            if (apiKey == null) {
                Log.e(TAG, "Cannot log " + eventType + " without calling initialize first");
                return;
            }
            events.add(new Event(eventType, copy));
            while (events.size() > MAX_KEPT_EVENTS) {
                events.removeFirst();
            }
        }
        Log.i(TAG, eventType + " " + copy);
    }

    private static JSONObject copy(JSONObject source) {
        if (source == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(source.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    // ---- for tests: what was recorded ----

    /** The last events, oldest first (a copy). */
    public synchronized List<Event> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    /** The last event of that type, or null. */
    public synchronized Event getLastEvent(String eventType) {
        Iterator<Event> it = events.descendingIterator();
        while (it.hasNext()) {
            Event event = it.next();
            if (event.getEventType().equals(eventType)) {
                return event;
            }
        }
        return null;
    }

    public synchronized JSONObject getUserProperties() {
        return copy(userProperties);
    }

    public synchronized void clearEvents() {
        events.clear();
    }

    /** One recorded event: its type and a copy of its properties as they were when logged. */
    public static final class Event {
        private final String eventType;
        private final JSONObject eventProperties;
        private final long time = System.currentTimeMillis();

        Event(String eventType, JSONObject eventProperties) {
            this.eventType = eventType;
            this.eventProperties = eventProperties;
        }

        public String getEventType() {
            return eventType;
        }

        public JSONObject getEventProperties() {
            return eventProperties;
        }

        public long getTime() {
            return time;
        }

        @Override
        public String toString() {
            return eventType + " " + eventProperties;
        }
    }
}
