/*
 * Holds the counts, and the reader's like and library state, for the toolbar row under a story as
 * an immutable list item; there is only one such row kind, so its view type and id are fixed.
 */
package io.fennotor.presentation.viewer.footer;

import io.fennotor.presentation.talk.TalkViewType;

/**
 * The like, comment and library row under a story, with the counts and the reader's state.
 */
public class FooterToolItem extends ViewerFooter {

    private final long likeCount;
    private final boolean liked;
    private final long commentCount;
    private final boolean readLater;

    public FooterToolItem(long likeCount, boolean liked, long commentCount, boolean readLater) {
        this.likeCount = likeCount;
        this.liked = liked;
        this.commentCount = commentCount;
        this.readLater = readLater;
    }

    @Override
    public TalkViewType getViewType() {
        return TalkViewType.FOOTER_TOOL_BAR;
    }

    @Override
    public long getItemId() {
        return -3500L;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public boolean isReadLater() {
        return readLater;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FooterToolItem)) return false;
        FooterToolItem that = (FooterToolItem) o;
        return likeCount == that.likeCount && liked == that.liked && commentCount == that.commentCount && readLater == that.readLater;
    }

    @Override
    public int hashCode() {
        // The two flags take the two low bits and the counts the rest: with 3 likes, 2 comments,
        // liked and saved for later, (3*31+2)*4+2+1 gives 383.
        return (int) (likeCount * 31 + commentCount) * 4 + (liked ? 2 : 0) + (readLater ? 1 : 0);
    }
}
