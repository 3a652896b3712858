package io.fennotor.presentation.common;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar that moves smoothly to each new value (the voice recording bar, which
 * gets a new value every tick). {@link #reset()} and {@link #resume()} put it back to 0 at once.
 */
public class AnimatingProgressBar extends ProgressBar {

    private static final long ANIMATION_MILLIS = 300L;

    private ObjectAnimator animator;
    private boolean animate = true;

    public AnimatingProgressBar(Context context) {
        super(context);
    }

    public AnimatingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimate(boolean animate) {
        this.animate = animate;
    }

    @Override
    public synchronized void setProgress(int progress) {
        if (!animate || !isAttachedToWindow()) {
            cancelAnimation();
            super.setProgress(progress);
            return;
        }
        cancelAnimation();
        animator = ObjectAnimator.ofInt(this, "progressValue", getProgress(), progress);
        animator.setDuration(ANIMATION_MILLIS);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    /** Animation setter: sets the value without starting another animation. */
    public void setProgressValue(int progress) {
        super.setProgress(progress);
    }

    public int getProgressValue() {
        return getProgress();
    }

    /** Back to 0 at once. */
    public void reset() {
        cancelAnimation();
        super.setProgress(0);
    }

    /** Starts over from 0 for a new run. */
    public void resume() {
        reset();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimation();
        super.onDetachedFromWindow();
    }
}
