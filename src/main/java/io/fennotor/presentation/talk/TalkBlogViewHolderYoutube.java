/*
 * Binds one YouTube entry of a talk post into a list row. bindItem picks the writer or viewer path
 * by TalkViewMode. Both paths set the title from HTML, load the thumbnail through Glide with a
 * progress bar until the load ends, show the edit controls only while EDITING, and set the poster
 * background's color filter. The constructor binds the views with ButterKnife and then wires view
 * events into the holder's event fields, passing this holder rather than the raw event so a
 * subscriber learns which row fired.
 */
package io.fennotor.presentation.talk;

import io.fennotor.R;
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
import com.bumptech.glide.k_2;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import d.h.a.d.c_2;

import g.a.m0.b_2;

import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.talk.TalkViewModel2.TalkState;
import io.fennotor.presentation.talk.content.YoutubeContent;
import io.fennotor.util.HtmlUtils;

public class TalkBlogViewHolderYoutube extends TalkBlogViewHolder {

    @BindView(R.id.iv_delete)
    ImageView mIvDelete;

    @BindView(R.id.iv_drag_handle)
    ImageView mIvDragHandle;

    /**
     * Target of the thumbnail load. getItemView also returns this view, and its background, when
     * present, carries the edit-state color filter.
     */
    @BindView(R.id.iv_poster)
    ImageView mIvPoster;

    @BindView(R.id.layout_content)
    ViewGroup mLayoutContent;

    @BindView(R.id.tv_video_title)
    TextView mTvVideoTitle;

    @BindView(R.id.text_container)
    View mViewTextContainer;

    /**
     * Made visible at the start of each loadPoster call and hidden by its request listener. The
     * listener checks for null because the ViewBinding's unbind clears this field, and a load may
     * finish afterwards.
     */
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Event fields created in the constructor and handed out by the getters below. The
     * constructor's chains feed them this holder instead of the view event.
     */
    private b_2<TalkBlogViewHolder> dividerBottomClicks;
    private b_2<TalkBlogViewHolder> dividerTopClicks;
    private b_2<TalkBlogViewHolder> contentClicks;
    private b_2<TalkBlogViewHolder> contentLongClicks;
    private b_2<TalkBlogViewHolder> deleteClicks;
    private b_2<TalkBlogViewHolder> dragHandleTouches;
    private b_2<TalkBlogViewHolder> pendingClicks;

    @BindView(R.id.divider_bottom)
    View mDividerBottom;

    @BindView(R.id.divider_top)
    View mDividerTop;

    @BindView(R.id.tv_youtube)
    TextView mTvYoutube;

    public TalkBlogViewHolderYoutube(LifecycleOwner lifecycleOwner, View itemView) {
        super(itemView);
        this.dividerBottomClicks = b_2.c1();
        this.dividerTopClicks = b_2.c1();
        this.contentClicks = b_2.c1();
        this.contentLongClicks = b_2.c1();
        this.deleteClicks = b_2.c1();
        this.dragHandleTouches = b_2.c1();
        this.pendingClicks = b_2.c1();
        // Must run before the chains below, since the view fields they read are null until
        // ButterKnife assigns them.
        ButterKnife.bind(this, itemView);


        // Each chain replaces the view's event with this holder through the unit -> this lambda
        // and checks it with ClickMapper::isValid before handing it to the matching field. The top
        // divider, content click, content long click and delete chains have the same shape.
        c_2.b(mDividerBottom).n0(unit -> this).S(ClickMapper::isValid).e(dividerBottomClicks);
        c_2.b(mDividerTop).n0(unit -> this).S(ClickMapper::isValid).e(dividerTopClicks);
        c_2.b(mLayoutContent).n0(unit -> this).S(ClickMapper::isValid).e(contentClicks);
        c_2.e(mLayoutContent).n0(unit -> this).S(ClickMapper::isValid).e(contentLongClicks);
        c_2.b(mIvDelete).n0(unit -> this).S(ClickMapper::isValid).e(deleteClicks);
        // The touch lambda returns true for every event, and the predicate passes only
        // ACTION_DOWN, the first event of a gesture, so the MOVE and UP events of the same touch
        // fail it.
        c_2.f(mIvDragHandle, event -> true).S(event -> event.getAction() == MotionEvent.ACTION_DOWN).n0(me -> this).S(ClickMapper::isValid).e(dragHandleTouches);
    }

