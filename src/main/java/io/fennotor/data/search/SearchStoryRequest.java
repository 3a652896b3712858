/*
 * Package-private pair of a query string and a lastKey string, fixed at construction.
 */
package io.fennotor.data.search;

import androidx.annotation.Keep;

@Keep
class SearchStoryRequest {
    private String query;
    private String lastKey;
    public SearchStoryRequest(String query, String lastKey){
        this.query = query;
        this.lastKey = lastKey;
    }
}
