package io.fennotor.presentation.common.widget;

import android.content.Context;
import android.view.View;

/**
 * Reports touches and row taps of a list (the search lists hide the keyboard on any touch and open
 * the tapped row).
 */
public class ItemClickListener extends GestureItemTouchListener {

    /** What the list reports; override what is needed. */
    public abstract static class Callback {
        /** Any touch on the list. */
        public void onTouch() {
        }

        /** A tap on the row at the position. */
        public void onItemClick(View view, int position) {
        }
    }

    private final Callback callback;

    public ItemClickListener(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    void onDown() {
        callback.onTouch();
    }

    @Override
    void onItemTap(View view, int position) {
        callback.onItemClick(view, position);
    }
}
