package io.fennotor.presentation.common.widget;

import android.content.Context;
import android.view.View;

/**
 * Reports row taps of a list and taps on its empty part (the comments list).
 */
public class RecyclerViewTouchListener extends GestureItemTouchListener {

    /** What the list reports; override what is needed. */
    public abstract static class Callback {
        /** A tap where there is no row. */
        public void onEmptyAreaClick() {
        }

        public void onItemClick(View view, int position) {
        }
    }

    private final Callback callback;

    public RecyclerViewTouchListener(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    void onItemTap(View view, int position) {
        callback.onItemClick(view, position);
    }

    @Override
    void onBlankTap() {
        callback.onEmptyAreaClick();
    }
}
