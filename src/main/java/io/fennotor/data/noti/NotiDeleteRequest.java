/*
 * Request body NotiApi.deleteNoti posts to name one notification.
 */
package io.fennotor.data.noti;

import androidx.annotation.Keep;

@Keep
public class NotiDeleteRequest {
    long notiSeq;

    public NotiDeleteRequest(long notiSeq) {
        this.notiSeq = notiSeq;
    }
}
