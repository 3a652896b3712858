/*
 * Runs the blog-style story editor screen: a RecyclerView of text, image, GIF, video and YouTube
 * rows whose contents live in TalkViewModel2, with title-bar actions for back, save, preview and
 * an info popup. onActivityCreated calls setupTitleBar first, which builds the layout manager,
 * adapter and drag helper and wires clicks and adapter events, and then bindViewModel, which
 * reacts to view-model streams by updating the adapter, title bar icons, dialogs and navigation.
 * Edits go one way: handlers call view-model methods such as setTextOfItem, insertText or
 * removeTalkAt, and the new item list returns through onTalksChanged. Most handlers check the
 * shared TalkState (NORMAL, EDITING, ADD, MEDIA_MODIFY, LOAD) and the view model's selected
 * position, so a state set in one handler decides which later handlers act. Picked media, crops
 * and YouTube choices come back through onActivityResult, and onPause autosaves unless an explicit
 * save or discard has set skipSave.
 */
package io.fennotor.presentation.talk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.k_2;

import d.d.a.h_2;

import g.a.p;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.analytics.Analytics;
import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.analytics.amplitude.event.AmplitudeEvent;
import io.fennotor.analytics.amplitude.event.AnalyticsShareEventBuilder;
import io.fennotor.analytics.amplitude.event.EditorEventTracker;
import io.fennotor.analytics.amplitude.event.MediaEventTracker;
import io.fennotor.analytics.payload.MyStoryPayload;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.ImageKind;
import io.fennotor.data.config.LoggingReferer;
import io.fennotor.data.story.StoryType;
import io.fennotor.data.story.mystory.MyStory;
import io.fennotor.data.talk.TalkType;
import io.fennotor.data.youtube.YoutubeResult;
import io.fennotor.error.ErrorHandler;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.media.ImageCropper;
import io.fennotor.presentation.common.media.ImagePickResult;
import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.common.widget.SwipeBackListener;
import io.fennotor.presentation.common.widget.TalkItemDecoration;
import io.fennotor.presentation.common.widget.TalkMoveCallback;
import io.fennotor.presentation.detail.CancelWriteDialogFragment;
import io.fennotor.presentation.detail.DetailActivity;
import io.fennotor.presentation.media.MediaInfiniteActivity;
import io.fennotor.presentation.publish.StoryPublishDialogFragment;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.presentation.talk.content.StringBlogContent;
import io.fennotor.presentation.talk.content.YoutubeContent;
import io.fennotor.presentation.viewer.TalkViewerActivity;
import io.fennotor.presentation.viewer.media.MediaType;
import io.fennotor.presentation.viewer.media.ViewerMediaActivity;
import io.fennotor.presentation.youtube.YoutubePlayerActivity;
import io.fennotor.presentation.youtube.YoutubeResultRequester;
import io.fennotor.util.CollectionUtils;
import io.fennotor.util.DensityUtils;
import io.fennotor.util.HandlerUtils;
import io.fennotor.util.KeyboardUtils;
import io.fennotor.util.PopupUtils;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * The fragment keeps only view-level flags and open popups; the item list, selected position,
 * edited EditText and TalkState are read from TalkViewModel2 each time a handler runs.
 */
public class TalkBlogFragment extends BaseFragment implements androidx.lifecycle.LifecycleOwner {

    @BindView(R.id.rv_talks)
    RecyclerView mRvTalks;
    @BindView(R.id.titleBar)
    TitleBar mTitleBar;

    @BindView(R.id.btn_pick_align)
    View mBtnPickAlign;
    @BindView(R.id.btn_pick_font)
    View mBtnPickFont;
    @BindView(R.id.btn_pick_image)
    View mBtnPickImage;
    @BindView(R.id.btn_pick_video)
    View mBtnPickVideo;
    @BindView(R.id.btn_pick_youtube)
    View mBtnPickYoutube;

    @BindView(R.id.layout_media_picker_buttons)
    ConstraintLayout mLayoutMediaPickerButtons;
    @BindView(R.id.iv_align)
    ImageView mIvAlign;
    @BindView(R.id.iv_font)
    ImageView mIvFont;

    @Inject
    ErrorHandler errorHandler;
    @Inject
    ErrorHandler3 errorHandler3;
    @Inject
    RequestManager requestManager;
    @Inject
    Analytics analytics;
    @Inject
    AmplitudeTracker amplitudeTracker;
    @Inject
    DialogProgressController dialogProgressController;

    /**
     * Shared by every handler in this class; a handler that changes its TalkState or selected
     * position changes which of the other handlers go on to act.
     */
    @Inject
    TalkViewModel2 talkViewModel;
    @Inject
    ImagePicker imagePicker;
    @Inject
    ImageCropper imageCropper;
    @Inject
    LifecycleHelper lifecycleHelper;
    @Inject
    YoutubeResultRequester youtubeResultRequester;

    /**
     * Created in setupTitleBar, so it is null until that method has run; ensureItemVisible and the
     * row-merge handler read it.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Holds the last long-press popup; dismissActionPopup clears it, and showActionPopup dismisses
     * the previous one before storing a new one.
     */
    private PopupWindow actionPopup;
    /**
     * Set by showPreviewTooltip and cleared by dismissTooltip, which the send-enabled chain calls
     * after its 3000 ms wait.
     */
    private PopupWindow tooltipPopup;
    /**
     * Replaced on each title click; showBlogInfoPopup dismisses the old window before creating a
     * new one.
     */
    private PopupWindow blogInfoPopup;
    /**
     * Written by the global layout listener at the end of setupTitleBar; the focus-move chain on
     * getLikeSubject only goes on while it is true.
     */
    private boolean keyboardShown;
    /**
     * True from the moment a drag starts until the list goes idle; SCROLL_STATE_SETTLING does not
     * change it, so a fling keeps it true until scrolling stops.
     */
    private boolean isScrolling;
    private TalkBlogAdapter talkAdapter;
    /**
     * Set before an explicit save or discard from the right title button so the onPause that
     * follows does not call saveIfNecessary as well; onResume sets it back to false.
     */
    private AtomicBoolean skipSave = new AtomicBoolean(false);

    public static TalkBlogFragment newInstance() {
        return new TalkBlogFragment();
    }

