/*
 * Shows one board's feed of stories, with the board read from the fragment arguments, and routes
 * taps to the matching viewer screen. onViewCreated first builds the list (layout manager,
 * adapter, spacing, scroll-driven paging, pull to refresh) and then subscribes to two view models:
 * a per-fragment BoardFeedViewModel that pushes feed items and loading state, and a
 * BoardHomeViewModel shared through the parent fragment that broadcasts board ids to select or
 * refresh. Views are looked up through an id-keyed cache that onDestroyView empties together with
 * the disposables, and the feedLoaded flag limits the refresh-driven reload to once per fragment
 * instance.
 */
package io.fennotor.presentation.board;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.RequestManager;
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.fennotor.R;
import io.fennotor.ResourceIds;
import io.fennotor.data.board.BoardMeta;
import io.fennotor.data.board.BoardType;
import io.fennotor.data.board.BoardViewType;
import io.fennotor.data.story.StoryType;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.presentation.common.base.BaseAdapter;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feed.FeedItemViewType;
import io.fennotor.presentation.feedstorymenu.FeedMenuDialogFragment;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;
import io.fennotor.presentation.media.MediaInfiniteActivity;
import io.fennotor.presentation.viewer.TalkViewerActivity;
import io.fennotor.util.DensityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class BoardFragment extends BaseFragment {
    /**
     * Filled by BoardFragmentInjector; each use below throws UninitializedPropertyAccessException
     * if the field is still null.
     */
    @Inject public BoardFeedViewModel boardViewModel;
    @Inject public BoardHomeViewModel boardHomeViewModel;
    @Inject public RequestManager requestManager;

    /**
     * Set to true after the first refresh-driven reload and never set back, so later refresh
     * events for this board are filtered out for the life of this instance.
     */
    private boolean feedLoaded;

    /**
     * Created in setupFeed; the feed items consumer skips setItems while it is still null.
     */
    private BoardFeedAdapter feedAdapter;

    /**
     * Holds the home view model and swipe refresh subscriptions, which onDestroyView clears.
     */
    private final CompositeDisposable viewDisposables = new CompositeDisposable();

    /**
     * Used from callbacks that need the feed view model; throws instead of returning null when
     * injection has not happened.
     */
    public final BoardFeedViewModel getBoardViewModel() {
        BoardFeedViewModel boardFeedViewModel = this.boardViewModel;
        if (boardFeedViewModel != null) {
            return boardFeedViewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("boardViewModel");
            throw (RuntimeException) (null);
        }
    }

    private final BoardMeta readBoardMeta() {
        Bundle arguments = getArguments();
        // Reads the key written by Companion.newInstance on every call; missing arguments or a
        // missing key make the method throw a NullPointerException rather than return null.
        BoardMeta boardMeta = arguments != null ? (BoardMeta) arguments.getParcelable("key_board_meta") : null;
        if (boardMeta == null) {
            Intrinsics.throwNpe();
        }
        return boardMeta;
    }

    private final String resolveScreenName() {
        String screenName;
        // The resulting name is passed to the viewer activities as the screen the story was opened
        // from; any board type other than RECOMMEND and VIDEO maps to main_explore.
        switch (BoardType.Companion.fromCode(readBoardMeta().getBoardType())) {
            case RECOMMEND:
                screenName = "main_recommend";
                break;
            case VIDEO:
                screenName = "main_video";
                break;
            default:
                screenName = "main_explore";
        }
        return screenName;
    }

    private final void setupFeed() {
        BoardFeedViewModel boardFeedViewModel = this.boardViewModel;
        if (boardFeedViewModel != null) {
            // Gives the board to the view model and starts loading before the list exists; the
            // items reach the adapter only through the getFeedItems subscription made later in
            // bindViewModels.
            boardFeedViewModel.setBoardAndLoad(this.readBoardMeta());
            View view = this.findCachedView(ResourceIds.fr_board_background);
            Intrinsics.checkNotNullExpressionValue(view, "fr_board_background");
            // The background shows only for CARD boards; INVISIBLE still keeps its layout space.
            view.setVisibility(this.readBoardMeta().getBoardViewType() == BoardViewType.CARD.getCode() ? View.VISIBLE : View.INVISIBLE);
            RecyclerView feedList = (RecyclerView) this.findCachedView(ResourceIds.fr_board_feeds);
            Intrinsics.checkNotNullExpressionValue(feedList, "fr_board_feeds");
            // CARD boards use a two-span vertical staggered grid (2 spans, orientation 1 is
            // VERTICAL); every other view type code uses a vertical, non-reversed
            // LinearLayoutManager.
            RecyclerView.LayoutManager layoutManager = this.readBoardMeta().getBoardViewType() == BoardViewType.CARD.getCode() ? (RecyclerView.LayoutManager) (new StaggeredGridLayoutManager(2, 1)) : (RecyclerView.LayoutManager) (new LinearLayoutManager(this.getContext(), 1, false));
            feedList.setLayoutManager(layoutManager);


            RequestManager glideRequestManager = this.requestManager;
            if (glideRequestManager != null) {
                // Row tap handler: image and video stories open MediaInfiniteActivity with the
                // matching StoryType code, anything else opens TalkViewerActivity with the story's
                // style. Each branch passes this board's screen name and FLAG_ACTIVITY_SINGLE_TOP,
                // so an instance already at the top of the task is reused instead of stacked.
                final class OpenFeedAction extends Lambda<kotlin.Unit> implements Function1<FeedStory, kotlin.Unit> {
                    OpenFeedAction() {
                        super(1);
                    }

                    @NotNull
                    @Override public Unit invoke(@NotNull FeedStory feedStory) {
                        Intrinsics.checkNotNullParameter(feedStory, "feedStory");

                        // Image is checked before video, so a story reporting both opens as an
                        // image.
                        if (feedStory.isImageType()) {
                            MediaInfiniteActivity.Companion.startWithChannel(
                                    BoardFragment.this.requireContext(),
                                    feedStory.getStoryId(),
                                    StoryType.IMAGE.getCode(),
                                    BoardFragment.getScreenName(BoardFragment.this),
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        } else if (feedStory.isVideoType()) {
                            MediaInfiniteActivity.Companion.startWithChannel(
                                    BoardFragment.this.requireContext(),
                                    feedStory.getStoryId(),
                                    StoryType.VIDEO.getCode(),
                                    BoardFragment.getScreenName(BoardFragment.this),
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        } else {
                            TalkViewerActivity.startWithReferrerAndFlags(BoardFragment.this.requireContext(),
                                    feedStory.getStoryId(),
                                    feedStory.getStyle(),
                                    true,
                                    false,
                                    false,
                                    BoardFragment.getScreenName(BoardFragment.this),
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        }

                        return Unit.INSTANCE;
                    }
                }
                OpenFeedAction openAction = new OpenFeedAction();
                // More-action handler: opens FeedMenuDialogFragment for the story's id and title
                // with a fixed FeedMenuOptions, shown through the child fragment manager so the
                // dialog belongs to this fragment.
                final class FeedMenuAction extends Lambda<kotlin.Unit> implements Function1<FeedStory, kotlin.Unit> {
                    FeedMenuAction() {
                        super(1);
                    }

                    @Override
                    @NotNull
                    public Unit invoke(@NotNull FeedStory feedStory) {
                        Intrinsics.checkNotNullParameter(feedStory, "feedStory");
                        FeedMenuOptions options = new FeedMenuOptions(true, false, false, false, true);
                        FeedMenuDialogFragment.newInstance(feedStory.getStoryId(), feedStory.getTitle(), options).show(BoardFragment.this.getChildFragmentManager(), null);
                        return Unit.INSTANCE;
                    }
                }    FeedMenuAction menuAction = new FeedMenuAction();
                // The adapter passes the tap handler to every row type that binds stories and the
                // menu handler only to list rows.
                this.feedAdapter = new BoardFeedAdapter(glideRequestManager, openAction, menuAction);

                RecyclerView feedRecyclerView = (RecyclerView) this.findCachedView(ResourceIds.fr_board_feeds);
                Intrinsics.checkNotNullExpressionValue(feedRecyclerView, "fr_board_feeds");
                feedRecyclerView.setAdapter(this.feedAdapter);


                ((RecyclerView) this.findCachedView(ResourceIds.fr_board_feeds)).addItemDecoration((RecyclerView.ItemDecoration) (new RecyclerView.ItemDecoration() {
                    // Adds a 10dp top gap above the first visual row only: in CARD mode positions
                    // 0 and 1 are the two cells of the first grid row, in LIST mode just position
                    // 0, and every other item gets 0. For any other view type code the offsets
                    // stay as super left them. The board meta is re-read from the arguments on
                    // each call.
                    @Override
                    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
                        Intrinsics.checkNotNullParameter(outRect, "outRect");
                        Intrinsics.checkNotNullParameter(view, "view");
                        Intrinsics.checkNotNullParameter(parent, "parent");
                        Intrinsics.checkNotNullParameter(state, "state");
                        super.getItemOffsets(outRect, view, parent, state);

                        if (BoardFragment.this.readBoardMeta().getBoardViewType() == BoardViewType.CARD.getCode()) {
                            // getChildAdapterPosition returns NO_POSITION (-1) for views being
                            // removed; that falls into the zero-offset branch.
                            int position = parent.getChildAdapterPosition(view);
                            if (position != 0 && position != 1) {
                                outRect.top = 0;
                            } else {
                                outRect.top = (int) DensityUtils.dpToPx(BoardFragment.this.getContext(), 10.0F);
                            }
                        } else if (BoardFragment.this.readBoardMeta().getBoardViewType() == BoardViewType.LIST.getCode()) {
                            if (parent.getChildAdapterPosition(view) != 0) {
                                outRect.top = 0;
                            } else {
                                outRect.top = (int) DensityUtils.dpToPx(BoardFragment.this.getContext(), 10.0F);
                            }
                        }

                    }
                }));
                ((RecyclerView) this.findCachedView(ResourceIds.fr_board_feeds)).addOnScrollListener((RecyclerView.OnScrollListener) (new RecyclerView.OnScrollListener() {
                    // onScrolled is also called with dx and dy both 0 after a layout pass;
                    // skipping that case ties paging to real movement.
                    @Override
                    public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                        super.onScrolled(recyclerView, dx, dy);
                        if (dx != 0 || dy != 0) {
                            BoardFragment.onFeedScrolled(BoardFragment.this, recyclerView);
                        }
                    }
                }));


                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.findCachedView(ResourceIds.fr_board_refresh);
                Intrinsics.checkNotNullExpressionValue(refreshLayout, "fr_board_refresh");
                // Turns on the pull gesture; its events are handled in bindViewModels through
                // RxSwipeRefreshLayout.
                refreshLayout.setEnabled(true);
                ((SwipeRefreshLayout) this.findCachedView(ResourceIds.fr_board_refresh)).setColorSchemeResources(R.color.colorAccent);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("requestManager");
                throw (RuntimeException) null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("boardViewModel");
            throw (RuntimeException) (null);
        }
    }

    // Requests the next page once less than one screen of content is left below the visible area.
    private final void loadMoreIfNeeded(RecyclerView recyclerView) {
        // Example: range 3000, extent 1000, offset 1200 gives 3000 < 3200, so it loads (800 px
        // remain below); at offset 900 it is 3000 < 2900, false, so nothing happens.
        if (recyclerView.computeVerticalScrollRange() < recyclerView.computeVerticalScrollExtent() * 2 + recyclerView.computeVerticalScrollOffset()) {
            BoardFeedViewModel boardFeedViewModel = this.boardViewModel;
            if (boardFeedViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("boardViewModel");
                throw (RuntimeException) null;
            }
            // Runs on each qualifying scroll event, so while the list stays near its end this is
            // called repeatedly.
            boardFeedViewModel.loadMore();
        }
    }

    private final void bindViewModels() {
        BoardFeedViewModel feedViewModel = this.boardViewModel;
        if (feedViewModel != null) {
            // Each new item list is first handed to the adapter and then toggles the empty-state
            // text; observeOn moves both steps to the main thread because they touch views.
            feedViewModel.getFeedItems().u(this).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<List<? extends ListItem<FeedItemViewType>>>() {
                public final void accept(List<? extends ListItem<FeedItemViewType>> it) {
                    BaseAdapter adapter = BoardFragment.getAdapter(BoardFragment.this);
                    if (adapter != null) {
                        adapter.setItems(it);
                    }
                }
            }).doOnNext(new Consumer<List<? extends ListItem<FeedItemViewType>>>() {
                public final void accept(List<? extends ListItem<FeedItemViewType>> it) {
                    TextView emptyView = (TextView) BoardFragment.this.findCachedView(ResourceIds.fr_board_feed_empty);
                    if (emptyView != null) {
                        // An empty list shows the empty text; any item hides it while keeping its
                        // space.
                        emptyView.setVisibility(it.isEmpty() ? View.VISIBLE : View.INVISIBLE);
                    }
                }
            }).subscribe();
            feedViewModel = this.boardViewModel;
            if (feedViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("boardViewModel");
                throw (RuntimeException) (null);
            } else {
                // Loading state drives the pull-to-refresh spinner, and the following step runs
                // for every emission, true or false.
                feedViewModel.getLoadingState().u(this).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<Boolean>() {
                    public final void accept(Boolean it) {
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) BoardFragment.this.findCachedView(ResourceIds.fr_board_refresh);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(refreshLayout, "fr_board_refresh");
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        refreshLayout.setRefreshing(it);
                    }
                }).doOnNext(new Consumer<Boolean>() {
                    // Because it runs on both true and false, the list stops any fling and jumps
                    // back to position 0 when loading starts and again when it ends.
                    public final void accept(Boolean it) {
                        ((RecyclerView) BoardFragment.this.findCachedView(ResourceIds.fr_board_feeds)).stopScroll();
                        ((RecyclerView) BoardFragment.this.findCachedView(ResourceIds.fr_board_feeds)).scrollToPosition(0);
                    }
                }).subscribe();
                BoardHomeViewModel homeViewModel = this.boardHomeViewModel;
                if (homeViewModel != null) {
                    // Only ids equal to this fragment's board id pass. Example: with fragments for
                    // boards 5 and 7, emitBoardSelection(7) calls loadFirstPage only in the
                    // fragment whose meta id is 7.
                    this.viewDisposables.add(homeViewModel.getBoardSelections().filter(new Predicate<Long>() {
                        public final boolean test(@NotNull Long it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            long boardId = BoardFragment.getBoardMeta(BoardFragment.this).getBoardId();
                            return it == boardId;
                        }
                    }).doOnNext(new Consumer<Long>() {
                        public final void accept(Long it) {
                            BoardFragment.this.getBoardViewModel().loadFirstPage();
                        }
                    }).subscribe());
                    homeViewModel = this.boardHomeViewModel;
                    if (homeViewModel != null) {
                        // Refresh chain: keep this board's id, drop events once the feed was
                        // loaded, debounce 300 ms so a burst yields only its last event, then
                        // switch to the io scheduler, so reload runs off the main thread.
                        this.viewDisposables.add(homeViewModel.getBoardRefreshes().filter(new Predicate<Long>() {
                            public final boolean test(@NotNull Long it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                long boardId = BoardFragment.getBoardMeta(BoardFragment.this).getBoardId();
                                return it == boardId;
                            }
                        }).filter(new Predicate<Long>() {
                            public final boolean test(@NotNull Long it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                return !BoardFragment.isFeedLoaded(BoardFragment.this);
                            }
                        }).debounce(300L, TimeUnit.MILLISECONDS).observeOn(Schedulers.io()).doOnNext(new Consumer<Long>() {
                            public final void accept(Long it) {
                                // The default board is not reloaded here; any other board loads once.
                                Bundle arguments = BoardFragment.this.getArguments();
                                // Null arguments count as not default. feedLoaded is checked again
                                // here because the earlier filter ran before the debounce delay.
                                if ((arguments != null ? !arguments.getBoolean("key_is_default", false) : true) && !BoardFragment.isFeedLoaded(BoardFragment.this)) {
                                    BoardFragment.this.getBoardViewModel().reload();
                                    // Set only after reload, so the not-loaded filter drops later
                                    // refreshes; the default board never sets it, so its refresh
                                    // events keep reaching this consumer and do nothing.
                                    BoardFragment.setFeedLoaded(BoardFragment.this, true);
                                }

                            }
                        }).subscribe());
                        // Each pull gesture reloads the first page; the spinner is then driven by
                        // the loading state subscription above.
                        this.viewDisposables.add(RxSwipeRefreshLayout.refreshes((SwipeRefreshLayout) this.findCachedView(ResourceIds.fr_board_refresh)).doOnNext(new Consumer<Object>() {
                            public final void accept(Object it) {
                                BoardFragment.this.getBoardViewModel().loadFirstPage();
                            }
                        }).subscribe());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("boardHomeViewModel");
                        throw (RuntimeException) (null);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("boardHomeViewModel");
                    throw (RuntimeException) (null);
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("boardViewModel");
            throw (RuntimeException) (null);
        }
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view itself.
     */
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_board, container, false);
    }

    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // setupFeed must run before bindViewModels because the items consumer needs the adapter;
        // both need getView to be non-null, which holds only after onCreateView has returned.
        this.setupFeed();
        this.bindViewModels();
    }

    public void onDestroyView() {
        // Disposing before super stops callbacks from touching views that are being destroyed; the
        // cache is then emptied so a new view hierarchy is looked up fresh.
        this.viewDisposables.clear();
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * newInstance stores the board meta and the default flag under the keys that readBoardMeta and
     * the refresh consumer read back.
     */
    public static final class Companion {
        @NotNull
        public final BoardFragment newInstance(@NotNull BoardMeta boardMeta, boolean isDefault) {
            Intrinsics.checkNotNullParameter(boardMeta, "boardMeta");
            BoardFragment fragment = new BoardFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_board_meta", boardMeta);
            bundle.putBoolean("key_is_default", isDefault);
            fragment.setArguments(bundle);
            return fragment;
        }


        private Companion() {
        }

        /**
         * Used only to build the static Companion instance below.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Created on first lookup; maps a view id to the View found for it.
     */
    private HashMap viewCache;

    public static final BoardFragment.Companion Companion = new BoardFragment.Companion((DefaultConstructorMarker) null);

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Returns null while the fragment has no view. A null findViewById result is stored too, but
     * since it reads back as null the view is searched for again on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;

    }

    /**
     * These static accessors are how the listener and callback classes above reach the fragment's
     * private state and methods.
     */
    public static final BoardFeedAdapter getAdapter(BoardFragment fragment) {
        return fragment.feedAdapter;
    }

    public static final BoardMeta getBoardMeta(BoardFragment fragment) {
        return fragment.readBoardMeta();
    }

    public static final boolean isFeedLoaded(BoardFragment fragment) {
        return fragment.feedLoaded;
    }

    public static final String getScreenName(BoardFragment fragment) {
        return fragment.resolveScreenName();
    }

    public static final void onFeedScrolled(BoardFragment fragment, RecyclerView recyclerView) {
        fragment.loadMoreIfNeeded(recyclerView);
    }

    public static final void setFeedLoaded(BoardFragment fragment, boolean loaded) {
        fragment.feedLoaded = loaded;
    }
}
