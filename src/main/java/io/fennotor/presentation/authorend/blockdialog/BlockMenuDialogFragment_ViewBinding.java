/*
 * Wires BlockMenuDialogFragment's block and cancel text views by id from the inflated layout and
 * nulls them on unbind, which may be called only once.
 */
package io.fennotor.presentation.authorend.blockdialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class BlockMenuDialogFragment_ViewBinding implements Unbinder {
  private BlockMenuDialogFragment target;

  public BlockMenuDialogFragment_ViewBinding(BlockMenuDialogFragment target, View source) {
    this.target = target;

    target.tvBlock = Utils.findRequiredViewAsType(source, R.id.tv_block, "field 'tvBlock'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    BlockMenuDialogFragment target = this.target;
    // Guards against a repeat unbind, since target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBlock = null;
    target.tvCancel = null;
  }
}
