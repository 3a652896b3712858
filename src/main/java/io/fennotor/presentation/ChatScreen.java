package io.fennotor.presentation;

/**
 * Where a link was tapped; sent as the {@code screen} parameter of the deep links made from web
 * links in texts (see DeepLinkParser.createLinkTransformFilter).
 */
public enum ChatScreen {
    CHAT(1),
    CHATTING(2),
    IMAGE(3),
    VIDEO(4);

    private final int code;

    ChatScreen(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The screen of a code, or null. */
    public static ChatScreen fromCode(int code) {
        for (ChatScreen screen : values()) {
            if (screen.code == code) {
                return screen;
            }
        }
        return null;
    }
}
