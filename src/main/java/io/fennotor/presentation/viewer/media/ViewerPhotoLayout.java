/*
 * Photo page for the media viewer that loads one image into a foreground view and a background
 * view, sizing each from the screen width and the image's aspect ratio. showImage also registers
 * zoom and double-tap handling on the foreground view. A double tap, unless disabled, calls the
 * caller's listener and plays a Lottie animation; the listener added in the constructor shows that
 * view when the animation starts and hides it when it ends. Child views come from a lazily built
 * id-to-view cache. The screen size is read once in the constructor and reused by every sizing
 * step.
 */
package io.fennotor.presentation.viewer.media;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.ablanco.zoomy.DoubleTapListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.fennotor.R;
import io.fennotor.data.ImageSpecs.ImageSize;
import io.fennotor.data.UrlConfig;
import io.fennotor.presentation.common.GifViewTarget;
import io.fennotor.presentation.common.ImageSizer;
import io.fennotor.util.DensityUtils;

import java.util.HashMap;

public final class ViewerPhotoLayout extends ConstraintLayout {

    /**
     * Maps layout ids to child views. It stays null until the first findCachedView call creates
     * it.
     */
    private HashMap viewCache;

    /**
     * Captured once at construction. showImage reads its width for the target size and both its
     * width and height for the max size.
     */
    private final DensityUtils.ScreenSize screenSize;

    /**
     * Static entry point that the anonymous double-tap listener in showImage uses to reach the
     * private playLottieAnimation.
     */
    public static final void startLottieAnimation(final ViewerPhotoLayout viewerPhotoLayout) {
         viewerPhotoLayout.playLottieAnimation();
    }

    /**
     * Does nothing when the layout has no Lottie view.
     */
    private final void playLottieAnimation() {
        final LottieAnimationView lottieAnimationView = (LottieAnimationView)this.findCachedView(R.id.layout_viewer_photo_lottie);
        if (lottieAnimationView != null) {
            lottieAnimationView.playAnimation();
        }
    }

