/*
 * Runs a story's comment screen: a paged comment list, an input box that suggests users to mention
 * while typing, and a bar for editing an existing comment. onActivityCreated calls initViews to
 * build adapters and listeners, then bindViewModel subscribes the widgets to CommentViewModel
 * streams. Page, title, header, punished-state and edit-mode changes flow from the view model into
 * the views, while clicks, scrolls and text changes flow back as view-model calls. The comment
 * mode is shared state: the popup's edit button sets TEXT_MODIFY, the send button submits an edit
 * or a new comment based on it, and back or cancel returns to NORMAL.
 */
package io.fennotor.presentation.comment;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import d.d.a.h_2;
import d.d.a.i_2;
import d.h.a.d.c_2;
import d.h.a.e.e_2;

import g.a.p;

import io.fennotor.R;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.ApiException2;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.author.Author;
import io.fennotor.data.comment.Referrer;
import io.fennotor.data.comment.VoteType;
import io.fennotor.data.ImageSize;
import io.fennotor.data.config.LoggingReferer;
import io.fennotor.data.story.StoryMeta;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.MentionSpan;
import io.fennotor.presentation.MentionSpanFactory;
import io.fennotor.presentation.authorend.AuthorEndActivity;
import io.fennotor.presentation.comment.CommentViewModel.EditMode;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.widget.RecyclerViewTouchListener;
import io.fennotor.presentation.common.widget.ScrollPositionStandardLinearLayoutManager;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.presentation.report.ReportWarningDialogFragment;
import io.fennotor.presentation.talk.BottomMarginAnimator;
import io.fennotor.analytics.tracking.AnalyticsTracker;
import io.fennotor.tracking.analytics.event.AnalyticsEvent;
import io.fennotor.analytics.payload.StoryKey;
import io.fennotor.analytics.payload.StoryPayload;
import io.fennotor.util.CollectionUtils;
import io.fennotor.util.KeyboardUtils;
import io.fennotor.util.SpanUtils;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.BooleanUtils;

public class CommentFragment extends BaseFragment {

    // viewModel
    @Inject
    CommentViewModel viewModel;

    // view helper
    @Inject
    ErrorHandler3 errorHandler;
    @Inject
    DialogProgressController dialogHelper;

    // analytics
    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * Glide request manager shared by both adapters and by updateHeader for the author's profile
     * image.
     */
    @Inject
    RequestManager commentData;

    /**
     * Animates the edit-mode bar (layout_mode); created in setupModeView and shown or hidden by
     * the comment-mode handlers in bindViewModel.
     */
    private BottomMarginAnimator modeBar;

    private CommentAdapter commentAdapter;
    private ReferrerAdapter referrerAdapter;

    /**
     * Assigned in setupCommentList and used by bindViewModel, so initViews must run before
     * bindViewModel.
     */
    ScrollPositionStandardLinearLayoutManager layoutManager;

