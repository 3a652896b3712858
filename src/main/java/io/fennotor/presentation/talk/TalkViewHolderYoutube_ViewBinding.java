package io.fennotor.presentation.talk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.c.c_2;

import io.fennotor.R;

public class TalkViewHolderYoutube_ViewBinding implements Unbinder {
  private TalkViewHolderYoutube target;

  public TalkViewHolderYoutube_ViewBinding(TalkViewHolderYoutube target, View source) {
    this.target = target;

    target.mIvProfile = c_2.c(source, R.id.iv_profile, "field 'mIvProfile'", ImageView.class);
    target.mTvName = c_2.c(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvDelete = c_2.c(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mIvDragHandle = c_2.c(source, R.id.iv_drag_handle, "field 'mIvDragHandle'", ImageView.class);
    target.mIvPoster = c_2.c(source, R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
    target.mLayoutContent = c_2.c(source, R.id.layout_content, "field 'mLayoutContent'", ViewGroup.class);
    target.mIvMediaAction = c_2.c(source, R.id.iv_media_action, "field 'mIvMediaAction'", ImageView.class);
    target.progressBar = c_2.c(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mTvVideoTitle = c_2.c(source, R.id.tv_video_title, "field 'mTvVideoTitle'", TextView.class);
    target.mIvPlay = c_2.c(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    // text_container is kept as a plain View, so no class is passed for it.
    target.mViewTextContainer = c_2.b(source, R.id.text_container, "field 'mViewTextContainer'");
    target.mTvYoutube = c_2.c(source, R.id.tv_youtube, "field 'mTvYoutube'", TextView.class);
  }

  /**
   * Can run only once: a second call throws. Afterwards every field is null, which is why
   * callbacks such as loadPoster's and hideMediaAction null-check their views.
   */
  @Override
  public void unbind() {
    TalkViewHolderYoutube target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
