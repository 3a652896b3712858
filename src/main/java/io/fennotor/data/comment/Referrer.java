/*
 * Names a referenced user by user and author numbers, author id and name. Lombok equals and
 * hashCode compare all four fields, so referrers with equal values match.
 */
package io.fennotor.data.comment;

import androidx.annotation.Keep;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
@Keep
public class Referrer {

    long userSeq;
    long authorSeq;
    String authorId;

    String userName;

    public Referrer(long userSeq, long authorSeq, String authorId, String userName) {
        this.userSeq = userSeq;
        this.authorSeq = authorSeq;
        this.authorId = authorId;
        this.userName = userName;
    }
}
