/*
 * Row view for one recent query, exposing two tap streams: one for the whole row and one for the
 * delete icon. Both are built once in the constructor and pass along the holder rather than the
 * item, so the receiver looks up the current row through the adapter. bind only updates the text
 * and leaves the streams alone.
 */
package io.fennotor.presentation.search.recentquery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import d.h.a.d.c_2;

import g.a.p;

import io.fennotor.R;

public class RecentQueryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_query)
    TextView mTvQuery;

    @BindView(R.id.iv_delete)
    ImageView mIvDelete;

    p<? extends RecyclerView.ViewHolder> clicks;
    p<? extends RecyclerView.ViewHolder> deleteClicks;

    public RecentQueryViewHolder(View itemView) {
        super(itemView);

        // Must run before the streams are built, because the delete stream reads mIvDelete, which
        // stays null until bound.
        ButterKnife.bind(this, itemView);

        // The lambda drops the click value and passes on this holder instead.
        clicks = c_2.b(itemView).n0(c -> this).z0();
        deleteClicks = c_2.b(mIvDelete).n0(c -> this).z0();
    }

    public static RecentQueryViewHolder create(ViewGroup parent) {
        // Inflated with attachToRoot false because the RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_recent_query, parent, false);

        return new RecentQueryViewHolder(itemView);
    }

    public void bind(RecentQueryItem item) {
        mTvQuery.setText(item.getQuery());
    }

    public p<? extends RecyclerView.ViewHolder> getClicks() {
        return clicks;
    }

    public p<? extends RecyclerView.ViewHolder> getDeleteClicks() {
        return deleteClicks;
    }
}
