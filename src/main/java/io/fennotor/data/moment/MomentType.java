package io.fennotor.data.moment;

/**
 * What a moment is: an ordinary moment, or the guide moment shown to an author who has none yet.
 */
public enum MomentType {
    NONE(0),
    GUIDE(1);

    private final int code;

    MomentType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
