/*
 * Looks up the five views of the rate layout in a given root view, assigns them to
 * RateDialogFragment's fields, and nulls them all again on unbind.
 */
package io.fennotor.presentation.rate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class RateDialogFragment_ViewBinding implements Unbinder {
  private RateDialogFragment target;

  public RateDialogFragment_ViewBinding(RateDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if an id is absent from source or
    // the view has another type, so a layout change breaks binding here.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'mTvRate'", TextView.class);
  }

  @Override
  public void unbind() {
    RateDialogFragment target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mTvCancel = null;
    target.mTvRate = null;
  }
}
