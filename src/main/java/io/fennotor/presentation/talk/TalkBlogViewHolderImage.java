/*
 * Binds one image item into a list holder and sends taps on its views into per-holder event
 * fields. The constructor binds the layout's views, wires each tappable view into one of seven
 * event fields exposed by getters, and builds an ImageSizer from dp limits converted to pixels.
 * bind chooses by mode: WRITER goes to bindWriter, which swaps between a display layout and an
 * edit layout when the state is EDITING, while VIEWER hides the image when no URL can be built and
 * otherwise shares PREVIEW's bindPreview. Both bind paths size mIvImage from the content's aspect
 * ratio, start a Glide load through loadImage, and then set or clear the border color filter.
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
import io.fennotor.presentation.common.ImageSizer;
import io.fennotor.presentation.talk.content.ImageContent;
import io.fennotor.util.DensityUtils;
import org.apache.commons.lang3.StringUtils;

public class TalkBlogViewHolderImage extends TalkBlogViewHolder {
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

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.divider_bottom)
    View mDividerBottom;

    @BindView(R.id.divider_top)
    View mDividerTop;

    /**
     * Each of these seven fields ends one chain built in the constructor and is returned unchanged
     * by its getter; all are created with the holder, before any bind.
     */
    private b_2<TalkBlogViewHolder> dividerBottomClicks = b_2.c1();
    private b_2<TalkBlogViewHolder> dividerTopClicks = b_2.c1();
    private b_2<TalkBlogViewHolder> imageClicks = b_2.c1();
    private b_2<TalkBlogViewHolder> imageLongClicks = b_2.c1();
    private b_2<TalkBlogViewHolder> deleteClicks = b_2.c1();
    private b_2<TalkBlogViewHolder> dragTouches = b_2.c1();
    private b_2<TalkBlogViewHolder> editClicks = b_2.c1();

    /**
     * Built once in the constructor from pixel limits and reused by every bind to size mIvImage.
     */
    private ImageSizer imageSizer;

    /**
     * maxWidth, maxHeight and cornerRadius are in dp; they are converted once here, so later binds
     * work only in pixels.
     */
    public TalkBlogViewHolderImage(View v, float maxWidth, float maxHeight, int cornerRadius) {
        super(v);
        // Must run before the chains below, which read the bound view fields and would get null
        // without it.
        ButterKnife.bind(this, v);

        // The int cast drops any fractional pixel, so for example 150.75px becomes 150.
        int maxWidthInPx = (int) DensityUtils.dpToPx(v.getContext(), maxWidth);
        int maxHeightInPx = (int) DensityUtils.dpToPx(v.getContext(), maxHeight);
        int cornerRadiusInPx = (int) DensityUtils.dpToPx(v.getContext(), cornerRadius);

        // Each chain starts from a bound view, passes a lambda returning this holder and
        // ClickMapper::isValid, and ends in its event field; mIvImage feeds both the click chain
        // and the long-click chain.
        c_2.b(mDividerBottom).n0(x -> this).S(ClickMapper::isValid).e(dividerBottomClicks);
        c_2.b(mDividerTop).n0(x -> this).S(ClickMapper::isValid).e(dividerTopClicks);
        c_2.b(mIvImage).n0(x -> this).S(ClickMapper::isValid).e(imageClicks);
        c_2.e(mIvImage).n0(x -> this).S(ClickMapper::isValid).e(imageLongClicks);
        c_2.b(mIvDelete).n0(x -> this).S(ClickMapper::isValid).e(deleteClicks);
        c_2.b(mIvEditImage).n0(x -> this).S(ClickMapper::isValid).e(editClicks);
        // The ACTION_DOWN test matches only the first event of each touch on the drag handle; the
        // later move and up events of that touch fail it.
        c_2.f(mIvDragHandle, x -> true)
            .S(ev -> ev.getAction() == MotionEvent.ACTION_DOWN)
            .n0(ev -> this)
            .S(ClickMapper::isValid)
            .e(dragTouches);

        this.imageSizer = new ImageSizer(maxWidthInPx, maxHeightInPx, cornerRadiusInPx);
    }

    /**
     * Serves PREVIEW and VIEWER: it loads the 750-wide resize into mIvImage and always hides the
     * delete and drag controls.
     */
    private void bindPreview(
            RequestManager requestManager,
            ImageTalkItem item,
            TalkViewModel2.TalkState state,
            boolean showBorder
    ) {
        ImageContent content = item.getContent();
        // With null content or a non-positive width or height, nothing is resized or loaded, but
        // the visibility and filter steps below still run.
        if (content != null) {
            int width = content.getWidth();
            int height = content.getHeight();
            if (width > 0 && height > 0) {
                // Example: a 1200x800 image gives 1200f / 800 = 1.5f; the float cast on width
                // avoids the integer division that would give 1.
                float aspectRatio = width > 0 && height > 0 ? (float) width / height : 0.0F;
                imageSizer.resize(mIvImage, aspectRatio);
                // A failure while building the URL or starting the load is printed and swallowed,
                // so the rest of the bind still completes.
                try {
                    loadImage(requestManager, UrlConfig.resolveStaticUrlWithType(item.getTalkContent2().getMediaPath(),
                        ImageSize.RESIZE_750_MATCH), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        mIvDelete.setVisibility(View.GONE);
        mIvDragHandle.setVisibility(View.GONE);
        // The filter is set after loadImage because its setBackgroundResource replaces the
        // background drawable and would drop a filter set earlier.
        if (mIvImage.getBackground() != null) {
            // The shadow filter applies only in ADD or TEXT_MODIFY with showBorder; every other
            // case clears it, so a filter left by an earlier bind of this holder does not carry
            // over.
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
     * Serves WRITER: state EDITING shows the edit layout with a 224-wide image in mIvEditImage
     * plus the delete and drag controls, and any other state shows the display layout with the
     * 750-wide image in mIvImage.
     */
    private void bindWriter(
        RequestManager glide,
        ImageTalkItem item,
        TalkViewModel2.TalkState state,
        boolean showBorder
    ) {
        boolean editing = state == TalkViewModel2.TalkState.EDITING;

        ImageContent content = item.getContent();
        if (content != null) {
            int width = content.getWidth();
            int height = content.getHeight();
            if (width > 0 && height > 0) {
                float aspectRatio = width > 0 && height > 0 ? (float) width / height : 0.0F;
                imageSizer.resize(mIvImage, aspectRatio);
                try {
                    loadImage(
                        glide, UrlConfig.resolveStaticUrlWithType(
                            content.getMediaPath(), editing ? ImageSize.RESIZE_224_MATCH : ImageSize.RESIZE_750_MATCH),
                        editing);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        mIvDelete.setVisibility(editing ? View.VISIBLE : View.GONE);
        mIvDragHandle.setVisibility(editing ? View.VISIBLE : View.GONE);

        // The two layouts are always set opposite from the same flag, so exactly one of them is
        // visible after this bind.
        mLayoutContent.setVisibility(editing ? View.GONE : View.VISIBLE);
        mLayoutEditContent.setVisibility(editing ? View.VISIBLE : View.GONE);

        // Both dividers are reset to 10dp on every writer bind; the preview path leaves their
        // height as the layout defines it.
        ViewGroup.LayoutParams paramsTop = mDividerTop.getLayoutParams();
        paramsTop.height = (int) DensityUtils.dpToPx(getItemView().getContext(), 10f);
        mDividerTop.setLayoutParams(paramsTop);

        ViewGroup.LayoutParams paramsBottom = mDividerBottom.getLayoutParams();
        paramsBottom.height = (int) DensityUtils.dpToPx(getItemView().getContext(), 10f);
        mDividerBottom.setLayoutParams(paramsBottom);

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
     * Shows the progress bar and puts the grey rounded placeholder behind both image views before
     * the request starts. The listener hides the bar when the load ends either way, turns both
     * backgrounds transparent on success and restores the placeholder on failure. Both callbacks
     * return false so Glide still applies its default handling to the target, and isEditMode only
     * chooses which view receives the image.
     */
    private void loadImage(RequestManager glide, String url, boolean isEditMode) {
        progressBar.setVisibility(View.VISIBLE);
        mIvEditImage.setBackgroundResource(R.drawable.shape_round_rect_e5e5ea_5dp);
        mIvImage.setBackgroundResource(R.drawable.shape_round_rect_e5e5ea_5dp);
        RequestBuilder<Drawable> builder = glide.load(url).transition(DrawableTransitionOptions.withCrossFade()).listener(
            new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model,
                                            Target<Drawable> target, boolean isFirstResource) {
                    // progressBar is null-checked because unbind in the binding class sets it to
                    // null, and the callback can arrive after that.
                    if (progressBar != null) {
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                    mIvEditImage.setBackgroundResource(R.drawable.shape_round_rect_e5e5ea_5dp);
                    mIvImage.setBackgroundResource(R.drawable.shape_round_rect_e5e5ea_5dp);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model,
                                               Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                    mIvEditImage.setBackgroundColor(
                        ContextCompat.getColor(itemView.getContext(), R.color.colorTransparent));
                    mIvImage.setBackgroundColor(
                        ContextCompat.getColor(itemView.getContext(), R.color.colorTransparent));
                    return false;
                }
            });
        if (isEditMode) {
            builder.into(mIvEditImage);
        } else {
            builder.into(mIvImage);
        }
    }

    /**
     * Inflates layoutRes using parentView for layout parameters but without attaching the view to
     * it.
     */
    public static TalkBlogViewHolderImage create(
        ViewGroup parentView,
        int layoutRes,
        float maxWidth,
        float maxHeight,
        int cornerRadius
    ) {
        View v = LayoutInflater.from(parentView.getContext()).inflate(layoutRes, parentView, false);
        return new TalkBlogViewHolderImage(v, maxWidth, maxHeight, cornerRadius);
    }

    /**
     * Returns the image view rather than the inflated root, so callers of getItemView work with
     * the image itself.
     */
    @Override
    public View getItemView() {
        return mIvImage;
    }

    public void bind(
        RequestManager glide,
        ImageTalkItem item,
        TalkViewModel2.TalkState state,
        TalkViewMode mode,
        boolean showBorder
    ) {
        // There is no default branch, so a mode other than these three leaves the holder
        // unchanged.
        switch (mode) {
            case WRITER:
                bindWriter(glide, item, state, showBorder);
                break;
            case VIEWER:
                // Hide the image when no URL can be built; otherwise fall through to the preview binding.
                if (StringUtils.isEmpty(UrlConfig.resolveStaticUrlWithType(item.getTalkContent2().getMediaPath(),
                    ImageSize.RESIZE_224_MATCH))) {
                    mIvImage.setVisibility(View.GONE);
                    return;
                }
                // Visibility is restored because an earlier VIEWER bind with an empty URL may have
                // left the view GONE.
                mIvImage.setVisibility(View.VISIBLE);
            case PREVIEW:
                bindPreview(glide, item, state, showBorder);
                break;
        }
    }

    public b_2<TalkBlogViewHolder> getImageClicks() {
        return imageClicks;
    }

    public b_2<TalkBlogViewHolder> getImageLongClicks() {
        return imageLongClicks;
    }

    public b_2<TalkBlogViewHolder> getEditClicks() {
        return editClicks;
    }

    public b_2<TalkBlogViewHolder> getDeleteClicks() {
        return deleteClicks;
    }

    public b_2<TalkBlogViewHolder> getDividerBottomClicks() {
        return dividerBottomClicks;
    }

    public b_2<TalkBlogViewHolder> getDividerTopClicks() {
        return dividerTopClicks;
    }

    public b_2<TalkBlogViewHolder> getDragTouches() {
        return dragTouches;
    }
}
