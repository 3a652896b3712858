package io.fennotor.presentation.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.fennotor.R;

/**
 * The row of an empty feed: its text, and the minimum height the item asks for (-1 leaves the
 * layout's own height).
 */
public class FeedViewHolderEmpty extends RecyclerView.ViewHolder {

    private final TextView textView;

    public FeedViewHolderEmpty(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.vh_feed_empty_text);
    }

    public static FeedViewHolderEmpty newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_feed_empty, parent, false);
        return new FeedViewHolderEmpty(view);
    }

    public void bind(EmptyFeedItem item) {
        textView.setText(item.getText());
        textView.setMinHeight(item.getMinHeight() > 0 ? item.getMinHeight() : 0);
    }
}
