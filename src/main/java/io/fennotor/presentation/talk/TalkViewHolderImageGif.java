/*
 * Shows one animated GIF message in a talk list. It works like the still-image holder, but it adds
 * a GIF badge and loads the media from the plain static URL with no size type. On each bind the
 * view mode picks preview or writer rendering. When content is present, both renderings compute an
 * aspect ratio, size the image through the shared ImageSizer and load into a GifViewTarget while a
 * progress bar shows, and both set the edit controls from the edit mode. Five subject fields carry
 * taps, long presses, drag touches and media-button taps to subscribers, each mapped to this
 * holder.
 */
package io.fennotor.presentation.talk;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import d.h.a.d.c_2;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.ImageSize;
import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.common.GifViewTarget;
import io.fennotor.presentation.common.ImageSizer;
import io.fennotor.presentation.talk.content.GifContent;
import io.fennotor.util.DensityUtils;

public class TalkViewHolderImageGif extends TalkViewHolder {
    @BindView(R.id.iv_profile)
    ImageView mIvProfile;
    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.iv_drag_handle)
    ImageView mIvDragHandle;
    @BindView(R.id.iv_media_action)
    ImageView mIvMediaAction;
    @BindView(R.id.iv_gif_badge)
    ImageView mIvGifBadge;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * There is one subject per gesture, created with the holder and never replaced, so a
     * subscription made once keeps receiving events across rebinds.
     */
    private b_2<TalkViewHolder> imageClickSubject = b_2.c1();
    private b_2<TalkViewHolder> imageLongClickSubject = b_2.c1();
    private b_2<TalkViewHolder> deleteClickSubject = b_2.c1();
    private b_2<TalkViewHolder> dragTouchSubject = b_2.c1();
    private b_2<TalkViewHolder> mediaActionClickSubject = b_2.c1();

    /**
     * Pixel size of the target area; a converted width of 300.9 is stored by the int cast as 300.
     */
    int viewWidthPx;
    int viewHeightPx;

    private ImageSizer imageSizer;

    public TalkViewHolderImageGif(View itemView, float width, float height) {
        super(itemView);
        // Binding happens before the events are wired, because the chains read view fields that
        // stay null until this call.
        ButterKnife.bind(this, itemView);

        viewWidthPx = (int)DensityUtils.toPx(itemView.getContext(), width);
        viewHeightPx = (int)DensityUtils.toPx(itemView.getContext(), height);

        // Lambdas returning this make each item passed on the holder itself rather than the click
        // or touch event.
        c_2.b(mIvImage).n0((o) -> this).S(ClickMapper::map).e(imageClickSubject);
        c_2.e(mIvImage).n0((o) -> this).S(ClickMapper::map).e(imageLongClickSubject);
        c_2.b(mIvDelete).n0((o) -> this).S(ClickMapper::map).e(deleteClickSubject);
        // Only the ACTION_DOWN of a handle touch passes the predicate; the listener lambda returns
        // true for every event.
        c_2.f(mIvDragHandle, (event) -> true).S((event) -> event.getAction() == MotionEvent.ACTION_DOWN).n0((event) -> this).S(ClickMapper::map).e(dragTouchSubject);
        // The button's visibility is read at tap time, which drops taps made while it is not
        // VISIBLE.
        c_2.b(mIvMediaAction).n0((o) -> this).S(ClickMapper::map).S((gif) -> {
            return mIvMediaAction.getVisibility() == View.VISIBLE;
        }).e(mediaActionClickSubject);

        imageSizer = new ImageSizer(viewWidthPx, viewHeightPx);
    }

    private void renderPreview(RequestManager glide, GifTalkItem item, TalkViewModel3.EditMode editMode, TalkViewMode viewMode, boolean hasFocus) {
        // The actor's name and profile are filled in only when the item is selected, since isMine
        // is simply the negation of isSelected.
        boolean isMine = !item.isSelected();
        if (!isMine) {
            mTvName.setText(item.getActorName3());
            glide.load(UrlConfig.resolveStaticUrlWithType(item.getActorProfilePath3(), ImageSize.RESIZE_180_180)).apply(RequestOptions.circleCropTransform()).apply(RequestOptions.placeholderOf(ProfileImagePicker.getDefaultProfileImage(item.getActorId3()))).transition(DrawableTransitionOptions.withCrossFade()).into(mIvProfile);
        }

        GifContent gifContent = item.getContent();
        // Unlike the still-image holder, a null GifContent skips the sizing, the media-button
        // update and the image load altogether.
        if (gifContent != null) {
            int w = gifContent.getWidth();
            int h = gifContent.getHeight();

            // A zero or negative side gives ratio 0 instead of an infinite or NaN ratio; 480 by
            // 270 gives about 1.78.
            float imgRatio = w <= 0 || h <= 0 ? 0 : (float)w / h;

            imageSizer.applyRatio(mIvImage, imgRatio);

            if (viewMode == TalkViewMode.VIEWER) {
                imageSizer.runWhenReady(() -> {
                    mIvMediaAction.setImageResource(R.drawable.ic_download);
                    mIvMediaAction.setVisibility(View.VISIBLE);
                });
            } else {
                mIvMediaAction.setVisibility(View.INVISIBLE);
            }


            // The URL comes from resolveStaticUrl, not from the sized variant used for still
            // images.
            loadImage(glide, UrlConfig.resolveStaticUrl(gifContent.getMediaPath()));
        }

        mTvName.setVisibility(isMine ? View.GONE : View.VISIBLE);
        mIvProfile.setVisibility(isMine ? View.INVISIBLE : View.VISIBLE);
        boolean showRemoveButtons = editMode == TalkViewModel3.EditMode.EDITING;
        mIvDelete.setVisibility(showRemoveButtons ? View.VISIBLE : View.GONE);
        mIvDragHandle.setVisibility(showRemoveButtons ? View.VISIBLE : View.GONE);

        // The shadow applies only in ADD or TEXT_MODIFY mode with focus; in every other case it is
        // removed, so a filter from an earlier bind does not carry over.
        if (mIvImage.getBackground() != null) {
            if ((editMode == TalkViewModel3.EditMode.ADD || editMode == TalkViewModel3.EditMode.TEXT_MODIFY) && hasFocus) {
                mIvImage.getBackground().setColorFilter(TalkColorFilters.shadowFilter);
            } else {
                mIvImage.getBackground().setColorFilter(null);
            }
        }
        // The badge is made visible on every preview bind, whether or not content was present.
        mIvGifBadge.setVisibility(View.VISIBLE);
    }

    /**
     * Writer rendering fills in the name and profile unconditionally. When content exists, it also
     * sizes the view and schedules a zoom icon unless the edit mode is EDITING.
     */
    private void renderWriter(RequestManager glide, GifTalkItem item, TalkViewModel3.EditMode editMode, TalkViewMode viewMode, boolean hasFocus) {
        boolean showRemoveButtons = editMode == TalkViewModel3.EditMode.EDITING;
        mTvName.setText(item.getActorName3());
        glide.load(UrlConfig.resolveStaticUrlWithType(item.getActorProfilePath3(), ImageSize.RESIZE_180_180)).apply(RequestOptions.circleCropTransform()).apply(RequestOptions.placeholderOf(ProfileImagePicker.getDefaultProfileImage(item.getActorId3()))).transition(DrawableTransitionOptions.withCrossFade()).into(mIvProfile);

        GifContent gifContent = item.getContent();
        if (gifContent != null) {
            int w = gifContent.getWidth();
            int h = gifContent.getHeight();

            float imgRatio = w <= 0 || h <= 0 ? 0 : (float)w / h;

            imageSizer.applyRatio(mIvImage, imgRatio);
            if (!showRemoveButtons) {
                imageSizer.runWhenReady(() -> {
                    mIvMediaAction.setImageResource(R.drawable.ic_zoom);
                    mIvMediaAction.setVisibility(View.VISIBLE);
                });
            }

            loadImage(glide, UrlConfig.resolveStaticUrl(gifContent.getMediaPath()));
        }

        mIvDelete.setVisibility(showRemoveButtons ? View.VISIBLE : View.GONE);
        mIvDragHandle.setVisibility(showRemoveButtons ? View.VISIBLE : View.GONE);
        // This direct visibility set runs even when the content is null: INVISIBLE while editing,
        // VISIBLE otherwise.
        mIvMediaAction.setVisibility(showRemoveButtons ? View.INVISIBLE : View.VISIBLE);

        if (mIvImage.getBackground() != null) {
            if ((editMode == TalkViewModel3.EditMode.ADD || editMode == TalkViewModel3.EditMode.TEXT_MODIFY) && hasFocus) {
                mIvImage.getBackground().setColorFilter(TalkColorFilters.shadowFilter);
            } else {
                mIvImage.getBackground().setColorFilter(null);
            }
        }
        mIvGifBadge.setVisibility(View.VISIBLE);
    }

    private void loadImage(RequestManager glide, String imageUrl) {
        // The bar stays visible from the start of the request until either listener callback
        // fires.
        progressBar.setVisibility(View.VISIBLE);
        glide.load(imageUrl).apply(RequestOptions.fitCenterTransform()).transition(DrawableTransitionOptions.withCrossFade()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The fields may be null here after unbind, so the check keeps a late Glide
                // callback from throwing.
                if (progressBar != null) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
                // Returning false leaves Glide's normal handling in place, so the target still
                // gets the drawable or the error.
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
                return false;
            }
        }).into(new GifViewTarget(mIvImage, imageSizer));
    }

    public static TalkViewHolderImageGif create(ViewGroup parent, int layout, float width, float height) {
        // attachToRoot is false, so the view takes the parent's layout parameters without being
        // added to the parent.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new TalkViewHolderImageGif(itemView, width, height);
    }

    @Override
    public View getItemView() {
        // The image view, not the root, serves as the holder's item view.
        return mIvImage;
    }

    public void bind(RequestManager glide, GifTalkItem item, TalkViewModel3.EditMode editMode, TalkViewMode viewMode, boolean hasFocus) {
        // This undoes any hiding left by an earlier VIEWER bind that had an empty URL.
        mIvImage.setVisibility(View.VISIBLE);
        switch (viewMode) {
            case VIEWER:
                // The emptiness check uses getTalkContent2 with the sized URL, while renderPreview
                // loads from getContent with the plain URL; a non-empty result falls through to
                // PREVIEW.
                if (org.apache.commons.lang3.StringUtils.isEmpty(UrlConfig.resolveStaticUrlWithType(item.getTalkContent2().getMediaPath(), ImageSize.RESIZE_224_MATCH))) {
                    mIvImage.setVisibility(View.GONE);
                    return;
                }
            case PREVIEW:
                renderPreview(glide, item, editMode, viewMode, hasFocus);
                break;
            case WRITER:
                renderWriter(glide, item, editMode, viewMode, hasFocus);
                break;
            default:
                break;
        }
    }

    public b_2<TalkViewHolder> getImageClicks() {
        return imageClickSubject;
    }

    public b_2<TalkViewHolder> getImageLongClicks() {
        return imageLongClickSubject;
    }

    public b_2<TalkViewHolder> getMediaActionClicks() {
        return mediaActionClickSubject;
    }

    public b_2<TalkViewHolder> getDeleteClicks() {
        return deleteClickSubject;
    }

    public b_2<TalkViewHolder> getDragTouches() {
        return dragTouchSubject;
    }

    /**
     * Does nothing once unbind has nulled the field.
     */
    public void hideMediaAction() {
        if (mIvMediaAction != null) {
            mIvMediaAction.setVisibility(View.INVISIBLE);
        }
    }
}
