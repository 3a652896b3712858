/*
 * Callback that receives the SortOption chosen in SortMenuDialogFragment.
 */
package io.fennotor.presentation.sortmenu;

public interface SortMenuListener{
    void onSortSelected(SortOption sortOption);
}
