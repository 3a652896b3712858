package io.fennotor.data.follow;

/**
 * The author a follow or unfollow was about: their user seq and author seq.
 */
public class FollowTarget {
    private final long userSeq;
    private final long authorSeq;

    public FollowTarget(long userSeq, long authorSeq) {
        this.userSeq = userSeq;
        this.authorSeq = authorSeq;
    }

    public long getUserSeq() {
        return userSeq;
    }

    public long getAuthorSeq() {
        return authorSeq;
    }
}
