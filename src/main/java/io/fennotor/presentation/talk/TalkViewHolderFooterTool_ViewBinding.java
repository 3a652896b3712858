/*
 * Assigns the like and comment TextViews and the library ImageView of a TalkViewHolderFooterTool
 * from its layout, throwing when an id is missing or a view has another type. unbind sets all
 * three fields to null and rejects a second call with IllegalStateException, since target is
 * already null by then.
 */
package io.fennotor.presentation.talk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class TalkViewHolderFooterTool_ViewBinding implements Unbinder {
  private TalkViewHolderFooterTool target;

  public TalkViewHolderFooterTool_ViewBinding(TalkViewHolderFooterTool target, View source) {
    this.target = target;

    target.likeTv = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'likeTv'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'commentTv'", TextView.class);
    target.libraryIv = Utils.findRequiredViewAsType(source, R.id.iv_library, "field 'libraryIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    TalkViewHolderFooterTool target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.likeTv = null;
    target.commentTv = null;
    target.libraryIv = null;
  }
}
