/*
 * Binds the download and cancel TextViews of TalkViewerDownloadDialogFragment by id and nulls them
 * on unbind; a missing or wrongly typed view throws during construction.
 */
package io.fennotor.presentation.viewer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class TalkViewerDownloadDialogFragment_ViewBinding implements Unbinder {
  private TalkViewerDownloadDialogFragment target;

  public TalkViewerDownloadDialogFragment_ViewBinding(TalkViewerDownloadDialogFragment target,
      View source) {
    this.target = target;

    target.mTvDwonload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'mTvDwonload'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    TalkViewerDownloadDialogFragment target = this.target;
    // Guards against a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDwonload = null;
    target.mTvCancel = null;
  }
}
