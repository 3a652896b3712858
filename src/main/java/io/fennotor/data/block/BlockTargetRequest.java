/*
 * Request body that names a block target by user seq, author seq and author id. The two-argument
 * form sets targetAuthorSeq to 0 for callers that only pass an author id.
 */
package io.fennotor.data.block;

import androidx.annotation.Keep;

@Keep
public class BlockTargetRequest {
    long targetUserSeq;
    long targetAuthorSeq;
    String targetAuthorId;

    public BlockTargetRequest(long targetUserSeq, long targetAuthorSeq, String targetAuthorId) {
        this.targetUserSeq = targetUserSeq;
        this.targetAuthorSeq = targetAuthorSeq;
        this.targetAuthorId = targetAuthorId;
    }

    public BlockTargetRequest(long targetUserSeq, String targetAuthorId) {
        this.targetUserSeq = targetUserSeq;
        this.targetAuthorSeq = 0;
        this.targetAuthorId = targetAuthorId;
    }
}
