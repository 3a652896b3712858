package io.fennotor.presentation.feed.feedtag.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import io.fennotor.presentation.common.base.BaseAdapter;
import io.fennotor.presentation.feed.FeedViewModel;

/**
 * Stable ids are on, so each item's key-derived id must identify it across updates.
 */
public class FeedTagAdapter extends BaseAdapter<FeedTagViewType, RecyclerView.ViewHolder> {
    private RequestManager requestManager;
    private FeedViewModel feedActions;

    private g.a.m0.b_2<RecyclerView.ViewHolder> clickSubject = g.a.m0.b_2.c1();

    /**
     * Without feedActions, clicks from text and moment holders are not forwarded. requestManager
     * stays null until setRequestManager is called.
     */
    public FeedTagAdapter() {
        setHasStableIds(true);
    }

    public FeedTagAdapter(FeedViewModel feedActions,
                          RequestManager requestManager) {
        setHasStableIds(true);

        this.feedActions = feedActions;
        this.requestManager = requestManager;
    }

    public g.a.m0.b_2<RecyclerView.ViewHolder> getClickSubject() {
        return clickSubject;
    }

    public void setRequestManager(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view-type int is treated as an ordinal of FeedTagViewType.
        FeedTagViewType vt = FeedTagViewType.values()[getItemViewType(position)];

        switch (vt) {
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
                ((FeedTagMomentViewHolder) holder).bind(requestManager, (FeedTagMomentItem) getItem(position), position);
                break;
            // EMPTY rows are created as circle holders and left unbound.
            case EMPTY:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        FeedTagViewType vt = FeedTagViewType.values()[i];

        switch (vt) {
            case CIRCLE:
                return FeedTagItemCircleViewHolder.create(viewGroup);
            case TEXT:
                FeedTagItemTextViewHolder h =
                        FeedTagItemTextViewHolder.create(viewGroup);

                // Clicks are forwarded only when feedActions was supplied.
                if (feedActions != null) {
                    h.getClickSubject().e(feedActions.getViewHolderEvents());
                }

                return h;
            case MOMENT:
                FeedTagMomentViewHolder m =
                        FeedTagMomentViewHolder.create(viewGroup);

                if (feedActions != null) {
                    m.getClickSubject().e(feedActions.getViewHolderEvents());
                }

                return m;
            case EMPTY:
                return FeedTagItemCircleViewHolder.create(viewGroup);
        }

        // Reached only if a view type has no case above.
        return null;
    }
}
