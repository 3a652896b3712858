/*
 * Carries query text, an int type and an author id, set only by the constructor.
 */
package io.fennotor.data.search;

import androidx.annotation.Keep;

@Keep
public class SearchLogAuthorRequest {
    String query;
    int type;
    String authorId;

    public SearchLogAuthorRequest(String query, int type, String authorId) {
        this.query = query;
        this.type = type;
        this.authorId = authorId;
    }

}
