/*
 * Shows the no-results message for a query, with the quoted query highlighted in the accent
 * colour. bind builds the text from a string resource and passes it, with the quoted query, to
 * SpanUtils for colouring.
 */
package io.fennotor.presentation.search.author;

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

public class SearchAuthorViewHolderEmpty extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    public static SearchAuthorViewHolderEmpty create(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_search_empty, parent, false);
        return new SearchAuthorViewHolderEmpty(itemView);
    }

    public SearchAuthorViewHolderEmpty(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(EmptySearchItem item) {
        // The quotes are part of the highlighted text, so a query of cat becomes 'cat'.
        String query = "'" + item.getQuery() + "'";
        // Any %@ becomes %s so String.format can insert the quoted query; a resource without a
        // placeholder leaves the query out of the title.
        String title = String.format(itemView.getContext().getString(R.string.search_no_result).replaceAll("%@", "%s"), query);
        mTvTitle.setText(SpanUtils.highlightWithColor(title, query, ContextCompat.getColor(itemView.getContext(), R.color.colorAccent)));
    }
}
