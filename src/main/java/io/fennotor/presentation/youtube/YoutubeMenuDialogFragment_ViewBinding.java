/*
 * Binds the attach and cancel views by id and nulls both in unbind. A missing view throws
 * IllegalStateException, and so does a second unbind.
 */
package io.fennotor.presentation.youtube;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class YoutubeMenuDialogFragment_ViewBinding implements Unbinder {
  private YoutubeMenuDialogFragment target;

  public YoutubeMenuDialogFragment_ViewBinding(YoutubeMenuDialogFragment target, View source) {
    this.target = target;

    target.tvAttach = Utils.findRequiredViewAsType(source, R.id.tv_attach, "field 'tvAttach'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    YoutubeMenuDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttach = null;
    target.tvCancel = null;
  }
}
