/*
 * Row kinds of the recent-query list. Their ordinals serve as the adapter's view-type numbers and
 * as the prefix of item ids.
 */
package io.fennotor.presentation.search.recentquery;

public enum RecentQueryViewType {
    HEADER,
    RECENT_QUERY,
    EMPTY
}
