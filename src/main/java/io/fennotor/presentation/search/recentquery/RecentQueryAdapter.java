/*
 * Turns a mixed list of header, recent-query and empty rows into views, choosing a holder class
 * from each row's view type. Each recent-query holder is wired at creation to forward its row taps
 * and delete taps into itemClicks and deleteClicks, which the owning screen reads through the two
 * getters. The value passed along is the holder itself, so the receiver finds the row from its
 * adapter position when the tap arrives.
 */
package io.fennotor.presentation.search.recentquery;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import g.a.m0.b_2;

import io.fennotor.presentation.common.base.BaseAdapter;

public class RecentQueryAdapter extends BaseAdapter<RecentQueryViewType, RecyclerView.ViewHolder> {

    /**
     * Created once per adapter and shared by every recent-query holder it creates, so one listener
     * here sees taps from all rows.
     */
    private b_2<RecyclerView.ViewHolder> itemClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> deleteClicks = b_2.c1();

    public b_2<RecyclerView.ViewHolder> getItemClicks() {
        return itemClicks;
    }

    public b_2<RecyclerView.ViewHolder> getDeleteClicks() {
        return deleteClicks;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The int view type is used as an index into values(), so reordering the enum constants
        // changes which branch a type number reaches.
        RecentQueryViewType viewType = RecentQueryViewType.values()[getItemViewType(position)];

        switch (viewType) {

            // EMPTY has no case here, so an empty row shows its layout with nothing bound.
            case HEADER:
                ((RecentQueryViewHolderHeader) holder).bind((RecentQueryHeaderItem) getItem(position));
                break;
            case RECENT_QUERY:
                ((RecentQueryViewHolder) holder).bind((RecentQueryItem) getItem(position));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecentQueryViewType type = RecentQueryViewType.values()[viewType];

        switch (type) {

            case HEADER:
                return RecentQueryViewHolderHeader.create(parent);
            case RECENT_QUERY:
                // Click forwarding is set up only here, at creation. Recycled holders keep it, and
                // bind changes only the text.
                RecentQueryViewHolder vh = RecentQueryViewHolder.create(parent);

                vh.getClicks().e(itemClicks);
                vh.getDeleteClicks().e(deleteClicks);

                return vh;
            case EMPTY:
                return RecentQueryViewHolderEmpty.create(parent);
        }

        // Every constant returns above, but the compiler still needs a return after a switch over
        // an enum.
        return null;
    }
}
