/*
 * Fills the eight bound view fields of a GIF talk holder by looking up ids in its root view, and
 * clears them on unbind, which may run only once.
 */
package io.fennotor.presentation.talk;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class TalkViewHolderImageGif_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the binding as
   * cleared.
   */
  private TalkViewHolderImageGif target;

  public TalkViewHolderImageGif_ViewBinding(TalkViewHolderImageGif target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name
    // in the message.
    target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mIvProfile'", ImageView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mIvDragHandle = Utils.findRequiredViewAsType(source, R.id.iv_drag_handle, "field 'mIvDragHandle'", ImageView.class);
    target.mIvMediaAction = Utils.findRequiredViewAsType(source, R.id.iv_media_action, "field 'mIvMediaAction'", ImageView.class);
    target.mIvGifBadge = Utils.findRequiredViewAsType(source, R.id.iv_gif_badge, "field 'mIvGifBadge'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TalkViewHolderImageGif target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the throw above catches any repeated call.
    this.target = null;

    // Nulling the fields lets the views be released while the holder lives on; the holder's null
    // checks in loadImage and hideMediaAction depend on this.
    target.mIvProfile = null;
    target.mIvImage = null;
    target.mTvName = null;
    target.mIvDelete = null;
    target.mIvDragHandle = null;
    target.mIvMediaAction = null;
    target.mIvGifBadge = null;
    target.progressBar = null;
  }
}
