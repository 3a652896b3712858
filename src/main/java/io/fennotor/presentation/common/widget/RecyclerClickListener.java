package io.fennotor.presentation.common.widget;

import android.content.Context;
import android.view.View;

/**
 * Reports taps and long presses on the rows of a list, and taps on its empty part.
 */
public class RecyclerClickListener extends GestureItemTouchListener {

    /** What the list reports; override what is needed. */
    public abstract static class Callback {
        public void onItemClick(View view, int position) {
        }

        public void onItemLongClick(View view, int position) {
        }

        /** A tap where there is no row. */
        public void onBlankClick() {
        }
    }

    private final Callback callback;

    public RecyclerClickListener(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    void onItemTap(View view, int position) {
        callback.onItemClick(view, position);
    }

    @Override
    void onItemLongPress(View view, int position) {
        callback.onItemLongClick(view, position);
    }

    @Override
    void onBlankTap() {
        callback.onBlankClick();
    }
}
