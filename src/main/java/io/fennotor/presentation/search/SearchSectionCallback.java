/*
 * Receives a search tab's section changes from SearchViewModel: onSelectedChange with a filter
 * flag, or onClear.
 */
package io.fennotor.presentation.search;

public interface SearchSectionCallback {

    void onSelectedChange(boolean selecting);

    void onClear();
}
