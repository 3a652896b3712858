// Stand-in for com.sendbird.android.SendBirdException (SendBird chat SDK, not served): the error
// every SDK callback reports, with SendBird's numeric code.
package com.sendbird.android;

public class SendBirdException extends Exception {

    private final int code;

    public SendBirdException(String message) {
        this(message, 0);
    }

    public SendBirdException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    static SendBirdException from(RuntimeException e) {
        if (e instanceof server.ChatStore.ChatError) {
            return new SendBirdException(e.getMessage(), ((server.ChatStore.ChatError) e).code);
        }
        return new SendBirdException(String.valueOf(e.getMessage()), 0);
    }
}
