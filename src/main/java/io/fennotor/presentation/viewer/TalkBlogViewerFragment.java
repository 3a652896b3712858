/*
 * Runs the viewer screen for a blog-style talk story. It binds the title bar, like, comment and
 * library counters, the talk list with its header and footers, and the custom menu, and it turns
 * taps into likes, read-later changes, comment screens, follows, shares and navigation to other
 * stories. onActivityCreated fixes the setup order: load the view model, build views, menu and
 * adapter in initialize, then subscribe to repository streams, view-model streams and adapter
 * click streams, which all rely on those objects. Story meta, publish state, the same-author flag
 * and user actions come from talkRepository, while talkViewModel holds list items, header, footers
 * and loading state. onDestroyView releases the subscriptions it holds handles for.
 */
package io.fennotor.presentation.viewer;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import d.d.a.h_2;

import g.a.m0.a_2;
import g.a.m0.b_2;

import javax.inject.Inject;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.analytics.Analytics;
import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.analytics.amplitude.event.AmplitudeEvent;
import io.fennotor.analytics.amplitude.event.AnalyticsEvent;
import io.fennotor.analytics.amplitude.event.AnalyticsEventBuilder;
import io.fennotor.analytics.amplitude.event.AnalyticsShareEventBuilder;
import io.fennotor.analytics.amplitude.event.EventNames;
import io.fennotor.analytics.amplitude.event.LibraryEventType;
import io.fennotor.analytics.amplitude.event.LikeEventKeys;
import io.fennotor.analytics.amplitude.event.LikeEventType;
import io.fennotor.analytics.payload.FeedStoryPayload;
import io.fennotor.analytics.payload.StoryKey;
import io.fennotor.analytics.payload.StoryPayload;
import io.fennotor.data.ApiException;
import io.fennotor.data.ErrorCodes;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.author.AuthorPreferences;
import io.fennotor.data.moment.MomentListType;
import io.fennotor.data.moment.MomentStatus;
import io.fennotor.data.config.LoggingReferer;
import io.fennotor.data.UserRole;
import io.fennotor.data.story.StoryType;
import io.fennotor.data.talk.TalkType;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.error.ErrorHandler;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.authorend.AuthorEndActivity;
import io.fennotor.presentation.comment.CommentActivity;
import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.common.ConfirmDialogFragment;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.common.widget.ItemSpacingDecoration;
import io.fennotor.presentation.common.widget.TitleBar;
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
import io.fennotor.presentation.viewer.widget.TalkBlogViewerAdapter;
import io.fennotor.presentation.viewer.widget.ViewerBehaviorRecyclerView;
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
 * Fragment whose view is inflated from fragment_viewer_talk; all wiring starts in
 * onActivityCreated rather than in onCreateView or a constructor argument, since newInstance
 * passes no arguments.
 */
public class TalkBlogViewerFragment extends BaseFragment implements androidx.lifecycle.LifecycleOwner {

    /**
     * Tag for the debug log that records the screen name set from the story title.
     */
    private static final String TAG = TalkBlogViewerFragment.class.getSimpleName();

    /**
     * Shared container for the stats/menu chain, the publish-listener chain and the dirty-view
     * chain; created in onActivityCreated, created lazily by ensureDisposables if still missing,
     * and disposed in onDestroyView.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Menu dialog built in initialize before setupTitleBar and bindStoryStreams run, so the
     * title-bar click handlers and the listener setters always find it; its listeners are replaced
     * each time the meta or publish streams emit.
     */
    private TalkViewerCustomMenuDialogFragment customMenuFragment;

    @BindView(R.id.view_anchor_popup)
    View anchorPopup;
    /**
     * Media popup dismissed when talkViewModel.popupDismissals emits and again, then cleared, in
     * onDestroyView; both sites check for null first.
     */
    private CommentOptionsPopup mediaPopup;

    @Inject
    LifecycleHelper adsManager;

    @Inject
    StoryViewerViewModel talkRepository;

    @Inject
    TalkViewerViewModel talkViewModel;

    @Inject
    ErrorHandler errorHandler;
    @Inject
    ErrorHandler3 networkErrorHandler;

    @Inject
    com.tbruyelle.rxpermissions2.RxPermissions eventBus;

    @Inject
    LoginPrefs userSession;
    @Inject
    AuthorPreferences authorSession;

    @Inject
    DialogProgressController dialogController;

    @Inject
    AmplitudeTracker eventTracker;
    @Inject
    Analytics screenLogger;
    @Inject
    FeedMenuViewModel feedMenu;
    @Inject
    com.bumptech.glide.k_2 requestManager;

    @BindView(R.id.layout_feed_story_tool_bar)
    ViewGroup viewerToolView;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    @BindView(R.id.fr_viewer_talk_parent)
    View parentView;
    @BindView(R.id.rv_talks)
    ViewerBehaviorRecyclerView mRvTalks;