    /**
     * Viewer and preview path. Apart from where the editing flag is computed, it performs the same
     * steps as bindWriterItem, so keep the two in step when changing either.
     */
    private void bindViewerItem(RequestManager requestManager, TalkYoutubeItem item, TalkState editMode, TalkViewMode talkViewMode, boolean speechBubble, boolean showDot) {
        YoutubeContent content = item.getContent();
        String thumbnailPath = content.getThumbnailPath();

        mTvVideoTitle.setText(HtmlUtils.fromHtml(content.getText()));

        loadPoster(requestManager, thumbnailPath, mIvPoster);

        boolean editing = editMode == TalkState.EDITING;

        this.mIvDelete.setVisibility(editing ? View.VISIBLE : View.GONE);
        this.mIvDragHandle.setVisibility(editing ? View.VISIBLE : View.GONE);

        // The filter goes on the background drawable, not the thumbnail, and a poster without a
        // background is skipped. Example: ADD with speechBubble true gets the shadow filter, while
        // ADD with speechBubble false or any non-ADD, non-TEXT_MODIFY state gets null, which
        // clears a filter left from an earlier bind of this view.
        if (mIvPoster.getBackground() != null) {
            if (editMode == TalkState.ADD || editMode == TalkState.TEXT_MODIFY) {
                if (speechBubble) {
                    mIvPoster.getBackground().setColorFilter(TalkColorFilters.shadowFilter);
                } else {
                    mIvPoster.getBackground().setColorFilter(null);
                }
            } else {
                mIvPoster.getBackground().setColorFilter(null);
            }
        }
    }

    private void bindWriterItem(RequestManager requestManager, TalkYoutubeItem item, TalkState editMode, TalkViewMode talkViewMode, boolean speechBubble, boolean showDot) {
        boolean editing = editMode == TalkState.EDITING;
        YoutubeContent content = item.getContent();
        String thumbnailPath = content.getThumbnailPath();
        mTvVideoTitle.setText(HtmlUtils.fromHtml(content.getText()));

        loadPoster(requestManager, thumbnailPath, mIvPoster);

        this.mIvDelete.setVisibility(editing ? View.VISIBLE : View.GONE);
        this.mIvDragHandle.setVisibility(editing ? View.VISIBLE : View.GONE);

        if (mIvPoster.getBackground() != null) {
            if (editMode == TalkState.ADD || editMode == TalkState.TEXT_MODIFY) {
                if (speechBubble) {
                    mIvPoster.getBackground().setColorFilter(TalkColorFilters.shadowFilter);
                } else {
                    mIvPoster.getBackground().setColorFilter(null);
                }
            } else {
                mIvPoster.getBackground().setColorFilter(null);
            }
        }
    }

    /**
     * Starts an asynchronous Glide load of path into view. The bar is shown first and the listener
     * hides it on either outcome.
     */
    private void loadPoster(RequestManager requestManager, String path, ImageView view) {
        progressBar.setVisibility(View.VISIBLE);
        RequestListener<Drawable> listener = new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (progressBar != null) {
                    // INVISIBLE rather than GONE keeps the bar's layout space, so the row does not
                    // shift when loading ends.
                    progressBar.setVisibility(View.INVISIBLE);
                }
                // Returning false from either callback leaves the event unhandled here, so Glide
                // still goes on to update the target itself.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
                return false;
            }
        };

        // into starts the request and, per Glide, cancels any earlier request on the same view, so
        // a reused row does not show a stale thumbnail.
        requestManager.load(path)
                .apply(com.bumptech.glide.r.h_2.q0())
                .apply(com.bumptech.glide.r.h_2.x0(io.fennotor.R.drawable.shape_round_rect_e5e5ea_5dp))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .listener(listener)
                .into(view);
    }

    /**
     * viewType is passed to inflate as a layout resource id, so callers must use layout ids as
     * view types. attachToRoot false lets parent supply layout params without the row being added
     * to it.
     */
    public static TalkBlogViewHolderYoutube create(LifecycleOwner lifecycleOwner, ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(viewType, parent, false);
        TalkBlogViewHolderYoutube viewHolder = new TalkBlogViewHolderYoutube(lifecycleOwner, view);
        return viewHolder;
    }

    @Override
    public View getItemView() {
        return this.mIvPoster;
    }

    /**
     * WRITER goes to bindWriterItem; VIEWER and PREVIEW go to bindViewerItem. A mode matching no
     * case binds nothing, and a null mode makes the switch throw NullPointerException.
     */
    public void bindItem(RequestManager requestManager, TalkYoutubeItem item, TalkState editMode, TalkViewMode talkViewMode, boolean speechBubble, boolean showDot) {
        switch (talkViewMode) {
            case WRITER:
                bindWriterItem(requestManager, item, editMode, talkViewMode, speechBubble, showDot);
                break;
            case VIEWER:
            case PREVIEW:
                bindViewerItem(requestManager, item, editMode, talkViewMode, speechBubble, showDot);
                break;
        }
    }

    public b_2<TalkBlogViewHolder> getContentClicks() {
        return contentClicks;
    }

    public b_2<TalkBlogViewHolder> getContentLongClicks() {
        return contentLongClicks;
    }

    public b_2<TalkBlogViewHolder> getPendingClicks() {
        return pendingClicks;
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

    public b_2<TalkBlogViewHolder> getDragHandleTouches() {
        return dragHandleTouches;
    }
}
