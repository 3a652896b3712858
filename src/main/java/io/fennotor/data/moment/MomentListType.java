/*
 * Moment list kinds by id; MomentRepository turns FOLLOW's 1 and AUTHOR's 2 into stored list
 * types.
 */
package io.fennotor.data.moment;

public enum MomentListType {
    NONE(0),
    FOLLOW(1),
    AUTHOR(2),
    ;

    private final int id;

    MomentListType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
