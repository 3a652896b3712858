package io.fennotor.data.author;

import androidx.annotation.Keep;

/**
 * The page of another author (targetAuthorId) as the author authorSeq sees it. newerThan and
 * cursorToken page the story list; type selects which stories (1: all).
 */
@Keep
public class AuthorEndRequest {
    String targetAuthorId;
    long authorSeq;
    long newerThan;
    int type;
    String cursorToken;

    public AuthorEndRequest(String targetAuthorId, long authorSeq, long newerThan, int type, String cursorToken) {
        this.targetAuthorId = targetAuthorId;
        this.authorSeq = authorSeq;
        this.newerThan = newerThan;
        this.type = type;
        this.cursorToken = cursorToken;
    }
}
