/*
 * Shows the no-results message for an EmptyItem, with the searched query quoted and colored in the
 * accent color.
 */
package io.fennotor.presentation.search.story;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.fennotor.R;
import io.fennotor.util.SpanUtils;

public class SearchStoryViewHolderEmpty extends RecyclerView.ViewHolder {
  @BindView(R.id.tv_title)
  TextView mTvTitle;

  public SearchStoryViewHolderEmpty(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public static SearchStoryViewHolderEmpty create(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.viewholder_search_empty, parent, false);
    SearchStoryViewHolderEmpty holder = new SearchStoryViewHolderEmpty(view);
    return holder;
  }

  public void bind(EmptyItem item) {
    // Quotes the query, e.g. cat becomes 'cat'; this exact quoted text is the part that gets
    // highlighted below.
    String query = "'" + item.getQuery() + "'";
    // The resource uses "%@" placeholders, which String.format would reject, so they are rewritten
    // to "%s" before the quoted query is filled in.
    String title =
        String.format(itemView.getContext().getString(R.string.search_no_result).replaceAll("%@", "%s"),
            query);
    // highlightWithColor receives both the full message and the quoted query so that it can color
    // the query inside the message.
    mTvTitle.setText(SpanUtils.highlightWithColor(title, query, ContextCompat.getColor(itemView.getContext(),
        R.color.colorAccent)));
  }
}
