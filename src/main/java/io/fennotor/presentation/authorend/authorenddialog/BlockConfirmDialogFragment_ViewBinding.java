/*
 * Binds the confirm dialog's image and two text views from an inflated view. unbind nulls them and
 * detaches the target, so the binding works only once.
 */
package io.fennotor.presentation.authorend.authorenddialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class BlockConfirmDialogFragment_ViewBinding implements Unbinder {
	private BlockConfirmDialogFragment target;

	public BlockConfirmDialogFragment_ViewBinding(BlockConfirmDialogFragment target, View source) {
		this.target = target;

		// A missing id, or a view of another type, makes findRequiredViewAsType throw while
		// binding.
		target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
		target.tvBlock = Utils.findRequiredViewAsType(source, R.id.tv_block, "field 'tvBlock'", TextView.class);
		target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
	}

	@Override
	public void unbind() {
		BlockConfirmDialogFragment target = this.target;
		// A repeated unbind throws here because target was already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivProfile = null;
		target.tvBlock = null;
		target.tvCancel = null;
	}
}
