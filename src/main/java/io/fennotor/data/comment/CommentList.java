/*
 * One page of comments with its seq bounds and total count, plus helpers that read the first and
 * last entry's commentSeq. The Lombok all-args constructor takes commentList, minCommentSeq,
 * maxCommentSeq and commentCount in that order.
 */
package io.fennotor.data.comment;

import androidx.annotation.Keep;

import io.fennotor.util.CollectionUtils;

import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class CommentList {

    /**
     * Shared instance holding the defaults: empty list, min 0, max Long.MAX_VALUE, count 0.
     */
    public static CommentList EMPTY = new CommentList();

    List<Comment> commentList = Collections.emptyList();

    long minCommentSeq;
    long maxCommentSeq = Long.MAX_VALUE;
    long commentCount;

    public long getFirstCommentSeq() {
        List<Comment> comments = getCommentList();
        if (CollectionUtils.isNotEmpty(comments)) {
            return comments.get(0).getCommentSeq();
        }
        // With no comments this gives the current time in milliseconds; for seqs [30, 20, 10] it
        // gives 30.
        return System.currentTimeMillis();
    }

    public long getLastCommentSeq() {
        List<Comment> comments = getCommentList();
        if (CollectionUtils.isNotEmpty(comments)) {
            return comments.get(comments.size()-1).getCommentSeq();
        }
        // Empty gives 0; for seqs [30, 20, 10] this gives 10.
        return 0;
    }
}
