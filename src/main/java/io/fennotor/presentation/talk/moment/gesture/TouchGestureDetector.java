package io.fennotor.presentation.talk.moment.gesture;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Base for the gesture detectors. It keeps its own copies of the previous and current events and
 * routes each event to the start or in-progress handler depending on inProgress.
 */
public abstract class TouchGestureDetector { protected MotionEvent previousEvent;
    protected MotionEvent currentEvent;

    protected float previousPressure;
    protected float currentPressure;

    protected boolean inProgress;

    protected final Context context;

    /**
     * Constructor.
     *
     * @param context Application context.
     */
    public TouchGestureDetector(Context context) {
        this.context = context;
    }

    /**
     * Method that is called during view's event dispatch routine.
     *
     * @param event The event to process.
     * @return Always true.
     */
    public boolean onTouchEvent(MotionEvent event) {
        // The mask strips the pointer index bits, so a pointer down or up matches its action
        // constant whichever finger caused it.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (!inProgress) {
            handleStartEvent(action, event);
        } else {
            handleInProgressEvent(action, event);
        }

        return true;
    }

    /**
     * Called when there is a new event to pass to detector when gesture is in progress.
     *
     * @param action Event action.
     * @param event  Motion event.
     */
    protected abstract void handleInProgressEvent(int action, MotionEvent event);

    /**
     * Called when there is a new event to pass to detector when gesture is not in progress.
     *
     * @param action Event action.
     * @param event  Motion event.
     */
    protected abstract void handleStartEvent(int action, MotionEvent event);

    /**
     * Recycles both stored copies and clears inProgress. A second call does nothing more, because
     * both fields are nulled after recycling.
     */
    protected void reset() {
        if (previousEvent != null) {
            previousEvent.recycle();
            previousEvent = null;
        }

        if (currentEvent != null) {
            currentEvent.recycle();
            currentEvent = null;
        }

        inProgress = false;
    }

    /**
     * previousEvent must be set before this runs, since it is read without a null check. The
     * current event is copied with obtain because the passed event belongs to the caller.
     */
    protected void updateStateByEvent(MotionEvent curr) {
        final MotionEvent prev = previousEvent;

        if (currentEvent != null) {
            currentEvent.recycle();
            currentEvent = null;
        }
        currentEvent = MotionEvent.obtain(curr);

        curr.getEventTime();
        prev.getEventTime();

        // Each pressure is taken at the pointer named by that event's action index. Subclasses
        // gate on the ratio current / previous.
        currentPressure = curr.getPressure(curr.getActionIndex());
        previousPressure = prev.getPressure(prev.getActionIndex());
    }

}
