/*
 * Base for cached search entities. It holds the query and two timestamps that default to
 * construction time, and each subclass turns itself back into its result type R through mapTo.
 * Lombok equality covers these three fields.
 */
package io.fennotor.data.search.entities;

import androidx.annotation.Keep;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Keep
@Getter
@Setter
@EqualsAndHashCode
@NoArgsConstructor
public abstract class SearchBaseEntity<R> {
    protected String query;

    protected long searchLastUsedAt = System.currentTimeMillis();

    protected long queryCreatedAt = System.currentTimeMillis();

    public SearchBaseEntity(String query, long searchLastUsedAt, long queryCreatedAt) {
        this.query = query;
        this.searchLastUsedAt = searchLastUsedAt;
        this.queryCreatedAt = queryCreatedAt;
    }

    public abstract R mapTo();
}
