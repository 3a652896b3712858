/*
 * Connects a ReportReasonDialogFragment to its inflated layout. The constructor looks up three
 * views under the given root and stores them in the fragment's fields. unbind later clears those
 * fields and can succeed only once.
 */
package io.fennotor.presentation.report;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class ReportReasonDialogFragment_ViewBinding implements Unbinder {
    private ReportReasonDialogFragment target;

    public ReportReasonDialogFragment_ViewBinding(ReportReasonDialogFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a layout missing this id, or holding a view of another type
        // under it, fails here with the quoted field name in the message.
        target.mEtReportReason = Utils.findRequiredViewAsType(source, R.id.et_report_reason, "field 'mEtReportReason'", EditText.class);
        target.mTvReport = Utils.findRequiredViewAsType(source, R.id.btn_report, "field 'mTvReport'", TextView.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mTvCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportReasonDialogFragment target = this.target;
        // Because target is set to null on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtReportReason = null;
        target.mTvReport = null;
        target.mTvCancel = null;
    }
}
