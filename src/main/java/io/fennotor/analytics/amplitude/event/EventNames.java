package io.fennotor.analytics.amplitude.event;

import io.fennotor.analytics.payload.EventPayload;
import io.fennotor.analytics.payload.MomentKey;
import io.fennotor.data.moment.MomentAuthor;
import io.fennotor.data.story.StoryMeta;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the follow event (FollowEvent) and its properties where the media viewer and the moment
 * viewer send it, and names the keys they add.
 */
public final class EventNames {

    private EventNames() {
    }

    public static AmplitudeEvent create() {
        return FollowEvent.create();
    }

    /** The followed author of the story and the referrer channel. */
    public static JSONObject buildProperties(StoryMeta meta, String referrerChannel) {
        return FollowEvent.buildParams(meta, referrerChannel);
    }

    public static final class EventFactory {
        private EventFactory() {
        }

        public static AmplitudeEvent create() {
            return FollowEvent.create();
        }

        /** The followed author of the story and the referrer channel, as a payload. */
        public static EventPayload createStoryPayload(StoryMeta meta, String referrerChannel) {
            return () -> FollowEvent.buildParams(meta, referrerChannel);
        }

        /** The followed moment author and the referrer channel. */
        public static JSONObject createWithPayload(MomentAuthor author, String referrerChannel) {
            JSONObject params = new JSONObject();
            try {
                if (author.getUserSeq() > 0) {
                    params.put(MomentKey.USER_ID.getValue(), author.getUserSeq());
                }
                params.put(MomentKey.AUTHOR_SEQ.getValue(), author.getAuthorSeq());
                params.put(MomentKey.AUTHOR_NAME.getValue(), author.getAuthorName());
                params.put(MomentKey.REFERRER_CHANNEL.getValue(), referrerChannel);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return params;
        }
    }

    public enum Key {
        STORY_ID("story_id");

        private final String key;

        Key(String key) {
            this.key = key;
        }

        public final String getValue() {
            return key;
        }
    }

    public enum EventKey {
        MOMENT_ID("moment_id");

        private final String key;

        EventKey(String key) {
            this.key = key;
        }

        public final String getValue() {
            return key;
        }
    }
}
