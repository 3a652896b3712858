/*
 * Binds the warning dialog's Report and Cancel text views from the inflated root into the
 * fragment's fields and nulls them on unbind. A missing or mistyped id throws during binding. A
 * second unbind throws IllegalStateException because target is cleared on the first one.
 */
package io.fennotor.presentation.report.reportuser;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class ReportUserWarningDialogFragment_ViewBinding implements Unbinder {
  private ReportUserWarningDialogFragment target;

  public ReportUserWarningDialogFragment_ViewBinding(ReportUserWarningDialogFragment target,
      View source) {
    this.target = target;

    target.mBtnReport = Utils.findRequiredViewAsType(source, R.id.btn_report, "field 'mBtnReport'", TextView.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportUserWarningDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnReport = null;
    target.mBtnCancel = null;
  }
}
