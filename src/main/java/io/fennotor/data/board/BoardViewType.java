/*
 * Two board view styles: LIST has code 0 and CARD has code 1.
 */
package io.fennotor.data.board;

public enum BoardViewType {
    LIST(0),
    CARD(1);

    private final int code;

    BoardViewType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
