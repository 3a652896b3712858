/*
 * Holder for the EMPTY row: it shows the search_no_result text with the searched keyword inserted
 * in single quotes, then passes it to SpanUtils.highlightWithColor with the accent color.
 */
package io.fennotor.presentation.search.tag;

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

public class SearchTagViewHolderEmpty extends RecyclerView.ViewHolder {

    public SearchTagViewHolderEmpty(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public static SearchTagViewHolderEmpty create(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_search_empty, parent, false);
        return new SearchTagViewHolderEmpty(inflate);
    }

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    public void bind(SearchEmptyItem item) {
        // Quoting comes before formatting, so the substring handed to SpanUtils is the same string
        // inserted into the text, e.g. keyword cat gives 'cat'.
        String keyword = "'" + item.getKeyword() + "'";
        // %@ becomes %s so String.format can insert the quoted keyword.
        String text = String.format(itemView.getContext().getString(R.string.search_no_result).replaceAll("%@", "%s"), keyword);
        mTvTitle.setText(SpanUtils.highlightWithColor(text, keyword, ContextCompat.getColor(itemView.getContext(), R.color.colorAccent)));
    }
}
