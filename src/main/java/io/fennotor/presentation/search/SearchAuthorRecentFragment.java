/*
 * Lists the author tab's recent searches and opens an author page when a RECENT row is picked.
 * setupRecentList creates the adapter. bindRecentEvents feeds recent authors into it and passes
 * TRUE to recentRelay when the tab changes away from 1 while tvRecentDelete is visible.
 * onRecentItemSelected handles taps on rows.
 */
package io.fennotor.presentation.search;

import android.view.View;

import d.d.a.i_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import g.a.p;

import io.fennotor.data.config.LoggingReferer;
import io.fennotor.presentation.authorend.AuthorEndActivity;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.search.author.AuthorItem;
import io.fennotor.presentation.search.author.SearchAuthorAdapter;
import io.fennotor.presentation.search.author.SearchAuthorViewType;

import java.util.List;

public class SearchAuthorRecentFragment extends SearchBaseRecentFragment {

    private SearchAuthorAdapter authorAdapter;

    public static SearchAuthorRecentFragment newInstance() {
        return new SearchAuthorRecentFragment();
    }

    @Override
    protected void setupRecentList() {
        // Created here; bindRecentEvents submits lists to it and onRecentItemSelected reads item
        // types and items from it.
        authorAdapter = new SearchAuthorAdapter(requestManager);
        mRvSearch.setAdapter(authorAdapter);
    }

    @Override
    protected void bindRecentEvents() {
        // Recent authors are paired with the RECENT-mode flag, and the predicate p -> p.second
        // tests that flag before the empty state and submitList run on the main thread. Errors are
        // dropped by the empty lambda.
        addDisposable(
            viewModel.getRecentAuthors()
                .u(this)
                .F()
                .V0(viewModel.getSearchMode().n0(m -> m == SearchViewModel.SearchMode.RECENT), androidx.core.util.Pair::create)
                .S(p -> p.second)
                .N(result -> updateRecentEmptyState(result.second, result.first.getItems()))
                .n0(p -> p.first)
                .r0(AndroidSchedulers.mainThread())
                .n0(SearchViewModel.SearchResult::getItems)
                .G0(authorAdapter::submitList, e -> {})
        );

        // Leaving the author tab while the delete action is shown notifies the relay
        addDisposable(
            viewModel
                .getTabChanges()
                .S(integer -> integer != 1)
                .S(i -> d.d.a.h_2.l(tvRecentDelete).j(View::getVisibility).m(View.INVISIBLE) == View.VISIBLE)
                .N(aBoolean -> recentRelay.d(Boolean.TRUE))
                .t0(p.R())
                .G0(io.reactivex.internal.functions.Functions.emptyConsumer(), e -> errorHandler.showError(getView(), e))
        );
    }

    @Override
    protected void onRecentItemSelected(int pos) {
        // Only RECENT rows are cast and opened. Unlike the results list, no deleteRecentItem call
        // is made, because the tap comes from the recent list itself.
        if (SearchAuthorViewType.values()[authorAdapter.g(pos)] == SearchAuthorViewType.RECENT) {
            AuthorItem authorItem = (AuthorItem) authorAdapter.getItem(pos);
            viewModel.selectItem(authorItem);

            LoggingReferer.getInstance().setReferer("search");
            AuthorEndActivity.startFromFragment(this, authorItem.getId());
        }
    }

    /**
     * The flag passed in is the RECENT-mode flag, so the empty recent view shows only in RECENT
     * mode when size is 1 and that one item is EMPTY. Any other list hides it.
     */
    private void updateRecentEmptyState(boolean loading, List<? extends ListItem<SearchAuthorViewType>> items) {
        int size = (int) i_2.Y(items).k();

        boolean wasEmpty = false;
        if (loading && size == 1) {
            wasEmpty = i_2.Y(items).z().j(i -> i.getViewType() == SearchAuthorViewType.EMPTY).m(false);
            if (wasEmpty) {
                setEmptyRecentVisible(true);
            }
        }

        if (!wasEmpty) {
            setEmptyRecentVisible(false);
        }


    }
}
