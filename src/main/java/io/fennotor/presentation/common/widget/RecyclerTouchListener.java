package io.fennotor.presentation.common.widget;

import android.content.Context;
import android.view.View;

/**
 * Reports touches and row taps of a list (the recent searches list).
 */
public class RecyclerTouchListener extends GestureItemTouchListener {

    /** What the list reports; override what is needed. */
    public abstract static class Callback {
        /** Any touch on the list. */
        public void onListTouch() {
        }

        public void onItemClick(View child, int position) {
        }
    }

    private final Callback callback;

    public RecyclerTouchListener(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    void onDown() {
        callback.onListTouch();
    }

    @Override
    void onItemTap(View view, int position) {
        callback.onItemClick(view, position);
    }
}
