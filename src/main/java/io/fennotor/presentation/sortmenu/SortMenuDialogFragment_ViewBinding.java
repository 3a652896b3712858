/*
 * Finds SortMenuDialogFragment's four TextViews in a root view and clears them again later. The
 * constructor throws if any id is missing or its view is not a TextView. unbind sets the four
 * fields back to null and can run only once.
 */
package io.fennotor.presentation.sortmenu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class SortMenuDialogFragment_ViewBinding implements Unbinder {
  private SortMenuDialogFragment target;

  public SortMenuDialogFragment_ViewBinding(SortMenuDialogFragment target, View source) {
    this.target = target;

    target.mTvPopular = Utils.findRequiredViewAsType(source, R.id.tv_popular, "field 'mTvPopular'", TextView.class);
    target.mTvRecent = Utils.findRequiredViewAsType(source, R.id.tv_recent, "field 'mTvRecent'", TextView.class);
    target.mTvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'mTvViewCount'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    SortMenuDialogFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPopular = null;
    target.mTvRecent = null;
    target.mTvViewCount = null;
    target.mTvCancel = null;
  }
}
