/*
 * Marks the chat_notice_register analytics event. merge checks that the payload is non-null and
 * returns this without reading it, so payload data never lands in this event's properties.
 */
package io.fennotor.event.amplitude.event.chat;

import io.fennotor.analytics.amplitude.event.AmplitudeEvent;
import io.fennotor.analytics.payload.EventPayload;

import kotlin.jvm.internal.Intrinsics;

public final class ChatNoticeRegisterEvent extends AmplitudeEvent {
    @Override
    public String getEventName() {
        return "chat_notice_register";
    }

    @Override
    public AmplitudeEvent merge(EventPayload eventData) {
        Intrinsics.checkNotNullParameter(eventData, "eventData");
        return this;
    }
}
