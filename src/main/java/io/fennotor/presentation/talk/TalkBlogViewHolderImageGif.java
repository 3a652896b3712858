/*
 * Binds one animated GIF item into a list holder, built like the still-image holder but with GIF
 * badges and full-size media. The constructor binds views, feeds taps from the dividers, the
 * image, the delete icon, the edit image and the drag handle into seven per-holder event fields
 * exposed by getters, and builds an ImageSizer in pixels. bind sends PREVIEW and VIEWER to
 * bindPreview and WRITER to bindWriter; both size mIvImage from the aspect ratio, call loadImage
 * and then set the border filter. loadImage hands the display image to a GifViewTarget that shares
 * the holder's ImageSizer.
 */
package io.fennotor.presentation.talk;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quarkworks.roundedframelayout.RoundedFrameLayout;

import d.h.a.d.c_2;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.data.ImageSpecs.ImageSize;
import io.fennotor.data.UrlConfig;
import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.common.GifViewTarget;
import io.fennotor.presentation.common.ImageSizer;
import io.fennotor.presentation.talk.content.GifContent;
import io.fennotor.util.DensityUtils;

public class TalkBlogViewHolderImageGif extends TalkBlogViewHolder {

    /**
     * Filled by ButterKnife.bind through TalkBlogViewHolderImageGif_ViewBinding; every id is
     * required, so a layout missing any of them fails when the holder is built.
     */
    @BindView(R.id.layout_content)
    RoundedFrameLayout mLayoutContent;

    @BindView(R.id.iv_image)
    ImageView mIvImage;

    @BindView(R.id.iv_edit_image)
    ImageView mIvEditImage;

    @BindView(R.id.layout_edit_content)
    ViewGroup mLayoutEditContent;

    @BindView(R.id.iv_delete)
    ImageView mIvDelete;

    @BindView(R.id.iv_drag_handle)
    ImageView mIvDragHandle;

    @BindView(R.id.iv_gif_badge)
    ImageView mIvGifBadge;

