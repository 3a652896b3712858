/*
 * Shows the recent-tag list of the search screen. It fills a SearchTagAdapter from the view
 * model's recent tags while the mode is RECENT, toggles the empty placeholder, and opens the tag
 * feed when a recent tag row is tapped. Tapping also passes the tag to the view model so that it
 * is saved as a recent search.
 */
package io.fennotor.presentation.search;

import android.view.View;

import d.d.a.i_2;

import g.a.p;

import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryActivity;
import io.fennotor.presentation.search.tag.SearchTagAdapter;
import io.fennotor.presentation.search.tag.SearchTagItem;
import io.fennotor.presentation.search.tag.SearchTagViewType;

import java.util.List;

public class RecentSearchFragment extends SearchBaseRecentFragment {

    private SearchTagAdapter adapter;

    @Override
    protected void setupRecentList() {
        // requestManager comes from the base class and is passed so the adapter can load row
        // images.
        adapter = new SearchTagAdapter(requestManager);
        mRvSearch.setAdapter(adapter);
    }

    @Override
    protected void bindRecentEvents() {
        // Recent tag results are paired with a flag that is true when the mode is RECENT. That
        // flag gates the update and is handed to updateEmptyView together with the items. The
        // items then reach adapter.setItems on the main thread, and errors are dropped.
        addDisposable(viewModel.getRecentTags()
                .u(this)
                .F()
                .V0(viewModel.getSearchMode().n0(mode -> mode == SearchViewModel.SearchMode.RECENT), androidx.core.util.Pair::create)
                .S(pair -> pair.second)
                .N(pair -> updateEmptyView(pair.second, pair.first.getItems()))
                .n0(pair -> pair.first)
                .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .n0(SearchViewModel.SearchResult::getItems)
                .G0(adapter::setItems, e -> {}));

        // For any tab change other than index 0, TRUE is pushed to recentRelay if tvRecentDelete
        // is currently VISIBLE. A null view counts as INVISIBLE. Errors are shown through
        // errorHandler.
        addDisposable(viewModel.getTabChanges()
                .S(tab -> tab != 0)
                .S(tab -> d.d.a.h_2.l(tvRecentDelete)
                        .j(View::getVisibility)
                        .m(View.INVISIBLE) == View.VISIBLE)
                .N(tab -> recentRelay.d(Boolean.TRUE))
                .t0(p.R())
                .G0(io.reactivex.internal.functions.Functions.emptyConsumer(), error -> errorHandler.showError(getView(), error)));
    }

    @Override
    protected void onRecentItemSelected(int position) {
        // The int the adapter returns for the position indexes SearchTagViewType.values(), so only
        // RECENT rows react. Empty and other rows are ignored, which keeps the cast to
        // SearchTagItem valid.
        if (SearchTagViewType.values()[adapter.g(position)] == SearchTagViewType.RECENT) {
            SearchTagItem tag = (SearchTagItem) adapter.getItem(position);
            // selectItem feeds the view model's item stream, which stores the tag as a recent
            // entity before the feed activity opens.
            viewModel.selectItem(tag);
            FeedTagStoryActivity.start(this, tag.getTagName(), true);
        }
    }

    /**
     * Shows the placeholder only when isRecent is true, the computed count is 1 and the item check
     * finds view type EMPTY. In every other case setEmptyRecentVisible(false) runs. For example, a
     * recent list holding one real tag hides the placeholder.
     */
    private void updateEmptyView(boolean isRecent, List<? extends ListItem<SearchTagViewType>> but) {
        boolean gotEmptyItem = false;
        int count = (int) i_2.Y(but).k();
        if (isRecent && count == 1) {
            gotEmptyItem = i_2.Y(but).z()
                    .j(tagItem -> tagItem.getViewType() == SearchTagViewType.EMPTY)
                    .m(false);
            if (gotEmptyItem) {
                setEmptyRecentVisible(true);
            }
        }
        if (!gotEmptyItem) {
            setEmptyRecentVisible(false);
        }
    }
}
