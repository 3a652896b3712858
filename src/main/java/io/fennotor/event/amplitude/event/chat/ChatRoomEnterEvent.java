/*
 * Describes the chat_room_enter analytics event, recording whether the room is direct or group and
 * which AmplitudeChatRoomReferrerChannel led there. setChatRoom writes both keys and merge copies
 * in a payload's JSON keys; each changes this event and returns it for chaining.
 */
package io.fennotor.event.amplitude.event.chat;

import io.fennotor.analytics.amplitude.event.AmplitudeEvent;
import io.fennotor.analytics.payload.EventPayload;
import io.fennotor.data.chat.ChatType;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatRoomEnterEvent extends AmplitudeEvent {
    @Override
    public AmplitudeEvent merge(EventPayload eventData) {
        // Puts each top-level key of payload.toJson() into getProperties(). A JSONException leaves
        // unchanged through rethrow.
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
     * Handles JSONException here and rethrows it undeclared, so callers need no try block.
     * Example: (DIRECT, CHAT_LIST) gives chat_type=direct and referrer_channel=chat_list.
     */
    public final ChatRoomEnterEvent setChatRoom(ChatType chatType, AmplitudeChatRoomReferrerChannel referrerChannel) {
        try {
            Intrinsics.checkNotNullParameter(chatType, "chatType");
            Intrinsics.checkNotNullParameter(referrerChannel, "referrerChannel");
            ChatRoomEnterEvent event = this;
            // Only DIRECT becomes direct; any other ChatType is recorded as group.
            if (chatType == ChatType.DIRECT) {
                event.getProperties().put(ChatRoomEnterEvent.ChatRoomEnterProperty.CHAT_TYPE.getValue(), "direct");
            } else {
                event.getProperties().put(ChatRoomEnterEvent.ChatRoomEnterProperty.CHAT_TYPE.getValue(), "group");
            }
            // Stores the channel's string form rather than the enum constant.
            event.getProperties().put(ChatRoomEnterEvent.ChatRoomEnterProperty.REFERRER_CHANNEL.getValue(), referrerChannel.getValue());
            return this;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getEventName() {
        return "chat_room_enter";
    }

    // Lets a checked exception propagate without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Keys written by setChatRoom.
     */
    public enum ChatRoomEnterProperty {
        CHAT_TYPE("chat_type"),
        REFERRER_CHANNEL("referrer_channel");

        private final String value;

        public final String getValue() {
            return value;
        }

        private ChatRoomEnterProperty(String value) {
            this.value = value;
        }

    }

}
