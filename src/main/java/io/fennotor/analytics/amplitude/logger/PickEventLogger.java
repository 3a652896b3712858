package io.fennotor.analytics.amplitude.logger;

import io.fennotor.analytics.amplitude.AmplitudeLogger;
import io.fennotor.analytics.amplitude.event.AmplitudeEvent;
import io.fennotor.data.pick.PickItem;
import io.fennotor.presentation.pickselect.item.PickSelectItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Collects the pick rows of the pick screen per type (the picks shown, the picks changed) and sends
 * one event per type: the pick names and their count.
 */
public final class PickEventLogger {

    private final Map<PickEventType, List<String>> picks = new LinkedHashMap<>();

    private PickEventLogger() {
    }

    public static PickEventLogger logInitializer() {
        return new PickEventLogger();
    }

    /**
     * Adds the rows under the type. A PickItem or PickSelectItem counts by its name, any other row by its text.
     */
    public void log(PickEventType type, List<?> items) {
        List<String> names = picks.get(type);
        if (names == null) {
            names = new ArrayList<>();
            picks.put(type, names);
        }
        for (Object item : items) {
            names.add(item instanceof PickItem ? ((PickItem) item).getPickName()
                    : item instanceof PickSelectItem ? ((PickSelectItem) item).getPickName() : String.valueOf(item));
        }
    }

    /** Sends one event per type logged, in the order the types were first logged. */
    public void post(AmplitudeLogger logger) {
        for (Map.Entry<PickEventType, List<String>> entry : picks.entrySet()) {
            PickEvent event = new PickEvent(entry.getKey());
            event.put("picks", new JSONArray(entry.getValue()));
            event.put("pick_count", entry.getValue().size());
            event.send(logger);
        }
    }

    public enum PickEventType {
        ORIGIN_PICK("pick_origin"),
        CHANGED_PICK("pick_changed");

        private final String eventName;

        PickEventType(String eventName) {
            this.eventName = eventName;
        }
    }

    private static final class PickEvent extends AmplitudeEvent {
        private final PickEventType type;

        PickEvent(PickEventType type) {
            this.type = type;
        }

        @Override
        public String getEventName() {
            return type.eventName;
        }
    }
}
