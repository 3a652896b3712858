/*
 * Connects the view fields of TalkBlogViewerFragment to views in an inflated layout, and
 * disconnects them again. The constructor looks up each view by its resource id inside the given
 * source view and stores it in the matching field of the target. unbind later clears the same
 * fields. Build one binding for each inflated view and unbind it at most once, because a second
 * unbind throws.
 */
package io.fennotor.presentation.viewer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.fennotor.R;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.viewer.widget.ViewerBehaviorRecyclerView;

public class TalkBlogViewerFragment_ViewBinding implements Unbinder {

    /**
     * Held only until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private TalkBlogViewerFragment target;

    public TalkBlogViewerFragment_ViewBinding(TalkBlogViewerFragment target, View source) {
        this.target = target;
        // The Butterknife findRequiredView helpers throw when the id is not found inside source,
        // so a layout missing any of these ids fails here instead of leaving a null field. The
        // AsType variants also check that the view has the requested class.
        target.parentView = Utils.findRequiredView(source, R.id.fr_viewer_talk_parent, "field 'parentView'");
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.tvAdviceComment = Utils.findRequiredViewAsType(source, R.id.fr_viewer_talk_comment_advice, "field 'tvAdviceComment'", TextView.class);
        target.ivLibrary = Utils.findRequiredViewAsType(source, R.id.iv_library, "field 'ivLibrary'", ImageView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.anchorPopup = Utils.findRequiredView(source, R.id.view_anchor_popup, "field 'anchorPopup'");
        target.mRvTalks = Utils.findRequiredViewAsType(source, R.id.rv_talks, "field 'mRvTalks'", ViewerBehaviorRecyclerView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
        target.viewerToolView = Utils.findRequiredViewAsType(source, R.id.layout_feed_story_tool_bar, "field 'viewerToolView'", ViewGroup.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.ivWatterMark = Utils.findRequiredViewAsType(source, R.id.fr_viewer_talk_iv_watter_mark, "field 'ivWatterMark'", ImageView.class);
    }

    @Override
    public void unbind() {
        TalkBlogViewerFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first marks this binding as spent, so any later call sees null
        // and throws.
        this.target = null;

        // Dropping each reference lets the detached views be collected while the fragment instance
        // lives on. The fragment must not touch these fields after unbind.
        target.parentView = null;
        target.tvLike = null;
        target.tvComment = null;
        target.tvAdviceComment = null;
        target.ivLibrary = null;
        target.titleBar = null;
        target.anchorPopup = null;
        target.mRvTalks = null;
        target.appBarLayout = null;
        target.viewerToolView = null;
        target.collapsingToolbarLayout = null;
        target.ivWatterMark = null;
    }
}
