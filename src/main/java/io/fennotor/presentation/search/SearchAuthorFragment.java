/*
 * Shows author search results and sends a tap on an author row or its profile to the author page
 * or the moment viewer. onSetupContent builds the adapter and both click streams. onSetupRecent
 * feeds results from the shared SearchViewModel into that adapter and into the empty view.
 * onSetupResults switches the recent panel from tab 1's state. The recent panel itself is
 * SearchAuthorRecentFragment, added in onActivityCreated, and every numbered view-model call here
 * uses 1 for the author tab.
 */
package io.fennotor.presentation.search;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import d.d.a.i_2;

import io.fennotor.data.config.LoggingReferer;
import io.fennotor.data.moment.MomentListType;
import io.fennotor.data.moment.MomentStatus;
import io.fennotor.presentation.authorend.AuthorEndActivity;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.moment.MomentInfiniteActivity;
import io.fennotor.presentation.search.author.AuthorItem;
import io.fennotor.presentation.search.author.EmptySearchItem;
import io.fennotor.presentation.search.author.SearchAuthorAdapter;
import io.fennotor.presentation.search.author.SearchAuthorViewType;
import io.fennotor.util.KeyboardUtils;

import java.util.List;

public class SearchAuthorFragment extends SearchBaseFragment {

    /**
     * Set in onSetupContent; both click streams and the result subscription in onSetupRecent read
     * it.
     */
    private SearchAuthorAdapter authorAdapter;

    public SearchAuthorFragment() {
    }

    public static SearchAuthorFragment newInstance() {
        return new SearchAuthorFragment();
    }

    @Override
    protected void onSetupContent() {
        authorAdapter = new SearchAuthorAdapter(requestManager);
        mRvSearch.setAdapter(authorAdapter);

        // For each row click, the keyboard is hidden using the clicked holder's itemView, and
        // RecyclerView.ViewHolder::getAdapterPosition turns the holder into the position the
        // handler works on.
        authorAdapter.getAuthorClicks()
            .N(e -> KeyboardUtils.hideKeyboard(e.itemView))
            .n0(RecyclerView.ViewHolder::getAdapterPosition)
            .F0(i -> {
                // The value from authorAdapter.g(i) is used as an ordinal into
                // SearchAuthorViewType, and only AUTHOR rows are cast to AuthorItem. Other rows,
                // such as an EMPTY placeholder, do nothing, which keeps the cast from failing.
                if (SearchAuthorViewType.values()[authorAdapter.g(i)] == SearchAuthorViewType.AUTHOR) {
                    AuthorItem authorItem = (AuthorItem) authorAdapter.getItem(i);
                    viewModel.selectItem(authorItem);
                    // The chosen author goes to selectItem and then to deleteRecentItem with tab
                    // number 1, before any screen is launched.
                    viewModel.deleteRecentItem(1, authorItem);

                    // The referer has to be set before startFromFragment, because the author page
                    // is launched straight after.
                    LoggingReferer.getInstance().setReferer("search");
                    AuthorEndActivity.startFromFragment(this, authorItem.getId());
                }
            });

        // Profile clicks use the same keyboard and position handling as row clicks, but they can
        // branch to the moment viewer.
        authorAdapter.getProfileClicks()
            .N(e -> KeyboardUtils.hideKeyboard(e.itemView))
            .n0(RecyclerView.ViewHolder::getAdapterPosition)
            .F0(i -> {
                if (SearchAuthorViewType.values()[authorAdapter.g(i)] == SearchAuthorViewType.AUTHOR) {
                    AuthorItem authorItem = (AuthorItem) authorAdapter.getItem(i);
                    viewModel.selectItem(authorItem);
                    viewModel.deleteRecentItem(1, authorItem);

                    // An author with an unfinished moment opens the moment viewer instead of the profile
                    if (authorItem.getMomentViewStatus() == MomentStatus.INCOMPLETE.getId()) {
                        // When the moment view status equals INCOMPLETE's id, the viewer gets the
                        // author's user seq, seq and id, the AUTHOR list type id and "author_end";
                        // this branch sets no referer.
                        MomentInfiniteActivity.launch(requireContext(), authorItem.getUserSeq(), authorItem.getSeq(), authorItem.getId(), MomentListType.AUTHOR.getId(), "author_end", true);
                    } else {
                        // Every other status falls back to the same referer-then-author-page path
                        // as a row click.
                        LoggingReferer.getInstance().setReferer("search");
                        AuthorEndActivity.startFromFragment(this, authorItem.getId());
                    }
                }
            });
    }

    @Override
    protected void onSetupRecent() {
        // Pair::create joins each author result with a flag that is true while the search mode is
        // RECENT. That pair updates the empty view, and after that only the result's items reach
        // submitList on the main thread. Errors go to an empty lambda and are dropped.
        addDisposable(
            viewModel.getAuthorResults()
                .u(this)
                .F()
                .V0(viewModel.getSearchMode().n0(m -> m == SearchViewModel.SearchMode.RECENT), androidx.core.util.Pair::create)
                .N(result -> updateEmptyState(result.second, result.first.getItems()))
                .n0(p -> p.first)
                .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .n0(SearchViewModel.SearchResult::getItems)
                .G0(authorAdapter::submitList, e -> {})
        );
    }

    @Override
    protected void onSetupResults() {
        // Tab 1's state arrives as a pair on the main thread, with backpressure handled by LATEST.
        // A true first value sets recent visibility from second. Otherwise SEARCH mode keeps the
        // panel visible and any other mode calls onSearchReset.
        disposables.add(
            viewModel
                .getTabState(1)
                .R0(io.reactivex.BackpressureStrategy.LATEST)
                .b0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .w0(isLoading -> {
                    if (isLoading.first) {
                        setRecentVisible(isLoading.second);
                    } else {
                        if (viewModel.getSearchMode().e1() == SearchViewModel.SearchMode.SEARCH) setRecentVisible(true);
                        else onSearchReset();
                    }
                }, e -> {})
        );

    }

    /**
     * Despite its name, loading is the RECENT-mode flag from onSetupRecent. The empty view shows
     * only when that flag is false and size is 1 with that one item of type EMPTY. For example,
     * [EMPTY("abc")] outside RECENT mode shows "abc", while two items, or RECENT mode, hide it.
     */
    private void updateEmptyState(boolean loading, List<? extends ListItem<SearchAuthorViewType>> items) {
        int size = (int) i_2.Y(items).k();

        // A single EMPTY item means the search returned nothing
        boolean wasEmpty = false;
        if (!loading && size == 1) {
            wasEmpty = i_2.Y(items).z().j(i -> i.getViewType() == SearchAuthorViewType.EMPTY).m(false);
            if (wasEmpty) {
                String emptyKeyword = i_2.Y(items)
                    .q(i -> i.getViewType() == SearchAuthorViewType.EMPTY).z()
                    .j(EmptySearchItem.class::cast).j(EmptySearchItem::getQuery).m("");

                updateEmptyView(true, emptyKeyword);

            }
        }

        // Each path that did not show the empty view hides it with an empty keyword, so an old
        // message is cleared when a non-empty result arrives.
        if (!wasEmpty) {
            updateEmptyView(false, "");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The recent child is added under the tag "search-author-recent", after the base class's
        // activity setup has run.
        showRecentFragment(SearchAuthorRecentFragment.newInstance(), "search-author-recent");
    }
}
