/*
 * Feeds a RecyclerView with three kinds of feed rows. onCreateViewHolder and onBindViewHolder map
 * the view type through the same FeedItemViewType enum. The featured-tag row is built from the
 * shared view model, the featured-photo row gets the shared Glide RequestManager, and the empty
 * row gets neither. Any other enum value throws in both methods.
 */
package io.fennotor.presentation.feed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import io.fennotor.presentation.common.base.BaseAdapter;

public final class FeedAdapter extends BaseAdapter<FeedItemViewType, RecyclerView.ViewHolder> {

    private final FeedViewModel3 feedTagViewModel;
    private final RequestManager requestManager;

    public FeedAdapter(FeedViewModel3 feedTagViewModel,
            RequestManager requestManager) {
        super();

        this.feedTagViewModel = feedTagViewModel;
        this.requestManager = requestManager;

        // Stable ids let the RecyclerView keep track of rows across data changes; this relies on
        // BaseAdapter supplying an id for each item.
        setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type is treated as an index into FeedItemViewType.values(), so the enum's
        // declaration order must match the values the adapter reports. The casts below hold only
        // because onCreateViewHolder built a holder of the same type for that view type.
        FeedItemViewType type = FeedItemViewType.values()[getItemViewType(position)];
        switch (type) {
            case FEATURED:
                ((FeedTagViewHolder) holder).bind(requestManager, (FeaturedItem) getItem(position));
                break;
            case FEATURED_PHOTO:
                ((FeaturedPhotoViewHolder)holder).bind(requestManager, (FeedPhotoItem)getItem(position));
                break;
            case EMPTY:
                ((FeedViewHolderEmpty) holder).bind(
                        (EmptyFeedItem) getItem(position));
                break;
            default:
                // Any enum value other than these three fails right away instead of binding a
                // holder of the wrong type.
                throw new IllegalStateException("DO NOT HAVE HOLDER TYPE");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        FeedItemViewType type = FeedItemViewType.values()[viewType];
        switch (type) {
            case FEATURED:
                holder = FeedTagViewHolder.Companion.create(feedTagViewModel, parent);
                break;
            case FEATURED_PHOTO:
                holder = FeaturedPhotoViewHolder.Companion.create(feedTagViewModel, parent);
                break;
            case EMPTY:
                holder = FeedViewHolderEmpty.newInstance(parent);
                break;
            default:
                throw new IllegalStateException("DO NOT HAVE HOLDER TYPE");
        }

        return holder;
    }
}
