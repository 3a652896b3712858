/*
 * ButterKnife binder that fills the text view and the two icons of TalkBlogViewHolderSituation
 * from source, throwing if any id is missing or has the wrong class. The holder's constructor
 * binds nothing itself, so its fields stay null until this binder is built for it.
 */
package io.fennotor.presentation.talk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class TalkBlogViewHolderSituation_ViewBinding implements Unbinder {
  private TalkBlogViewHolderSituation target;

  public TalkBlogViewHolderSituation_ViewBinding(TalkBlogViewHolderSituation target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mIvDragHandle = Utils.findRequiredViewAsType(source, R.id.iv_drag_handle, "field 'mIvDragHandle'", ImageView.class);
  }

  @Override
  public void unbind() {
    TalkBlogViewHolderSituation target = this.target;
    // unbind works only once: the cleared target makes a repeat call throw, and the three fields
    // are then nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mIvDelete = null;
    target.mIvDragHandle = null;
  }
}
