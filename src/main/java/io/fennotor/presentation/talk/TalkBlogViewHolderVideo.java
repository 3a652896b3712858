/*
 * Binds one video item of a blog story into a row and turns the row's taps and touches into
 * streams that each emit this holder. The constructor wires each view to its stream once, builds
 * an ImageSizer from the dp limits converted to pixels, and hands it, the content layout and the
 * player view to a VideoPlayerController. bind then picks the edit layout or the playing layout
 * from the mode and the state, loads the poster, applies the video's ratio and chooses the player
 * source. clearMedia sets the same empty source that bind uses when it does not play.
 */
package io.fennotor.presentation.talk;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ui.PlayerView;

import d.h.a.d.c_2;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.data.ImageSize;
import io.fennotor.data.UrlConfig;
import io.fennotor.media.player.VideoPlayerController;
import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.common.ImageSizer;
import io.fennotor.presentation.talk.content.VideoContent;
import io.fennotor.util.DensityUtils;

/**
 * A video row of a blog story, in the editor and in the viewers: the poster, the player sized to
 * the video's ratio, and a media action (zoom in the editor, download in the viewer). While the
 * writer edits the order it shows the small edit layout with delete and drag controls instead.
 * The dividers above and below the row insert a paragraph there.
 */
public class TalkBlogViewHolderVideo extends TalkBlogViewHolder {

    private final ViewGroup mLayoutContent;
    private final ViewGroup mLayoutEditContent;
    private final PlayerView mPlayerView;
    private final ImageView mIvPoster;
    private final View mViewVideoClickDelegate;
    private final ProgressBar progressBar;
    private final View mDividerTop;
    private final View mDividerBottom;
    private final ImageView mIvMediaAction;
    private final ImageView mIvEditImage;
    private final ImageView mIvDelete;
    private final ImageView mIvDragHandle;

    /**
     * One stream per gesture, created with the holder and fed only from the listeners wired in the
     * constructor, so a subscriber keeps the same object across every bind of the row.
     */
    private final b_2<TalkBlogViewHolder> contentClicks = b_2.c1();
    private final b_2<TalkBlogViewHolder> contentLongClicks = b_2.c1();
    private final b_2<TalkBlogViewHolder> dividerTopClicks = b_2.c1();
    private final b_2<TalkBlogViewHolder> dividerBottomClicks = b_2.c1();
    private final b_2<TalkBlogViewHolder> deleteClicks = b_2.c1();
    private final b_2<TalkBlogViewHolder> dragTouches = b_2.c1();
    private final b_2<TalkBlogViewHolder> editClicks = b_2.c1();
    private final b_2<TalkBlogViewHolder> mediaActionClicks = b_2.c1();

    private final ImageSizer videoLayout;
    private final VideoPlayerController player;

