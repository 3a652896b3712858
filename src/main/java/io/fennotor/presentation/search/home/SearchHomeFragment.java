/*
 * Shows the search home list and turns its row clicks into navigation: viewer screens, the tag
 * story screen and a story menu dialog. onActivityCreated first builds the adapter and attaches
 * click handlers in initViews, then binds the view model outputs to the adapter, refresh spinner
 * and progress dialog in bindEvents. The adapter's page index is mirrored into MainTabViewModel
 * and fed back from it. A swipe refresh or a restored state resets that index to 0 along with the
 * view model state. Scrolling near the end requests the next page, and back presses close the
 * child search tab.
 */
package io.fennotor.presentation.search.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;

import d.d.a.h_2;
import d.h.a.d.c_2;

import io.fennotor.R;
import io.fennotor.analytics.Analytics;
import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.analytics.amplitude.event.AnalyticsEventBuilder;
import io.fennotor.analytics.amplitude.event.LibraryEventType;
import io.fennotor.analytics.payload.FeedStoryPayload;
import io.fennotor.data.author.AuthorPreferences;
import io.fennotor.data.config.LoggingReferer;
import io.fennotor.data.story.StoryType;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.common.widget.ViewTypeSpacingDecoration;
import io.fennotor.presentation.feed.FeedStoryItem;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryActivity;
import io.fennotor.presentation.feedstorymenu.FeedMenuDialogFragment;
import io.fennotor.presentation.maintab.MainTabViewModel;
import io.fennotor.presentation.media.MediaInfiniteActivity;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.presentation.search.SearchTabFragment;
import io.fennotor.presentation.search.home.story.SearchHomeStoryItem;
import io.fennotor.presentation.viewer.TalkViewerActivity;
import io.fennotor.util.DensityUtils;
import io.fennotor.util.FragmentUtils;

import java.util.Objects;

import org.apache.commons.lang3.BooleanUtils;

public class SearchHomeFragment extends BaseFragment {

    public static Fragment newInstance() {
        return new SearchHomeFragment();
    }

    /**
     * Package-private so SearchHomeFragment_MembersInjector in this package can assign them.
     * viewModel, glideRequests and mainTabViewModel are read as soon as onActivityCreated runs, so
     * they must be injected before then.
     */
    SearchHomeViewModel viewModel;
    /**
     * Supplies the progress dialog: from(getChildFragmentManager()) is shown or hidden as the
     * progress state changes.
     */
    DialogProgressController fragmentFactory;
    RequestManager glideRequests;
    MainTabViewModel mainTabViewModel;

    Analytics appPreferences;
    /**
     * userSession and authorSession supply the current user and selected author sequence numbers.
     * These are compared with a story's own values in the menu analytics.
     */
    LoginPrefs userSession;
    AuthorPreferences authorSession;
    AmplitudeTracker referrerTracker;

    @BindView(R.id.titleBar)
    TitleBar mTitleBar;

    @BindView(R.id.view_search)
    View mViewSearch;

    @BindView(R.id.rv_home)
    RecyclerView mRvHome;

    @BindView(R.id.layout_refresh)
    SwipeRefreshLayout mLayoutRefresh;

    /**
     * Created in initViews. Lambdas set up earlier than that line read it only when they run, by
     * which time it has been assigned.
     */
    private SearchHomeAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain titleBar, view_search, rv_home and layout_refresh, because
        // SearchHomeFragment_ViewBinding requires each of them.
        return inflater.inflate(R.layout.fragment_search_home, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must come first. bindEvents uses adapter::setItems, and a bound method
        // reference on a null receiver throws NullPointerException as soon as it is evaluated.
        initViews();
        bindEvents();
    }

