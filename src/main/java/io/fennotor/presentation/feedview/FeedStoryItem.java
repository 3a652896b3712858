/*
 * Wraps one StoryMeta for display, together with a notMine flag that is fixed when the item is
 * built. Every getter reads through to the wrapped StoryMeta, and the three setters write into
 * that same object, so any other holder of that StoryMeta instance sees the change. FeedViewModel
 * builds these in bindObservables and later mutates them for like and read-later changes.
 */
package io.fennotor.presentation.feedview;

import io.fennotor.data.board.BoardMeta;
import io.fennotor.data.story.StoryMeta;

public class FeedStoryItem {
    /**
     * Kept by reference and handed out as-is by getMeta, so changes made through getMeta are
     * changes to this item.
     */
    StoryMeta meta;
    boolean notMine;

    public FeedStoryItem(StoryMeta storyMeta, long userSeq) {
        this.meta = storyMeta;
        // Computed once here and never recomputed: a story with user seq 42 viewed by user 42
        // gives false, by user 7 gives true; later changes to the StoryMeta's user seq leave it as
        // it was.
        notMine = storyMeta.getUserSeq() != userSeq;
    }

    public int getAuthorBadgeType() {
        return getMeta().getAuthorBadgeType();
    }

    public String getAuthorBio() {
        return getMeta().getAuthorBio();
    }

    public String getAuthorId() {
        return getMeta().getAuthorId();
    }

    public int getAuthorMomentViewStatus() {
        return getMeta().getAuthorMomentViewStatus();
    }

    public String getAuthorName() {
        return getMeta().getAuthorName();
    }

    public long getAuthorSeq() {
        return getMeta().getAuthorSeq();
    }

    public BoardMeta getBoard() {
        return getMeta().getBoard();
    }

    public long getCommentCount() {
        return getMeta().getCommentCount();
    }

    public long getCreatedAt() {
        return getMeta().getCreatedAt();
    }

    public boolean isFollowing() {
        return getMeta().getFollowing();
    }

    public long getLikeCount() {
        return getMeta().getLikeCount();
    }

    public boolean isLiked() {
        return getMeta().getLiked();
    }

    public String getProfilePath() {
        return getMeta().getProfilePath();
    }

    public boolean isReadLater() {
        return getMeta().getReadLater();
    }

    public StoryMeta getMeta() {
        return meta;
    }

    public String getSynopsis() {
        return getMeta().getSynopsis();
    }

    public String getTitle() {
        return getMeta().getTitle();
    }

    public long getUserSeq() {
        return getMeta().getUserSeq();
    }

    public long getViewCount() {
        return getMeta().getViewCount();
    }

    public boolean isFeatured() {
        return getMeta().isFeatured();
    }

    public boolean isNotMine() {
        return notMine;
    }

    public boolean isPopular() {
        return getMeta().isPopular();
    }

    public boolean isRecommended() {
        return getMeta().isRecommended();
    }

    /**
     * Only stores the value; FeedViewModel.applyLikeState works out the new count and keeps it at
     * zero or above.
     */
    public void setLikeCount(long likeCount) {
        getMeta().setLikeCount(likeCount);
    }

    public void setLiked(boolean liked) {
        getMeta().setLiked(liked);
    }

    public void setReadLater(boolean readLater) {
        getMeta().setReadLater(readLater);
    }
}
