/*
 * Binds and clears the view fields of NotiViewHolderComment. The constructor looks up each of the
 * ten views by id in source and stores it on target, and unbind sets those same fields and target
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

public class NotiViewHolderComment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind. A null value marks the bindings as cleared.
   */
  private NotiViewHolderComment target;

  public NotiViewHolderComment_ViewBinding(NotiViewHolderComment target, View source) {
    this.target = target;

    // Each typed lookup fails with the quoted field description when the id is missing from source
    // or the view has another type. Because the lookups run in order, a failure leaves the earlier
    // fields already set.
    target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mIvProfile'", ImageView.class);
    target.mIvProfileBackground = Utils.findRequiredViewAsType(source, R.id.iv_profile_background, "field 'mIvProfileBackground'", ImageView.class);
    target.mIvProfileWhiteBackground = Utils.findRequiredViewAsType(source, R.id.iv_profile_white_background, "field 'mIvProfileWhiteBackground'", ImageView.class);
    // layout_content uses the untyped lookup because its field is a plain View.
    target.mLayoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'mTvDot'", TextView.class);
    target.mTvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'mTvDatetime'", TextView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mLayoutCover = Utils.findRequiredViewAsType(source, R.id.layout_cover, "field 'mLayoutCover'", RoundedFrameLayout.class);
  }

  @Override
  public void unbind() {
    NotiViewHolderComment target = this.target;
    // unbind may run only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, so the holder keeps no view references after
    // unbind.
    target.mIvProfile = null;
    target.mIvProfileBackground = null;
    target.mIvProfileWhiteBackground = null;
    target.mLayoutContent = null;
    target.mTvContent = null;
    target.mTvTitle = null;
    target.mTvDot = null;
    target.mTvDatetime = null;
    target.mIvCover = null;
    target.mLayoutCover = null;
  }
}
