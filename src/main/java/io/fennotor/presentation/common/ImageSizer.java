package io.fennotor.presentation.common;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Sizes an image or video view from the aspect ratio of its content. It holds a preferred size
 * (width and height) and a maximum size (by default the preferred size): the view gets the
 * preferred width and the height that the ratio gives, shrunk (keeping the ratio) until it fits the
 * maximum. A 1000x500 image in a 300x400 box gives 300x150; a 500x1000 image gives 200x400.
 * It also remembers whether the content has been shown ({@link GifViewTarget} tells it), so that
 * overlay icons can wait for the image ({@link #runWhenReady(Runnable)}).
 */
public class ImageSizer {

    private float width;
    private float height;
    private float maxWidth;
    private float maxHeight;
    private final float cornerRadius;

    private boolean ready;
    private final List<Runnable> pending = new ArrayList<>();

    public ImageSizer(float width, float height) {
        this(width, height, 0f);
    }

    public ImageSizer(float width, float height, float cornerRadius) {
        this.width = width;
        this.height = height;
        this.maxWidth = width;
        this.maxHeight = height;
        this.cornerRadius = cornerRadius;
    }

    /** Caps the size the views get. */
    public void setMaxSize(float maxWidth, float maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /** Sets the preferred size and caps the size to it. */
    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
        this.maxWidth = width;
        this.maxHeight = height;
    }

    /** The {width, height} in pixels a view showing content of this ratio (width / height) gets. */
    public int[] measure(float ratio) {
        float w;
        float h;
        if (ratio > 0 && !Float.isInfinite(ratio) && !Float.isNaN(ratio)) {
            w = width;
            h = w / ratio;
        } else {
            w = width;
            h = height;
            ratio = h > 0 ? w / h : 0f;
        }
        if (maxHeight > 0 && h > maxHeight) {
            h = maxHeight;
            w = ratio > 0 ? h * ratio : w;
        }
        if (maxWidth > 0 && w > maxWidth) {
            w = maxWidth;
            h = ratio > 0 ? w / ratio : h;
        }
        return new int[]{Math.max(0, Math.round(w)), Math.max(0, Math.round(h))};
    }

    /** Gives the view the size for content of this ratio (width / height). */
    public void applyRatio(View view, float ratio) {
        if (view == null) {
            return;
        }
        int[] size = measure(ratio);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(size[0], size[1]);
        } else {
            if (params.width == size[0] && params.height == size[1]) {
                return;
            }
            params.width = size[0];
            params.height = size[1];
        }
        view.setLayoutParams(params);
    }

    /** Same as {@link #applyRatio(View, float)}. */
    public void applyAspectRatio(View view, float ratio) {
        applyRatio(view, ratio);
    }

    /** Like {@link #applyRatio(View, float)}, and rounds the view's corners by the corner radius. */
    public void resize(View view, float ratio) {
        applyRatio(view, ratio);
        if (view != null && cornerRadius > 0) {
            final float radius = cornerRadius;
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
                }
            });
            view.setClipToOutline(true);
        }
    }

    /** Runs the action once the content is shown: now if it already is. */
    public void runWhenReady(Runnable action) {
        if (ready) {
            action.run();
        } else {
            pending.add(action);
        }
    }

    /** The content is being (re)loaded: actions wait again. */
    public void onLoadStarted() {
        ready = false;
    }

    /** The content is shown: runs the waiting actions. */
    public void onReady() {
        ready = true;
        List<Runnable> actions = new ArrayList<>(pending);
        pending.clear();
        for (Runnable action : actions) {
            action.run();
        }
    }

    public boolean isReady() {
        return ready;
    }
}
