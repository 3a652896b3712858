/*
 * Connects the circle holder's two view fields to views found by id, and clears them again on
 * unbind.
 */
package io.fennotor.presentation.feed.feedtag.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import io.fennotor.R;

public class FeedTagItemCircleViewHolder_ViewBinding implements Unbinder {
  private FeedTagItemCircleViewHolder target;

  public FeedTagItemCircleViewHolder_ViewBinding(FeedTagItemCircleViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type, so the
    // layout must contain both views.
    target.ivCover = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTag = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedTagItemCircleViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTag = null;
  }
}
