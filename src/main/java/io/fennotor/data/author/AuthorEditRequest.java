package io.fennotor.data.author;

import androidx.annotation.Keep;

/**
 * New name, picture and introduction of one of the signed-in user's authors.
 */
@Keep
public class AuthorEditRequest {
    long authorSeq;
    String authorName;
    String authorProfilePath;
    String authorBio;
    boolean chatEnabled;

    public AuthorEditRequest(Author author) {
        this.authorSeq = author.getAuthorSeq();
        this.authorName = author.getAuthorName();
        this.authorProfilePath = author.getAuthorProfilePath();
        this.authorBio = author.getAuthorBio();
        this.chatEnabled = author.isChatEnabled();
    }
}
