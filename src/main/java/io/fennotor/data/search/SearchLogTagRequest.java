/*
 * Carries query text, an int type and a tag id, set only by the constructor.
 */
package io.fennotor.data.search;

import androidx.annotation.Keep;

@Keep
public class SearchLogTagRequest {
    String query;
    int type;
    long tagId;

    public SearchLogTagRequest(String query, int type, long tagId) {
        this.query = query;
        this.type = type;
        this.tagId = tagId;
    }

}
