package io.fennotor.data.noti;

import androidx.annotation.Keep;

import lombok.Data;

/**
 * The user a notification is about: who liked, commented, followed, published or wrote a notice.
 */
@Keep
@Data
public class User {
    long userSeq;
    long authorSeq;
    String authorId;
    String userName;
    String profilePath;
    int authorMomentViewStatus;
}
