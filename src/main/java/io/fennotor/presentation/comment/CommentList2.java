/*
 * Holds one loaded page of comment rows with its bounding sequence numbers, a total count and
 * whether more can be loaded. Removing a row swaps in a changed copy of the list, lowers the count
 * and may move oldestSeq to the new last row.
 */
package io.fennotor.presentation.comment;

import io.fennotor.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommentList2 {
    public static final CommentList2 EMPTY = new CommentList2();

    List<CommentItem> commentItems = Collections.emptyList();
    long latestSeq;
    long oldestSeq = Long.MAX_VALUE;
    long totalCount;
    boolean hasMore = false;

    public CommentList2() {
    }

    public CommentList2(List<CommentItem> commentItems, long latestSeq, long oldestSeq, long totalCount, boolean hasMore) {
        this.commentItems = commentItems;
        this.latestSeq = latestSeq;
        this.oldestSeq = oldestSeq;
        this.totalCount = totalCount;
        this.hasMore = hasMore;
    }

    public List<CommentItem> getCommentItems() {
        return commentItems;
    }

    public long getFirstItemSeq() {
        List<CommentItem> commentItems = getCommentItems();
        if (CollectionUtils.isNotEmpty(commentItems)) {
            return commentItems.get(0).getComment().getCommentSeq();
        } else {
            // An empty list yields the current time here, while getLastItemSeq yields 0.
            return System.currentTimeMillis();
        }
    }

    public long getLastItemSeq() {
        List<CommentItem> commentItems = getCommentItems();
        if (CollectionUtils.isNotEmpty(commentItems)) {
            return commentItems.get(commentItems.size() - 1).getComment().getCommentSeq();
        } else {
            return 0;
        }
    }

    public long getOldestSeq() {
        return oldestSeq;
    }

    public long getLatestSeq() {
        return latestSeq;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void removeComment(CommentItem removedItem) {
        List<CommentItem> newCommentItems = new ArrayList<>(commentItems);
        // Removes the first equal item; when nothing matches, the list, count and oldestSeq stay
        // unchanged.
        if (newCommentItems.remove(removedItem)) {
            // Taken from the old last row before the list is replaced. Example: seqs [30,20,10]
            // with oldestSeq 10: removing 10 finds 10 < 10 false, so oldestSeq becomes the new
            // last seq 20; had oldestSeq been above 10 it would stay unchanged.
            boolean isDirtyOldest = (getLastItemSeq() < getOldestSeq());
            commentItems = newCommentItems;
            --totalCount;

            if(!isDirtyOldest) {
                oldestSeq = getLastItemSeq();
            }
        }
    }
}
