/*
 * Looks up the six comment-row views by resource ID into CommentViewHolder's fields, throwing
 * IllegalStateException if one is missing or of the wrong class; unbind sets the same six fields
 * to null.
 */
package io.fennotor.presentation.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class CommentViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind, which makes a second unbind throw.
   */
  private CommentViewHolder b;

  public CommentViewHolder_ViewBinding(CommentViewHolder target, View source) {
    this.b = target;

    target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mIvProfile'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'mTvDatetime'", TextView.class);
    target.mIvAuthorBadge = Utils.findRequiredViewAsType(source, R.id.iv_author_badge, "field 'mIvAuthorBadge'", ImageView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentViewHolder target = this.b;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.b = null;

    // Only the view fields are released; the holder's stream fields and captured colors are left
    // as they are.
    target.mIvProfile = null;
    target.mTvContent = null;
    target.mTvName = null;
    target.mTvDatetime = null;
    target.mIvAuthorBadge = null;
    target.mTvDelete = null;
  }
}
