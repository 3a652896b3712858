package io.fennotor.presentation.common.widget;

import android.content.Context;
import android.view.View;

/**
 * Reports taps on the rows of a list (the story detail's actor list).
 */
public class ItemClickHelper extends GestureItemTouchListener {

    /** Told the tapped row. */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    private final OnItemClickListener listener;

    public ItemClickHelper(Context context, OnItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    void onItemTap(View view, int position) {
        listener.onItemClick(view, position);
    }
}
