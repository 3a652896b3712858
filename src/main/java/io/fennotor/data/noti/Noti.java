/*
 * Base notification model with a type, a sequence, a read flag and a modification time. Lombok
 * generates its accessors.
 */
package io.fennotor.data.noti;

import androidx.annotation.Keep;

import lombok.Data;

@Keep
@Data
public class Noti {
    /**
     * Shared instance in which every field holds its Java default, such as a zero type and false
     * for read.
     */
    public static final Noti Empty = new Noti();

    int notiType;
    long notiSeq;
    boolean read;
    long modifiedAt;
}
