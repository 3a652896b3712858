/*
 * Connects TalkActionPopupWindow's six view fields to its inflated popup_talk layout and clears
 * them again on unbind. Those fields are the four actions, the tail image and the content
 * container.
 */
package io.fennotor.presentation.talk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class TalkActionPopupWindow_ViewBinding implements Unbinder {
  private TalkActionPopupWindow target;

  public TalkActionPopupWindow_ViewBinding(TalkActionPopupWindow target, View source) {
    this.target = target;

    // Views that create set to GONE are still found here, since visibility does not remove them
    // from the layout.
    target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    target.mTvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'mTvRemove'", TextView.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    target.mIvTail = Utils.findRequiredViewAsType(source, R.id.iv_tail, "field 'mIvTail'", ImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    TalkActionPopupWindow target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCopy = null;
    target.mTvAdd = null;
    target.mTvRemove = null;
    target.mTvEdit = null;
    target.mIvTail = null;
    target.mContent = null;
  }
}
