/*
 * Assigns the tag holder's title and icon views from the inflated row, and clears them again on
 * unbind.
 */
package io.fennotor.presentation.search.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class SearchHomeTagViewHolder_ViewBinding implements Unbinder {
  private SearchHomeTagViewHolder target;

  public SearchHomeTagViewHolder_ViewBinding(SearchHomeTagViewHolder target, View source) {
    this.target = target;

    // Fails with the quoted field name if the layout lacks the id or holds another view type
    // there.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvHash = Utils.findRequiredViewAsType(source, R.id.iv_hash, "field 'mIvHash'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchHomeTagViewHolder target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvHash = null;
  }
}