    public TalkBlogViewHolderVideo(LifecycleOwner lifecycleOwner, View v, float maxWidth, float maxHeight, int cornerRadius) {
        super(v);
        mLayoutContent = v.findViewById(R.id.layout_content);
        mLayoutEditContent = v.findViewById(R.id.layout_edit_content);
        mPlayerView = v.findViewById(R.id.vv_video);
        mIvPoster = v.findViewById(R.id.iv_poster);
        mViewVideoClickDelegate = v.findViewById(R.id.vv_video_click_delegate);
        progressBar = v.findViewById(R.id.progress_bar);
        mDividerTop = v.findViewById(R.id.divider_top);
        mDividerBottom = v.findViewById(R.id.divider_bottom);
        mIvMediaAction = v.findViewById(R.id.iv_media_action);
        mIvEditImage = v.findViewById(R.id.iv_edit_image);
        mIvDelete = v.findViewById(R.id.iv_delete);
        mIvDragHandle = v.findViewById(R.id.iv_drag_handle);

        // The limits arrive in dp, and the int casts drop any fractional pixel, so a converted
        // 10.5 px becomes 10.
        int maxWidthInPx = (int) DensityUtils.dpToPx(v.getContext(), maxWidth);
        int maxHeightInPx = (int) DensityUtils.dpToPx(v.getContext(), maxHeight);
        int cornerRadiusInPx = (int) DensityUtils.dpToPx(v.getContext(), cornerRadius);

        // Taps on the poster or over the playing video open the video; every stream emits this row.
        g.a.p.o0(c_2.b(mViewVideoClickDelegate), c_2.b(mIvPoster)).n0(x -> this).S(ClickMapper::isValid).e(contentClicks);
        g.a.p.o0(c_2.e(mViewVideoClickDelegate), c_2.e(mIvPoster)).n0(x -> this).S(ClickMapper::isValid).e(contentLongClicks);
        c_2.b(mDividerTop).n0(x -> this).S(ClickMapper::isValid).e(dividerTopClicks);
        c_2.b(mDividerBottom).n0(x -> this).S(ClickMapper::isValid).e(dividerBottomClicks);
        c_2.b(mIvDelete).n0(x -> this).S(ClickMapper::isValid).e(deleteClicks);
        c_2.b(mIvEditImage).n0(x -> this).S(ClickMapper::isValid).e(editClicks);
        // The ACTION_DOWN test lets the press itself, not a finished click, reach dragTouches, so
        // a reorder drag can begin while the finger is still down.
        c_2.f(mIvDragHandle, x -> true)
                .S(ev -> ev.getAction() == MotionEvent.ACTION_DOWN)
                .n0(ev -> this)
                .S(ClickMapper::isValid)
                .e(dragTouches);
        // The visibility test ties this stream to bind: the action stays INVISIBLE until the
        // player's state arrives, and in PREVIEW it never becomes visible, so taps on the hidden
        // icon do not count.
        c_2.b(mIvMediaAction)
                .n0(x -> this)
                .S(ClickMapper::isValid)
                .S(x -> mIvMediaAction.getVisibility() == View.VISIBLE)
                .e(mediaActionClicks);

        // The sizer is shared: the player controller gets the same instance that bind uses to
        // apply each video's ratio to the content layout.
        videoLayout = new ImageSizer(maxWidthInPx, maxHeightInPx, cornerRadiusInPx);
        player = new VideoPlayerController(lifecycleOwner, mLayoutContent, mPlayerView, videoLayout, true);
    }

