package io.fennotor.data.userlist;

import androidx.annotation.Keep;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One person in a follower, following, like or block list, a row of the User table in
 * InMemoryDatabase (keyed by userSeq and authorSeq). following is whether the signed-in author
 * follows them, followMe whether they follow back.
 */
@Keep
@Data
@NoArgsConstructor
public class User {
    long userSeq;
    long authorSeq;
    String authorId;
    String userName;
    String profilePath;
    boolean following;
    boolean chatEnabled;
    boolean followMe;
    long followSeq;
    int authorMomentViewStatus;
    int momentAuthorType;

    public User(long userSeq, long authorSeq, String authorId, String userName, String profilePath,
            boolean following, boolean chatEnabled, boolean followMe, long followSeq) {
        this.userSeq = userSeq;
        this.authorSeq = authorSeq;
        this.authorId = authorId;
        this.userName = userName;
        this.profilePath = profilePath;
        this.following = following;
        this.chatEnabled = chatEnabled;
        this.followMe = followMe;
        this.followSeq = followSeq;
    }
}
