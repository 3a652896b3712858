/*
 * Describes the chat_create analytics event. Properties build up on the event itself:
 * setChatDetails writes the cover-image flag, intro and title, and merge copies in every key of a
 * payload's JSON. Both return this, so calls can chain.
 */
package io.fennotor.event.amplitude.event.chat;

import io.fennotor.analytics.amplitude.event.AmplitudeEvent;
import io.fennotor.analytics.payload.EventPayload;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @property eventName 채팅방 생성 이벤트
 */
public final class ChatCreateEvent extends AmplitudeEvent {
    @Override
    public String getEventName() {
        return "chat_create";
    }

    @Override
    public AmplitudeEvent merge(EventPayload eventData) {
        // Each top-level key of payload.toJson() is put into getProperties() with its value
        // unchanged. A JSONException from toJson, get or put leaves through rethrow without a
        // wrapper, so it keeps its type.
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
     * Unlike merge, this declares JSONException, so callers must catch or declare it. Example:
     * setChatDetails(true, "Study", "Hi") adds has_cover_image=true, chat_intro=Hi and
     * chat_title=Study.
     */
    public final ChatCreateEvent setChatDetails(boolean isCoverImage, String chatTitle, String chatIntro) throws JSONException {
        Intrinsics.checkNotNullParameter(chatTitle, "chatTitle");
        Intrinsics.checkNotNullParameter(chatIntro, "chatIntro");
        ChatCreateEvent event = this;
        event.getProperties().put(ChatCreateEvent.ChatCreateProperty.HAS_COVER_IMAGE.getValue(), isCoverImage);
        event.getProperties().put(ChatCreateEvent.ChatCreateProperty.CHAT_INTRO.getValue(), chatIntro);
        event.getProperties().put(ChatCreateEvent.ChatCreateProperty.CHAT_TITLE.getValue(), chatTitle);
        return this;
    }

    // Lets a checked exception propagate without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Property keys written by setChatDetails; getValue gives each key string.
     */
    public enum ChatCreateProperty {
        HAS_COVER_IMAGE("has_cover_image"),
        CHAT_INTRO("chat_intro"),
        CHAT_TITLE("chat_title");

        private final String value;

        public final String getValue() {
            return value;
        }

        private ChatCreateProperty(String value) {
            this.value = value;
        }

    }

}