    @BindView(R.id.iv_gif_badge_edit)
    ImageView mIvGifBadgeEdit;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.divider_bottom)
    View mDividerBottom;

    @BindView(R.id.divider_top)
    View mDividerTop;

    /**
     * Seven event fields, one per source view and event kind, created with the holder and returned
     * as-is by the getters.
     */
    private b_2<TalkBlogViewHolder> dividerBottomClicks = b_2.c1();
    private b_2<TalkBlogViewHolder> dividerTopClicks = b_2.c1();
    private b_2<TalkBlogViewHolder> imageClicks = b_2.c1();
    private b_2<TalkBlogViewHolder> imageLongClicks = b_2.c1();
    private b_2<TalkBlogViewHolder> deleteClicks = b_2.c1();
    private b_2<TalkBlogViewHolder> dragTouches = b_2.c1();
    private b_2<TalkBlogViewHolder> editClicks = b_2.c1();

    private ImageSizer imageSizer;

    /**
     * Dimensions arrive in dp and are converted to whole pixels once; ButterKnife.bind must run
     * first because the chains below read the bound views.
     */
    public TalkBlogViewHolderImageGif(View v, float maxWidth, float maxHeight, int cornerRadius) {
        super(v);
        ButterKnife.bind(this, v);

        int maxWidthInPx = (int) DensityUtils.dpToPx(v.getContext(), maxWidth);
        int maxHeightInPx = (int) DensityUtils.dpToPx(v.getContext(), maxHeight);
        int cornerRadiusInPx = (int) DensityUtils.dpToPx(v.getContext(), cornerRadius);

        c_2.b(mDividerBottom).n0(x -> this).S(ClickMapper::isValid).e(dividerBottomClicks);
        c_2.b(mDividerTop).n0(x -> this).S(ClickMapper::isValid).e(dividerTopClicks);
        c_2.b(mIvImage).n0(x -> this).S(ClickMapper::isValid).e(imageClicks);
        c_2.e(mIvImage).n0(x -> this).S(ClickMapper::isValid).e(imageLongClicks);
        c_2.b(mIvDelete).n0(x -> this).S(ClickMapper::isValid).e(deleteClicks);
        c_2.b(mIvEditImage).n0(x -> this).S(ClickMapper::isValid).e(editClicks);
        // Only the ACTION_DOWN event of a touch on the handle passes the action test, so later
        // move and up events of the same touch do not.
        c_2.f(mIvDragHandle, x -> true)
            .S(ev -> ev.getAction() == MotionEvent.ACTION_DOWN)
            .n0(ev -> this)
            .S(ClickMapper::isValid)
            .e(dragTouches);

        this.imageSizer = new ImageSizer(maxWidthInPx, maxHeightInPx, cornerRadiusInPx);
    }

    /**
     * Serves both PREVIEW and VIEWER; unlike the still-image holder it has no empty-URL check, and
     * it requests ImageSize.NONE.
     */
    private void bindPreview(
            RequestManager requestManager,
            GifTalkItem item,
            TalkViewModel2.TalkState state,
            boolean showBorder
    ) {
        GifContent content = item.getContent();
        // Null content or a non-positive dimension skips resizing and loading, while the controls,
        // filter and badge below are still set.
        if (content != null) {
            int width = content.getWidth();
            int height = content.getHeight();
            if (width > 0 && height > 0) {
                // For example, 480x270 gives 480f / 270 ≈ 1.78f, the ratio passed to
                // ImageSizer.resize for mIvImage.
                float aspectRatio = width > 0 && height > 0 ? (float) width / height : 0.0F;
                imageSizer.resize(mIvImage, aspectRatio);
                // Exceptions from URL building or from starting the request are printed and
                // ignored, so the bind still finishes.
                try {
                    loadImage(requestManager, UrlConfig.resolveStaticUrlWithType(item.getContent().getMediaPath(), ImageSize.NONE), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        mIvDelete.setVisibility(View.GONE);
        mIvDragHandle.setVisibility(View.GONE);
        // The filter is set after loadImage because its setBackgroundResource swaps the background
        // drawable; the shadow applies only in ADD or TEXT_MODIFY with showBorder and is cleared
        // otherwise, so it does not linger from a previous bind.
        if (mIvImage.getBackground() != null) {
            if (state == TalkViewModel2.TalkState.ADD || state == TalkViewModel2.TalkState.TEXT_MODIFY) {
                if (showBorder) {
                    mIvImage.getBackground().setColorFilter(TalkColorFilters.shadowFilter);
                } else {
                    mIvImage.getBackground().setColorFilter(null);
                }
            } else {
                mIvImage.getBackground().setColorFilter(null);
            }
        }
        // The preview badge is always shown here; this path does not touch mIvGifBadgeEdit or the
        // two content layouts.
        mIvGifBadge.setVisibility(View.VISIBLE);
    }

    /**
     * Serves WRITER: EDITING loads into mIvEditImage and shows the edit layout, the edit badge and
     * the delete and drag controls, while other states show the display layout and the normal
     * badge. It requests ImageSize.NONE in both cases and leaves the divider heights alone.
     */
    private void bindWriter(RequestManager requestManager, GifTalkItem item, TalkViewModel2.TalkState state, boolean showBorder) {
        final boolean editing = (state==TalkViewModel2.TalkState.EDITING);

        GifContent content = item.getContent();
        if (content != null) {
            int width = content.getWidth();
            int height = content.getHeight();
            if (width > 0 && height > 0) {
                float aspectRatio = width > 0 && height > 0 ? (float) width / height : 0.0F;
                imageSizer.resize(mIvImage, aspectRatio);
                try {
                    loadImage(requestManager, UrlConfig.resolveStaticUrlWithType(item.getContent().getMediaPath(), ImageSize.NONE), editing);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Each pair is set opposite from the same flag, so only one badge and one content layout
        // are visible after the bind.
        mIvGifBadge.setVisibility(editing ? View.GONE : View.VISIBLE);
        mIvGifBadgeEdit.setVisibility(editing ? View.VISIBLE : View.GONE);
        mIvDelete.setVisibility(editing ? View.VISIBLE : View.GONE);
        mIvDragHandle.setVisibility(editing ? View.VISIBLE : View.GONE);

        mLayoutContent.setVisibility(editing ? View.GONE : View.VISIBLE);
        mLayoutEditContent.setVisibility(editing ? View.VISIBLE : View.GONE);

        if (mIvImage.getBackground() != null) {
            if (state == TalkViewModel2.TalkState.ADD || state == TalkViewModel2.TalkState.TEXT_MODIFY) {
                if (showBorder) {
                    mIvImage.getBackground().setColorFilter(TalkColorFilters.shadowFilter);
                } else {
                    mIvImage.getBackground().setColorFilter(null);
                }
            } else {
                mIvImage.getBackground().setColorFilter(null);
            }
        }
    }

    /**
     * Before the request starts, it shows the progress bar and puts the grey placeholder on both
     * views. Both callbacks hide the bar, success makes the backgrounds transparent and failure
     * restores the placeholder. Each callback returns false, so Glide still applies its own
     * handling to the target.
     */
    private void loadImage(RequestManager requestManager, String url, boolean editing) {
        progressBar.setVisibility(View.VISIBLE);
        mIvEditImage.setBackgroundResource(R.drawable.shape_round_rect_e5e5ea_5dp);
        mIvImage.setBackgroundResource(R.drawable.shape_round_rect_e5e5ea_5dp);
        RequestBuilder<Drawable> builder =
            requestManager.load(url)
                          .transition(DrawableTransitionOptions.withCrossFade())
                          .listener(new RequestListener<Drawable>() {
                              @Override
                              public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                  // Null-checked because unbind in the binding class sets
                                  // progressBar to null, and the callback may arrive after that.
                                  if (progressBar != null) {
                                      progressBar.setVisibility(View.INVISIBLE);
                                  }
                                  mIvEditImage.setBackgroundResource(R.drawable.shape_round_rect_e5e5ea_5dp);
                                  mIvImage.setBackgroundResource(R.drawable.shape_round_rect_e5e5ea_5dp);
                                  return false;
                              }

                              @Override
                              public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                  if (progressBar != null) {
                                      progressBar.setVisibility(View.INVISIBLE);
                                  }
                                  mIvEditImage.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.colorTransparent));
                                  mIvImage.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.colorTransparent));
                                  return false;
                              }
                          });
        if (editing) {
            builder.into(mIvEditImage);
        } else {
            // The display image goes through a GifViewTarget sharing the holder's ImageSizer
            // instead of going straight into the view; the edit image goes directly into
            // mIvEditImage.
            builder.into(new GifViewTarget(mIvImage, imageSizer));
        }
    }

    /**
     * Inflates without attaching to parentView, which only supplies layout parameters.
     */
    public static TalkBlogViewHolderImageGif create(ViewGroup parentView, int layoutRes, float maxWidth, float maxHeight, int cornerRadius) {
        View v = LayoutInflater.from(parentView.getContext()).inflate(layoutRes, parentView, false);
        return new TalkBlogViewHolderImageGif(v, maxWidth, maxHeight, cornerRadius);
    }

    /**
     * Reports the image view, not the inflated root, as this holder's item view.
     */
    @Override
    public View getItemView() {
        return mIvImage;
    }

    public void bind(RequestManager requestManager, GifTalkItem item, TalkViewModel2.TalkState state, TalkViewMode mode, boolean showBorder) {
        // Only PREVIEW, VIEWER and WRITER are handled; any other mode binds nothing.
        switch (mode) {
            case PREVIEW:
            case VIEWER:
                bindPreview(requestManager, item, state, showBorder);
                break;
            case WRITER:
                bindWriter(requestManager, item, state, showBorder);
                break;
        }
    }

    public b_2<TalkBlogViewHolder> getImageClicks() {
        return imageClicks;
    }

    public b_2<TalkBlogViewHolder> getImageLongClicks() { return imageLongClicks; }

    public b_2<TalkBlogViewHolder> getEditClicks() {
        return editClicks;
    }

    public b_2<TalkBlogViewHolder> getDeleteClicks() {
        return deleteClicks;
    }

    public b_2<TalkBlogViewHolder> getDividerBottomClicks() {
        return dividerBottomClicks;
    }

    public b_2<TalkBlogViewHolder> getDividerTopClicks() { return dividerTopClicks; }

    public b_2<TalkBlogViewHolder> getDragTouches() {
        return dragTouches;
    }
}
