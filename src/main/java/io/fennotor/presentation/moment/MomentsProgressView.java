package io.fennotor.presentation.moment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * One thin bar per moment of an author. The bar of the current moment fills over the story
 * duration; when it is full the listener is asked for the next moment, or told that the last one
 * completed. Bars before the current one stay full, bars after it empty.
 */
public final class MomentsProgressView extends LinearLayout {

    /**
     * Told when the bars move: a step back, a step forward, or the end of the last moment.
     */
    public interface StoriesListener {

        void onPreviousRequested();

        void onNextRequested();

        void onComplete();
    }

    private static final int MAX = 1000;

    private final List<ProgressBar> bars = new ArrayList<>();

    private StoriesListener storiesListener;

    private long storyDuration = 5000L;

    private int current = -1;

    private ValueAnimator animator;

    /**
     * Set while skip or reverse ends the running bar, so its end does not count as completion.
     */
    private boolean jumping;

    public MomentsProgressView(Context context) {
        this(context, null);
    }

    public MomentsProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesListener(StoriesListener storiesListener) {
        this.storiesListener = storiesListener;
    }

    public void setStoryDuration(long duration) {
        this.storyDuration = duration;
    }

    /**
     * Rebuilds the bars, all empty, and stops any running one.
     */
    public void setStoriesCount(int count) {
        cancelAnimator();
        removeAllViews();
        bars.clear();
        current = -1;
        int gap = Math.round(2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(MAX);
            bar.setProgress(0);
            bar.setProgressTintList(android.content.res.ColorStateList.valueOf(Color.WHITE));
            bar.setProgressBackgroundTintList(android.content.res.ColorStateList.valueOf(0x66FFFFFF));
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            params.setMarginStart(i == 0 ? 0 : gap);
            addView(bar, params);
            bars.add(bar);
        }
    }

    /**
     * Fills the bars before index, empties the ones after it and starts the bar at index.
     */
    public void startStories(int index) {
        if (bars.isEmpty()) {
            return;
        }
        int target = Math.max(0, Math.min(index, bars.size() - 1));
        for (int i = 0; i < bars.size(); i++) {
            bars.get(i).setProgress(i < target ? MAX : 0);
        }
        play(target);
    }

    public void pause() {
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    public void resume() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    /**
     * Ends the current bar at once and moves on, as if its time were up.
     */
    public void skip() {
        if (current < 0 || current >= bars.size()) {
            return;
        }
        jumping = true;
        cancelAnimator();
        jumping = false;
        bars.get(current).setProgress(MAX);
        next();
    }

    /**
     * Empties the current bar and steps back to the previous one, or restarts the first.
     */
    public void reverse() {
        if (current < 0 || current >= bars.size()) {
            return;
        }
        jumping = true;
        cancelAnimator();
        jumping = false;
        bars.get(current).setProgress(0);
        int previous = Math.max(0, current - 1);
        bars.get(previous).setProgress(0);
        if (previous != current && storiesListener != null) {
            storiesListener.onPreviousRequested();
        }
        play(previous);
    }

    public void destroy() {
        jumping = true;
        cancelAnimator();
        jumping = false;
    }

    private void play(int index) {
        cancelAnimator();
        current = index;
        final ProgressBar bar = bars.get(index);
        final ValueAnimator anim = ValueAnimator.ofInt(bar.getProgress(), MAX);
        anim.setDuration(Math.max(0L, storyDuration * (MAX - bar.getProgress()) / MAX));
        anim.setInterpolator(new LinearInterpolator());
        anim.addUpdateListener(a -> bar.setProgress((Integer) a.getAnimatedValue()));
        anim.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled || jumping || animator != anim) {
                    return;
                }
                animator = null;
                bar.setProgress(MAX);
                next();
            }
        });
        animator = anim;
        anim.start();
    }

    private void next() {
        if (current + 1 < bars.size()) {
            if (storiesListener != null) {
                storiesListener.onNextRequested();
            }
            play(current + 1);
        } else if (storiesListener != null) {
            storiesListener.onComplete();
        }
    }

    private void cancelAnimator() {
        ValueAnimator running = animator;
        animator = null;
        if (running != null) {
            running.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        destroy();
        super.onDetachedFromWindow();
    }
}
