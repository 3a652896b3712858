/*
 * Links SearchStoryViewHolderEmpty's title field to the tv_title view in the row, failing if that
 * view is missing. unbind clears the field once, and a second unbind throws IllegalStateException.
 */
package io.fennotor.presentation.search.story;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class SearchStoryViewHolderEmpty_ViewBinding implements Unbinder {
  private SearchStoryViewHolderEmpty target;

  public SearchStoryViewHolderEmpty_ViewBinding(SearchStoryViewHolderEmpty target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchStoryViewHolderEmpty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind reach the check above.
    this.target = null;

    target.mTvTitle = null;
  }
}
