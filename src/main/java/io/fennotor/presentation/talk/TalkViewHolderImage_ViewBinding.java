/*
 * Binds the seven view fields of a still-image talk holder by looking up ids in its root view, the
 * same set as the GIF binding minus the badge, and clears them on unbind.
 */
package io.fennotor.presentation.talk;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class TalkViewHolderImage_ViewBinding implements Unbinder {
  /**
   * The holder being bound; null after unbind.
   */
  private TalkViewHolderImage target;

  public TalkViewHolderImage_ViewBinding(TalkViewHolderImage target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not an instance of the requested
    // class.
    target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mIvProfile'", ImageView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mIvDragHandle = Utils.findRequiredViewAsType(source, R.id.iv_drag_handle, "field 'mIvDragHandle'", ImageView.class);
    target.mIvMediaAction = Utils.findRequiredViewAsType(source, R.id.iv_media_action, "field 'mIvMediaAction'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TalkViewHolderImage target = this.target;
    // A repeated unbind throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder's progress bar and media button are null, which its null
    // checks in loadImage and hideMediaAction tolerate.
    target.mIvProfile = null;
    target.mIvImage = null;
    target.mTvName = null;
    target.mIvDelete = null;
    target.mIvDragHandle = null;
    target.mIvMediaAction = null;
    target.progressBar = null;
  }
}
