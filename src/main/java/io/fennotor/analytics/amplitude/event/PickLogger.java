package io.fennotor.analytics.amplitude.event;

import io.fennotor.analytics.payload.PickPayload;
import io.fennotor.data.pick.PickMeta;

/**
 * The story picks were changed: the names of the changed picks (PickPayload's "picks").
 */
public final class PickLogger extends AmplitudeEvent {

    public PickLogger(PickMeta pickMeta) {
        merge(new PickPayload(pickMeta));
    }

    @Override
    public String getEventName() {
        return "pick_update";
    }
}
