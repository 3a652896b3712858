/*
 * Row showing a section title. create inflates the header layout into a new holder, and bind
 * copies the item's title into mTvTitle. The adapter calls bind for HEADER rows on every rebind,
 * so the text follows the current item.
 */
package io.fennotor.presentation.search.recentquery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.fennotor.R;

public class RecentQueryViewHolderHeader extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    public RecentQueryViewHolderHeader(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public static RecentQueryViewHolderHeader create(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_recent_query_header, parent, false);

        return new RecentQueryViewHolderHeader(itemView);
    }

    /**
     * A null title sets null text, which the TextView shows as empty.
     */
    public void bind(RecentQueryHeaderItem item) {
        mTvTitle.setText(item.getTitle());
    }
}
