package io.fennotor.data;

/**
 * What an uploaded file is for. getValue() is the "type" part sent to the upload host with each
 * file, and the value the image picker passes between its screens.
 */
public enum ImageKind {
    CHAT("chat"),
    STORY("story"),
    BLOG("blog"),
    COVER("cover"),
    ACTOR("actor"),
    IMAGE("image"),
    PROFILE("profile");

    private final String value;

    ImageKind(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
