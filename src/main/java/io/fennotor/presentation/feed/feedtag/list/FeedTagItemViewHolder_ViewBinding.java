/*
 * Connects FeedTagItemViewHolder's ivCover and tvTag fields to views found in the source view, and
 * unbind sets them back to null. A second unbind throws IllegalStateException because the first
 * one clears target.
 */
package io.fennotor.presentation.feed.feedtag.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class FeedTagItemViewHolder_ViewBinding implements Unbinder {
  private FeedTagItemViewHolder target;

  public FeedTagItemViewHolder_ViewBinding(FeedTagItemViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the error ButterKnife raises if the view is missing or of
    // another type.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedTagItemViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivCover = null;
    target.tvTag = null;
  }
}
