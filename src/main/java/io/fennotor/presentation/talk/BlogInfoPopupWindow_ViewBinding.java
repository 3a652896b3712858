/*
 * Finds BlogInfoPopupWindow's six views by id: five typed as TextView and the divider as a plain
 * View. unbind sets all six back to null. The constructor throws if any view is missing, and
 * unbind can succeed only once.
 */
package io.fennotor.presentation.talk;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class BlogInfoPopupWindow_ViewBinding implements Unbinder {
  private BlogInfoPopupWindow target;

  public BlogInfoPopupWindow_ViewBinding(BlogInfoPopupWindow target, View source) {
    this.target = target;

    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    target.mTvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'mTvTextCount'", TextView.class);
    // The divider is only needed as a View, so it is looked up without a type check.
    target.mDividerBetweenTextMedia = Utils.findRequiredView(source, R.id.divider_between_text_media, "field 'mDividerBetweenTextMedia'");
    target.mTvMedia = Utils.findRequiredViewAsType(source, R.id.tv_media, "field 'mTvMedia'", TextView.class);
    target.mTvMediaCount = Utils.findRequiredViewAsType(source, R.id.tv_media_count, "field 'mTvMediaCount'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    BlogInfoPopupWindow target = this.target;
    // A second call throws IllegalStateException because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvText = null;
    target.mTvTextCount = null;
    target.mDividerBetweenTextMedia = null;
    target.mTvMedia = null;
    target.mTvMediaCount = null;
    target.mTvDesc = null;
  }
}
