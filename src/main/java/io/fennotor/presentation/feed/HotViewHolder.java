/*
 * Shows a hot row: a title over a horizontal card list. The list, its layout manager and its
 * FeedCardAdapter are set up once per holder, so a recycled holder keeps the same adapter and bind
 * only changes the title's visibility and the cards.
 */
package io.fennotor.presentation.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import io.fennotor.R;
import io.fennotor.presentation.feedcardlist.FeedCardAdapter;

/**
 * The hot row of a feed: a title over a horizontal list of story cards.
 */
public class HotViewHolder extends RecyclerView.ViewHolder {

    private final TextView title;
    private final FeedCardAdapter adapter;

    public HotViewHolder(View itemView, RequestManager requestManager) {
        super(itemView);
        title = itemView.findViewById(R.id.vh_feed_hot_title);
        RecyclerView list = itemView.findViewById(R.id.vh_feed_hot_recycler_view);
        // Horizontal and not reversed, so the first card sits at the start edge.
        list.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        // Each holder has its own adapter, but all of them share the RequestManager passed in.
        adapter = new FeedCardAdapter(requestManager);
        list.setAdapter(adapter);
    }

    public static HotViewHolder create(ViewGroup parent, RequestManager requestManager) {
        return new HotViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_feed_hot, parent, false), requestManager);
    }

    public void bind(HotItem item) {
        // GONE takes the title out of the layout entirely, so the card list moves up into its
        // place.
        title.setVisibility(item.isShowTitle() ? View.VISIBLE : View.GONE);
        adapter.setCards(item.getItems());
    }
}
