/*
 * Shows one image message in a talk list. The constructor binds the child views and wires tap,
 * long-press, drag-handle and media-button events to five subject fields, each mapped to this
 * holder. On each bind the view mode picks preview or writer rendering. Both renderings load the
 * image with Glide into a GifViewTarget that shares the holder's one ImageSizer, and both set the
 * delete and drag controls from the edit mode. loadImage shows a progress bar until Glide reports
 * success or failure, and the ImageSizer built in the constructor is reused on every later bind.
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
import io.fennotor.presentation.talk.content.ImageContent;
import io.fennotor.util.DensityUtils;

public class TalkViewHolderImage extends TalkViewHolder {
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
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Each subject is created once per holder and handed out unchanged by its getter, so
     * subscribers keep receiving events from this holder whatever item it is currently bound to.
     */
    private b_2<TalkViewHolder> imageClickSubject = b_2.c1();
    private b_2<TalkViewHolder> imageLongClickSubject = b_2.c1();
    private b_2<TalkViewHolder> deleteClickSubject = b_2.c1();
    private b_2<TalkViewHolder> dragTouchSubject = b_2.c1();
    private b_2<TalkViewHolder> mediaActionClickSubject = b_2.c1();

    /**
     * Target size in pixels, converted once from the width and height given to the constructor;
     * the int cast drops any fraction, so 120.7 px is stored as 120.
     */
    int viewWidthPx;
    int viewHeightPx;

    /**
     * Built from the pixel size and shared by applyRatio, runWhenReady and the GifViewTarget
     * created in loadImage.
     */
    private ImageSizer imageSizer;

    public TalkViewHolderImage(View itemView, float width, float height) {
        super(itemView);
        // This must run before the event chains below, because they read mIvImage, mIvDelete,
        // mIvDragHandle and mIvMediaAction, which stay null until bound.
        ButterKnife.bind(this, itemView);


        viewWidthPx = (int)DensityUtils.toPx(itemView.getContext(), width);
        viewHeightPx = (int)DensityUtils.toPx(itemView.getContext(), height);

        // The lambda (o) -> this yields this holder for whatever event it is given, so the items
        // passed on identify the holder rather than the raw view event.
        c_2.b(mIvImage).n0((o) -> this).S(ClickMapper::map).e(imageClickSubject);
        c_2.e(mIvImage).n0((o) -> this).S(ClickMapper::map).e(imageLongClickSubject);
        c_2.b(mIvDelete).n0((o) -> this).S(ClickMapper::map).e(deleteClickSubject);
        // The lambda given with the handle returns true for every event, and the following
        // predicate passes only ACTION_DOWN, so moves and lifts within the same touch are not
        // emitted.
        c_2.f(mIvDragHandle, (event) -> true).S((event) -> event.getAction() == MotionEvent.ACTION_DOWN).n0((event) -> this).S(ClickMapper::map).e(dragTouchSubject);
        // The predicate reads the button's visibility at click time, so taps made while it is
        // INVISIBLE are not emitted.
        c_2.b(mIvMediaAction).n0((o) -> this).S(ClickMapper::map).S((o) -> {
            return mIvMediaAction.getVisibility() == View.VISIBLE;
        }).e(mediaActionClickSubject);

        imageSizer = new ImageSizer(viewWidthPx, viewHeightPx);
    }

    private void renderPreview(RequestManager glide, ImageTalkItem item, TalkViewModel3.EditMode editMode, TalkViewMode viewMode, boolean hasFocus) {
        // isMine is the inverse of isSelected, so only a selected item gets the actor's name and a
        // round profile picture, with a default picture chosen per actor id as the placeholder.
        boolean isMine = !item.isSelected();
        if (!isMine) {
            mTvName.setText(item.getActorName3());
            glide.load(UrlConfig.resolveStaticUrlWithType(item.getActorProfilePath3(), ImageSize.RESIZE_180_180)).apply(RequestOptions.circleCropTransform()).apply(RequestOptions.placeholderOf(ProfileImagePicker.getDefaultProfileImage(item.getActorId3()))).transition(DrawableTransitionOptions.withCrossFade()).into(mIvProfile);
        }

        ImageContent imageContent = item.getContent();
        // The size check skips applyRatio when the content is absent or either side is zero or
        // negative; for 1200 by 800 the ratio is 1.5.
        if (imageContent != null && imageContent.getWidth() > 0 && imageContent.getHeight() > 0) {
            int w = imageContent.getWidth();
            int h = imageContent.getHeight();
            float imgRatio = w <= 0 || h <= 0 ? 0 : (float)w / h;

            imageSizer.applyRatio(mIvImage, imgRatio);
        }


        // In VIEWER mode the button becomes a download icon once the sizer is ready; in other
        // modes it is hidden straight away.
        if (viewMode == TalkViewMode.VIEWER) {
            imageSizer.runWhenReady(() -> {
                mIvMediaAction.setImageResource(R.drawable.ic_download);
                mIvMediaAction.setVisibility(View.VISIBLE);
            });
        } else {
            mIvMediaAction.setVisibility(View.INVISIBLE);
        }


        // The image path comes from getTalkContent2 here, while the size above came from
        // getContent.
        loadImage(glide, UrlConfig.resolveStaticUrlWithType(item.getTalkContent2().getMediaPath(), ImageSize.RESIZE_224_MATCH));

        mTvName.setVisibility(isMine ? View.GONE : View.VISIBLE);
        mIvProfile.setVisibility(isMine ? View.INVISIBLE : View.VISIBLE);
        boolean showRemoveButtons = editMode == TalkViewModel3.EditMode.EDITING;
        mIvDelete.setVisibility(showRemoveButtons ? View.VISIBLE : View.GONE);
        mIvDragHandle.setVisibility(showRemoveButtons ? View.VISIBLE : View.GONE);

        // The filter is cleared in every other case, so a shadow set by an earlier bind of this
        // holder does not remain.
        if (mIvImage.getBackground() != null) {
            if ((editMode == TalkViewModel3.EditMode.ADD || editMode == TalkViewModel3.EditMode.TEXT_MODIFY) && hasFocus) {
                mIvImage.getBackground().setColorFilter(TalkColorFilters.shadowFilter);
            } else {
                mIvImage.getBackground().setColorFilter(null);
            }
        }
    }

    /**
     * Writer rendering always shows the actor's name and profile picture, whatever the selection,
     * and offers a zoom action unless the edit mode is EDITING.
     */
    private void renderWriter(RequestManager glide, ImageTalkItem item, TalkViewModel3.EditMode editMode, TalkViewMode viewMode, boolean hasFocus) {
        mTvName.setText(item.getActorName3());
        glide.load(UrlConfig.resolveStaticUrlWithType(item.getActorProfilePath3(), ImageSize.RESIZE_180_180)).apply(RequestOptions.circleCropTransform()).apply(RequestOptions.placeholderOf(ProfileImagePicker.getDefaultProfileImage(item.getActorId3()))).transition(DrawableTransitionOptions.withCrossFade()).into(mIvProfile);

        boolean showRemoveButtons = editMode == TalkViewModel3.EditMode.EDITING;

        // The deferred icon change is scheduled only outside EDITING; visibility is also set
        // directly below, VISIBLE outside EDITING and INVISIBLE within it.
        if (!showRemoveButtons) {
            imageSizer.runWhenReady(() -> {
                mIvMediaAction.setImageResource(R.drawable.ic_zoom);
                mIvMediaAction.setVisibility(View.VISIBLE);
            });
        }

        loadImage(glide, UrlConfig.resolveStaticUrlWithType(item.getContent().getMediaPath(), ImageSize.RESIZE_224_MATCH));

        mIvDelete.setVisibility(showRemoveButtons ? View.VISIBLE : View.GONE);
        mIvDragHandle.setVisibility(showRemoveButtons ? View.VISIBLE : View.GONE);
        mIvMediaAction.setVisibility(showRemoveButtons ? View.INVISIBLE : View.VISIBLE);

        if (mIvImage.getBackground() != null) {
            if ((editMode == TalkViewModel3.EditMode.ADD || editMode == TalkViewModel3.EditMode.TEXT_MODIFY) && hasFocus) {
                mIvImage.getBackground().setColorFilter(TalkColorFilters.shadowFilter);
            } else {
                mIvImage.getBackground().setColorFilter(null);
            }
        }
    }

    private void loadImage(RequestManager glide, String imageUrl) {
        // The bar is shown before the request starts and hidden by whichever listener callback
        // fires, success or failure.
        progressBar.setVisibility(View.VISIBLE);
        glide.load(imageUrl).apply(RequestOptions.fitCenterTransform()).transition(DrawableTransitionOptions.withCrossFade()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The null check covers a callback that arrives after unbind has cleared the bound
                // fields.
                if (progressBar != null) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
                // Returning false lets Glide go on to deliver the resource or the error to the
                // target as usual.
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

    public static TalkViewHolderImage create(ViewGroup parent, int layout, float width, float height) {
        // attachToRoot is false, so the view takes the parent's layout parameters but is not added
        // to the parent here.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new TalkViewHolderImage(itemView, width, height);
    }

    @Override
    public View getItemView() {
        // Returns the image view, not the whole row, as the holder's item view.
        return mIvImage;
    }

    public void bind(RequestManager glide, ImageTalkItem item, TalkViewModel3.EditMode editMode, TalkViewMode viewMode, boolean hasFocus) {
        // The image is reset to visible first because the VIEWER branch may have hidden it on a
        // previous bind.
        mIvImage.setVisibility(View.VISIBLE);
        switch (viewMode) {
            // An empty resolved URL hides the image and returns; otherwise there is no break, so
            // VIEWER falls through and renders exactly as PREVIEW does.
            case VIEWER:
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
     * The null check lets this be called after unbind without an exception.
     */
    public void hideMediaAction() {
        if (mIvMediaAction != null) {
            mIvMediaAction.setVisibility(View.INVISIBLE);
        }
    }
}
