/*
 * Binds sixteen view fields of TalkViewerFragment to views found by id under a source view, and
 * nulls all sixteen on unbind. The fields cover the title bar, app bar and collapsing toolbar, the
 * talk list, the like and comment text, the progress views and several plain views. Lookups run in
 * the constructor, so the layout must already contain every id. Unbind works once, after which it
 * throws.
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

public class TalkViewerFragment_ViewBinding implements Unbinder {
  private TalkViewerFragment target;

  public TalkViewerFragment_ViewBinding(TalkViewerFragment target, View source) {
    this.target = target;

    // Fields bound with findRequiredView keep the plain View type, so parentView, anchorPopup,
    // progressView, progressEndStory and introView get no class check; the typed lookups also
    // throw if the view has the wrong class.
    target.parentView = Utils.findRequiredView(source, R.id.fr_viewer_talk_parent, "field 'parentView'");
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvAdviceComment = Utils.findRequiredViewAsType(source, R.id.fr_viewer_talk_comment_advice, "field 'tvAdviceComment'", TextView.class);
    target.ivLibrary = Utils.findRequiredViewAsType(source, R.id.iv_library, "field 'ivLibrary'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.anchorPopup = Utils.findRequiredView(source, R.id.view_anchor_popup, "field 'anchorPopup'");
    // The list must be a ViewerBehaviorRecyclerView, not just any RecyclerView, or the typed
    // lookup fails.
    target.mRvTalks = Utils.findRequiredViewAsType(source, R.id.rv_talks, "field 'mRvTalks'", ViewerBehaviorRecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    // The tool bar layout is accepted as any ViewGroup, so its concrete container class can change
    // without touching this binding.
    target.viewerToolView = Utils.findRequiredViewAsType(source, R.id.layout_feed_story_tool_bar, "field 'viewerToolView'", ViewGroup.class);
    target.progressView = Utils.findRequiredView(source, R.id.progress_color_view, "field 'progressView'");
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", ViewGroup.class);
    target.progressEndStory = Utils.findRequiredView(source, R.id.progress_default_end_story, "field 'progressEndStory'");
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.ivWatterMark = Utils.findRequiredViewAsType(source, R.id.fr_viewer_talk_iv_watter_mark, "field 'ivWatterMark'", ImageView.class);
    target.introView = Utils.findRequiredView(source, R.id.fr_viewer_talk_intro, "field 'introView'");
  }

  @Override
  public void unbind() {
    TalkViewerFragment target = this.target;
    // Clearing target before the fields makes any later unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.progressView = null;
    target.progressLayout = null;
    target.progressEndStory = null;
    target.collapsingToolbarLayout = null;
    target.ivWatterMark = null;
    target.introView = null;
  }
}
