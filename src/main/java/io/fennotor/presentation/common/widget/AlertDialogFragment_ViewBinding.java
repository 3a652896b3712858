/*
 * Looks up the five dialog views by id and assigns them to AlertDialogFragment's fields, then
 * clears them again on unbind. ButterKnife.bind in AlertDialogFragment returns this binding as the
 * Unbinder that onDestroyView releases.
 */
package io.fennotor.presentation.common.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class AlertDialogFragment_ViewBinding implements Unbinder {
  private AlertDialogFragment target;

  public AlertDialogFragment_ViewBinding(AlertDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or has another type, naming the field
    // in the message, so the layout must contain all five ids.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.fr_alert_dialog_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.fr_alert_dialog_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.fr_alert_dialog_content, "field 'tvContent'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.fr_alert_dialog_confirm, "field 'btnConfirm'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.fr_alert_dialog_cancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    AlertDialogFragment target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.btnConfirm = null;
    target.btnCancel = null;
  }
}
