// Stand-in for com.sendbird.android.Sender (SendBird chat SDK, not served): the user who sent a
// message, as UserMessage.getSender() returns it.
package com.sendbird.android;

public class Sender extends User {

    Sender(User user) {
        super(user.userId, user.nickname, user.profileUrl);
    }
}
