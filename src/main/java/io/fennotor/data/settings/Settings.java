package io.fennotor.data.settings;

import androidx.annotation.Keep;

import lombok.Getter;

/**
 * The account settings kept on the server: which pushes the user gets, and the contact email.
 * EMPTY, this very instance, stands for settings not loaded yet (loaded settings never equal it).
 */
@Keep
@Getter
public class Settings {
    public static final Settings EMPTY = new Settings();

    boolean likePush = true;
    boolean commentPush = true;
    boolean followPush = true;
    boolean publishPush = true;
    boolean chatPush = true;
    String email = "";

    Settings copy() {
        Settings copy = new Settings();
        copy.likePush = likePush;
        copy.commentPush = commentPush;
        copy.followPush = followPush;
        copy.publishPush = publishPush;
        copy.chatPush = chatPush;
        copy.email = email;
        return copy;
    }
}
