/*
 * Carries a single commentSeq behind a Lombok getter, with no constructor or setter.
 */
package io.fennotor.data.comment;

import androidx.annotation.Keep;

import lombok.Getter;

@Keep
@Getter
public class CommentSeq {

    private long commentSeq;
}
