/*
 * Looks up the dialog's delete and cancel TextViews in the given root view and assigns them to the
 * fragment; unbind clears them again.
 */
package io.fennotor.presentation.remove;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class StoryRemoveDialogFragment_ViewBinding implements Unbinder {
  private StoryRemoveDialogFragment target;

  public StoryRemoveDialogFragment_ViewBinding(StoryRemoveDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent or the view is not a TextView, so the layout
    // must contain both buttons.
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'mBtnDelete'", TextView.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    StoryRemoveDialogFragment target = this.target;
    // unbind works only once; a second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnDelete = null;
    target.mBtnCancel = null;
  }
}
