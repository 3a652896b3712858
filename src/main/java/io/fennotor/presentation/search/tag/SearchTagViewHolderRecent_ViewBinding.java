/*
 * Binds and releases SearchTagViewHolderRecent's cover ImageView and title TextView by id; the
 * constructor requires both views to exist with those types.
 */
package io.fennotor.presentation.search.tag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class SearchTagViewHolderRecent_ViewBinding implements Unbinder {
  private SearchTagViewHolderRecent target;

  public SearchTagViewHolderRecent_ViewBinding(SearchTagViewHolderRecent target, View source) {
    this.target = target;

    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchTagViewHolderRecent target = this.target;
    // Clearing target before nulling the fields makes any second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mTvTitle = null;
  }
}
