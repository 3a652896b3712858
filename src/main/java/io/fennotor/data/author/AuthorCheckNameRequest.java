/*
 * Request body holding only the author name to check.
 */
package io.fennotor.data.author;

import androidx.annotation.Keep;

@Keep
public class AuthorCheckNameRequest {
    String authorName;

    public AuthorCheckNameRequest(String authorName) {
        this.authorName = authorName;
    }
}
