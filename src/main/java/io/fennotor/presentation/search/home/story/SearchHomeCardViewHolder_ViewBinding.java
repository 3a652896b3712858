/*
 * Assigns the story card holder's cover, title, user name, dot and date views from the inflated
 * card, and clears all five again on unbind.
 */
package io.fennotor.presentation.search.home.story;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class SearchHomeCardViewHolder_ViewBinding implements Unbinder {
  private SearchHomeCardViewHolder target;

  public SearchHomeCardViewHolder_ViewBinding(SearchHomeCardViewHolder target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when the card layout lacks that id or holds
    // another view type there.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUserName'", TextView.class);
    target.mTvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'mTvDot'", TextView.class);
    target.mTvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'mTvDateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is kept in a local before target is nulled, so a second unbind throws while this
    // one can still clear the fields.
    SearchHomeCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mTvTitle = null;
    target.mTvUserName = null;
    target.mTvDot = null;
    target.mTvDateTime = null;
  }
}
