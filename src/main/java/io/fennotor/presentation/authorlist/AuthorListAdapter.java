/*
 * Adapter for the author list. It builds one of two holder kinds from the view type and binds
 * author rows with the injected RequestManager. Holder clicks flow into two fields that the dialog
 * fragment reads: one shared by profile taps and add-row taps, and one for delete taps.
 */
package io.fennotor.presentation.authorlist;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import g.a.m0.b_2;

import io.fennotor.presentation.common.base.BaseAdapter;

public class AuthorListAdapter extends BaseAdapter<AuthorListItemType, RecyclerView.ViewHolder> {

    private b_2<RecyclerView.ViewHolder> clicks;
    private b_2<RecyclerView.ViewHolder> deleteClicks;
    /**
     * Package-private so that AuthorListAdapter_MembersInjector can assign it; it must be set
     * before any author row is bound.
     */
    RequestManager requestManager;


    AuthorListAdapter() {
        clicks = b_2.c1();
        deleteClicks = b_2.c1();
        y(true);
    }

    public b_2<RecyclerView.ViewHolder> getClicks() {
        return clicks;
    }

    public b_2<RecyclerView.ViewHolder> getDeleteClicks() {
        return deleteClicks;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = g(position);
        // The int from g(position) is compared with enum ordinals. The ADD row shows only fixed
        // layout content, so it needs no binding.
        if (viewType == AuthorListItemType.ADD.ordinal()) {

        } else if (viewType == AuthorListItemType.AUTHOR.ordinal()) {
            // The casts hold only while the view type, holder kind and item class stay paired as
            // onCreateViewHolder and the item classes pair them.
            AuthorViewHolderAuthor holderAuthor = (AuthorViewHolderAuthor) holder;
            AuthorItem authorItem = (AuthorItem) getItem(position);
            holderAuthor.bind(requestManager, authorItem);
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than ADD's ordinal produces an author holder.
        if (viewType == AuthorListItemType.ADD.ordinal()) {
            AuthorAddViewHolder viewHolderAdd = AuthorAddViewHolder.create(parent);
            viewHolderAdd.getClicks()
                    .e(clicks);
            return viewHolderAdd;
        } else {
            AuthorViewHolderAuthor viewHolderAuthor = AuthorViewHolderAuthor.create(parent);
            // Profile taps share the clicks field with add-row taps, so whoever reads getClicks
            // must tell the two apart by view type.
            viewHolderAuthor.getProfileClicks()
                    .e(clicks);
            viewHolderAuthor.getDeleteClicks()
                    .e(deleteClicks);
            return viewHolderAuthor;
        }
    }
}
