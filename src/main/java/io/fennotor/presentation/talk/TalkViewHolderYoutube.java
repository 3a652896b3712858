/*
 * A list row for a YouTube talk item. The constructor binds the child views with ButterKnife and
 * wires view event sources into five b_2 fields; each event carries this holder, so a listener
 * knows which row fired, and the getters hand out those same fields. bind picks a viewer or writer
 * layout from TalkViewMode. Both layouts fill the name, profile image, title and poster, show the
 * delete and drag controls only in EditMode.EDITING, and shade the poster background when the row
 * is selected in ADD or TEXT_MODIFY mode. loadPoster shows the progress bar until the poster
 * request succeeds or fails.
 */
package io.fennotor.presentation.talk;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import d.h.a.d.c_2;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.ImageSize;
import io.fennotor.util.DensityUtils;
import io.fennotor.util.HtmlUtils;
import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.talk.content.YoutubeContent;

public class TalkViewHolderYoutube extends TalkViewHolder {
    @BindView(R.id.iv_profile)
    ImageView mIvProfile;

    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.iv_delete)
    ImageView mIvDelete;

    @BindView(R.id.iv_drag_handle)
    ImageView mIvDragHandle;

    @BindView(R.id.iv_poster)
    ImageView mIvPoster;

    @BindView(R.id.layout_content)
    ViewGroup mLayoutContent;

    @BindView(R.id.iv_media_action)
    ImageView mIvMediaAction;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.tv_video_title)
    TextView mTvVideoTitle;

    @BindView(R.id.iv_play)
    ImageView mIvPlay;

    @BindView(R.id.text_container)
    View mViewTextContainer;

    @BindView(R.id.tv_youtube)
    TextView mTvYoutube;

    /**
     * Created once per holder and not reassigned in this class, so a listener attached through a
     * getter stays on this row across rebinds.
     */
    private b_2<TalkViewHolder> contentClicks = b_2.c1();
    private b_2<TalkViewHolder> profileClicks = b_2.c1();
    private b_2<TalkViewHolder> deleteClicks = b_2.c1();
    private b_2<TalkViewHolder> dragHandleTouches = b_2.c1();
    private b_2<TalkViewHolder> mediaActionClicks = b_2.c1();

    public TalkViewHolderYoutube(LifecycleOwner lifecycleOwner, View itemView, float radiusProfile, float radius) {
        super(itemView);

        // Must run before the wiring below, because the bound view fields are null until
        // TalkViewHolderYoutube_ViewBinding fills them.
        ButterKnife.bind(this, itemView);

        DensityUtils.dpToPx(itemView.getContext(), radiusProfile);
        DensityUtils.dpToPx(itemView.getContext(), radius);

        // Each lambda swaps the event for this holder, and ClickMapper.isValidClick must accept
        // the holder before it reaches contentClicks.
        c_2.b(mLayoutContent)
                .n0(aVoid -> this)
                .S(ClickMapper::isValidClick)
                .e(contentClicks);
        // profileClicks draws from c_2.e on mLayoutContent, the same view that feeds
        // contentClicks, not from mIvProfile.
        c_2.e(mLayoutContent)
                .n0(aVoid -> this)
                .S(ClickMapper::isValidClick)
                .e(profileClicks);
        c_2.b(mIvDelete)
                .n0(aVoid -> this)
                .S(ClickMapper::isValidClick)
                .e(deleteClicks);
        // The listener lambda returns true for every touch, and only MotionEvent.ACTION_DOWN
        // passes the next check, so the drag handle reports at finger-down rather than at release.
        c_2.f(mIvDragHandle, (event) -> true)
                .S(event -> event.getAction() == MotionEvent.ACTION_DOWN)
                .n0(event -> this)
                .S(ClickMapper::isValidClick)
                .e(dragHandleTouches);
        // The last check reads the visibility of mIvMediaAction when the event arrives, so events
        // are dropped while bind or hideMediaAction has left it INVISIBLE.
        c_2.b(mIvMediaAction)
                .n0(aVoid -> this)
                .S(ClickMapper::isValidClick)
                .S(holder -> mIvMediaAction.getVisibility() == View.VISIBLE)
                .e(mediaActionClicks);
    }

    public static TalkViewHolderYoutube create(LifecycleOwner lifecycleOwner, ViewGroup parent, int res, float radiusProfile, float radius) {
        // attachToRoot is false: parent supplies only the layout params, and attaching the view is
        // left to whoever owns the parent.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(res, parent, false);
        return new TalkViewHolderYoutube(lifecycleOwner, view, radiusProfile, radius);
    }


    @Override
    public View getItemView() {
        // Hands out the poster ImageView rather than the row's root view.
        return mIvPoster;
    }


    private void bindViewer(RequestManager requestManager,
                            TalkYoutubeItem item,
                            TalkEditorViewModel.EditMode editMode,
                            TalkViewMode viewMode,
                            boolean selected,
                            boolean isWriter) {

        // Viewer rows show the play icon and keep the media action INVISIBLE, which also blocks
        // mediaActionClicks through the constructor's visibility check.
        mIvPlay.setVisibility(View.VISIBLE);
        mIvMediaAction.setVisibility(View.INVISIBLE);

        // isWriter picks the first color of each pair, for both the text container and the label.
        mViewTextContainer.setBackgroundColor(Color.parseColor(isWriter ? "#088cff" : "#ececec"));
        mTvYoutube.setTextColor(Color.parseColor(isWriter ? "#99ffffff" : "#99000000"));

        // When the profile is hidden nothing is loaded, so mIvProfile keeps whatever an earlier
        // bind put there. It is only made INVISIBLE and still holds its space, while mTvName
        // becomes GONE.
        boolean withoutName = !item.isProfileVisible();
        if (!withoutName) {
            mTvName.setText(item.getName());
            String url = UrlConfig.resolveStaticUrlWithType(item.getProfilePath(), ImageSize.RESIZE_180_180);
            // Requests the 180x180 profile URL with a cross-fade;
            // getDefaultProfileImage(item.getProfileId()) is passed in through h_2.x0.
            requestManager.load(url)
                    .apply(com.bumptech.glide.r.h_2.r0())
                    .apply(com.bumptech.glide.r.h_2.x0(ProfileImagePicker.getDefaultProfileImage(item.getProfileId())))
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .into(mIvProfile);
        }

        mTvName.setVisibility(withoutName ? View.GONE : View.VISIBLE);
        mIvProfile.setVisibility(withoutName ? View.INVISIBLE : View.VISIBLE);

        YoutubeContent content = item.getContent();
        String posterUrl = content.getThumbnailPath();
        // The title text is parsed as HTML before display.
        mTvVideoTitle.setText(HtmlUtils.fromHtml(content.getText()));
        loadPoster(requestManager, posterUrl, mIvPoster);

        // Delete and drag handle appear only in EDITING, and GONE removes them from the layout in
        // every other mode.
        boolean isEditing = editMode == TalkEditorViewModel.EditMode.EDITING;
        mIvDelete.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        mIvDragHandle.setVisibility(isEditing ? View.VISIBLE : View.GONE);

        // The filter goes on the poster's background drawable, not on its image. It is cleared in
        // every other case so a reused row does not keep an earlier row's shading, and a poster
        // without a background skips shading entirely.
        if (mIvPoster.getBackground() != null) {
            if ((editMode == TalkEditorViewModel.EditMode.ADD || editMode == TalkEditorViewModel.EditMode.TEXT_MODIFY) && selected) {
                mIvPoster.getBackground().setColorFilter(TalkColorFilters.shadowFilter);
            } else {
                mIvPoster.getBackground().setColorFilter(null);
            }
        }
    }

    private void bindWriter(RequestManager requestManager,
                            TalkYoutubeItem item,
                            TalkEditorViewModel.EditMode editMode,
                            TalkViewMode viewMode,
                            boolean selected,
                            boolean isWriter) {
        boolean isEditing = editMode == TalkEditorViewModel.EditMode.EDITING;

        // Writer rows always show the name and profile, whatever isProfileVisible says, and swap
        // the play icon for a zoom action.
        mIvPlay.setVisibility(View.INVISIBLE);
        mIvMediaAction.setImageResource(R.drawable.ic_zoom);
        mIvMediaAction.setVisibility(View.VISIBLE);

        mViewTextContainer.setBackgroundColor(Color.parseColor(isWriter ? "#07c3ff" : "#ececec"));
        mTvYoutube.setTextColor(Color.parseColor(isWriter ? "#ccffffff" : "#99000000"));

        mTvName.setText(item.getName());
        String url = UrlConfig.resolveStaticUrlWithType(item.getProfilePath(), ImageSize.RESIZE_180_180);
        requestManager.load(url)
                .apply(com.bumptech.glide.r.h_2.r0())
                .apply(com.bumptech.glide.r.h_2.x0(ProfileImagePicker.getDefaultProfileImage(item.getProfileId())))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into(mIvProfile);

        YoutubeContent content = item.getContent();
        String posterUrl = content.getThumbnailPath();
        mTvVideoTitle.setText(HtmlUtils.fromHtml(content.getText()));
        loadPoster(requestManager, posterUrl, mIvPoster);

        mIvDelete.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        mIvDragHandle.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        // Overrides the VISIBLE set above: the zoom action ends up INVISIBLE while EDITING, which
        // also stops mediaActionClicks.
        mIvMediaAction.setVisibility(isEditing ? View.INVISIBLE : View.VISIBLE);

        if (mIvPoster.getBackground() != null) {
            if ((editMode == TalkEditorViewModel.EditMode.ADD || editMode == TalkEditorViewModel.EditMode.TEXT_MODIFY) && selected) {
                mIvPoster.getBackground().setColorFilter(TalkColorFilters.shadowFilter);
            } else {
                mIvPoster.getBackground().setColorFilter(null);
            }
        }
    }

    private void loadPoster(RequestManager requestManager, String posterUrl, ImageView target) {
        // Shown before each request; the listener below hides it again on success or failure.
        progressBar.setVisibility(View.VISIBLE);
        requestManager.load(posterUrl)
                .apply(com.bumptech.glide.r.h_2.q0())
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        // progressBar is null after TalkViewHolderYoutube_ViewBinding.unbind, so a
                        // request that finishes after that must not touch it.
                        if (progressBar != null) {
                            progressBar.setVisibility(View.INVISIBLE);
                        }
                        // Returning false lets Glide go on to set the drawable into the target;
                        // true would leave the target untouched.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.INVISIBLE);
                        }
                        return false;
                    }
                })
                .into(target);
    }

    public void bind(RequestManager requestManager, TalkYoutubeItem item, TalkEditorViewModel.EditMode editMode, TalkViewMode viewMode, boolean selected, boolean isWriter) {
        // VIEWER and PREVIEW render the same way; a null viewMode throws NullPointerException at
        // the switch.
        switch (viewMode) {
            case VIEWER:
            case PREVIEW:
                bindViewer(requestManager, item, editMode, viewMode, selected, isWriter);
                break;
            case WRITER:
                bindWriter(requestManager, item, editMode, viewMode, selected, isWriter);
                break;
        }
    }

    public b_2<TalkViewHolder> getContentClicks() {
        return contentClicks;
    }

    public b_2<TalkViewHolder> getProfileClicks() {
        return profileClicks;
    }

    public b_2<TalkViewHolder> getMediaActionClicks() {
        return mediaActionClicks;
    }

    public b_2<TalkViewHolder> getDeleteClicks() {
        return deleteClicks;
    }

    public b_2<TalkViewHolder> getDragHandleTouches() {
        return dragHandleTouches;
    }

    public void hideMediaAction() {
        // Guarded because unbind nulls the field; hiding it also makes the constructor's
        // visibility check drop media action events.
        if (mIvMediaAction != null) {
            mIvMediaAction.setVisibility(View.INVISIBLE);
        }
    }
}
