/*
 * Carries query text, an int type and a story id, set only by the constructor.
 */
package io.fennotor.data.search;

import androidx.annotation.Keep;

@Keep
public class SearchLogStoryRequest {
    String query;
    int type;
    long storyId;

    public SearchLogStoryRequest(String query, int type, long storyId) {
        this.query = query;
        this.type = type;
        this.storyId = storyId;
    }
}