    /**
     * Intrinsics throws on a null requestManager, activity, imagePath or listener before anything
     * loads. height and width are the image's own size; they only set the aspect ratio of both
     * targets.
     */
    public final void showImage(final RequestManager requestManager, final Activity activity, String imagePath, int height, int width, final boolean isTapDisabled, final DoubleTapListener doubleTabListener) {
        Intrinsics.checkParameterIsNotNull(requestManager, "requestManager");
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(imagePath, "imagePath");
        Intrinsics.checkParameterIsNotNull(doubleTabListener, "doubleTabListener");
        // A zero in either dimension makes both fall back to the screen width, giving a square. On
        // a 1080-wide screen both become 1080, so the target height below is 1080 * 1080 / 1080 =
        // 1080. The check also keeps that division from dividing by zero.
        if (width == 0 || height == 0) {
            final DensityUtils.ScreenSize heightFallbackSize = this.screenSize;
            Intrinsics.checkExpressionValueIsNotNull(heightFallbackSize, "screenSize");
            height = heightFallbackSize.getWidth();
            final DensityUtils.ScreenSize widthFallbackSize = this.screenSize;
            Intrinsics.checkExpressionValueIsNotNull(widthFallbackSize, "screenSize");
            width = widthFallbackSize.getWidth();
        }
        final String resolveStaticUrlWithType = UrlConfig.resolveStaticUrlWithType(imagePath, ImageSize.RESIZE_750_MATCH);
        // Loads the RESIZE_750_MATCH variant of the path with a cross-fade into the foreground
        // view.
        final RequestBuilder photoRequest = requestManager.load(resolveStaticUrlWithType).transition(DrawableTransitionOptions.withCrossFade());
        final ImageView imageView = (ImageView)this.findCachedView(R.id.layout_viewer_photo_view);
        final DensityUtils.ScreenSize photoWidthSize = this.screenSize;
        Intrinsics.checkExpressionValueIsNotNull(photoWidthSize, "screenSize");
        final int photoWidth = photoWidthSize.getWidth();
        final DensityUtils.ScreenSize photoHeightSize = this.screenSize;
        Intrinsics.checkExpressionValueIsNotNull(photoHeightSize, "screenSize");
        // The target width is the screen width. The target height scales the image's ratio in
        // integer math, multiplying before dividing so less is truncated: a 750 x 1000 image on a
        // 1080-wide screen gives 1080 * 1000 / 750 = 1440.
        final ImageSizer imageSizer = new ImageSizer(photoWidth, photoHeightSize.getWidth() * height / width);
        final DensityUtils.ScreenSize photoMaxWidthSize = this.screenSize;
        Intrinsics.checkExpressionValueIsNotNull(photoMaxWidthSize, "screenSize");
        final float photoMaxWidth = photoMaxWidthSize.getWidth();
        final DensityUtils.ScreenSize photoMaxHeightSize = this.screenSize;
        Intrinsics.checkExpressionValueIsNotNull(photoMaxHeightSize, "screenSize");
        // The max size is the full screen, width by height.
        imageSizer.setMaxSize(photoMaxWidth, photoMaxHeightSize.getHeight());
        final GifViewTarget gifViewTarget = new GifViewTarget(imageView, imageSizer);
        photoRequest.into(gifViewTarget);
        // The background view gets the same URL, transition and sizing as the foreground view,
        // computed again from the same screen size.
        final String resolveStaticUrlWithType2 = UrlConfig.resolveStaticUrlWithType(imagePath, ImageSize.RESIZE_750_MATCH);
        final RequestBuilder bgRequest = requestManager.load(resolveStaticUrlWithType2).transition(DrawableTransitionOptions.withCrossFade());
        final ImageView imageView2 = (ImageView)this.findCachedView(R.id.layout_viewer_photo_view_bg);
        final DensityUtils.ScreenSize bgWidthSize = this.screenSize;
        Intrinsics.checkExpressionValueIsNotNull(bgWidthSize, "screenSize");
        final int bgWidth = bgWidthSize.getWidth();
        final DensityUtils.ScreenSize bgHeightSize = this.screenSize;
        Intrinsics.checkExpressionValueIsNotNull(bgHeightSize, "screenSize");
        final ImageSizer imageSizer2 = new ImageSizer(bgWidth, bgHeightSize.getWidth() * height / width);
        final DensityUtils.ScreenSize bgMaxWidthSize = this.screenSize;
        Intrinsics.checkExpressionValueIsNotNull(bgMaxWidthSize, "screenSize");
        final float bgMaxWidth = bgMaxWidthSize.getWidth();
        final DensityUtils.ScreenSize bgMaxHeightSize = this.screenSize;
        Intrinsics.checkExpressionValueIsNotNull(bgMaxHeightSize, "screenSize");
        imageSizer2.setMaxSize(bgMaxWidth, bgMaxHeightSize.getHeight());
        final GifViewTarget gifViewTarget2 = new GifViewTarget(imageView2, imageSizer2);
        bgRequest.into(gifViewTarget2);
        // Zoom is registered only while the activity is not finishing. Otherwise both images still
        // load, but there is no zoom or double-tap handling.
        if (!activity.isFinishing()) {
            final com.ablanco.zoomy.Zoomy.Builder builder = new com.ablanco.zoomy.Zoomy.Builder(activity);
            // Only the foreground view zooms. Immersive mode is off and zooming is animated.
            builder.target((ImageView)this.findCachedView(R.id.layout_viewer_photo_view));
            builder.enableImmersiveMode(false);
            builder.animateZooming(true);
            builder.doubleTapListener(new DoubleTapListener() {
                @Override
                public final void onDoubleTap(final View view) {
                    // The flag is fixed for this registration. When it is set, a double tap
                    // neither reaches the caller's listener nor plays the animation.
                    if (!isTapDisabled) {
                        doubleTabListener.onDoubleTap(view);
                        ViewerPhotoLayout.startLottieAnimation(ViewerPhotoLayout.this);
                    }
                }
            });
            builder.register();
        }
    }

    public ViewerPhotoLayout(final Context context, final AttributeSet set, final int defStyleAttr) {
        super(context, set, defStyleAttr);
        // The layout is inflated into this view first so that the Lottie lookup in the next
        // statement finds its child. Calling addAnimatorListener fails if the layout has no such
        // view.
        LayoutInflater.from(this.getContext()).inflate(R.layout.layout_viewer_photo, this);
        ((LottieAnimationView)this.findCachedView(R.id.layout_viewer_photo_lottie)).addAnimatorListener(new Animator.AnimatorListener() {
            // The animation view is visible while it plays and INVISIBLE, which keeps its layout
            // space, once it ends. Cancel and repeat change nothing.
            @Override
            public void onAnimationStart(Animator animator) {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewerPhotoLayout.this.findCachedView(R.id.layout_viewer_photo_lottie);
                if (lottieAnimationView != null) {
                    lottieAnimationView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewerPhotoLayout.this.findCachedView(R.id.layout_viewer_photo_lottie);
                if (lottieAnimationView != null) {
                    lottieAnimationView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // Every sizing step in showImage reads this value, and its Intrinsics checks throw if
        // getScreenSize returned null.
        this.screenSize = DensityUtils.getScreenSize(context);
    }

    // Default-argument constructor: bits 2 and 4 of the mask fall back to a null attribute set and a zero style.
    public ViewerPhotoLayout(final Context context, final AttributeSet set, final int defStyleAttr, final int mask, final DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : set, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Returns the child with this id, calling findViewById and storing the result on the first
     * lookup. A missing child is stored as null. Because get returns null both for an absent key
     * and for a stored null, the next call searches again.
     */
    public View findCachedView(int resId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(resId);
        if (view == null) {
            view = findViewById(resId);
            this.viewCache.put(resId, view);
        }
        return view;
    }
}
