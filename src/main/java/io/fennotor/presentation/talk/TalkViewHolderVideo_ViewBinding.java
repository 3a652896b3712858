/*
 * Fills the ten view fields of a TalkViewHolderVideo by id from a source view, and nulls every one
 * of them on unbind; ButterKnife.bind in the holder's constructor makes use of it. Since unbind
 * nulls progressBar and mIvMediaAction, the holder checks those two for null in the player
 * callbacks and in reset.
 */
package io.fennotor.presentation.talk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import io.fennotor.R;

public class TalkViewHolderVideo_ViewBinding implements Unbinder {
  private TalkViewHolderVideo target;

  public TalkViewHolderVideo_ViewBinding(TalkViewHolderVideo target, View source) {
    this.target = target;

    // Each typed lookup is required and fails if the id is missing or the view has another type,
    // with the quoted field name in the message. Every layoutId given to create must therefore
    // contain all ten ids.
    target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mIvProfile'",
        ImageView.class);
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.vv_video, "field 'mPlayerView'",
        PlayerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'",
        TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'",
        ImageView.class);
    target.mIvDragHandle = Utils.findRequiredViewAsType(source, R.id.iv_drag_handle, "field 'mIvDragHandle'",
        ImageView.class);
    target.mIvPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mIvPoster'",
        ImageView.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'",
        ViewGroup.class);
    // The click delegate is only needed as a plain View, so it is looked up without a type
    // argument.
    target.mViewVideoClickDelegate = Utils.findRequiredView(source, R.id.vv_video_click_delegate,
        "field 'mViewVideoClickDelegate'");
    target.mIvMediaAction = Utils.findRequiredViewAsType(source, R.id.iv_media_action, "field 'mIvMediaAction'",
        ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'",
        ProgressBar.class);
  }

  @Override
  public void unbind() {
    TalkViewHolderVideo target = this.target;
    // target is cleared before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // bindViewer and bindWriter use most of these fields without null checks, so neither may run
    // on the holder after this.
    target.mIvProfile = null;
    target.mPlayerView = null;
    target.mTvName = null;
    target.mIvDelete = null;
    target.mIvDragHandle = null;
    target.mIvPoster = null;
    target.mLayoutContent = null;
    target.mViewVideoClickDelegate = null;
    target.mIvMediaAction = null;
    target.progressBar = null;
  }
}
