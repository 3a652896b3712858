package io.fennotor.presentation.common;

import androidx.recyclerview.widget.RecyclerView;

/** Click filter of list rows; see {@link ClickMapper}. */
public final class ViewHolderPredicates {

    private ViewHolderPredicates() {
    }

    public static boolean isValid(RecyclerView.ViewHolder holder) {
        return ClickMapper.isValid(holder);
    }
}
