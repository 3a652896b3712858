// Stand-in for com.sendbird.android.User (SendBird chat SDK, not served): a chat user, its id
// ("userSeq@authorId" in this app), nickname and profile picture, as the chat service
// (server.ChatStore) knows them.
package com.sendbird.android;

import server.ChatStore;

public class User {

    final String userId;
    final String nickname;
    final String profileUrl;

    User(String userId, String nickname, String profileUrl) {
        this.userId = userId;
        this.nickname = nickname == null ? "" : nickname;
        this.profileUrl = profileUrl == null ? "" : profileUrl;
    }

    static User of(String userId) {
        ChatStore.UserRec u = ChatStore.get().userInfo(userId);
        return new User(u.userId, u.nickname, u.profileUrl);
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof User && userId.equals(((User) o).userId);
    }

    @Override
    public int hashCode() {
        return userId.hashCode();
    }

    @Override
    public String toString() {
        return "User{userId=" + userId + ", nickname=" + nickname + "}";
    }
}
