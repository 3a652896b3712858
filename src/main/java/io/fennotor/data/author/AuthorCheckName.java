package io.fennotor.data.author;

import androidx.annotation.Keep;

import lombok.Getter;

/**
 * Whether an author name is already taken.
 */
@Keep
@Getter
public class AuthorCheckName {
    boolean exist;
}
