/*
 * Binds the two buttons and two text views of MomentRemoveDialogFragment from an inflated view and
 * clears them on unbind. A missing or wrongly typed view throws, naming the field, and a second
 * unbind throws.
 */
package io.fennotor.presentation.moment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class MomentRemoveDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses the null to reject a second call.
   */
  private MomentRemoveDialogFragment target;

  public MomentRemoveDialogFragment_ViewBinding(MomentRemoveDialogFragment target, View source) {
    this.target = target;

    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MomentRemoveDialogFragment target = this.target;
    // Throws when unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves no references to views from the destroyed layout.
    target.btnDelete = null;
    target.btnCancel = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
