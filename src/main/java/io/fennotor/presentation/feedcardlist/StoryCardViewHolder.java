/*
 * Draws one card of the horizontal story lists, either a story or the empty card, and is reused
 * across positions. bind runs on every reuse, so it re-sets visibility, text and the tap handler
 * from the current card each time rather than relying on the layout's defaults.
 */
package io.fennotor.presentation.feedcardlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import io.fennotor.R;
import io.fennotor.data.ImageSize;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.presentation.feed.FeedStoryItem;
import io.fennotor.presentation.feed.StoryOpener;

/**
 * One story card: cover, title and author. A tap opens the story. The empty card shows only its
 * text.
 */
public class StoryCardViewHolder extends RecyclerView.ViewHolder {

    private final ImageView cover;
    private final TextView title;
    private final TextView author;

    public StoryCardViewHolder(View itemView) {
        super(itemView);
        cover = itemView.findViewById(R.id.vh_story_card_iv_cover);
        title = itemView.findViewById(R.id.vh_story_card_tv_title);
        author = itemView.findViewById(R.id.vh_story_card_tv_author);
    }

    public static StoryCardViewHolder create(ViewGroup parent) {
        return new StoryCardViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_story_card, parent, false));
    }

    /**
     * A card without a story is treated as the empty card, whatever its card type.
     */
    public void bind(RequestManager requestManager, FeedCardItem<?> item) {
        FeedStory story = item.getStory();
        if (story == null) {
            // Cover and author are hidden, and the tap is cleared, so a holder reused from a story
            // card neither shows that story's cover nor opens it.
            cover.setVisibility(View.GONE);
            author.setVisibility(View.GONE);
            title.setText(R.string.feed_card_empty);
            itemView.setOnClickListener(null);
            return;
        }
        // The cover is made visible again because this holder may last have drawn the empty card,
        // which hid it.
        cover.setVisibility(View.VISIBLE);
        requestManager.load(UrlConfig.resolveStaticUrlWithType(story.getCoverPath(), ImageSize.RESIZE_186_225))
                .into(cover);
        title.setText(story.getTitle());
        author.setText(story.getUserName());
        // Only CREATED_DATETIME_ONLY hides the author; AUTHOR_ONLY and any other mode show the
        // name.
        author.setVisibility(item.getDisplayMode() == FeedStoryItem.AuthorDisplayMode.CREATED_DATETIME_ONLY
                ? View.GONE : View.VISIBLE);
        // The listener captures this bind's story, so a later bind replaces it with the new story.
        itemView.setOnClickListener(v -> StoryOpener.open(v.getContext(), story));
    }
}
