/*
 * Feeds a RecyclerView with a list of string items, each drawn by an image holder through the
 * shared image loader, plus an optional add tile at the end when showAddButton is set. Item count,
 * view type and holder creation all follow one layout: items first, then the add tile last.
 */
package io.fennotor.presentation.talk.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseListAdapter;

import org.apache.commons.lang3.StringUtils;

public class TalkMediaAdapter extends BaseListAdapter<String, RecyclerView.ViewHolder> {

    private RequestManager imageLoader;
    private boolean clickable;
    private boolean showAddButton;

    /**
     * Stable ids make RecyclerView rely on getItemId to match rows across updates.
     */
    TalkMediaAdapter(RequestManager imageLoader, boolean clickable, boolean showAddButton){
        this.imageLoader = imageLoader;
        this.clickable = clickable;
        this.showAddButton = showAddButton;
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        // The add tile takes one extra slot after the items, so 3 items give a count of 4.
        if (showAddButton) return super.getItemCount() + 1;
        return super.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        if (getItem(position) == null) return -1;

        if (getItem(position) == null || StringUtils.isEmpty(getItem(position))) return -1;
        // Equal strings hash alike, so duplicate items share one id.
        return getItem(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks the add tile in the last slot, and onCreateViewHolder builds an
        // AddViewHolder for it; every other slot gets type 1.
        if (showAddButton && position == getItemCount() - 1) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The add tile has nothing to bind, so only image holders get data.
        if (holder instanceof TalkMediaImageViewHolder) {
            ((TalkMediaImageViewHolder) holder).bindImage(imageLoader, getItem(position), clickable);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return AddViewHolder.create(parent);
        }
        return TalkMediaImageViewHolder.create(parent);
    }

    public static class AddViewHolder extends RecyclerView.ViewHolder {

        AddViewHolder(View itemView) {
            super(itemView);
        }

        public static AddViewHolder create(ViewGroup parent) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.viewholder_talk_media_image_add, parent, false);
            return new AddViewHolder(v);
        }
    }
}
