// Stand-in for com.sendbird.android.UserMessageParams (SendBird chat SDK, not served): the text,
// data and custom type of a user message to send or to update.
package com.sendbird.android;

public class UserMessageParams {

    String message;
    String data;
    String customType;

    public UserMessageParams() {
    }

    public UserMessageParams(String message) {
        this.message = message;
    }

    public UserMessageParams setMessage(String message) {
        this.message = message;
        return this;
    }

    public UserMessageParams setData(String data) {
        this.data = data;
        return this;
    }

    public UserMessageParams setCustomType(String customType) {
        this.customType = customType;
        return this;
    }
}
