package io.fennotor.data;

/**
 * The resized variants the static host serves. UrlConfig.resolveStaticUrlWithType appends
 * "?type=" plus getType() to a relative path; NONE asks for the original file.
 */
public enum ImageSize {
    NONE(""),
    RESIZE_180_180("180x180"),
    RESIZE_186_225("186x225"),
    RESIZE_224_MATCH("224xm"),
    RESIZE_360_640("360x640"),
    RESIZE_750_MATCH("750xm"),
    RESIZE_MAINTAIN("maintain");

    private final String type;

    ImageSize(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
