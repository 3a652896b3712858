/*
 * Binds iv_profile, tv_name and iv_delete from a row view into the holder's fields, and clears
 * them on unbind. Each lookup is required and typed, so a missing view or the wrong view class
 * fails when the holder is bound.
 */
package io.fennotor.presentation.authorlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class AuthorViewHolderAuthor_ViewBinding implements Unbinder {
  private AuthorViewHolderAuthor target;

  public AuthorViewHolderAuthor_ViewBinding(AuthorViewHolderAuthor target, View source) {
    this.target = target;

    target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mIvProfile'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    AuthorViewHolderAuthor target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvProfile = null;
    target.mTvName = null;
    target.mIvDelete = null;
  }
}
