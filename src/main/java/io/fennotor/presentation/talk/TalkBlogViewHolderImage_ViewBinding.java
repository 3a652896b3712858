/*
 * ButterKnife binder for the still-image holder: it assigns nine required views from source into
 * its fields and clears them in unbind. Each lookup throws if the id is missing, and the typed
 * ones also throw if the view's class does not match, so layout problems show up when the holder
 * is constructed.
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

public class TalkBlogViewHolderImage_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private TalkBlogViewHolderImage target;

  public TalkBlogViewHolderImage_ViewBinding(TalkBlogViewHolderImage target, View source) {
    this.target = target;

    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", RoundedFrameLayout.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mIvEditImage = Utils.findRequiredViewAsType(source, R.id.iv_edit_image, "field 'mIvEditImage'", ImageView.class);
    target.mLayoutEditContent = Utils.findRequiredViewAsType(source, R.id.layout_edit_content, "field 'mLayoutEditContent'", ViewGroup.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mIvDragHandle = Utils.findRequiredViewAsType(source, R.id.iv_drag_handle, "field 'mIvDragHandle'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The divider fields are declared as View, so the untyped lookup is enough.
    target.mDividerBottom = Utils.findRequiredView(source, R.id.divider_bottom, "field 'mDividerBottom'");
    target.mDividerTop = Utils.findRequiredView(source, R.id.divider_top, "field 'mDividerTop'");
  }

  @Override
  public void unbind() {
    TalkBlogViewHolderImage target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets the nine fields set in the constructor, so the holder no longer holds its views.
    target.mLayoutContent = null;
    target.mIvImage = null;
    target.mIvEditImage = null;
    target.mLayoutEditContent = null;
    target.mIvDelete = null;
    target.mIvDragHandle = null;
    target.progressBar = null;
    target.mDividerBottom = null;
    target.mDividerTop = null;
  }
}