    /**
     * Must run after setupTitleBar, because several handlers here call talkAdapter and mTitleBar
     * methods and talkAdapter is only created there.
     */
    private void bindViewModel() {
        talkViewModel.getPushDataLiveData()
                .u(this)
                .G0(this::showPushDialog, errorHandler::handleError);

        // Picker results with result code 0 go to onImagePicked, which may hand a single image to
        // the cropper; cropper results with the same code go straight to insertPickedMedia.
        imagePicker.getResults()
                .u(this)
                .S(result -> result.getResultCode() == 0)
                .G0(this::onImagePicked, errorHandler::handleError);

        imageCropper.getResults()
                .u(this)
                .S(result -> result.getResultCode() == 0)
                .G0(this::insertPickedMedia, errorHandler::handleError);

        // The two YouTube chains split on the result id: a non-empty id is inserted, while an
        // empty id only returns the editor to NORMAL so an ADD or MEDIA_MODIFY state set before
        // launching the picker does not stay behind.
        youtubeResultRequester.getResultLiveData()
                .u(this)
                .S(result -> org.apache.commons.lang3.StringUtils.isNotEmpty(result.getId()))
                .G0(this::insertYoutubeResult, errorHandler::handleError);

        youtubeResultRequester.getResultLiveData()
                .u(this)
                .S(result -> org.apache.commons.lang3.StringUtils.isEmpty(result.getId()))
                .G0(result -> talkViewModel.setTalkState(TalkViewModel2.TalkState.NORMAL), errorHandler::handleError);

        // Result code 1 from either the picker or the cropper also resets the state to NORMAL,
        // undoing a MEDIA_MODIFY set by a row tap before the replacement pick was launched.
        p.o0(imagePicker.getResults().u(this), imageCropper.getResults().u(this))
                .S(result -> result.getResultCode() == 1)
                .G0(result -> talkViewModel.setTalkState(TalkViewModel2.TalkState.NORMAL), errorHandler::handleError);

        // Any picker or cropper error is shown on the fragment's view and the state goes back to
        // NORMAL, for the same reason as the code-1 branch above.
        p.o0(imagePicker.getErrors().u(this), imageCropper.getErrors().u(this))
                .G0(error -> {
                    errorHandler3.showError(getView(), error);
                    talkViewModel.setTalkState(TalkViewModel2.TalkState.NORMAL);
                }, errorHandler::handleError);

        // Only a true complete event closes the host activity; false values are ignored.
        talkViewModel.getCompleteEvent()
                .u(this)
                .S(org.apache.commons.lang3.BooleanUtils::isTrue)
                .G0(r -> h_2.l(getActivity()).g(Activity::finish), errorHandler::handleError);

        talkViewModel.getSavedEvent()
                .u(this)
                .S(org.apache.commons.lang3.BooleanUtils::isTrue)
                .N(r -> {
                    // The editor event is logged only while getSavingFlag is set. FIRST_PUBLISHED
                    // is true only for a published story whose published sequence is still 0, for
                    // example published with sequence 0 gives true and sequence 7 gives false;
                    // PUBLISHED_SEQ is forced to -1 in creation mode. After logging,
                    // finishOrPublish decides between the publish dialog and closing.
                    if (talkViewModel.getSavingFlag().get()) {
                        h_2.l(talkViewModel.getStoryDetailHolder().f()).g(storyDetail -> {

                            EditorEventTracker tracker = EditorEventTracker.getInstance();
                            tracker.setPayload(new MyStoryPayload(storyDetail));
                            tracker.putParam(EditorEventTracker.EditorParamKeys.SAVED_PAGE.getValue(), "content_editor_page");
                            tracker.putParam(EditorEventTracker.EditorParamKeys.IS_NEW.getValue(), false);
                            tracker.putParam(EditorEventTracker.EditorParamKeys.FIRST_PUBLISHED.getValue(), storyDetail.getPublishedSeq() == 0 && storyDetail.isPublished());
                            tracker.putParam(EditorEventTracker.EditorParamKeys.IS_PUBLISHED.getValue(), storyDetail.isPublished());
                            tracker.putParam(EditorEventTracker.EditorParamKeys.CREATED_AT.getValue(), storyDetail.getCreatedAt());
                            tracker.putParam(EditorEventTracker.EditorParamKeys.PUBLISHED_SEQ.getValue(), talkViewModel.isCreationMode() ? -1L : storyDetail.getPublishedSeq());

                            tracker.track(amplitudeTracker);
                        });
                    }
                })
                .G0(id -> finishOrPublish(), errorHandler::handleError);

        talkViewModel.getStoryCreatedEvent()
                .u(this)
                .G0(storyId -> {
                    // A newly created story opens DetailActivity with its id and style, passing
                    // true as the last argument.
                    DetailActivity.start(this, storyId.getStoryId(), storyId.getStyle(), true);
                }, errorHandler::handleError);

        talkViewModel.getStorySavedEvent()
                .u(this)
                .G0(detail -> {
                    // The referer is set before the viewer starts. IMAGE and VIDEO styles open
                    // MediaInfiniteActivity and return early; every other style, including blog,
                    // opens TalkViewerActivity from this fragment.
                    LoggingReferer.getInstance().setReferer("author_end");
                    if (detail.getStyle() == StoryType.IMAGE.getValue() || detail.getStyle() == StoryType.VIDEO.getValue()) {
                        MediaInfiniteActivity.start(requireContext(), detail.getStoryId(), detail.getStyle());
                        return;
                    }
                    TalkViewerActivity.startFromFragment(TalkBlogFragment.this, detail.getStoryId(), detail.getStyle(), false, true);
                }, errorHandler::handleError);

        // View-model errors are shown through errorHandler3 against the fragment's root view.
        talkViewModel.getErrorEvent()
                .u(this)
                .F0(error -> errorHandler3.showError(getView(), error));

        talkViewModel.getToastMessage()
                .u(this)
                .G0(message -> ToastUtils.makeText(getContext(), message, Toast.LENGTH_SHORT).show(), errorHandler::handleError);

        // The same progress dialog from dialogProgressController is shown on true and dismissed on
        // false, using the child fragment manager in both chains so the two calls reach the same
        // host.
        talkViewModel.getLoadingState()
                .y(this)
                .S(org.apache.commons.lang3.BooleanUtils::isTrue)
                .G0(isFinished -> dialogProgressController.getDialog(getChildFragmentManager()).show(), errorHandler::handleError);

        talkViewModel.getLoadingState()
                .y(this)
                .S(org.apache.commons.lang3.BooleanUtils::isFalse)
                .G0(isFinished -> dialogProgressController.getDialog(getChildFragmentManager()).dismiss(), errorHandler::handleError);

        // Each loaded story first updates the title and visibility through onStoryLoaded, then
        // logs a media event whose IS_NEW value is the view model's creation mode.
        talkViewModel.getStoryDetailHolder()
                .u(this)
                .N(this::onStoryLoaded)
                .N(storyDetail -> {
                    MediaEventTracker tracker = MediaEventTracker.getInstance();
                    tracker.setPayload(new MyStoryPayload(storyDetail));
                    tracker.putParam(MediaEventTracker.MediaParamKeys.IS_NEW.getValue(), talkViewModel.isCreationMode());
                    tracker.track(amplitudeTracker);
                })
                .E0();

        // Every new item list is printed on error and then routed to onTalksChanged, which updates
        // the adapter and settles the TalkState.
        talkViewModel.getTalkItems()
                .u(this)
                .L(Throwable::printStackTrace)
                .G0(this::onTalksChanged, errorHandler::handleError);

        // Every state change is forwarded to the adapter so rows can switch between normal and
        // editing presentation; the NORMAL and EDITING chains below only adjust the title bar and
        // keyboard.
        talkViewModel.getTalkState()
                .u(this)
                .G0(talkState -> talkAdapter.setEditMode(talkState), errorHandler::handleError);

        //Normal
        talkViewModel.getTalkState()
                .u(this)
                .S(talkState -> talkState == TalkViewModel2.TalkState.NORMAL)
                .G0(talkState -> {
                    // In NORMAL the right icon is next for a new story and done for an existing
                    // one. With an empty list there is no row to take a style from, so the font
                    // and align icons fall back to body text and left alignment.
                    mTitleBar.setRight2Drawable(R.drawable.ic_top_preview);
                    mTitleBar.setLeftDrawable(R.drawable.ic_top_back);
                    mTitleBar.setRightDrawable(talkViewModel.isCreationMode() ? R.drawable.ic_top_next : R.drawable.ic_top_done);

                    if (CollectionUtils.isEmpty(talkViewModel.getTalkItems().f())) {
                        mIvFont.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_font_body_1));
                        mIvAlign.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_align_l));
                    }

                }, errorHandler::handleError);

        //Editing
        talkViewModel.getTalkState()
                .u(this)
                .S(talkState -> talkState == TalkViewModel2.TalkState.EDITING)
                .G0(talkState -> {
                    // Passing 0 to setRight2Drawable clears the preview icon while editing; the
                    // keyboard is hidden from whichever view currently holds focus, and nothing
                    // happens when no view is focused.
                    mTitleBar.setLeftDrawable(R.drawable.ic_top_back);
                    mTitleBar.setRightDrawable(R.drawable.ic_top_done);
                    mTitleBar.setRight2Drawable(0);

                    View focusedView = requireActivity().getCurrentFocus();
                    if (focusedView != null) {
                        KeyboardUtils.hideKeyboard(focusedView);
                    }
                }, errorHandler::handleError);

        // Selected and focus positions are pushed into the adapter each time the view model
        // changes them.
        talkViewModel.getSelectedPositionEvent()
                .u(this)
                .G0(position -> talkAdapter.setSelectedPosition(position), errorHandler::handleError);

        talkViewModel.getFocusPositionEvent()
                .u(this)
                .G0(position -> talkAdapter.setSituationPosition(position), errorHandler::handleError);

        // On a true send-enabled value, the preview tooltip is shown under the second right icon,
        // the view model's cursor is advanced, and the tooltip is dismissed; the 100 ms and 3000
        // ms values set the gaps between these steps, and AndroidSchedulers.mainThread() follows
        // each wait because the next steps touch views.
        talkViewModel.getSendEnabledEvent()
                .u(this)
                .F()
                .S(org.apache.commons.lang3.BooleanUtils::isTrue)
                .V(b -> p.P0(100L, TimeUnit.MILLISECONDS))
                .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .u(lifecycleHelper.getTransformer())
                .N(b -> showPreviewTooltip(getContext(), mTitleBar.getMIvRight2()))
                .N(b -> talkViewModel.increaseCursor())
                .V(b -> p.P0(3000L, TimeUnit.MILLISECONDS))
                .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .u(lifecycleHelper.getTransformer())
                .N(a -> dismissTooltip())
                .G0(a -> {
                }, errorHandler::handleError);
    }

    /**
     * Scrolls only when the item is not fully visible, placing it 100 px below the top. For
     * example, with rows 3 to 8 fully visible, item 10 is scrolled into place while item 5 causes
     * no scroll.
     */
    private void ensureItemVisible(LinearLayoutManager layoutManager, int itemPosition) {
        if (layoutManager.findFirstCompletelyVisibleItemPosition() > itemPosition || layoutManager.findLastCompletelyVisibleItemPosition() < itemPosition) {
            layoutManager.scrollToPositionWithOffset(itemPosition, 100);
        }
    }

    /**
     * The dialog is added through the child fragment manager with no tag, and its confirm stream
     * is subscribed right away on the same instance; only a true confirm closes the host activity.
     */
    private void showCancelWriteDialog() {
        CancelWriteDialogFragment dialog = CancelWriteDialogFragment.newInstance();
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(dialog, null);
        transaction.commit();

        dialog.getConfirmClicks()
                .S(org.apache.commons.lang3.BooleanUtils::isTrue)
                .G0(r -> h_2.l(getActivity()).g(Activity::finish), errorHandler::handleError);
    }

    /**
     * The dialog is built from the story id the view model holds. Publishing logs a share event
     * marked same user, same author and "no_channel", then calls finishAffinity; cancelling also
     * calls finishAffinity, so both paths close the task's activities.
     */
    private void showPublishDialog() {
        talkViewModel.getStoryIdObservable()
                .g(storyId -> {
                    StoryPublishDialogFragment dialog = StoryPublishDialogFragment.newInstance(storyId
                            , StoryType.BLOG.getValue()
                            , getString(R.string.complete_story_write)
                            , getString(R.string.save_complete_ask_status_to_public));

                    dialog.setOnPublishListener((d, i) -> {
                        h_2.l(talkViewModel.getStoryDetailHolder().f())
                                .g(story -> {
                                    AmplitudeEvent event = AnalyticsShareEventBuilder.getInstance()
                                            .setPayload(new MyStoryPayload(story));
                                    event.putParam(AnalyticsShareEventBuilder.ParamKeys.IS_SAME_USER.getValue(), true);
                                    event.putParam(AnalyticsShareEventBuilder.ParamKeys.IS_SAME_AUTHOR.getValue(), true);
                                    event.putParam(AnalyticsShareEventBuilder.ParamKeys.REFERRER_CHANNEL.getValue(), "no_channel");
                                    event.track(amplitudeTracker);
                                });
                        h_2.l(getActivity()).g(Activity::finishAffinity);
                    });
                    dialog.setOnCancelListener((d, i) -> h_2.l(getActivity()).g(Activity::finishAffinity));
                    androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.add(dialog, null);
                    transaction.commit();
                });
    }

    /**
     * An unpublished story gets the publish dialog; a published story, or no loaded story at all,
     * closes with finishAffinity.
     */
    private void finishOrPublish() {
        MyStory story = talkViewModel.getStoryDetailHolder().f();
        if (story != null && !story.isPublished()) {
            showPublishDialog();
        } else {
            h_2.l(getActivity()).g(Activity::finishAffinity);
        }
    }

    /**
     * Each push payload gets its own dialog added through the child fragment manager with no tag.
     */
    private void showPushDialog(PushData pushData) {
        PushDialogFragment dialog = PushDialogFragment.create(pushData);
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(dialog, null);
        transaction.commit();
    }

    /**
     * Skipped when the anchor is null or detached. The content is measured with width at most 150
     * dp and a height spec of 0, which is MeasureSpec.UNSPECIFIED with size 0, and the popup takes
     * exactly the measured size. It drops 2.5 dp to the right and 11.5 dp up from the anchor,
     * aligned to its END edge.
     */
    private void showPreviewTooltip(Context context, View paramView) {
        if ((paramView != null) && (paramView.isAttachedToWindow())) {
            View localView = LayoutInflater.from(context).inflate(R.layout.popup_tooltip_nv_top_right_tail_2, null, false);
            TextView tv = (TextView) localView.findViewById(R.id.tv_tooltip);
            tv.setText(R.string.tooltip_preview_story);
            localView.measure(View.MeasureSpec.makeMeasureSpec((int) DensityUtils.dpToPx(context, 150.0f), View.MeasureSpec.AT_MOST), 0);
            PopupWindow localPopupWindow = new PopupWindow(localView, localView.getMeasuredWidth(), localView.getMeasuredHeight());
            // ColorDrawable(0) gives a fully transparent background, so only the inflated tooltip
            // layout is drawn.
            localPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            localPopupWindow.setOutsideTouchable(true);
            // setAttachedInDecor exists only from API 22, hence the version check.
            if (Build.VERSION.SDK_INT >= 22) {
                localPopupWindow.setAttachedInDecor(false);
            }
            PopupWindowCompat.showAsDropDown(localPopupWindow, paramView, (int) DensityUtils.dpToPx(context, 2.5f), (int) DensityUtils.dpToPx(context, -11.5f), GravityCompat.END);
            tooltipPopup = localPopupWindow;
        }
    }

    /**
     * Any earlier info popup is dismissed first. The popup is sized from the fragment's root view,
     * made focusable, and filled by bindCounts with the LayoutState from countItems.
     */
    private void showBlogInfoPopup(Context context, View paramView, LayoutState layoutState) {
        if ((paramView != null) && (paramView.isAttachedToWindow())) {
            dismissBlogInfoPopup();
            BlogInfoPopupWindow localPopupWindow = BlogInfoPopupWindow.create(context, getView().getWidth(), getView().getHeight());
            localPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            localPopupWindow.setOutsideTouchable(true);
            localPopupWindow.setFocusable(true);
            if (Build.VERSION.SDK_INT >= 22) {
                localPopupWindow.setAttachedInDecor(false);
            }
            localPopupWindow.bindCounts(layoutState);
            // postX centres the popup under the anchor: a 1080 px title bar and a 700 px popup
            // give (1080 - 700) / 2 = 190. keepInsideScreen runs after showing so the final
            // position can be adjusted.
            int postX = (paramView.getWidth() - localPopupWindow.getWidth()) / 2;
            PopupWindowCompat.showAsDropDown(localPopupWindow, paramView, postX, (int) DensityUtils.dpToPx(context, 2.5f), GravityCompat.START);
            PopupUtils.keepInsideScreen(localPopupWindow);

            blogInfoPopup = localPopupWindow;
        }
    }

    /**
     * The popup offers remove for every row and edit; isText tells TalkActionPopupWindow whether
     * the long-pressed row is TEXT or SITUATION.
     */
    private void showActionPopup(final TalkViewHolder talkViewHolder, final RecyclerView paramView) {
        if ((paramView != null) && (paramView.isAttachedToWindow())) {
            dismissActionPopup();
            TalkItem item = talkAdapter.getItem(talkViewHolder.getAdapterPosition());
            boolean isText = item.getTalkType() == TalkType.TEXT.getCode() || item.getTalkType() == TalkType.SITUATION.getCode();
            View rootView = getView();
            final TalkActionPopupWindow popupWindow = TalkActionPopupWindow.create(getContext(), rootView.getWidth(), rootView.getHeight(), isText, true);
            if (Build.VERSION.SDK_INT >= 22) {
                popupWindow.setAttachedInDecor(false);
            }
            popupWindow.setOutsideTouchable(true);
            // The adapter position is captured when the popup opens, and remove uses that value
            // even if the list changes before the tap.
            final int position = talkViewHolder.getAdapterPosition();
            d.h.a.d.c_2.b(popupWindow.getTvRemove())
                    .N(v -> analytics.track("write_context_delete"))
                    .G0(v -> {
                        talkViewModel.removeTalkAt(position);
                        popupWindow.dismiss();
                    }, errorHandler::handleError);

            d.h.a.d.c_2.b(popupWindow.getTvEdit())
                    .N(v -> analytics.track("write_context_edit"))
                    .G0(v -> {
                        // Focus is cleared before startEditing, and the adapter refresh waits 50
                        // ms before redrawing the rows.
                        h_2.l(talkViewModel.getEditTextEvent().f()).g(EditText::clearFocus);
                        talkViewModel.startEditing();
                        HandlerUtils.postDelayed(talkAdapter::refresh, 50);
                        popupWindow.dismiss();
                    }, errorHandler::handleError);

            // showAsDropDown places the popup below the anchor's bottom edge, so subtracting the
            // list height moves it back to the list's top and rect.top minus the popup height
            // lands it just above the row. For example, with rect.top 400, popup height 120 and
            // list height 1500, yPos is -1220 and the popup's top is 280 px below the list's top,
            // ending 120 px above the row.
            Rect rect = getRelativeRect(paramView, talkViewHolder.getItemView());
            int yPos = rect.top - popupWindow.getHeight() - paramView.getHeight();
            // xPos centres the popup over the list; the tail is placed at the row's centre
            // relative to the popup's left edge. A 1080 px list, 600 px popup and row centre 540
            // give xPos 240 and a tail at 300, the popup's middle.
            int xPos = (paramView.getWidth() - popupWindow.getWidth()) / 2;

            popupWindow.updateTailPosition(rect.centerX() - xPos, Gravity.CENTER);
            PopupWindowCompat.showAsDropDown(popupWindow, paramView, xPos, yPos, Gravity.NO_GRAVITY);
            actionPopup = popupWindow;
        }
    }

    /**
     * file: URLs are turned into content URIs through FileProvider with the package name plus
     * ".provider" as authority, and only those get FLAG_GRANT_READ_URI_PERMISSION; other URLs are
     * passed as parsed. The MIME type comes from the URL's extension.
     */
    private void openFile(String url) {
        try {
            boolean isFile = URLUtil.isFileUrl(url);
            Uri contentUri = Uri.parse(url);
            if (isFile) {
                File fileUrl = new File(contentUri.getPath());
                contentUri = FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".provider", fileUrl);
            }
            String extension = MimeTypeMap.getFileExtensionFromUrl(url);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            Intent newIntent = new Intent(Intent.ACTION_VIEW, contentUri);
            newIntent.setDataAndType(contentUri, mimeType);
            if (isFile) {
                newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // The activity starts only when at least one handler resolves; otherwise nothing
            // happens and no message appears, since the catch below covers only
            // ActivityNotFoundException.
            if (requireActivity().getPackageManager().queryIntentActivities(newIntent, 0).size() > 0) {
                startActivity(newIntent);
            }
        } catch (ActivityNotFoundException e) {
            ToastUtils.makeText(getContext(), getString(R.string.no_available_media_player), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * An empty title shows the untitled string as subtitle; the fragment's root view is made
     * visible once the story has arrived.
     */
    private void onStoryLoaded(MyStory story) {
        talkViewModel.setStoryTitle(story);
        mTitleBar.setSubtitleText(org.apache.commons.lang3.StringUtils.isEmpty(story.getTitle()) ? getString(R.string.story_untitled) : story.getTitle());
        h_2.l(getView()).g(v -> v.setVisibility(View.VISIBLE));
    }

    private void onTalksChanged(List<? extends TalkItem> talkItems) {
        // The adapter update is posted to the current thread's looper, so it runs after this
        // method returns: the state checks below see the state as it was when the list arrived,
        // and the final reset to NORMAL is issued before the adapter receives the new items.
        new Handler().post(() -> talkAdapter.setItems((List) talkItems));
        // When an existing story finishes loading, the keyboard is hidden after 100 ms and the
        // list scrolls to its last row after 300 ms, for example to index 11 for 12 items. A new
        // story in LOAD shows the keyboard instead. The null checks skip delayed work if mRvTalks
        // is null by the time it runs.
        if (!talkViewModel.isCreationMode()) {
            if (talkViewModel.getTalkState().f() == TalkViewModel2.TalkState.LOAD) {
                HandlerUtils.postDelayed(() -> {
                    if (mRvTalks == null) return;
                    KeyboardUtils.hideKeyboard(mRvTalks);
                }, 100);
                HandlerUtils.postDelayed(() -> {
                    if (mRvTalks == null) return;
                    mRvTalks.scrollToPosition(Objects.requireNonNull(talkViewModel.getTalkItems().f()).size() - 1);
                }, 300);
            }
        } else if (talkViewModel.getTalkState().f() == TalkViewModel2.TalkState.LOAD) {
            HandlerUtils.postDelayed(() -> {
                if (mRvTalks == null) return;
                KeyboardUtils.showKeyboard(mRvTalks);
            }, 100);
        }

        // In ADD, set by insertPickedMedia for uploaded files, the list scrolls to the view
        // model's selected position 100 ms later.
        if (talkViewModel.getTalkState().f() == TalkViewModel2.TalkState.ADD) {
            HandlerUtils.postDelayed(() -> {
                if (mRvTalks == null) return;
                mRvTalks.scrollToPosition(Objects.requireNonNull(talkViewModel.getSelectedPositionEvent().f()));
            }, 100);
        }

        // Any state other than EDITING goes back to NORMAL here, so LOAD and ADD last for a single
        // list update.
        if (talkViewModel.getTalkState().f() != TalkViewModel2.TalkState.EDITING) {
            talkViewModel.setTalkState(TalkViewModel2.TalkState.NORMAL);
        }
    }

    /**
     * Only NONE and IMAGE open the viewer, passing the type's ordinal and the story title; every
     * other media type is ignored.
     */
    private void openMediaViewer(int position, MediaType mediaType) {
        switch (mediaType) {
            case NONE:
            case IMAGE:
                ViewerMediaActivity.start(this, position, mediaType.ordinal(), talkViewModel.getStoryTitle());
                break;
            default:
                break;
        }
    }

    /**
     * First saves the focused EditText's text into the selected row, then marks a situation row as
     * pending and clears the posted EditText. A new empty text is added when the list is empty,
     * when the last item is not a SituationBlogItem, or when it has text; an empty trailing
     * SituationBlogItem is reused instead by selecting adapter count minus two and refreshing.
     */
    private void addTalkFromFooter() {
        h_2.l(talkViewModel.getEditTextEvent().f())
                .g(editText -> h_2.l(this.talkViewModel.getSelectedPositionEvent().f())
                        .g(position -> talkViewModel.setTextOfItem(position, editText.getText().toString())));

        final List<TalkItem> items = talkViewModel.getTalkItems().f();

        talkAdapter.setSituationPending(true);
        talkViewModel.postEditText(null);

        if (CollectionUtils.isEmpty(items) || !(items.get(items.size() - 1) instanceof SituationBlogItem)) { //아이템이 없거나, 마지막 아이템이 텍스트가 아니면 빈 텍스트를 하나 더 만들어준다.
            talkViewModel.setSelectedPosition(talkAdapter.getItemCount() - 1);
            talkViewModel.addEmptyText();
            return;
        }
        if (items.get(items.size() - 1) instanceof SituationBlogItem && org.apache.commons.lang3.StringUtils.isNotEmpty(((SituationBlogItem) items.get(items.size() - 1)).getContent().getText())) {
            talkViewModel.setSelectedPosition(talkAdapter.getItemCount() - 1);
            talkViewModel.addEmptyText();
        } else {
            talkViewModel.setSelectedPosition(talkAdapter.getItemCount() - 2);
            talkAdapter.refresh();
        }
    }

    /**
     * A null result is treated as no URIs. Cropping is chosen only for exactly one URI, a positive
     * count from a check on the MIME types whose lambda matches non-image types and image/gif, and
     * no uploaded files; everything else is inserted as picked.
     */
    private void onImagePicked(ImagePickResult result) {
        final List<Uri> uris = h_2.l(result)
                .j(ImagePickResult::getUris)
                .m(Collections.emptyList());
        final boolean isCrop = uris.size() == 1 && d.d.a.i_2.Y(result.getMimeType())
                .x(mimeType -> !org.apache.commons.lang3.StringUtils.startsWith(mimeType, "image") || org.apache.commons.lang3.StringUtils.equals(mimeType, "image/gif"))
                .k() > 0
                && CollectionUtils.isEmpty(result.getUploadedFiles());

        if (isCrop) {
            imageCropper.cropImage(uris.get(0));
        } else {
            insertPickedMedia(result);
        }
    }

    /**
     * Each dismiss helper acts only while its popup is showing and then drops the reference, so
     * with nothing shown it does nothing and onDestroyView can call all three.
     */
    private void dismissBlogInfoPopup() {
        if ((blogInfoPopup != null) && (blogInfoPopup.isShowing())) {
            blogInfoPopup.dismiss();
            blogInfoPopup = null;
        }
    }

    private boolean isActionPopupShowing() {
        PopupWindow popup = actionPopup;
        return (popup != null) && (popup.isShowing());
    }

    private void dismissActionPopup() {
        if (isActionPopupShowing()) {
            actionPopup.dismiss();
            actionPopup = null;
        }
    }

    private void dismissTooltip() {
        if ((tooltipPopup != null) && (tooltipPopup.isShowing())) {
            tooltipPopup.dismiss();
            tooltipPopup = null;
        }
    }

    /**
     * Converts the child's on-screen visible rect into the parent's coordinates. A parent whose
     * visible area starts at (0, 200) and a child at (40, 600) give a rect starting at (40, 400).
     * Both rects are clipped to what is visible, so a partly off-screen child yields only its
     * visible part.
     */
    private Rect getRelativeRect(ViewGroup parentView, View chlidView) {
        Rect parentRect = new Rect();
        parentView.getGlobalVisibleRect(parentRect);
        Rect chlidRect = new Rect();
        chlidView.getGlobalVisibleRect(chlidRect);
        chlidRect.offset(-parentRect.left, -parentRect.top);

        return chlidRect;
    }

    /**
     * Returns without inserting when the state has no value. MEDIA_MODIFY replaces the selected
     * row's media, using the uploaded-files variant when the result carries uploaded files.
     */
    private void insertPickedMedia(ImagePickResult result) {
        TalkViewModel2.TalkState editMode = talkViewModel.getTalkState().f();
        if (editMode == null) {
            return;
        }

        switch (editMode) {
            case MEDIA_MODIFY:

                if (CollectionUtils.isNotEmpty(result.getUploadedFiles())) {
                    talkViewModel.replaceUploadedFiles(result.getUris(), result.getMimeType(), result.getUploadedFiles());
                } else {
                    talkViewModel.replaceFiles(result.getUris(), result.getMimeType());
                }
                break;
            // NORMAL has no statements of its own and falls through to ADD.
            case NORMAL:

            case ADD:
                // The insert position depends on the selected row: an empty SituationBlogItem
                // receives the media at its own index, one with text gets it right after, and any
                // other row sends it to the end of the list. For example, selected row 4 holding
                // "hello" gives 5, an empty row 4 gives 4, and an image at 4 in a 9-item list
                // gives 9.
                AtomicInteger requestPosition = new AtomicInteger(0);
                int position = Objects.requireNonNull(talkViewModel.getSelectedPositionEvent().f());
                SituationBlogItem[] talkItem = new SituationBlogItem[1];
                if (talkAdapter.getItem(position) instanceof SituationBlogItem) {
                    talkItem[0] = (SituationBlogItem) talkAdapter.getItem(position);
                    if (talkItem[0] == null || org.apache.commons.lang3.StringUtils.isEmpty(talkItem[0].getContent().getText())) {
                        requestPosition.set(position);
                    } else {
                        requestPosition.set(position + 1);
                    }

                } else {
                    requestPosition.set(Objects.requireNonNull(talkViewModel.getTalkItems().f()).size());
                }

                if (CollectionUtils.isNotEmpty(result.getUploadedFiles())) {
                    talkViewModel.insertUploadedFiles(result.getUris(), result.getMimeType(), result.getUploadedFiles(), requestPosition.get());
                    // Only the uploaded-files path sets ADD, which makes onTalksChanged scroll to
                    // the selected position when the new list arrives.
                    talkViewModel.setTalkState(TalkViewModel2.TalkState.ADD);
                } else {
                    talkViewModel.insertFiles(result.getUris(), result.getMimeType(), requestPosition.get());

                }

                break;
            default:
                break;
        }
    }

    /**
     * Returns without inserting when the state has no value. NORMAL and ADD use the same
     * insert-position rule as insertPickedMedia and scroll to that position right away;
     * MEDIA_MODIFY passes the result to addYoutubeItem instead.
     */
    private void insertYoutubeResult(YoutubeResult result) {
        TalkViewModel2.TalkState editMode = talkViewModel.getTalkState().f();
        if (editMode == null) {
            return;
        }

        switch (editMode) {
            case NORMAL:
            case ADD:
                AtomicInteger requestPosition = new AtomicInteger(0);
                int position = Objects.requireNonNull(talkViewModel.getSelectedPositionEvent().f());
                SituationBlogItem[] talkItem = new SituationBlogItem[1];
                if (talkAdapter.getItem(position) instanceof SituationBlogItem) {
                    talkItem[0] = (SituationBlogItem) talkAdapter.getItem(position);
                    if (talkItem[0] == null || org.apache.commons.lang3.StringUtils.isEmpty(talkItem[0].getContent().getText())) {
                        requestPosition.set(position);
                    } else {
                        requestPosition.set(position + 1);
                    }

                } else {
                    requestPosition.set(Objects.requireNonNull(talkViewModel.getTalkItems().f()).size());
                }
                talkViewModel.insertYoutube(result, requestPosition.get());
                mRvTalks.scrollToPosition(requestPosition.get());
                break;
            case MEDIA_MODIFY:
                talkViewModel.addYoutubeItem(result);
                break;
            default:
                break;
        }
    }

    /**
     * Besides the title bar, this builds the list's decoration, layout manager, adapter, drag
     * helper and listeners, and subscribes to adapter and button events; bindViewModel relies on
     * talkAdapter created here.
     */
    @SuppressLint("CheckResult")
    private void setupTitleBar() {
        mTitleBar.setTitleRightIcon(R.drawable.ic_write_info);

        // Left-button clicks are mapped to the current TalkState and fed into four chains: EDITING
        // cancels editing; outside EDITING, a list holding only one SituationBlogItem with empty
        // text closes the activity, a busy view model asks through the cancel-write dialog, and an
        // idle one closes the activity.
        p<TalkViewModel2.TalkState> titleLeftClicks$ = mTitleBar.getLeftDrawableClicks()
                .n0(click -> talkViewModel.getTalkState().f())
                .z0();

        //수정 취소
        titleLeftClicks$
                .S(t -> t == TalkViewModel2.TalkState.EDITING)
                .G0(r -> talkViewModel.cancelEditing(), errorHandler::handleError);

        //작성취소 (빈 텍스트 하나만 있을 경우)
        titleLeftClicks$
                .S(t -> t != TalkViewModel2.TalkState.EDITING)
                .n0(r -> talkViewModel.getTalkItems().f())
                .S(talkBlogItems -> talkBlogItems.size() == 1
                        && talkBlogItems.get(0) instanceof SituationBlogItem
                        && org.apache.commons.lang3.StringUtils.isEmpty(((StringBlogContent) talkBlogItems.get(0).getContent()).getText()))
                .G0(r -> h_2.l(getActivity()).g(Activity::finish), errorHandler::handleError);

        titleLeftClicks$
                .S(t -> t != TalkViewModel2.TalkState.EDITING)
                .S(t -> talkViewModel.isBusy())
                .G0(r -> showCancelWriteDialog(), errorHandler::handleError);

        titleLeftClicks$
                .S(t -> t != TalkViewModel2.TalkState.EDITING)
                .S(t -> !talkViewModel.isBusy())
                .F0(r -> h_2.l(getActivity()).g(Activity::finish));

        // Right-button clicks are also mapped to the current TalkState; EDITING discards the edit
        // and refreshes the adapter, while any other state saves the story.
        p<TalkViewModel2.TalkState> titleRightClicks$ = mTitleBar.getRightDrawableClicks()
                .n0(click -> talkViewModel.getTalkState().f())
                .z0();

        //수정 모드일 경우
        titleRightClicks$
                .S(t -> t == TalkViewModel2.TalkState.EDITING)
                .F0(r -> {
                    // skipSave is set first so the next onPause does not also autosave; it stays
                    // set until onResume.
                    skipSave.set(true);
                    talkViewModel.discardEditing();
                    talkAdapter.refresh();
                });

        //수정 모드가 아닐때 : 작성완료
        titleRightClicks$
                .S(t -> t != TalkViewModel2.TalkState.EDITING)
                .G0(r -> {
                    // Focus is cleared before saveStory(false), and skipSave keeps the onPause
                    // that may follow from calling saveIfNecessary as well.
                    skipSave.set(true);
                    h_2.l(talkViewModel.getEditTextEvent().f())
                            .g(EditText::clearFocus);
                    talkViewModel.saveStory(false);
                }, errorHandler::handleError);

        // A title tap clears focus, logs the event and opens the info popup with counts taken from
        // countItems at that moment.
        mTitleBar.getTitleClicks()
                .N(v -> h_2.l(talkViewModel.getEditTextEvent().f()).g(EditText::clearFocus))
                .N(v -> analytics.track("write_preview"))
                .F0(v -> showBlogInfoPopup(getContext(), mTitleBar, talkViewModel.countItems()));

        // Preview clears focus and hides the keyboard, then calls saveStory(true) 150 ms later.
        mTitleBar.getRightDrawable2Clicks()
                .N(v -> analytics.track("write_preview"))
                .G0(r -> {
                    h_2.l(talkViewModel.getEditTextEvent().f()).g(EditText::clearFocus);
                    KeyboardUtils.hideKeyboard(mRvTalks);
                    new Handler().postDelayed(() -> talkViewModel.saveStory(true), 150);

                }, errorHandler::handleError);

        TalkItemDecoration talkItemDecoration = new TalkItemDecoration(getContext());

        // Spacings are given for view-type pairs, with null on one side for rules that name only
        // the lower or only the upper type: 17 for media types, 245 after each content type, 6.5
        // between text and media in either order, and 7.0 between two text rows.
        talkItemDecoration.setSpacing(null, TalkViewType.SITUATION, 23.5f);

        talkItemDecoration.setSpacing(null, TalkViewType.ME_IMAGE, 17f);
        talkItemDecoration.setSpacing(null, TalkViewType.ME_IMAGE_GIF, 17f);
        talkItemDecoration.setSpacing(null, TalkViewType.ME_VIDEO, 17f);
        talkItemDecoration.setSpacing(null, TalkViewType.ME_YOUTUBE, 17f);

        talkItemDecoration.setSpacing(TalkViewType.SITUATION, null, 245f);
        talkItemDecoration.setSpacing(TalkViewType.ME_IMAGE, null, 245f);
        talkItemDecoration.setSpacing(TalkViewType.ME_IMAGE_GIF, null, 245f);
        talkItemDecoration.setSpacing(TalkViewType.ME_VIDEO, null, 245f);
        talkItemDecoration.setSpacing(TalkViewType.ME_YOUTUBE, null, 245f);

        talkItemDecoration.setSpacing(TalkViewType.SITUATION, TalkViewType.ME_IMAGE, 6.5f);
        talkItemDecoration.setSpacing(TalkViewType.SITUATION, TalkViewType.ME_IMAGE_GIF, 6.5f);
        talkItemDecoration.setSpacing(TalkViewType.SITUATION, TalkViewType.ME_VIDEO, 6.5f);
        talkItemDecoration.setSpacing(TalkViewType.SITUATION, TalkViewType.ME_YOUTUBE, 6.5f);
        talkItemDecoration.setSpacing(TalkViewType.ME_IMAGE, TalkViewType.SITUATION, 6.5f);
        talkItemDecoration.setSpacing(TalkViewType.ME_IMAGE_GIF, TalkViewType.SITUATION, 6.5f);
        talkItemDecoration.setSpacing(TalkViewType.ME_VIDEO, TalkViewType.SITUATION, 6.5f);
        talkItemDecoration.setSpacing(TalkViewType.ME_YOUTUBE, TalkViewType.SITUATION, 6.5f);
        talkItemDecoration.setSpacing(TalkViewType.SITUATION, TalkViewType.SITUATION, 7.0f);
        mRvTalks.addItemDecoration(talkItemDecoration);
        // When the focused child is already visible, the request to bring it on screen is refused,
        // so tapping into a visible EditText does not move the list; otherwise the parent method
        // runs with focusedChildVisible passed as false.
        layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                if (focusedChildVisible) return false;
                return super.requestChildRectangleOnScreen(parent, child, rect, immediate, false);
            }
        };
        mRvTalks.setLayoutManager(layoutManager);
        // The adapter runs in WRITER mode and receives the Glide RequestManager for loading media.
        talkAdapter = new TalkBlogAdapter(requireActivity(), this, requestManager, TalkViewMode.WRITER);
        mRvTalks.setAdapter(talkAdapter);
        mRvTalks.setItemAnimator(null);
        TalkMoveCallback talkMoveCallback = new TalkMoveCallback(3, 0) {
            @Override
            public boolean y(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                int fromPosition = source.getAdapterPosition();
                int toPositon = target.getAdapterPosition();
                if (fromPosition < 0 || toPositon < 0) {
                    return false;
                }
                talkViewModel.swapTalks(fromPosition, toPositon);
                talkAdapter.refresh();
                analytics.track("write_talk_switch");
                return true;
            }

            @Override
            public boolean r() {
                return false;
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(talkMoveCallback);
        itemTouchHelper.attachToRecyclerView(mRvTalks);
        // setItemAnimator(null) above and a view cache size of 0 here are settings the list is
        // built with.
        mRvTalks.setItemViewCacheSize(0);

        // Only the idle and dragging states are handled; isScrolling feeds the focus-move chain on
        // getLikeSubject.
        mRvTalks.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        isScrolling = false;
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_DRAGGING: {
                        isScrolling = true;
                        break;
                    }
                }
            }
        });

        mRvTalks.addOnItemTouchListener(new SwipeBackListener(mRvTalks.getContext(), new SwipeBackListener.OnSwipeBack() {
            @Override
            public void onSwipeBack() {
                // A swipe-back gesture on the list adds a row from the footer unless the editor is
                // in EDITING.
                if (talkViewModel.getTalkState().f() != TalkViewModel2.TalkState.EDITING) {
                    addTalkFromFooter();
                }
            }
        }));

        // Delete taps remove the row at the holder's position when the holder passes
        // ClickMapper.isClickable.
        talkAdapter.getClickSubject2()
                .N(v -> analytics.track("write_talk_delete"))
                .S(ClickMapper::isClickable)
                .G0(holder -> talkViewModel.removeTalkAt(holder.m()), errorHandler::handleError);

        // Holders from getDismissSubject start a drag through the ItemTouchHelper attached above.
        talkAdapter.getDismissSubject()
                .S(ClickMapper::isClickable)
                .G0(itemTouchHelper::startDrag, errorHandler::handleError);

        //한줄추가
        talkAdapter.getTriggerSubject()
                .z0()
                .S(ClickMapper::isClickable)
                .S(holder -> talkViewModel.getTalkState().f() != TalkViewModel2.TalkState.EDITING)
                .S(holder -> holder.m() != talkAdapter.getItemCount() - 2)
                .S(holder -> {
                    // A new empty text row is inserted right after a non-SITUATION row and becomes
                    // selected, for example after an image at 3 the new row is 4. It is skipped in
                    // EDITING and for the row at adapter count minus two.
                    int position = holder.m();
                    TalkItem item = talkAdapter.getItem(position);
                    return item != null && item.getTalkType() != TalkType.SITUATION.getCode();
                })
                .G0(holder -> {
                    int position = holder.m();
                    h_2.l(talkViewModel.getEditTextEvent().f()).g(EditText::clearFocus);
                    talkAdapter.setSituationPending(true);
                    talkViewModel.setSelectedPosition(position + 1);
                    talkViewModel.insertText(position + 1, "");
                }, errorHandler::handleError);

        //현재 위치에 한줄 추가
        talkAdapter.getReplySubject()
                .z0()
                .S(ClickMapper::isClickable)
                .S(holder -> talkViewModel.getTalkState().f() != TalkViewModel2.TalkState.EDITING)
                .S(holder -> {
                    // Same as the chain above, but the empty text row goes in at the row's own
                    // position, pushing that row down.
                    int position = holder.m();
                    TalkItem item = talkAdapter.getItem(position);
                    return item != null && item.getTalkType() != TalkType.SITUATION.getCode();
                })
                .G0(holder -> {
                    int position = holder.m();
                    h_2.l(talkViewModel.getEditTextEvent().f()).g(EditText::clearFocus);
                    talkAdapter.setSituationPending(true);
                    talkViewModel.setSelectedPosition(position);
                    talkViewModel.insertText(position, "");
                }, errorHandler::handleError);

        talkAdapter.getDetailSubject()
                .S(ClickMapper::isClickable)
                .S(holder -> talkViewModel.getTalkState().f() != TalkViewModel2.TalkState.EDITING)
                .S(holder -> {
                    // Tapping an image or GIF sets MEDIA_MODIFY on that row before picking one
                    // image, so insertPickedMedia replaces the row's media instead of inserting
                    // new media.
                    int position = holder.m();
                    TalkItem item = talkAdapter.getItem(position);
                    return (item != null) && (item.getTalkType() == TalkType.IMAGE.getCode() || item.getTalkType() == TalkType.IMAGE_GIF.getCode());
                })
                .G0(holder -> {
                    int position = holder.m();
                    talkViewModel.setSelectedPosition(position);
                    talkViewModel.setTalkState(TalkViewModel2.TalkState.MEDIA_MODIFY);
                    imagePicker.pickMediaSingle(ImagePicker.MediaType.IMAGE, ImageKind.BLOG);
                }, errorHandler::handleError);

        talkAdapter.getDetailSubject()
                .S(ClickMapper::isClickable)
                .S(holder -> talkViewModel.getTalkState().f() != TalkViewModel2.TalkState.EDITING)
                .S(holder -> {
                    // Video rows follow the same MEDIA_MODIFY route with a single video pick.
                    int position = holder.m();
                    TalkItem item = talkAdapter.getItem(position);
                    return (item != null) && item.getTalkType() == TalkType.VIDEO.getCode();
                })
                .G0(holder -> {
                    int position = holder.m();
                    talkViewModel.setSelectedPosition(position);
                    talkViewModel.setTalkState(TalkViewModel2.TalkState.MEDIA_MODIFY);
                    imagePicker.pickMediaSingle(ImagePicker.MediaType.VIDEO, ImageKind.BLOG);
                }, errorHandler::handleError);

        talkAdapter.getDetailSubject()
                .S(ClickMapper::isClickable)
                .S(holder -> talkViewModel.getTalkState().f() != TalkViewModel2.TalkState.EDITING)
                .S(holder -> {
                    // YouTube rows set MEDIA_MODIFY before launching the YouTube picker, so
                    // insertYoutubeResult passes the choice to addYoutubeItem.
                    int position = holder.m();
                    TalkItem item = talkAdapter.getItem(position);
                    return item != null && item.getTalkType() == TalkType.YOUTUBE.getCode();
                })
                .G0(holder -> {
                    int position = holder.m();
                    talkViewModel.setSelectedPosition(position);
                    talkViewModel.setTalkState(TalkViewModel2.TalkState.MEDIA_MODIFY);
                    youtubeResultRequester.launchYoutubeActivity();
                }, errorHandler::handleError);

        // Taps on the FOOTER_BOTTOM view type add a row from the footer, as a swipe-back does.
        talkAdapter.getDetailSubject()
                .S(ClickMapper::isClickable)
                .S(holder -> talkViewModel.getTalkState().f() != TalkViewModel2.TalkState.EDITING)
                .S(holder -> holder.o() == TalkViewType.FOOTER_BOTTOM.ordinal())
                .G0(x -> addTalkFromFooter(), errorHandler::handleError);

        //클릭된 텍스트에 포커스를 준다.
        talkAdapter.getDetailSubject()
                .S(ClickMapper::isClickable)
                .S(holder -> talkViewModel.getTalkState().f() != TalkViewModel2.TalkState.EDITING)
                .S(holder -> {
                    // Any other EditText holding focus is cleared before the tapped text row
                    // requests focus, and the view model is told the tapped row's cursor position.
                    int position = holder.m();
                    TalkItem item = talkAdapter.getItem(position);
                    return item != null && item.getTalkType() == TalkType.TEXT.getCode();
                })
                .G0(holder -> {
                    EditText editText = (EditText) holder.getItemView();
                    h_2.l(talkViewModel.getEditTextEvent().f()).g(ev -> {
                        if (ev != editText) {
                            ev.clearFocus();
                        }
                        editText.requestFocus();
                    });

                    talkViewModel.requestFocus(editText.getSelectionStart());
                }, errorHandler::handleError);

        talkAdapter.getPairSubject()
                .S(pair -> ClickMapper.isClickable(pair.getViewHolder()))
                .S(pair -> talkViewModel.getTalkState().f() != TalkViewModel2.TalkState.EDITING)
                .S(pair -> {
                    // For a tapped text row, the cursor is made visible, the keyboard is shown,
                    // the row becomes the selected position and its EditText is posted to the view
                    // model; the font and align icons are then set from the text type and
                    // alignment that arrive with the tap.
                    int position = pair.getViewHolder().m();
                    TalkItem item = talkAdapter.getItem(position);
                    return (item != null) && (item.getTalkType() == TalkType.TEXT.getCode());
                })
                .G0(pair -> {
                    TalkBlogViewHolder textHolder = pair.getViewHolder();
                    int position = textHolder.getAdapterPosition();
                    EditText editText = (EditText) textHolder.getItemView();
                    editText.setCursorVisible(true);
                    KeyboardUtils.showKeyboard(editText);
                    talkViewModel.setSelectedPosition(position);
                    talkViewModel.postEditText(editText);
                    String type = pair.getTextTypeValue();

                    if (type.equals(TextStyle.TITLE1.getValue())) {
                        mIvFont.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_font_title_1));
                    } else if (type.equals(TextStyle.TITLE2.getValue())) {
                        mIvFont.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_font_title_2));
                    } else {
                        mIvFont.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_font_body_1));
                    }

                    int align = pair.getTextAlignValue();
                    if (align == Alignment.CENTER.getValue()) {
                        mIvAlign.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_align_c));
                    } else if (align == Alignment.RIGHT.getValue()) {
                        mIvAlign.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_align_r));
                    } else {
                        mIvAlign.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_align_l));
                    }
                }, errorHandler::handleError);

        // Long presses are logged, then only clickable holders in NORMAL open the action popup
        // anchored to the list.
        talkAdapter.getLongClickSubject()
                .N(v -> analytics.track("write_longpress"))
                .S(ClickMapper::isClickable)
                .S(holder -> talkViewModel.getTalkState().f() == TalkViewModel2.TalkState.NORMAL)
                .G0(v -> {
                    showActionPopup(v, mRvTalks);
                }, errorHandler::handleError);

        talkAdapter.getMediaClickSubject()
                .S(ClickMapper::isClickable)
                .S(holder -> talkViewModel.getTalkState().f() != TalkViewModel2.TalkState.EDITING)
                .S(holder -> {
                    // Image and GIF taps record the viewer page and open the image viewer at that
                    // position.
                    int position = holder.m();
                    TalkItem item = talkAdapter.getItem(position);
                    return item != null && (item.getTalkType() == TalkType.IMAGE.getCode() || item.getTalkType() == TalkType.IMAGE_GIF.getCode());
                })
                .G0(holder -> {
                    int position = holder.m();
                    talkViewModel.showViewerPage(position);
                    openMediaViewer(position, MediaType.IMAGE);
                }, errorHandler::handleError);

        talkAdapter.getMediaClickSubject()
                .S(ClickMapper::isClickable)
                .S(holder -> talkViewModel.getTalkState().f() != TalkViewModel2.TalkState.EDITING)
                .S(holder -> {
                    // Video taps play the local copy when validateLocalSrc passes and the remote
                    // media path otherwise, resolved through UrlConfig.resolveStaticUrl and opened
                    // with openFile.
                    int position = holder.m();
                    TalkItem item = talkAdapter.getItem(position);
                    return item != null && item.getTalkType() == TalkType.VIDEO.getCode();
                })
                .G0(holder -> {
                    int position = holder.m();
                    talkViewModel.updateViewerPage(position);
                    h_2.l(talkAdapter.getItem(position))
                            .j(talkItem -> (VideoTalkItem) talkItem)
                            .j(VideoTalkItem::getContent)
                            .j(content -> content.validateLocalSrc() ? content.getLocalSrc() : content.getMediaPath())
                            .j(UrlConfig::resolveStaticUrl)
                            .g(this::openFile);
                }, errorHandler::handleError);

        talkAdapter.getMediaClickSubject()
                .S(ClickMapper::isClickable)
                .S(holder -> talkViewModel.getTalkState().f() != TalkViewModel2.TalkState.EDITING)
                .S(holder -> {
                    // YouTube taps open YoutubePlayerActivity with the row's media path.
                    int position = holder.m();
                    TalkItem item = talkAdapter.getItem(position);
                    return item != null && item.getTalkType() == TalkType.YOUTUBE.getCode();
                })
                .G0(holder -> {
                    int position = holder.m();
                    talkViewModel.updateViewerPage(position);
                    h_2.l(talkAdapter.getItem(position))
                            .j(talkItem -> (TalkYoutubeItem) talkItem)
                            .j(TalkYoutubeItem::getContent)
                            .j(YoutubeContent::getMediaPath)
                            .g(path -> YoutubePlayerActivity.startFromFragment(TalkBlogFragment.this, path));
                }, errorHandler::handleError);

        //라인 분리
        talkAdapter.getEnterSubject()
                .S(holder -> {
                    // Splits a text row at the cursor: the text before it stays in the row, and
                    // the rest becomes a new row right after that keeps the original type and
                    // alignment when the row is a SituationBlogItem. For example, "hello world"
                    // with the cursor at 5 leaves "hello" and adds " world", selected with focus
                    // at 0.
                    int position = holder.m();
                    TalkItem item = talkAdapter.getItem(position);
                    return (item != null) && (item.getTalkType() == TalkType.TEXT.getCode());
                })
                .S(holder -> holder instanceof TalkBlogViewHolderText)
                .G0(holder -> {

                    int position = holder.m();
                    EditText editText = (EditText) holder.getItemView();
                    int selectionStart = editText.getSelectionStart();
                    String originText = editText.getText().toString();
                    talkViewModel.setTextOfItem(position, originText.substring(0, selectionStart));

                    if (talkAdapter.getItem(position) instanceof SituationBlogItem) {
                        SituationBlogItem talkItem = (SituationBlogItem) talkAdapter.getItem(position);
                        talkViewModel.insertStyledText(position + 1, originText.substring(selectionStart), talkItem.getContent().getTextType(), talkItem.getContent().getTextAlign());
                    } else {
                        talkViewModel.insertText(position + 1, originText.substring(selectionStart));
                    }
                    talkViewModel.setSelectedPosition(position + 1);
                    talkViewModel.requestFocus(0);
            }, e -> errorHandler3.showError(getView(), e));

        //여러 줄 텍스트는 줄마다 복수개 아이템으로 처리
        talkAdapter.getSituationSubject()
                .S(holder -> {
                    // The lambda sets the flag only when the adapter count is above zero.
                    AtomicBoolean isCountOne = new AtomicBoolean(false);
                    h_2.l(talkAdapter.getItemCount())
                            .g(count -> {
                                if (count > 0) isCountOne.set(true);
                            });
                    return isCountOne.get();
                })
                .S(holder -> talkViewModel.getTalkState().f() != TalkViewModel2.TalkState.EDITING)
                .F0(holder -> {
                    // The first line stays in this row; when there are more lines, insertTexts
                    // receives the whole split array and its return value becomes the selected
                    // position. String.split drops trailing empty strings, so "a\n" gives one
                    // line. The list is then kept visible from five rows above, for example
                    // position 12 checks row 7 and position 3 checks row 0.
                    int position = holder.m();
                    EditText editText = (EditText) holder.getItemView();
                    int selectionStart = editText.getSelectionStart();
                    String originText = editText.getText().toString();
                    String[] splitText = originText.split(String.valueOf('\n'));
                    if (org.apache.commons.lang3.ArrayUtils.isNotEmpty(splitText)) {
                        talkViewModel.setTextOfItem(position, splitText[0]);
                        if (splitText.length > 1) {
                            position = talkViewModel.insertTexts(position + 1, splitText);
                        }
                    }
                    talkViewModel.setSelectedPosition(position);
                    talkViewModel.requestFocus(selectionStart);
                    talkAdapter.refresh();
                    ensureItemVisible(layoutManager,position-5 > 0? position- 5 : 0);
                });

        //글 키보드에서 다른 글로 포커스 이동
        talkAdapter.getLikeSubject()
                .S(holder -> {
                    // A CHANGE type is consumed here: it is reset to NORMAL and that event is
                    // dropped. Later events go on only when the list is not scrolling, the
                    // keyboard is up, the state is NORMAL and the row is the selected one.
                    AtomicBoolean isCountOne = new AtomicBoolean(false);
                    h_2.l(talkAdapter.getItemCount())
                            .g(count -> {
                                if (count > 0) isCountOne.set(true);
                            });
                    return isCountOne.get();
                })
                .S(holder -> {
                    if (talkViewModel.getChangeType().f() == TalkViewModel2.TalkChangeType.CHANGE) {
                        talkViewModel.setChangeType(TalkViewModel2.TalkChangeType.NORMAL);
                        return false;
                    }
                    return true;
                })
                .S(holder -> !isScrolling)
                .S(holder -> keyboardShown)
                .S(holder -> talkViewModel.getTalkState().f() == TalkViewModel2.TalkState.NORMAL)
                .S(holder -> holder.m() == Objects.requireNonNull(talkViewModel.getSelectedPositionEvent().f()))
                .G0(holder -> {
                    // The row's EditText is posted only if a different or no EditText was posted,
                    // then the cursor is taken from the selection end and the row's current text
                    // is saved into the view model.
                    EditText editText = (EditText) holder.getItemView();
                    EditText postedText = talkViewModel.getEditTextEvent().f();
                    if (postedText == null || postedText != editText) {
                        talkViewModel.postEditText(editText);
                    }
                    talkViewModel.requestFocus(editText.getSelectionEnd());
                    int position = holder.m();
                    talkViewModel.setTextOfItem(position, editText.getText().toString());
                }, errorHandler::handleError);

        // With change type and state both NORMAL, an event from the selected row saves its text
        // and clears the posted EditText.
        talkAdapter.getShareSubject()
                .S(holder -> {
                    AtomicBoolean isCountOne = new AtomicBoolean(false);
                    h_2.l(talkAdapter.getItemCount())
                            .g(count -> {
                                if (count > 0) isCountOne.set(true);
                            });
                    return isCountOne.get();
                })
                .S(holder -> talkViewModel.getChangeType().f() == TalkViewModel2.TalkChangeType.NORMAL)
                .S(holder -> talkViewModel.getTalkState().f() == TalkViewModel2.TalkState.NORMAL)
                .S(holder -> holder.m() == Objects.requireNonNull(talkViewModel.getSelectedPositionEvent().f()))
                .G0(holder -> {
                    int position = holder.m();
                    EditText et = (EditText) holder.getItemView();

                    talkViewModel.setTextOfItem(position, et.getText().toString());
                    talkViewModel.postEditText(null);
                }, errorHandler::handleError);

        // Merges this row into the previous one, needing at least two adapter rows. If the
        // previous row is a SituationBlogItem, the focus goes to the end of its text, this row's text
        // is appended, and this row is removed. For example, "foo" + "bar" becomes "foobar" with
        // the cursor at 3. Otherwise the row is removed only when it is empty and is not the
        // second-to-last adapter row.
        talkAdapter.getPlaybackSubject()
                .B(100L, TimeUnit.MILLISECONDS)
                .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .S(holder -> holder.m() != RecyclerView.NO_POSITION)
                .S(holder -> {
                    AtomicBoolean isCountOne = new AtomicBoolean(false);
                    h_2.l(talkAdapter.getItemCount())
                            .g(count -> {
                                if (count > 1) isCountOne.set(true);
                            });
                    return isCountOne.get();
                })
                .G0(viewHolder -> {
                    // When the merged row is at most one below the first visible row, the list
                    // moves so row removedPosition - 2 is at the top; for example, row 5 with
                    // first visible row 4 scrolls to row 3.
                    int removedPosition = viewHolder.m();

                    int lastVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    if (lastVisibleItem + 1 >= removedPosition) {
                        layoutManager.scrollToPositionWithOffset(removedPosition - 2, 0);
                    }

                    SituationBlogItem[] talkItem = new SituationBlogItem[1];
                    if (talkAdapter.getItem(removedPosition - 1) instanceof SituationBlogItem) {
                        talkItem[0] = (SituationBlogItem) talkAdapter.getItem(removedPosition - 1);
                        String text = talkItem[0].getContent().getText();
                        int selecionPoint = text.length() > 0 ? text.length() : 0;
                        talkViewModel.requestFocus(selecionPoint);
                        text += ((EditText) viewHolder.getItemView()).getText();
                        talkViewModel.setTextOfItem(removedPosition - 1, text);
                        talkViewModel.removeTalkAt(removedPosition);
                    } else if (((EditText) viewHolder.getItemView()).getText().length() == 0 && removedPosition != talkAdapter.getItemCount() - 2) {
                        talkViewModel.removeTalkAt(removedPosition);
                        // Also clears the posted EditText and hides the keyboard from the removed
                        // row's view.
                        talkViewModel.postEditText(null);
                        KeyboardUtils.hideKeyboard(viewHolder.getItemView());
                    }
                }, errorHandler::handleError);

        // The font icon follows the text type reported by the adapter: TITLE1 and TITLE2 get their
        // own icons, and any other value shows body text.
        talkAdapter.getPairSubjectText()
                .G0(pair -> {
                    String textType = pair.second;
                    if (textType.equals(TextStyle.TITLE1.getValue())) {
                        mIvFont.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_font_title_1));
                    } else if (textType.equals(TextStyle.TITLE2.getValue())) {
                        mIvFont.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_font_title_2));
                    } else {
                        mIvFont.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_font_body_1));
                    }
                }, errorHandler::handleError);

        // The align icon follows the alignment reported by the adapter; values other than CENTER
        // and RIGHT show left alignment.
        talkAdapter.getAlignSubject()
                .G0(align -> {
                    if (align == Alignment.CENTER.getValue()) {
                        mIvAlign.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_align_c));
                    } else if (align == Alignment.RIGHT.getValue()) {
                        mIvAlign.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_align_r));
                    } else {
                        mIvAlign.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_align_l));
                    }
                }, errorHandler::handleError);

        // In NORMAL only, a selected SituationBlogItem keeps its cursor position, loses focus and
        // cycles its text type; the selected row is then kept in view whatever its type.
        d.h.a.d.c_2.b(mBtnPickFont)
                .n0(click -> talkViewModel.getTalkState().f())
                .S(r -> r == TalkViewModel2.TalkState.NORMAL)
                .G0(r -> {
                    int position = Objects.requireNonNull(talkViewModel.getSelectedPositionEvent().f());
                    if (talkAdapter.getItem(position) instanceof SituationBlogItem) {
                        h_2.l(talkViewModel.getEditTextEvent().f()).g(et -> talkViewModel.requestFocus(et.getSelectionStart()));
                        h_2.l(talkViewModel.getEditTextEvent().f()).g(EditText::clearFocus);
                        talkViewModel.cycleTextType();
                    }
                    ensureItemVisible(layoutManager, position);
                }, errorHandler::handleError);

        // Same flow as the font button, but the selected text row's alignment is toggled.
        d.h.a.d.c_2.b(mBtnPickAlign)
                .n0(click -> talkViewModel.getTalkState().f())
                .S(r -> r == TalkViewModel2.TalkState.NORMAL)
                .G0(r -> {
                    int position = Objects.requireNonNull(talkViewModel.getSelectedPositionEvent().f());
                    if (talkAdapter.getItem(position) instanceof SituationBlogItem) {
                        h_2.l(talkViewModel.getEditTextEvent().f()).g(et -> talkViewModel.requestFocus(et.getSelectionStart()));
                        h_2.l(talkViewModel.getEditTextEvent().f()).g(EditText::clearFocus);
                        talkViewModel.toggleTextAlign();
                    }
                    ensureItemVisible(layoutManager, position);
                }, errorHandler::handleError);

        // Images are picked several at a time with upload options built from the story id.
        d.h.a.d.c_2.b(mBtnPickImage)
                .n0(click -> talkViewModel.getTalkState().f())
                .S(r -> r == TalkViewModel2.TalkState.NORMAL)
                .G0(r -> {
                    h_2.l(talkViewModel.getEditTextEvent().f()).g(EditText::clearFocus);
                    imagePicker.pickMediaWithUpload(ImagePicker.MediaType.IMAGE, ImagePicker.PickMode.MULTIPLE, new ImagePicker.UploadOptions(talkViewModel.getStoryIdObservable().m((long) -1)), ImageKind.BLOG);
                }, errorHandler::handleError);

        // Videos are picked one at a time; errors from this chain are shown on the fragment's view
        // rather than passed to errorHandler.
        d.h.a.d.c_2.b(mBtnPickVideo)
                .n0(click -> talkViewModel.getTalkState().f())
                .S(r -> r == TalkViewModel2.TalkState.NORMAL)
                .G0(r -> {
                    h_2.l(talkViewModel.getEditTextEvent().f()).g(EditText::clearFocus);
                    imagePicker.pickMediaSingle(ImagePicker.MediaType.VIDEO, ImageKind.BLOG);

                }, e -> errorHandler3.showError(getView(), e));

        // Focus is cleared before the YouTube picker opens; its result comes back through
        // onActivityResult with request code 30000.
        d.h.a.d.c_2.b(mBtnPickYoutube)
                .n0(click -> talkViewModel.getTalkState().f())
                .S(r -> r == TalkViewModel2.TalkState.NORMAL)
                .G0(r -> {
                    h_2.l(talkViewModel.getEditTextEvent().f()).g(EditText::clearFocus);
                    youtubeResultRequester.launchYoutubeActivity();
                }, e -> errorHandler3.showError(getView(), e));

        // Tapping the title bar hides the keyboard.
        mTitleBar.setOnClickListener(KeyboardUtils::hideKeyboard);

        // Treats the keyboard as open when the window's visible area ends more than 15% of the
        // root height above the root's bottom; a 2000 px root with a visible bottom of 1200 gives
        // 800 > 300. On the change from closed to open, the view model is told the posted
        // EditText's selection end.
        mRvTalks.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            try {
                Rect r = new Rect();
                mRvTalks.getWindowVisibleDisplayFrame(r);
                int rootHeight = mRvTalks.getRootView().getHeight();
                int heightDiff = rootHeight - (r.bottom);
                if (heightDiff > 0.15 * rootHeight) { // if more than 15% of the screen, its probably a keyboard...
                    if (!keyboardShown) {
                        h_2.l(talkViewModel.getEditTextEvent().f()).g(et -> talkViewModel.requestFocus(et.getSelectionEnd()));
                    }
                    keyboardShown = true;
                } else {
                    keyboardShown = false;
                }
            } catch (Exception e) {
                errorHandler.handleError(new Throwable(e));
            }
        });
    }

    @Override
    protected boolean onBackPressed() {
        // Back closes an open action popup first, then leaves any state other than NORMAL through
        // cancelEditing, then asks through the cancel-write dialog when busy; returning false in
        // every other case lets the default back handling run.
        if (isActionPopupShowing()) {
            dismissActionPopup();
            return true;
        } else if (talkViewModel.getTalkState().f() != TalkViewModel2.TalkState.NORMAL) {
            talkViewModel.cancelEditing();
            return true;
        } else if (talkViewModel.isBusy()) {
            showCancelWriteDialog();
            return true;
        }
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setupTitleBar must come first, since bindViewModel's handlers use the adapter and layout
        // manager it creates.
        setupTitleBar();
        bindViewModel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 30000 goes to the YouTube requester; every other code is offered to both
        // the picker and the cropper.
        if (requestCode == 30000) {
            youtubeResultRequester.handleActivityResult(requestCode, resultCode, data);
        } else {
            imagePicker.onActivityResult(requestCode, resultCode, data);
            imageCropper.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_talk_blog, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Open popups are dismissed so none outlives the view it is anchored to.
        dismissActionPopup();
        dismissTooltip();
        dismissBlogInfoPopup();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Autosaves only when no explicit save or discard set skipSave and the activity is not
        // finishing.
        if (!skipSave.get() && !requireActivity().isFinishing())
            talkViewModel.saveIfNecessary(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears skipSave so a later pause autosaves again.
        skipSave.set(false);
    }
}
