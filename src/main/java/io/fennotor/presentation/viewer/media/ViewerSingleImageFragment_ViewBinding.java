/*
 * Binds ViewerSingleImageFragment's title bar and PhotoView from the inflated layout and clears
 * them again in unbind, which may be called once per binding.
 */
package io.fennotor.presentation.viewer.media;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;

import io.fennotor.R;
import io.fennotor.presentation.common.widget.TitleBar;

public class ViewerSingleImageFragment_ViewBinding implements Unbinder {
  private ViewerSingleImageFragment target;

  public ViewerSingleImageFragment_ViewBinding(ViewerSingleImageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.fr_single_image_view_title_bar, "field 'titleBar'", TitleBar.class);
    target.viewer = Utils.findRequiredViewAsType(source, R.id.fr_single_image_view, "field 'viewer'", PhotoView.class);
  }

  @Override
  public void unbind() {
    ViewerSingleImageFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.viewer = null;
  }
}
