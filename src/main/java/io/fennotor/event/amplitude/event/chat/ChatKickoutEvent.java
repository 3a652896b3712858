/*
 * Marks the chat_kickout analytics event. merge only requires a non-null payload and copies
 * nothing from it, so no payload data reaches this event.
 */
package io.fennotor.event.amplitude.event.chat;

import kotlin.jvm.internal.Intrinsics;

/**
 * @property eventName 내보내기 성공시 이벤트
 */
public final class ChatKickoutEvent extends io.fennotor.analytics.amplitude.event.AmplitudeEvent {

    @Override
    public String getEventName() {
        return "chat_kickout";
    }

    @Override
    public io.fennotor.analytics.amplitude.event.AmplitudeEvent merge(io.fennotor.analytics.payload.EventPayload eventData) {
        Intrinsics.checkNotNullParameter(eventData, "eventData");
        return this;
    }
}
