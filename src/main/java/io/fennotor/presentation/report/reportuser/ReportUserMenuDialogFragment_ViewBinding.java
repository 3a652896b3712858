/*
 * Finds the menu dialog's eight views in the given root, assigns them to the fragment's fields,
 * and clears them again on unbind. Utils.findRequiredViewAsType throws if an id is missing from
 * the layout or its view has another type, and the field name appears in the message. Binding and
 * unbinding must therefore pair one-to-one with each inflated view tree.
 */
package io.fennotor.presentation.report.reportuser;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class ReportUserMenuDialogFragment_ViewBinding implements Unbinder {
  private ReportUserMenuDialogFragment target;

  /**
   * Must run after the layout is inflated, since every lookup requires its view to already exist
   * in source.
   */
  public ReportUserMenuDialogFragment_ViewBinding(ReportUserMenuDialogFragment target, View source) {
    this.target = target;

    target.mCbInappropriateNick = Utils.findRequiredViewAsType(source, R.id.cb_inappropriate_nick, "field 'mCbInappropriateNick'", AppCompatCheckBox.class);
    target.mCbInappropriateProfile = Utils.findRequiredViewAsType(source, R.id.cb_inappropriate_profile, "field 'mCbInappropriateProfile'", AppCompatCheckBox.class);
    target.mCbOthers = Utils.findRequiredViewAsType(source, R.id.cb_others, "field 'mCbOthers'", AppCompatCheckBox.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mTvNext'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mTvCancel'", TextView.class);
    target.mLayoutInappropriateNick = Utils.findRequiredViewAsType(source, R.id.layout_inappropriate_nick, "field 'mLayoutInappropriateNick'", ConstraintLayout.class);
    target.mLayoutInappropriateProfile = Utils.findRequiredViewAsType(source, R.id.layout_inappropriate_profile, "field 'mLayoutInappropriateProfile'", ConstraintLayout.class);
    target.mLayoutOthers = Utils.findRequiredViewAsType(source, R.id.layout_others, "field 'mLayoutOthers'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ReportUserMenuDialogFragment target = this.target;
    // Only one unbind is allowed per binding. target is nulled before the fields, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops references to the old view tree. The fragment must not touch these
    // views after unbind until they are bound again.
    target.mCbInappropriateNick = null;
    target.mCbInappropriateProfile = null;
    target.mCbOthers = null;
    target.mTvNext = null;
    target.mTvCancel = null;
    target.mLayoutInappropriateNick = null;
    target.mLayoutInappropriateProfile = null;
    target.mLayoutOthers = null;
  }
}
