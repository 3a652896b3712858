/*
 * Looks up the row's avatar, name and badge views by resource ID into ReferrerViewHolder's fields,
 * throwing IllegalStateException if one is missing or of the wrong class; unbind sets the three
 * fields to null.
 */
package io.fennotor.presentation.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class ReferrerViewHolder_ViewBinding implements Unbinder {
  private ReferrerViewHolder b;

  public ReferrerViewHolder_ViewBinding(ReferrerViewHolder target, View source) {
    this.b = target;

    target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mIvProfile'", ImageView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mIvAuthorBadge = Utils.findRequiredViewAsType(source, R.id.iv_author_badge, "field 'mIvAuthorBadge'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReferrerViewHolder target = this.b;
    // Single use: b is cleared on the first unbind, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.b = null;

    target.mIvProfile = null;
    target.mTvUsername = null;
    target.mIvAuthorBadge = null;
  }
}
