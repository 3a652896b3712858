/*
 * Reports two-finger rotation to a RotateListener, using the finger vectors that
 * TwoFingerGestureDetector computes. A gesture starts when a second finger lands, unless either
 * finger is within the screen's edge slop. In that case the touch stays sloppy, and each move
 * rechecks the edge until the fingers clear it. Once the gesture has begun, each move calls
 * onRotate, and lifting any finger or cancelling ends it and resets.
 */
package io.fennotor.presentation.talk.moment.gesture;

import android.content.Context;
import android.view.MotionEvent;

public class RotateGestureDetector extends TwoFingerGestureDetector {

    private final RotateListener rotateListener;
    /**
     * True while the starting touch lies near a screen edge; it holds back onRotateBegin and
     * suppresses onRotateEnd.
     */
    private boolean isSloppy;

    public interface RotateListener {
        boolean onRotateBegin(RotateGestureDetector detector);

        boolean onRotate(RotateGestureDetector detector);

        void onRotateEnd(RotateGestureDetector detector);
    }

    public static abstract class RotateListenerAdapter implements RotateListener {
        @Override
        public boolean onRotateBegin(RotateGestureDetector detector) {
            return true;
        }

        @Override
        public void onRotateEnd(RotateGestureDetector detector) {
            // Do nothing, overridden implementation may be used
        }
    }

    /**
     * Constructor.
     *
     * @param context        A context.
     * @param rotateListener Rotate listener.
     */
    public RotateGestureDetector(Context context, RotateListener rotateListener) {
        super(context);
        this.rotateListener = rotateListener;
    }


    @Override
    protected void handleInProgressEvent(int action, MotionEvent event) {
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                updateStateByEvent(event);

                // The same pressure guard as for moves: the ratio to the baseline's pressure must
                // exceed 0.67.
                final boolean isRotating = currentPressure / previousPressure > 0.67f;

                if (isRotating) {
                    final boolean updatePrevious = rotateListener.onRotate(this);

                    if (updatePrevious) {
                        previousEvent.recycle();
                        previousEvent = MotionEvent.obtain(event);
                    }
                }

                break;

            // The event still holds the lifting finger, so both pointers can be read before the
            // reset.
            case MotionEvent.ACTION_POINTER_UP:
                updateStateByEvent(event);

                if (!isSloppy) {
                    rotateListener.onRotateEnd(this);
                }

                reset();
                break;

            case MotionEvent.ACTION_CANCEL:
                if (!isSloppy) {
                    rotateListener.onRotateEnd(this);
                }

                reset();
                break;
        }
    }

    @Override
    protected void handleStartEvent(int action, MotionEvent event) {
        switch (action) {
            // Only a second finger starts the gesture; a lone ACTION_DOWN falls through the switch
            // unhandled.
            case MotionEvent.ACTION_POINTER_DOWN: {
                reset();
                previousEvent = MotionEvent.obtain(event);
                updateStateByEvent(event);

                isSloppy = isEdgeTouch(event);

                if (!isSloppy) {
                    inProgress = rotateListener.onRotateBegin(this);
                }

                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // A non-sloppy touch reaching here means either no second finger has landed or
                // onRotateBegin declined, so the move is ignored.
                if (!isSloppy) {
                    return;
                }

                isSloppy = isEdgeTouch(event);

                if (!isSloppy) {
                    inProgress = rotateListener.onRotateBegin(this);
                }
                break;
            }
        }
    }

    @Override
    protected void reset() {
        super.reset();
        isSloppy = false;
    }


    /**
     * @return Rotation in degrees between the previous and the current finger vectors.
     */
    public float getRotationDegrees() {
        // Subtracts the current vector's angle from the previous one's; going from (1,0) to (0,1)
        // gives 0 - 90 = -90. The result is not wrapped, so a change from 179 to -179 degrees
        // yields 358.
        return (float) ((Math.atan2(previousFingerDiffY, previousFingerDiffX) - Math.atan2(currentFingerDiffY, currentFingerDiffX)) * 180 / Math.PI);
    }
}
