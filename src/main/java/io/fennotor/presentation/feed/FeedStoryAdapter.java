/*
 * Turns list items into rows: each item's view type chooses the holder class, and binding casts
 * the item to whatever that holder expects. Every story-like item shares FeedViewHolder; featured
 * and photo items are wrapped in a new FeedStoryItem on each bind. The RequestManager and the
 * more-click listener are kept for the adapter's lifetime and handed to every story row it binds.
 */
package io.fennotor.presentation.feed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import io.fennotor.presentation.common.base.BaseAdapter;
import io.fennotor.presentation.common.base.ListItem;

/**
 * The rows of a FeedFragment: story rows (FeedStoryItem, FeaturedItem, FeedPhotoItem), the hot
 * row and the empty row.
 */
public class FeedStoryAdapter extends BaseAdapter<FeedItemViewType, RecyclerView.ViewHolder> {

    private final RequestManager requestManager;
    private final FeedViewHolder.OnMoreClickListener moreClickListener;

    public FeedStoryAdapter(RequestManager requestManager, FeedViewHolder.OnMoreClickListener moreClickListener) {
        this.requestManager = requestManager;
        this.moreClickListener = moreClickListener;
        // With stable ids on, RecyclerView keys rows by item id; featured and photo items derive
        // theirs from the view type ordinal and story id, so the same story under two view types
        // gets two ids.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is used as an index into FeedItemViewType.values(), so it must be that enum's
        // ordinal; every type except HOT and EMPTY, FEATURED and FEATURED_PHOTO included, gets the
        // story row.
        switch (FeedItemViewType.values()[viewType]) {
            case HOT:
                return HotViewHolder.create(parent, requestManager);
            case EMPTY:
                return FeedViewHolderEmpty.newInstance(parent);
            default:
                return FeedViewHolder.create(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListItem<FeedItemViewType> item = getItem(position);
        // Hot and empty rows are chosen by holder class; story rows are then told apart by item
        // class. Every story row is bound with the more button shown. Featured and photo items get
        // a fresh wrapper with AUTHOR_ONLY and the flags true, false, false, so a read mark the
        // row sets on tap lands on that wrapper, not on the list item.
        if (holder instanceof HotViewHolder) {
            ((HotViewHolder) holder).bind((HotItem) item);
        } else if (holder instanceof FeedViewHolderEmpty) {
            ((FeedViewHolderEmpty) holder).bind((EmptyFeedItem) item);
        } else if (item instanceof FeedStoryItem) {
            ((FeedViewHolder) holder).bind(requestManager, (FeedStoryItem) item, true, moreClickListener);
        } else if (item instanceof FeaturedItem) {
            ((FeedViewHolder) holder).bind(requestManager, new FeedStoryItem(((FeaturedItem) item).getFeedStory(),
                    FeedStoryItem.AuthorDisplayMode.AUTHOR_ONLY, true, false, false), true, moreClickListener);
        } else if (item instanceof FeedPhotoItem) {
            ((FeedViewHolder) holder).bind(requestManager, new FeedStoryItem(((FeedPhotoItem) item).getFeedStory(),
                    FeedStoryItem.AuthorDisplayMode.AUTHOR_ONLY, true, false, false), true, moreClickListener);
        }
    }
}
