/*
 * One suggested query row. The constructor binds the text view and builds a click stream whose
 * items are this holder, and bind draws the query with the keyword highlighted.
 */
package io.fennotor.presentation.search.suggestquery;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observable;

import io.fennotor.R;
import io.fennotor.util.SpanUtils;

public class SuggestQueryViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.tv_query)
  TextView mTvQuery;
  Observable<? extends RecyclerView.ViewHolder> clicks;

  public SuggestQueryViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    // The lambda ignores what itemView emits and yields this holder, so subscribers can read its
    // adapter position. The stream is built once per holder and stays the same across rebinds.
    clicks = d.h.a.d.c_2.b(itemView)
        .n0(o -> this)
        .z0();
  }

  public static SuggestQueryViewHolder create(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.viewholder_suggest_query, parent, false);
    SuggestQueryViewHolder holder = new SuggestQueryViewHolder(view);

    return holder;
  }

  public void bind(String query, String keyword) {
    // The highlight color is fixed to black.
    int color = Color.parseColor("#000000");
    SpannableStringBuilder s = SpanUtils.highlightWithColor(query, keyword, color);
    mTvQuery.setText(s);
  }

  public Observable<? extends RecyclerView.ViewHolder> getClicks() {
    return clicks;
  }
}