    public static TalkBlogViewHolderVideo create(LifecycleOwner lifecycleOwner, ViewGroup parent, int layoutRes,
                                                 float maxWidth, float maxHeight, int cornerRadius) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new TalkBlogViewHolderVideo(lifecycleOwner, v, maxWidth, maxHeight, cornerRadius);
    }

    /**
     * Returns the player view, not the whole row, as the row's content view.
     */
    @Override
    public View getItemView() {
        return mPlayerView;
    }

    /**
     * WRITER shows the zoom action (or, while editing the order, the edit layout); VIEWER and
     * PREVIEW show the download action once the player is ready.
     */
    public void bind(RequestManager requestManager, VideoTalkItem item, TalkViewModel2.TalkState state,
                     TalkViewMode mode, boolean showBorder) {
        // editing needs both the WRITER mode and the EDITING state, so a viewer never sees the
        // edit layout.
        boolean writer = mode == TalkViewMode.WRITER;
        boolean editing = writer && state == TalkViewModel2.TalkState.EDITING;

        VideoContent content = item.getContent();
        // Width over height, so 1920 by 1080 gives 1.78. A zero or negative dimension gives 0
        // rather than an infinite or NaN ratio.
        float aspectRatio = content.getWidth() > 0 && content.getHeight() > 0
                ? (float) content.getWidth() / content.getHeight() : 0f;
        String poster = UrlConfig.resolveStaticUrlWithType(content.getThumbnailPath(), ImageSize.RESIZE_750_MATCH);

        mLayoutContent.setVisibility(editing ? View.GONE : View.VISIBLE);
        mLayoutEditContent.setVisibility(editing ? View.VISIBLE : View.GONE);
        mIvDelete.setVisibility(editing ? View.VISIBLE : View.GONE);
        mIvDragHandle.setVisibility(editing ? View.VISIBLE : View.GONE);
        // The dividers follow the mode alone, so a writer sees them in both the edit and the
        // playing layout.
        mDividerTop.setVisibility(writer ? View.VISIBLE : View.GONE);
        mDividerBottom.setVisibility(writer ? View.VISIBLE : View.GONE);

        // The edit layout needs only a small cropped thumbnail. Returning here skips the poster,
        // the ratio, the progress bar, the media action, playback and the background tint.
        if (editing) {
            requestManager.load(UrlConfig.resolveStaticUrlWithType(content.getThumbnailPath(), ImageSize.RESIZE_224_MATCH))
                    .apply(RequestOptions.centerCropTransform())
                    .into(mIvEditImage);
            player.setSource("");
            return;
        }

        requestManager.load(poster)
                .apply(RequestOptions.fitCenterTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mIvPoster);
        videoLayout.applyRatio(mLayoutContent, aspectRatio);
        // Each bind shows the progress bar and hides the action, because a recycled row may still
        // show them from its previous video.
        progressBar.setVisibility(View.VISIBLE);
        mIvMediaAction.setVisibility(View.INVISIBLE);

        // When the player's state arrives, the callback hides the progress bar and sets the zoom
        // icon for a writer and the download icon otherwise. In PREVIEW the icon is set but stays
        // INVISIBLE.
        player.playerState().T().G(ready -> {
            if (progressBar != null) {
                progressBar.setVisibility(View.INVISIBLE);
            }
            mIvMediaAction.setImageResource(writer ? R.drawable.ic_zoom : R.drawable.ic_download);
            mIvMediaAction.setVisibility(mode == TalkViewMode.PREVIEW ? View.INVISIBLE : View.VISIBLE);
        });

        // A local file picked in this session plays from disk until it is uploaded.
        String source = content.validateLocalSrc() ? content.getLocalSrc() : UrlConfig.resolveStaticUrl(content.getMediaPath());
        // Only flagged items get a source. A muted item keeps its flag and is given its source
        // again on the next bind. An item with sound clears the flag, so a later rebind, after a
        // scroll for example, takes the else branch and gets the empty source.
        if (item.isAutoPlay()) {
            player.setMuted(item.isMuted());
            player.setSource(source);
            if (!item.isMuted()) {
                item.setAutoPlay(false);
            }
        } else {
            player.setSource("");
        }

        // The filter is set or cleared on every bind, because a recycled row would otherwise keep
        // the tint of the item it showed before. A tint needs showBorder and the ADD or
        // TEXT_MODIFY state.
        if (mPlayerView.getBackground() != null) {
            boolean tint = showBorder && (state == TalkViewModel2.TalkState.ADD || state == TalkViewModel2.TalkState.TEXT_MODIFY);
            mPlayerView.getBackground().setColorFilter(tint ? TalkColorFilters.shadowFilter : null);
        }
    }

    /**
     * Stops the player when the row is recycled.
     */
    public void clearMedia() {
        player.setSource("");
    }

    public b_2<TalkBlogViewHolder> getContentClicks() {
        return contentClicks;
    }

    public b_2<TalkBlogViewHolder> getContentLongClicks() {
        return contentLongClicks;
    }

    public b_2<TalkBlogViewHolder> getDividerTopClicks() {
        return dividerTopClicks;
    }

    public b_2<TalkBlogViewHolder> getDividerBottomClicks() {
        return dividerBottomClicks;
    }

    public b_2<TalkBlogViewHolder> getDeleteClicks() {
        return deleteClicks;
    }

    public b_2<TalkBlogViewHolder> getDragTouches() {
        return dragTouches;
    }

    /** The viewers' name for the drag stream. */
    public b_2<TalkBlogViewHolder> getDragHandleTouches() {
        // Same object as getDragTouches returns, so subscribing under both names delivers each
        // press twice.
        return dragTouches;
    }

    public b_2<TalkBlogViewHolder> getEditClicks() {
        return editClicks;
    }

    public b_2<TalkBlogViewHolder> getMediaActionClicks() {
        return mediaActionClicks;
    }
}
