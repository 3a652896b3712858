/*
 * Connects the fragment's mRvQuery field to the rv_query view found under a given root view, and
 * clears that field again on unbind.
 */
package io.fennotor.presentation.search.recentquery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class RecentQueryFragment_ViewBinding implements Unbinder {
  private RecentQueryFragment target;

  public RecentQueryFragment_ViewBinding(RecentQueryFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if rv_query is missing or is not a RecyclerView.
    target.mRvQuery = Utils.findRequiredViewAsType(source, R.id.rv_query, "field 'mRvQuery'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecentQueryFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvQuery = null;
  }
}
