package io.fennotor.presentation.common;

import androidx.recyclerview.widget.RecyclerView;

/** Click filter of list rows; see {@link ClickMapper}. */
public final class ViewHolderFilters {

    private ViewHolderFilters() {
    }

    public static boolean hasPosition(RecyclerView.ViewHolder holder) {
        return ClickMapper.isValid(holder);
    }
}
