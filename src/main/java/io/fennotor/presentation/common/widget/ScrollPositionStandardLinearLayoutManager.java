package io.fennotor.presentation.common.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list layout of the comments, which scrolls a chosen comment to the top of the list.
 */
public class ScrollPositionStandardLinearLayoutManager extends LinearLayoutManager {

    public ScrollPositionStandardLinearLayoutManager(Context context) {
        super(context);
    }

    /** Puts the item at the position at the top of the list. */
    public void scrollToTop(int position) {
        scrollToPositionWithOffset(position, 0);
    }

    /** Same as {@link #scrollToTop(int)}, under the name the comments screen uses. */
    public void e3(int position) {
        scrollToTop(position);
    }
}
