package io.fennotor.presentation.common.widget;

import android.content.Context;
import android.view.View;

/**
 * Reports taps and long presses on the rows of a list.
 */
public class RecyclerItemClickListener extends GestureItemTouchListener {

    /** What the list reports; override what is needed. */
    public abstract static class OnItemClickListener {
        public void onItemClick(View view, int position) {
        }

        public void onItemLongClick(View view, int position) {
        }
    }

    private final OnItemClickListener listener;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    void onItemTap(View view, int position) {
        listener.onItemClick(view, position);
    }

    @Override
    void onItemLongPress(View view, int position) {
        listener.onItemLongClick(view, position);
    }
}
