/*
 * Binds the ten TextViews of TalkViewerMenuDialogFragment to views found by id under a source view
 * in the constructor, and nulls the same ten fields on unbind. Every field that the menu's
 * bindClicks reads is assigned here. Unbind throws if called twice.
 */
package io.fennotor.presentation.viewer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class TalkViewerMenuDialogFragment_ViewBinding implements Unbinder {
  private TalkViewerMenuDialogFragment target;

  public TalkViewerMenuDialogFragment_ViewBinding(TalkViewerMenuDialogFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name if the id is absent or the view is
    // not a TextView.
    target.mTvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    target.mTvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'mTvShowAll'", TextView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    target.mTvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'mTvReport'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvAddToReadLater = Utils.findRequiredViewAsType(source, R.id.tv_add_to_read_later, "field 'mTvAddToReadLater'", TextView.class);
    target.mTvIncludeRecommended = Utils.findRequiredViewAsType(source, R.id.fr_talk_viewer_menu_tv_include_recommended, "field 'mTvIncludeRecommended'", TextView.class);
    target.mTvExcludeRecommended = Utils.findRequiredViewAsType(source, R.id.fr_talk_viewer_menu_tv_exclude_recommended, "field 'mTvExcludeRecommended'", TextView.class);
    target.mTvIncludePopular = Utils.findRequiredViewAsType(source, R.id.fr_talk_viewer_menu_tv_include_popular, "field 'mTvIncludePopular'", TextView.class);
    target.mTvExcludePopular = Utils.findRequiredViewAsType(source, R.id.fr_talk_viewer_menu_tv_exclude_popular, "field 'mTvExcludePopular'", TextView.class);
  }

  @Override
  public void unbind() {
    TalkViewerMenuDialogFragment target = this.target;
    // Checked before clearing, so a repeated unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReset = null;
    target.mTvShowAll = null;
    target.mTvShare = null;
    target.mTvReport = null;
    target.mTvCancel = null;
    target.mTvAddToReadLater = null;
    target.mTvIncludeRecommended = null;
    target.mTvExcludeRecommended = null;
    target.mTvIncludePopular = null;
    target.mTvExcludePopular = null;
  }
}
