/*
 * Recycler adapter for tag list rows of four view types, creating and binding a holder for each
 * type. Text and moment holders have their click streams wired at creation into clickSubject. When
 * a FeedViewModel3 was given, they are also wired into its view holder events. Circle holders
 * handle taps themselves. Binding relies on requestManager, which only the two-argument
 * constructor or setRequestManager sets.
 */
package io.fennotor.presentation.feed.feedtag.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import io.fennotor.presentation.common.base.BaseAdapter;
import io.fennotor.presentation.feed.FeedViewModel3;

public class FeedTagAdapter extends BaseAdapter<FeedTagViewType, RecyclerView.ViewHolder> {
    private RequestManager requestManager;
    private FeedViewModel3 feedActions;

    /**
     * One stream per adapter, fed by every text and moment holder this adapter creates.
     */
    private g.a.m0.b_2<RecyclerView.ViewHolder> clickSubject = g.a.m0.b_2.c1();

    public FeedTagAdapter() {
        // Stable ids let RecyclerView match rows across updates; FeedTagListItem derives its id
        // from the key.
        setHasStableIds(true);
    }

    public FeedTagAdapter(FeedViewModel3 feedActions,
                          RequestManager requestManager) {
        setHasStableIds(true);

        this.feedActions = feedActions;
        this.requestManager = requestManager;
    }

    public g.a.m0.b_2<RecyclerView.ViewHolder> getClickSubject() {
        return clickSubject;
    }

    /**
     * Taps on the text and moment rows, as their holders.
     */
    public g.a.p<RecyclerView.ViewHolder> itemClicks() {
        // The same object as getClickSubject, exposed as g.a.p.
        return clickSubject;
    }

    /**
     * Every row of this adapter is a tag list entry.
     */
    @Override
    public FeedTagListItem getItem(int position) {
        return (FeedTagListItem) super.getItem(position);
    }

    public void setRequestManager(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type int indexes FeedTagViewType.values(), so it must be a constant's ordinal;
        // for example, 2 maps to MOMENT.
        FeedTagViewType vt = FeedTagViewType.values()[getItemViewType(position)];

        switch (vt) {
            // requestManager must be non-null here, because the circle holder loads its image
            // through it.
            case CIRCLE:
                ((FeedTagItemCircleViewHolder) holder).bind(
                        requestManager,
                        (FeedTagCircleItem) getItem(position)
                );
                break;
            case TEXT:
                ((FeedTagItemTextViewHolder) holder).bind((FeedTagTextItem) getItem(position), position);
                break;
            case MOMENT:
                ((FeedTagItemMomentViewHolder) holder).bind(requestManager, (FeedTagMomentItem) getItem(position), position);
                break;
            // EMPTY rows have nothing to bind.
            case EMPTY:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        FeedTagViewType vt = FeedTagViewType.values()[viewType];

        switch (vt) {
            case CIRCLE:
                return FeedTagItemCircleViewHolder.create(viewGroup);
            case TEXT:
                FeedTagItemTextViewHolder h =
                        FeedTagItemTextViewHolder.create(viewGroup);

                // feedActions is null after the no-argument constructor, and then only
                // clickSubject receives the clicks.
                if (feedActions != null) {
                    h.getClickSubject().subscribe(feedActions.getViewHolderEvents());
                }
                h.getClickSubject().subscribe(clickSubject);

                return h;
            case MOMENT:
                FeedTagItemMomentViewHolder m =
                        FeedTagItemMomentViewHolder.create(viewGroup);

                if (feedActions != null) {
                    m.getClickSubject().subscribe(feedActions.getViewHolderEvents());
                }
                m.getClickSubject().subscribe(clickSubject);

                return m;
            // EMPTY rows reuse the circle layout, and onBindViewHolder leaves them unbound.
            case EMPTY:
                return FeedTagItemCircleViewHolder.create(viewGroup);
        }

        return null;
    }
}
