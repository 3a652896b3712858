/*
 * Binds the holder's flexbox field to the view with its id, and clears that field again on unbind.
 */
package io.fennotor.presentation.search.home.recommendtag;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import io.fennotor.R;

public class SearchHomeRecommendTagViewHolder_ViewBinding implements Unbinder {
  private SearchHomeRecommendTagViewHolder target;

  public SearchHomeRecommendTagViewHolder_ViewBinding(SearchHomeRecommendTagViewHolder target,
      View source) {
    this.target = target;

    // Throws if no view with this id exists or if the view is not a FlexboxLayout.
    target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.layout_chip_group_item_layout_tag_flow, "field 'mFlexboxLayout'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    SearchHomeRecommendTagViewHolder target = this.target;
    // A second unbind throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlexboxLayout = null;
  }
}
