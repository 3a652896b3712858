/*
 * Lists the media kinds of a moment, and pairs each kind with a numeric code and a display label.
 */
package io.fennotor.data.moment;

public enum MomentMediaType2 {
    NONE(-1, "None"),
    IMAGE(0, "Image"),
    /**
     * The codes are not consecutive: NONE uses -1 and GUIDE uses 1000. A lookup by code therefore
     * cannot index into values().
     */
    VIDEO(1, "Video"),
    GUIDE(1000, "Guide");
    
    private final int code;
    private final String label;

    private MomentMediaType2(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getLabel() {
        return this.label;
    }
}
