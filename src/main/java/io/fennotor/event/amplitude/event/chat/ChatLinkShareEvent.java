/*
 * Describes the chat_link_share analytics event, which records only whether the sharer is an
 * operator or an ordinary member. setMemberType sets that one key and merge copies in a payload's
 * JSON keys; both change this event and return it.
 */
package io.fennotor.event.amplitude.event.chat;

import io.fennotor.analytics.amplitude.event.AmplitudeEvent;
import io.fennotor.analytics.payload.EventPayload;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatLinkShareEvent extends AmplitudeEvent {
    @Override
    public AmplitudeEvent merge(EventPayload eventData) {
        // Each top-level key of payload.toJson() goes into getProperties() with its value. A
        // JSONException is rethrown unchanged through rethrow.
        try {
            Intrinsics.checkNotNullParameter(eventData, "eventData");
            AmplitudeEvent target = this;
            EventPayload payload = eventData;
            JSONObject eventJSONObject = payload.toJson();
            Iterator i = eventJSONObject.keys();
            Intrinsics.checkNotNullExpressionValue(i, "eventJSONObject.keys()");
            while (i.hasNext()) {
                String key = (String) i.next();
                target.getProperties().put(key, eventJSONObject.get(key));
            }
            return this;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    /**
     * Catches JSONException itself and rethrows it undeclared, so callers need no try block. true
     * records member_type=operator, and false records member_type=member.
     */
    public final ChatLinkShareEvent setMemberType(boolean isOperator) {
        try {
            ChatLinkShareEvent event = this;
            if (isOperator) {
                event.getProperties().put(ChatLinkShareEvent.ChatLinkShareProperty.MEMBER_TYPE.getValue(), "operator");
            } else {
                event.getProperties().put(ChatLinkShareEvent.ChatLinkShareProperty.MEMBER_TYPE.getValue(), "member");
            }
            return this;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getEventName() {
        return "chat_link_share";
    }

    // Lets a checked exception propagate without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The single key used by setMemberType.
     */
    public enum ChatLinkShareProperty {
        MEMBER_TYPE("member_type");

        private final String value;

        public final String getValue() {
            return value;
        }

        private ChatLinkShareProperty(String value) {
            this.value = value;
        }

    }

}
