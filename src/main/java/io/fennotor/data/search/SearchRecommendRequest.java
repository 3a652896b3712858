/*
 * Package-private wrapper holding the lastKey string passed to its constructor.
 */
package io.fennotor.data.search;

import androidx.annotation.Keep;

@Keep
class SearchRecommendRequest {
    private String lastKey;
    public SearchRecommendRequest(String lastKey) {
        this.lastKey = lastKey;
    }
}
