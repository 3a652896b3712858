/*
 * Binds the title bar to ReadStoryFragment.mTitleBar and fails if R.id.titleBar is missing or is
 * not a TitleBar; unbind nulls the field and throws if it is called twice.
 */
package io.fennotor.presentation.readstory;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;
import io.fennotor.presentation.common.widget.TitleBar;

public class ReadStoryFragment_ViewBinding implements Unbinder {
  private ReadStoryFragment target;

  public ReadStoryFragment_ViewBinding(ReadStoryFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    ReadStoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
  }
}
