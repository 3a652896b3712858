/*
 * Binds SuggestQueryViewHolder's mTvQuery to the tv_query view, failing if it is absent or of
 * another type. unbind nulls the field, and a second unbind throws IllegalStateException.
 */
package io.fennotor.presentation.search.suggestquery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class SuggestQueryViewHolder_ViewBinding implements Unbinder {
  private SuggestQueryViewHolder target;

  public SuggestQueryViewHolder_ViewBinding(SuggestQueryViewHolder target, View source) {
    this.target = target;

    target.mTvQuery = Utils.findRequiredViewAsType(source, R.id.tv_query, "field 'mTvQuery'", TextView.class);
  }

  @Override
  public void unbind() {
    SuggestQueryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind reach the check above.
    this.target = null;

    target.mTvQuery = null;
  }
}
