/*
 * Copies only the name, picture path and bio from an Author; its seq, counts and badge are not
 * sent.
 */
package io.fennotor.data.author;

import androidx.annotation.Keep;

/**
 * A new author profile for the signed-in user.
 */
@Keep
public class AuthorAddRequest {
    String authorName;
    String authorProfilePath;
    String authorBio;

    public AuthorAddRequest(Author author) {
        this.authorName = author.getAuthorName();
        this.authorProfilePath = author.getAuthorProfilePath();
        this.authorBio = author.getAuthorBio();
    }
}
