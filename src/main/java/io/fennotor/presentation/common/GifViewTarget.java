package io.fennotor.presentation.common;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target for still images and GIFs: when the picture arrives it sizes the view through the
 * {@link ImageSizer} from the picture's own ratio, shows it, starts it when it is animated, and
 * tells the sizer that the content is ready.
 */
public class GifViewTarget extends ImageViewTarget<Drawable> {

    private final ImageSizer sizer;

    public GifViewTarget(ImageView view, ImageSizer sizer) {
        super(view);
        this.sizer = sizer;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        if (sizer != null) {
            sizer.onLoadStarted();
        }
        super.onLoadStarted(placeholder);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        int width = resource.getIntrinsicWidth();
        int height = resource.getIntrinsicHeight();
        if (sizer != null && width > 0 && height > 0) {
            sizer.applyRatio(view, (float) width / height);
        }
        super.onResourceReady(resource, transition);
        if (resource instanceof Animatable) {
            ((Animatable) resource).start();
        }
        if (sizer != null) {
            sizer.onReady();
        }
    }

    @Override
    protected void setResource(@Nullable Drawable resource) {
        view.setImageDrawable(resource);
    }
}