    private void initViews() {

        // The lambda makes this fragment the primary navigation fragment of its parent manager in
        // a separate commit. As a result, back-stack pops on that manager are tried on this
        // fragment's child manager first.
        h_2.l(getFragmentManager())
                .g(i -> i.beginTransaction()
                        .setPrimaryNavigationFragment(this)
                        .commit());

        c_2.b(mViewSearch)
                .F0(it -> FragmentUtils.addFragment(getChildFragmentManager(), R.id.layout_search_tab, "searchTabFragment", SearchTabFragment::newInstance));

        mLayoutRefresh.setColorSchemeResources(R.color.colorAccent);
        // Puts the spinner's start and end offsets at 120 dp and 150 dp; at a density of 2.0 that
        // is 240 and 300 px.
        mLayoutRefresh.setProgressViewOffset(false, (int) DensityUtils.dpToPx(requireContext(), 120),
                (int) DensityUtils.dpToPx(requireContext(), 150));

        // RxSwipeRefreshLayout.refreshes emits once for each pull-to-refresh gesture.
        com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout.refreshes(mLayoutRefresh)
                .F0(it -> {
                    // adapter is read only when a refresh happens, after it has been assigned
                    // below. The page goes back to 0 before the view model reloads its state.
                    h_2.l(adapter).g(a -> a.setPageIndex(0));
                    viewModel.resetState();
                });

        // Tag-story rows get the parent fragment manager here, not the child one.
        adapter = new SearchHomeAdapter(glideRequests, getFragmentManager());

        // The lambda given to S checks that the clicking holder is still a recommend-tag row by
        // comparing getItemViewType with the ordinal. Objects.requireNonNull throws if the pair
        // holds a null holder or a null tag.
        adapter.getRecommendTagClicks().S(e -> Objects.requireNonNull(e.first).getItemViewType() == SearchHomeViewType.RECOMMEND_TAG.ordinal()).F0(e -> {
            LoggingReferer.getInstance().setReferer("tag_popular");
            FeedTagStoryActivity.start(this, Objects.requireNonNull(e.second).getTagName());
        });

        // Same view-type check, for first-story rows. The story comes from the pair's second
        // element. Unlike the other viewer paths, no referer is set here, so LoggingReferer keeps
        // whatever value it last held.
        adapter.getFirstStoryTopClicks().S(e -> Objects.requireNonNull(e.first).getItemViewType() == SearchHomeViewType.FIRST_STORY.ordinal())
                .n0(e -> (FeedStoryItem) e.second)
                .n(FeedStoryItem.class)
                .F0(it -> {
                    // Image and video styles open MediaInfiniteActivity and every other style
                    // opens TalkViewerActivity. Both use FLAG_ACTIVITY_SINGLE_TOP, so an instance
                    // already on top is reused rather than stacked.
                    if (it.getStyle() == StoryType.IMAGE.getValue() || it.getStyle() == StoryType.VIDEO.getValue()) {
                        MediaInfiniteActivity.startWithFlags(requireContext(), it.getStoryId(), it.getStyle(), Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    } else {
                        TalkViewerActivity.startFromFragmentWithFlags(this, it.getStoryId(), it.getStyle(), true, false, Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    }
                });

        // Fed by the first-story holder's user clicks. It opens the same viewer as a top click,
        // but first sets the referer to search_recommend.
        adapter.getFirstStoryLongClicks().S(e -> Objects.requireNonNull(e.first).getItemViewType() == SearchHomeViewType.FIRST_STORY.ordinal())
                .n0(e -> (FeedStoryItem) e.second)
                .n(FeedStoryItem.class)
                .F0(it -> {
                    LoggingReferer.getInstance().setReferer("search_recommend");
                    if (it.getStyle() == StoryType.IMAGE.getValue() || it.getStyle() == StoryType.VIDEO.getValue()) {
                        MediaInfiniteActivity.startWithFlags(requireContext(), it.getStoryId(), it.getStyle(), Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    } else {
                        TalkViewerActivity.startFromFragmentWithFlags(this, it.getStoryId(), it.getStyle(), true, false, Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    }
                });

        adapter.getFirstStoryMenuClicks().S(e -> Objects.requireNonNull(e.first).getItemViewType() == SearchHomeViewType.FIRST_STORY.ordinal())
                .n0(e -> (FeedStoryItem) e.second)
                .n(FeedStoryItem.class)
                .F0(it -> {
                    // The lambdas given to c check that the child manager is neither destroyed nor
                    // past saving its state. Showing a dialog fragment after state is saved throws
                    // IllegalStateException.
                    h_2.l(getChildFragmentManager())
                            .c(f -> !f.isDestroyed())
                            .c(f -> !f.isStateSaved())
                            .g(f -> {
                                FeedMenuDialogFragment fragment =
                                        FeedMenuDialogFragment.newInstance(it.getStoryId(), it.getTitle(), viewModel.buildFeedMenuOptions());
                                // Both callbacks compute their flags when they run, not when the
                                // dialog is built. Example: current user 7, story user 7, selected
                                // author 3 and story author 5 give IS_SAME_USER true and
                                // IS_SAME_AUTHOR false, because IS_SAME_AUTHOR needs both matches.
                                fragment.setEventCallback(() -> AnalyticsEventBuilder.create().payload(new FeedStoryPayload(it.getStory()))
                                        .put(AnalyticsEventBuilder.ParamKeys.REFERRER_CHANNEL.getKey(), "search_recommend")
                                        .put(AnalyticsEventBuilder.ParamKeys.IS_SAME_USER.getKey(), userSession.getUserSeq().get() == it.getStory().getUserSeq())
                                        .put(AnalyticsEventBuilder.ParamKeys.IS_SAME_AUTHOR.getKey(), userSession.getUserSeq().get() == it.getStory().getUserSeq()
                                                && authorSession.getSelectedAuthorSeq().get() == it.getStory().getAuthorSeq())
                                        .send(referrerTracker));
                                // Sends the same payload and flags under LibraryEventType keys,
                                // also through referrerTracker.
                                fragment.setLibraryEventCallback(() -> LibraryEventType.create().payload(new FeedStoryPayload(it.getStory()))
                                        .put(LibraryEventType.ParamKeys.REFERRER_CHANNEL.getKey(), "search_recommend")
                                        .put(LibraryEventType.ParamKeys.IS_SAME_USER.getKey(), userSession.getUserSeq().get() == it.getStory().getUserSeq())
                                        .put(LibraryEventType.ParamKeys.IS_SAME_AUTHOR.getKey(), userSession.getUserSeq().get() == it.getStory().getUserSeq()
                                                && authorSession.getSelectedAuthorSeq().get() == it.getStory().getAuthorSeq())
                                        .send(referrerTracker));
                                // A null tag is used, so the dialog cannot be looked up by tag
                                // later.
                                fragment.show(getChildFragmentManager(), null);
                            });

                });

        // Story click items carry only the holder, so the row is found from getAdapterPosition at
        // click time. The item at that position must be a SearchHomeStoryItem for the cast to
        // succeed.
        adapter.getStoryClicks().n0(RecyclerView.ViewHolder::getAdapterPosition)
                .n0(i -> (SearchHomeStoryItem) adapter.getItem(i))
                .n0(SearchHomeStoryItem::getFeedItem)
                .n(FeedStoryItem.class)
                .F0(it -> {
                    LoggingReferer.getInstance().setReferer("search_recommend");
                    if (it.getStyle() == StoryType.IMAGE.getValue() || it.getStyle() == StoryType.VIDEO.getValue()) {
                        MediaInfiniteActivity.startWithFlags(requireContext(), it.getStoryId(), it.getStyle(), Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    } else {
                        TalkViewerActivity.startFromFragmentWithFlags(this, it.getStoryId(), it.getStyle(), true, false, Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    }
                });

        // Fed by story holders' more clicks. It shows the same menu dialog as first-story menu
        // clicks, with the same manager checks and analytics.
        adapter.getStoryLongClicks().n0(RecyclerView.ViewHolder::getAdapterPosition)
                .n0(i -> (SearchHomeStoryItem) adapter.getItem(i))
                .n0(SearchHomeStoryItem::getFeedItem)
                .n(FeedStoryItem.class)
                .F0(it -> {
                    h_2.l(getChildFragmentManager())
                            .c(f -> !f.isDestroyed())
                            .c(f -> !f.isStateSaved())
                            .g(f -> {
                                FeedMenuDialogFragment fragment =
                                        FeedMenuDialogFragment.newInstance(it.getStoryId(), it.getTitle(), viewModel.buildFeedMenuOptions());
                                fragment.setEventCallback(() -> AnalyticsEventBuilder.create().payload(new FeedStoryPayload(it.getStory()))
                                        .put(AnalyticsEventBuilder.ParamKeys.REFERRER_CHANNEL.getKey(), "search_recommend")
                                        .put(AnalyticsEventBuilder.ParamKeys.IS_SAME_USER.getKey(), userSession.getUserSeq().get() == it.getStory().getUserSeq())
                                        .put(AnalyticsEventBuilder.ParamKeys.IS_SAME_AUTHOR.getKey(), userSession.getUserSeq().get() == it.getStory().getUserSeq()
                                                && authorSession.getSelectedAuthorSeq().get() == it.getStory().getAuthorSeq())
                                        .send(referrerTracker));
                                fragment.setLibraryEventCallback(() -> LibraryEventType.create().payload(new FeedStoryPayload(it.getStory()))
                                        .put(LibraryEventType.ParamKeys.REFERRER_CHANNEL.getKey(), "search_recommend")
                                        .put(LibraryEventType.ParamKeys.IS_SAME_USER.getKey(), userSession.getUserSeq().get() == it.getStory().getUserSeq())
                                        .put(LibraryEventType.ParamKeys.IS_SAME_AUTHOR.getKey(), userSession.getUserSeq().get() == it.getStory().getUserSeq()
                                                && authorSession.getSelectedAuthorSeq().get() == it.getStory().getAuthorSeq())
                                        .send(referrerTracker));
                                fragment.show(getChildFragmentManager(), null);
                            });

                });

        // Fed by story holders' user clicks. It opens the viewer with the search_recommend
        // referer, just as a content click does.
        adapter.getStoryMenuClicks().n0(RecyclerView.ViewHolder::getAdapterPosition)
                .n0(i -> (SearchHomeStoryItem) adapter.getItem(i))
                .n0(SearchHomeStoryItem::getFeedItem)
                .n(FeedStoryItem.class)
                .F0(it -> {
                    LoggingReferer.getInstance().setReferer("search_recommend");
                    if (it.getStyle() == StoryType.IMAGE.getValue() || it.getStyle() == StoryType.VIDEO.getValue()) {
                        MediaInfiniteActivity.startWithFlags(requireContext(), it.getStoryId(), it.getStyle(), Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    } else {
                        TalkViewerActivity.startFromFragmentWithFlags(this, it.getStoryId(), it.getStyle(), true, false, Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    }
                });

        // Sends adapter page values on to MainTabViewModel. bindEvents feeds that model's value
        // back into the adapter, so each side picks up the other's changes.
        adapter.getPageIndex().observe(this).F().C0(1).F0(i -> mainTabViewModel.setSearchPageIndex(i));

        mRvHome.setAdapter(adapter);

        ViewTypeSpacingDecoration decoration = new ViewTypeSpacingDecoration(getContext());
        decoration.addSpacing(null, SearchHomeViewType.RECOMMEND_TAG, 123);
        decoration.addSpacing(SearchHomeViewType.TAG_STORY, SearchHomeViewType.STORY, 10);
        mRvHome.addItemDecoration(decoration);

        mRvHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView also calls onScrolled with 0 and 0 after a layout pass that changes
                // the visible range. Returning here means only real scrolls request more items.
                if (dx == 0 && dy == 0) {
                    return;
                }

                loadMoreIfNeeded(recyclerView);
            }
        });
    }

    private void loadMoreIfNeeded(RecyclerView recyclerView) {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Needs a LinearLayoutManager: the cast fails for any other kind, and requireNonNull
        // throws when none is set.
        int lastPosition = Objects.requireNonNull(layoutManager).findLastVisibleItemPosition();
        // Example: 50 items with position 42 last visible give 8, which is under 10, so the next
        // page is requested. With 60 items the result is 18 and nothing happens.
        int amountToBottom = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount() - lastPosition;
        if (amountToBottom < 10) {
            // Runs again on every further scroll step while the list stays inside that range, so
            // loadNextPage can receive many calls in a row.
            viewModel.loadNextPage();
        }
    }

    private void bindEvents() {
        // Each emitted list replaces the adapter's items.
        viewModel.getItems().observe(this).F0(adapter::setItems);
        viewModel.getPushData().observe(this).F0(pushData -> PushDialogFragment.create(pushData).show(getChildFragmentManager(), null));
        // True shows the progress dialog in the child manager. False hides it and also makes the
        // list visible.
        viewModel.getProgressState().observeChanges(this).S(BooleanUtils::isTrue).F0(it -> fragmentFactory.from(getChildFragmentManager()).show());
        viewModel.getProgressState().observeChanges(this).S(BooleanUtils::isFalse).F0(it -> {
            mRvHome.setVisibility(View.VISIBLE);
            fragmentFactory.from(getChildFragmentManager()).hide();
        });
        // The view model's loading flag drives the pull-to-refresh spinner.
        viewModel.getLoading().observe(this).F0(it -> mLayoutRefresh.setRefreshing(it));
        // Pushes the page index kept in MainTabViewModel back into the adapter. The adapter !=
        // null test guards the call.
        mainTabViewModel.getSearchPageIndex().observe(this).F().S(it -> adapter != null).F0(it -> adapter.setPageIndex(it));
    }

    /**
     * Returns true only when it found and removed the search tab. onBackPressed returns that same
     * value.
     */
    private boolean closeSearchTab() {
        if (isSearchTabShown()) {
            Fragment searchTabFragment = getChildFragmentManager().findFragmentByTag("searchTabFragment");
            if (searchTabFragment != null) {
                getChildFragmentManager().beginTransaction().remove(searchTabFragment).commit();
                return true;
            }
        }
        return false;
    }

    private boolean isSearchTabShown() {
        return getChildFragmentManager().findFragmentByTag("searchTabFragment") != null;
    }

    @Override
    public boolean onBackPressed() {
        return closeSearchTab();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // A non-null bundle means a restore. Page and view model state are reset the same way a
        // refresh resets them. adapter already exists because onActivityCreated runs before
        // onViewStateRestored.
        if (savedInstanceState != null) {
            h_2.l(adapter).g(a -> a.setPageIndex(0));
            viewModel.resetState();
        }
    }

}