    @BindView(R.id.iv_profile_image)
    ImageView mIvProfile;
    @BindView(R.id.et_comment)
    KeywordEditText<Referrer> mEtComment;
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.popup_titlebar)
    TitleBar popupTitleBar;
    @BindView(R.id.popup_titlebar_divider)
    View popupTitleBarDivider;
    @BindView(R.id.rv_comments)
    RecyclerView mRvComments;
    @BindView(R.id.swipy_refresh_layout)
    SwipyRefreshLayout mSwipyRefreshLayout;
    @BindView(R.id.btn_send_comment)
    ImageView mBtnSendComment;
    @BindView(R.id.tv_edit_mode)
    TextView mTvMode;
    @BindView(R.id.pattern_list)
    RecyclerView mRvReferrers;
    @BindView(R.id.tv_edit_cancel)
    TextView mTvModeCancel;
    @BindView(R.id.btn_scroll_down)
    ImageView mIvScrollToBottom;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.layout_input)
    ConstraintLayout mLayoutInput;
    @BindView(R.id.layout_bottom)
    LinearLayoutCompat mLayoutBottom;
    @BindView(R.id.divider_bottom_of_titlebar)
    View mDividerBottomOfTitleBar;
    @BindView(R.id.divider_bottom_of_view_mode)
    View mDividerBottomOfViewMode;
    @BindView(R.id.layout_mode)
    ConstraintLayout mLayoutMode;

    /**
     * The action popup currently tracked for dismissal, or null; showActionPopup replaces it and
     * dismissActionPopup clears it.
     */
    private PopupWindow actionPopup;
    /**
     * Read from the arguments; it picks the title bar and the referrer list background, and makes
     * back press set loading to TRUE instead of returning false.
     */
    private boolean isPopup;
    /**
     * Stays false when the fragment has no arguments at all, but defaults to true when arguments
     * exist without the key.
     */
    private boolean watchPattern;
    /**
     * Sent as REFERRER_CHANNEL with both the create and the edit analytics events.
     */
    private String referrerChannel;

    private void bindViewModel() {
        // content visibility
        viewModel.getContentVisible().u(this).S(BooleanUtils::isTrue).F0(visible -> h_2.l(getView()).g(v -> v.setVisibility(View.VISIBLE)));
        // progress
        viewModel.getLoader().y(this).S(BooleanUtils::isTrue).F0(loading -> dialogHelper.with(getChildFragmentManager()).show());
        // Paired with the line above: a TRUE loader value shows the progress dialog and a FALSE
        // one hides it.
        viewModel.getLoader().y(this).S(BooleanUtils::isFalse).F0(loading -> dialogHelper.with(getChildFragmentManager()).hide());
        // push
        viewModel.getPushDataEvents().u(this)
                .F0(pushData -> PushDialogFragment.create(pushData).show(getChildFragmentManager(), null));
        //댓글 처리 실패 시 메시지 팝업
        viewModel.getErrors().u(this).N(this::handleCommentError)
                .F0(error -> errorHandler.handle(getView(), error));

        //댓글 생성 완료 시
        p commentCreatedEvents = viewModel.getCommentCreatedEvents().u(this);
        // A created comment sends an analytics event only when story meta is present, with
        // IS_EDIT_COMMENT false and the owner flags from the view model.
        commentCreatedEvents.N(ignored -> h_2.l(viewModel.getStoryMeta().f()).g(storyMeta -> {
                    StoryPayload payload = new StoryPayload(storyMeta);
                    AnalyticsEvent analytics = AnalyticsEvent.create();
                    analytics.addPayload(payload);
                    analytics.put(AnalyticsEvent.Key.IS_EDIT_COMMENT.getValue(), Boolean.FALSE);
                    analytics.put(AnalyticsEvent.Key.IS_SAME_AUTHOR.getValue(), viewModel.isStoryOwner());
                    analytics.put(AnalyticsEvent.Key.IS_SAME_USER.getValue(), viewModel.isStoryOwnerBySeq());
                    analytics.put(AnalyticsEvent.Key.REFERRER_CHANNEL.getValue(), referrerChannel);
                    analytics.send(analyticsTracker);
                }
        )).F0(ignored -> {
            // After creation the input text and its keywords are cleared together, so no keyword
            // outlives the text it marked.
            mEtComment.setText("");
            mEtComment.clearKeywords();
            // The item count of the current page, when present, is handed to layoutManager.e3.
            h_2.l(viewModel.getCommentPage().f())
                    .j(CommentList2::getCommentItems)
                    .j(List::size)
                    .g(layoutManager::e3);
        });

        //댓글 수정 완료 시
        viewModel.getCommentEditedEvents().u(this).N(ignored -> h_2.l(viewModel.getStoryMeta().f()).g(storyMeta -> {
                    // Unlike the create event, the edit event also puts STORY_ID and sets
                    // IS_EDIT_COMMENT to TRUE; the input is cleared afterwards but no list
                    // position is passed on.
                    StoryPayload payload = new StoryPayload(storyMeta);
                    AnalyticsEvent analytics = AnalyticsEvent.create();
                    analytics.addPayload(payload);
                    analytics.put(StoryKey.STORY_ID.getValue(), viewModel.getStoryId());
                    analytics.put(AnalyticsEvent.Key.IS_EDIT_COMMENT.getValue(), Boolean.TRUE);
                    analytics.put(AnalyticsEvent.Key.IS_SAME_AUTHOR.getValue(), viewModel.isStoryOwner());
                    analytics.put(AnalyticsEvent.Key.IS_SAME_USER.getValue(), viewModel.isStoryOwnerBySeq());
                    analytics.put(AnalyticsEvent.Key.REFERRER_CHANNEL.getValue(), referrerChannel);
                    analytics.send(analyticsTracker);
                }
        )).F0(ignored -> {
            mEtComment.setText("");
            mEtComment.clearKeywords();
        });

        // 페이지 로딩 상태
        viewModel.getLoadingMore().u(this).F().F0(mSwipyRefreshLayout::setRefreshing);
        // 댓글 목록에 전달
        viewModel.getCommentMode().u(this)
                .F0(mode -> commentAdapter.setActionListener(mode));
        // normal 모드 업데이트
        viewModel.getCommentMode().u(this)
                .S(mode -> mode == EditMode.NORMAL)
                .F0(mode -> {
                    // Returning to NORMAL, from back press or the cancel button, also clears the
                    // input and keywords, so text typed during an edit is discarded.
                    if (modeBar.isVisible()) {
                        modeBar.createHideAnimation().subscribe();
                    }
                    mEtComment.setText("");
                    mEtComment.clearKeywords();
                });
        // 수정모드 업데이트
        viewModel.getCommentMode().u(this)
                .S(mode -> mode == EditMode.TEXT_MODIFY)
                .V0(viewModel.getSelectedPosition().t(), (mode, position) -> position)
                .F0(position -> {
                    // Entering TEXT_MODIFY shows the mode bar and keyboard, then loads the
                    // selected comment's content and referrers into the input.
                    if (!modeBar.isExpanded()) modeBar.createShowAnimation().subscribe();
                    KeyboardUtils.showKeyboard(mEtComment);
                    // The position comes from getSelectedPosition(), which the popup's edit button
                    // sets before switching the mode.
                    CommentItem comment = commentAdapter.getItem(position);
                    mEtComment.setText(comment.getComment().getContent());
                    List<ReferrerSuggestion> referrers =
                            i_2.Y(comment.getComment().getReferrers())
                                    .Q(ReferrerSuggestion::new)
                                    .i0();
                    mEtComment.setKeywords(referrers);
                    // Puts the cursor at the end of the loaded text.
                    mEtComment.setSelection(mEtComment.length());
                });
        // 선택 위치 업데이트
        viewModel.getSelectedPosition().u(this)
                .F0(position -> commentAdapter.setSelectedPosition(position));
        //댓글 목록 업데이트
        viewModel.getCommentPage().u(this)
                .F0(this::updateEmptyState);
        //작가 필명업데이트
        viewModel.getAuthorCount().u(this)
                .F0(this::updateHeader);
        //title update
        viewModel.getStoryMeta().u(this).F0(this::updateTitle);
        // Search results for a typed mention pattern refill the suggestion list in
        // updateReferrers.
        viewModel.getSearchResult().u(this)
                .F0(this::updateReferrers);

        // Each scroll index from the view model is passed to layoutManager.e3.
        viewModel.getScrollIndex().toFlowable(this)
                .v0(index -> layoutManager.e3(index));

        viewModel.getPunished().u(this)
                .N(punished -> {
                    // A punished user gets a disabled, emptied input with the punished hint;
                    // lifting the punishment re-enables input and restores the default hint but
                    // not the cleared text.
                    if (punished) {
                        mEtComment.setHint(getString(R.string.comment_punished_placeholder));
                        mEtComment.setText("");
                        mEtComment.setEnabled(false);
                    } else {
                        mEtComment.setHint(getString(R.string.writepage_enter_text));
                        mEtComment.setEnabled(true);
                    }
                }).E0(); // 값은 사용하지 않으므로 단순 구독
    }

    /**
     * Order matters: an open action popup is closed first, then a non-NORMAL mode is reset, and
     * only in popup layout is loading set to TRUE; otherwise the back press is not consumed.
     */
    @Override
    protected boolean onBackPressed() {
        if (isPopupShowing()) {
            dismissActionPopup();
            return true;
        } else if (viewModel.getCommentMode().f() != EditMode.NORMAL) {
            viewModel.setCommentMode(EditMode.NORMAL);
            return true;
        } else if (isPopup) {
            viewModel.getLoading().w(Boolean.TRUE);
            return true;
        } else return false;
    }

    private void showActionPopup(CommentViewHolder holder, RecyclerView recyclerView) {
        // Skips showing when the list has been detached from its window.
        if (recyclerView == null || !recyclerView.isAttachedToWindow()) return;
        // Only one action popup is tracked at a time; the previous one is closed before a new one
        // is created.
        dismissActionPopup();
        int position = holder.getAdapterPosition();
        CommentItem comment = commentAdapter.getItem(position);

        View root = getView();

        // Passes the fragment root's size and three flags: own comment, own comment or story
        // owner, and not own comment.
        CommentActionPopupWindow popup = CommentActionPopupWindow.create(getContext(), root.getWidth(), root.getHeight(), comment.isMyComment(), comment.isMyComment() || viewModel.isStoryOwner(), !comment.isMyComment());

        // setAttachedInDecor exists only from API 22, hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            popup.setAttachedInDecor(false);
        }
        popup.setOutsideTouchable(true);
        c_2.b(popup.getCopyButton())
                .F0(ignored -> {
                    viewModel.copyToClipboard(comment.getComment().getContent());
                    popup.dismiss();
                });

        c_2.b(popup.getEditButton())
                .F0(ignored -> {
                    // The position is stored before the mode change so the TEXT_MODIFY handler in
                    // bindViewModel can read the comment at that position.
                    viewModel.setSelectedPosition(position);
                    viewModel.setCommentMode(EditMode.TEXT_MODIFY);
                    popup.dismiss();
                });

        c_2.b(popup.getDeleteButton())
                .F0(ignored -> {
                    viewModel.deleteComment(position);
                    popup.dismiss();
                });

        c_2.b(popup.getReportButton())
                .F0(ignored -> {
                    // Reports are keyed by the story id and the comment's commentSeq.
                    ReportWarningDialogFragment.createForComment(viewModel.getStoryId(), comment.getComment().getCommentSeq()).show(getChildFragmentManager(), null);
                    popup.dismiss();
                });

        // y offset
        Rect rect = getRelativeRect(recyclerView, holder.getContentView());
        // showAsDropDown offsets from the list's bottom-left, so subtracting the list height moves
        // back to its top and subtracting the popup height lifts the popup above the comment; with
        // a list height of 1000, rect.top of 400 and a popup height of 150, yOffset is -750 and
        // the popup spans 250 to 400.
        int yOffset = (rect.top - popup.getHeight() - recyclerView.getHeight());

        if (comment.getViewType() == CommentAuthorType.ME) {
            // The arrow x is relative to the popup's left edge: with list width 1080, popup width
            // 600 and comment center 800, the popup sits at 480 and the arrow at 320.
            popup.setArrowPosition(rect.centerX() - (recyclerView.getWidth() - popup.getWidth()), Gravity.END);
            PopupWindowCompat.showAsDropDown(popup, recyclerView, recyclerView.getWidth() - popup.getWidth(), yOffset, 0);
        } else if (comment.getViewType() == CommentAuthorType.OTHERS) {
            popup.setArrowPosition(rect.centerX() - 0, Gravity.START);
            PopupWindowCompat.showAsDropDown(popup, recyclerView, 0, yOffset, 0);
        } else {
            // Comments of neither ME nor OTHERS type center the popup horizontally over the list.
            int xOffset = (recyclerView.getWidth() - popup.getWidth()) / 2;
            popup.setArrowPosition(rect.centerX() - xOffset, Gravity.CENTER);
            PopupWindowCompat.showAsDropDown(popup, recyclerView, xOffset, yOffset, 0);
        }

        actionPopup = popup;
    }

    /**
     * A popup closed by an outside touch stays referenced here, but isPopupShowing reports false
     * for it.
     */
    private void dismissActionPopup() {
        if (isPopupShowing()) {
            actionPopup.dismiss();
            actionPopup = null;
        }
    }

    private boolean isPopupShowing() {
        return actionPopup != null && actionPopup.isShowing();
    }

    private void handleCommentError(Throwable throwable) {
        // Only an ApiException2 with code 606 finishes the host activity; every other error is
        // left to errorHandler.
        if (throwable instanceof ApiException2 && ((ApiException2)throwable).getCode() == 606) {
            h_2.l(requireActivity()).g(Activity::finish);
        }
    }

    private void updateHeader(Pair<Author, Integer> authorCount) {
        Author author = authorCount.first;
        int commentCount = authorCount.second;
        // Loads the author's profile at RESIZE_180_180 with a cross-fade, adding a request option
        // built from the default profile image that ProfileImagePicker picks for the author's seq.
        commentData.load(UrlConfig.resolveStaticUrlWithType(author.getAuthorProfilePath(), ImageSize.RESIZE_180_180))
                .apply(com.bumptech.glide.r.h_2.r0())
                .apply(com.bumptech.glide.r.h_2.x0(ProfileImagePicker.getDefaultProfileImage(author.getAuthorSeq())))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into(mIvProfile);

        // While punished, the punished placeholder set in bindViewModel is kept and not
        // overwritten here.
        Boolean punished = viewModel.getPunished().f();
        if (punished != null && punished) {
            return;
        }

        String hint = getString(R.string.write_comment_placeholder);

        // The author's name is prefixed only when the pair's Integer exceeds 1; names over 10
        // characters are cut, so a 14-character name becomes its first 10 characters plus "...".
        if (commentCount > 1) {
            String authorName = author.getAuthorName();

            if (!TextUtils.isEmpty(authorName)) {
                if (authorName.length() > 10)
                    authorName = authorName.substring(0, 10) + "...";
                hint = authorName + ", " + hint;
            }
        }
        mEtComment.setHint(hint);
    }

    private void updateEmptyState(CommentList2 commentList) {
        // Pages with more to come are appended to the adapter, while the last page replaces its
        // contents.
        if (commentList.isHasMore()) {
            commentAdapter.addComments(commentList.getCommentItems());
        } else {
            commentAdapter.submitComments(commentList.getCommentItems());
        }
        // With zero items the empty text is shown and the list hidden, and the reverse otherwise;
        // INVISIBLE keeps both in the layout.
        mTvEmpty.setVisibility(commentList.getCommentItems().size() == 0 ? View.VISIBLE : View.INVISIBLE);
        mSwipyRefreshLayout.setVisibility(commentList.getCommentItems().size() == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    private void updateTitle(StoryMeta storyMeta) {
        // The story's comment count is pushed into the view model as its last seq.
        viewModel.getLastSeq().w(storyMeta.getCommentCount());
        // Uses the default locale's grouping, so 12345 becomes "12,345" in an English locale, and
        // only that count is highlighted in the accent color.
        String countStr = String.format(Locale.getDefault(), "%,d", storyMeta.getCommentCount());
        SpannableStringBuilder title = SpanUtils.highlightWithColor(
                getString(R.string.common_comment) + " " + countStr, countStr, ContextCompat.getColor(requireContext(), R.color.colorAccent));
        popupTitleBar.setTitleText(title);
        mTitleBar.setTitleText(title);
        mTitleBar.setSubtitleText(storyMeta.getTitle());
    }

    private void updateReferrers(ReferrerSearchResult searchResult) {
        List<UserInfo2> referrers = searchResult.getReferrerItems();
        referrerAdapter.setItems(referrers);
        // The suggestion list is shown only when the search returned users; INVISIBLE keeps its
        // space.
        mRvReferrers.setVisibility(CollectionUtils.isNotEmpty(referrers) ? View.VISIBLE : View.INVISIBLE);
    }

    private void updateScrollButton(RecyclerView recyclerView) {
        h_2.l(viewModel.getCommentPage().f()).g(commentList -> {
            List<CommentItem> comments = commentList.getCommentItems();
            long oldestSeq = commentList.getOldestSeq();
            // Uses the last visible position; with no visible item (-1) the checks are skipped and
            // the button is shown.
            int firstIndex = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            boolean isFirst = false;
            if (firstIndex >= 0) {
                // The button hides when the last visible item, or the one after it, has the page's
                // oldest seq; each check first guards the list size.
                isFirst |= comments.size() > firstIndex && comments.get(firstIndex).getComment().getCommentSeq() == oldestSeq;
                isFirst |= comments.size() > firstIndex + 1 && comments.get(firstIndex + 1).getComment().getCommentSeq() == oldestSeq;
            }
            mIvScrollToBottom.setVisibility(isFirst ? View.INVISIBLE : View.VISIBLE);
        });
    }

    private void loadMoreIfNeeded(RecyclerView recyclerView) {
        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Both edges are checked on every scroll, so in a short list both UP and DOWN pages can be
        // requested at once.
        int criticalFirst = llm.findFirstVisibleItemPosition();
        int criticalLast = llm.findLastVisibleItemPosition();

        // Within 5 items of the top, e.g. first visible 4, the view model loads the UP page.
        if (criticalFirst < 5) {
            viewModel.loadCommentsPage(VoteType.UP);
        }
        // With 30 items, a last visible position of 26 exceeds 25 and loads the DOWN page.
        if (criticalLast > commentAdapter.getItemCount() - 5) {
            viewModel.loadCommentsPage(VoteType.DOWN);
        }
    }

    /**
     * Converts the view's visible rectangle from screen coordinates into the container's; only the
     * visible part of a clipped view is returned.
     */
    private Rect getRelativeRect(ViewGroup container, View view) {
        Rect container2 = new Rect();
        container.getGlobalVisibleRect(container2);

        Rect relative = new Rect();
        view.getGlobalVisibleRect(relative);
        relative.offset(-container2.left, -container2.top);

        return relative;
    }

    /**
     * Leaves the popup and watch-pattern keys unset, so initViews falls back to false and true for
     * them.
     */
    public static CommentFragment newInstance(boolean isShowKeyboard, String referrerChannel) {
        CommentFragment fragment = new CommentFragment();
        Bundle data = new Bundle();
        data.putBoolean("extra_is_show_keyboard", isShowKeyboard);
        data.putString("extra_referrer_channel", referrerChannel);
        fragment.setArguments(data);
        return fragment;
    }

    public static CommentFragment newInstance(boolean isShowKeyboard, boolean isPopup, boolean watchPattern, String referrerChannel) {
        CommentFragment fragment = new CommentFragment();
        Bundle data = new Bundle();
        data.putBoolean("extra_is_show_keyboard", isShowKeyboard);
        data.putBoolean("extra_is_popup", isPopup);
        data.putBoolean("extra_watch_pattern", watchPattern);
        data.putString("extra_referrer_channel", referrerChannel);
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * initViews creates the adapters, layout manager and mode bar that bindViewModel's
     * subscriptions use, so it must run first.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        bindViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_comment, container, false);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Closes the action popup so it does not remain after its anchor views are gone.
        dismissActionPopup();
    }

    private void initViews() {
        Bundle arg = getArguments();
        if (arg != null) {
            // Without arguments the fields keep their defaults: isPopup and watchPattern false,
            // referrerChannel null.
            isPopup = arg.getBoolean("extra_is_popup", false);
            watchPattern = arg.getBoolean("extra_watch_pattern", true);
            referrerChannel = arg.getString("extra_referrer_channel", "no_channel");
        }

        // Returning true consumes every touch on the empty-state text, so touches do not reach
        // views beneath it.
        mTvEmpty.setOnTouchListener((v, event) -> true);

        setupRefresh();
        // setupTitleBar and setupReferrerList depend on isPopup, which must already be read from
        // the arguments.
        setupTitleBar();
        setupCommentList();
        bindInputListeners(watchPattern);
        setupModeView();
        setupSendButton();
        setupReferrerList();
        setupScrollToBottom();
        // The keyboard opens only when the caller asked for it.
        if (arg != null && arg.getBoolean("extra_is_show_keyboard", false)) {
            mEtComment.requestFocus();
            KeyboardUtils.showKeyboard(mEtComment);
        }

        // Asks the view model for the punished state that the input and the mention handler react
        // to.
        viewModel.checkPunished();
    }

    private void setupTitleBar() {
        if (isPopup) {
            popupTitleBar.setVisibility(View.VISIBLE);
            popupTitleBarDivider.setVisibility(View.VISIBLE);
            mTitleBar.setVisibility(View.GONE);
            mDividerBottomOfTitleBar.setVisibility(View.GONE);
            popupTitleBar.getRightDrawableClicks()
                    .F0(ignore -> {
                        // The close icon of the popup title bar does the same as back press in
                        // popup layout.
                        viewModel.getLoading().w(Boolean.TRUE);
                    });
        } else {
            popupTitleBar.setVisibility(View.GONE);
            popupTitleBarDivider.setVisibility(View.GONE);
            mTitleBar.setVisibility(View.VISIBLE);
            mDividerBottomOfTitleBar.setVisibility(View.VISIBLE);
            // In full screen the left icon finishes the host activity, if one is attached.
            mTitleBar.getLeftDrawableClicks()
                    .F0(ignored -> h_2.l(getActivity()).g(Activity::finish));
        }
    }

    private void setupRefresh() {
        mSwipyRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The swipe direction is ignored; a refresh from either edge loads older comments.
        mSwipyRefreshLayout.setOnRefreshListener(
                direction -> {
                    viewModel.loadOlderComments();
                }
        );
    }

    private void setupCommentList() {
        mRvComments.setHasFixedSize(true);

        commentAdapter = new CommentAdapter(
                commentData
        );

        // Clicks from the adapter's reply subject open the action popup for that holder.
        commentAdapter.getReplyClickSubject()
                .subscribe(holder -> showActionPopup(holder, mRvComments));

        // Clicks from the like subject open the author page, but only for comments that are not
        // blocked and have a non-empty author id.
        commentAdapter.getLikeClickSubject()
                .filter(holder -> !commentAdapter.getItem(holder.getAdapterPosition()).getComment().isBlocked())
                .subscribe(holder -> {
                    final String authorId = commentAdapter.getItem(holder.getAdapterPosition()).getComment().getAuthorId();

                    if (!TextUtils.isEmpty(authorId)) {
                        // The referer is set before the author page starts.
                        LoggingReferer.getInstance().setReferer("author_end");
                        AuthorEndActivity.startFromFragment(this, authorId);
                    }
                });

        mRvComments.setAdapter(commentAdapter);
        mRvComments.setLayoutManager(layoutManager = new ScrollPositionStandardLinearLayoutManager(getContext()));

        // Every scroll both checks the paging edges and updates the scroll-to-bottom button.
        mRvComments.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                loadMoreIfNeeded(recyclerView);
                updateScrollButton(recyclerView);
            }
        });

        // Taps on an item or on empty list space hide the keyboard.
        mRvComments.addOnItemTouchListener(new RecyclerViewTouchListener(
                mRvComments.getContext(),
                new RecyclerViewTouchListener.Callback() {
                    @Override
                    public void onEmptyAreaClick() {
                        KeyboardUtils.hideKeyboard(mRvComments);
                    }

                    @Override
                    public void onItemClick(View view, int position) {
                        KeyboardUtils.hideKeyboard(view);
                    }
                }));

        // Clicks from the more subject insert a mention of the comment's user at the cursor,
        // skipped for blocked comments, while punished, and for the user's own comments.
        commentAdapter.getMoreClickSubject()
                .filter(holder -> !commentAdapter.getItem(holder.getAdapterPosition()).getComment().isBlocked())
                .map(v -> v.getAdapterPosition())
                .subscribe(position -> {
                    Boolean punished = viewModel.getPunished().f();
                    if (punished != null && punished) {
                        return;
                    }

                    CommentItem commentItem = commentAdapter.getItem(position);
                    if (commentItem.isMyComment()) {
                        return;
                    }
                    String mention = "@" + commentItem.getComment().getUserName();
                    int cursor = mEtComment.getSelectionStart();
                    StringBuilder result = new StringBuilder();
                    result.append(mEtComment.getText().toString());
                    // The mention plus a space is inserted at the cursor: with text "hi there",
                    // cursor 2 and mention "@ab", the result is "hi@ab  there" and the cursor
                    // moves to 2 + 3 + 1 = 6.
                    result.insert(cursor, mention + " ");

                    // Results over 500 characters are dropped, the same limit the input's length
                    // filter enforces.
                    if (result.length() > 500) {
                        return;
                    }

                    mEtComment.setText(result);
                    mEtComment.setSelection(cursor + mention.length() + 1);
                    // The referrer is built from the comment's user and author fields and
                    // registered as a keyword of the input alongside its text.
                    Referrer referrer = new Referrer(commentItem.getComment().getUserSeq(), commentItem.getComment().getAuthorSeq(), commentItem.getComment().getAuthorId(), commentItem.getComment().getUserName());
                    mEtComment.addKeyword(new ReferrerSuggestion(referrer));
                    KeyboardUtils.showKeyboard(mEtComment);
                });
    }

    private void setupReferrerList() {
        if (isPopup) {
            mRvReferrers.setBackgroundResource(R.drawable.shape_comment_top);
        } else {
            mRvReferrers.setBackgroundColor(-1);
        }
        mRvReferrers.setHasFixedSize(true);

        referrerAdapter = new ReferrerAdapter(
                commentData
        );
        mRvReferrers.setAdapter(referrerAdapter);

        DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(requireContext().getResources().getDrawable(R.drawable.divider_like_user));
        mRvReferrers.addItemDecoration(divider);

        // Removing the item animator makes list refreshes from each search result instant.
        mRvReferrers.setItemAnimator(null);
        // A clicked suggestion's position becomes its UserInfo2, paired with the search result
        // whose pattern result marks the partly typed text to replace.
        referrerAdapter.getClickSubject()
                .n0(v -> v.getAdapterPosition())
                .n0(position -> referrerAdapter.getItem(position))
                .V0(viewModel.getSearchResult().u(this), Pair::create)
                .F0(item -> {
                    UserInfo2 userInfo = item.first;
                    MentionSpan pattern = item.second.getPatternFindingResult();

                    // The span starts at the sign, so the sign goes back in with the name.
                    String userName = MentionSpanFactory.MENTION_PATTERN + userInfo.getUserName();

                    StringBuilder result = new StringBuilder();
                    result.append(mEtComment.getText().toString());

                    // 입력 중인 패턴을 지운 텍스트를 먼저 설정한 뒤 사용자 이름이 들어간 텍스트로 바꾼다
                    result.delete(pattern.getStart(), pattern.getEnd());
                    String converted = result.toString();

                    result.insert(pattern.getStart(), userName + " ");

                    // As with the more-click mention, an over-long result leaves the input
                    // untouched.
                    if (result.length() > 500) {
                        return;
                    }

                    mEtComment.setText(converted);
                    mEtComment.setText(result);
                    // The cursor lands just past the trailing space: a pattern starting at 3 with
                    // a userName of length 4 puts it at 3 + 4 + 1 = 8.
                    mEtComment.setSelection(pattern.getStart() + userName.length() + 1);
                    // The picked user is kept as a Referrer keyword so the mention is tracked
                    // apart from plain text.
                    Referrer referrer = new Referrer(userInfo.getUserSeq(), userInfo.getAuthorSeq(), userInfo.getAuthorId(), userInfo.getUserName());
                    mEtComment.addKeyword(new ReferrerSuggestion(referrer));
                });
    }

    private void setupModeView() {
        // The cancel text returns to NORMAL, which hides this bar through the mode handler in
        // bindViewModel.
        modeBar = new BottomMarginAnimator(mLayoutMode);
        c_2.b(mTvModeCancel)
                .F0(ignored -> viewModel.setCommentMode(EditMode.NORMAL));
    }

    private void setupSendButton() {
        // Each send click is mapped to the comment mode at that moment, and two branches split on
        // it.
        p<EditMode> edit = c_2.b(mBtnSendComment)
                .n0(ignored -> (EditMode) viewModel.getCommentMode().f())
                .z0();
        // NORMAL mode posts a new comment, TEXT_MODIFY submits the edit, and any other mode sends
        // nothing; errors in either branch go to errorHandler.
        edit
                .S(mode -> mode == EditMode.NORMAL)
                .G0(
                        mode -> viewModel.submitReply(),
                        error -> errorHandler.handle(getView(), error)
                );
        edit
                .S(mode -> mode == EditMode.TEXT_MODIFY)
                .G0(
                        mode -> viewModel.submitEdit(),
                        error -> errorHandler.handle(getView(), error)
                );
    }

    private void setupScrollToBottom() {
        c_2.b(mIvScrollToBottom)
                .F0(ignored -> {
                    // When the view model cannot load the latest page, the list simply scrolls to
                    // its last item.
                    if (!viewModel.loadLatestIfPossible()) {
                        mRvComments.scrollToPosition(commentAdapter.getItemCount() - 1);
                    }
                });
    }

    private void bindInputListeners(boolean watchPattern) {
        // Every text change is stored as the draft in the view model.
        e_2.d(mEtComment)
                .F0(text -> viewModel.setDraftText(text.toString()));

        // The send button is enabled only when trimmed text is non-empty, so input of only spaces
        // keeps it disabled.
        e_2.d(mEtComment)
                .n0(text -> !TextUtils.isEmpty(text.toString().trim()))
                .F0(mBtnSendComment::setEnabled);

        // Mention search runs only when pattern watching is on and only for changes made while the
        // input has focus.
        if (watchPattern) {
            e_2.c(mEtComment)
                    .b1()
                    .S(event -> mEtComment.hasFocus())
                    .n0(change ->
                            MentionSpanFactory.findPattern(
                                    change.text().toString(),
                                    MentionSpanFactory.MENTION_PATTERN,
                                    change.start() + change.count() - 1
                            ))
                    .F0(viewModel::postSearchQuery);
        }

        // On each keyword change the keyword values are collected and handed to the view model as
        // the comment's referrers.
        mEtComment.setOnKeywordChangedListener((charSequence, keywords) -> {
            List referrers =
                    i_2.Y(keywords)
                            .Q(KeywordEditText.Keyword::getValue)
                            .i0();
            viewModel.setReferrers2(referrers);
        });

        // setFilters replaces the input's filters with a single 500-character limit on typed text.
        mEtComment.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
    }
}
