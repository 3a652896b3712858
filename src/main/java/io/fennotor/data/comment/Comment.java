/*
 * Holds one comment with its author, timestamps and deleted/blocked flags. Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package io.fennotor.data.comment;

import androidx.annotation.Keep;

import java.util.Collections;
import java.util.List;

import lombok.Data;

@Keep
@Data
public class Comment {

    private int commentSeq;
    private int userSeq;
    private int authorSeq;

    private String content;

    private long createdAt;
    private long modifiedAt;

    private String authorId;

    private String userName;
    private String userProfilePath;
    private boolean deleted;
    private boolean blocked;

    /**
     * Defaults to an immutable empty list, so adding to it without replacing it throws
     * UnsupportedOperationException.
     */
    List<Referrer> referrers = Collections.emptyList();

}
