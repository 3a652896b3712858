/*
 * Connects ten view fields of a ReportMenuDialogFragment to views in an inflated layout, and
 * clears them again later. The constructor looks up each field in source by its resource id, and
 * unbind sets the same ten fields to null. unbind may run only once per binding.
 */
package io.fennotor.presentation.report;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class ReportMenuDialogFragment_ViewBinding implements Unbinder {
  private ReportMenuDialogFragment target;

  public ReportMenuDialogFragment_ViewBinding(ReportMenuDialogFragment target, View source) {
    this.target = target;

    // If an id is missing or its view has another type, findRequiredViewAsType fails with an
    // exception that names the quoted field. The layout passed in as source must therefore contain
    // all ten ids with these view types.
    target.mCbObscene = Utils.findRequiredViewAsType(source, R.id.cb_obscene, "field 'mCbObscene'", AppCompatCheckBox.class);
    target.mCbAbusive = Utils.findRequiredViewAsType(source, R.id.cb_abusive, "field 'mCbAbusive'", AppCompatCheckBox.class);
    target.mCbProperty = Utils.findRequiredViewAsType(source, R.id.cb_property, "field 'mCbProperty'", AppCompatCheckBox.class);
    target.mCbOthers = Utils.findRequiredViewAsType(source, R.id.cb_others, "field 'mCbOthers'", AppCompatCheckBox.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mTvNext'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mTvCancel'", TextView.class);
    target.mLayoutObscene = Utils.findRequiredViewAsType(source, R.id.layout_obscene, "field 'mLayoutObscene'", ConstraintLayout.class);
    target.mLayoutAbusive = Utils.findRequiredViewAsType(source, R.id.layout_abusive, "field 'mLayoutAbusive'", ConstraintLayout.class);
    target.mLayoutProperty = Utils.findRequiredViewAsType(source, R.id.layout_property, "field 'mLayoutProperty'", ConstraintLayout.class);
    target.mLayoutOthers = Utils.findRequiredViewAsType(source, R.id.layout_others, "field 'mLayoutOthers'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ReportMenuDialogFragment target = this.target;
    // A second call to unbind throws here, because this.target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbObscene = null;
    target.mCbAbusive = null;
    target.mCbProperty = null;
    target.mCbOthers = null;
    target.mTvNext = null;
    target.mTvCancel = null;
    target.mLayoutObscene = null;
    target.mLayoutAbusive = null;
    target.mLayoutProperty = null;
    target.mLayoutOthers = null;
  }
}
