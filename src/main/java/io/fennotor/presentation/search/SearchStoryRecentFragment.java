/*
 * Lists the story tab's recent searches and opens the matching viewer when a RECENT row is tapped.
 * setupRecentList creates the adapter. bindRecentEvents streams recent stories into it while the
 * mode is RECENT, and passes TRUE to recentRelay when the tab changes away from 2 while
 * tvRecentDelete is visible. onRecentItemSelected chooses the viewer.
 */
package io.fennotor.presentation.search;

import android.content.Intent;
import android.view.View;

import d.d.a.i_2;

import g.a.p;

import io.fennotor.data.config.LoggingReferer;
import io.fennotor.data.story.StoryType;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.media.MediaInfiniteActivity;
import io.fennotor.presentation.search.story.StoryAdapter;
import io.fennotor.presentation.search.story.StoryItem;
import io.fennotor.presentation.search.story.ViewType;
import io.fennotor.presentation.viewer.TalkViewerActivity;

import java.util.List;

public class SearchStoryRecentFragment extends SearchBaseRecentFragment {

    private StoryAdapter storyAdapter;

    public static SearchStoryRecentFragment newInstance() {
        return new SearchStoryRecentFragment();
    }

    @Override
    protected void setupRecentList() {
        // Created here; both bindRecentEvents and onRecentItemSelected go through this adapter.
        storyAdapter = new StoryAdapter(requestManager);
        mRvSearch.setAdapter(storyAdapter);
    }

    @Override
    protected void bindRecentEvents() {
        // Recent stories are paired with the RECENT-mode flag, and the predicate p -> p.second
        // tests it before the empty state and submitList. Unlike the author list, errors here go
        // to errorHandler together with the fragment's view.
        addDisposable(
            viewModel.getRecentStories()
                .u(this)
                .F()
                .V0(viewModel.getSearchMode().n0(m -> m == SearchViewModel.SearchMode.RECENT), androidx.core.util.Pair::create)
                .S(p -> p.second)
                .N(result -> updateRecentEmptyState(result.second, result.first.getItems()))
                .n0(p -> p.first)
                .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .n0(SearchViewModel.SearchResult::getItems)
                .G0(storyAdapter::submitList, e -> errorHandler.showError(getView(), e))
        );

        // Leaving the story tab while the delete action is shown notifies the relay
        addDisposable(
            viewModel
                .getTabChanges()
                .S(integer -> integer != 2)
                .S(i -> d.d.a.h_2.l(tvRecentDelete).j(View::getVisibility).m(View.INVISIBLE) == View.VISIBLE)
                .N(aBoolean -> recentRelay.d(Boolean.TRUE))
                .t0(p.R())
                .G0(io.reactivex.internal.functions.Functions.emptyConsumer(), e -> errorHandler.showError(getView(), e))
        );
    }

    @Override
    protected void onRecentItemSelected(int pos) {
        // Only RECENT rows are cast and opened, and no recent entry is deleted because the tap
        // comes from the recent list.
        if (ViewType.values()[storyAdapter.g(pos)] == ViewType.RECENT) {
            StoryItem selectedItem = (StoryItem) storyAdapter.getItem(pos);
            viewModel.selectItem(selectedItem);

            // The adapter's j() runs and the referer is set before any viewer starts.
            storyAdapter.j();

            LoggingReferer.getInstance().setReferer("search");

            // Same routing as the results list: IMAGE and VIDEO go to the media viewer, and
            // anything else goes to the talk viewer, all with FLAG_ACTIVITY_SINGLE_TOP.
            if (selectedItem.getStyle() == StoryType.IMAGE.getId()) {
                MediaInfiniteActivity.startWithFlags(requireContext(), selectedItem.getStoryId(), StoryType.IMAGE.getId(), Intent.FLAG_ACTIVITY_SINGLE_TOP);
            } else if (selectedItem.getStyle() == StoryType.VIDEO.getId()) {
                MediaInfiniteActivity.startWithFlags(requireContext(), selectedItem.getStoryId(), StoryType.VIDEO.getId(), Intent.FLAG_ACTIVITY_SINGLE_TOP);
            } else {
                TalkViewerActivity.startFromFragmentWithFlags(SearchStoryRecentFragment.this, selectedItem.getStoryId(), selectedItem.getStyle(), true, false, Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
        }
    }

    /**
     * The flag is the RECENT-mode flag, so the empty recent view appears only in RECENT mode when
     * size is 1 and that item is EMPTY. Anything else hides it.
     */
    private void updateRecentEmptyState(boolean loading, List<? extends ListItem<ViewType>> items) {
        int size = (int) i_2.Y(items).k();

        boolean wasEmpty = false;
        if (loading && size == 1) {
            wasEmpty = i_2.Y(items).z().j(i -> i.getViewType() == ViewType.EMPTY).m(false);
            if (wasEmpty) {
                setEmptyRecentVisible(true);
            }
        }

        if (!wasEmpty) {
            setEmptyRecentVisible(false);
        }


    }
}
