/*
 * Shows tag search results and opens the tag's story feed when a TAG row is tapped. onSetupContent
 * wires the adapter and a touch listener. onSetupRecent streams tag results into the adapter and
 * the empty view. onSetupResults drives the recent panel from tab 0's state. The recent panel is a
 * RecentSearchFragment, and every numbered view-model call here uses 0 for the tag tab.
 */
package io.fennotor.presentation.search;

import android.os.Bundle;
import android.view.View;

import d.d.a.i_2;

import io.fennotor.data.config.LoggingReferer;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.common.widget.ItemClickListener;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryActivity;
import io.fennotor.presentation.search.tag.SearchEmptyItem;
import io.fennotor.presentation.search.tag.SearchTagAdapter;
import io.fennotor.presentation.search.tag.SearchTagItem;
import io.fennotor.presentation.search.tag.SearchTagViewType;
import io.fennotor.util.KeyboardUtils;

import java.util.List;

public class SearchTagFragment extends SearchBaseFragment {

    private SearchTagAdapter tagAdapter;

    public SearchTagFragment() {
    }

    public static SearchTagFragment newInstance() {
        return new SearchTagFragment();
    }

    @Override
    protected void onSetupContent() {
        // Unlike the story tab, no refresh or paging is wired here, so the list shows only what
        // getTagResults delivers.
        tagAdapter = new SearchTagAdapter(requestManager);
        mRvSearch.setAdapter(tagAdapter);
        mRvSearch.addOnItemTouchListener(new ItemClickListener(getContext(), new ItemClickListener.Callback() {
            @Override
            public void onTouch() {
                super.onTouch();
                // Any touch on the list hides the keyboard before the click is handled.
                KeyboardUtils.hideKeyboard(mRvSearch);
            }

            @Override
            public void onItemClick(View view, int position) {
                super.onItemClick(view, position);
                // The value from tagAdapter.g(position) indexes SearchTagViewType, and only TAG
                // rows are cast to SearchTagItem. The keyboard is hidden after every click,
                // whatever the row type.
                if (SearchTagViewType.values()[tagAdapter.g(position)] == SearchTagViewType.TAG) {
                    SearchTagItem selectedItem = (SearchTagItem) tagAdapter.getItem(position);
                    viewModel.selectItem(selectedItem);
                    // The tag is selected and passed to deleteRecentItem with tab 0, before the
                    // referer is set and the feed starts.
                    viewModel.deleteRecentItem(0, selectedItem);

                    LoggingReferer.getInstance().setReferer("search");

                    // The feed is opened by tag name, not by an id, and the third argument is
                    // true.
                    FeedTagStoryActivity.startFromFragment(SearchTagFragment.this, selectedItem.getTagName(), true);
                }
                KeyboardUtils.hideKeyboard(view);
            }
        }));

    }

    @Override
    protected void onSetupRecent() {
        // Tag results are paired with the RECENT-mode flag, and the pair updates the empty view.
        // Only the items then reach submitList on the main thread, and errors are dropped.
        addDisposable(
            viewModel.getTagResults()
                .u(this)
                .F()
                .V0(viewModel.getSearchMode().n0(m -> m == SearchViewModel.SearchMode.RECENT), androidx.core.util.Pair::create)
                .N(result -> updateEmptyState(result.second, result.first.getItems()))
                .n0(p -> p.first)
                .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .n0(SearchViewModel.SearchResult::getItems)
                .G0(tagAdapter::submitList, e -> {})
        );
    }

    @Override protected void onSetupResults() {
        // Tab 0's state is read on the main thread with LATEST backpressure. A true first value
        // sets recent visibility from second. Otherwise SEARCH mode keeps the panel visible and
        // other modes call onSearchReset.
        disposables.add(
            viewModel
                .getTabState(0)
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
     * The flag is the RECENT-mode flag. Outside RECENT mode, a lone EMPTY item shows the empty
     * view with its keyword, taken from SearchEmptyItem::getKeyword rather than a query; for
     * example, [EMPTY("art")] shows "art".
     */
    private void updateEmptyState(boolean loading, List<? extends ListItem<SearchTagViewType>> items) {
        int size = (int) i_2.Y(items).k();

        // A single EMPTY item means the search returned nothing
        boolean wasEmpty = false;
        if (!loading && size == 1) {
            wasEmpty = i_2.Y(items).z().j(i -> i.getViewType() == SearchTagViewType.EMPTY).m(false);
            if (wasEmpty) {
                String emptyKeyword = i_2.Y(items)
                    .q(i -> i.getViewType() == SearchTagViewType.EMPTY).z()
                    .j(SearchEmptyItem.class::cast).j(SearchEmptyItem::getKeyword).m("");

                updateEmptyView(true, emptyKeyword);

            }
        }

        // Any other list hides the empty view with an empty keyword, which clears an earlier
        // message.
        if (!wasEmpty) {
            updateEmptyView(false, "");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A plain RecentSearchFragment is added under "search-tag-recent", where the other tabs
        // use their own recent fragment classes.
        showRecentFragment(new RecentSearchFragment(), "search-tag-recent");
    }

}