    @BindView(R.id.fr_viewer_talk_iv_watter_mark)
    ImageView ivWatterMark;

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.iv_library)
    ImageView ivLibrary;

    @BindView(R.id.fr_viewer_talk_comment_advice)
    TextView tvAdviceComment;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    private TalkBlogViewerAdapter adapter;

    private io.reactivex.disposables.Disposable feedDisposable;
    private io.reactivex.disposables.Disposable bottomListDisposable;

    private io.reactivex.disposables.Disposable pollDisposable;
    private io.reactivex.disposables.Disposable scrollDisposable;

    /**
     * Receives false once the list holds body content (submitItems, setLoadingState(true)) and
     * true from setLoadingState(false).
     */
    private b_2<Boolean> loadingSubject = b_2.c1();

    /**
     * Mirrors the title bar's title visibility; showTitleBar and hideTitleBar are the two places
     * that push into it, besides the preview branch of setupTitleBar.
     */
    private a_2<Boolean> toolbarVisibleSubject = a_2.c1();
    /**
     * Starts at false and becomes true only when the app bar offset reaches the title bar's bottom
     * edge, as computed in the offset listener of setupRecyclerView; preview mode forces it back
     * to false.
     */
    private a_2<Boolean> appBarCollapsedSubject = a_2.d1(Boolean.FALSE);

    /**
     * Source of the refresh requests that setupRefreshDebounce turns into talkViewModel.refresh
     * calls.
     */
    private b_2<Boolean> refreshSubject = b_2.c1();
    /**
     * Combined with the scroll-lock state in setupNestedScrolling to decide whether the list takes
     * part in nested scrolling.
     */
    private b_2<Boolean> readySubject = b_2.c1();

    /**
     * Starts false; bindTalkHeader gives it true from a tvLike stream, and observeUiEvents
     * requires it together with viewDirty before reporting the talk as shown.
     */
    private a_2<Boolean> hasTalkSubject = a_2.d1(Boolean.FALSE);

    /**
     * Empty until initialize copies it from talkRepository; the adapter, every analytics event and
     * every comment screen launch read it, so initialize must set it before setupRecyclerView
     * builds the adapter.
     */
    private String referrerChannel = "";
    /**
     * Makes the author-status stats event go out once per fragment instance, because the combined
     * same-author and meta stream re-emits whenever either source changes.
     */
    private AtomicBoolean authorStatusLogged = new AtomicBoolean(false);

    private void doNothing() {
    }

    /**
     * Subscribes to repository state: it forwards blog meta updates to the view model, sends the
     * one-time stats event, fills the custom menu's listeners according to author, reader and
     * admin role, keeps the publish entry in step with publish state, reveals content and reacts
     * to data changes and reload requests.
     */
    private void bindStoryStreams() {
        /* update talk viewer view model when talk repository updated */
        talkRepository
                .updatedStoryMeta()
                .observe(this)
                .S(storyMeta -> storyMeta.getStoryId() > Long.MIN_VALUE)
                .S(storyMeta -> storyMeta.getStyle() == StoryType.BLOG.getValue())
                .K0(io.reactivex.schedulers.Schedulers.io())
                .r0(io.reactivex.schedulers.Schedulers.io())
                .F0(storyMeta -> talkViewModel.onStoryMetaUpdated(storyMeta.getStoryId(), storyMeta.getCommentCount()));

        /* send stats */
        disposables.add(
                g.a.f_2.l(
                        talkRepository.sameAuthor().toFlowable(this),
                        talkRepository.storyMeta().toFlowable(this),
                        Pair::create
                )
                        .G(pair -> {
                            // Every emission of the combined pair reaches this step; only the
                            // first one builds and sends the event, later ones fall through.
                            if(authorStatusLogged.get() == false) {
                                String snappedStatus;
                                // Maps the author's moment view status id to a label: the
                                // INCOMPLETE id gives INCOMPLETE's label, the COMPLETE id gives
                                // COMPLETE's label, and any other id, including unknown ones,
                                // gives NONE's label.
                                if(pair.second.getAuthorMomentViewStatus() == MomentStatus.INCOMPLETE.getId()) {
                                    snappedStatus = MomentStatus.INCOMPLETE.getLabel();
                                }
                                else if(pair.second.getAuthorMomentViewStatus() == MomentStatus.COMPLETE.getId()) {
                                    snappedStatus = MomentStatus.COMPLETE.getLabel();
                                }
                                else {
                                    snappedStatus = MomentStatus.NONE.getLabel();
                                }
                                // IS_SAME_USER is true when the story's user seq equals the
                                // logged-in user seq; IS_SAME_AUTHOR is taken from the same-author
                                // half of the pair.
                                AnalyticsEvent.create()
                                        .setPayload(new StoryPayload(pair.second))
                                        .put(StoryKey.STORY_ID.getValue(), talkRepository.storyId.e1())
                                        .put(AnalyticsEvent.ParamKeys.REFERRER_CHANNEL.getKey(), referrerChannel)
                                        .put(AnalyticsEvent.ParamKeys.IS_SAME_AUTHOR.getKey(), pair.first)
                                        .put(AnalyticsEvent.ParamKeys.IS_SAME_USER.getKey(), pair.second.getUserSeq() == userSession.userSeq().get())
                                        .put(AnalyticsEvent.ParamKeys.SNAPPED_AUTHOR_MOMENT_VIEW_STATUS.getKey(), snappedStatus)
                                        .send(eventTracker);
                                // Set only after send returns, so an exception while building the
                                // event leaves the flag false and a later emission tries again.
                                authorStatusLogged.set(true);
                            }
                        })

                //render custom menu
                .b0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .G(pair -> {
                    // The values are captured per emission, so each lambda below acts on the meta
                    // that was current when this step ran, not on later changes.
                    final boolean isSameAuthor = pair.first;
                    final boolean readLater = pair.second.getReadLater();
                    final long storyId = pair.second.getStoryId();

                    // The story's own author gets edit and delete; any other reader gets report,
                    // plus read-later only while the story is not already saved.
                    if (isSameAuthor) {
                        customMenuFragment.setEditListener(v -> {
                            // The referer is set before the editor starts so that whatever the
                            // editor logs sees edit_story as its origin.
                            LoggingReferer.getInstance().setReferer("edit_story");
                            TalkActivity.start(
                                    this,
                                    talkRepository.storyId.e1(),
                                    talkRepository.getStoryStyle(),
                                    false
                            );
                        });

                        customMenuFragment.setDeleteListener(v -> {
                            final StoryRemoveDialogFragment removeFragment = StoryRemoveDialogFragment.newInstance(storyId);
                            // After a confirmed removal the activity hosting the dialog is
                            // finished, which closes the viewer showing the deleted story; a
                            // detached dialog with no activity is skipped.
                            removeFragment.setListener((dialog, id) -> {
                                if (dialog.getActivity() != null) {
                                    dialog.getActivity().finish();
                                }
                            });
                            removeFragment.show(requireFragmentManager(), null);
                        });
                    } else {
                        // When readLater is already true no listener is set here, so the add entry
                        // is not given a handler for a saved story on this emission.
                        if (!readLater) {
                            customMenuFragment.setAddToReadLaterListener(v -> talkRepository.addToReadLater());
                        }
                        // Reporting opens a warning dialog bound to the story id captured for this
                        // emission.
                        customMenuFragment.setReportListener(v -> ReportWarningDialogFragment.
                                createForStory(storyId)
                                .show(requireFragmentManager(), null));
                    }

                    // admin role
                    if (userSession.userRole().get() == UserRole.ADMIN.getValue()) {
                        // Each of the four admin entries opens a confirmation dialog in the child
                        // fragment manager, and the matching feedMenu call runs only from its
                        // confirm callback, never directly from the menu tap.
                        customMenuFragment.setIncludeRecommendedListener(v -> {
                            final ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance(null, getString(R.string.include_recommended));
                            dialogFragment.setOnConfirmListener(() -> feedMenu.includeRecommended());
                            final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                            transaction.add(dialogFragment, null);
                            transaction.commit();
                        });
                        customMenuFragment.setExcludeRecommendedListener(v -> {
                            final ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance(null, getString(R.string.exclude_recommended));
                            dialogFragment.setOnConfirmListener(() -> feedMenu.excludeRecommended());
                            final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                            transaction.add(dialogFragment, null);
                            transaction.commit();
                        });
                        customMenuFragment.setIncludePopularListener(v -> {
                            final ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance(null, getString(R.string.include_popular));
                            dialogFragment.setOnConfirmListener(() -> feedMenu.includePopular());
                            final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                            transaction.add(dialogFragment, null);
                            transaction.commit();
                        });
                        customMenuFragment.setExcludePopularListener(v -> {
                            final ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance(null, getString(R.string.exclude_popular));
                            dialogFragment.setOnConfirmListener(() -> feedMenu.excludePopular());
                            final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                            transaction.add(dialogFragment, null);
                            transaction.commit();
                        });
                    }

                })
                .a0(pair -> pair.first)
                .a0(isSameAuthor -> org.apache.commons.lang3.BooleanUtils.isTrue(isSameAuthor))
                .N(isSameAuthor -> org.apache.commons.lang3.BooleanUtils.isTrue(isSameAuthor))
                .Q(a -> talkRepository
                        .published()
                        .observe(this)
                        .R0(io.reactivex.BackpressureStrategy.BUFFER))
                .G(published -> {
                    // The detail entry launches DetailActivity with the published value that
                    // reached this step, so a later publish change is picked up only when this
                    // step runs again.
                    customMenuFragment.setDetailListener(v -> {
                        DetailActivity.start(
                                this,
                                talkRepository.storyId.e1(),
                                talkRepository.getStoryStyle(),
                                false,
                                published
                        );
                    });
                })
                .u0());

        /* set publish listener while talk is not published */
        disposables.add(talkRepository
                .published()
                .observe(this)
                .F0(published -> {
                    // While the story is unpublished the publish entry opens
                    // StoryPublishDialogFragment; once published, the listener is set to null so
                    // the entry has no handler.
                    if (!published) {
                        customMenuFragment.setPublishListener(v -> {
                            final StoryPublishDialogFragment storyPublishDialogFragment = StoryPublishDialogFragment.newInstance(
                                    talkRepository.storyId.e1(),
                                    talkRepository.getStoryStyle(),
                                    getString(R.string.writepage_set_public),
                                    getString(R.string.alert_share_need_published)
                            );
                            storyPublishDialogFragment
                                    .setOnPublishListener((dialog, id) -> {
                                        // On a completed publish, a share event is built from the
                                        // current story meta with the referrer channel and the
                                        // same-user and same-author flags.
                                        h_2.l(talkRepository.storyMeta().getValue())
                                                .g(meta -> AnalyticsShareEventBuilder.create()
                                                        .setPayload(new StoryPayload(meta))
                                                        .put(StoryKey.STORY_ID.getValue(), talkRepository.storyId.e1())
                                                        .put(AnalyticsShareEventBuilder.ParamKeys.REFERRER_CHANNEL.getKey(), referrerChannel)
                                                        .put(AnalyticsShareEventBuilder.ParamKeys.IS_SAME_USER.getKey(), meta.getUserSeq() == userSession.userSeq().get())
                                                        .put(AnalyticsShareEventBuilder.ParamKeys.IS_SAME_AUTHOR.getKey(), h_2.l(talkRepository.sameAuthor().getValue()).m(false))
                                                        .send(eventTracker));
                                    });
                            // The dialog is added through a child fragment transaction, tying its
                            // lifetime to this fragment.
                            final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                            transaction.add(storyPublishDialogFragment, null);
                            transaction.commit();
                        });
                    } else {
                        customMenuFragment.setPublishListener(null);
                    }
                }));

        /* show content */
        talkViewModel
                .contentVisible()
                .observe(this)
                .N(visible -> {
                    // Only a true value changes visibility; false leaves parentView as it is.
                    if (visible)
                        parentView.setVisibility(View.VISIBLE);
                })
                .E0();

        talkViewModel
                .dataChanged()
                .observe(this)
                .F0(changed -> {
                    // Loading is completed before the adapter call so the loading state ends even
                    // when the data change carries no new items.
                    talkViewModel.completeLoading();
                    adapter.j();
                });

        // Every reload request from the repository triggers talkRepository.reload.
        talkRepository.reloadRequests().observe(this).N(a -> talkRepository.reload()).E0();
    }



    /**
     * Fills the viewer header from a story item: title, like and comment counts formatted with US
     * grouping (12345 becomes "12,345"), like and library selection, and the view model's cached
     * comment count. It expands the app bar without animation, pushes stats and header to the view
     * model and ends the loading state.
     */
    private void bindTalkHeader(FeedStoryItem storyItem) {
        // While hasTalkSubject is still false, a subscription on tvLike is added whose emission
        // sets it to true.
        if (!hasTalkSubject.i(false)) {
            d.h.a.d.c_2
                    .d(tvLike)
                    .T()
                    .G(a -> hasTalkSubject.d(true));
        }

        /* bind title */
        titleBar.setTitleText(storyItem.getTitle());

        /* bind like */
        tvLike.setText(NumberFormat.getNumberInstance(Locale.US).format(storyItem.getLikeCount()));
        tvLike.setSelected(storyItem.isLiked());

        /* bind comment */
        tvComment.setText(NumberFormat.getNumberInstance(Locale.US).format(storyItem.getCommentCount()));
        // The view model's meta may not exist yet; when it does, its comment count is kept equal
        // to the count just shown.
        if (talkViewModel.getStoryMeta() != null) {
            talkViewModel.getStoryMeta().setCommentCount(storyItem.getCommentCount());
        }

        // The library icon's selected state shows whether the story is saved to read later.
        ivLibrary.setSelected(storyItem.isReadLater());
        // Expands the app bar without animation so each newly bound story starts with the full
        // header in view.
        appBarLayout.setExpanded(true, false);

        talkViewModel.updateStats(storyItem);
        talkViewModel.updateHeader(storyItem);
        talkViewModel.completeLoading();
    }

    /**
     * Preview header: a fixed preview title, the tool row hidden but still taking space
     * (INVISIBLE), and loading completed only when the end-of-story value exists and reports the
     * end.
     */
    private void bindPreviewHeader(FeedStoryItem storyItem) {
        titleBar.setTitleText(getString(R.string.previewpage_title));
        viewerToolView.setVisibility(View.INVISIBLE);
        talkViewModel.updateHeader(storyItem);

        // The end-of-story value may be null before its first emission; the null check keeps
        // loading active in that case.
        final ViewerEndOfStory endOfStory = talkViewModel.endOfStory().getValue();
        if (endOfStory != null && endOfStory.isEnd()) {
            talkViewModel.completeLoading();
        }
    }

    /**
     * Stores the story item on the view model first so both header variants, and anything reading
     * the view model afterwards, see the same item.
     */
    private void bindHeader(FeedStoryItem storyItem, boolean isPreview) {
        talkViewModel.setStoryItem(storyItem);

        if (isPreview) {
            bindPreviewHeader(storyItem);
        } else {
            bindTalkHeader(storyItem);
        }
    }

    /**
     * Replaces all adapter contents; the raw List cast bridges the wildcard type to the adapter's
     * parameter. With one item (for example only the footer) the loading state is untouched; with
     * two or more, loadingSubject gets false.
     */
    private void submitItems(List<? extends ListItem> items) {
        adapter.setItems((List) items);
        if (CollectionUtils.isNotEmpty(items) && items.size() > 1) { // 본문 아이템이 있으면 로딩 animation 멈춤
            loadingSubject.d(false);
        }
    }

    /**
     * Rebuilds the whole list as header, talk items, then the given footers, replacing the adapter
     * contents, so footers never get appended to a stale list.
     */
    private void submitFooterItems(List<ViewerFooter> footers) {
        List<ListItem> items = new ArrayList<>();

        HeaderStoryData headerStoryData = talkViewModel.headerStory().getValue();
        List<TalkItem> talkItems = d.d.a.i_2.Y(talkViewModel.talkItems().getValue()).i0();


        items.add(headerStoryData);
        items.addAll(talkItems);
        items.addAll(footers);
        adapter.setItems((List) items);
    }

    /**
     * Gives the list a 30 dp bottom padding while keeping the current top padding and setting left
     * and right to zero; the comparison skips setPadding when the bottom already matches, which
     * avoids a needless relayout.
     */
    private void updateBottomPadding(boolean hasEndLine) {
        int bottomPadding = (int) DensityUtils.dpToPx(getContext(), 30);
        int topPadding = mRvTalks.getPaddingTop();

        if (mRvTalks.getPaddingBottom() != bottomPadding) {
            mRvTalks.setPadding(0, topPadding, 0, bottomPadding);
        }
    }

    /**
     * Drives title-bar visibility from scrolling, but only outside preview, where setupTitleBar
     * keeps the title shown.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (!talkViewModel.isPreview()) {
                updateTitleBarOnScroll(recyclerView, dy);
            }
        }
    }

    /**
     * Scroll listener to update title bar show / hide
     */
    private ScrollListener scrollListener = new ScrollListener();

    /**
     * 뷰가 다시 생성될 경우를 대비한 Disposable lazy load 처리
     */
    private void ensureDisposables() {
        if (disposables == null) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
    }

    /**
     * Update title bar visibility by scroll position
     */

    private void updateTitleBarOnScroll(RecyclerView recyclerView, int dy) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int visibleIndex = talkViewModel.getHeaderPosition();

        if (visibleIndex < 0) {
            return;
        }

        final View view = layoutManager.findViewByPosition(visibleIndex);

        if (view != null) {
            if (view.getTop() < -(int) (view.getHeight() * 0.4f)) {
                showTitleBar();
            } else {
                hideTitleBar();
            }
        } else {
            showTitleBar();
        }
    }

    /**
     * Keeps the title bar and toolbarVisibleSubject in step; hideTitleBar below is the mirror
     * case.
     */
    private void showTitleBar() {
        titleBar.setTitleVisible(true);
        toolbarVisibleSubject.d(Boolean.TRUE);
    }

    private void hideTitleBar() {
        titleBar.setTitleVisible(false);
        toolbarVisibleSubject.d(Boolean.FALSE);
    }

    /* initialize talk list */
    private void setupRecyclerView() {
        // Builds the list: a vertical LinearLayoutManager, no item animator so setItems
        // replacements appear without change animations, per-type spacing, the adapter, and the
        // scroll and app-bar offset listeners.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        mRvTalks.setLayoutManager(layoutManager);
        mRvTalks.setItemAnimator(null);
        ItemSpacingDecoration itemSpacingDecoration = new ItemSpacingDecoration(getContext());

        // Each call registers a gap for an upper and lower view-type pair: 6.5 between a situation
        // and a media item in either order, 7 between two situations, 160 before the author-info
        // footer and 27 below the story header.
        itemSpacingDecoration.addSpacing(TalkViewType.SITUATION, TalkViewType.ME_IMAGE, 6.5f);
        itemSpacingDecoration.addSpacing(TalkViewType.SITUATION, TalkViewType.ME_IMAGE_GIF, 6.5f);
        itemSpacingDecoration.addSpacing(TalkViewType.SITUATION, TalkViewType.ME_VIDEO, 6.5f);
        itemSpacingDecoration.addSpacing(TalkViewType.SITUATION, TalkViewType.ME_YOUTUBE, 6.5f);

        itemSpacingDecoration.addSpacing(TalkViewType.ME_IMAGE, TalkViewType.SITUATION, 6.5f);
        itemSpacingDecoration.addSpacing(TalkViewType.ME_IMAGE_GIF, TalkViewType.SITUATION, 6.5f);
        itemSpacingDecoration.addSpacing(TalkViewType.ME_VIDEO, TalkViewType.SITUATION, 6.5f);
        itemSpacingDecoration.addSpacing(TalkViewType.ME_YOUTUBE, TalkViewType.SITUATION, 6.5f);

        itemSpacingDecoration.addSpacing(TalkViewType.SITUATION, TalkViewType.SITUATION, 7f);

        itemSpacingDecoration.addSpacing(TalkViewType.SITUATION, TalkViewType.FOOTER_AUTHOR_INFO, 160f);
        itemSpacingDecoration.addSpacing(TalkViewType.ME_IMAGE, TalkViewType.FOOTER_AUTHOR_INFO, 160f);
        itemSpacingDecoration.addSpacing(TalkViewType.ME_IMAGE_GIF, TalkViewType.FOOTER_AUTHOR_INFO, 160f);
        itemSpacingDecoration.addSpacing(TalkViewType.ME_VIDEO, TalkViewType.FOOTER_AUTHOR_INFO, 160f);
        itemSpacingDecoration.addSpacing(TalkViewType.ME_YOUTUBE, TalkViewType.FOOTER_AUTHOR_INFO, 160f);

        itemSpacingDecoration.addSpacing(TalkViewType.HEADER_STORY_INFO, TalkViewType.SITUATION, 27f);
        itemSpacingDecoration.addSpacing(TalkViewType.HEADER_STORY_INFO, TalkViewType.ME_IMAGE, 27f);
        itemSpacingDecoration.addSpacing(TalkViewType.HEADER_STORY_INFO, TalkViewType.ME_IMAGE_GIF, 27f);
        itemSpacingDecoration.addSpacing(TalkViewType.HEADER_STORY_INFO, TalkViewType.ME_VIDEO, 27f);
        itemSpacingDecoration.addSpacing(TalkViewType.HEADER_STORY_INFO, TalkViewType.ME_YOUTUBE, 27f);
        itemSpacingDecoration.addSpacing(TalkViewType.HEADER_STORY_INFO, TalkViewType.FOOTER_AUTHOR_INFO, 27f);
        itemSpacingDecoration.addSpacing(TalkViewType.HEADER_STORY_INFO, TalkViewType.FOOTER_AUTHOR_STORY, 27f);
        itemSpacingDecoration.addSpacing(TalkViewType.HEADER_STORY_INFO, TalkViewType.FOOTER_FEATURED_STORY, 27f);
        itemSpacingDecoration.addSpacing(TalkViewType.HEADER_STORY_INFO, TalkViewType.FOOTER_BOTTOM, 27f);

        mRvTalks.h(itemSpacingDecoration);

        // Preview mode is fixed when the adapter is built, so isPreview must already be settled on
        // the view model; referrerChannel is read here and must be set first.
        adapter = new TalkBlogViewerAdapter(this,
                requestManager,
                talkViewModel.isPreview() ? TalkViewMode.PREVIEW : TalkViewMode.VIEWER,
                referrerChannel);

        mRvTalks.setAdapter(adapter);

        // Talk updates reported by the view model go straight to the adapter.
        talkViewModel.setOnTalkUpdatedListener(s -> {
            adapter.onTalkUpdated(s);
        });

        mRvTalks.l(scrollListener);

        // The Rect is reused across callbacks so each offset change fills the same object instead
        // of allocating one.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            Rect bound = new Rect();

            @SuppressLint("RestrictedApi")
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // The app bar can report offsets after the fragment's views are unbound, when
                // titleBar is null.
                if(titleBar == null) {
                    // view already unbound
                    return;
                }

                // Fills bound with the title bar's rectangle in the app bar's coordinates; a zero
                // width or height means it is not laid out yet, so the collapse state is left as
                // is.
                androidx.coordinatorlayout.widget.ViewGroupUtils.getDescendantRect(appBarLayout, titleBar, bound);
                if (bound.width() > 0 && bound.height() > 0) {
                    // With the title bar's bottom at 168 px, an offset of -168 counts as
                    // collapsed; an offset of 0 or any other value reports not collapsed.
                    if(Math.abs(bound.bottom) == Math.abs(verticalOffset)) {
                        // collapsed
                        appBarCollapsedSubject.d(true);
                    } else if( verticalOffset == 0 ) {
                        //expanded
                        appBarCollapsedSubject.d(false);
                    } else {
                        // in the middle
                        appBarCollapsedSubject.d(false);
                    }
                }
            }
        });
    }

    /**
     * Configures the title bar: the left icon finishes the activity; preview mode shows a close
     * icon and opens the menu from the right text; viewer mode opens the menu from the more icon
     * and shares from a second right icon.
     */
    private void setupTitleBar() {
        titleBar.getLeftDrawableClicks().F0(v -> h_2.l(requireActivity())
                .g(activity -> activity.finish()));

        if (talkViewModel.isPreview()) {
            titleBar.setLeftDrawable(R.drawable.ic_top_close);
            showTitleBar();
            //show menu
            titleBar.getRightTextClicks()
                    .F0(vo -> {
                        // The menu opens through FragmentUtils.showDialog under the "menu-dialog"
                        // tag in the child fragment manager, supplying the already built menu
                        // instance.
                        if (customMenuFragment != null) {
                            FragmentUtils.showDialog(
                                    getChildFragmentManager(),
                                    "menu-dialog",
                                    () -> customMenuFragment,
                                    true
                            );
                        }
                    });
            toolbarVisibleSubject.d(Boolean.TRUE);
        } else {
            titleBar.setRightDrawable(R.drawable.ic_top_more);
            // show menu
            titleBar.getRightDrawableClicks()
                    .F0(v -> {
                        if (customMenuFragment != null) {
                            FragmentUtils.showDialog(
                                    getChildFragmentManager(),
                                    "menu-dialog",
                                    () -> customMenuFragment,
                                    true
                            );
                        }
                    });

            // The share icon first sends a share event when the story is published and meta is
            // known, then either shares directly or asks the author to publish and shares after
            // publishing.
            titleBar.setRight2Drawable(R.drawable.ic_top_share);
            titleBar.getRightDrawable2Clicks()
                    .N(vo -> {
                        h_2.l(talkRepository.published().getValue())
                                .g(published -> {
                                    if (published) {
                                        h_2.l(talkRepository.storyMeta().getValue())
                                                .g(meta -> {
                                                    AnalyticsEventBuilder.create()
                                                            .setPayload(new StoryPayload(meta))
                                                            .put(StoryKey.STORY_ID.getValue(), talkRepository.storyIdSubject().e1())
                                                            .put(AnalyticsEventBuilder.ParamKeys.REFERRER_CHANNEL.getKey(), referrerChannel)
                                                            .put(AnalyticsEventBuilder.ParamKeys.IS_SAME_USER.getKey(), meta.getUserSeq() == userSession.userSeq().get())
                                                            .put(AnalyticsEventBuilder.ParamKeys.IS_SAME_AUTHOR.getKey(), h_2.l(talkRepository.sameAuthor().getValue()).m(false))
                                                            .send(eventTracker);
                                                });
                                    }
                                });
                    })
                    .F0(viewerData ->
                    {
                        // While publish state is still unknown (null) the tap does nothing.
                        if (talkRepository.published().getValue() != null)
                        {
                            if (talkRepository.published().getValue())
                            {
                                talkRepository.share(getActivity());
                            } else
                            {
                                // An unpublished story gets the publish dialog; once publishing
                                // succeeds both the share event and the general event are sent,
                                // then the share runs.
                                final StoryPublishDialogFragment storyPublishDialogFragment = StoryPublishDialogFragment.newInstance(
                                        talkRepository.storyId.e1(),
                                        talkRepository.getStoryStyle(),
                                        getString(R.string.writepage_set_public),
                                        getString(R.string.alert_share_need_published)
                                );
                                storyPublishDialogFragment
                                        .setOnPublishListener((dialog, id) -> {
                                            h_2.l(talkRepository.storyMeta().getValue())
                                                    .g(meta -> {
                                                        AnalyticsShareEventBuilder
                                                                .create()
                                                                .setPayload(new StoryPayload(meta))
                                                                .put(StoryKey.STORY_ID.getValue(), talkRepository.storyId.e1())
                                                                .put(AnalyticsShareEventBuilder.ParamKeys.REFERRER_CHANNEL.getKey(), referrerChannel)
                                                                .put(AnalyticsShareEventBuilder.ParamKeys.IS_SAME_USER.getKey(), meta.getUserSeq() == userSession.userSeq().get())
                                                                .put(AnalyticsShareEventBuilder.ParamKeys.IS_SAME_AUTHOR.getKey(), h_2.l(talkRepository.sameAuthor().getValue()).m(false))
                                                                .send(eventTracker);
                                                        AnalyticsEventBuilder.create()
                                                                .setPayload(new StoryPayload(meta))
                                                                .put(StoryKey.STORY_ID.getValue(), talkRepository.storyIdSubject().e1())
                                                                .put(AnalyticsEventBuilder.ParamKeys.REFERRER_CHANNEL.getKey(), referrerChannel)
                                                                .put(AnalyticsEventBuilder.ParamKeys.IS_SAME_USER.getKey(), meta.getUserSeq() == userSession.userSeq().get())
                                                                .put(AnalyticsEventBuilder.ParamKeys.IS_SAME_AUTHOR.getKey(), h_2.l(talkRepository.sameAuthor().getValue()).m(false))
                                                                .send(eventTracker);
                                                    });

                                            talkRepository.share(getActivity());
                                        });
                                final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                                transaction.add(storyPublishDialogFragment, null);
                                transaction.commit();
                            }
                        }
                    });
        }
    }

    /**
     * Wires the toolbar buttons. Like and library taps are paired with the latest story meta,
     * logged and then toggled; both comment buttons open CommentActivity with request code 1234,
     * which onActivityResult matches to refresh comments. The advice comment button passes an
     * extra true flag. onViewerOpened is reported only outside preview.
     */
    private void setupActionButtons() {
        if (!talkViewModel.isPreview()) {
            talkRepository.onViewerOpened();
        }

        // like button
        d.h.a.d.c_2
                .b(tvLike) // view click
                .M0(300, TimeUnit.MILLISECONDS)
                .V0(
                        talkRepository.storyMeta().observe(this),
                        (unit, meta) -> meta // combine click with latest story meta
                )
                // logging action
                .N(meta -> {
                    // send like or unlike event
                    if (meta.getLiked()) {
                        // The event reflects the state before the tap: already liked meta sends
                        // LikeEventType, not liked sends LikeEventKeys.
                        LikeEventType.create()
                                .setPayload(new StoryPayload(meta))
                                .put(StoryKey.STORY_ID.getValue(), talkRepository.storyIdSubject().e1())
                                .put(AnalyticsEventBuilder.ParamKeys.IS_SAME_USER.getKey(), meta.getUserSeq() == userSession.userSeq().get())
                                .put(AnalyticsEventBuilder.ParamKeys.IS_SAME_AUTHOR.getKey(), h_2.l(talkRepository.sameAuthor().getValue()).m(false))
                                .put(AnalyticsEventBuilder.ParamKeys.REFERRER_CHANNEL.getKey(), referrerChannel)
                                .send(eventTracker);
                    } else {
                        LikeEventKeys.create()
                                .setPayload(new StoryPayload(meta))
                                .put(StoryKey.STORY_ID.getValue(), talkRepository.storyIdSubject().e1())
                                .put(AnalyticsEventBuilder.ParamKeys.IS_SAME_USER.getKey(), meta.getUserSeq() == userSession.userSeq().get())
                                .put(AnalyticsEventBuilder.ParamKeys.IS_SAME_AUTHOR.getKey(), h_2.l(talkRepository.sameAuthor().getValue()).m(false))
                                .put(AnalyticsEventBuilder.ParamKeys.REFERRER_CHANNEL.getKey(), referrerChannel)
                                .send(eventTracker);
                    }
                }) // like or unlike
                .F0(meta -> {
                    // A liked story is unliked; otherwise it is liked and onLiked is also
                    // reported, which unliking never triggers.
                    if (meta.getLiked()) {
                        talkRepository.unlike();
                    } else {
                        talkRepository.like();
                        talkRepository.onLiked();
                    }
                });

        // library button
        d.h.a.d.c_2
                .b(ivLibrary) // view click
                .V0(
                        talkRepository.storyMeta().observe(this),
                        (unit, meta) -> meta // combine click with latest story meta
                )
                // logging action
                .N(meta -> {
                    // The library event is sent with the meta as it was before the toggle.
                    LibraryEventType.create().setPayload(new StoryPayload(meta))
                            .put(StoryKey.STORY_ID.getValue(), talkRepository.storyIdSubject().e1())
                            .put(LibraryEventType.ParamKeys.IS_SAME_USER.getKey(), meta.getUserSeq() == userSession.userSeq().get())
                            .put(LibraryEventType.ParamKeys.IS_SAME_AUTHOR.getKey(), h_2.l(talkRepository.sameAuthor().getValue()).m(false))
                            .put(LibraryEventType.ParamKeys.REFERRER_CHANNEL.getKey(), referrerChannel)
                            .send(eventTracker);
                }) // add to or remove from read later
                .F0(meta -> {
                    // Saved stories are removed from read later, unsaved ones are added.
                    if (meta.getReadLater()) {
                        talkRepository.removeFromReadLater();
                    } else {
                        talkRepository.addToReadLater();
                    }
                });

        // click comment
        d.h.a.d.c_2
                .b(tvComment)
                .Z(unit -> talkRepository.storyIdSubject().T())
                .F0(storyId -> CommentActivity.startForResult(
                        this,
                        storyId,
                        0,
                        referrerChannel,
                        1234
                ));

        // click left comment
        d.h.a.d.c_2
                .b(tvAdviceComment)
                .Z(unit -> talkRepository.storyIdSubject().T())
                .F0(storyId -> CommentActivity.startForResult(
                        this,
                        storyId,
                        0,
                        true,
                        referrerChannel,
                        1234
                ));
    }

    /**
     * The story-info panel is a child fragment found by the "feedStoryInfoFragment" tag.
     */
    private boolean hasFeedStoryInfo() {
        return getChildFragmentManager().findFragmentByTag("feedStoryInfoFragment") != null;
    }

    private boolean popFeedStoryInfo() {
        if (hasFeedStoryInfo()) {
            final Fragment fragment = getChildFragmentManager().findFragmentByTag("feedStoryInfoFragment");
            if (fragment != null) {
                // commitNow removes the panel before returning true, so the back press is consumed
                // with the panel already gone.
                final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.remove(fragment);
                transaction.commitNow();
                return true;
            }
        }

        return false;
    }

    /**
     * Unfollowing always goes through a confirmation dialog; talkRepository.unfollow runs only on
     * confirm.
     */
    private void showRemoveFollowConfirm() {
        final ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance(null, getString(R.string.common_follow_remove_message));
        dialogFragment.setOnConfirmListener(() -> talkRepository.unfollow());
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(dialogFragment, null);
        transaction.commit();
    }

    @Override
    protected boolean onBackPressed() {
        // Back first closes the story-info panel; only when none is shown does the base class
        // decide.
        return popFeedStoryInfo() || super.onBackPressed();
    }

    /**
     * Takes no arguments; the story comes from the injected view models.
     */
    public static TalkBlogViewerFragment newInstance() {
        return new TalkBlogViewerFragment();
    }

    public TalkBlogViewerFragment() {
        new AtomicBoolean(true);
    }

    /**
     * Prepares views before any stream binds: preview-specific app bar and list sizing, the hidden
     * watermark, the custom menu, the referrer channel, then title bar, action buttons and list,
     * in an order where each step finds what it reads.
     */
    private void initialize() {
        if (talkViewModel.isPreview()) {
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();

            // Since & binds tighter than |, this clears ENTER_ALWAYS_COLLAPSED (8),
            // EXIT_UNTIL_COLLAPSED (2), SCROLL (1) and SNAP (0x10), then sets ENTER_ALWAYS (4):
            // flags 3 become 4. Without SCROLL the toolbar no longer scrolls away with the content
            // in preview.
            layoutParams.setScrollFlags(layoutParams.getScrollFlags() & ~8 & ~2 & ~1 & ~0x10 | 4);
            collapsingToolbarLayout.setLayoutParams(layoutParams);
            // Preview starts with the app bar reported as not collapsed.
            appBarCollapsedSubject.d(false);

            ((ConstraintLayout.LayoutParams) mRvTalks.getLayoutParams()).height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        ivWatterMark.setVisibility(View.INVISIBLE);

        // Created before setupTitleBar, whose click handlers show it, and before bindStoryStreams,
        // which sets its listeners.
        customMenuFragment = TalkViewerCustomMenuDialogFragment.newInstance();
        referrerChannel = talkRepository.getReferrerChannel();
        setupTitleBar();
        setupActionButtons();
        setupRecyclerView();
    }

    /**
     * Turns adapter clicks into media actions by talk type. Image and video taps convert the
     * adapter position to a content index by subtracting the content offset (position 5 with
     * offset 1 becomes 4). YouTube taps pass the content's media path to the player. Long taps on
     * images or videos open the download dialog with a video flag.
     */
    private void setupMediaClicks() {
        // image click
        adapter.itemClicks()
                .S(ClickMapper::isValid)
                .S(holder -> {
                    int position = holder.m();
                    TalkItem item = (TalkItem) adapter.getItem(position);
                    // Both static images and GIFs go to the image viewer.
                    return item.getTalkType() == TalkType.IMAGE.getCode() ||
                            item.getTalkType() == TalkType.IMAGE_GIF.getCode();
                })
                .n0(holder -> holder.m() - talkViewModel.getContentOffset())
                .N(talkViewModel::notifyTalkChanged)
                .F0(integer -> openMediaViewer(integer, MediaType.IMAGE));
        // video click
        adapter.itemClicks()
                .S(ClickMapper::isValid)
                .S(holder -> {
                    int position = holder.m();
                    return ((TalkItem) adapter.getItem(position)).getTalkType() == TalkType.VIDEO.getCode();
                })
                .n0(holder -> holder.m() - talkViewModel.getContentOffset())
                .N(talkViewModel::notifyTalkInserted)
                .F0(integer -> openMediaViewer(integer, MediaType.VIDEO));
        // youtube click
        adapter.itemClicks()
                .S(ClickMapper::isValid)
                .S(holder -> {
                    int position = holder.m();
                    return ((TalkItem) adapter.getItem(position)).getTalkType() == TalkType.YOUTUBE.getCode();
                })
                .n0(holder -> {
                    int position = holder.m();
                    return (TalkItem) adapter.getItem(position);
                })
                .n0(talkItem -> ((YoutubeContent) talkItem.getContent()).getMediaPath())
                .F0(s -> openYoutube(s));

        // long click
        adapter.itemLongClicks()
                .S(ClickMapper::isValid)
                .S(holder -> {
                    int position = holder.m();
                    TalkItem item = (TalkItem) adapter.getItem(position);
                    return item.getTalkType() == TalkType.IMAGE.getCode() ||
                            item.getTalkType() == TalkType.IMAGE_GIF.getCode();
                })
                .n0(holder -> holder.m() - talkViewModel.getContentOffset())
                .F0(position -> TalkViewerDownloadDialogFragment
                        .create(position, false)
                        .show(getChildFragmentManager(), null));

        adapter.itemLongClicks()
                .S(ClickMapper::isValid)
                .S(holder -> {
                    int position = holder.m();
                    return ((TalkItem) adapter.getItem(position)).getTalkType() == TalkType.VIDEO.getCode();
                })
                .n0(holder -> holder.m() - talkViewModel.getContentOffset())
                .F0(position -> TalkViewerDownloadDialogFragment
                        .create(position, true)
                        .show(getChildFragmentManager(), null));
    }

    /**
     * Nested scrolling is on only when ready is true and the view model has not locked scrolling:
     * ready true with locked true gives false, and ready true with locked false gives true.
     */
    private void setupNestedScrolling() {
        scrollDisposable = g.a.f_2.l(
                readySubject.R0(io.reactivex.BackpressureStrategy.LATEST).z(),
                talkViewModel.scrollLocked().toFlowable(this).z(),
                (ready, locked) -> locked.booleanValue() ? Boolean.FALSE : ready
        )
                .b0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .v0(mRvTalks::setNestedScrollingEnabled);
    }

    /**
     * Handles the author-info footer. A profile tap opens the author's moment list when the moment
     * status is INCOMPLETE and the author end screen otherwise; a name tap always opens the author
     * end screen. Follow resolves the footer item and follows, then sends a follow event marked
     * contents_end; unfollow asks for confirmation.
     */
    private void setupFooterClicks() {
        /* author end : story */
        adapter.footerAuthorProfileClicks()
                .V0(
                        talkRepository.feedStoryItem().observe(this).n0(item -> item),
                        (holder, item) -> item
                )
                .F0(item -> {
                    if(item.getAuthorMomentViewStatus() == MomentStatus.INCOMPLETE.getId()) {
                        MomentInfiniteActivity.launch(requireContext(), item.getUserSeq(), item.getAuthorSeq(), item.getAuthorId(), MomentListType.AUTHOR.getId(), "contents_end", true);
                    }
                    else {
                        AuthorEndActivity.startFromFragment(this, item.getAuthorId());
                    }
                });
        adapter.footerAuthorNameClicks()
                .V0(
                        talkRepository.feedStoryItem().observe(this).n0(item -> item),
                        (holder, item) -> item
                )
                .F0(item -> AuthorEndActivity.startFromFragment(this, item.getAuthorId()));

        /* author end : info */
        adapter.footerFollowClicks()
                .M0(300, TimeUnit.MILLISECONDS)
                .n0(RecyclerView.ViewHolder::getAdapterPosition)
                .n0(adapter::getItem)
                .n(AuthorInfoFooter.class)
                .F0(footer -> {
                    talkRepository.follow();
                    h_2.l(talkRepository.storyMeta().getValue())
                            .g(meta -> {
                                AmplitudeEvent event = EventNames.create();
                                event.putAll(EventNames.buildProperties(meta, "contents_end"));
                                event.send(eventTracker);
                            });
                });
        adapter
                .footerUnfollowClicks()
                .M0(300, TimeUnit.MILLISECONDS)
                .n0(RecyclerView.ViewHolder::getAdapterPosition)
                .n0(adapter::getItem)
                .n(AuthorInfoFooter.class)
                .F0(footer -> showRemoveFollowConfirm());
    }

    /**
     * Same handling for the bottom author block, except that follow and unfollow do not look up a
     * footer item and the name tap reads only the author id.
     */
    private void setupFooterEndClicks() {
        /* author end : story */
        adapter.bottomAuthorProfileClicks()
                .V0(
                        talkRepository.feedStoryItem().observe(this).n0(item -> item),
                        (holder, item) -> item
                )
                .F0(item -> {
                    if(item.getAuthorMomentViewStatus() == MomentStatus.INCOMPLETE.getId()) {
                        MomentInfiniteActivity.launch(requireContext(), item.getUserSeq(), item.getAuthorSeq(), item.getAuthorId(), MomentListType.AUTHOR.getId(), "contents_end", true);
                    }
                    else {
                        AuthorEndActivity.startFromFragment(this, item.getAuthorId());
                    }
                });
        adapter.bottomAuthorNameClicks()
                .V0(
                        talkRepository.feedStoryItem().observe(this).n0(item -> item.getAuthorId()),
                        (holder, authorId) -> authorId
                )
                .F0(authorId -> AuthorEndActivity.startFromFragment(this, authorId));

        /* author end : info */
        adapter.bottomFollowClicks()
                .M0(300, TimeUnit.MILLISECONDS)
                .F0(v -> {
                    talkRepository.follow();
                    h_2.l(talkRepository.storyMeta().getValue())
                            .g(meta -> {
                                AmplitudeEvent event = EventNames.create();
                                event.putAll(EventNames.buildProperties(meta, "contents_end"));
                                event.send(eventTracker);
                            });
                });

        adapter
                .bottomUnfollowClicks()
                .M0(300, TimeUnit.MILLISECONDS)
                .F0(v -> showRemoveFollowConfirm());
    }

    /**
     * Handles the recommendation blocks. Featured-author taps open the author end screen. Featured
     * and author-story taps log the screen event, mark the story read, clear the adapter item
     * cache and set a referer, then open image and video styles in MediaInfiniteActivity and every
     * other style in TalkViewerActivity. The more button opens a feed menu, the load-more button
     * loads the next page, and comment taps open the comment screen with request code 1234.
     */
    private void setupFeaturedClicks() {
        /* featured : author */
        adapter.featuredAuthorClicks()
                .S(pair -> pair.first == FeedItemViewType.FEATURED.ordinal())
                .n0(pair -> (io.fennotor.presentation.feed.FeedStoryItem) pair.second)
                .F0(item -> AuthorEndActivity.startFromFragment(this, item.getAuthorId()));

        /* featured : detail */
        adapter.featuredStoryClicks()
                .S(pair -> pair.first == FeedItemViewType.FEATURED.ordinal())
                .N(v -> screenLogger.logEvent("story_read_featured"))
                .n0(pair -> (io.fennotor.presentation.feed.FeedStoryItem) pair.second)
                .N(item -> talkViewModel.markRead(item.getStoryId()).F())
                .F0(item -> {
                    // The item cache is cleared before leaving, so content cached for this screen
                    // is not reused.
                    adapter.getItemCache().clear();
                    LoggingReferer.getInstance().setReferer("bottom_recommend");

                    if (item.getStyle() == StoryType.IMAGE.getValue() || item.getStyle() == StoryType.VIDEO.getValue()) {
                        MediaInfiniteActivity.start(requireContext(), item.getStoryId(), item.getStyle());
                    } else {
                        TalkViewerActivity.startFromFragment(this, item.getStoryId(), item.getStyle(), true, false);
                    }
                });

        /* author story : detail */
        adapter.authorStoryClicks()
                .S(pair -> pair.first == FeedItemViewType.FEATURED.ordinal())
                .N(v -> screenLogger.logEvent("story_read_author"))
                .n0(pair -> (io.fennotor.presentation.feed.FeedStoryItem) pair.second)
                .N(item -> talkViewModel.markRead(item.getStoryId()).F())
                .F0(item -> {
                    adapter.getItemCache().clear();
                    LoggingReferer.getInstance().setReferer("bottom_author_other_story");

                    if (item.getStyle() == StoryType.IMAGE.getValue() || item.getStyle() == StoryType.VIDEO.getValue()) {
                        MediaInfiniteActivity.start(requireContext(), item.getStoryId(), item.getStyle());
                    } else {
                        TalkViewerActivity.startFromFragment(this, item.getStoryId(), item.getStyle(), true, false);
                    }
                });

        /* featured : more */
        adapter.featuredMoreClicks()
                .S(pair -> pair.first == FeedItemViewType.FEATURED.ordinal())
                .n0(pair -> (io.fennotor.presentation.feed.FeedStoryItem) pair.second)
                .F0(item -> h_2.l(getChildFragmentManager())
                        .c(manager -> !manager.isDestroyed())
                        .c(manager -> !manager.isStateSaved())
                        .g(manager -> {
                            long storyId = item.getStoryId();
                            String title = item.getTitle();
                            FeedMenuOptions options = FeedMenuOptions.builder()
                                    .share(true)
                                    .readLater(true)
                                    .build();
                            FeedMenuDialogFragment fragment = FeedMenuDialogFragment.newInstance(storyId, title, options);

                            // IS_SAME_AUTHOR here needs both the same user and the selected author
                            // seq matching the story's author seq; IS_SAME_USER needs only the
                            // user match.
                            fragment.setOnShareListener(() -> AnalyticsEventBuilder.create()
                                    .setPayload(new FeedStoryPayload(item.getStory()))
                                    .put(AnalyticsEventBuilder.ParamKeys.REFERRER_CHANNEL.getKey(), referrerChannel)
                                    .put(AnalyticsEventBuilder.ParamKeys.IS_SAME_USER.getKey(), userSession.userSeq().get() == item.getStory().getUserSeq())
                                    .put(AnalyticsEventBuilder.ParamKeys.IS_SAME_AUTHOR.getKey(), (userSession.userSeq().get() == item.getStory().getUserSeq()) && (authorSession.getSelectedAuthorSeq().get() == item.getStory().getAuthorSeq()))
                                    .send(eventTracker));
                            fragment.setOnReadLaterListener(() -> LibraryEventType.create()
                                    .setPayload(new FeedStoryPayload(item.getStory()))
                                    .put(LibraryEventType.ParamKeys.REFERRER_CHANNEL.getKey(), referrerChannel)
                                    .put(LibraryEventType.ParamKeys.IS_SAME_USER.getKey(), userSession.userSeq().get() == item.getStory().getUserSeq())
                                    .put(LibraryEventType.ParamKeys.IS_SAME_AUTHOR.getKey(), (userSession.userSeq().get() == item.getStory().getUserSeq()) && (authorSession.getSelectedAuthorSeq().get() == item.getStory().getAuthorSeq()))
                                    .send(eventTracker));

                            fragment.show(getChildFragmentManager(), null);
                        }));

        /* bottom list more */
        adapter.loadMoreClicks()
                .S(clicked -> org.apache.commons.lang3.BooleanUtils.isTrue(clicked))
                .F0(ignore -> talkViewModel.loadMore());

        /* bottom comment */
        adapter.bottomCommentClicks()
                .Z(unit -> talkRepository.storyIdSubject().T())
                .F0(storyId -> CommentActivity.startForResult(
                        this,
                        storyId,
                        0,
                        referrerChannel,
                        1234
                ));

        // Comment-footer taps go to onCommentFooterClicked.
        adapter.commentFooterClicks()
                .N(this::onCommentFooterClicked)
                .E0();
    }

    /**
     * Adapter-level menu actions: like toggles with the latest meta (liking also reports onLiked),
     * comment opens CommentActivity with start, so no result comes back to trigger a comment
     * refresh, and read-later toggles saved state. No analytics events are sent here, unlike the
     * toolbar buttons.
     */
    private void setupMenuActions() {
        adapter.likeClicks()
                .M0(300, TimeUnit.MILLISECONDS)
                .V0(
                        talkRepository.storyMeta().observe(this),
                        (holder, meta) -> meta
                )
                .F0(meta -> {
                    if (meta.getLiked()) {
                        talkRepository.unlike();
                    } else {
                        talkRepository.like();
                        talkRepository.onLiked();
                    }
                });

        adapter.commentClicks()
                .Z(unit -> talkRepository.storyIdSubject().T())
                .F0(storyId -> CommentActivity.start(
                        this,
                        storyId,
                        0,
                        referrerChannel
                ));

        adapter.readLaterClicks()
                .V0(
                        talkRepository.storyMeta().observe(this),
                        (holder, meta) -> meta
                )
                .F0(meta -> {
                    if (meta.getReadLater()) {
                        talkRepository.removeFromReadLater();
                    } else {
                        talkRepository.addToReadLater();
                    }
                });
    }

    /**
     * Turns refreshSubject signals into talkViewModel.refresh calls; the subscription is kept in
     * pollDisposable and disposed in onDestroyView.
     */
    private void setupRefreshDebounce() {
        pollDisposable = refreshSubject
                .M0(10, TimeUnit.MILLISECONDS)
                .F0(
                        b -> talkViewModel.refresh()
                );
    }

    /**
     * Subscribes to view-model output: push dialogs, hiding the view after loading completes, the
     * progress dialog, list assembly, preview bottom padding, footer lists, network errors and
     * popup dismissal.
     */
    private void observeViewModel() {
        ensureDisposables();

        /* observer push dialog */
        talkViewModel
                .pushData()
                .observe(this)
                .F0(data -> PushDialogFragment
                        .create(data)
                        .show(getChildFragmentManager(), null)
                );

        /* hide view once loading completes with items */
        talkViewModel
                .loadComplete()
                .observe(this)
                .S(complete -> adapter != null)
                .S(complete -> adapter.e() > 0)
                .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .F0(complete -> {
                    // The view is hidden only when there is a view to act on.
                    h_2.l(getView())
                            .g(v -> v.setVisibility(View.INVISIBLE));
                });


        /* observe progress */
        talkViewModel
                .loading()
                .observe(this)
                .S(loading -> org.apache.commons.lang3.BooleanUtils.isTrue(loading))
                .F0(none -> dialogController.with(getChildFragmentManager()).show());
        talkViewModel
                .loading()
                .observe(this)
                .S(loading -> org.apache.commons.lang3.BooleanUtils.isFalse(loading))
                .F0(none -> dialogController.with(getChildFragmentManager()).hide());


        // Builds the list from talk items and header. Preview gives talk items then the simple
        // footer; viewer adds the header first when it is not empty. A non-empty header with 3
        // talks gives 5 items; an empty header gives 4.
        bottomListDisposable =
                g.a.f_2.l(
                        talkViewModel.talkItems().toFlowable(this),
                        talkViewModel.headerStory().toFlowable(this),
                        (talkItems, header) -> {
                            // make footer view
                            SimpleFooter simpleFooter = talkViewModel.getSimpleFooter();
                            List<ListItem> items = new ArrayList<>();

                            if (talkViewModel.isPreview()) {
                                items.addAll(talkItems);
                                items.add(simpleFooter);
                            } else {
                                // attach header info
                                if (!header.isEmpty()) {
                                    items.add(header);
                                }
                                items.addAll(talkItems);
                                items.add(simpleFooter);
                            }

                            return items;
                        })
                        .v0(items -> {
                            /* show talk contents */
                            h_2.l(getView())
                                    .c(view -> view.getVisibility() != View.VISIBLE)
                                    .g(view -> view.setVisibility(View.VISIBLE));
                            // The view is made visible before the items are submitted, so content
                            // never lands in a hidden view.
                            submitItems(items);

                            /* stop loading once talk items exist */
                            if (CollectionUtils.isNotEmpty(talkViewModel.talkItems().getValue()) && !talkViewModel.isPreview()) {
                                // In viewer mode, once talk items exist the loading state is
                                // ended, which also completes loading on the view model.
                                setLoadingState(true);
                            }
                        });

        /* adjust bottom padding in preview */
        talkViewModel.endOfStory().observe(this)
                .F()
                .n0(o -> Pair.create(o, talkViewModel.isPreview()))
                .F0(pair -> {
                    // Only preview adjusts bottom padding; the viewer keeps its layout padding.
                    if (pair.second) {
                        updateBottomPadding(pair.first.isEnd());
                    }
                });

        // Each footer emission rebuilds the full list through submitFooterItems.
        talkViewModel.footers().observe(this).F0(this::submitFooterItems);

        /* handle network error */
        talkViewModel
                .errors()
                .observe(this)
                .F0(
                        e -> networkErrorHandler.handle(getView(), e)
                );

        // hide media popup
        talkViewModel
                .popupDismissals()
                .observe(this)
                .N(v -> {
                    // The popup may not exist, so dismissal is skipped when it is null.
                    if (mediaPopup != null) {
                        mediaPopup.dismiss();
                    }
                })
                .E0();
    }

    /**
     * Subscribes to repository events: reporting the talk as shown once the view is dirty and a
     * header is bound outside preview, network and operation errors, toast messages, header
     * binding from the feed story item, and the analytics screen name.
     */
    private void observeUiEvents() {
        ensureDisposables();

        // The shown report needs both viewDirty and hasTalkSubject to be true and the screen not
        // to be in preview; errors from the chain go to errorHandler.
        disposables.add(
                g.a.f_2.l(talkRepository.viewDirty().toFlowable(this).z(), hasTalkSubject.R0(io.reactivex.BackpressureStrategy.LATEST).z(), (dirty, talkAdded) -> dirty && talkAdded)
                        .K0()
                        .S(dirty -> org.apache.commons.lang3.BooleanUtils.isTrue(dirty))
                        .S(none -> !talkViewModel.isPreview())
                        .V(waitForCompleteList -> g.a.p.P0(100, TimeUnit.MILLISECONDS))
                        .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .u(adsManager.lifecycleTransformer())
                        .N(ready -> talkRepository.onTalkShown())
                        .V(waitForCycle -> g.a.p.P0(3000, TimeUnit.MILLISECONDS))
                        .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .u(adsManager.lifecycleTransformer())
                        .G0(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle)
        );

        /* handle network error */
        talkRepository
                .networkErrors()
                .observe(this)
                .F0(
                        e -> networkErrorHandler.handle(getView(), e)
                );

        /* handle operation error */
        talkRepository
                .operationErrors()
                .observe(this)
                .N(e -> {
                    // Special API error codes show the server's message as an error toast and skip
                    // the generic handler; every other error, API or not, goes to
                    // networkErrorHandler.
                    if (e instanceof ApiException) {
                        ApiException ex = (ApiException) e;
                        if (ErrorCodes.isSpecialErrorCode(ex.getCode())) {
                            ToastUtils
                                    .makeErrorText(requireContext(), ex.getServerMessage(), Toast.LENGTH_SHORT)
                                    .show();
                            return;
                        }
                    }
                    networkErrorHandler.handle(getView(), e);
                })
                .D(1, TimeUnit.SECONDS)
                .F0(e -> requireActivity().finish());

        /* show messages */
        talkRepository
                .messages()
                .observe(this)
                .F0(msg -> ToastUtils
                        .makeText(requireContext(), msg, Toast.LENGTH_SHORT)
                        .show());


        /* bind header from talk data */
        talkRepository
                .feedStoryItem()
                .observe(this)
                .B(100, TimeUnit.MILLISECONDS)
                .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .n0(item -> Pair.create(item, talkRepository.isPreview()))
                .N(load -> {
                    // The adapter may not exist yet; when it does, it gets the author id before
                    // the header is bound.
                    if (adapter != null) {
                        adapter.setAuthorId(load.first.getAuthorId());
                    }
                })
                .F0(pair -> bindHeader(pair.first, pair.second));

        // log screen name
        talkRepository
                .feedStoryItem()
                .toFlowable(this)
                .N(item -> !talkRepository.isPreview())
                .a0(item -> item.getTitle())
                .z()
                .G(screenName -> {
                    // The screen name sent to analytics is the story title.
                    screenLogger.setCurrentScreen(this.requireActivity(), screenName);
                    Log.d(TAG, "observeTalkData: screenName " + screenName);
                })
                .E(throwable -> {
                })
                .i0(g.a.f_2.K())
                .w0(io.reactivex.internal.functions.Functions.emptyConsumer(), throwable -> {
                });
    }

    /**
     * Opens the story's comments with request code 1234, the same code onActivityResult uses to
     * refresh comments.
     */
    public void onCommentFooterClicked(CommentFooterViewHolder.CommentPair click) throws Exception {
        // A comment of the footer opens the story's comments.
        CommentActivity.startForResult(this, talkRepository.storyIdSubject().e1(), 0, referrerChannel, 1234);
    }

    /**
     * Fixed setup order: new disposables, load, view setup, repository streams, UI events,
     * view-model streams, adapter click wiring, refresh and nested scrolling. Steps using adapter
     * or customMenuFragment must stay after initialize.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A new container each time, so ensureDisposables finds it already set during this setup.
        disposables = new io.reactivex.disposables.CompositeDisposable();

        // Loading starts before the views are wired, so early emissions reach streams subscribed
        // later only if those streams replay them.
        talkViewModel.load();

        final DisplayMetrics dm = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        /* setup view  */
        initialize();

        /* bind story */
        bindStoryStreams();

        /* bind ui action */
        observeUiEvents();

        /* bind view model */
        observeViewModel();

        /* adapter clicks */
        setupMediaClicks();
        // Every adapter click stream is subscribed after setupRecyclerView has created the
        // adapter.
        setupFeaturedClicks();
        setupFooterClicks();
        setupMenuActions();
        setupFooterEndClicks();

        doNothing();

        setupRefreshDebounce();
        setupNestedScrolling();
    }

    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 1234 refreshes comments, whatever the result code, so
        // backing out of the comment screen also refreshes.
        if (requestCode == 1234) {
            talkViewModel.refreshComments();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.fragment_viewer_talk, container, false);
    }

    @Override
    public void onDestroyView() {
        // Cleans up in reverse of setup: the shared and individual subscriptions are disposed, the
        // scroll and touch listeners removed and any popup dismissed and cleared.
        super.onDestroyView();

        if (disposables != null) {
            disposables.dispose();
        }
        if (mRvTalks != null) {
            mRvTalks.c1(scrollListener);
            mRvTalks.setOnTouchListener(null);
        }
        if (scrollDisposable != null) {
            scrollDisposable.dispose();
        }
        if (feedDisposable != null) {
            feedDisposable.dispose();
        }
        if (bottomListDisposable != null) {
            bottomListDisposable.dispose();
        }
        if (pollDisposable != null) {
            pollDisposable.dispose();
        }
        if(mediaPopup != null) {
            mediaPopup.dismiss();
            mediaPopup = null;
        }
    }

    /**
     * true ends loading on both loadingSubject and the view model; false only marks loadingSubject
     * as loading.
     */
    private void setLoadingState(boolean flag) {
        if (flag) {
            loadingSubject.d(false);
            talkViewModel.completeLoading();
        } else {
            loadingSubject.d(true);
        }
    }

    /**
     * IMAGE opens ViewerMediaActivity at the given content index with the view model's media
     * items; VIDEO adds the content offset back to reach the adapter position (index 4 with offset
     * 1 gives 5) and opens the video URL; any other type does nothing.
     */
    private void openMediaViewer(int position, MediaType mediaType) {
        switch (mediaType) {
            case IMAGE:
                ViewerMediaActivity.start(
                        this,
                        position,
                        mediaType.ordinal(),
                        talkViewModel.getMediaItems()
                );
                break;
            case VIDEO:
                position = position + talkViewModel.getContentOffset();
                // Only VideoContent is opened; its media path is resolved through UrlConfig into a
                // full static URL before the external player is asked.
                h_2
                        .l(((TalkItem) adapter.getItem(position)).getContent())
                        .c(VideoContent.class::isInstance)
                        .j(VideoContent.class::cast)
                        .j(VideoContent::getMediaPath)
                        .j(UrlConfig::resolveStaticUrl)
                        .g(this::openMediaUrl);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the URL in an external app with a MIME type guessed from its extension: "clip.mp4"
     * gives "mp4" and then "video/mp4"; an unknown extension gives a null type. With no app to
     * handle it, a long toast says no media player is available.
     */
    private void openMediaUrl(String mediaUrl) {
        try {
            final String ext = MimeTypeMap.getFileExtensionFromUrl(mediaUrl);
            final String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);

            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(mediaUrl), mime);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.
                    makeText(
                            getContext(),
                            getString(R.string.no_available_media_player),
                            Toast.LENGTH_LONG
                    )
                    .show();
        }
    }

    /**
     * The value passed is the YouTube content's media path, handed to the in-app player.
     */
    private void openYoutube(String youtubeId) {
        YoutubePlayerActivity.start(this, youtubeId);
    }
}
