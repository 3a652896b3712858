package io.fennotor.analytics.amplitude.event;

import io.fennotor.analytics.payload.StoryKey;
import io.fennotor.data.story.StoryMeta;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An author was followed: who was followed (user id, author seq and name) and the channel the
 * follow came from.
 */
public class FollowEvent extends AmplitudeEvent {

    static final String REFERRER_CHANNEL = "referrer_channel";

    public static FollowEvent create() {
        return new FollowEvent();
    }

    @Override
    public String getEventName() {
        return "author_follow";
    }

    /**
     * The followed author of the story, and the referrer channel. A story without a user seq
     * leaves out user_id.
     */
    public static JSONObject buildParams(StoryMeta meta, String referrerChannel) {
        JSONObject params = new JSONObject();
        try {
            if (meta.getUserSeq() > 0) {
                params.put(StoryKey.USER_ID.getValue(), meta.getUserSeq());
            }
            params.put(StoryKey.AUTHOR_SEQ.getValue(), meta.getAuthorSeq());
            params.put(StoryKey.AUTHOR_NAME.getValue(), meta.getAuthorName());
            params.put(REFERRER_CHANNEL, referrerChannel);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return params;
    }
}
