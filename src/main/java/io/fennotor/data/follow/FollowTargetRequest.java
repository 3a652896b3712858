package io.fennotor.data.follow;

import androidx.annotation.Keep;

/**
 * The author authorSeq (one of the signed-in user's authors) follows, unfollows or asks about the
 * author targetAuthorSeq of the user targetUserSeq.
 */
@Keep
public class FollowTargetRequest {
    long authorSeq;
    long targetUserSeq;
    long targetAuthorSeq;

    public FollowTargetRequest(long authorSeq, long targetUserSeq, long targetAuthorSeq) {
        this.authorSeq = authorSeq;
        this.targetUserSeq = targetUserSeq;
        this.targetAuthorSeq = targetAuthorSeq;
    }
}
