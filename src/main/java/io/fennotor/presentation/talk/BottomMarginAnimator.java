/*
 * Slides a view in and out by animating its bottom margin, and keeps no state of its own. The
 * margin in the view's layout params is the only record: 0 means expanded and minus the view's
 * height means hidden. The show and hide Completables read that margin when subscribed, and the
 * is* checks compare it against the same two ends. The view's layout params must be
 * ViewGroup.MarginLayoutParams, or every method throws ClassCastException.
 */
package io.fennotor.presentation.talk;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.Completable;

import io.fennotor.util.Logger;

import m.a.a.s;

public class BottomMarginAnimator {

    private View view;

    public BottomMarginAnimator(View view) {
        this.view = view;
    }

    /**
     * Changes the existing params, then hands the same object back to setLayoutParams so the view
     * lays itself out again with the new margin.
     */
    private void setBottomMargin(int margin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.bottomMargin = margin;
        view.setLayoutParams(view.getLayoutParams());
    }

    private int getBottomMargin() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return layoutParams.bottomMargin;
    }

    public boolean isExpanded() {
        return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin == 0;
    }

    /**
     * Before the view is laid out getHeight() is 0, so a 0 margin counts as hidden and expanded at
     * once, while isVisible reports false.
     */
    public boolean isHidden() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        Logger.d(layoutParams.bottomMargin, -view.getHeight());
        return layoutParams.bottomMargin == -view.getHeight();
    }

    public boolean isVisible() {
        // Any margin above minus the height counts as visible: with height 120, a margin of -60 is
        // visible but neither expanded nor hidden.
        return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin > -view.getHeight();
    }

    public Completable createShowAnimation() {
        // defer builds the animator only on subscription, so each run starts from the margin at
        // that moment; subscribing again mid-slide continues from the current margin.
        return Completable.defer(() -> {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(getBottomMargin(), 0);

            return s.x(valueAnimator, anim -> {
                int animProgress = ((Integer) anim.getAnimatedValue()).intValue();
                setBottomMargin(animProgress);
            });
        });
    }

    public Completable createHideAnimation() {
        return Completable.defer(() -> {
            // The end value uses the height read at subscription; for height 120 the margin runs
            // from its current value to -120.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(getBottomMargin(), -view.getHeight());

            return s.x(valueAnimator, anim -> {
                int animProgress = ((Integer) anim.getAnimatedValue()).intValue();
                setBottomMargin(animProgress);
            });
        });
    }

    /** Slides the view in; subscribe to run it. */
    public Completable expand() {
        return createShowAnimation();
    }

    /** Slides the view out; subscribe to run it. */
    public Completable collapse() {
        return createHideAnimation();
    }

    public boolean isCollapsed() {
        return isHidden();
    }
}
