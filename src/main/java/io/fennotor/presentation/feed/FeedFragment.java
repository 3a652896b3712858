/*
 * Shows one feed of stories in a RecyclerView whose rows, loading flag, paging and refresh all
 * come from the injected FeedPresenter. The feed type, tag name and tag id travel in the argument
 * bundle that newInstance fills, and the getters read them back with defaults for the FeedTabInfo
 * methods. onViewCreated wires the adapter, a scroll listener that asks for the next page, and
 * pull to refresh, then observes the presenter's item and loading streams. The presenter must be
 * set before the view is created, because onViewCreated uses feedPresenter without a null check
 * while reload checks it.
 */
package io.fennotor.presentation.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.k_2;

import io.fennotor.R;
import io.fennotor.analytics.Analytics;
import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.data.author.AuthorPreferences;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.FragmentStoryType;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.feedstorymenu.FeedMenuDialogFragment;

/**
 * A list of stories of one kind (read, read later, liked, my stories, an author's or a tag's
 * stories). Its presenter is picked by the feed type (FeedViewModelProvider); most kinds share the
 * presenter of the parent fragment, so a FeedFragment sits inside a host fragment. Pull to
 * refresh, paging at the end of the list, a tap opens the story and the more button the story
 * menu.
 */
public class FeedFragment extends BaseFragment implements FeedTabInfo {

    /**
     * Bundle keys that newInstance writes and the getters read, so both sides must change
     * together.
     */
    private static final String ARG_FEED_TYPE = "feed_type";
    private static final String ARG_TAG_NAME = "tag_name";
    private static final String ARG_FEED_TAG_ID = "feed_tag_id";

    /**
     * Set by FeedFragmentMembersInjector.
     */
    AuthorPreferences authorPreferences;
    Analytics analytics;
    /**
     * Source of rows, loading state, paging and menu options; onViewCreated dereferences it
     * directly, so it has to be injected by then.
     */
    FeedPresenter feedPresenter;
    AmplitudeTracker amplitudeTracker;
    LoginPrefs loginPrefs;
    DialogProgressController dialogProgressController;
    k_2 glide;

    /**
     * Set in onViewCreated; reload checks recyclerView for null so it can run before the view
     * exists.
     */
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FeedStoryAdapter adapter;

    /**
     * Shorthand for a feed with an empty tag name and tag id 0.
     */
    public static FeedFragment newInstance(FragmentStoryType feedType) {
        return newInstance(feedType, "");
    }

    public static FeedFragment newInstance(FragmentStoryType feedType, String tagName) {
        return newInstance(feedType, tagName, 0);
    }

    /**
     * Values go into the argument Bundle rather than fields so that they survive when the
     * framework recreates the fragment.
     */
    public static FeedFragment newInstance(FragmentStoryType feedType, String tagName, int feedTagId) {
        FeedFragment fragment = new FeedFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_FEED_TYPE, feedType);
        args.putString(ARG_TAG_NAME, tagName);
        args.putInt(ARG_FEED_TAG_ID, feedTagId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Falls back to UNKNOWN when there are no arguments or no stored type, so callers never get
     * null.
     */
    public FragmentStoryType getFeedType() {
        Bundle args = getArguments();
        FragmentStoryType type = args != null ? (FragmentStoryType) args.getSerializable(ARG_FEED_TYPE) : null;
        return type != null ? type : FragmentStoryType.UNKNOWN;
    }

    /**
     * An empty string, not null, when no tag name was stored.
     */
    public String getTagName() {
        Bundle args = getArguments();
        String tagName = args != null ? args.getString(ARG_TAG_NAME) : null;
        return tagName != null ? tagName : "";
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so no arguments and no key both give 0.
     */
    public int getFeedTagId() {
        Bundle args = getArguments();
        return args != null ? args.getInt(ARG_FEED_TAG_ID) : 0;
    }

    /**
     * The tab title is the tag name, so it is empty for feeds made with the one-argument
     * newInstance.
     */
    @Override
    public String getTitle() {
        return getTagName();
    }

    @Override
    public FragmentStoryType getStoryType() {
        return getFeedType();
    }

    /**
     * Back to the top of the list, and the newest stories.
     */
    @Override
    public void reload() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        // The presenter is refreshed only when it says the feed is refreshable, the same test that
        // decides whether pull to refresh is enabled.
        if (feedPresenter != null && feedPresenter.isRefreshable()) {
            feedPresenter.refresh();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_feed, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.fr_feed_layout_refresh);
        recyclerView = view.findViewById(R.id.fr_feed_recycler_view);

        // The more button of every row calls back into showMenu through this method reference.
        adapter = new FeedStoryAdapter(glide, this::showMenu);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Paging triggers only on downward scrolls (dy > 0); with 20 rows, for example, loadMore
        // is called once row 15 is the last visible one, and again on each further downward scroll
        // event while that holds.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Five rows before the end the next page is asked for; the presenter ignores the
                // call while a page is loading.
                if (dy > 0 && feedPresenter.isPagingEnabled()
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 5) {
                    feedPresenter.loadMore();
                }
            }
        });

        // The gesture is disabled for feeds whose presenter is not refreshable; the listener below
        // is installed either way.
        refreshLayout.setEnabled(feedPresenter.isRefreshable());
        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        refreshLayout.setOnRefreshListener(() -> feedPresenter.refresh());

        feedPresenter.getFeedItems().observe(getViewLifecycleOwner())
                .subscribe(items -> adapter.setItems(items));
        // Both streams are observed with the view's lifecycle owner, not the fragment's; a null
        // loading value counts as not refreshing.
        feedPresenter.getLoading().observe(getViewLifecycleOwner())
                .subscribe(loading -> refreshLayout.setRefreshing(Boolean.TRUE.equals(loading)));
    }

    private void showMenu(FeedStory story) {
        // Rows whose story id is not positive get no menu, and no dialog is shown once state is
        // saved, since committing a fragment transaction then throws.
        if (story.getStoryId() <= 0L || getChildFragmentManager().isStateSaved()) {
            return;
        }
        // The menu rows come from the presenter, so each feed kind decides which actions its menu
        // offers.
        FeedMenuDialogFragment.newInstance(story.getStoryId(), story.getTitle(), feedPresenter.getMenuOptions())
                .show(getChildFragmentManager(), null);
    }
}
