/*
 * Links mTvTitle of an empty-state holder to its tv_title view and clears it on unbind. A second
 * unbind throws IllegalStateException.
 */
package io.fennotor.presentation.search.recentquery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class RecentQueryViewHolderEmpty_ViewBinding implements Unbinder {
  private RecentQueryViewHolderEmpty target;

  public RecentQueryViewHolderEmpty_ViewBinding(RecentQueryViewHolderEmpty target, View source) {
    this.target = target;

    // Throws with a message naming mTvTitle if tv_title is absent or is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RecentQueryViewHolderEmpty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
