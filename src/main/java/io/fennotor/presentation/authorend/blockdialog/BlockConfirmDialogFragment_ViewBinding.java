/*
 * Wires BlockConfirmDialogFragment's four views from its inflated layout and clears them again.
 * The constructor looks up each id in source and stores the typed view in the matching fragment
 * field, and unbind sets those fields back to null.
 */
package io.fennotor.presentation.authorend.blockdialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class BlockConfirmDialogFragment_ViewBinding implements Unbinder {
  private BlockConfirmDialogFragment target;

  public BlockConfirmDialogFragment_ViewBinding(BlockConfirmDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the given class, and
    // the quoted field name goes into that failure's message.
    target.authorLayout = Utils.findRequiredViewAsType(source, R.id.author_layout, "field 'authorLayout'", ViewGroup.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    target.tvBlock = Utils.findRequiredViewAsType(source, R.id.tv_block, "field 'tvBlock'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    BlockConfirmDialogFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authorLayout = null;
    target.ivProfile = null;
    target.tvBlock = null;
    target.tvCancel = null;
  }
}
