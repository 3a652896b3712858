/*
 * ButterKnife view binding for TalkBlogViewHolderYoutube. The constructor looks up each annotated
 * view in the row by id and writes it straight into the holder's fields. unbind clears those
 * fields and this binding's reference, and it may run only once.
 */
package io.fennotor.presentation.talk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class TalkBlogViewHolderYoutube_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder's fields. Null after unbinding, which marks the binding as
   * cleared.
   */
  private TalkBlogViewHolderYoutube target;

  /**
   * Each lookup is required: a missing id throws, naming the quoted field. The AsType form also
   * casts, so a view of another class fails here.
   */
  public TalkBlogViewHolderYoutube_ViewBinding(TalkBlogViewHolderYoutube target, View source) {
    this.target = target;

    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mIvDragHandle = Utils.findRequiredViewAsType(source, R.id.iv_drag_handle, "field 'mIvDragHandle'", ImageView.class);
    target.mIvPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", ViewGroup.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mTvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'mTvVideoTitle'", TextView.class);
    target.mViewTextContainer = Utils.findRequiredView(source, R.id.text_container, "field 'mViewTextContainer'");
    target.mTvYoutube = Utils.findRequiredViewAsType(source, R.id.tv_youtube, "field 'mTvYoutube'", TextView.class);
    target.mDividerBottom = Utils.findRequiredView(source, R.id.divider_bottom, "field 'mDividerBottom'");
    target.mDividerTop = Utils.findRequiredView(source, R.id.divider_top, "field 'mDividerTop'");
  }

  @Override
  public void unbind() {
    TalkBlogViewHolderYoutube target = this.target;
    // A second call throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, a Glide listener that fires later sees a null progressBar, which is why
    // loadPoster checks it.
    target.mIvDelete = null;
    target.mIvDragHandle = null;
    target.mIvPoster = null;
    target.mLayoutContent = null;
    target.progressBar = null;
    target.mTvVideoTitle = null;
    target.mViewTextContainer = null;
    target.mTvYoutube = null;
    target.mDividerBottom = null;
    target.mDividerTop = null;
  }
}
