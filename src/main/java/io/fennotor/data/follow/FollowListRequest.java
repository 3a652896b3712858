package io.fennotor.data.follow;

import androidx.annotation.Keep;

/**
 * One page of the followers or followings of the author targetAuthorSeq of the user
 * targetUserSeq, as the author authorSeq sees them. last is the cursor (0 for the first page);
 * query, when not empty, keeps only names containing it.
 */
@Keep
public class FollowListRequest {
    long authorSeq;
    long targetUserSeq;
    long targetAuthorSeq;
    long last;
    String query;

    public FollowListRequest(long authorSeq, long targetUserSeq, long targetAuthorSeq, long last, String query) {
        this.authorSeq = authorSeq;
        this.targetUserSeq = targetUserSeq;
        this.targetAuthorSeq = targetAuthorSeq;
        this.last = last;
        this.query = query;
    }
}
