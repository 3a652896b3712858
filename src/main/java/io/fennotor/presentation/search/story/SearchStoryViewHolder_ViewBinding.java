/*
 * Fills the four view fields of SearchStoryViewHolder from the row layout and clears them again on
 * unbind.
 */
package io.fennotor.presentation.search.story;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class SearchStoryViewHolder_ViewBinding implements Unbinder {
  private SearchStoryViewHolder target;

  public SearchStoryViewHolder_ViewBinding(SearchStoryViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if an id is absent or the view has another type,
    // findRequiredViewAsType fails and names the field in its message.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'mTvAuthorName'", TextView.class);
    target.mTvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_created, "field 'mTvCreatedAt'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchStoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of clearing the fields twice.
    this.target = null;

    target.mIvCover = null;
    target.mTvTitle = null;
    target.mTvAuthorName = null;
    target.mTvCreatedAt = null;
  }
}
