/*
 * Holds one story row. The constructor finds the four views once and wires three click listeners,
 * each pushing this holder into its own stream, and bind fills the views from a card item. Because
 * the holder is sent rather than a story, consumers look the item up by adapter position at tap
 * time, as MyStoryListFragment does.
 */
package io.fennotor.presentation.mystory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.k_2;

import io.fennotor.R;
import io.fennotor.data.ImageSize;
import io.fennotor.data.UrlConfig;

/**
 * One of the author's own stories: cover, title, published or draft, counters, and edit and
 * delete buttons. Taps are reported as this holder through the three click streams.
 */
class MyStoryViewHolderStory extends RecyclerView.ViewHolder {

    private final ImageView cover;
    private final TextView title;
    private final TextView status;
    private final TextView counts;

    /**
     * Kept separate so the row body, the edit button and the delete button can lead to different
     * actions for the same holder.
     */
    private final g.a.m0.b_2<RecyclerView.ViewHolder> storyClicks = g.a.m0.b_2.c1();
    private final g.a.m0.b_2<RecyclerView.ViewHolder> editClicks = g.a.m0.b_2.c1();
    private final g.a.m0.b_2<RecyclerView.ViewHolder> deleteClicks = g.a.m0.b_2.c1();

    MyStoryViewHolderStory(View itemView) {
        super(itemView);
        cover = itemView.findViewById(R.id.vh_my_story_iv_cover);
        title = itemView.findViewById(R.id.vh_my_story_tv_title);
        status = itemView.findViewById(R.id.vh_my_story_tv_status);
        counts = itemView.findViewById(R.id.vh_my_story_tv_counts);
        itemView.setOnClickListener(v -> storyClicks.onNext(this));
        itemView.findViewById(R.id.vh_my_story_tv_edit).setOnClickListener(v -> editClicks.onNext(this));
        itemView.findViewById(R.id.vh_my_story_tv_delete).setOnClickListener(v -> deleteClicks.onNext(this));
    }

    static MyStoryViewHolderStory create(ViewGroup parent) {
        return new MyStoryViewHolderStory(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_my_story, parent, false));
    }

    g.a.p<RecyclerView.ViewHolder> storyClicks() {
        return storyClicks;
    }

    g.a.p<RecyclerView.ViewHolder> editClicks() {
        return editClicks;
    }

    g.a.p<RecyclerView.ViewHolder> deleteClicks() {
        return deleteClicks;
    }

    void bind(k_2 glide, MyStoryCardItem item) {
        // The cover path is resolved to its 186 by 225 resized URL; the status then shows one of
        // two strings chosen by isPublished.
        glide.load(UrlConfig.resolveStaticUrlWithType(item.getCoverPath(), ImageSize.RESIZE_186_225)).into(cover);
        title.setText(item.getTitle());
        status.setText(item.isPublished() ? R.string.my_story_published : R.string.my_story_draft);
        // Counts go in as views, likes and comments, the order the format's placeholders take.
        counts.setText(itemView.getContext().getString(R.string.my_story_story_counts,
                item.getViewCount(), item.getLikeCount(), item.getCommentCount()));
    }
}
