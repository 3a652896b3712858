package io.fennotor.data.user;

import androidx.annotation.Keep;

/**
 * Reports a chat member. reasonCode is a ReportReason code, content the free text.
 */
@Keep
public class UserReportRequest {
    int reasonCode;
    long chatSeq;
    long roomSeq;
    String content;

    public UserReportRequest(int reasonCode, long chatSeq, long roomSeq, String content) {
        this.reasonCode = reasonCode;
        this.chatSeq = chatSeq;
        this.roomSeq = roomSeq;
        this.content = content;
    }
}
