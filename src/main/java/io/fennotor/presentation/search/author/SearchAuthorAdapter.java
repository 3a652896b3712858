/*
 * Turns ordinal view types into one of three view holders and binds each to its item. One Glide
 * RequestManager is shared for all image loads. Author-row clicks are exposed through two
 * adapter-level fields set once at construction, so a caller reads them once instead of tracking
 * each holder.
 */
package io.fennotor.presentation.search.author;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import g.a.m0.b_2;

import io.fennotor.presentation.common.base.BaseAdapter;

public class SearchAuthorAdapter extends BaseAdapter<SearchAuthorViewType, RecyclerView.ViewHolder> {

    private RequestManager requestManager;
    private b_2<RecyclerView.ViewHolder> authorClickSubject = b_2.c1();
    private b_2<RecyclerView.ViewHolder> profileClickSubject = b_2.c1();

    public SearchAuthorAdapter(RequestManager requestManager) {
        this.requestManager = requestManager;
        // RecyclerView only accepts this before the adapter gets observers, so it is set in the
        // constructor; stable ids keep holders matched to items across updates.
        setHasStableIds(true);
    }

    public b_2<RecyclerView.ViewHolder> getAuthorClicks() {
        return authorClickSubject;
    }

    public b_2<RecyclerView.ViewHolder> getProfileClicks() {
        return profileClickSubject;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Decoding assumes the view type int is an ordinal of SearchAuthorViewType. Reordering the
        // enum constants changes which holder each number maps to, and an out-of-range number
        // throws ArrayIndexOutOfBoundsException.
        SearchAuthorViewType author = SearchAuthorViewType.values()[viewType];
        switch (author) {
            case EMPTY:
                viewHolder = SearchAuthorViewHolderEmpty.create(parent);
                break;
            case AUTHOR:
                SearchAuthorViewHolder holder = SearchAuthorViewHolder.create(parent);
                // Only AUTHOR holders have click sources. They are passed to the adapter's fields
                // here, once per created holder rather than per bind, so recycling a holder does
                // not repeat it.
                holder.getItemClicks().e(authorClickSubject);
                holder.getProfileClicks().e(profileClickSubject);
                viewHolder = holder;
                break;
            case RECENT:
                viewHolder = SearchAuthorViewHolderRecent.create(parent);
                break;
        }
        // A constant added to the enum without a case here leaves this null.
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchAuthorViewType viewType = SearchAuthorViewType.values()[getItemViewType(position)];

        // The casts rely on onCreateViewHolder having built the matching holder for the same view
        // type. They also need EMPTY rows to hold EmptySearchItem, and AUTHOR and RECENT rows to
        // hold AuthorItem.
        switch (viewType) {
            case EMPTY:
                ((SearchAuthorViewHolderEmpty) holder).bind((EmptySearchItem) getItem(position));
                break;
            case AUTHOR:
                ((SearchAuthorViewHolder) holder).bind(requestManager, (AuthorItem) getItem(position));
                break;
            case RECENT:
                ((SearchAuthorViewHolderRecent) holder).bind(requestManager, (AuthorItem) getItem(position));
                break;
        }
    }
}
