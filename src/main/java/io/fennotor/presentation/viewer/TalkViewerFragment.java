/*
 * Shows a chat-style story one talk item at a time in a RecyclerView, under a collapsing app bar
 * with a progress bar, a title bar menu and like, comment and read-later buttons, and sends user
 * actions to StoryViewerViewModel, TalkViewerViewModel and FeedMenuViewModel. onActivityCreated
 * drives everything in a fixed order: it initializes the talk view model, builds the views and the
 * adapter in setupViews, then subscribes the observer methods, several of which read the adapter
 * or menuDialog that setupViews creates. Taps and holds on the list reach ViewerTouchListener,
 * which feeds touchUpSubject or a repeating auto-scroll, and both end in
 * talkViewModel.loadNextTalk(). The Boolean *Subject fields hold shared UI state (loading,
 * refresh, title and toolbar visibility, scroll permission) that the observe* methods combine into
 * app bar, progress bar and scroll changes. onDestroyView disposes the composite and each stored
 * subscription field.
 */
package io.fennotor.presentation.viewer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import d.d.a.h_2;
import d.d.a.i_2;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.analytics.Analytics;
import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.analytics.amplitude.event.AmplitudeEvent;
import io.fennotor.analytics.amplitude.event.FollowEvent;
import io.fennotor.analytics.amplitude.event.LikeEvent;
import io.fennotor.analytics.amplitude.event.PublishEvent;
import io.fennotor.analytics.amplitude.event.ReadLaterEvent;
import io.fennotor.analytics.amplitude.event.ShareEvent;
import io.fennotor.analytics.amplitude.event.StoryViewEvent;
import io.fennotor.analytics.amplitude.event.UnlikeEvent;
import io.fennotor.analytics.payload.FeedStoryPayload;
import io.fennotor.analytics.payload.StoryKey;
import io.fennotor.analytics.payload.StoryPayload;
import io.fennotor.data.ApiException;
import io.fennotor.data.ErrorCodes;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.author.AuthorPreferences;
import io.fennotor.data.config.LoggingReferer;
import io.fennotor.data.moment.MomentListType;
import io.fennotor.data.moment.MomentStatus;
import io.fennotor.data.UserRole;
import io.fennotor.data.story.StoryMeta;
import io.fennotor.data.story.StoryType;
import io.fennotor.data.talk.TalkType;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.error.ErrorHandler;
import io.fennotor.error.ErrorMessenger;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.authorend.AuthorEndActivity;
import io.fennotor.presentation.comment.CommentActivity;
import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.common.ConfirmDialogFragment;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.common.widget.ScrollLinearLayoutManager;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.common.widget.ViewTypeSpacingDecoration;
import io.fennotor.presentation.detail.DetailActivity;
import io.fennotor.presentation.feed.FeedItemViewType;
import io.fennotor.presentation.feedstorymenu.FeedMenuDialogFragment;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;
import io.fennotor.presentation.feedstorymenu.FeedMenuViewModel;
import io.fennotor.presentation.feedview.FeedStoryItem;
import io.fennotor.presentation.media.MediaInfiniteActivity;
import io.fennotor.presentation.media.widget.CommentOptionsPopup;
import io.fennotor.presentation.moment.MomentInfiniteActivity;
import io.fennotor.presentation.publish.StoryPublishDialogFragment;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.presentation.remove.StoryRemoveDialogFragment;
import io.fennotor.presentation.report.ReportWarningDialogFragment;
import io.fennotor.presentation.talk.CommentFooterViewHolder;
import io.fennotor.presentation.talk.TalkActivity;
import io.fennotor.presentation.talk.TalkItem;
import io.fennotor.presentation.talk.TalkViewMode;
import io.fennotor.presentation.talk.TalkViewType;
import io.fennotor.presentation.talk.content.VideoContent;
import io.fennotor.presentation.talk.content.YoutubeContent;
import io.fennotor.presentation.viewer.data.ViewerEndOfStory;
import io.fennotor.presentation.viewer.footer.AuthorInfoFooter;
import io.fennotor.presentation.viewer.footer.SimpleFooter;
import io.fennotor.presentation.viewer.footer.ViewerFooter;
import io.fennotor.presentation.viewer.header.HeaderStoryData;
import io.fennotor.presentation.viewer.media.MediaType;
import io.fennotor.presentation.viewer.media.ViewerMediaActivity;
import io.fennotor.presentation.viewer.widget.ViewerBehaviorRecyclerView;
import io.fennotor.presentation.viewer.widget.ViewerListener;
import io.fennotor.presentation.youtube.YoutubePlayerActivity;
import io.fennotor.util.CollectionUtils;
import io.fennotor.util.DensityUtils;
import io.fennotor.util.FragmentUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This class never assigns the view models, helpers, stores or tracker fields below, yet
 * onActivityCreated uses them at once, so they must already be set when it runs; the BindView
 * fields come from the layout that onCreateView inflates.
 */
public class TalkViewerFragment extends BaseFragment implements androidx.lifecycle.LifecycleOwner {

    /**
     * Tag for the Log.d call that records each screen name set in observeTalkData.
     */
    private static final String LOG_TAG = TalkViewerFragment.class.getSimpleName();

