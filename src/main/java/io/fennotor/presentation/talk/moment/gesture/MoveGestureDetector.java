/*
 * Tracks how far the average position of all touching fingers moves between a stored baseline
 * event and each new event, and reports it to a MoveListener. Events go to handleStartEvent until
 * inProgress is set, and to handleInProgressEvent after that. ACTION_DOWN stores the baseline, the
 * first move asks onMoveBegin whether to start, and later moves call onMove, whose return value
 * decides whether the baseline advances. Lifting the last finger or cancelling calls onMoveEnd and
 * resets.
 */
package io.fennotor.presentation.talk.moment.gesture;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public class MoveGestureDetector extends TouchGestureDetector {
    private static final PointF FOCUS_DELTA_ZERO = new PointF();

    private final MoveListener listener;

    private PointF previousFocus;
    private PointF currentFocus;

    private PointF accumulatedFocusDelta = new PointF();
    private PointF focusDelta = new PointF();

    public interface MoveListener {
        boolean onMoveBegin(MoveGestureDetector detector);
        boolean onMove(MoveGestureDetector detector);
        void onMoveEnd(MoveGestureDetector detector);
    }

    public static abstract class MoveListenerAdapter implements MoveListener {

        @Override
        public boolean onMoveBegin(MoveGestureDetector detector) {
            return true;
        }

        @Override
        public void onMoveEnd(MoveGestureDetector detector) {
            // Do nothing, overridden implementation may be used
        }
    }

    /**
     * Constructor.
     *
     * @param context        Application context.
     * @param moveListener Move listener.
     */
    public MoveGestureDetector(Context context, MoveListener moveListener) {
        super(context);
        listener = moveListener;
    }

    /**
     * Averages all pointer coordinates; fingers at (0,0) and (100,50) give a focus of (50,25).
     */
    private PointF calculateFocus(MotionEvent event) {
        float x = 0;
        float y = 0;
        final int count = event.getPointerCount();

        for (int k = 0; k < count; k++) {
            x += event.getX(k);
            y += event.getY(k);
        }

        return new PointF(x / count, y / count);
    }

    @Override
    protected void handleInProgressEvent(int action, MotionEvent event) {
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                updateStateByEvent(event);

                // Moves are reported only while pressure stays above 0.67 of the baseline's. A
                // pressure of 0.3 against 0.6 gives 0.5, so onMove is skipped and the baseline is
                // kept.
                final float scaleFactor = currentPressure / previousPressure;
                final boolean isMoving = scaleFactor > 0.67F;

                if (isMoving) {
                    final boolean updatePrevious = listener.onMove(this);

                    // Returning true makes the next delta relative to this event; returning false
                    // keeps the older baseline, so later deltas are measured from it.
                    if (updatePrevious) {
                        previousEvent.recycle();
                        previousEvent = MotionEvent.obtain(event);
                    }
                }

                break;
            }

            case MotionEvent.ACTION_UP: {
                listener.onMoveEnd(this);
                reset();
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                listener.onMoveEnd(this);
                reset();
                break;
            }
        }
    }

    @Override
    protected void handleStartEvent(int action, MotionEvent event) {
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                reset();
                previousEvent = MotionEvent.obtain(event);
                updateStateByEvent(event);
                break;
            }

            // State is not updated here, so the first in-progress move measures its delta from the
            // ACTION_DOWN event.
            case MotionEvent.ACTION_MOVE: {
                inProgress = listener.onMoveBegin(this);
                break;
            }
        }
    }

    @Override
    protected void updateStateByEvent(MotionEvent curr) {
        super.updateStateByEvent(curr);

        final MotionEvent prev = previousEvent;

        currentFocus = calculateFocus(curr);
        previousFocus = calculateFocus(prev);

        // Prevent skipping of focus delta when a finger is added or removed
        final boolean mSkipNextMoveEvent = prev.getPointerCount() != curr.getPointerCount();
        // Pointer down and up actions are ignored above, so the next move after one sees a
        // different pointer count and reports a zero delta. Without this, a second finger landing
        // at (300,100) beside one at (100,100) would jump the focus by (100,0).
        focusDelta = mSkipNextMoveEvent ? FOCUS_DELTA_ZERO : new PointF(currentFocus.x - previousFocus.x, currentFocus.y - previousFocus.y);
        accumulatedFocusDelta.x += focusDelta.x;
        accumulatedFocusDelta.y += focusDelta.y;
    }

    /**
     * May return the shared FOCUS_DELTA_ZERO instance, so callers must not modify the result.
     */
    public PointF getFocusDelta() {
        return focusDelta;
    }
}
