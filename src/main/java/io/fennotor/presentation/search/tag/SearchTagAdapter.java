/*
 * Adapter for the tag search list that turns each row's view type into one of three holders and
 * binds the matching item to it. onCreateViewHolder and onBindViewHolder both read the int view
 * type as an index into SearchTagViewType.values(), so it must be that enum's ordinal; a value
 * outside 0 to 2 throws ArrayIndexOutOfBoundsException. The Glide RequestManager is shared with
 * the TAG and RECENT holders for their cover images.
 */
package io.fennotor.presentation.search.tag;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import io.fennotor.presentation.common.base.BaseAdapter;

public class SearchTagAdapter extends BaseAdapter<SearchTagViewType, RecyclerView.ViewHolder> {

    private RequestManager requestManager;

    public SearchTagAdapter(RequestManager requestManager) {
        this.requestManager = requestManager;

        setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchTagViewType viewType = SearchTagViewType.values()[getItemViewType(position)];
        // Each holder and item cast must match the view type; a mismatch throws
        // ClassCastException.
        switch (viewType) {
            case TAG:
                ((SearchTagViewHolder) holder).bind(requestManager, (SearchTagItem) getItem(position));
                break;
            case EMPTY:
                ((SearchTagViewHolderEmpty) holder).bind((SearchEmptyItem) getItem(position));
                break;
            case RECENT:
                ((SearchTagViewHolderRecent) holder).bind(requestManager, (SearchTagItem) getItem(position));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchTagViewType searchTagViewType = SearchTagViewType.values()[viewType];

        switch (searchTagViewType) {
            case TAG:
                return SearchTagViewHolder.create(parent);
            case EMPTY:
                return SearchTagViewHolderEmpty.create(parent);
            case RECENT:
                return SearchTagViewHolderRecent.create(parent);
        }

        // Java requires a return after a switch over an enum even when every constant returns
        // above.
        return null;
    }

}
