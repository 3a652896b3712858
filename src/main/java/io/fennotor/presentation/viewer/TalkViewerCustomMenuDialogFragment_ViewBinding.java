/*
 * Binds the fourteen menu TextViews of a TalkViewerCustomMenuDialogFragment to views found by id
 * under a source view, and unbinds them by setting every one of those fields back to null. The
 * constructor does all lookups at once, so the source view must already contain the layout. Unbind
 * can run only once per binding, because it clears its own target reference first.
 */
package io.fennotor.presentation.viewer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

/**
 * Holds the fragment between construction and unbind; null marks a binding that has already been
 * cleared.
 */
public class TalkViewerCustomMenuDialogFragment_ViewBinding implements Unbinder {
  private TalkViewerCustomMenuDialogFragment target;

  public TalkViewerCustomMenuDialogFragment_ViewBinding(TalkViewerCustomMenuDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the quoted field
    // name goes into that error message, so a layout change fails here rather than later.
    target.mTvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    target.mTvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'mTvShowAll'", TextView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mTvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'mTvPublish'", TextView.class);
    target.mTvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'mTvReport'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mTvAddToReadLater = Utils.findRequiredViewAsType(source, R.id.tv_add_to_read_later, "field 'mTvAddToReadLater'", TextView.class);
    // The recommended and popular rows use the fr_talk_viewer_menu_ prefixed ids, unlike the plain
    // tv_ ids above; the layout must provide both kinds.
    target.mTvIncludeRecommended = Utils.findRequiredViewAsType(source, R.id.fr_talk_viewer_menu_tv_include_recommended, "field 'mTvIncludeRecommended'", TextView.class);
    target.mTvExcludeRecommended = Utils.findRequiredViewAsType(source, R.id.fr_talk_viewer_menu_tv_exclude_recommended, "field 'mTvExcludeRecommended'", TextView.class);
    target.mTvIncludePopular = Utils.findRequiredViewAsType(source, R.id.fr_talk_viewer_menu_tv_include_popular, "field 'mTvIncludePopular'", TextView.class);
    target.mTvExcludePopular = Utils.findRequiredViewAsType(source, R.id.fr_talk_viewer_menu_tv_exclude_popular, "field 'mTvExcludePopular'", TextView.class);
  }

  @Override
  public void unbind() {
    TalkViewerCustomMenuDialogFragment target = this.target;
    // A second unbind call hits this check, since the first one nulled target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer keeps references to the inflated views.
    target.mTvReset = null;
    target.mTvShowAll = null;
    target.mTvShare = null;
    target.mTvEdit = null;
    target.mTvDetail = null;
    target.mTvPublish = null;
    target.mTvReport = null;
    target.mTvCancel = null;
    target.mTvDelete = null;
    target.mTvAddToReadLater = null;
    target.mTvIncludeRecommended = null;
    target.mTvExcludeRecommended = null;
    target.mTvIncludePopular = null;
    target.mTvExcludePopular = null;
  }
}
