/*
 * List adapter for suggested query strings. Each created holder's click stream is subscribed into
 * one shared subject, which getClicks exposes, so a caller can observe clicks from every row
 * through a single object.
 */
package io.fennotor.presentation.search.suggestquery;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import g.a.m0.b_2;

import io.fennotor.presentation.common.base.BaseListAdapter;

public class SuggestQueryAdapter extends BaseListAdapter<String, SuggestQueryViewHolder> {
  private b_2<RecyclerView.ViewHolder> subject;
  private String keyword;

  public SuggestQueryAdapter() {
    subject = b_2.c1();
    b_2.c1();
  }

  public b_2<RecyclerView.ViewHolder> getClicks() {
    return subject;
  }

  @Override
  public void onBindViewHolder(@NonNull SuggestQueryViewHolder holder, int position) {
    // Each row highlights keyword inside its own suggestion text.
    holder.bind(getItem(position), keyword);
  }

  @NonNull
  @Override
  public SuggestQueryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    SuggestQueryViewHolder viewHolder = SuggestQueryViewHolder.create(parent);
    viewHolder.getClicks()
        .subscribe(subject);
    return viewHolder;
  }
}
