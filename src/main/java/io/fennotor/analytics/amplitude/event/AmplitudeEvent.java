package io.fennotor.analytics.amplitude.event;

import io.fennotor.analytics.amplitude.AmplitudeLogger;
import io.fennotor.analytics.payload.EventPayload;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One Amplitude event: its name (from the subclass) and its properties. A screen builds it from a
 * payload (story, moment, ...) and single values, then sends it to the tracker, which hands name and
 * properties to the Amplitude client. The builder methods come under the several names the screens
 * call (put/putParam/putProperty, setPayload/addPayload/payload/setStoryPayload,
 * send/track/log/attach); each group does the same.
 */
public abstract class AmplitudeEvent {

    private final JSONObject properties = new JSONObject();

    public abstract String getEventName();

    /** The properties sent with the event; put values here to send them. */
    public JSONObject getProperties() {
        return properties;
    }

    /**
     * Copies every key of the payload's JSON into the properties. Events that take nothing from
     * their payload override this.
     */
    public AmplitudeEvent merge(EventPayload eventData) {
        try {
            putAll(eventData.toJson());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** Sets one property; a null value removes it. */
    public AmplitudeEvent put(String key, Object value) {
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public AmplitudeEvent putParam(String key, Object value) {
        return put(key, value);
    }

    public AmplitudeEvent putProperty(String key, Object value) {
        return put(key, value);
    }

    /** Copies every key of the given properties into this event's properties. */
    public AmplitudeEvent putAll(JSONObject values) {
        if (values != null) {
            Iterator<String> keys = values.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                put(key, values.opt(key));
            }
        }
        return this;
    }

    /** Replaces the properties by the given ones. */
    public AmplitudeEvent setProperties(JSONObject values) {
        List<String> names = new ArrayList<>();
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            names.add(keys.next());
        }
        for (String name : names) {
            properties.remove(name);
        }
        return putAll(values);
    }

    public AmplitudeEvent setPayload(EventPayload payload) {
        return merge(payload);
    }

    public AmplitudeEvent addPayload(EventPayload payload) {
        return merge(payload);
    }

    public AmplitudeEvent payload(EventPayload payload) {
        return merge(payload);
    }

    public AmplitudeEvent setStoryPayload(EventPayload payload) {
        return merge(payload);
    }

    /** Hands the event to the tracker, which logs it to Amplitude. */
    public void send(AmplitudeLogger logger) {
        logger.log(this);
    }

    public void track(AmplitudeLogger logger) {
        send(logger);
    }

    public void log(AmplitudeLogger logger) {
        send(logger);
    }

    public void attach(AmplitudeLogger logger) {
        send(logger);
    }

    @Override
    public String toString() {
        return getEventName() + " " + properties;
    }
}
