package io.fennotor.presentation.user;

import androidx.annotation.Nullable;

/**
 * Reads the chat user id of a member: the chat server knows each user as "userSeq@authorId"
 * (e.g. "12@abc"), which gives the app's user and the author they chat as.
 */
public final class UserIdDecoder {

    private UserIdDecoder() {
    }

    /** The chat id of a user acting as an author. */
    public static String encode(long userSeq, String authorId) {
        return userSeq + "@" + authorId;
    }

    /** The member behind a chat user id, or null when the id has another shape. */
    @Nullable
    public static ChatMember decode(@Nullable String userId) {
        if (userId == null) {
            return null;
        }
        String[] parts = userId.split("@", -1);
        if (parts.length != 2) {
            return null;
        }
        try {
            return new ChatMember(Long.parseLong(parts[0]), parts[1]);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A chat member: the app user's seq and the author id they chat as. */
    public static final class ChatMember {

        private final long userSeq;
        private final String authorId;

        public ChatMember(long userSeq, String authorId) {
            this.userSeq = userSeq;
            this.authorId = authorId;
        }

        public long getUserSeq() {
            return userSeq;
        }

        public String getAuthorId() {
            return authorId;
        }
    }
}
