/*
 * Looks up the content ConstraintLayout for a TalkViewHolderFooterEmpty and throws if the id is
 * missing or the view has another type. unbind sets the field back to null, and a second unbind
 * throws IllegalStateException because target is already null.
 */
package io.fennotor.presentation.talk;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class TalkViewHolderFooterEmpty_ViewBinding implements Unbinder {
  private TalkViewHolderFooterEmpty target;

  public TalkViewHolderFooterEmpty_ViewBinding(TalkViewHolderFooterEmpty target, View source) {
    this.target = target;

    target.mLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'mLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TalkViewHolderFooterEmpty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
  }
}
