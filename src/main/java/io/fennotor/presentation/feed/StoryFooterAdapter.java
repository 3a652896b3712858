/*
 * Adapter for a row of story cards. It keeps its own copy of the FeedStoryItem list, filled by the
 * constructor or replaced by setItems. Each bound card shows a title and a 180x180 cover loaded
 * through the shared RequestManager. A tap on a card is sent through the centerClicks subject as
 * an ItemClick carrying the FEATURED ordinal and the card's current adapter position; subscribers
 * take the clicks from the three getters.
 */
package io.fennotor.presentation.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import io.fennotor.R;
import io.fennotor.data.ImageSize;
import io.fennotor.data.UrlConfig;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of story cards under a story in the viewers ("more by this author", "suggested"). A tap
 * on a card is a centre click (the story); head and tail clicks stand for a card's author and menu,
 * which these cards don't show.
 */
public class StoryFooterAdapter extends RecyclerView.Adapter<StoryFooterAdapter.CardHolder> {

    /** A tap on a card: view is the card's item type (a FeedItemViewType ordinal), position its adapter position. */
    public static final class ItemClick {
        /**
         * The same value for every card from this adapter: FeedItemViewType.FEATURED.ordinal().
         */
        private final int view;
        private final int position;

        /**
         * Package-private, so only code in this package creates click events.
         */
        ItemClick(int view, int position) {
            this.view = view;
            this.position = position;
        }

        public int getView() {
            return view;
        }

        public int getPosition() {
            return position;
        }
    }

    /**
     * Shared with the caller; every bound card issues its image load through it.
     */
    private final RequestManager requestManager;
    /**
     * The adapter's own list. The constructor and setItems copy the caller's elements into it, so
     * later changes to the caller's list are not seen until setItems is called again.
     */
    private final List<FeedStoryItem> items = new ArrayList<>();
    /**
     * PublishSubject does not replay, so a subscriber gets only the taps made after it subscribes.
     */
    private final PublishSubject<ItemClick> headClicks = PublishSubject.create();
    private final PublishSubject<ItemClick> centerClicks = PublishSubject.create();
    private final PublishSubject<ItemClick> tailClicks = PublishSubject.create();

    public StoryFooterAdapter(RequestManager requestManager, @Nullable List<FeedStoryItem> items) {
        this.requestManager = requestManager;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /**
     * Null is treated as an empty list: the old cards are cleared and none are added.
     */
    public void setItems(@Nullable List<FeedStoryItem> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        // Redraws every row, because no diff is computed.
        notifyDataSetChanged();
    }

    public FeedStoryItem getItem(int position) {
        // Returns null instead of throwing for an out-of-range position; for example, with 3
        // cards, getItem(3) and getItem(-1) both return null.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public PublishSubject<ItemClick> getHeadClicks() {
        return headClicks;
    }

    public PublishSubject<ItemClick> getCenterClicks() {
        return centerClicks;
    }

    public PublishSubject<ItemClick> getTailClicks() {
        return tailClicks;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_story_footer_card, parent, false);
        return new CardHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        FeedStoryItem item = items.get(position);
        holder.title.setText(item.getTitle());
        // The cover path is resolved to a 180x180 URL and center-cropped, so covers of any shape
        // fill the square view.
        requestManager.load(UrlConfig.resolveStaticUrlWithType(item.getCoverPath(), ImageSize.RESIZE_180_180))
                .apply(RequestOptions.centerCropTransform())
                .into(holder.cover);
        // Set on every bind, replacing the listener from the holder's previous card.
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time, not at bind time, so a card that has moved since it was bound
            // reports where it is now.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                // Taps during a pending layout or on a card that is being removed have no position
                // and are dropped.
                return;
            }
            centerClicks.onNext(new ItemClick(FeedItemViewType.FEATURED.ordinal(), pos));
        });
    }

    /**
     * Looks up the cover and title views once, when the holder is created, so binds do not search
     * the view tree.
     */
    static final class CardHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView title;

        CardHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
