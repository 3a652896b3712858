/*
 * Binds CoverBitmapProvider's @BindView fields to views in the inflated cover layout;
 * ButterKnife.bind looks up this class for that target. unbind releases the views again.
 */
package io.fennotor.presentation.export.maker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class CoverBitmapProvider_ViewBinding implements Unbinder {
  private CoverBitmapProvider target;

  public CoverBitmapProvider_ViewBinding(CoverBitmapProvider target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent from source, and
    // the AsType variants also check the view's class.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvBar = Utils.findRequiredViewAsType(source, R.id.iv_bar, "field 'mIvBar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSynopsis = Utils.findRequiredViewAsType(source, R.id.tv_synopsis, "field 'mTvSynopsis'", TextView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    CoverBitmapProvider target = this.target;
    // Clearing target before the fields means a second unbind call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mViewBg = null;
    target.mTvTitle = null;
    target.mIvBar = null;
    target.mTvName = null;
    target.mTvSynopsis = null;
    target.mIvLogo = null;
  }
}
