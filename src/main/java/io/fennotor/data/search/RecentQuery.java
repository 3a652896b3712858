/*
 * A recent search text with creation and last-use times in milliseconds, both read from the clock
 * when the object is built.
 */
package io.fennotor.data.search;

import androidx.annotation.Keep;

import lombok.Getter;
import lombok.Setter;

@Keep
@Getter
@Setter
public class RecentQuery {
    private String query = "";
    private long lastUsedAt = System.currentTimeMillis();
    private long createdAt = System.currentTimeMillis();

    /**
     * Assigns the field directly, so setQuery's null check does not run and a null argument is
     * stored.
     */
    public static RecentQuery newInstance(String query) {
        RecentQuery recentQuery = new RecentQuery();
        recentQuery.query = query;
        return recentQuery;
    }

    /**
     * Replaces the Lombok setter and rejects null with a NullPointerException whose message is
     * "query".
     */
    public void setQuery(String query) {
        if (query == null) {
            throw new NullPointerException("query");
        }
        this.query = query;
    }
}
