package io.fennotor.analytics.tracking.event;

import io.fennotor.analytics.amplitude.event.FollowEvent;
import io.fennotor.data.story.StoryMeta;

import org.json.JSONObject;

/**
 * The follow event under the name the video viewer uses; same name and properties as FollowEvent.
 */
public final class AuthorActionEvent extends FollowEvent {

    public static AuthorActionEvent create() {
        return new AuthorActionEvent();
    }

    public static JSONObject createProperties(StoryMeta meta, String referrerChannel) {
        return buildParams(meta, referrerChannel);
    }

    public enum Property {
        STORY_ID("story_id");

        private final String key;

        Property(String key) {
            this.key = key;
        }

        public final String getKey() {
            return key;
        }
    }
}
