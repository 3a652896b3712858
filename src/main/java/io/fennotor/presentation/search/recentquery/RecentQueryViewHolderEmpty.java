/*
 * Row shown for the EMPTY view type. It inflates its layout and binds mTvTitle, but has no bind
 * method, so it shows whatever the layout itself contains.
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

public class RecentQueryViewHolderEmpty extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    public RecentQueryViewHolderEmpty(View itemView) {
        super(itemView);
        // Fills mTvTitle from the inflated view and throws if tv_title is missing from the layout.
        ButterKnife.bind(this, itemView);
    }

    public static RecentQueryViewHolderEmpty create(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_recent_query_empty, parent, false);

        return new RecentQueryViewHolderEmpty(itemView);
    }
}
