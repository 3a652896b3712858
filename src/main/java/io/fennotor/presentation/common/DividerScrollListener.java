package io.fennotor.presentation.common;

import android.view.View;

/**
 * Shows the divider under a title bar only while the content below it is scrolled away from the
 * top (or, with {@code reverse}, only while it is at the top).
 */
public class DividerScrollListener implements View.OnScrollChangeListener {

    private final View divider;
    private final boolean reverse;

    public DividerScrollListener(View divider, boolean reverse) {
        this.divider = divider;
        this.reverse = reverse;
        update(0);
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        update(scrollY);
    }

    private void update(int scrollY) {
        if (divider == null) {
            return;
        }
        boolean scrolled = scrollY > 0;
        divider.setVisibility(scrolled != reverse ? View.VISIBLE : View.INVISIBLE);
    }
}