    @BindView(R.id.view_anchor_popup)
    View anchorPopup;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @BindView(R.id.fr_viewer_talk_parent)
    View parentView;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.fr_viewer_talk_comment_advice)
    TextView tvAdviceComment;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.iv_library)
    ImageView ivLibrary;
    /**
     * The list of talks, header and footers; it gets ViewerTouchListener and ViewerScrollListener
     * in setupRecycler, and both are taken off again in onDestroyView.
     */
    @BindView(R.id.rv_talks)
    ViewerBehaviorRecyclerView mRvTalks;
    @BindView(R.id.progress_layout)
    ViewGroup progressLayout;
    @BindView(R.id.layout_feed_story_tool_bar)
    ViewGroup viewerToolView;
    /**
     * Horizontal progress indicator whose width percentage updateProgress sets from the current
     * talk position.
     */
    @BindView(R.id.progress_color_view)
    View progressView;
    /**
     * End-of-story marker inside the progress area, shown or hidden only by setEndStoryVisible.
     */
    @BindView(R.id.progress_default_end_story)
    View progressEndStory;
    @BindView(R.id.fr_viewer_talk_iv_watter_mark)
    ImageView ivWatterMark;

    /**
     * Intro panel shown over a list that still has no talk; it is hidden, with the list switched
     * to MATCH_PARENT, once a real talk arrives, once the intro is short enough, in preview, or
     * when the user taps it.
     */
    @BindView(R.id.fr_viewer_talk_intro)
    View introView;

    private CommentOptionsPopup mediaWidget;

    /**
     * Created in setupRecycler; every observer that calls adapter.get...Clicks() therefore has to
     * run after setupViews.
     */
    private TalkViewerAdapter adapter;
    /**
     * Scroll permission on this manager is switched from two sides: setLayoutScrollEnabled through
     * layoutScrollSubject, and setVerticalScrollEnabled from the auto-scroll timer.
     */
    private ScrollLinearLayoutManager layoutManager;

    /**
     * storyViewModel owns the story meta, like, read-later, follow and publish state;
     * talkViewModel owns the talk list, page state, footers and position used for progress.
     */
    StoryViewerViewModel storyViewModel;
    TalkViewerViewModel talkViewModel;
    FeedMenuViewModel recommendManager;
    LifecycleHelper lifecycleHelper;
    /**
     * Handed to the TalkViewerAdapter constructor in setupRecycler and not used elsewhere here.
     */
    com.bumptech.glide.k_2 requestManager;
    /**
     * Passed to talkViewModel.saveImage and saveVideo when a media talk is long-pressed.
     */
    com.tbruyelle.rxpermissions2.RxPermissions permissions;

    ErrorHandler errorHandler;
    ErrorMessenger errorMessenger;

    Analytics analytics;
    /**
     * userSeq() is compared with the story's user seq to fill every IS_SAME_USER analytics value,
     * and userRole() decides whether the admin recommend and popular menu entries are added.
     */
    LoginPrefs userSeqStore;
    /**
     * Read only in the featured-story menu, where IS_SAME_AUTHOR needs both the user seq and this
     * author seq to match the story.
     */
    AuthorPreferences authorSeqStore;
    /**
     * Shown when talkViewModel's events carry TRUE and dismissed when they carry FALSE, in
     * observeViewModels.
     */
    DialogProgressController dialogController;
    AmplitudeTracker eventTracker;

    private ViewerListener viewerListener;

    //////////////////////////////////////////////////////////////////////////////
    // Rx Streams
    //////////////////////////////////////////////////////////////////////////////
    private b_2<Boolean> loadingSubject = b_2.c1();

    private ViewerListener.HeaderState headerState = ViewerListener.HeaderState.NONE;

    /**
     * Set true by each auto-scroll step and false when the auto-scroll subscription ends;
     * updateTalkList reads it to collapse the app bar while the user holds the screen.
     */
    private AtomicBoolean scrolling = new AtomicBoolean(false);

    /**
     * Set by updateProgress (true once past the first talk, always true in preview) and by
     * setupViews in preview; observeFlags needs it true before the progress bar can show.
     */
    private b_2<Boolean> toolbarVisibleSubject = b_2.c1();

    /**
     * Mirrors the title text visibility set by showTitleBar and hideTitleBar, and feeds both
     * combinations in observeFlags.
     */
    private g.a.m0.a_2<Boolean> titleBarVisibleSubject = g.a.m0.a_2.c1();
    /**
     * Starts FALSE; the app bar offset listener sets it TRUE only when the app bar has scrolled
     * exactly down to the title bar's bottom edge.
     */
    private g.a.m0.a_2<Boolean> showTitleSubject = g.a.m0.a_2.d1(Boolean.FALSE);
    private b_2<Boolean> endReachedSubject = b_2.c1();
    /**
     * Enables or disables scrolling on the layout manager through observeScrollState; it starts
     * FALSE in setupRecycler so the user cannot scroll before the talks allow it.
     */
    private b_2<Boolean> layoutScrollSubject = b_2.c1();
    /**
     * Each value means a finished tap on the list (or a tap on the intro), and observeTouchRelease
     * turns it into loadNextTalk().
     */
    private b_2<Boolean> touchUpSubject = b_2.c1();
    /**
     * Drives RecyclerView nested scrolling through observeNestedScroll; the auto-scroll step sets
     * it FALSE and its end sets it back to TRUE.
     */
    private b_2<Boolean> scrollEnabledSubject = b_2.c1();
    /**
     * TRUE from the moment scrollToPositionDelayed starts a programmatic scroll until the list
     * reports SCROLL_STATE_IDLE; observeShareState hands each change to the RecyclerView.
     */
    private g.a.m0.a_2<Boolean> scrollStateSubject = g.a.m0.a_2.d1(Boolean.FALSE);

    /**
     * Starts FALSE and becomes TRUE through the tvLike subscription in bindStoryInfo;
     * observeTalkData needs it TRUE together with a loaded story before calling markAsRead.
     */
    private g.a.m0.a_2<Boolean> likeClickedSubject = g.a.m0.a_2.d1(Boolean.FALSE);

    /**
     * Empty until setupViews copies storyViewModel.getChannelId(); every analytics event, adapter
     * and CommentActivity launch in this class reads it, so anything built before setupViews would
     * carry the empty value.
     */
    private String referrerChannel = "";

    //////////////////////////////////////////////////////////////////////////////
    // Disposables
    //////////////////////////////////////////////////////////////////////////////
    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Each of these fields keeps one long-lived subscription outside the composite, and
     * onDestroyView disposes every one that is not null.
     */
    private io.reactivex.disposables.Disposable appBarDisposable;
    private io.reactivex.disposables.Disposable extraDisposable;
    private io.reactivex.disposables.Disposable progressDisposable;
    private io.reactivex.disposables.Disposable listDisposable;
    private io.reactivex.disposables.Disposable progressVisibilityDisposable;
    private io.reactivex.disposables.Disposable endVisibilityDisposable;
    private io.reactivex.disposables.Disposable layoutScrollDisposable;
    private io.reactivex.disposables.Disposable scrollStateDisposable;
    private io.reactivex.disposables.Disposable touchReleaseDisposable;
    private io.reactivex.disposables.Disposable nestedScrollDisposable;
    /**
     * The pending one-shot hint toast; cancelHintTimer stops it on any list touch, any media
     * click, when the footer shows and in onPause.
     */
    private io.reactivex.disposables.Disposable hintDisposable;
    /**
     * Repeating timer that advances talks while a finger stays down; started on ACTION_DOWN and
     * cancelled on release, a quick drag, the footer showing or view destruction.
     */
    private io.reactivex.disposables.Disposable autoScrollDisposable;
    private io.reactivex.disposables.Disposable pendingDisposable;

    /**
     * Scroll queued by onViewerDataChanged and run exactly once by updateFooterItems, after the
     * footer rows are in the adapter so the target position exists.
     */
    private Runnable pendingScroll;

    /**
     * Makes StoryViewEvent go out once per fragment instance, even though the story stream
     * re-emits on every like or read-later change.
     */
    private AtomicBoolean analyticsSent = new AtomicBoolean(false);

    /**
     * Stays undisposed for the 500 ms that scrollToPositionDelayed allows; footer follow and
     * featured click handlers drop clicks while it is live, so a tap during the programmatic
     * scroll opens nothing.
     */
    private io.reactivex.disposables.Disposable scrollDelayDisposable;

    //////////////////////////////////////////////////////////////////////////////
    // Listeners
    //////////////////////////////////////////////////////////////////////////////
    private ViewerScrollListener scrollListener = new ViewerScrollListener();
    /**
     * Attached in setupRecycler and detached in onDestroyView; it returns false, so the
     * RecyclerView still scrolls normally.
     */
    private TalkViewerFragment.ViewerTouchListener touchListener = new TalkViewerFragment.ViewerTouchListener();

    /**
     * One dialog instance created in setupViews; observeMenuState replaces its listeners on every
     * story update and the title bar's more button shows it under the tag "menu-dialog".
     */
    private TalkViewerCustomMenuDialogFragment menuDialog;

    /**
     * Wires the bottom tool bar: like, read later, comment and the advice comment text, each
     * paired with the current story state from storyViewModel.
     */
    private void bindActionClicks() {

        if (!talkViewModel.isPreviewMode()) {
            storyViewModel.hideStory();
        }

        // Each like-button value is paired with the latest story meta; the first lambda sends
        // UnlikeEvent when the meta says liked and LikeEvent otherwise, both with story id,
        // referrer channel, whether the viewer's user seq equals the story's, and the view model's
        // isAuthor value with FALSE as fallback.
        d.h.a.d.c_2.b(tvLike)
                .M0(300L, TimeUnit.MILLISECONDS)
                .V0(storyViewModel.getStoryLive().toObservable(this), (click, meta) -> meta)
                .N(p -> {

                    if (p.getLiked()) {
                        final UnlikeEvent unlikeEvent = UnlikeEvent.create();
                        unlikeEvent.setPayload(new StoryPayload(p));
                        unlikeEvent.put(StoryKey.STORY_ID.getValue(), storyViewModel.getStoryIdSubject().e1());
                        unlikeEvent.put(UnlikeEvent.ParamKeys.IS_SAME_USER.getValue(), p.getUserSeq() == ((Long) userSeqStore.userSeq().get()).longValue());
                        unlikeEvent.put(UnlikeEvent.ParamKeys.IS_SAME_AUTHOR.getValue(), h_2.l(storyViewModel.getIsAuthorLive().f()).m(Boolean.FALSE));
                        unlikeEvent.put(UnlikeEvent.ParamKeys.REFERRER_CHANNEL.getValue(), referrerChannel);
                        unlikeEvent.send(eventTracker);
                    } else {
                        final LikeEvent likeEvent = LikeEvent.create();
                        likeEvent.setPayload(new StoryPayload(p));
                        likeEvent.put(StoryKey.STORY_ID.getValue(), storyViewModel.getStoryIdSubject().e1());
                        likeEvent.put(LikeEvent.ParamKeys.IS_SAME_USER.getValue(), p.getUserSeq() == ((Long) userSeqStore.userSeq().get()).longValue());
                        likeEvent.put(LikeEvent.ParamKeys.IS_SAME_AUTHOR.getValue(), h_2.l(storyViewModel.getIsAuthorLive().f()).m(Boolean.FALSE));
                        likeEvent.put(LikeEvent.ParamKeys.REFERRER_CHANNEL.getValue(), referrerChannel);
                        likeEvent.send(eventTracker);
                    }
                })
                .F0(p -> {
                    if (p.getLiked()) {
                        storyViewModel.unlike();
                    } else {
                        storyViewModel.toggleLike();
                        storyViewModel.incrementShareCount();
                    }
                });

        // ReadLaterEvent goes out on every press, for adding and for removing alike, because the
        // event lambda has no branch on getReadLater().
        d.h.a.d.c_2.b(ivLibrary)
                .V0(storyViewModel.getStoryLive().toObservable(this), (click, meta) -> meta)
                .N(p -> {
                    final ReadLaterEvent readLaterEvent = ReadLaterEvent.create();
                    readLaterEvent.setPayload(new StoryPayload(p));
                    readLaterEvent.put(StoryKey.STORY_ID.getValue(), storyViewModel.getStoryIdSubject().e1());
                    readLaterEvent.put(ReadLaterEvent.ParamKeys.IS_SAME_USER.getValue(), p.getUserSeq() == ((Long) userSeqStore.userSeq().get()).longValue());
                    readLaterEvent.put(ReadLaterEvent.ParamKeys.IS_SAME_AUTHOR.getValue(), h_2.l(storyViewModel.getIsAuthorLive().f()).m(Boolean.FALSE));
                    readLaterEvent.put(ReadLaterEvent.ParamKeys.REFERRER_CHANNEL.getValue(), referrerChannel);
                    readLaterEvent.send(eventTracker);
                })
                .F0(p -> {
                    // The current read-later flag chooses between removeFromReadLater() and
                    // toggleReadLater().
                    if (p.getReadLater()) {
                        storyViewModel.removeFromReadLater();
                    } else {
                        storyViewModel.toggleReadLater();
                    }
                });

        // Maps the tap to the story id and opens comments at comment 0 with request code 1234,
        // which makes onActivityResult reload comments when the user comes back.
        d.h.a.d.c_2.b(tvComment)
                .Z(oo -> storyViewModel.getStoryIdSubject().T())
                .F0(storyId -> CommentActivity.startForResult(this, storyId, 0L, referrerChannel, 1234));

        // Same as the comment button, but through startForResultWithAdvice with its flag set to
        // true.
        d.h.a.d.c_2.b(tvAdviceComment)
                .Z(oo -> storyViewModel.getStoryIdSubject().T())
                .F0(storyId -> CommentActivity.startForResultWithAdvice(this, storyId, 0L, true, referrerChannel, 1234));
    }

    /**
     * Subscribes the talk view model's outputs: dialogs, the talk list with its header and footer,
     * page state, progress, errors and the empty state.
     */
    private void observeViewModels() {
        ensureDisposables();

        // Each push event opens a new PushDialogFragment on the child fragment manager.
        talkViewModel
                .getPushEvents()
                .toObservable(this)
                .F0(data -> PushDialogFragment.create(data).show(getChildFragmentManager(), null));

        // A reset hides the whole fragment view (INVISIBLE, not GONE) while the adapter exists and
        // adapter.e() is positive; onStoryCountChanged makes it VISIBLE again on the next index.
        talkViewModel
                .getResetLiveData()
                .toObservable(this)
                .S(b -> adapter != null)
                .S(b -> adapter.e() > 0)
                .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .F0(b -> h_2.l(getView()).g(v -> v.setVisibility(View.INVISIBLE)));

        // The shared event stream carries TRUE to show the progress dialog and FALSE to dismiss
        // it; a null value passes neither BooleanUtils filter.
        talkViewModel
                .getEvents()
                .toEventObservable(this)
                .S(value -> org.apache.commons.lang3.BooleanUtils.isTrue(value))
                .F0(ok -> dialogController.of(getChildFragmentManager()).show());
        talkViewModel
                .getEvents()
                .toEventObservable(this)
                .S(value -> org.apache.commons.lang3.BooleanUtils.isFalse(value))
                .F0(ok -> dialogController.of(getChildFragmentManager()).dismiss());

        // Builds the adapter list from the talk items and the story header data; the talk side
        // also collapses the app bar and allows layout scrolling once more than one talk is
        // present.
        listDisposable = g.a.f_2.l(
                talkViewModel
                        .getTalkItemsLiveData()
                        .toFlowable(this)
                        .G(talkItems -> {
                            int size = (int) i_2.Y(talkItems).k();

                            if (size > 1) {
                                // The app bar collapses only when its bottom lies below the
                                // progress layout height, e.g. bottom 300 px against height 40 px;
                                // in preview it stays as it is when more than one talk exists.
                                if (!talkViewModel.isPreviewMode() && isAppBarBelowProgress()) {
                                    setAppBarExpanded(false, true, true);
                                }
                                layoutScrollSubject.d(Boolean.TRUE);
                            } else if (size == 1) {
                                if (
                                        talkViewModel.isCurrentItemMedia() &&
                                                isAppBarBelowProgress()
                                ) {
                                    setAppBarExpanded(false, true, true);
                                }
                            }
                        }),
                talkViewModel
                        .getStoryInfoLiveData()
                        .toFlowable(this),
                (talks, headerData) -> {
                    // Preview lists the talks and then the top footer with no header; otherwise
                    // the header comes first when non-empty and the top footer is added only once
                    // a real talk is present.
                    SimpleFooter topFooter = talkViewModel.getTopFooter();

                    final List items = new ArrayList<>();

                    if (talkViewModel.isPreviewMode()) {
                        items.addAll(talks);
                        items.add(topFooter);
                    } else {

                        if (!headerData.isEmpty()) {
                            items.add(headerData);
                        }

                        // Any item whose view type is not HEADER_STORY_INFO counts as a real talk;
                        // each item is cast to ListItem, so a value of another type throws
                        // ClassCastException here.
                        boolean hasTalkItem = false;

                        for (Object talk : talks) {
                            ListItem item = (ListItem) talk;
                            if (item.getViewType() != TalkViewType.HEADER_STORY_INFO) {
                                hasTalkItem = true;
                            }
                        }

                        items.addAll(talks);

                        // With a real talk the list is switched to MATCH_PARENT and the intro is
                        // removed, so the talks take the whole screen.
                        if (hasTalkItem) {
                            items.add(topFooter);

                            ((ConstraintLayout.LayoutParams) mRvTalks.getLayoutParams()).height = ViewGroup.LayoutParams.MATCH_PARENT;

                            introView.setVisibility(View.GONE);
                        } else {

                            // No real talk yet: if the intro is laid out (height not 0) yet
                            // shorter than 250 dp, e.g. 600 px against 750 px at density 3, the
                            // list is treated as ready and a touch hint toast shows; a null
                            // context or an unmeasured intro goes to the else branch.
                            if (getContext() != null && introView.getHeight() != 0 && introView.getHeight() < DensityUtils.dpToPx(getContext(), 250f)) {
                                items.add(topFooter);

                                ((ConstraintLayout.LayoutParams) mRvTalks.getLayoutParams()).height = ViewGroup.LayoutParams.MATCH_PARENT;

                                introView.setVisibility(View.GONE);

                                ToastUtils.makeText(getContext(), R.string.common_story_touch_screen_toast, Toast.LENGTH_SHORT).show();
                            } else {
                                ((ConstraintLayout.LayoutParams) mRvTalks.getLayoutParams()).height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                introView.setVisibility(View.VISIBLE);

                            }
                        }
                    }

                    return items;
                }
        ).v0(items -> updateTalkList(items));

        // Each story index change goes to onStoryCountChanged, which also restores visibility
        // after a reset.
        talkViewModel
                .getStoryIndexLiveData()
                .toObservable(this)
                .F0(this::onStoryCountChanged);

        // The preview flag is read when each page state arrives; preview only adjusts padding and
        // disables layout scrolling while the footer shows, the viewer path goes through
        // onViewerDataChanged.
        talkViewModel.getPageStateLiveData()
                .toObservable(this)
                .n0(f -> Pair.create(f, talkViewModel.isPreviewMode()))
                .F0(pair -> {
                    if ((Boolean) pair.second) {
                        updateBottomPadding(((ViewerEndOfStory) pair.first).getShowFooter());
                        layoutScrollSubject.d(!((ViewerEndOfStory) pair.first).getShowFooter());
                    } else {
                        onViewerDataChanged((ViewerEndOfStory) pair.first);
                    }
                });

        // Footer lists rebuild the whole adapter content through updateFooterItems.
        talkViewModel
                .getFootersLiveData()
                .toObservable(this)
                .F0(footers -> updateFooterItems(footers));

        // Position (converted from Long to int) and item count are paired into updateProgress.
        progressDisposable = g.a.f_2.l(
                talkViewModel
                        .getPositionLiveData()
                        .toFlowable(this)
                        .a0(Long::intValue),
                talkViewModel
                        .getItemCountLiveData()
                        .toFlowable(this)
                        .z(),
                Pair::create
        ).v0(pair -> {
            int position = (Integer) pair.first;
            int count = (Integer) pair.second;

            updateProgress(position, count);
        });

        // Errors are shown against the fragment's root view.
        talkViewModel
                .getErrorLiveData()
                .toObservable(this)
                .F0(e -> {
                    errorMessenger.show(getView(), e);
                });

        // When the talk list reports empty, any open media options popup is closed.
        talkViewModel
                .getEmptyLiveData()
                .toObservable(this)
                .N(b -> {
                    // close widget
                    if (mediaWidget != null) {
                        mediaWidget.dismiss();
                    }
                }).E0();
    }

    /**
     * Subscribes the story view model: read marking, load and fatal errors, messages, story
     * binding and the analytics screen name.
     */
    private void observeTalkData() {
        ensureDisposables();

        // Read marking needs both a loaded story and likeClickedSubject TRUE and never runs in
        // preview; markAsRead is called between the 100 ms and 3000 ms steps, and errors go to
        // errorHandler.
        io.reactivex.disposables.Disposable readDisposable = g.a.f_2.l(
                storyViewModel.getLoadedLive().toFlowable(this).z(),
                likeClickedSubject.R0(io.reactivex.BackpressureStrategy.LATEST).z(),
                (loaded, clicked) -> loaded && clicked
        )
                .K0()
                .S(value -> org.apache.commons.lang3.BooleanUtils.isTrue((Boolean) value))
                .S(value -> !talkViewModel.isPreviewMode())
                .V(value -> g.a.p.P0(100L, TimeUnit.MILLISECONDS))
                .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .u(lifecycleHelper.bindToLifecycle())
                .N(tick -> storyViewModel.markAsRead())
                .V(tick -> g.a.p.P0(3000L, TimeUnit.MILLISECONDS))
                .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .u(lifecycleHelper.bindToLifecycle())
                .G0(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle);

        // Held in the composite so that onDestroyView disposes it.
        disposables.add(readDisposable);

        storyViewModel.getLoadErrorEvent().toObservable(this).F0(e -> {
            errorMessenger.show(getView(), e);
        });

        // An ApiException with a message code shows its server message as an error toast; any
        // other error goes to errorMessenger. The return ends only this lambda, and the later step
        // finishes the activity.
        storyViewModel
                .getFatalErrorEvent()
                .toObservable(this)
                .N(e -> {
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        if (ErrorCodes.isMessageCode(apiException.getCode())) {
                            ToastUtils.makeErrorText(requireContext(), apiException.getErrorMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    errorMessenger.show(getView(), e);
                })
                .D(1L, TimeUnit.SECONDS)
                .F0(e -> requireActivity().finish());

        storyViewModel
                .getMessageEvent()
                .toObservable(this)
                .F0(message -> ToastUtils.makeMessage(requireContext(), message, Toast.LENGTH_SHORT).show());

        // The preview flag is read when each story item arrives; the adapter gets the author id
        // before bindStory fills in the rest.
        storyViewModel
                .getStoryItemLive()
                .toObservable(this)
                .n0(item -> Pair.create(item, storyViewModel.isPreviewMode()))
                .N(pair -> {
                    if (adapter != null) {
                        adapter.setAuthorId(((FeedStoryItem) pair.first).getAuthorId());
                    }
                })
                .F0(pair -> bindStory((FeedStoryItem) pair.first, (Boolean) pair.second));

        // Outside preview, the story title becomes the analytics screen name; both error lambdas
        // are empty, so failures in this chain are dropped.
        storyViewModel
                .getStoryItemLive()
                .toFlowable(this)
                .N(item -> !storyViewModel.isPreviewMode())
                .a0(item -> item.getTitle())
                .z()
                .G(screenName -> {
                    analytics.setScreenName(requireActivity(), screenName);
                    Log.d(LOG_TAG, "observeTalkData: screenName " + screenName);
                })
                .E(e -> {
                })
                .i0(g.a.f_2.K())
                .w0(io.reactivex.internal.functions.Functions.emptyConsumer(), e -> {
                });
    }

    /**
     * Must run after talkViewModel.initialize(); it creates menuDialog and copies referrerChannel
     * before setupTitleBar, bindActionClicks and setupRecycler, which all read them.
     */
    private void setupViews() {
        // In preview the collapsing toolbar scroll flags are rewritten, the title stays hidden,
        // the toolbar counts as visible and the list fills the screen with no intro.
        if (talkViewModel.isPreviewMode()) {
            AppBarLayout.LayoutParams collapsingToolbarLayoutParams = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
            int tmpFlag = collapsingToolbarLayoutParams.getScrollFlags();

            // clear enterAlwaysCollapsed, exitUntilCollapsed, scroll and snap, then set enterAlways
            tmpFlag = tmpFlag & ~8 & ~2 & ~1 & ~0x10 | 4;

            collapsingToolbarLayoutParams.setScrollFlags(tmpFlag);
            collapsingToolbarLayout.setLayoutParams(collapsingToolbarLayoutParams);

            showTitleSubject.d(Boolean.FALSE);
            toolbarVisibleSubject.d(Boolean.TRUE);

            ((ConstraintLayout.LayoutParams) mRvTalks.getLayoutParams()).height = ViewGroup.LayoutParams.MATCH_PARENT;
            introView.setVisibility(View.GONE);
        }

        menuDialog = TalkViewerCustomMenuDialogFragment.newInstance();

        referrerChannel = storyViewModel.getChannelId();

        setupTitleBar();
        bindActionClicks();
        setupRecycler();
    }

    /**
     * Creates the composite lazily so observers can add to it even if onActivityCreated has not
     * assigned it yet.
     */
    private void ensureDisposables() {
        if (disposables == null) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
    }

    /**
     * True when the app bar's bottom edge is below the progress layout height, e.g. 180 px against
     * 48 px; both helper values fall back to 0.
     */
    private boolean isAppBarBelowProgress() {
        final int appBarBottom = getAppBarBottom();
        final int progressBottom = getProgressBottom();

        return appBarBottom > progressBottom;
    }

    /**
     * animate false leaves the app bar untouched; fromUser reaches the second parameter of
     * AppBarLayout.setExpanded, which that class uses as its animate flag.
     */
    private void setAppBarExpanded(boolean expanded, boolean animate, boolean fromUser) {
        if (expanded) {
            if (animate) {
                appBarLayout.setExpanded(expanded, fromUser);
            }
        } else {
            if (animate) {
                appBarLayout.setExpanded(expanded, fromUser);
            }
        }
    }

    /**
     * Schedules one long toast 5000 ms after the call, never in preview, and only if no hint is
     * pending; it is called only from onActivityCreated, so a cancelled hint does not come back.
     */
    private void showScrollHint() {
        if (talkViewModel.isPreviewMode()) {
            return;
        }

        if (hintDisposable == null || hintDisposable.isDisposed()) {
            hintDisposable = g.a.p.l0(5000L, TimeUnit.MILLISECONDS)
                    .L0(1L)
                    .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .F0(tick ->
                            ToastUtils.makeMessage(requireContext(), getString(R.string.common_story_touch_screen_toast), Toast.LENGTH_LONG).show()
                    );
        }
    }

    /**
     * Disposes the pending hint only if it exists and is still live.
     */
    private void cancelHintTimer() {
        if (hintDisposable != null && !hintDisposable.isDisposed()) {
            hintDisposable.dispose();
        }
    }

    /**
     * Looks the child fragment up by its "feedStoryInfoFragment" tag.
     */
    private boolean hasFeedStoryInfoFragment() {
        return getChildFragmentManager().findFragmentByTag("feedStoryInfoFragment") != null;
    }

    /**
     * Asks for confirmation before storyViewModel.unfollow(); commit() runs the transaction later
     * and throws if the state is already saved.
     */
    private void showFollowRemoveDialog() {
        ConfirmDialogFragment fragment = ConfirmDialogFragment
                .newInstance(null, getString(R.string.common_follow_remove_message));
        fragment.setOnConfirmListener(() -> storyViewModel.unfollow());
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(fragment, null);
        transaction.commit();
    }

    /**
     * commitNow removes the info fragment before returning true, so handleBackPressed can treat
     * the back press as used up.
     */
    private boolean dismissFeedStoryInfo() {
        if (hasFeedStoryInfoFragment()) {
            Fragment prevFeedStoryInfoFragment = getChildFragmentManager().findFragmentByTag("feedStoryInfoFragment");
            if (prevFeedStoryInfoFragment != null) {
                androidx.fragment.app.FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.remove(prevFeedStoryInfoFragment);
                ft.commitNow();
                return true;
            }
        }
        return false;
    }

    /**
     * Reacts to the end-of-story state: when the footer shows, timers stop, the app bar collapses,
     * layout scrolling stops and footers refresh; otherwise item animations are off and the app
     * bar expands through loadingSubject.
     */
    private void onViewerDataChanged(ViewerEndOfStory endOfStory) {
        if (endOfStory.getShowFooter()) {
            cancelHintTimer();
            cancelAutoScroll();

            // The scroll to the last position is only queued here, and only for a position above
            // -1; updateFooterItems runs it after the footer rows are in the adapter.
            if (endOfStory.isScrollRequested()) {
                h_2
                        .l(talkViewModel.getLastPosition())
                        .c(position -> position.intValue() > -1)
                        .g(position -> pendingScroll = () -> scrollToPositionDelayed(position));
            }

            loadingSubject.d(Boolean.FALSE);
            layoutScrollSubject.d(Boolean.FALSE);

            // Animations are turned on only for the footer insertion; while talks arrive one by
            // one the animator stays null.
            if (mRvTalks != null) {
                mRvTalks.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            }

            talkViewModel.updateFootersIfNeeded();
            talkViewModel.onFooterShown();
        } else {
            if (mRvTalks != null) {
                mRvTalks.setItemAnimator(null);
            }

            loadingSubject.d(Boolean.TRUE);
        }
    }

    /**
     * Splits content taps and long presses by talk type; each adapter position has the header span
     * subtracted, e.g. position 4 with a header span of 1 becomes talk index 3.
     */
    private void observeTalkClicks() {
        adapter.getContentClicks()
                .S(ClickMapper::hasPosition)
                .S(kv -> {
                    int position = kv.m();
                    TalkItem item = (TalkItem) adapter.getItemAt(position);
                    return item.getTalkType() == TalkType.IMAGE.getCode() || item.getTalkType() == TalkType.IMAGE_GIF.getCode();
                })
                .N(pair -> cancelHintTimer())
                .n0(kv -> kv.m() - talkViewModel.getHeaderSpan())
                .N(talkViewModel::notifyTalkChanged)
                .F0(position -> {
                    // Images open in ViewerMediaActivity at the talk index, after
                    // notifyTalkChanged receives that index.
                    openMediaAt(position, MediaType.IMAGE);
                });

        // Videos also use the talk index, and openMediaAt adds the header span back to find the
        // adapter item.
        adapter.getContentClicks()
                .S(ClickMapper::hasPosition)
                .S(kv -> {
                    int position = kv.m();
                    TalkItem item = (TalkItem) adapter.getItemAt(position);
                    return item.getTalkType() == TalkType.VIDEO.getCode();
                })
                .N(pair -> cancelHintTimer())
                .n0(kv -> kv.m() - talkViewModel.getHeaderSpan())
                .N(talkViewModel::notifyTalkInserted)
                .F0(position -> {
                    openMediaAt(position, MediaType.VIDEO);
                });

        // YouTube taps look the item up again and pass its content's media path to the player
        // activity; the content is cast to YoutubeContent.
        adapter.getContentClicks()
                .S(ClickMapper::hasPosition)
                .S(kv -> {
                    int position = kv.m();
                    TalkItem item = (TalkItem) adapter.getItemAt(position);
                    return item.getTalkType() == TalkType.YOUTUBE.getCode();
                })
                .n0(kv -> {
                    int position = kv.m();
                    TalkItem item = (TalkItem) adapter.getItemAt(position);
                    return item;
                })
                .N(s -> cancelHintTimer())
                .n0(item -> ((YoutubeContent) item.getContent()).getMediaPath())
                .F0(this::openYoutube);

        // Long-pressing an image asks the view model to save it, with the RxPermissions instance
        // for storage permission.
        adapter.getContentLongClicks()
                .S(ClickMapper::hasPosition)
                .S(kv -> {
                    int position = kv.m();
                    TalkItem item = (TalkItem) adapter.getItemAt(position);
                    return item.getTalkType() == TalkType.IMAGE.getCode() || item.getTalkType() == TalkType.IMAGE_GIF.getCode();
                })
                .N(pair -> cancelHintTimer())
                .n0(kv -> kv.m() - talkViewModel.getHeaderSpan())
                .F0(pos -> {
                    talkViewModel.saveImage(permissions, getContext(), pos);
                });

        // Long-pressing a video saves it the same way through saveVideo.
        adapter.getContentLongClicks()
                .S(ClickMapper::hasPosition)
                .S(kv -> {
                    int position = kv.m();
                    TalkItem item = (TalkItem) adapter.getItemAt(position);
                    return item.getTalkType() == TalkType.VIDEO.getCode();
                })
                .N(pair -> cancelHintTimer())
                .n0(kv -> kv.m() - talkViewModel.getHeaderSpan())
                .F0(pos -> talkViewModel.saveVideo(permissions, getContext(), pos));

        // Footer comment taps go to onCommentPair; exceptions it throws pass back into the stream.
        adapter.getCommentPairClicks()
                .N(this::onCommentPair)
                .E0();
    }

    /**
     * Request code 1234 makes onActivityResult reload comments on return, as for the other comment
     * launches.
     */
    public void onCommentPair(CommentFooterViewHolder.CommentPair commentPair) throws Exception {
        // A comment of the footer opens the story's comments at that comment.
        CommentActivity.startForResult(this, storyViewModel.getStoryIdSubject().e1(),
                commentPair.getCommentItem().getComment().getCommentSeq(), referrerChannel, 1234);
    }

    /**
     * Wires the author footer: avatar, name, follow and unfollow taps, each resolved against the
     * current story item.
     */
    private void observeTalkClicksAlt() {
        adapter.getFooterAuthorClicks()
                .V0(storyViewModel.getStoryItemLive().toObservable(this).n0(item -> item), (holder, item) -> item)
                .F0(item -> {
                    // An author whose moment view status is INCOMPLETE opens the author's moment
                    // list with source "contents_end"; any other status opens the author end page.
                    if (item.getAuthorMomentViewStatus() == MomentStatus.INCOMPLETE.getId()) {
                        MomentInfiniteActivity.launch(
                                requireContext(),
                                item.getUserSeq(),
                                item.getAuthorSeq(),
                                item.getAuthorId(),
                                MomentListType.AUTHOR.getId(),
                                "contents_end",
                                true
                        );
                    } else {
                        AuthorEndActivity.startFromFragment(this, item.getAuthorId());
                    }
                });

        adapter.getFooterAuthorNameClicks()
                .V0(storyViewModel.getStoryItemLive().toObservable(this).n0(item -> item), (holder, item) -> item)
                .F0(item -> AuthorEndActivity.startFromFragment(this, item.getAuthorId()));

        // Follow taps are dropped during the programmatic scroll window; the holder's adapter
        // position leads to the AuthorInfoFooter item, and FollowEvent goes out only when story
        // meta is present.
        adapter.getFooterFollowClicks()
                .M0(300L, TimeUnit.MILLISECONDS)
                .S(n -> scrollDelayDisposable == null || scrollDelayDisposable.isDisposed())
                .n0(RecyclerView.ViewHolder::getAdapterPosition)
                .n0(adapter::getItemAt)
                .n(AuthorInfoFooter.class)
                .F0(item -> {
                    storyViewModel.follow();

                    h_2
                            .l(storyViewModel.getStoryLive().f())
                            .g(meta -> {
                                final AmplitudeEvent event = FollowEvent.create();
                                event.putAll(FollowEvent.buildParams(meta, "contents_end"));
                                event.send(eventTracker);
                            });

                });

        // Unfollow taps, with the same scroll-window guard, open the confirm dialog instead of
        // unfollowing at once.
        adapter.getFooterUnfollowClicks()
                .M0(300L, TimeUnit.MILLISECONDS)
                .S(n -> scrollDelayDisposable == null || scrollDelayDisposable.isDisposed())
                .n0(RecyclerView.ViewHolder::getAdapterPosition)
                .n0(adapter::getItemAt)
                .n(AuthorInfoFooter.class)
                .F0(item -> {
                    showFollowRemoveDialog();
                });
    }

    /**
     * Refreshing forces nested scrolling off; otherwise scrollEnabledSubject decides, e.g.
     * (enabled TRUE, refreshing TRUE) gives FALSE.
     */
    private void observeNestedScroll() {
        nestedScrollDisposable = g.a.f_2.l(
                scrollEnabledSubject.R0(io.reactivex.BackpressureStrategy.LATEST).z(),
                talkViewModel.getRefreshLiveData().toFlowable(this).z(),
                (enabled, refreshing) -> refreshing.booleanValue() ? Boolean.FALSE : enabled
        ).b0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).v0(mRvTalks::setNestedScrollingEnabled);
    }

    /**
     * Layout scrolling is forced off only while refreshing and the footer is already shown;
     * otherwise layoutScrollSubject decides, e.g. refreshing with no page state keeps the enabled
     * value.
     */
    private void observeScrollState() {
        layoutScrollDisposable = g.a.f_2.l(
                layoutScrollSubject.R0(io.reactivex.BackpressureStrategy.LATEST).z(),
                talkViewModel.getRefreshLiveData().toFlowable(this).z(),
                (enabled, refreshing) -> {
                    ViewerEndOfStory datum = (ViewerEndOfStory) talkViewModel.getPageStateLiveData().f();
                    boolean isReadyToUpdate = datum != null ? datum.getShowFooter() : false;
                    return refreshing.booleanValue() && isReadyToUpdate ? Boolean.FALSE : enabled;
                }
        ).v0(enabled -> setLayoutScrollEnabled(enabled));
    }

    /**
     * Each finished tap loads the next talk, passed through a 10 ms step.
     */
    private void observeTouchRelease() {
        touchReleaseDisposable = touchUpSubject
                .M0(10L, TimeUnit.MILLISECONDS)
                .F0(s -> {
                    talkViewModel.loadNextTalk();
                });
    }

    /**
     * Wires the adapter's own like, comment, read-later and comment footer buttons; unlike the
     * tool bar buttons, these send no analytics events.
     */
    private void observeLikeClicks() {
        adapter.getLikeClicks()
                .M0(300L, TimeUnit.MILLISECONDS)
                .V0(storyViewModel.getStoryLive().toObservable(this), (holder, meta) -> meta)
                .F0(p -> {
                    if (p.getLiked()) {
                        storyViewModel.unlike();
                    } else {
                        storyViewModel.toggleLike();
                        storyViewModel.incrementShareCount();
                    }
                });

        adapter.getCommentClicks()
                .Z(oo -> storyViewModel.getStoryIdSubject().T())
                .F0(storyId -> CommentActivity.startForResult(this, storyId, 0L, referrerChannel, 1234));

        adapter.getReadLaterClicks()
                .V0(storyViewModel.getStoryLive().toObservable(this), (click, meta) -> meta)
                .F0(p -> {
                    if (p.getReadLater()) {
                        storyViewModel.removeFromReadLater();
                    } else {
                        storyViewModel.toggleReadLater();
                    }
                });

        adapter.getCommentFooterClicks()
                .Z(oo -> storyViewModel.getStoryIdSubject().T())
                .F0(storyId -> CommentActivity.startForResult(this, storyId, 0L, referrerChannel, 1234));
    }

    /**
     * Wires the story header: author avatar and name, follow and unfollow, in the same way as the
     * footer but without the scroll-window guard.
     */
    private void observeMomentClicks() {
        adapter.getHeaderAuthorClicks()
                .V0(storyViewModel.getStoryItemLive().toObservable(this).n0(item -> item), (holder, item) -> item)
                .F0(item -> {
                    if (item.getAuthorMomentViewStatus() == MomentStatus.INCOMPLETE.getId()) {
                        MomentInfiniteActivity.launch(
                                requireContext(),
                                item.getUserSeq(),
                                item.getAuthorSeq(),
                                item.getAuthorId(),
                                MomentListType.AUTHOR.getId(),
                                "contents_end",
                                true
                        );
                    } else {
                        AuthorEndActivity.startFromFragment(this, item.getAuthorId());
                    }
                });

        // The name tap takes only the author id from the story item and always opens the author
        // end page.
        adapter.getHeaderAuthorNameClicks()
                .V0(storyViewModel.getStoryItemLive().toObservable(this).n0(item -> item.getAuthorId()), (holder, authorId) -> authorId)
                .F0(authorId -> AuthorEndActivity.startFromFragment(this, authorId));

        adapter.getHeaderFollowClicks()
                .M0(300L, TimeUnit.MILLISECONDS)
                .F0(c -> {
                    storyViewModel.follow();

                    h_2
                        .l(storyViewModel.getStoryLive().f())
                        .g(meta -> {
                            final AmplitudeEvent event = FollowEvent.create();
                            event.putAll(FollowEvent.buildParams(meta, "contents_end"));
                            event.send(eventTracker);
                        });

                });

        adapter.getHeaderUnfollowClicks()
                .M0(300L, TimeUnit.MILLISECONDS)
                .F0(c -> showFollowRemoveDialog());
    }

    /**
     * Handles recommended and author-story cards in the footer; each stream accepts only FEATURED
     * view types and drops taps during the programmatic scroll window.
     */
    private void observeFeaturedClicks() {
        adapter.getFeaturedAuthorClicks()
                .S(pair -> ((Integer) pair.first).intValue() == FeedItemViewType.FEATURED.ordinal())
                .S(n -> scrollDelayDisposable == null || scrollDelayDisposable.isDisposed())
                .n0(pair -> (io.fennotor.presentation.feed.FeedStoryItem) pair.second)
                .F0(f -> {
                    AuthorEndActivity.startFromFragment(this, f.getAuthorId());
                });

        // A featured story tap logs "story_read_featured", logs the click through the view model
        // and sets the referer before opening the story.
        adapter.getFeaturedStoryClicks()
                .S(pair -> ((Integer) pair.first).intValue() == FeedItemViewType.FEATURED.ordinal())
                .S(n -> scrollDelayDisposable == null || scrollDelayDisposable.isDisposed())
                .N(s -> analytics.logEvent("story_read_featured"))
                .n0(pair -> (io.fennotor.presentation.feed.FeedStoryItem) pair.second)
                .N(f -> talkViewModel.logStoryClick(f.getStoryId()).F())
                .F0(f -> {
                    LoggingReferer.getInstance().setReferer("bottom_recommend");

                    // Image and video styles open the media viewer; any other style opens a new
                    // TalkViewerActivity.
                    if (f.getStyle() == StoryType.IMAGE.getCode() || f.getStyle() == StoryType.VIDEO.getCode()) {
                        MediaInfiniteActivity.start(requireContext(), f.getStoryId(), f.getStyle());
                    } else {
                        TalkViewerActivity.start(this, f.getStoryId(), f.getStyle(), true, false);
                    }
                });

        // Same flow for another story by the same author, logged as "story_read_author" with its
        // own referer.
        adapter.getAuthorStoryClicks()
                .S(pair -> ((Integer) pair.first).intValue() == FeedItemViewType.FEATURED.ordinal())
                .S(n -> scrollDelayDisposable == null || scrollDelayDisposable.isDisposed())
                .N(s -> analytics.logEvent("story_read_author"))
                .n0(pair -> (io.fennotor.presentation.feed.FeedStoryItem) pair.second)
                .N(f -> talkViewModel.logStoryClick(f.getStoryId()).F())
                .F0(f -> {
                    LoggingReferer.getInstance().setReferer("bottom_author_other_story");

                    if (f.getStyle() == StoryType.IMAGE.getCode() || f.getStyle() == StoryType.VIDEO.getCode()) {
                        MediaInfiniteActivity.start(requireContext(), f.getStoryId(), f.getStyle());
                    } else {
                        TalkViewerActivity.start(this, f.getStoryId(), f.getStyle(), true, false);
                    }
                });

        adapter.getFeaturedMenuClicks()
                .S(pair -> ((Integer) pair.first).intValue() == FeedItemViewType.FEATURED.ordinal())
                .S(n -> scrollDelayDisposable == null || scrollDelayDisposable.isDisposed())
                .n0(pair -> (io.fennotor.presentation.feed.FeedStoryItem) pair.second)
                .F0(f -> {
                    // The menu dialog is shown only when the child fragment manager is neither
                    // destroyed nor has saved state, which dialog.show would otherwise fail on.
                    h_2
                            .l(getChildFragmentManager())
                            .c(fragmentManager -> !fragmentManager.isDestroyed())
                            .c(fragmentManager -> !fragmentManager.isStateSaved())
                            .g(fragmentManager -> {
                                long storyId = f.getStoryId();
                                String title = f.getTitle();
                                FeedMenuOptions.FeedMenuOptionsBuilder builder = FeedMenuOptions.builder();
                                builder.showShare(true);
                                builder.showReadLater(true);

                                final FeedMenuDialogFragment dialog = FeedMenuDialogFragment.newInstance(storyId, title, builder.build());
                                // IS_SAME_AUTHOR here needs both the user seq and the author seq
                                // to match the featured story, while IS_SAME_USER checks only the
                                // user seq.
                                dialog.setOnShareListener(
                                        () -> ShareEvent
                                                .create()
                                                .setPayload(new FeedStoryPayload(f.getStory()))
                                                .put(ShareEvent.ParamKeys.REFERRER_CHANNEL.getValue(), referrerChannel)
                                                .put(ShareEvent.ParamKeys.IS_SAME_USER.getValue(), ((Long) userSeqStore.userSeq().get()).longValue() == f.getStory().getUserSeq())
                                                .put(ShareEvent.ParamKeys.IS_SAME_AUTHOR.getValue(), ((Long) userSeqStore.userSeq().get()).longValue() == f.getStory().getUserSeq() && ((Long) authorSeqStore.authorSeq().get()).longValue() == f.getStory().getAuthorSeq())
                                                .send(eventTracker)
                                );
                                dialog.setOnReadLaterListener(
                                        () -> ReadLaterEvent
                                                .create()
                                                .setPayload(new FeedStoryPayload(f.getStory()))
                                                .put(ReadLaterEvent.ParamKeys.REFERRER_CHANNEL.getValue(), referrerChannel)
                                                .put(ReadLaterEvent.ParamKeys.IS_SAME_USER.getValue(), ((Long) userSeqStore.userSeq().get()).longValue() == f.getStory().getUserSeq())
                                                .put(ReadLaterEvent.ParamKeys.IS_SAME_AUTHOR.getValue(), ((Long) userSeqStore.userSeq().get()).longValue() == f.getStory().getUserSeq() && ((Long) authorSeqStore.authorSeq().get()).longValue() == f.getStory().getAuthorSeq())
                                                .send(eventTracker)
                                );
                                dialog.show(getChildFragmentManager(), null);
                            });
                });
    }

    /**
     * Loads chat stories, sends the one-time view event, and keeps the more-menu listeners in step
     * with author, admin, read-later and published state.
     */
    private void observeMenuState() {
        // Meta with the story id Long.MIN_VALUE and any non-CHAT style are dropped, so loadStory
        // runs only for real chat stories, on the io scheduler.
        final g.a.p<StoryMeta> storiesStream = storyViewModel
                .getStoryMetaLive()
                .toObservable(this)
                .S(storyMeta -> storyMeta.getStoryId() > Long.MIN_VALUE)
                .S(storyMeta -> storyMeta.getStyle() == StoryType.CHAT.getCode())
                .K0(io.reactivex.schedulers.Schedulers.io())
                .r0(io.reactivex.schedulers.Schedulers.io());

        storiesStream
                .F0(storyMeta -> talkViewModel.loadStory(storyMeta.getStoryId(), storyMeta.getCommentCount()));

        disposables.add(g.a.f_2.l(
                storyViewModel
                        .getIsAuthorLive()
                        .toFlowable(this),
                storyViewModel
                        .getStoryLive()
                        .toFlowable(this),
                Pair::create
        ).G(pair -> {
            if (!analyticsSent.get()) {
                // Moment status id to label: INCOMPLETE maps to its label, COMPLETE to its label,
                // and any other id to NONE's label.
                String authorMomentViewStatus = pair.second.getAuthorMomentViewStatus() == MomentStatus.INCOMPLETE.getId() ?
                        MomentStatus.INCOMPLETE.getLabel() :
                        pair.second.getAuthorMomentViewStatus() == MomentStatus.COMPLETE.getId() ?
                                MomentStatus.COMPLETE.getLabel() :
                                MomentStatus.NONE.getLabel();

                final StoryViewEvent event = StoryViewEvent.create();
                event.setPayload(new StoryPayload(pair.second));
                event.put(StoryKey.STORY_ID.getValue(), storyViewModel.storyIdSubject.e1());
                event.put(StoryViewEvent.ParamKeys.REFERRER_CHANNEL.getValue(), referrerChannel);
                event.put(StoryViewEvent.ParamKeys.IS_SAME_AUTHOR.getValue(), pair.first);
                event.put(StoryViewEvent.ParamKeys.IS_SAME_USER.getValue(), pair.second.getUserSeq() == ((Long) userSeqStore.userSeq().get()).longValue());
                event.put(StoryViewEvent.ParamKeys.SNAPPED_AUTHOR_MOMENT_VIEW_STATUS.getValue(), authorMomentViewStatus);
                event.send(eventTracker);

                // Flipped only after sending, so later story updates, such as a like, do not send
                // another view event.
                analyticsSent.set(true);
            }

        }).G(pair -> {
            boolean isAuthor = pair.first;
            boolean isReadLater = pair.second.getReadLater();
            long storyId = pair.second.getStoryId();

            // Listeners are set again on each emission, replacing the earlier ones, so they always
            // use the latest storyId.
            menuDialog
                    .setShowAllListener(
                            v -> {
                                talkViewModel.skipToEnd();
                            }
                    );

            menuDialog
                    .setResetListener(
                            v -> {
                                talkViewModel.reloadCurrent();
                            }
                    );

            // Authors get edit and delete; other users get report, and add-to-read-later only
            // while the story is not yet saved.
            if (isAuthor) {
                menuDialog
                        .setEditListener(
                                v -> {
                                    LoggingReferer.getInstance().setReferer("edit_story");

                                    TalkActivity.start(this, storyViewModel.storyIdSubject.e1().longValue(), storyViewModel.getStyle(), false);

                                });
                menuDialog
                        .setDeleteListener(
                                v -> {
                                    // After a successful removal the dialog's host activity is
                                    // finished, closing the viewer.
                                    StoryRemoveDialogFragment dialogFragment = StoryRemoveDialogFragment.newInstance(storyId);
                                    dialogFragment.setListener((d, s) -> {
                                        if (d.getActivity() != null) {
                                            d.getActivity().finish();
                                        }
                                    });
                                    dialogFragment.show(requireFragmentManager(), null);
                                });
            } else {
                if (!isReadLater) {
                    menuDialog
                            .setAddToReadLaterListener(
                                    v -> {
                                        storyViewModel.toggleReadLater();
                                    });
                }

                menuDialog
                        .setReportListener(
                                v -> {
                                    ReportWarningDialogFragment
                                            .createForStory(storyId)
                                            .show(requireFragmentManager(), null);
                                });
            }

            // The recommend manager is pointed at the current story before the admin entries that
            // act on it are added.
            recommendManager.setStory(storyId, referrerChannel);
            // The four recommend and popular entries are added only for the ADMIN role, and each
            // waits for a ConfirmDialogFragment before calling recommendManager.
            if (((Integer) userSeqStore.userRole().get()).intValue() == UserRole.ADMIN.getCode()) {
                menuDialog.setIncludeRecommendedListener(
                        v -> {
                            ConfirmDialogFragment fragment = ConfirmDialogFragment
                                    .newInstance(null, getString(R.string.include_recommended));
                            fragment.setOnConfirmListener(() -> recommendManager.includeRecommended());

                            androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                            transaction.add(fragment, null);
                            transaction.commit();
                        }
                );
                menuDialog.setExcludeRecommendedListener(
                        v -> {
                            ConfirmDialogFragment fragment = ConfirmDialogFragment
                                    .newInstance(null, getString(R.string.exclude_recommended));
                            fragment.setOnConfirmListener(() -> recommendManager.excludeRecommended());

                            androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                            transaction.add(fragment, null);
                            transaction.commit();
                        }
                );
                menuDialog.setIncludePopularListener(
                        v -> {
                            ConfirmDialogFragment fragment = ConfirmDialogFragment
                                    .newInstance(null, getString(R.string.include_popular));
                            fragment.setOnConfirmListener(() -> recommendManager.includePopular());

                            androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                            transaction.add(fragment, null);
                            transaction.commit();
                        }
                );
                menuDialog.setExcludePopularListener(
                        v -> {
                            ConfirmDialogFragment fragment = ConfirmDialogFragment
                                    .newInstance(null, getString(R.string.exclude_popular));
                            fragment.setOnConfirmListener(() -> recommendManager.excludePopular());

                            androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                            transaction.add(fragment, null);
                            transaction.commit();
                        }
                );
            }

        }).a0(pair -> (Boolean) pair.first)
                .a0(value -> org.apache.commons.lang3.BooleanUtils.isTrue((Boolean) value))
                .N(value -> org.apache.commons.lang3.BooleanUtils.isTrue((Boolean) value))
                .Q(value -> storyViewModel.getPublishedLive().toObservable(this).R0(io.reactivex.BackpressureStrategy.BUFFER))
                .G(published -> {
                    // For authors, the detail entry opens DetailActivity with the published flag
                    // that came with this emission.
                    menuDialog
                        .setDetailListener(
                                v -> {
                                    DetailActivity.start(this, storyViewModel.storyIdSubject.e1().longValue(), storyViewModel.getStyle(), false, published);
                                }
                        );
                }).u0());

        // An unpublished story gets a publish entry that opens StoryPublishDialogFragment; once
        // published, the entry's listener is cleared to null.
        disposables.add(
                storyViewModel
                        .getPublishedLive()
                        .toObservable(this)
                        .F0(published -> {
                            if (!published) {
                                menuDialog
                                        .setPublishListener(
                                                v -> {
                                                    StoryPublishDialogFragment dialogFragment = StoryPublishDialogFragment.newInstance(
                                                            storyViewModel.storyIdSubject.e1().longValue(),
                                                            storyViewModel.getStyle(),
                                                            getString(R.string.writepage_set_public),
                                                            getString(R.string.alert_share_need_published)
                                                    );

                                                    // A finished publish sends PublishEvent, but only
                                                    // when story meta is present.
                                                    dialogFragment.setOnPublishedListener((d, p) -> h_2
                                                            .l(storyViewModel.getStoryLive().f())
                                                            .g(storyMeta -> PublishEvent
                                                                    .create()
                                                                    .setPayload(new StoryPayload(storyMeta))
                                                                    .put(StoryKey.STORY_ID.getValue(), storyViewModel.storyIdSubject.e1())
                                                                    .put(PublishEvent.ParamKeys.REFERRER_CHANNEL.getValue(), referrerChannel)
                                                                    .put(PublishEvent.ParamKeys.IS_SAME_USER.getValue(), storyMeta.getUserSeq() == ((Long) userSeqStore.userSeq().get()).longValue())
                                                                    .put(PublishEvent.ParamKeys.IS_SAME_AUTHOR.getValue(), h_2.l(storyViewModel.getIsAuthorLive().f()).m(Boolean.FALSE))
                                                                    .send(eventTracker)));

                                                    getChildFragmentManager().beginTransaction().add(dialogFragment, null).commit();
                                                });
                            } else {
                                menuDialog
                                        .setPublishListener(null);
                            }
                        })
        );

        // The parent view stays as it is until comments report loaded, then becomes VISIBLE.
        talkViewModel
                .getCommentsLoadedLiveData()
                .toObservable(this)
                .N(loaded -> {
                    if (loaded) {
                        parentView.setVisibility(View.VISIBLE);
                    }
                }).E0();

        // Footer refreshes are applied only when the footer is already showing; earlier ones are
        // ignored.
        talkViewModel
                .getFooterRefreshLiveData()
                .toObservable(this)
                .F0(refresh -> {
                    ViewerEndOfStory featureEnd = (ViewerEndOfStory) talkViewModel.getPageStateLiveData().f();

                    if (featureEnd != null && featureEnd.getShowFooter()) {
                        talkViewModel.updateFootersIfNeeded();
                        adapter.j();
                    }

                });

        // A TRUE follow state refreshes the story so counts and the follow button reflect it.
        storyViewModel
                .getFollowStateLive()
                .toObservable(this)
                .S(value -> org.apache.commons.lang3.BooleanUtils.isTrue(value))
                .N(b -> storyViewModel.refresh())
                .E0();
    }

    /**
     * Shows the view again if a reset hid it, then picks the next step from the story index: below
     * 0 it loads the first talk on its own (or allows scrolling for media), above 0 it allows
     * scrolling, and at 0 it does neither.
     */
    private void onStoryCountChanged(long index) {
        h_2
                .l(getView())
                .c(v -> v.getVisibility() != View.VISIBLE)
                .g(v -> v.setVisibility(View.VISIBLE));

        if (index < 0) {
            if (!talkViewModel.isCurrentItemMedia()) {
                talkViewModel.loadNextTalk();
            } else {
                layoutScrollSubject.d(Boolean.TRUE);
            }
        } else if (index > 0) {
            layoutScrollSubject.d(Boolean.TRUE);
        }

        h_2.l(adapter).g(a -> {
            a.onStoryIndexChanged();
        });
    }

    /**
     * Builds the list: slow-scrolling layout manager, no item animator, the touch listener,
     * spacing between view type pairs, the adapter, and the app bar offset listener.
     */
    private void setupRecycler() {
        layoutManager = new ScrollLinearLayoutManager(this.getContext());
        layoutManager.setSlowScroll(true);
        // Scrolling starts disabled; onStoryCountChanged and the talk list observer enable it
        // later.
        layoutScrollSubject.d(Boolean.FALSE);
        mRvTalks.setLayoutManager(layoutManager);
        mRvTalks.setItemAnimator(null);
        mRvTalks.setOnTouchListener(touchListener);

        final ViewTypeSpacingDecoration spacingDecoration = new ViewTypeSpacingDecoration<>(getContext());

        // Spacings are keyed by (previous view type, next view type): 10.5 before a situation
        // line, 6 after it, 160 before the author footer and 27 after the story header.
        float situationSpacing = 10.5f;
        spacingDecoration.addSpacing(TalkViewType.ME_TEXT, TalkViewType.SITUATION, situationSpacing);
        spacingDecoration.addSpacing(TalkViewType.ME_IMAGE, TalkViewType.SITUATION, situationSpacing);
        spacingDecoration.addSpacing(TalkViewType.ME_IMAGE_GIF, TalkViewType.SITUATION, situationSpacing);
        spacingDecoration.addSpacing(TalkViewType.ME_VIDEO, TalkViewType.SITUATION, situationSpacing);
        spacingDecoration.addSpacing(TalkViewType.OTHERS_TEXT, TalkViewType.SITUATION, situationSpacing);
        spacingDecoration.addSpacing(TalkViewType.OTHERS_IMAGE, TalkViewType.SITUATION, situationSpacing);
        spacingDecoration.addSpacing(TalkViewType.OTHERS_IMAGE_GIF, TalkViewType.SITUATION, situationSpacing);
        spacingDecoration.addSpacing(TalkViewType.OTHERS_VIDEO, TalkViewType.SITUATION, situationSpacing);

        spacingDecoration.addSpacing(TalkViewType.HEADER_STORY_INFO, TalkViewType.SITUATION, situationSpacing);

        float talkSpacing = 6f;
        spacingDecoration.addSpacing(TalkViewType.SITUATION, TalkViewType.ME_TEXT, talkSpacing);
        spacingDecoration.addSpacing(TalkViewType.SITUATION, TalkViewType.ME_IMAGE, talkSpacing);
        spacingDecoration.addSpacing(TalkViewType.SITUATION, TalkViewType.ME_IMAGE_GIF, talkSpacing);
        spacingDecoration.addSpacing(TalkViewType.SITUATION, TalkViewType.ME_VIDEO, talkSpacing);
        spacingDecoration.addSpacing(TalkViewType.SITUATION, TalkViewType.OTHERS_TEXT, talkSpacing);
        spacingDecoration.addSpacing(TalkViewType.SITUATION, TalkViewType.OTHERS_IMAGE, talkSpacing);
        spacingDecoration.addSpacing(TalkViewType.SITUATION, TalkViewType.OTHERS_IMAGE_GIF, talkSpacing);
        spacingDecoration.addSpacing(TalkViewType.SITUATION, TalkViewType.OTHERS_VIDEO, talkSpacing);

        float followSpacing = 160f;

        spacingDecoration.addSpacing(TalkViewType.ME_TEXT, TalkViewType.FOOTER_AUTHOR_INFO, followSpacing);
        spacingDecoration.addSpacing(TalkViewType.ME_IMAGE, TalkViewType.FOOTER_AUTHOR_INFO, followSpacing);
        spacingDecoration.addSpacing(TalkViewType.ME_IMAGE_GIF, TalkViewType.FOOTER_AUTHOR_INFO, followSpacing);
        spacingDecoration.addSpacing(TalkViewType.ME_VIDEO, TalkViewType.FOOTER_AUTHOR_INFO, followSpacing);
        spacingDecoration.addSpacing(TalkViewType.OTHERS_TEXT, TalkViewType.FOOTER_AUTHOR_INFO, followSpacing);
        spacingDecoration.addSpacing(TalkViewType.OTHERS_IMAGE, TalkViewType.FOOTER_AUTHOR_INFO, followSpacing);
        spacingDecoration.addSpacing(TalkViewType.OTHERS_IMAGE_GIF, TalkViewType.FOOTER_AUTHOR_INFO, followSpacing);
        spacingDecoration.addSpacing(TalkViewType.OTHERS_VIDEO, TalkViewType.FOOTER_AUTHOR_INFO, followSpacing);

        spacingDecoration.addSpacing(TalkViewType.SITUATION, TalkViewType.FOOTER_AUTHOR_INFO, followSpacing);

        float headerSpacing = 27f;
        spacingDecoration.addSpacing(TalkViewType.HEADER_STORY_INFO, TalkViewType.ME_TEXT, headerSpacing);
        spacingDecoration.addSpacing(TalkViewType.HEADER_STORY_INFO, TalkViewType.ME_IMAGE, headerSpacing);
        spacingDecoration.addSpacing(TalkViewType.HEADER_STORY_INFO, TalkViewType.ME_IMAGE_GIF, headerSpacing);
        spacingDecoration.addSpacing(TalkViewType.HEADER_STORY_INFO, TalkViewType.ME_VIDEO, headerSpacing);
        spacingDecoration.addSpacing(TalkViewType.HEADER_STORY_INFO, TalkViewType.OTHERS_TEXT, headerSpacing);
        spacingDecoration.addSpacing(TalkViewType.HEADER_STORY_INFO, TalkViewType.OTHERS_IMAGE, headerSpacing);
        spacingDecoration.addSpacing(TalkViewType.HEADER_STORY_INFO, TalkViewType.OTHERS_IMAGE_GIF, headerSpacing);
        spacingDecoration.addSpacing(TalkViewType.HEADER_STORY_INFO, TalkViewType.OTHERS_VIDEO, headerSpacing);

        spacingDecoration.addSpacing(TalkViewType.HEADER_STORY_INFO, TalkViewType.FOOTER_AUTHOR_INFO, headerSpacing);
        spacingDecoration.addSpacing(TalkViewType.HEADER_STORY_INFO, TalkViewType.FOOTER_AUTHOR_STORY, headerSpacing);
        spacingDecoration.addSpacing(TalkViewType.HEADER_STORY_INFO, TalkViewType.FOOTER_FEATURED_STORY, headerSpacing);
        spacingDecoration.addSpacing(TalkViewType.HEADER_STORY_INFO, TalkViewType.FOOTER_BOTTOM, headerSpacing);

        mRvTalks.h(spacingDecoration);

        // The adapter reads referrerChannel now, so setupViews must have set it before this call.
        adapter = new TalkViewerAdapter(
            this,
            requestManager,
            talkViewModel.isPreviewMode() ? TalkViewMode.PREVIEW : TalkViewMode.VIEWER,
            referrerChannel
        );
        mRvTalks.setAdapter(adapter);

        talkViewModel.subscribeAuthor(author -> adapter.updateAuthor(author));

        // scrollListener is passed to mRvTalks.l here and to mRvTalks.c1 in onDestroyView.
        mRvTalks.l(scrollListener);

        // Shows the title once the app bar has scrolled exactly to the title bar's bottom edge,
        // e.g. title bottom 56 px and offset -56 give TRUE, while offsets 0 or -30 give FALSE; an
        // empty rect leaves the state unchanged.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            Rect rect = new Rect();

            @SuppressLint("RestrictedApi")
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (titleBar == null) {
                    return;
                }

                // Fills rect with the title bar's bounds in appBarLayout coordinates; the helper
                // is a restricted API, hence the SuppressLint.
                androidx.coordinatorlayout.widget.ViewGroupUtils.getDescendantRect(appBarLayout, titleBar, rect);

                if (rect.width() > 0 && rect.height() > 0) {
                    if (Math.abs(rect.bottom) == Math.abs(verticalOffset)) {
                        showTitleSubject.d(Boolean.TRUE);
                    } else if (verticalOffset == 0) {
                        showTitleSubject.d(Boolean.FALSE);
                    } else {
                        showTitleSubject.d(Boolean.FALSE);
                    }
                }
            }
        });
    }

    /**
     * Each scrollStateSubject value is passed to mRvTalks.B1 as true or false.
     */
    private void observeShareState() {
        scrollStateDisposable = scrollStateSubject
                .F()
                .F0(show_title -> {

                    h_2
                            .l(mRvTalks)
                            .g(view -> {
                                if (show_title) {
                                    view.B1(true);
                                } else {
                                    view.B1(false);
                                }
                            });

                });
    }

    /**
     * Back closes the activity; the right button shows menuDialog; outside preview a second button
     * shares the story, after publishing it first when needed.
     */
    private void setupTitleBar() {
        titleBar.getLeftDrawableClicks()
                .F0(s -> h_2.l(requireActivity()).g(Activity::finish));

        if (talkViewModel.isPreviewMode()) {
            titleBar.setRightDrawable(R.drawable.ic_top_more);
            titleBar.setRight2Drawable(null);

            showTitleBar();

            titleBar.getRightDrawableClicks()
                    .F0(s -> {
                        if (menuDialog != null) {
                            FragmentUtils.showDialog(getChildFragmentManager(), "menu-dialog", () -> menuDialog, true);
                        }

                    });

            titleBarVisibleSubject.d(Boolean.TRUE);
        } else {
            titleBar.setRightDrawable(R.drawable.ic_top_more);
            titleBar.getRightDrawableClicks()
                    .F0(s -> {
                        if (menuDialog != null) {
                            FragmentUtils.showDialog(getChildFragmentManager(), "menu-dialog", () -> menuDialog, true);
                        }
                    });

            titleBar.setRight2Drawable(R.drawable.ic_top_share);
            titleBar.getRightDrawable2Clicks()
                    .N(o -> {

                        // ShareEvent is sent only for a published story with meta present;
                        // unpublished stories send it later, after publishing.
                        h_2
                                .l(storyViewModel.getPublishedLive().f())
                                .g(published -> {
                                    if (published) {
                                        h_2
                                                .l(storyViewModel.getStoryLive().f())
                                                .g(storyMeta -> {
                                                    final ShareEvent shareEvent = ShareEvent.create();
                                                    shareEvent.setPayload(new StoryPayload(storyMeta));
                                                    shareEvent.put(StoryKey.STORY_ID.getValue(), storyViewModel.getStoryIdSubject().e1());
                                                    shareEvent.put(ShareEvent.ParamKeys.REFERRER_CHANNEL.getValue(), referrerChannel);
                                                    shareEvent.put(ShareEvent.ParamKeys.IS_SAME_USER.getValue(), storyMeta.getUserSeq() == ((Long) userSeqStore.userSeq().get()).longValue());
                                                    shareEvent.put(ShareEvent.ParamKeys.IS_SAME_AUTHOR.getValue(), h_2.l(storyViewModel.getIsAuthorLive().f()).m(Boolean.FALSE));
                                                    shareEvent.send(eventTracker);
                                                });
                                    }
                                });
                    })
            .F0(s -> {
                        // A published value of null does nothing; true shares at once, false asks
                        // to publish first.
                        if (storyViewModel.getPublishedLive().f() != null) {
                            if ((Boolean) storyViewModel.getPublishedLive().f()) {

                                storyViewModel.shareStory(getActivity());
                            } else {
                                StoryPublishDialogFragment dialogFragment = StoryPublishDialogFragment.newInstance(
                                        storyViewModel.storyIdSubject.e1().longValue(),
                                        storyViewModel.getStyle(),
                                        getString(R.string.writepage_set_public),
                                        getString(R.string.alert_share_need_published)
                                );

                                // After publishing, PublishEvent and ShareEvent both go out and
                                // then the story is shared, so a single tap still ends in a share.
                                dialogFragment.setOnPublishedListener((d, p) -> {
                                    h_2
                                            .l(storyViewModel.getStoryLive().f())
                                            .g(storyMeta -> {
                                                final PublishEvent publishEvent = PublishEvent.create();
                                                publishEvent.setPayload(new StoryPayload(storyMeta));
                                                publishEvent.put(StoryKey.STORY_ID.getValue(), storyViewModel.storyIdSubject.e1());
                                                publishEvent.put(PublishEvent.ParamKeys.REFERRER_CHANNEL.getValue(), referrerChannel);
                                                publishEvent.put(PublishEvent.ParamKeys.IS_SAME_USER.getValue(), storyMeta.getUserSeq() == ((Long) userSeqStore.userSeq().get()).longValue());
                                                publishEvent.put(PublishEvent.ParamKeys.IS_SAME_AUTHOR.getValue(), h_2.l(storyViewModel.getIsAuthorLive().f()).m(Boolean.FALSE));
                                                publishEvent.send(eventTracker);

                                                final ShareEvent shareEvent = ShareEvent.create();
                                                shareEvent.setPayload(new StoryPayload(storyMeta));
                                                shareEvent.put(StoryKey.STORY_ID.getValue(), storyViewModel.getStoryIdSubject().e1());
                                                shareEvent.put(ShareEvent.ParamKeys.REFERRER_CHANNEL.getValue(), referrerChannel);
                                                shareEvent.put(ShareEvent.ParamKeys.IS_SAME_USER.getValue(), storyMeta.getUserSeq() == ((Long) userSeqStore.userSeq().get()).longValue());
                                                shareEvent.put(ShareEvent.ParamKeys.IS_SAME_AUTHOR.getValue(), h_2.l(storyViewModel.getIsAuthorLive().f()).m(Boolean.FALSE));
                                                shareEvent.send(eventTracker);
                                            });

                                    storyViewModel.shareStory(getActivity());
                                });

                                final androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                                transaction.add(dialogFragment, null);
                                transaction.commit();
                            }
                        }
                    });
        }
    }

    private void hideTitleBar() {
        titleBar.setTitleVisible(false);
        titleBarVisibleSubject.d(Boolean.FALSE);
    }

    private void showTitleBar() {
        titleBar.setTitleVisible(true);
        titleBarVisibleSubject.d(Boolean.TRUE);
    }

    /**
     * Shows the title text once the current page view has scrolled more than 40% of its height off
     * the top, e.g. height 1000 px and top -450 px shows it, while top -300 px hides it; a page
     * with no view on screen also shows it.
     */
    private void updateTitleBarOnScroll(RecyclerView recyclerView, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int topPosition = talkViewModel.getPageIndex();

        if (topPosition < 0) {
            return;
        }

        View pageView = ((ScrollLinearLayoutManager) layoutManager).N(topPosition);

        if (pageView != null) {
            if (pageView.getTop() < -(int) (pageView.getHeight() * 0.4f)) {
                showTitleBar();
            } else {
                hideTitleBar();
            }
        } else {
            showTitleBar();
        }
    }

    /**
     * The progress bar shows when (showTitle or titleBarVisible) and toolbarVisible; e.g. title
     * bar visible but on the first talk gives hidden. The end marker is always on in preview,
     * otherwise it needs the title bar visible and the end reached.
     */
    private void observeFlags() {
        progressVisibilityDisposable = g.a.f_2.m(
                showTitleSubject.R0(io.reactivex.BackpressureStrategy.LATEST).z(),
                titleBarVisibleSubject.R0(io.reactivex.BackpressureStrategy.LATEST).z(),
                toolbarVisibleSubject.R0(io.reactivex.BackpressureStrategy.LATEST).z(),
                (showTitle, titleBarVisible, toolbarVisible) -> (showTitle || titleBarVisible) && toolbarVisible
        ).v0(flag -> {
            if (flag) {
                showProgress();
            } else {
                hideProgress();
            }
        });

        endVisibilityDisposable = g.a.f_2.l(
                titleBarVisibleSubject.R0(io.reactivex.BackpressureStrategy.LATEST).z(),
                endReachedSubject.R0(io.reactivex.BackpressureStrategy.LATEST).z(),
                (b, e) -> {
                    if (talkViewModel.isPreviewMode()) {
                        return Boolean.TRUE;
                    }

                    return b && e;
                }
        ).v0(visible -> setEndStoryVisible(visible));
    }

    /**
     * Refreshing forces the app bar open; otherwise loadingSubject decides, so FALSE from
     * onViewerDataChanged collapses it and TRUE expands it.
     */
    private void observeAppBarExpansion() {
        appBarDisposable = g.a.f_2.l(
                loadingSubject.R0(io.reactivex.BackpressureStrategy.LATEST).z(),
                talkViewModel.getRefreshLiveData().toFlowable(this).z(),
                (loading, refreshing) -> refreshing.booleanValue() ? Boolean.TRUE : loading
        ).v0(expanded -> setAppBarExpanded(expanded, true, true));
    }

    /**
     * Sets the bottom padding to 30 dp, keeping the top padding and zeroing the sides, only when
     * the current bottom padding differs.
     */
    private void updateBottomPadding(boolean showFooter) {
        int bottomPadding = (int) DensityUtils.dpToPx(getContext(), 30f);

        int rvPaddingTop = mRvTalks.getPaddingTop();
        boolean isPaddingSame = mRvTalks.getPaddingBottom() == bottomPadding;

        if (!isPaddingSame) {
            mRvTalks.setPadding(0, rvPaddingTop, 0, bottomPadding);
        }
    }

    /**
     * Touches visibility only when it actually changes, so repeated values cause no extra layout
     * pass.
     */
    private void setEndStoryVisible(boolean endReached) {
        int currentVisibility = progressEndStory.getVisibility();

        if (endReached) {
            int endVisibility = endReached ? View.VISIBLE : View.GONE;
            if (endVisibility != currentVisibility) {
                progressEndStory.setVisibility(endVisibility);
            }

        } else {
            if (View.GONE != currentVisibility) {
                progressEndStory.setVisibility(View.GONE);
            }
        }
    }

    private void setLayoutScrollEnabled(boolean enabled) {
        layoutManager.setScrollEnabled(enabled);
    }

    /**
     * Fills the title, counts and button states from the story item and keeps the comment footer
     * and author info in step.
     */
    private void bindStoryInfo(FeedStoryItem item) {

        // The tvLike subscription here feeds likeClickedSubject, which read marking in
        // observeTalkData waits for.
        if (!likeClickedSubject.i(Boolean.FALSE).booleanValue()) {
            d.h.a.d.c_2.d(tvLike)
                    .T()
                    .G(o -> likeClickedSubject.d(Boolean.TRUE));
        }

        talkViewModel.showStoryInfo(item);

        titleBar.setTitleText(item.getTitle());

        // Counts use US grouping, e.g. 12345 shows as "12,345".
        tvLike.setText(NumberFormat.getNumberInstance(Locale.US).format(item.getLikeCount()));
        tvLike.setSelected(item.isLiked());

        tvComment.setText(NumberFormat.getNumberInstance(Locale.US).format(item.getCommentCount()));

        if (talkViewModel.getCommentFooter() != null) {
            talkViewModel.getCommentFooter().setCommentCount(item.getCommentCount());
        }

        ivLibrary.setSelected(item.isReadLater());

        talkViewModel.updateAuthorInfo(item);

        // Footers are rebuilt only when the end-of-story footer already shows; before that
        // updateFootersIfNeeded is not called.
        ViewerEndOfStory endOfStory = (ViewerEndOfStory) talkViewModel.getPageStateLiveData().f();
        if (endOfStory != null && endOfStory.getShowFooter()) {
            talkViewModel.updateFootersIfNeeded();
        }
    }

    /**
     * Preview shows a fixed title and subtitle, hides the bottom tool bar and shows the watermark.
     */
    private void bindPreviewInfo(FeedStoryItem item) {
        titleBar.setTitleText(getString(R.string.previewpage_title));
        titleBar.setSubtitleText("wit-all about kpop");
        viewerToolView.setVisibility(View.INVISIBLE);
        ivWatterMark.setVisibility(View.VISIBLE);

        talkViewModel.updateAuthorInfo(item);

        ViewerEndOfStory endOfStory = (ViewerEndOfStory) talkViewModel.getPageStateLiveData().f();
        if (endOfStory != null && endOfStory.getShowFooter()) {
            talkViewModel.updateFootersIfNeeded();
        }
    }

    private void bindStory(FeedStoryItem story, boolean preview) {
        talkViewModel.setStoryTitle(story);

        if (preview) {
            bindPreviewInfo(story);
        } else {
            bindStoryInfo(story);
        }
    }

    /**
     * Width fraction is (position + 1) / count, e.g. position 2 of 10 fills 30%; a count of 0 is
     * skipped instead of producing an infinite or NaN width.
     */
    private void updateProgress(int position, int count) {
        if (count > 0) {
            ConstraintLayout.LayoutParams pp = (ConstraintLayout.LayoutParams) progressView.getLayoutParams();
            pp.matchConstraintPercentWidth = ((float) (position + 1)) / count;

            progressView.setLayoutParams(pp);
        }

        // Outside preview the toolbar counts as visible only after the first talk, so the progress
        // bar stays hidden at position 0.
        if (!talkViewModel.isPreviewMode()) {
            if (position > 0) {
                toolbarVisibleSubject.d(Boolean.TRUE);
            } else {
                toolbarVisibleSubject.d(Boolean.FALSE);
            }
        } else {
            toolbarVisibleSubject.d(Boolean.TRUE);
        }

    }

    /**
     * Replaces the adapter items, collapses the app bar while auto-scrolling with more than one
     * item, and in preview hides the watermark beyond 4 items, e.g. 5 items hide it and 4 show it.
     */
    private void updateTalkList(List<? extends ListItem> talkItems) {
        adapter.setItems((List) talkItems);

        if (CollectionUtils.isNotEmpty(talkItems)) {
            if (talkItems.size() > 1) {
                if (scrolling.get()) {
                    loadingSubject.d(Boolean.FALSE);
                }
            }
        }

        if (talkViewModel.isPreviewMode()) {
            if (talkItems.size() > 4) {
                ivWatterMark.setVisibility(View.INVISIBLE);
            } else {
                ivWatterMark.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Rebuilds the adapter content as header, current talks, then the new footers, and only then
     * runs the queued scroll once and clears it.
     */
    private void updateFooterItems(List<ViewerFooter> viewerFooters) {
        final List items = new ArrayList<>();

        final HeaderStoryData headerData = (HeaderStoryData) talkViewModel.getStoryInfoLiveData().f();
        final List existingTalks = i_2.Y((Iterable) talkViewModel.getTalkItemsLiveData().f()).i0();

        items.add(headerData);
        items.addAll(existingTalks);
        items.addAll(viewerFooters);

        adapter.setItems(items);

        if (pendingScroll != null) {
            pendingScroll.run();
            pendingScroll = null;
        }
    }

    /**
     * The app bar's bottom edge in its parent, with 0 as fallback.
     */
    private int getAppBarBottom() {
        return h_2
                .l(appBarLayout)
                .j(AppBarLayout::getBottom)
                .m(0);
    }

    /**
     * Uses the progress layout's height, not its bottom edge, with 0 as fallback.
     */
    private int getProgressBottom() {
        return h_2
                .l(progressLayout)
                .j(View::getHeight)
                .m(0);
    }

    /**
     * Changes visibility only when it differs from the current one.
     */
    private void showProgress() {
        if (progressLayout.getVisibility() != View.VISIBLE) {
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (View.GONE != progressLayout.getVisibility()) {
            progressLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Disposes the auto-scroll timer if it is still running.
     */
    private void cancelAutoScroll() {
        if (autoScrollDisposable != null && !autoScrollDisposable.isDisposed()) {
            autoScrollDisposable.dispose();
        }
    }

    /**
     * Starts a smooth scroll to an adapter position, opens the 500 ms window in which footer and
     * featured taps are dropped, and marks the programmatic scroll until the list goes idle.
     */
    private void scrollToPositionDelayed(int position) {
        layoutManager.prepareSmoothScroll();

        scrollDelayDisposable = g.a.p
                .l0(500L, TimeUnit.MILLISECONDS)
                .L0(1L)
                .F0(s -> {
                    if (scrollDelayDisposable != null) {
                        scrollDelayDisposable.dispose();
                    }
                });

        scrollStateSubject.d(Boolean.TRUE);
        mRvTalks.t1(position);
    }

    /**
     * Creates the timer only when none is running, with 500 ms and 300 ms as its start and repeat
     * times; each value disables vertical and nested scrolling, sets scrolling, and loads the next
     * talk, while the no-argument lambda re-enables them and clears scrolling.
     */
    private void startAutoScroll() {
        if (autoScrollDisposable == null || autoScrollDisposable.isDisposed()) {
            autoScrollDisposable = g.a.p
                    .j0(500L, 300L, TimeUnit.MILLISECONDS)
                    .I(() -> {
                        if (viewerListener != null) {
                            viewerListener.setAutoScrolling(false);
                            throw null;
                        }
                        if (layoutManager != null) {
                            layoutManager.setVerticalScrollEnabled(true);
                        }

                        scrollEnabledSubject.d(Boolean.TRUE);

                        scrolling.set(false);
                    })
                    .N(s -> {
                        if (viewerListener != null) {
                            viewerListener.setAutoScrolling(true);
                            throw null;
                        }

                        if (layoutManager != null) {
                            layoutScrollSubject.d(Boolean.TRUE);
                            layoutManager.setVerticalScrollEnabled(false);
                        }
                        scrollEnabledSubject.d(Boolean.FALSE);
                        scrolling.set(true);
                    })
                    .F0(s -> {
                        talkViewModel.loadNextTalk();
                    });
        }
    }

    /**
     * An open feed story info panel is closed first; only when none is open does the default back
     * handling run.
     */
    @Override
    protected boolean handleBackPressed() {
        return dismissFeedStoryInfo() || super.handleBackPressed();
    }

    private void openYoutube(String url) {
        YoutubePlayerActivity.start(this, url);
    }

    /**
     * IMAGE opens the in-app viewer with the talk index and media source; VIDEO adds the header
     * span back, e.g. talk 3 with span 1 reads adapter item 4, and opens its resolved static URL
     * externally.
     */
    private void openMediaAt(int pos, MediaType type) {
        switch (type) {
            case IMAGE:
                ViewerMediaActivity.start(this, pos, type.ordinal(), talkViewModel.getMediaSource());
                break;
            case VIDEO:
                pos = pos + talkViewModel.getHeaderSpan();

                h_2
                        .l(((TalkItem) adapter.getItemAt(pos)).getContent())
                        .c(VideoContent.class::isInstance)
                        .j(VideoContent.class::cast)
                        .j(VideoContent::getMediaPath)
                        .j(UrlConfig::resolveStaticUrl)
                        .g(url -> {
                            openMediaUrl(url);
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Picks the MIME type from the URL's extension, e.g. "clip.mp4" gives "video/mp4", and shows a
     * toast when no installed app can handle the view intent.
     */
    private void openMediaUrl(String url) {
        try {
            final String extension = MimeTypeMap.getFileExtensionFromUrl(url);
            final String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), mimeType);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.makeMessage(getContext(), getString(R.string.no_available_media_player), Toast.LENGTH_LONG).show();
        }
    }

    //////////////////////////////////////////////////////////////////////////////
    // Listeners
    //////////////////////////////////////////////////////////////////////////////
    private class ViewerScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Ends the programmatic-scroll mark once the list settles in SCROLL_STATE_IDLE while
            // the mark is TRUE.
            if ((Boolean) scrollStateSubject.R0(io.reactivex.BackpressureStrategy.LATEST).g(Boolean.FALSE) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                scrollStateSubject.d(Boolean.FALSE);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Title bar visibility follows scrolling only outside preview; preview keeps the title
            // bar shown from setupTitleBar.
            if (!talkViewModel.isPreviewMode()) {
                TalkViewerFragment.this.updateTitleBarOnScroll(recyclerView, dy);
            }
        }
    }

    /**
     * Turns touches into tap-to-advance: ACTION_DOWN records the start and begins auto-scroll,
     * release after an unmoved single-finger press emits touchUpSubject, and a drag past the touch
     * slop cancels the tap.
     */
    private class ViewerTouchListener implements View.OnTouchListener {
        boolean pressed = false;
        int downX;
        int downY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Once the end-of-story footer shows, touches are left entirely to the RecyclerView,
            // so taps no longer advance talks.
            ViewerEndOfStory pageState = (ViewerEndOfStory) talkViewModel.getPageStateLiveData().f();
            if (pageState != null && (pageState.getShowFooter())) {
                return false;
            }

            ViewConfiguration viewConfiguration = ViewConfiguration.get(v.getContext());

            final int touchSlop = viewConfiguration.getScaledTouchSlop();

            cancelHintTimer();

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_CANCEL:
                // Release and cancel both stop auto-scroll; only a press still counted as a tap
                // emits to touchUpSubject.
                case MotionEvent.ACTION_UP:
                    if (pressed) {
                        touchUpSubject.d(Boolean.TRUE);
                    }

                    cancelAutoScroll();

                    break;

                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getX();
                    downY = (int) event.getY();
                    pressed = true;

                    startAutoScroll();

                    break;

                // A second finger cancels the tap, so a pinch or two-finger gesture does not
                // advance.
                case MotionEvent.ACTION_POINTER_DOWN:
                    pressed = false;
                    break;

                case MotionEvent.ACTION_MOVE:
                    float xDiff = Math.abs(event.getX() - downX);
                    float yDiff = Math.abs(event.getY() - downY);

                    // Beyond the slop the tap is cancelled; auto-scroll stops only when the drag
                    // starts within 500 ms of the press, e.g. slop 24 px, moved 30 px after 200 ms
                    // cancels it, while after a 700 ms hold auto-scroll continues.
                    if (xDiff > touchSlop || yDiff > touchSlop) {
                        pressed = false;

                        long hold = event.getEventTime() - event.getDownTime();

                        if (hold < 500L) {
                            cancelAutoScroll();
                        }
                    }
                    break;

                default:
                    break;
            }

            return false;
        }
    }

    public static TalkViewerFragment newInstance() {
        return new TalkViewerFragment();
    }

    private void initPlaceholder() {
    }

    /**
     * Order matters here: initialize the talk view model, build views and the adapter in
     * setupViews, then subscribe the observers that read the adapter and menuDialog, and finally
     * start the hint and show the intro.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        disposables = new io.reactivex.disposables.CompositeDisposable();

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        talkViewModel.initialize();

        observeScrollState();

        setupViews();

        observeMenuState();

        observeTalkData();

        observeViewModels();

        observeTalkClicks();

        observeFeaturedClicks();

        observeTalkClicksAlt();

        observeLikeClicks();

        initPlaceholder();

        observeMomentClicks();

        observeAppBarExpansion();

        observeFlags();

        observeTouchRelease();

        observeNestedScroll();

        observeShareState();

        showScrollHint();

        introView.setVisibility(View.VISIBLE);

        // Tapping the intro expands the list, hides the intro and emits a tap, which loads the
        // first talk through observeTouchRelease.
        introView.setOnClickListener(v -> {
            ((ConstraintLayout.LayoutParams) mRvTalks.getLayoutParams()).height = ViewGroup.LayoutParams.MATCH_PARENT;
            introView.setVisibility(View.GONE);

            touchUpSubject.d(Boolean.TRUE);
        });
    }

    /**
     * 1234 is the request code of every CommentActivity launch here; comments reload whatever the
     * result code is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1234) {
            talkViewModel.loadComments();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_viewer_talk, container, false);
    }

    /**
     * Stops auto-scroll, disposes the composite and each stored subscription field, detaches the
     * list listeners and closes the media popup, so no timer or stream touches the destroyed
     * views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelAutoScroll();

        if (disposables != null) {
            disposables.dispose();
        }

        if (mRvTalks != null) {
            mRvTalks.c1(scrollListener);
            mRvTalks.setOnTouchListener(null);
        }

        if (nestedScrollDisposable != null) {
            nestedScrollDisposable.dispose();
        }

        if (appBarDisposable != null) {
            appBarDisposable.dispose();
        }

        if (extraDisposable != null) {
            extraDisposable.dispose();
        }

        if (progressDisposable != null) {
            progressDisposable.dispose();
        }

        if (listDisposable != null) {
            listDisposable.dispose();
        }

        if (progressVisibilityDisposable != null) {
            progressVisibilityDisposable.dispose();
        }

        if (endVisibilityDisposable != null) {
            endVisibilityDisposable.dispose();
        }

        if (layoutScrollDisposable != null) {
            layoutScrollDisposable.dispose();
        }

        if (touchReleaseDisposable != null) {
            touchReleaseDisposable.dispose();
        }

        if (scrollDelayDisposable != null) {
            scrollDelayDisposable.dispose();
        }

        if (pendingDisposable != null) {
            pendingDisposable.dispose();
        }

        if (hintDisposable != null) {
            hintDisposable.dispose();
        }

        if (scrollStateDisposable != null) {
            scrollStateDisposable.dispose();
        }

        if (mediaWidget != null) {
            mediaWidget.dismiss();
            mediaWidget = null;
        }
    }

    /**
     * Only the hint is cancelled here; nothing restarts it on resume, because showScrollHint is
     * called from onActivityCreated alone.
     */
    @Override
    public void onPause() {
        super.onPause();
        cancelHintTimer();
    }
}
