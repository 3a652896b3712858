/*
 * Binds and clears the eight view fields of NotiViewHolderFollow. The constructor finds each view
 * by id in source and assigns it to target, and unbind sets those fields and target back to null.
 */
package io.fennotor.presentation.noti;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class NotiViewHolderFollow_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value means the bindings are gone.
   */
  private NotiViewHolderFollow target;

  public NotiViewHolderFollow_ViewBinding(NotiViewHolderFollow target, View source) {
    this.target = target;

    // Typed lookups fail with the quoted field description when the id is absent or the type
    // differs, so the layout must hold all eight ids. layout_content uses the untyped lookup since
    // its field is a View.
    target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mIvProfile'", ImageView.class);
    target.mIvProfileBackground = Utils.findRequiredViewAsType(source, R.id.iv_profile_background, "field 'mIvProfileBackground'", ImageView.class);
    target.mIvProfileWhiteBackground = Utils.findRequiredViewAsType(source, R.id.iv_profile_white_background, "field 'mIvProfileWhiteBackground'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'mTvDatetime'", TextView.class);
    target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
    target.mTvFollowing = Utils.findRequiredViewAsType(source, R.id.tv_following, "field 'mTvFollowing'", TextView.class);
    target.mLayoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
  }

  @Override
  public void unbind() {
    NotiViewHolderFollow target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor assigned, so the holder keeps no view references
    // after unbind.
    target.mIvProfile = null;
    target.mIvProfileBackground = null;
    target.mIvProfileWhiteBackground = null;
    target.mTvContent = null;
    target.mTvDatetime = null;
    target.mTvFollow = null;
    target.mTvFollowing = null;
    target.mLayoutContent = null;
  }
}
