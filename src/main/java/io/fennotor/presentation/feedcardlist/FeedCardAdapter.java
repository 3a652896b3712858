/*
 * Shows story cards in a RecyclerView, one StoryCardViewHolder per card whatever its view type,
 * with each holder drawing its card's cover through the RequestManager passed in. Cards arrive as
 * one list through setCards, and each bind hands the card at that position to its holder.
 */
package io.fennotor.presentation.feedcardlist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;

import io.fennotor.presentation.common.base.BaseAdapter;
import io.fennotor.presentation.common.base.ListItem;

import java.util.List;

/**
 * A horizontal list of story cards (the hot row of a feed, the recently read stories).
 */
public class FeedCardAdapter extends BaseAdapter<Object, StoryCardViewHolder> {

    private final RequestManager requestManager;

    /**
     * Stable ids need each card to give a distinct id; FeedCardItem hashes its card type's ordinal
     * with the story id.
     */
    public FeedCardAdapter(RequestManager requestManager) {
        this.requestManager = requestManager;
        setHasStableIds(true);
    }

    /**
     * The raw cast lets lists of cards typed by any view type go into this Object-typed adapter.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setCards(List<? extends ListItem<?>> cards) {
        setItems((List) cards);
    }

    @NonNull
    @Override
    public StoryCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return StoryCardViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull StoryCardViewHolder holder, int position) {
        ListItem<Object> item = getItem(position);
        // Items that are not FeedCardItem are left unbound, so their holder keeps what it showed
        // last.
        if (item instanceof FeedCardItem) {
            holder.bind(requestManager, (FeedCardItem<?>) item);
        }
    }
}
