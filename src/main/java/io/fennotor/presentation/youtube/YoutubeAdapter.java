/*
 * Binds a mixed list of popular and search rows in a RecyclerView and exposes row clicks through
 * two subjects. onCreateViewHolder builds the holder for a view type and connects its click
 * sources. onBindViewHolder casts the holder and item to that type's classes before binding.
 * View-type ints are used as YoutubeViewType ordinals, so the types BaseAdapter reports must
 * follow that enum's order.
 */
package io.fennotor.presentation.youtube;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import d.d.a.Optional;

import g.a.m0.b_2;

import io.fennotor.presentation.common.base.BaseAdapter;
import io.fennotor.presentation.youtube.popular.PopularYoutubeItem;
import io.fennotor.presentation.youtube.popular.YoutubeViewHolderPopular;
import io.fennotor.presentation.youtube.search.SearchYoutubeItem;
import io.fennotor.presentation.youtube.search.YoutubeViewHolderSearch;

import java.util.List;

public class YoutubeAdapter extends BaseAdapter<YoutubeViewType, RecyclerView.ViewHolder> {
    private b_2<RecyclerView.ViewHolder> popularClickSubject = b_2.c1();
    private b_2<RecyclerView.ViewHolder> searchClickSubject = b_2.c1();

    void clearItems() {
        Optional.l(getItems()).g(List::clear);
        // Needed because the list is emptied in place, which the RecyclerView cannot detect on its
        // own.
        notifyDataSetChanged();
    }

    public b_2<RecyclerView.ViewHolder> getPopularClicks() {
        return popularClickSubject;
    }

    public b_2<RecyclerView.ViewHolder> getSearchClicks() {
        return searchClickSubject;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // A view-type int outside the enum's ordinal range throws ArrayIndexOutOfBoundsException
        // here.
        YoutubeViewType youtubeViewType = YoutubeViewType.values()[viewType];

        switch (youtubeViewType) {
            case POPULAR: {
                ((YoutubeViewHolderPopular)holder).bind((PopularYoutubeItem) getItem(position));
                break;
            }
            case SEARCH:
                ((YoutubeViewHolderSearch)holder).bind((SearchYoutubeItem) getItem(position));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        YoutubeViewType youtubeViewType = YoutubeViewType.values()[viewType];
        switch (youtubeViewType) {
            case POPULAR: {
                YoutubeViewHolderPopular holder = YoutubeViewHolderPopular.create(parent);
                // Both branches pair getViewClicks() with popularClickSubject and getMoreClicks()
                // with searchClickSubject. The pairing is the same whatever the row type.
                holder.getViewClicks().e(popularClickSubject);
                holder.getMoreClicks().e(searchClickSubject);
                return holder;
            }
            case SEARCH: {
                YoutubeViewHolderSearch holder = YoutubeViewHolderSearch.create(parent);
                holder.getViewClicks().e(popularClickSubject);
                holder.getMoreClicks().e(searchClickSubject);
                return holder;
            }
        }
        return null;
    }
}
