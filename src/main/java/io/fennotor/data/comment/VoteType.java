/*
 * The two vote directions, each carrying the int code placed in comment list requests.
 */
package io.fennotor.data.comment;

public enum  VoteType {
    UP(1),
    DOWN(2);

    int code;

    VoteType(int v) {
        this.code = v;
    }

    public int getCode() {
        return code;
    }
}
