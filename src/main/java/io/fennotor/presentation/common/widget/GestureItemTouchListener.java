/*
 * Feeds touches that reach a RecyclerView into one GestureDetector and turns its callbacks into
 * package-private hooks, which do nothing unless a subclass overrides them. onInterceptTouchEvent
 * stores the list that the detector callbacks read and reports ACTION_DOWN as onDown. It returns
 * false, so the list and its rows keep handling the gesture. Taps and long presses are resolved to
 * the child under the finger and its adapter position.
 */
package io.fennotor.presentation.common.widget;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list touch listeners: it watches the touches of a RecyclerView without taking them
 * (rows and their buttons still get their own clicks) and reports a touch, a tap on a row or on the
 * empty part of the list, a long press on a row, and a horizontal fling.
 */
abstract class GestureItemTouchListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetector gestureDetector;
    /**
     * Set on each intercepted event; while it is still null, the tap and long-press callbacks do
     * nothing.
     */
    private RecyclerView recyclerView;

    GestureItemTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                RecyclerView rv = recyclerView;
                if (rv == null) {
                    return false;
                }
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                // A child without an adapter position is treated like empty space, so a tap on it
                // goes to onBlankTap rather than onItemTap.
                int position = child == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(child);
                if (child != null && position != RecyclerView.NO_POSITION) {
                    onItemTap(child, position);
                } else {
                    onBlankTap();
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                RecyclerView rv = recyclerView;
                if (rv == null) {
                    return;
                }
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                int position = child == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(child);
                if (child != null && position != RecyclerView.NO_POSITION) {
                    onItemLongPress(child, position);
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling counts as horizontal only when its x speed is more than twice its y
                // speed: vx 900 with vy 400 passes, vx 700 with vy 400 does not. The distance is
                // positive when the finger moved right.
                if (e1 != null && e2 != null && Math.abs(velocityX) > Math.abs(velocityY) * 2) {
                    onHorizontalFling(e2.getX() - e1.getX());
                }
                return false;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Stored before the detector runs, because its callbacks fire inside onTouchEvent and read
        // this field.
        recyclerView = rv;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            onDown();
        }
        gestureDetector.onTouchEvent(e);
        // The gesture is never claimed, so onTouchEvent below does not receive it.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    void onDown() {
    }

    void onItemTap(View view, int position) {
    }

    void onBlankTap() {
    }

    void onItemLongPress(View view, int position) {
    }

    void onHorizontalFling(float distanceX) {
    }
}
