/*
 * Finds ActorViewHolderActor's profile image, name text and ME flag in a root view, throwing on a
 * missing id or a wrong view type. unbind sets those fields back to null.
 */
package io.fennotor.presentation.talk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class ActorViewHolderActor_ViewBinding implements Unbinder {
  private ActorViewHolderActor target;

  public ActorViewHolderActor_ViewBinding(ActorViewHolderActor target, View source) {
    this.target = target;

    target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mIvProfile'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvFlagMe = Utils.findRequiredViewAsType(source, R.id.iv_flag_me, "field 'mIvFlagMe'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActorViewHolderActor target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind hits the null check and throws.
    this.target = null;

    target.mIvProfile = null;
    target.mTvName = null;
    target.mIvFlagMe = null;
  }
}
