/*
 * Binds rv_authors and tv_cancel from the inflated view into the fragment's fields, and clears
 * them on unbind. Each lookup is required and typed, so a missing view or the wrong view class
 * fails at bind time, naming the field in its message.
 */
package io.fennotor.presentation.authorlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class AuthorListDialogFragment_ViewBinding implements Unbinder {
  private AuthorListDialogFragment target;

  public AuthorListDialogFragment_ViewBinding(AuthorListDialogFragment target, View source) {
    this.target = target;

    target.mRvAuthors = Utils.findRequiredViewAsType(source, R.id.rv_authors, "field 'mRvAuthors'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthorListDialogFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAuthors = null;
    target.tvCancel = null;
  }
}
