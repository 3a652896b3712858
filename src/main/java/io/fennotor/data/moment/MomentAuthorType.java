/*
 * Moment author kinds, each with a numeric id and a label; MomentRepository compares authors' type
 * ids with USER's 0 and GUIDE's 1.
 */
package io.fennotor.data.moment;

public enum MomentAuthorType {
    NONE(-1, "None"),
    USER(0, "User"),
    GUIDE(1,"Guide"),
    ;

    private final int id;

    private final String label;

    MomentAuthorType(int id, String label) {
        this.id = id;
        this.label = label;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }
}
