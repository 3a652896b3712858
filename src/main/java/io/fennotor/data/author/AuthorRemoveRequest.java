/*
 * Request body naming, by seq, the author profile to remove.
 */
package io.fennotor.data.author;

import androidx.annotation.Keep;

@Keep
public class AuthorRemoveRequest {
    long authorSeq;

    public AuthorRemoveRequest(long authorSeq) {
        this.authorSeq = authorSeq;
    }
}
