/*
 * Binds the menu's three TextView fields from an inflated view, and nulls them on unbind so the
 * fragment holds no stale views.
 */
package io.fennotor.presentation.authorend.authorenddialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class AuthorEndMenuDialogFragment_ViewBinding implements Unbinder {
	private AuthorEndMenuDialogFragment target;

	public AuthorEndMenuDialogFragment_ViewBinding(AuthorEndMenuDialogFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing from the layout or has a different
		// view type.
		target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
		target.tvBlock = Utils.findRequiredViewAsType(source, R.id.tv_block, "field 'tvBlock'", TextView.class);
		target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
	}

	@Override
	public void unbind() {
		AuthorEndMenuDialogFragment target = this.target;
		// target is nulled below, so a second unbind fails here instead of clearing the fields
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvReport = null;
		target.tvBlock = null;
		target.tvCancel = null;
	}
}
