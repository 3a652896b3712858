/*
 * Links the recent-query holder's text field and delete-icon field to tv_query and iv_delete under
 * its root view, and clears both on unbind.
 */
package io.fennotor.presentation.search.recentquery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class RecentQueryViewHolder_ViewBinding implements Unbinder {
  private RecentQueryViewHolder target;

  public RecentQueryViewHolder_ViewBinding(RecentQueryViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if its view is missing or of another type,
    // so both ids must exist in the row layout.
    target.mTvQuery = Utils.findRequiredViewAsType(source, R.id.tv_query, "field 'mTvQuery'", TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecentQueryViewHolder target = this.target;
    // The stored target is cleared first, so a repeated unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQuery = null;
    target.mIvDelete = null;
  }
}
