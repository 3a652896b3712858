/*
 * Moment completion states, each pairing a numeric id from 0 to 2 with a lowercase label.
 */
package io.fennotor.data.moment;

public enum MomentStatus {
    NONE(0, "none"),
    INCOMPLETE(1, "incomplete"),
    COMPLETE(2,"complete"),
    ;

    private final int id;

    private final String label;

    MomentStatus(int id, String label) {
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
