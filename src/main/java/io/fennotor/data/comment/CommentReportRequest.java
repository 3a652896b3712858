/*
 * Body for CommentApi.reportComment. It names the comment by story and commentSeq, with an integer
 * report type and a free-text reason.
 */
package io.fennotor.data.comment;

import androidx.annotation.Keep;

@Keep
class CommentReportRequest {

    long storyId;
    long commentSeq;
    int reportType;
    String reason;

    public CommentReportRequest(long storyId, long commentSeq, int reportType, String reason) {
        this.storyId = storyId;
        this.commentSeq = commentSeq;
        this.reportType = reportType;
        this.reason = reason;
    }
}
