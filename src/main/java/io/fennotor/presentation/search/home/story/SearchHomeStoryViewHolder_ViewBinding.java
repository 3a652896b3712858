/*
 * Connects each @BindView field of a SearchHomeStoryViewHolder to its view in the inflated row
 * layout, and clears all of them on unbind. The constructor runs inside ButterKnife.bind in the
 * holder's constructor, before the holder wires its view chains, and unbind may be called only
 * once.
 */
package io.fennotor.presentation.search.home.story;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class SearchHomeStoryViewHolder_ViewBinding implements Unbinder {
    private SearchHomeStoryViewHolder target;

    public SearchHomeStoryViewHolder_ViewBinding(SearchHomeStoryViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a missing id, or a view of another type, fails at once with a
        // message naming the field. A layout change that drops or retypes one of these views
        // therefore breaks holder creation rather than a later bind.
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
        target.mTvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'mTvLikeCount'", TextView.class);
        target.mTvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'mTvViewCount'", TextView.class);
        target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
        target.mIvUserBadge = Utils.findRequiredViewAsType(source, R.id.iv_user_badge, "field 'mIvUserBadge'", ImageView.class);
        target.mTvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'mTvDot'", TextView.class);
        target.mTvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'mTvDatetime'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", ConstraintLayout.class);
        target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
        // mViewNewDot is declared as a plain View, so it is looked up without a type check.
        target.mViewNewDot = Utils.findRequiredView(source, R.id.view_new_dot, "field 'mViewNewDot'");
        target.mIvHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'mIvHot'", ImageView.class);
        target.mIvBadgeBlog = Utils.findRequiredViewAsType(source, R.id.iv_badge_blog, "field 'mIvBadgeBlog'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local, clears the field, then nulls each view, so a second call
        // throws instead of nulling twice.
        SearchHomeStoryViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the holder's views are null, and any later bind call would fail on them.
        target.mIvCover = null;
        target.mTvTitle = null;
        target.mTvUsername = null;
        target.mTvLikeCount = null;
        target.mTvViewCount = null;
        target.mTvCommentCount = null;
        target.mIvUserBadge = null;
        target.mTvDot = null;
        target.mTvDatetime = null;
        target.mContent = null;
        target.mIvMore = null;
        target.mViewNewDot = null;
        target.mIvHot = null;
        target.mIvBadgeBlog = null;
    }
}
