/*
 * Shows story search results with pull-to-refresh and paging, and opens the matching viewer for a
 * tapped story. onSetupContent wires the adapter, the refresh gesture, two scroll listeners that
 * lead to loadMoreIfNeeded, and a touch listener for clicks. onSetupRecent streams results and the
 * loading flag from the shared SearchViewModel. onSetupResults drives the recent panel from tab
 * 2's state. Paging requests are made only in SEARCH mode, and every numbered view-model call here
 * uses 2 for the story tab.
 */
package io.fennotor.presentation.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import d.d.a.i_2;

import io.fennotor.R;
import io.fennotor.data.config.LoggingReferer;
import io.fennotor.data.story.StoryType;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.common.widget.ItemClickListener;
import io.fennotor.presentation.media.MediaInfiniteActivity;
import io.fennotor.presentation.search.story.EmptyItem;
import io.fennotor.presentation.search.story.StoryAdapter;
import io.fennotor.presentation.search.story.StoryItem;
import io.fennotor.presentation.search.story.ViewType;
import io.fennotor.presentation.viewer.TalkViewerActivity;
import io.fennotor.util.DensityUtils;
import io.fennotor.util.KeyboardUtils;

import java.util.List;

public class SearchStoryFragment extends SearchBaseFragment {

    private StoryAdapter storyAdapter;

    public SearchStoryFragment() {
    }

    public static SearchStoryFragment newInstance() {
        return new SearchStoryFragment();
    }

