/*
 * ButterKnife binder for the GIF holder: the constructor finds each required view in source by id
 * and stores it in the holder's field, and unbind clears those fields once. Utils.findRequiredView
 * throws an IllegalStateException naming the field description when an id is absent, and the typed
 * lookup also throws when the view has a different class, so a mismatched layout fails at binding
 * time rather than on first use.
 */
package io.fennotor.presentation.talk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarkworks.roundedframelayout.RoundedFrameLayout;

import io.fennotor.R;

public class TalkBlogViewHolderImageGif_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private TalkBlogViewHolderImageGif target;

  public TalkBlogViewHolderImageGif_ViewBinding(TalkBlogViewHolderImageGif target, View source) {
    this.target = target;

    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", RoundedFrameLayout.class);
    target.mLayoutEditContent = Utils.findRequiredViewAsType(source, R.id.layout_edit_content, "field 'mLayoutEditContent'", ViewGroup.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mIvEditImage = Utils.findRequiredViewAsType(source, R.id.iv_edit_image, "field 'mIvEditImage'", ImageView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mIvDragHandle = Utils.findRequiredViewAsType(source, R.id.iv_drag_handle, "field 'mIvDragHandle'", ImageView.class);
    target.mIvGifBadge = Utils.findRequiredViewAsType(source, R.id.iv_gif_badge, "field 'mIvGifBadge'", ImageView.class);
    target.mIvGifBadgeEdit = Utils.findRequiredViewAsType(source, R.id.iv_gif_badge_edit, "field 'mIvGifBadgeEdit'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The divider fields are plain View, so the untyped lookup is used and no class check is
    // needed.
    target.mDividerBottom = Utils.findRequiredView(source, R.id.divider_bottom, "field 'mDividerBottom'");
    target.mDividerTop = Utils.findRequiredView(source, R.id.divider_top, "field 'mDividerTop'");
  }

  @Override
  public void unbind() {
    TalkBlogViewHolderImageGif target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields set in the constructor are nulled, dropping the holder's references to its
    // views.
    target.mLayoutContent = null;
    target.mLayoutEditContent = null;
    target.mIvImage = null;
    target.mIvEditImage = null;
    target.mIvDelete = null;
    target.mIvDragHandle = null;
    target.mIvGifBadge = null;
    target.mIvGifBadgeEdit = null;
    target.progressBar = null;
    target.mDividerBottom = null;
    target.mDividerTop = null;
  }
}
