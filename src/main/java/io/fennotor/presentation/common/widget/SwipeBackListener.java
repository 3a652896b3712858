package io.fennotor.presentation.common.widget;

import android.content.Context;

/**
 * Reports a right-to-left fling across a list (the blog editor adds a line on it).
 */
public class SwipeBackListener extends GestureItemTouchListener {

    /** Told about the fling. */
    public interface OnSwipeBack {
        void onSwipeBack();
    }

    private final OnSwipeBack listener;

    public SwipeBackListener(Context context, OnSwipeBack listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    void onHorizontalFling(float distanceX) {
        if (distanceX < 0) {
            listener.onSwipeBack();
        }
    }
}
