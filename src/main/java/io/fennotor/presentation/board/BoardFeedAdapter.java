/*
 * Turns a list of feed items into RecyclerView rows for a board, choosing between list rows, card
 * rows and an empty placeholder. onCreateViewHolder and onBindViewHolder both turn the view type
 * int back into a FeedItemViewType by ordinal and switch on it, so the holder class created for a
 * type is the same class the bind branch casts to. The Glide request manager and the two click
 * callbacks given to the constructor are stored once and handed to each bound holder.
 */
package io.fennotor.presentation.board;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.presentation.board2.BoardCardItem;
import io.fennotor.presentation.board2.BoardCardViewHolder;
import io.fennotor.presentation.board2.BoardListItem;
import io.fennotor.presentation.board2.BoardListViewHolder;
import io.fennotor.presentation.common.base.BaseAdapter;
import io.fennotor.presentation.feed.EmptyFeedItem;
import io.fennotor.presentation.feed.FeedItemViewType;
import io.fennotor.presentation.feed.FeedViewHolderEmpty;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BoardFeedAdapter extends BaseAdapter<FeedItemViewType, RecyclerView.ViewHolder> {
    private final RequestManager glideRequestManager;
    /**
     * Called with the row's story when a row is tapped; both list and card rows receive it.
     */
    private final Function1<FeedStory, kotlin.Unit> itemClick;
    /**
     * Called with the row's story for the row's more action; only list rows are given this
     * callback.
     */
    private final Function1<FeedStory, Unit> itemMoreClick;

    public BoardFeedAdapter(RequestManager requestManager, Function1<? super FeedStory, Unit> itemClick, Function1<? super FeedStory, Unit> itemMoreClick) {
        super();
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        Intrinsics.checkNotNullParameter(itemMoreClick, "itemMoreClick");
        this.glideRequestManager = requestManager;
        // The cast from a function over a supertype of FeedStory to a function over FeedStory
        // holds, because anything that accepts a supertype also accepts a FeedStory.
        this.itemClick = (Function1<FeedStory, kotlin.Unit>) itemClick;
        this.itemMoreClick = (Function1<FeedStory, Unit>) itemMoreClick;

        // Stable ids let RecyclerView match rows across item updates; this relies on getItemId in
        // BaseAdapter reporting a consistent id per item.
        setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItemViewType must return a FeedItemViewType ordinal; a value outside the enum throws
        // ArrayIndexOutOfBoundsException on the next line.
        int index = getItemViewType(position);
        FeedItemViewType itemViewType = FeedItemViewType.values()[index];
        switch (itemViewType) {
            case BOARD_LIST:
                ((BoardListViewHolder)holder).bind(glideRequestManager, ((BoardListItem)getItem(position)), itemClick, itemMoreClick);
                return;
            case BOARD_CARD:
                ((BoardCardViewHolder) holder).bind(glideRequestManager, (BoardCardItem) getItem(position), itemClick);
                return;
            case EMPTY:
                ((FeedViewHolderEmpty)holder).bind(((EmptyFeedItem)getItem(position)));
                return;
            default:
                // Any other FeedItemViewType value has no holder in this adapter and fails here.
                throw new IllegalStateException("DO NOT HAVE HOLDER TYPE");
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Same ordinal mapping as in onBindViewHolder, so both methods agree on which holder
        // belongs to which type.
        FeedItemViewType itemType = FeedItemViewType.values()[viewType];
        RecyclerView.ViewHolder holder;
        switch (itemType) {
            case BOARD_LIST:
                holder = BoardListViewHolder.FACTORY.create(parent);
                break;
            case BOARD_CARD:
                holder = BoardCardViewHolder.FACTORY.create(parent);
                break;
            case EMPTY:
                holder = FeedViewHolderEmpty.newInstance(parent);
                // Fails immediately if newInstance returns null, instead of handing RecyclerView a
                // null holder.
                Intrinsics.checkNotNullExpressionValue(holder, "FeedViewHolderEmpty.newInstance(parent)");
                break;
            default:
                throw new IllegalStateException("DO NOT HAVE HOLDER TYPE");
        }
        return holder;
    }
}
