package io.fennotor.data.settings;

import androidx.annotation.Keep;

/**
 * Turns one kind of push on or off. type is one of "like", "comment", "follow", "publish",
 * "chat".
 */
@Keep
public class PushSettingRequest {
    String type;
    boolean enabled;

    public PushSettingRequest(String type, boolean enabled) {
        this.type = type;
        this.enabled = enabled;
    }
}
