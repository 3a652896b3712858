package io.fennotor.data.author;

import androidx.annotation.Keep;

import lombok.Getter;

/**
 * Whether the signed-in user may add one more author profile.
 */
@Keep
@Getter
public class AuthorIsAddable {
    boolean authorAdd;
}
