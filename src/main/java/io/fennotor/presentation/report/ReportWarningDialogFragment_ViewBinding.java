/*
 * Connects a ReportWarningDialogFragment to its layout. The constructor looks up the two button
 * views under the given root and stores them in the fragment's fields. unbind clears them and
 * works only once.
 */
package io.fennotor.presentation.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class ReportWarningDialogFragment_ViewBinding implements Unbinder {
    private ReportWarningDialogFragment target;

    public ReportWarningDialogFragment_ViewBinding(ReportWarningDialogFragment target, View source) {
        this.target = target;

        // Both lookups are required, so a missing id or a view of another type fails here with the
        // quoted field name.
        target.mBtnReport = Utils.findRequiredViewAsType(source, R.id.btn_report, "field 'mBtnReport'", TextView.class);
        target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportWarningDialogFragment target = this.target;
        // A repeated unbind throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnReport = null;
        target.mBtnCancel = null;
    }
}
