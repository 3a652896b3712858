/*
 * Binds the video fragment's poster image, content layout, player view and click delegate view
 * from the inflated layout. unbind nulls all four and may run only once.
 */
package io.fennotor.presentation.viewer.media;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import io.fennotor.R;

public class ViewerVideoFragment_ViewBinding implements Unbinder {
  private ViewerVideoFragment target;

  public ViewerVideoFragment_ViewBinding(ViewerVideoFragment target, View source) {
    this.target = target;

    target.posterIv = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'posterIv'", ImageView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", ViewGroup.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.vv_video, "field 'playerView'", PlayerView.class);
    // Uses plain findRequiredView because the field is an untyped View; it still throws if the id
    // is absent.
    target.clickDelegateView = Utils.findRequiredView(source, R.id.vv_video_click_delegate, "field 'clickDelegateView'");
  }

  @Override
  public void unbind() {
    ViewerVideoFragment target = this.target;
    // A repeated unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.posterIv = null;
    target.layoutContent = null;
    target.playerView = null;
    target.clickDelegateView = null;
  }
}
