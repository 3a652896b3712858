/*
 * Binds SuggestQueryFragment's mRvQuery to the rv_query RecyclerView and fails if the view is
 * absent or of another type. unbind nulls the field, and a second call throws
 * IllegalStateException.
 */
package io.fennotor.presentation.search.suggestquery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class SuggestQueryFragment_ViewBinding implements Unbinder {
  private SuggestQueryFragment target;

  public SuggestQueryFragment_ViewBinding(SuggestQueryFragment target, View source) {
    this.target = target;

    target.mRvQuery = Utils.findRequiredViewAsType(source, R.id.rv_query, "field 'mRvQuery'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SuggestQueryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a repeated unbind reach the check above.
    this.target = null;

    target.mRvQuery = null;
  }
}
