/*
 * Carries one authorSeq, set only by its constructor.
 */
package io.fennotor.data.common;

import androidx.annotation.Keep;

@Keep
class MyRequest {
    long authorSeq;


    public MyRequest(long authorSeq) {
        this.authorSeq = authorSeq;
    }
}
