/*
 * Describes the chat_leave analytics event. setChatMembers reduces the chat type and the leaver's
 * role to fixed strings and stores them with the member count and list, and merge adds every key
 * of a payload's JSON. Both write into this event's properties and return this for chaining.
 */
package io.fennotor.event.amplitude.event.chat;

import io.fennotor.analytics.amplitude.event.AmplitudeEvent;
import io.fennotor.analytics.payload.EventPayload;
import io.fennotor.data.chat.ChatType;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatLeaveEvent extends AmplitudeEvent {
    @Override
    public AmplitudeEvent merge(EventPayload eventData) {
        // Copies each top-level payload key into getProperties(). A JSONException passes through
        // rethrow unchanged.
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
     * Declares JSONException for its puts, so callers must handle it. Example: (DIRECT, 2, [a, b],
     * false) yields chat_type=direct, member_count=2, member_list=[a, b] and member_type=member.
     */
    public final ChatLeaveEvent setChatMembers(ChatType chatType, int memberCount, List<String> memberList, boolean isOperator) throws JSONException {
        Intrinsics.checkNotNullParameter(chatType, "chatType");
        Intrinsics.checkNotNullParameter(memberList, "memberList");
        ChatLeaveEvent event = this;
        // Only DIRECT maps to direct; every other ChatType value is recorded as group.
        if (chatType == ChatType.DIRECT) {
            event.getProperties().put(ChatLeaveEvent.ChatLeaveProperty.CHAT_TYPE.getValue(), "direct");
        } else {
            event.getProperties().put(ChatLeaveEvent.ChatLeaveProperty.CHAT_TYPE.getValue(), "group");
        }
        event.getProperties().put(ChatLeaveEvent.ChatLeaveProperty.MEMBER_COUNT.getValue(), memberCount);
        event.getProperties().put(ChatLeaveEvent.ChatLeaveProperty.MEMBER_LIST.getValue(), memberList);
        // isOperator chooses between just two roles, operator or member.
        if (isOperator) {
            event.getProperties().put(ChatLeaveEvent.ChatLeaveProperty.MEMBER_TYPE.getValue(), "operator");
        } else {
            event.getProperties().put(ChatLeaveEvent.ChatLeaveProperty.MEMBER_TYPE.getValue(), "member");
        }
        return this;
    }

    @Override
    public String getEventName() {
        return "chat_leave";
    }

    // Lets a checked exception propagate without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Keys written by setChatMembers; MEMBER_TYPE holds the operator or member role.
     */
    public enum ChatLeaveProperty {
        CHAT_TYPE("chat_type"),
        MEMBER_COUNT("member_count"),
        MEMBER_LIST("member_list"),
        MEMBER_TYPE("member_type");

        private final String value;

        public final String getValue() {
            return value;
        }

        private ChatLeaveProperty(String value) {
            this.value = value;
        }

    }

}