    @Override
    protected void onSetupContent() {
        storyAdapter = new StoryAdapter(requestManager);
        mRvSearch.setAdapter(storyAdapter);
        // Refresh is turned on for this tab only; the author and tag fragments leave
        // mRefreshLayout untouched.
        mRefreshLayout.setEnabled(true);
        mRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The spinner's end offset is 50dp converted to pixels, for example 150 px at a density of
        // 3.
        int target = (int) DensityUtils.dpToPx(requireContext(), 50.0F);
        mRefreshLayout.setProgressViewOffset(true, 0, target);
        // Each refresh event calls loadSuggestions, and getLoading in onSetupRecent later turns
        // the spinner off.
        com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout.refreshes(mRefreshLayout).F0(o -> viewModel.loadSuggestions());

        mRvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView also calls onScrolled with zero deltas after layout changes, and
                // those calls are ignored so that no page is requested without movement.
                if (dx == 0 && dy == 0) {
                    return;
                }

                // This listener leaves the SEARCH-mode check to loadMoreIfNeeded.
                loadMoreIfNeeded(recyclerView);
            }
        });

        mRvSearch.addOnItemTouchListener(new ItemClickListener(getContext(), new ItemClickListener.Callback() {
            @Override
            public void onTouch() {
                super.onTouch();
                // Any touch on the list hides the keyboard, before the click is handled.
                KeyboardUtils.hideKeyboard(mRvSearch);
            }

            @Override
            public void onItemClick(View view, int position) {
                super.onItemClick(view, position);
                // The value from storyAdapter.g(position) indexes ViewType, and only STORY rows
                // are cast to StoryItem and opened. The keyboard is hidden for every click,
                // whatever the row type.
                if (ViewType.values()[storyAdapter.g(position)] == ViewType.STORY) {
                    StoryItem selectedItem = (StoryItem) storyAdapter.getItem(position);
                    viewModel.selectItem(selectedItem);
                    // The story goes to selectItem and to deleteRecentItem with tab 2, then the
                    // adapter's j() runs before the referer is set and a viewer starts.
                    viewModel.deleteRecentItem(2, selectedItem);

                    storyAdapter.j();

                    LoggingReferer.getInstance().setReferer("search");

                    // IMAGE and VIDEO styles open the media viewer with their own type id, and any
                    // other style opens the talk viewer with that style. All three use
                    // FLAG_ACTIVITY_SINGLE_TOP, so an instance already on top is reused.
                    if (selectedItem.getStyle() == StoryType.IMAGE.getId()) {
                        MediaInfiniteActivity.startWithFlags(requireContext(), selectedItem.getStoryId(), StoryType.IMAGE.getId(), Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    } else if (selectedItem.getStyle() == StoryType.VIDEO.getId()) {
                        MediaInfiniteActivity.startWithFlags(requireContext(), selectedItem.getStoryId(), StoryType.VIDEO.getId(), Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    } else {
                        TalkViewerActivity.startFromFragmentWithFlags(SearchStoryFragment.this, selectedItem.getStoryId(), selectedItem.getStyle(), true, false, Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    }

                }
                KeyboardUtils.hideKeyboard(view);
            }
        }));

        mRvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx == 0 && dy == 0) {
                    return;
                }

                // This listener returns early outside SEARCH mode, before reaching the same check
                // inside loadMoreIfNeeded.
                if (viewModel.getSearchMode().e1() != SearchViewModel.SearchMode.SEARCH) return;

                loadMoreIfNeeded(recyclerView);
            }
        });
    }

    /**
     * The threshold is the adapter's item count minus five. With 30 items, a last visible position
     * of 26 triggers a request (26 > 25) and 25 does not. The layout manager must be a
     * LinearLayoutManager, or the cast throws.
     */
    private void loadMoreIfNeeded(RecyclerView recyclerView) {
        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Request the next page once the last visible item is within five of the end
        if (llm.findLastVisibleItemPosition() > recyclerView.getAdapter().getItemCount() - 5) {
            if (viewModel.getSearchMode().e1() != SearchViewModel.SearchMode.SEARCH) return;

            // The item at storyAdapter.e() - 1 is cast to StoryItem, so that slot must hold a
            // story row. Its index key is the argument to searchStories.
            StoryItem lastItem = (StoryItem) storyAdapter.getItem(storyAdapter.e() - 1);
            String searchKey = lastItem.getIndexKey();
            viewModel.searchStories(searchKey);
        }
    }

    @Override
    protected void onSetupRecent() {
        // Story results are paired with the RECENT-mode flag, and the pair updates the empty view.
        // Only the items then reach submitList on the main thread, and errors are dropped.
        addDisposable(
            viewModel.getStoryResults()
                .u(this)
                .F()
                .V0(viewModel.getSearchMode().n0(m -> m == SearchViewModel.SearchMode.RECENT), androidx.core.util.Pair::create)
                .N(result -> updateEmptyState(result.second, result.first.getItems()))
                .n0(p -> p.first)
                .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .n0(SearchViewModel.SearchResult::getItems)
                .G0(storyAdapter::submitList, e -> {})
        );

        // The view model's loading values go straight to setRefreshing, which keeps the spinner in
        // step with suggestion and search loads.
        viewModel.getLoading()
            .u(this)
            .F()
            .F0(mRefreshLayout::setRefreshing);
    }

    @Override protected void onSetupResults() {
        // Tab 2's state is read on the main thread with LATEST backpressure. A true first value
        // sets recent visibility from second. Otherwise SEARCH mode keeps the panel visible and
        // other modes call onSearchReset.
        disposables.add(
            viewModel
                .getTabState(2)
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
     * view with its query; for example, [EMPTY("cats")] shows "cats". Every other case hides the
     * view with an empty keyword.
     */
    private void updateEmptyState(boolean loading, List<? extends ListItem<ViewType>> items) {
        int size = (int) i_2.Y(items).k();

        // A single EMPTY item means the search returned nothing
        boolean wasEmpty = false;
        if (!loading && size == 1) {
            wasEmpty = i_2.Y(items).z().j(i -> i.getViewType() == ViewType.EMPTY).m(false);
            if (wasEmpty) {
                String emptyKeyword = i_2.Y(items)
                    .q(i -> i.getViewType() == ViewType.EMPTY).z()
                    .j(EmptyItem.class::cast).j(EmptyItem::getQuery).m("");

                updateEmptyView(true, emptyKeyword);

            }
        }

        if (!wasEmpty) {
            updateEmptyView(false, "");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Adds SearchStoryRecentFragment under "search-story-recent", after the base activity
        // setup has run.
        showRecentFragment(SearchStoryRecentFragment.newInstance(), "search-story-recent");
    }
}
