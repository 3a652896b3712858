/*
 * Package-private wrapper holding the query string passed to its constructor.
 */
package io.fennotor.data.search;

import androidx.annotation.Keep;

@Keep
class SearchRequest {
    private String query;
    public SearchRequest(String query) {
        this.query = query;
    }
}
