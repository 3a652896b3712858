/*
 * Binds a FeedViewHolder's view fields to children of its item view through Butterknife's Utils
 * helpers, and clears them again in unbind. The constructor fills every field once; unbind nulls
 * those same fields and drops target, so a second unbind throws.
 */
package io.fennotor.presentation.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class FeedViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; it becomes null in unbind, which is how a repeated unbind is detected.
     */
    private FeedViewHolder target;

    /**
     * Each lookup is required: a missing id or wrong view type fails here, and the quoted field
     * name shows up in that error.
     */
    public FeedViewHolder_ViewBinding(FeedViewHolder feedViewHolder, View view) {
        this.target = feedViewHolder;
        feedViewHolder.mIvCover = Utils.findRequiredViewAsType(view, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        feedViewHolder.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        feedViewHolder.mTvUsername = Utils.findRequiredViewAsType(view, R.id.tv_username, "field 'mTvUsername'", TextView.class);
        feedViewHolder.mTvLikeCount = Utils.findRequiredViewAsType(view, R.id.tv_like_count, "field 'mTvLikeCount'", TextView.class);
        feedViewHolder.mTvViewCount = Utils.findRequiredViewAsType(view, R.id.tv_view_count, "field 'mTvViewCount'", TextView.class);
        feedViewHolder.mTvCommentCount = Utils.findRequiredViewAsType(view, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
        feedViewHolder.mIvUserBadge = Utils.findRequiredViewAsType(view, R.id.iv_user_badge, "field 'mIvUserBadge'", ImageView.class);
        feedViewHolder.mTvDot = Utils.findRequiredViewAsType(view, R.id.tv_dot, "field 'mTvDot'", TextView.class);
        feedViewHolder.mTvDatetime = Utils.findRequiredViewAsType(view, R.id.tv_datetime, "field 'mTvDatetime'", TextView.class);
        feedViewHolder.mContent = Utils.findRequiredViewAsType(view, R.id.content, "field 'mContent'", ConstraintLayout.class);
        feedViewHolder.mIvMore = Utils.findRequiredViewAsType(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
        // This lookup and the one for dimCover take no class argument, so no type check is made.
        feedViewHolder.mViewNewDot = Utils.findRequiredView(view, R.id.view_new_dot, "field 'mViewNewDot'");
        feedViewHolder.mIvHot = Utils.findRequiredViewAsType(view, R.id.iv_hot, "field 'mIvHot'", ImageView.class);
        feedViewHolder.mIvBadgeBlog = Utils.findRequiredViewAsType(view, R.id.iv_badge_blog, "field 'mIvBadgeBlog'", ImageView.class);
        feedViewHolder.dimCover = Utils.findRequiredView(view, R.id.vh_feed_featured_dim_cover, "field 'dimCover'");
    }

    /**
     * Nulls every field set in the constructor so the holder lets go of its views; a field added
     * to the constructor needs a matching line here.
     */
    @Override
    public void unbind() {
        FeedViewHolder feedViewHolder = this.target;
        if (feedViewHolder != null) {
            this.target = null;
            feedViewHolder.mIvCover = null;
            feedViewHolder.mTvTitle = null;
            feedViewHolder.mTvUsername = null;
            feedViewHolder.mTvLikeCount = null;
            feedViewHolder.mTvViewCount = null;
            feedViewHolder.mTvCommentCount = null;
            feedViewHolder.mIvUserBadge = null;
            feedViewHolder.mTvDot = null;
            feedViewHolder.mTvDatetime = null;
            feedViewHolder.mContent = null;
            feedViewHolder.mIvMore = null;
            feedViewHolder.mViewNewDot = null;
            feedViewHolder.mIvHot = null;
            feedViewHolder.mIvBadgeBlog = null;
            feedViewHolder.dimCover = null;
            return;
        }
        // Reached when unbind runs a second time.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
