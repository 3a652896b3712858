/*
 * Maps message states to integer codes. DELETE is 1 and NORMAL is 0, so ordinal() and getCode()
 * differ for both.
 */
package io.fennotor.data.chat;

public enum ChatMessageStatus {
    DELETE(1),
    NORMAL(0);

    private final int code;
    ChatMessageStatus(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
