package io.fennotor.analytics.amplitude.event;

import io.fennotor.analytics.amplitude.AmplitudeLogger;

/**
 * The account was deleted (sent after the server accepted the deletion).
 */
public final class AccountDeleter extends AmplitudeEvent {

    @Override
    public String getEventName() {
        return "account_delete";
    }

    /** Sends this event to the tracker. */
    public void execute(AmplitudeLogger logger) {
        send(logger);
    }
}
