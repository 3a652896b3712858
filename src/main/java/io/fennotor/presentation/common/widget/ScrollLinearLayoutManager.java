package io.fennotor.presentation.common.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list layout of the chat story viewer and editor: smooth scrolls can be slowed down (for
 * the talk-by-talk reading), and user scrolling can be switched off as a whole or vertically
 * (while the viewer advances by itself).
 */
public class ScrollLinearLayoutManager extends LinearLayoutManager {

    private static final float DEFAULT_MILLIS_PER_INCH = 25f;
    private static final float SLOW_MILLIS_PER_INCH = 100f;

    private boolean slowScroll;
    private boolean scrollEnabled = true;
    private boolean verticalScrollEnabled = true;
    private boolean snapToStart;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public void setSlowScroll(boolean slowScroll) {
        this.slowScroll = slowScroll;
    }

    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    public void setVerticalScrollEnabled(boolean enabled) {
        this.verticalScrollEnabled = enabled;
    }

    /** The next smooth scroll brings its item to the top of the list. */
    public void prepareSmoothScroll() {
        snapToStart = true;
    }

    /** findViewByPosition under the name the viewer uses. */
    public View N(int position) {
        return findViewByPosition(position);
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && verticalScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        final boolean toStart = snapToStart;
        snapToStart = false;
        final float millisPerInch = slowScroll ? SLOW_MILLIS_PER_INCH : DEFAULT_MILLIS_PER_INCH;
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return millisPerInch / displayMetrics.densityDpi;
            }

            @Override
            protected int getVerticalSnapPreference() {
                return toStart ? SNAP_TO_START : super.getVerticalSnapPreference();
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
