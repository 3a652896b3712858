/*
 * Describes the chat_join_click analytics event, which records how many members a chat has, who
 * they are and whether joining worked. setProperties writes those three keys and merge copies in a
 * payload's JSON keys; both change this event and return it.
 */
package io.fennotor.event.amplitude.event.chat;

import io.fennotor.analytics.amplitude.event.AmplitudeEvent;
import io.fennotor.analytics.payload.EventPayload;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatJoinClickEvent extends AmplitudeEvent {
    @Override
    public AmplitudeEvent merge(EventPayload eventData) {
        // Copies each top-level key of payload.toJson() into getProperties(). Any JSONException is
        // rethrown as-is through rethrow, so the method signature stays unchecked.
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
     * memberList is stored as the list object given, with no conversion here. Example:
     * setProperties(3, [a, b, c], true) gives member_count=3, member_list=[a, b, c] and
     * join_success=true. The method declares JSONException for its puts.
     */
    public final ChatJoinClickEvent setProperties(int memberCount, List<String> memberList, boolean joinSuccess) throws JSONException {
        Intrinsics.checkNotNullParameter(memberList, "memberList");
        ChatJoinClickEvent event = this;
        event.getProperties().put(ChatJoinClickEvent.ChatJoinClickProperty.MEMBER_COUNT.getValue(), memberCount);
        event.getProperties().put(ChatJoinClickEvent.ChatJoinClickProperty.MEMBER_LIST.getValue(), memberList);
        event.getProperties().put(ChatJoinClickEvent.ChatJoinClickProperty.JOIN_SUCCESS.getValue(), joinSuccess);
        return this;
    }

    @Override
    public String getEventName() {
        return "chat_join_click";
    }

    // Lets a checked exception propagate without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Keys used by setProperties.
     */
    public enum ChatJoinClickProperty {
        MEMBER_COUNT("member_count"),
        MEMBER_LIST("member_list"),
        JOIN_SUCCESS("join_success");

        private final String value;

        public final String getValue() {
            return value;
        }

        private ChatJoinClickProperty(String value) {
            this.value = value;
        }

    }

}
