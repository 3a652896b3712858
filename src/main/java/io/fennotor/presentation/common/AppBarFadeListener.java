package io.fennotor.presentation.common;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Fades a view with the collapse of an app bar: fully transparent while the bar is open, fully
 * shown once it has scrolled by the fade distance (or the reverse when {@code reverse} is set).
 * The fade distance is given by a provider (read at each change) or is the height of a reference
 * view. A view that ends fully transparent is made INVISIBLE so it takes no touches.
 */
public class AppBarFadeListener implements AppBarLayout.OnOffsetChangedListener {

    /** The scroll distance over which the view fades. */
    public interface OffsetProvider {
        int getOffset();
    }

    private final View target;
    private final OffsetProvider offsetProvider;
    private final boolean reverse;

    public AppBarFadeListener(View target, OffsetProvider offsetProvider, boolean reverse) {
        this.target = target;
        this.offsetProvider = offsetProvider;
        this.reverse = reverse;
    }

    public AppBarFadeListener(View target, final View reference, boolean reverse) {
        this(target, reference::getHeight, reverse);
    }

    /** 0 while the bar is open, 1 once it has scrolled by the fade distance. */
    protected float fraction(AppBarLayout appBarLayout, int verticalOffset) {
        int distance = offsetProvider != null ? offsetProvider.getOffset() : 0;
        if (distance <= 0) {
            distance = appBarLayout.getTotalScrollRange();
        }
        if (distance <= 0) {
            return 0f;
        }
        float fraction = Math.abs(verticalOffset) / (float) distance;
        return Math.max(0f, Math.min(1f, fraction));
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        float alpha = fraction(appBarLayout, verticalOffset);
        if (reverse) {
            alpha = 1f - alpha;
        }
        apply(alpha);
    }

    protected void apply(float alpha) {
        if (target == null) {
            return;
        }
        target.setAlpha(alpha);
        target.setVisibility(alpha <= 0f ? View.INVISIBLE : View.VISIBLE);
    }
}
