/*
 * Binds and clears the eight view fields of NotiViewHolderFeatured. The constructor finds each
 * view by id in source and stores it on target, and unbind sets the same eight fields and target
 * back to null.
 */
package io.fennotor.presentation.noti;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarkworks.roundedframelayout.RoundedFrameLayout;

import io.fennotor.R;

public class NotiViewHolderFeatured_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the bindings as cleared.
   */
  private NotiViewHolderFeatured target;

  public NotiViewHolderFeatured_ViewBinding(NotiViewHolderFeatured target, View source) {
    this.target = target;

    // Each typed lookup fails with the quoted field description when the id is absent or the
    // view's type differs. layout_content uses the untyped lookup because its field is a plain
    // View.
    target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mIvProfile'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'mTvDot'", TextView.class);
    target.mTvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'mTvDatetime'", TextView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mLayoutCover = Utils.findRequiredViewAsType(source, R.id.layout_cover, "field 'mLayoutCover'", RoundedFrameLayout.class);
    target.mLayoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
  }

  @Override
  public void unbind() {
    NotiViewHolderFeatured target = this.target;
    // Only one unbind is allowed; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor assigned.
    target.mIvProfile = null;
    target.mTvContent = null;
    target.mTvTitle = null;
    target.mTvDot = null;
    target.mTvDatetime = null;
    target.mIvCover = null;
    target.mLayoutCover = null;
    target.mLayoutContent = null;
  }
}
