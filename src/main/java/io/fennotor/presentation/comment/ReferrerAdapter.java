/*
 * Lists UserInfo2 entries using one shared Glide manager, and feeds each new holder's getClicks
 * stream into a single adapter-wide field, so one subscription to getClickSubject covers every
 * row.
 */
package io.fennotor.presentation.comment;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import g.a.m0.a_2;

import io.fennotor.presentation.common.base.BaseListAdapter;

public class ReferrerAdapter extends BaseListAdapter<UserInfo2, ReferrerViewHolder> {

    private RequestManager glideManager;
    private a_2<RecyclerView.ViewHolder> clickSubject = a_2.c1();

    public ReferrerAdapter(RequestManager glideManager) {
        setHasStableIds(true);
        this.glideManager = glideManager;
    }

    public a_2<RecyclerView.ViewHolder> getClickSubject() {
        return clickSubject;
    }

    @Override
    public void onBindViewHolder(ReferrerViewHolder holder, int position) {
        holder.bind(glideManager, getItem(position));
    }

    @Override
    public ReferrerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ReferrerViewHolder viewHolder = ReferrerViewHolder.create(viewGroup);
        viewHolder.getClicks().e(clickSubject);
        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        // Stable IDs come from the authorId hash, so entries with equal authorId share an ID and a
        // null authorId throws; setHasStableIds in the constructor relies on this.
        return getItem(position).getAuthorId().hashCode();
    }
}
