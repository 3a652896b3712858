/*
 * Moment media kinds, each with a numeric id; NONE uses -1.
 */
package io.fennotor.data.moment;

public enum MomentMediaType {
    NONE(-1),
    IMAGE(0),
    GIF(1),
    VIDEO(2),
    ;

    private final int id;

    MomentMediaType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
