/*
 * Fills the three view fields of a TalkViewHolderSituation by id from a source view, and nulls
 * them again on unbind; ButterKnife.bind in the holder's constructor makes use of it.
 */
package io.fennotor.presentation.talk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class TalkViewHolderSituation_ViewBinding implements Unbinder {
  private TalkViewHolderSituation target;

  public TalkViewHolderSituation_ViewBinding(TalkViewHolderSituation target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name goes into that failure message.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'",
        TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'",
        ImageView.class);
    target.mIvDragHandle = Utils.findRequiredViewAsType(source, R.id.iv_drag_handle, "field 'mIvDragHandle'",
        ImageView.class);
  }

  @Override
  public void unbind() {
    TalkViewHolderSituation target = this.target;
    // target is cleared before the fields, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mIvDelete = null;
    target.mIvDragHandle = null;
  }
}
