/*
 * Binds the three menu rows of MomentMenuDialogFragment from an inflated view and clears them on
 * unbind. A missing or wrongly typed view throws, naming the field, and a second unbind throws.
 */
package io.fennotor.presentation.moment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class MomentMenuDialogFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private MomentMenuDialogFragment target;

  public MomentMenuDialogFragment_ViewBinding(MomentMenuDialogFragment target, View source) {
    this.target = target;

    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mTvConceal = Utils.findRequiredViewAsType(source, R.id.tv_conceal, "field 'mTvConceal'", TextView.class);
  }

  @Override
  public void unbind() {
    MomentMenuDialogFragment target = this.target;
    // Throws when the bindings have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the rows drops the fragment's references to the destroyed views.
    target.mTvCancel = null;
    target.mTvDelete = null;
    target.mTvConceal = null;
  }
}
