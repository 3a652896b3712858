/*
 * Gives the read state of a moment an integer code, 0 for unread and 1 for read.
 */
package io.fennotor.data.moment;

public enum MomentReadState {
    UNREAD(0),
    READ(1);
    
    private final int code;

    private MomentReadState(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
