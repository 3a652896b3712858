/*
 * Adds two-finger geometry to TouchGestureDetector. Every state update records the vector from
 * pointer 0 to pointer 1 in both the baseline and the current event, for subclasses to compare. It
 * also decides whether a touch lies within the system edge slop of the screen, using screen
 * coordinates for both fingers.
 */
package io.fennotor.presentation.talk.moment.gesture;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public abstract class TwoFingerGestureDetector extends TouchGestureDetector {
    protected float previousFingerDiffX;
    protected float previousFingerDiffY;
    protected float currentFingerDiffX;
    protected float currentFingerDiffY;

    private float rightSlopEdge;
    private float bottomSlopEdge;
    private final float edgeSlop;

    /**
     * Constructor.
     *
     * @param context Application context.
     */
    public TwoFingerGestureDetector(Context context) {
        super(context);
        // Read once from the system's scaled edge slop, in pixels for this display.
        edgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
    }

    /**
     * Converts a pointer's view-local x to screen x by adding pointer 0's raw-minus-local offset.
     * A rawX of 500 with an x of 400 gives an offset of 100, so a local 250 becomes 350. A missing
     * pointer yields 0, which is below edgeSlop and so counts as an edge touch.
     */
    protected static float getCompensatedX(MotionEvent event, int pointerIndex) {
        final float offset = event.getRawX() - event.getX();

        if (pointerIndex < event.getPointerCount()) {
            return (event.getX(pointerIndex) + offset);
        }

        return 0f;
    }

    protected static float getCompensatedY(MotionEvent event, int pointerIndex) {
        final float offset = event.getRawY() - event.getY();

        if (pointerIndex < event.getPointerCount()) {
            return (event.getY(pointerIndex) + offset);
        }

        return 0f;
    }

    @Override
    protected void updateStateByEvent(MotionEvent curr) {
        super.updateStateByEvent(curr);

        final MotionEvent prev = previousEvent;

        // Both events must hold at least two pointers, or getX(1) fails.
        final float px0 = prev.getX(0);
        final float py0 = prev.getY(0);
        final float px1 = prev.getX(1);
        final float py1 = prev.getY(1);
        // Fingers at (100,100) and (200,100) give the vector (100,0).
        final float pvx = px1 - px0;
        final float pvy = py1 - py0;
        previousFingerDiffX = pvx;
        previousFingerDiffY = pvy;

        final float cx0 = curr.getX(0);
        final float cy0 = curr.getY(0);
        final float cx1 = curr.getX(1);
        final float cy1 = curr.getY(1);
        final float cvx = cx1 - cx0;
        final float cvy = cy1 - cy0;
        currentFingerDiffX = cvx;
        currentFingerDiffY = cvy;
    }

    /**
     * Checks if edge squeezes event.
     *
     * @param event The event to check.
     * @return True if the event is in the edge.
     */
    protected boolean isEdgeTouch(MotionEvent event) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Recomputed from the current display metrics on each call; a width of 1080 with a slop of
        // 24 puts the right edge at 1056.
        rightSlopEdge = metrics.widthPixels - edgeSlop;
        bottomSlopEdge = metrics.heightPixels - edgeSlop;

        final float edgeSlop = this.edgeSlop;
        final float rightSlop = this.rightSlopEdge;
        final float bottomSlop = this.bottomSlopEdge;

        final float x0 = event.getRawX();
        final float y0 = event.getRawY();
        final float x1 = getCompensatedX(event, 1);
        final float y1 = getCompensatedY(event, 1);

        final boolean edgetouch0 = x0 < edgeSlop || y0 < edgeSlop || x0 > rightSlop || y0 > bottomSlop;
        final boolean edgetouch1 = x1 < edgeSlop || y1 < edgeSlop || x1 > rightSlop || y1 > bottomSlop;

        // Reduces to either finger being near an edge.
        return (edgetouch0 && edgetouch1) || edgetouch0 || edgetouch1;
    }
}
