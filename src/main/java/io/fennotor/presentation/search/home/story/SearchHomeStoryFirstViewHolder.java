/*
 * Shows a title naming a user, then stacks one inflated SearchHomeStoryViewHolder row per
 * FeedStoryItem of a SearchHomeFirstStoryItem inside mLayoutContent. An instance must come from
 * create, because create records the parent that bind later inflates each child row against. Each
 * bind wires the child row's views to chains that end in contentClicks, moreClicks and userClicks,
 * and each chain maps to a pair of this holder and that row's item.
 */
package io.fennotor.presentation.search.home.story;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;

import d.h.a.d.c_2;

import g.a.m0.b_2;
import g.a.p;

import io.fennotor.R;
import io.fennotor.presentation.feed.FeedStoryItem;

public class SearchHomeStoryFirstViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.layout_content)
    LinearLayoutCompat mLayoutContent;
    @BindView(R.id.vh_search_home_first_tv_title)
    TextView mTvTitle;

    /**
     * There is one field per kind of child view. Each lives for the holder's lifetime, and every
     * row bound into the holder feeds the same field.
     */
    private b_2<Pair<SearchHomeStoryFirstViewHolder, FeedStoryItem>> contentClicks = b_2.c1();
    private b_2<Pair<SearchHomeStoryFirstViewHolder, FeedStoryItem>> moreClicks = b_2.c1();
    private b_2<Pair<SearchHomeStoryFirstViewHolder, FeedStoryItem>> userClicks = b_2.c1();

    /**
     * This field holds the parent passed to create for this instance. bind inflates every child row
     * against it.
     */
    private ViewGroup parentGroup;

    private SearchHomeStoryFirstViewHolder(final View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public static SearchHomeStoryFirstViewHolder create(final ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_search_home_first_story, parent, false);
        final SearchHomeStoryFirstViewHolder holder = new SearchHomeStoryFirstViewHolder(view);
        holder.parentGroup = parent;
        return holder;
    }

    public void bind(final RequestManager requestManager, final SearchHomeFirstStoryItem item) {
        // The "%@" markers in the string resource are turned into "%s" before formatting, so
        // "Posts by %@" with the user name reader becomes "Posts by reader".
        final String title =
                String.format(itemView.getContext().getString(R.string.search_suggetion_post).replaceAll("%@", "%s"),
                        item.getUserName());
        mTvTitle.setText(title);
        // Clears the rows from any earlier bind; otherwise a recycled holder would keep stacking
        // them.
        mLayoutContent.removeAllViews();
        // Holds the list's monitor during iteration, which only excludes other code that locks the
        // same list object.
        synchronized (item.getFeedItemList()) {
            for (final FeedStoryItem feedItem : item.getFeedItemList()) {
                final SearchHomeStoryViewHolder holder = SearchHomeStoryViewHolder.create(parentGroup);
                holder.bind(requestManager, feedItem);
                // Only the child's mContent view is added, not its itemView; the child holder
                // object is not kept after this iteration.
                mLayoutContent.addView(holder.mContent);
                c_2.b(holder.mContent).n0(o -> Pair.create(this, feedItem)).e(contentClicks);
                c_2.b(holder.mIvMore).n0(o -> Pair.create(this, feedItem)).e(moreClicks);
                p.q0(c_2.b(holder.mIvUserBadge), c_2.b(holder.mTvUsername), c_2.b(holder.mTvDot),
                        c_2.b(holder.mTvDatetime))
                        .n0(o -> Pair.create(this, feedItem))
                        .e(userClicks);
            }
        }
    }

    public b_2<Pair<SearchHomeStoryFirstViewHolder, FeedStoryItem>> getUserClicks() {
        return userClicks;
    }

    public b_2<Pair<SearchHomeStoryFirstViewHolder, FeedStoryItem>> getContentClicks() {
        return contentClicks;
    }

    public b_2<Pair<SearchHomeStoryFirstViewHolder, FeedStoryItem>> getMoreClicks() {
        return moreClicks;
    }
}
