/*
 * Lets a frame follow a finger dragging it sideways or upward, and on release decides whether to
 * slide it off or spring it back. onInterceptTouchEvent watches each gesture from its down event
 * and takes it from the children only once the finger passes the touch slop. After that,
 * onTouchEvent gets the moves and the release. Both share the down point, the down time and the
 * dragging and horizontal flags, which an up or cancel clears.
 */
package io.fennotor.presentation.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A frame that can be swiped away: dragging it up or sideways moves it with the finger, and letting
 * go past a third of its size (or flinging) slides it out and calls the dismiss listener; a shorter
 * drag puts it back. Taps still reach its children.
 */
public class SwipeDismissLayout extends FrameLayout {

    /** Called when the layout was swiped away. */
    public interface OnSwipeDismissListener {
        void onSwipeDismiss();
    }

    private final int touchSlop;
    private final int minFlingVelocity;
    private OnSwipeDismissListener listener;

    /**
     * Raw screen coordinates, since the frame's own translation would shift view-relative ones
     * while it moves.
     */
    private float downX;
    private float downY;
    private long downTime;
    private boolean dragging;
    /**
     * Axis fixed once dragging starts: true for sideways, false for upward.
     */
    private boolean horizontal;

    public SwipeDismissLayout(Context context) {
        this(context, null);
    }

    public SwipeDismissLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void setOnSwipeDismissListener(OnSwipeDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                downTime = ev.getEventTime();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                // Sideways wins when the horizontal move is larger; only an upward move (negative
                // dy) counts as vertical, so a downward drag stays with the children.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    horizontal = true;
                } else if (-dy > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    dragging = true;
                    horizontal = false;
                }
                break;
            default:
                break;
        }
        // Returning true once takes the rest of the gesture from the children, which get a cancel;
        // until then taps pass through.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                downTime = ev.getEventTime();
                // Returning true keeps the later moves and the up coming here when no child took
                // the down.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                if (!dragging) {
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        horizontal = true;
                    } else if (-dy > touchSlop) {
                        dragging = true;
                        horizontal = false;
                    }
                }
                if (dragging) {
                    if (horizontal) {
                        setTranslationX(dx);
                    } else {
                        // Clamping at 0 keeps the frame from moving below its resting place when
                        // the finger comes back down.
                        setTranslationY(Math.min(0f, dy));
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                // At least 1 ms, so the velocity below never divides by zero.
                long time = Math.max(1L, ev.getEventTime() - downTime);
                if (dragging) {
                    float distance = horizontal ? Math.abs(dx) : -dy;
                    float size = horizontal ? getWidth() : getHeight();
                    // Pixels per second, e.g. 200 px in 100 ms gives 2000.
                    float velocity = distance * 1000f / time;
                    // On a 900 px wide frame, a 350 px drag dismisses because it is over 300; a
                    // slow 250 px drag springs back unless it beats four times the platform's
                    // minimum fling speed.
                    if (distance > size / 3f || velocity > minFlingVelocity * 4) {
                        // Sideways slides a full width toward the side the finger moved; upward
                        // slides a full height up.
                        dismiss(horizontal ? Math.signum(dx) * getWidth() : 0f, horizontal ? 0f : -getHeight());
                    } else {
                        animate().translationX(0f).translationY(0f).setDuration(150L).start();
                    }
                } else {
                    // A touch that never became a drag counts as a tap on the frame.
                    performClick();
                }
                dragging = false;
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // A cancelled gesture springs back and is never dismissed.
                animate().translationX(0f).translationY(0f).setDuration(150L).start();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void dismiss(float toX, float toY) {
        // Fades out while sliding over 150 ms; the listener runs only when that animation ends, if
        // one was set.
        animate().translationX(toX).translationY(toY).alpha(0f).setDuration(150L)
                .withEndAction(() -> {
                    if (listener != null) {
                        listener.onSwipeDismiss();
                    }
                })
                .start();
    }
}
