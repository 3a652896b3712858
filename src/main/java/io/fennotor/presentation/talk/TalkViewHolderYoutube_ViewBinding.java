/*
 * Fills and clears the view fields of a TalkViewHolderYoutube. The constructor looks up each field
 * by id in source, and unbind sets them all back to null, once. findRequiredViewAsType throws
 * IllegalStateException naming the field when a view is missing or has the wrong type, so the
 * layout passed to TalkViewHolderYoutube.create must contain every id. The holder's fields must
 * stay non-private for this class to assign them.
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

public class TalkViewHolderYoutube_ViewBinding implements Unbinder {
  private TalkViewHolderYoutube target;

  public TalkViewHolderYoutube_ViewBinding(TalkViewHolderYoutube target, View source) {
    this.target = target;

    target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mIvProfile'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mIvDragHandle = Utils.findRequiredViewAsType(source, R.id.iv_drag_handle, "field 'mIvDragHandle'", ImageView.class);
    target.mIvPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", ViewGroup.class);
    target.mIvMediaAction = Utils.findRequiredViewAsType(source, R.id.iv_media_action, "field 'mIvMediaAction'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mTvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'mTvVideoTitle'", TextView.class);
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    // The text container is typed as a plain View, so only its presence is checked, not its type.
    target.mViewTextContainer = Utils.findRequiredView(source, R.id.text_container, "field 'mViewTextContainer'");
    target.mTvYoutube = Utils.findRequiredViewAsType(source, R.id.tv_youtube, "field 'mTvYoutube'", TextView.class);
  }

  @Override
  public void unbind() {
    TalkViewHolderYoutube target = this.target;
    // A second unbind throws; target is cleared before the fields, so any later call fails the
    // same way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the null checks in loadPoster's listener and in hideMediaAction are what keep
    // late callbacks from dereferencing cleared views.
    target.mIvProfile = null;
    target.mTvName = null;
    target.mIvDelete = null;
    target.mIvDragHandle = null;
    target.mIvPoster = null;
    target.mLayoutContent = null;
    target.mIvMediaAction = null;
    target.progressBar = null;
    target.mTvVideoTitle = null;
    target.mIvPlay = null;
    target.mViewTextContainer = null;
    target.mTvYoutube = null;
  }
}
