// Stand-in for com.sendbird.android.Member (SendBird chat SDK, not served): a user as a member of
// a group channel, with the member's role there (operator or not).
package com.sendbird.android;

import server.ChatStore;

public class Member extends User {

    public enum Role {
        NONE, OPERATOR
    }

    private final Role role;

    Member(ChatStore.MemberRec m) {
        this(User.of(m.userId), m.operator ? Role.OPERATOR : Role.NONE);
    }

    private Member(User user, Role role) {
        super(user.userId, user.nickname, user.profileUrl);
        this.role = role;
    }

    public Role getRole() {
        return role;
    }
}
