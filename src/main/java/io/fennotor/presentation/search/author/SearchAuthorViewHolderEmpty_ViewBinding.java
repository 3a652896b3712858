/*
 * Looks up the title view in the inflated row and assigns it to the holder, failing at once if the
 * id is absent or has the wrong type. unbind clears the view reference.
 */
package io.fennotor.presentation.search.author;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class SearchAuthorViewHolderEmpty_ViewBinding implements Unbinder {
  private SearchAuthorViewHolderEmpty target;

  public SearchAuthorViewHolderEmpty_ViewBinding(SearchAuthorViewHolderEmpty target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchAuthorViewHolderEmpty target = this.target;
    // A second unbind throws, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
