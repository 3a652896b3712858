/*
 * Fills the five view fields of a TalkViewHolderText by id from a source view, and nulls them
 * again on unbind; ButterKnife.bind in the holder's constructor makes use of it.
 */
package io.fennotor.presentation.talk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class TalkViewHolderText_ViewBinding implements Unbinder {
  private TalkViewHolderText target;

  public TalkViewHolderText_ViewBinding(TalkViewHolderText target, View source) {
    this.target = target;

    // Every lookup is required. findRequiredViewAsType fails when the id is missing or the view
    // has another type, naming the field in the message, so any layoutId given to create must hold
    // all five ids.
    target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mIvProfile'",
        ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'",
        TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'",
        TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'",
        ImageView.class);
    target.mIvDragHandle = Utils.findRequiredViewAsType(source, R.id.iv_drag_handle, "field 'mIvDragHandle'",
        ImageView.class);
  }

  @Override
  public void unbind() {
    TalkViewHolderText target = this.target;
    // target is cleared before the fields are nulled, which makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder's view fields are null, so bind and bindMode must not run
    // on it again.
    target.mIvProfile = null;
    target.mTvContent = null;
    target.mTvName = null;
    target.mIvDelete = null;
    target.mIvDragHandle = null;
  }
}
