/*
 * Drives the chat-style story editor screen. It wires view clicks, text input and list gestures to
 * TalkViewModel3, and renders that view model's streams back into the talk list, the actor strip,
 * the title bar, three sliding panels and several popups. Send, pick and title-bar taps are routed
 * by the current edit mode (NORMAL, ADD, TEXT_MODIFY, MEDIA_MODIFY or EDITING), read from the view
 * model when the tap happens, so one button can append, insert or replace content. Picked media
 * flows from ImagePicker, sometimes through ImageCropper, into dispatchPickedMedia, and YouTube
 * picks flow into dispatchYoutubeResult. setupViews must run before bindRxEvents, because the
 * bindings use the adapters and panel animators it creates.
 */
package io.fennotor.presentation.talk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.k_2;

import d.d.a.h_2;
import d.h.a.d.c_2;

import g.a.p;

import javax.inject.Inject;

import io.fennotor.R;
import io.fennotor.data.config.LoggingReferer;
import io.fennotor.data.story.StoryType;
import io.fennotor.data.story.mystory.Actor;
import io.fennotor.data.story.mystory.MyStory;
import io.fennotor.data.story.mystory.MyStoryDetail;
import io.fennotor.data.talk.TalkType;
import io.fennotor.data.ActorType;
import io.fennotor.data.ImageKind;
import io.fennotor.data.ImageSize;
import io.fennotor.data.youtube.YoutubeResult;
import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.common.media.ImageCropper;
import io.fennotor.presentation.common.media.ImagePickResult;
import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.presentation.common.widget.ScrollLinearLayoutManager;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.common.widget.RecyclerClickListener;
import io.fennotor.presentation.common.widget.ActorSpacingDecoration;
import io.fennotor.presentation.common.widget.TalkSpacingDecoration;
import io.fennotor.presentation.common.widget.ItemTouchCallback;
import io.fennotor.presentation.detail.CancelWriteDialogFragment;
import io.fennotor.presentation.detail.DetailActivity;
import io.fennotor.presentation.media.MediaInfiniteActivity;
import io.fennotor.presentation.publish.StoryPublishDialogFragment;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.presentation.talk.content.YoutubeContent;
import io.fennotor.presentation.viewer.TalkViewerActivity;
import io.fennotor.presentation.viewer.media.MediaType;
import io.fennotor.presentation.viewer.media.ViewerMediaActivity;
import io.fennotor.presentation.webview.WebViewLoadException;
import io.fennotor.presentation.youtube.YoutubePlayerActivity;
import io.fennotor.presentation.youtube.YoutubeResultRequester;
import io.fennotor.presentation.actorediting.ActorEditingDialogFragment;
import io.fennotor.presentation.actorediting.ActorEditingType;
import io.fennotor.fcm.PushData;
import io.fennotor.util.KeyboardUtils;
import io.fennotor.util.PopupUtils;
import io.fennotor.util.SerializableCopier;
import io.fennotor.util.CollectionUtils;
import io.fennotor.util.DensityUtils;
import io.fennotor.error.ErrorHandler;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.UrlConfig;
import io.fennotor.ToastUtils;
import io.fennotor.analytics.Analytics;
import io.fennotor.analytics.amplitude.AmplitudeClient;
import io.fennotor.analytics.amplitude.event.AmplitudeEvent;
import io.fennotor.analytics.amplitude.event.EditorEventBuilder;
import io.fennotor.analytics.amplitude.event.MediaEventTracker;
import io.fennotor.analytics.amplitude.event.AnalyticsShareEventBuilder;
import io.fennotor.analytics.payload.MyStoryPayload;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.BooleanUtils;

/**
 * Hosts the editor UI. Editing state lives in the injected viewModel; this class keeps only the
 * adapters, the panel animators and references to open popups so they can be dismissed later.
 */
public class TalkFragment extends BaseFragment implements androidx.lifecycle.LifecycleOwner {
    /**
     * onActivityResult hands results with this request code to youtubeHelper alone, while every
     * other code goes to both mediaPicker and fileUploader.
     */
    private static final int REQUEST_CODE_YOUTUBE = 30000;

    /**
     * Banner shown during ADD and TEXT_MODIFY. mTvMode is its label, mTvModeCancel returns to
     * NORMAL, and modePanel slides it in and out.
     */
    @BindView(R.id.layout_mode)
    ViewGroup mLayoutMode;

    @BindView(R.id.tv_mode)
    TextView mTvMode;

    @BindView(R.id.tv_mode_cancel)
    TextView mTvModeCancel;

    @BindView(R.id.rv_talks)
    RecyclerView mRvTalks;

    @BindView(R.id.iv_selected_actor)
    ImageView mIvSelectedActor;

    /**
     * Text input for new or edited talks. setupViews caps it at 500 characters, and the send
     * button is enabled only while its trimmed text is non-empty.
     */
    @BindView(R.id.et_talk)
    EditText mEtTalk;

    @BindView(R.id.btn_send_talk)
    ImageView mBtnSendTalk;

    /**
     * Toggles the media picker panel. It is made INVISIBLE in TEXT_MODIFY or when no actor is
     * selected, and it is marked selected while the picker buttons are showing.
     */
    @BindView(R.id.iv_media_picker)
    ImageView mIvMediaPicker;

    /**
     * Actor strip that shares the mLayoutActor panel with mLayoutMediaPickerButtons; each show
     * method makes one of the two visible and the other invisible.
     */
    @BindView(R.id.rv_actors)
    RecyclerView mRvActors;

    @BindView(R.id.view_media_talk)
    View mViewMediaTalk;

    @BindView(R.id.btn_pick_image)
    View mBtnPickImage;

    @BindView(R.id.btn_pick_video)
    View mBtnPickVideo;

    @BindView(R.id.btn_pick_youtube)
    View mBtnPickYoutube;

    @BindView(R.id.layout_media_picker_buttons)
    ConstraintLayout mLayoutMediaPickerButtons;

    @BindView(R.id.layout_bottom)
    ViewGroup mLayoutBottom;

    @BindView(R.id.layout_actor)
    FrameLayout mLayoutActor;

    /**
     * Divider whose colour switches between two values: one while the actor or media panel is
     * shown, another after hideMediaPicker.
     */
    @BindView(R.id.message_divider)
    View messageDivider;

    @BindView(R.id.layout_input)
    ViewGroup mLayoutInput;

    @BindView(R.id.titlebar)
    TitleBar mTitleBar;

    @Inject
    RequestManager glideRequests;

    /**
     * bindRxEvents splits its results by status: status 0 goes on to handlePickedMedia, and status
     * 1 resets the edit mode to NORMAL. Its errors show a snackbar and also reset the mode.
     */
    @Inject
    ImagePicker mediaPicker;
    /**
     * Receives a single picked uri from handlePickedMedia through crop. Its status-0 results go
     * straight to dispatchPickedMedia, bypassing handlePickedMedia.
     */
    @Inject
    ImageCropper fileUploader;
    @Inject
    ErrorHandler errorHandler;
    @Inject
    DialogProgressController dialogHelper;
    @Inject
    ErrorHandler3 snackbarHandler;
    @Inject
    LifecycleHelper lifecycleHelper;
    @Inject
    YoutubeResultRequester youtubeHelper;
    @Inject
    AmplitudeClient analyticsLogger;

    @Inject
    Analytics tracker;

    /**
     * Holds the edit mode, picker state, selected actor, selected position and talk list. Click
     * handlers read the current edit mode from getEditModeEvent at the moment of the tap.
     */
    @Inject
    TalkViewModel3 viewModel;

    private ActorAdapter actorAdapter;
    private TalkAdapter talkAdapter;

    /**
     * Each is set when its popup is shown and cleared when dismissed. This lets
     * showTalkActionPopup and showStoryInfoPopup close a previous popup, and lets onDestroyView
     * close any still open.
     */
    private PopupWindow actionPopup;
    private PopupWindow tooltipPopup;
    private PopupWindow storyInfoPopup;
    private ScrollLinearLayoutManager talkLayoutManager;

    /**
     * Slide animators for the bottom input bar, the actor/media panel and the mode banner. They
     * are created in setupViews and used by the bindRxEvents handlers and the picker show/hide
     * methods.
     */
    private BottomMarginAnimator bottomPanel;
    private BottomMarginAnimator actorPanel;
    private BottomMarginAnimator modePanel;

    /**
     * Creates the fragment with no arguments; its state comes from the injected view model.
     */
    public static TalkFragment newInstance() {
        return new TalkFragment();
    }

    /**
     * Subscribes the views to the view model and picker streams. It is called once, from
     * onActivityCreated after setupViews, because the talkAdapter::setSelectedPosition reference
     * is evaluated here and would throw a NullPointerException on a null talkAdapter, and the mode
     * handlers use the panel animators.
     */
    private void bindRxEvents() {
        viewModel.getPushEvents().u(this)
                .F0(this::showPushDialog);

        // Picked media with status 0 goes to handlePickedMedia, which decides whether it must
        // first pass through fileUploader.
        mediaPicker.getResults().u(this)
                .S(it -> it.getStatus() == 0)
                .F0(this::handlePickedMedia);
        fileUploader.getResults().u(this)
                .S(it -> it.getStatus() == 0)
                .F0(this::dispatchPickedMedia);
        // A YouTube result with a non-empty id goes to dispatchYoutubeResult. A result whose id is
        // empty or null returns the edit mode to NORMAL instead.
        youtubeHelper.getResultLiveData().u(this)
                .S(result -> org.apache.commons.lang3.StringUtils.isNotEmpty(result.getId()))
                .F0(this::dispatchYoutubeResult);
        youtubeHelper.getResultLiveData().u(this)
                .S(result -> org.apache.commons.lang3.StringUtils.isEmpty(result.getId()))
                .F0(result -> viewModel.setEditMode(TalkViewModel3.EditMode.NORMAL));

        // A status-1 result from either picker resets the edit mode to NORMAL, which ends an ADD
        // or MEDIA_MODIFY begun by a click.
        p.o0(mediaPicker.getResults().u(this), fileUploader.getResults().u(this))
                .S(pair -> pair.getStatus() == 1)
                .F0(pair -> viewModel.setEditMode(TalkViewModel3.EditMode.NORMAL));

        p.o0(mediaPicker.getErrors().u(this), fileUploader.getErrors().u(this))
                .F0(error -> {
                    snackbarHandler.showError(getView(), error);
                    viewModel.setEditMode(TalkViewModel3.EditMode.NORMAL);
                });

        // When the view model signals completion, the hosting activity is finished.
        viewModel.getCompleteEvent().u(this)
                .S(BooleanUtils::isTrue)
                .F0(b -> h_2.l(getActivity()).g(Activity::finish));

        // On a saved signal, an editor analytics event is sent only while getSavingFlag() is set;
        // finishOrPublish is the last handler in the chain.
        viewModel.getSavedEvent().u(this)
                .S(BooleanUtils::isTrue)
                .N(b -> {
                    if (viewModel.getSavingFlag().get()) {
                        h_2.l(viewModel.getStoryDetail().f()).g(d -> {
                            EditorEventBuilder event = new EditorEventBuilder();
                            event.setPayload(new MyStoryPayload(d));
                            event.put(EditorEventBuilder.Key.SAVED_PAGE.getKey(), "content_editor_page");
                            event.put(EditorEventBuilder.Key.IS_NEW.getKey(), Boolean.FALSE);
                            // FIRST_PUBLISHED is true only for a published story whose published
                            // sequence is still 0. For example, sequence 0 and published gives
                            // true, while sequence 3 gives false.
                            event.put(EditorEventBuilder.Key.FIRST_PUBLISHED.getKey(), d.getPublishedSeq() == 0 && d.isPublished());
                            event.put(EditorEventBuilder.Key.CREATED_AT.getKey(), d.getCreatedAt());
                            event.put(EditorEventBuilder.Key.IS_PUBLISHED.getKey(), d.isPublished());
                            // A new story reports -1 here instead of its sequence.
                            event.put(EditorEventBuilder.Key.PUBLISHED_SEQ.getKey(), viewModel.isNewStory() ? -1 : d.getPublishedSeq());
                            event.send(analyticsLogger);
                        });
                    }
                })
                .F0(b -> finishOrPublish());

        viewModel.getEditingDetailEvent().u(this)
                .F0(this::handleDetailEvent);

        // Image and video styles open MediaInfiniteActivity in preview; every other style opens
        // TalkViewerActivity. The referer string is set before either screen starts.
        viewModel.getDetailEvent().u(this)
                .F0(storyDetail -> {
                    LoggingReferer.getInstance().setReferer("author_end");
                    if (storyDetail.getStyle() == StoryType.IMAGE.getCode() || storyDetail.getStyle() == StoryType.VIDEO.getCode()) {
                        MediaInfiniteActivity.startPreview(requireContext(), storyDetail.getStoryId(), storyDetail.getStyle(), true, false);
                    } else {
                        TalkViewerActivity.startFromFragment(this, storyDetail.getStoryId(), storyDetail.getStyle(), false, true);
                    }
                });
        // View model errors appear as snackbars on the root view, and plain messages appear as
        // short toasts.
        viewModel.getErrorEvent().u(this)
                .F0(error -> snackbarHandler.showError(getView(), error));
        viewModel.getMessageEvent().u(this)
                .F0(message -> ToastUtils.makeText(getContext(), message, Toast.LENGTH_SHORT).show());

        // A progress value of true shows the shared progress dialog on the child fragment manager,
        // and false dismisses it.
        viewModel.getProgressEvent().y(this)
                .S(BooleanUtils::isTrue)
                .F0(b -> dialogHelper.with(getChildFragmentManager()).show());
        viewModel.getProgressEvent().y(this)
                .S(BooleanUtils::isFalse)
                .F0(b -> dialogHelper.with(getChildFragmentManager()).dismiss());

        // Each story detail updates the title and sends a media analytics event that records
        // whether the story is new.
        viewModel.getStoryDetail().u(this)
                .N(this::showStoryTitle)
                .N(detail -> {
                    MediaEventTracker event = MediaEventTracker.getInstance();
                    event.setPayload(new MyStoryPayload(detail));
                    event.put(MediaEventTracker.Key.IS_NEW.getKey(), viewModel.isNewStory());
                    event.send(analyticsLogger);
                })
                .E0();
        // Builds the actor strip. Item 0 is the add entry and item 1 is an ActorItem for
        // Actor.EMPTY; one ActorItem per story actor follows, using ActorItem::sortKey. The list
        // is built on Schedulers.io() and handed to setActorItems on the Android main-thread
        // scheduler.
        viewModel.getStoryDetail().u(this)
                .n0(MyStoryDetail::getActorList)
                .r0(io.reactivex.schedulers.Schedulers.io())
                .n0(myActors -> {
                    List<ListItem> items = new ArrayList<>();
                    items.add(new AddItem());
                    items.add(new ActorItem(Actor.EMPTY));
                    items.addAll(d.d.a.i_2.V(myActors)
                            .Q(ActorItem::new)
                            .f0(ActorItem::sortKey)
                            .i0());
                    return items;
                })
                .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .F0(this::setActorItems);
        viewModel.getTalkList().u(this)
                .F0(this::setTalkItems);
        viewModel.getSelectedActorEvent().u(this)
                .F0(this::updateSelectedActor);

        // The adapter receives every mode; the handlers below adjust the panels and title bar for
        // particular modes.
        viewModel.getEditModeEvent().u(this)
                .F0(mode -> talkAdapter.setMode(mode));
        // Returning to NORMAL restores the bottom input bar, closes the mode banner, clears the
        // text field and resets the title icons. The right icon shows next for a new story and
        // done otherwise.
        viewModel.getEditModeEvent().u(this)
                .S(mode -> mode == TalkViewModel3.EditMode.NORMAL)
                .F0(mode -> {
                    if (!bottomPanel.isExpanded()) {
                        bottomPanel.expand().subscribe();
                    }
                    if (modePanel.isVisible()) {
                        modePanel.collapse().subscribe();
                        mLayoutMode.setVisibility(View.INVISIBLE);
                    }
                    mTitleBar.setRight2Drawable(R.drawable.ic_top_preview);
                    mEtTalk.setText("");
                    mTitleBar.setLeftDrawable(R.drawable.ic_top_back);
                    mTitleBar.setRightDrawable(viewModel.isNewStory() ? R.drawable.ic_top_next : R.drawable.ic_top_done);
                });
        // ADD pairs the mode with the selected position from getSelectedPositionEvent. It shows
        // the banner, opens the keyboard with the cursor after any existing text, and scrolls to
        // the selected talk 200 ms later through a post on mIvMediaPicker.
        viewModel.getEditModeEvent().u(this)
                .S(mode -> mode == TalkViewModel3.EditMode.ADD)
                .V0(viewModel.getSelectedPositionEvent().t(), (mode, position) -> position)
                .F0(selectedPosition -> {
                    mLayoutMode.setVisibility(View.VISIBLE);
                    if (!modePanel.isExpanded()) {
                        modePanel.expand().subscribe();
                    }
                    mTvMode.setText(R.string.writepage_add_contents);
                    KeyboardUtils.show(mEtTalk);
                    mEtTalk.setSelection(mEtTalk.length());

                    mIvMediaPicker.postDelayed(() -> {
                        mRvTalks.scrollToPosition(selectedPosition);
                    }, 200L);
                });
        // TEXT_MODIFY does the same as ADD but also loads the text of the talk at the selected
        // position into the field before placing the cursor at its end.
        viewModel.getEditModeEvent().u(this)
                .S(mode -> mode == TalkViewModel3.EditMode.TEXT_MODIFY)
                .V0(viewModel.getSelectedPositionEvent().t(), (mode, position) -> position)
                .F0(selectedPosition -> {
                    mLayoutMode.setVisibility(View.VISIBLE);
                    if (!modePanel.isExpanded()) {
                        modePanel.expand().subscribe();
                    }
                    mTvMode.setText(R.string.writepage_edit_contents);
                    KeyboardUtils.show(mEtTalk);
                    TalkItem talkItem = (TalkItem) talkAdapter.getItem(selectedPosition);
                    mEtTalk.setText(talkItem.getContent().getText());
                    mEtTalk.setSelection(mEtTalk.length());

                    mIvMediaPicker.postDelayed(() -> {
                        mRvTalks.scrollToPosition(selectedPosition);
                    }, 200L);
                });
        // EDITING hides the bottom input bar, removes the preview icon by passing resource 0,
        // shows done and hides the keyboard. getCurrentFocus can return null, which is why it is
        // checked first.
        viewModel.getEditModeEvent().u(this)
                .S(mode -> mode == TalkViewModel3.EditMode.EDITING)
                .F0(mode -> {
                    if (bottomPanel.isVisible()) {
                        bottomPanel.collapse().subscribe();
                    }
                    mTitleBar.setLeftDrawable(R.drawable.ic_top_back);
                    mTitleBar.setRightDrawable(R.drawable.ic_top_done);
                    mTitleBar.setRight2Drawable(0);
                    View currentFocus = requireActivity().getCurrentFocus();
                    if (currentFocus != null) {
                        KeyboardUtils.hide(currentFocus);
                    }
                });

        // Each picker state maps to one panel method: HIDE, MEDIA_PICKER or ACTOR_CHOOSER.
        viewModel.getPickerState().u(this)
                .F()
                .S(state -> state == TalkViewModel3.PickerState.HIDE)
                .F0(state -> this.hideMediaPicker());
        viewModel.getPickerState().u(this)
                .F()
                .S(state -> state == TalkViewModel3.PickerState.MEDIA_PICKER)
                .F0(state -> this.showMediaPicker());
        viewModel.getPickerState().u(this)
                .F()
                .S(state -> state == TalkViewModel3.PickerState.ACTOR_CHOOSER)
                .F0(state -> this.showActorChooser());
        // Pairs the edit mode with the selected actor and hands both to
        // updateMediaPickerVisibility.
        p.r(viewModel.getEditModeEvent().u(this),
                viewModel.getSelectedActorEvent().u(this),
                Pair::create)
                .F0(pair -> updateMediaPickerVisibility((TalkViewModel3.EditMode) pair.first, (Actor) pair.second));
        // The adapter is told each selected position.
        viewModel.getSelectedPositionEvent().u(this)
                .F0(talkAdapter::setSelectedPosition);

        // Shows the preview tooltip after a true finish event. p.P0 is given 100 ms before
        // showPreviewTooltip and onTooltipShown run, and 3000 ms before dismissTooltipPopup runs.
        // lifecycleHelper.untilDestroy() is applied after each step, and errors go to
        // errorHandler.handle.
        viewModel.getFinishEvent().u(this)
                .F()
                .S(BooleanUtils::isTrue)
                .V(v -> p.P0(100, TimeUnit.MILLISECONDS))
                .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .u(lifecycleHelper.untilDestroy())
                .N(v -> {
                    showPreviewTooltip(getContext(), mTitleBar.getMIvRight2());
                    viewModel.onTooltipShown();
                })
                .V(v -> p.P0(3000, TimeUnit.MILLISECONDS))
                .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .u(lifecycleHelper.untilDestroy())

                .N(v -> dismissTooltipPopup())
                .G0(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle);

    }

    /**
     * Opens the detail screen for the given story, passing true as the last flag.
     */
    private void handleDetailEvent(MyStory story) {
        DetailActivity.start(this, story.getStoryId(), story.getStyle(), true);
    }

    /**
     * Uses the shared panel for the actor strip. It expands the panel only when collapsed, shows
     * the strip and hides the picker buttons in both branches, and deselects the picker icon.
     */
    private void showActorChooser() {
        if (actorPanel.isCollapsed()) {
            actorPanel.expand().subscribe();
            mRvActors.setVisibility(View.VISIBLE);
            mLayoutMediaPickerButtons.setVisibility(View.INVISIBLE);
        } else {
            mRvActors.setVisibility(View.VISIBLE);
            mLayoutMediaPickerButtons.setVisibility(View.INVISIBLE);
        }

        messageDivider.setBackgroundColor(Color.parseColor("#1e2b3a52"));
        mIvMediaPicker.setSelected(false);
    }

    /**
     * Asks before discarding edits. Only a true confirmation finishes the activity.
     */
    private void showCancelWriteDialog() {
        CancelWriteDialogFragment dialogFragment = CancelWriteDialogFragment.newInstance();

        androidx.fragment.app.FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(dialogFragment, null);
        fragmentTransaction.commit();

        dialogFragment.getConfirmEvents()
                .S(BooleanUtils::isTrue)
                .F0(b -> h_2.l(getActivity()).g(Activity::finish));
    }

    /**
     * Offers to publish once the story id is available. Confirming logs a share event with the
     * same-user, same-author and no_channel values. Both confirm and cancel end by calling
     * finishAffinity on the activity.
     */
    private void showPublishDialog() {
        viewModel.getStoryIdStream().g(storyId -> {
            StoryPublishDialogFragment dialogFragment =
                    StoryPublishDialogFragment.newInstance(storyId, StoryType.CHAT.getCode(),
                            getString(R.string.complete_story_write),
                            getString(R.string.save_complete_ask_status_to_public));
            dialogFragment.setOnConfirmListener((dialog, which) -> {
                h_2.l(viewModel.getStoryDetail().f()).g(d -> {
                    AmplitudeEvent event = AnalyticsShareEventBuilder.getInstance()
                            .setPayload(new MyStoryPayload(d));
                    event.put(AnalyticsShareEventBuilder.Key.IS_SAME_USER.getKey(), Boolean.TRUE);
                    event.put(AnalyticsShareEventBuilder.Key.IS_SAME_AUTHOR.getKey(), Boolean.TRUE);
                    event.put(AnalyticsShareEventBuilder.Key.REFERRER_CHANNEL.getKey(), "no_channel");
                    event.send(analyticsLogger);
                });
                h_2.l(getActivity()).g(Activity::finishAffinity);
            });
            dialogFragment.setOnCancelListener((dialog, which) -> h_2.l(getActivity()).g(Activity::finishAffinity));

            androidx.fragment.app.FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.add(dialogFragment, null);
            fragmentTransaction.commit();
        });
    }

    /**
     * Runs after a save. An unpublished story gets the publish dialog, while a published story or
     * a null detail finishes the task at once.
     */
    private void finishOrPublish() {
        MyStory story = (MyStory) viewModel.getStoryDetail().f();

        if (story != null && !story.isPublished()) {
            showPublishDialog();
            return;
        }
        h_2.l(getActivity()).g(Activity::finishAffinity);
    }

    /**
     * Mirror of showActorChooser: the picker buttons are shown, the strip is hidden and the picker
     * icon is marked selected.
     */
    private void showMediaPicker() {
        if (actorPanel.isCollapsed()) {
            actorPanel.expand().subscribe();
            mLayoutMediaPickerButtons.setVisibility(View.VISIBLE);
            mRvActors.setVisibility(View.INVISIBLE);
        } else {
            mLayoutMediaPickerButtons.setVisibility(View.VISIBLE);
            mRvActors.setVisibility(View.INVISIBLE);
        }

        messageDivider.setBackgroundColor(Color.parseColor("#1e2b3a52"));
        mIvMediaPicker.setSelected(true);
    }

    /**
     * Adds the push dialog as a child fragment. commit schedules the transaction rather than
     * running it immediately.
     */
    private void showPushDialog(PushData pushData) {
        PushDialogFragment dialogFragment = PushDialogFragment.create(pushData);

        androidx.fragment.app.FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(dialogFragment, null);
        fragmentTransaction.commit();
    }

    /**
     * Builds the tooltip only when the anchor is attached. Width is measured with a limit of at
     * most 150 dp, and a height spec of 0 is MeasureSpec.UNSPECIFIED, so the content picks its own
     * height. The popup is stored for dismissTooltipPopup.
     */
    private void showPreviewTooltip(Context context, View anchorView) {
        if (anchorView != null && anchorView.isAttachedToWindow()) {
            View popupContentView = LayoutInflater.from(context).inflate(R.layout.popup_tooltip_nv_top_right_tail_2, null);
            TextView tvTooltip = popupContentView.findViewById(R.id.tv_tooltip);
            tvTooltip.setText(R.string.tooltip_preview_story);

            popupContentView.measure(View.MeasureSpec.makeMeasureSpec((int) DensityUtils.dpToPx(context, 150), View.MeasureSpec.AT_MOST), 0);
            PopupWindow popup = new PopupWindow(popupContentView, popupContentView.getMeasuredWidth(), popupContentView.getMeasuredHeight());
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(true);
            // setAttachedInDecor exists only from API 22, so older devices skip this call.
            if (Build.VERSION.SDK_INT >= 22) {
                popup.setAttachedInDecor(false);
            }

            // Aligns the tooltip to the anchor's end, with offsets of 2.5 dp horizontally and
            // -11.5 dp vertically.
            androidx.core.widget.PopupWindowCompat.showAsDropDown(popup, anchorView, (int) DensityUtils.dpToPx(context, 2.5f), (int) DensityUtils.dpToPx(context, -11.5f), Gravity.END);
            tooltipPopup = popup;
        }
    }

    /**
     * Replaces any open info popup with one sized to the fragment root and filled with counts from
     * the LayoutState. Being focusable, it receives key events such as back while open.
     */
    private void showStoryInfoPopup(Context context, View anchorView, LayoutState state) {
        if (anchorView != null && anchorView.isAttachedToWindow()) {
            dismissStoryInfoPopup();

            StoryInfoPopupWindow popup = StoryInfoPopupWindow.create(context, getView().getWidth(), getView().getHeight());
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(true);
            popup.setFocusable(true);
            if (Build.VERSION.SDK_INT >= 22) {
                popup.setAttachedInDecor(false);
            }

            popup.setCounts(state);

            // Centres the popup under the anchor. For example, a 1080 px title bar and a 600 px
            // popup give an x offset of (1080 - 600) / 2 = 240.
            androidx.core.widget.PopupWindowCompat.showAsDropDown(popup, anchorView, (anchorView.getWidth() - popup.getWidth()) / 2, (int) DensityUtils.dpToPx(context, 2.5f), Gravity.START);

            PopupUtils.show(popup);
            storyInfoPopup = popup;
        }
    }

    /**
     * Shows the copy/add/remove/edit popup above a long-pressed talk, replacing any open one. pos
     * is read from the holder at show time and reused by every action.
     */
    private void showTalkActionPopup(TalkViewHolder holder, RecyclerView rvTalks) {
        if (rvTalks != null && rvTalks.isAttachedToWindow()) {
            dismissActionPopup();

            final int pos = holder.m();

            TalkItem talkItem = (TalkItem) talkAdapter.getItem(pos);

            // Text and situation talks get the text action set; isImageTalk is always passed as
            // false.
            final boolean isTextAction = talkItem.getType() == TalkType.TEXT.getCode() || talkItem.getType() == TalkType.SITUATION.getCode();

            final boolean isImageTalk = false;

            final View rootView = getView();
            TalkActionPopupWindow popup = TalkActionPopupWindow.create(getContext(), rootView.getWidth(), rootView.getHeight(), isTextAction, isImageTalk);
            if (Build.VERSION.SDK_INT >= 22) {
                popup.setAttachedInDecor(false);
            }
            popup.setOutsideTouchable(true);

            // Each action first tracks its own analytics event, then acts and dismisses the popup.
            // Add selects the talk and enters ADD, so the next send goes to insertTalk.
            c_2.b(popup.getTvCopy())
                    .N(b -> {
                        tracker.track("write_context_copy");
                    })
                    .F0(b -> {
                        viewModel.copyToClipboard(talkItem.getContent().getText());
                        popup.dismiss();
                    });

            c_2.b(popup.getTvAdd())
                    .N(b -> {
                        tracker.track("write_context_add");
                    })
                    .F0(b -> {
                        viewModel.selectTalk(pos);
                        viewModel.setEditMode(TalkViewModel3.EditMode.ADD);
                        popup.dismiss();
                    });
            c_2.b(popup.getTvRemove())
                    .N(b -> {
                        tracker.track("write_context_delete");
                    })
                    .F0(b -> {
                        viewModel.removeTalk(pos);
                        popup.dismiss();
                    });
            c_2.b(popup.getTvEdit())
                    .N(b -> {
                        tracker.track("write_context_edit");
                    })
                    .F0(b -> {
                        viewModel.startEditing();
                        popup.dismiss();
                    });
            // Popup positions are based on the item rect relative to the list.
            Rect selfRect = getRelativeRect(rvTalks, holder.getItemView());
            int paddingX = 0;
            // showAsDropDown places the popup below the list. Subtracting the list height moves it
            // to the list top, adding selfRect.top moves it down to the item, and subtracting the
            // popup height lifts it just above the item. For a list of 1000, a popup of 120 and an
            // item top of 400, the offset is -720, which puts the popup top at 280 within the
            // list.
            int paddingY = -(popup.getHeight() + rvTalks.getHeight()) + selfRect.top;

            int gravity;
            // Talks by ME align the popup to the list's right edge, OTHERS to the left, and any
            // other actor type centres it. For a 1080 list and a 400 popup, paddingX is 680 for ME
            // and 340 when centred.
            if (talkItem.getActorType() == ActorType.ME.getCode()) {
                gravity = Gravity.END;
                paddingX = rvTalks.getWidth() - popup.getWidth();
            } else if (talkItem.getActorType() == ActorType.OTHERS.getCode()) {
                gravity = Gravity.START;
            } else {
                gravity = Gravity.CENTER;
                paddingX = (rvTalks.getWidth() - popup.getWidth()) / 2;
            }
            // The tail x is the item centre in popup coordinates: an item centre of 900 with
            // paddingX 680 gives 220.
            int centerX = selfRect.centerX() - paddingX;
            popup.updateTailPosition(centerX, gravity);

            androidx.core.widget.PopupWindowCompat.showAsDropDown(popup, rvTalks, paddingX, paddingY, Gravity.NO_GRAVITY);
            actionPopup = popup;
        }
    }

    /**
     * Opens a video in another app. File URLs become FileProvider content URIs under the package
     * name plus .provider, and only those get the read-permission flag.
     */
    private void openMediaFile(String targetPath) {
        try {
            boolean isLocal = URLUtil.isFileUrl(targetPath);
            Uri uri = Uri.parse(targetPath);
            if (isLocal) {
                uri = FileProvider.getUriForFile(getContext(), getContext()
                        .getApplicationContext().getPackageName() + ".provider", new File(uri.getPath()));
            }
            // The MIME type comes from the URL extension; for example, clip.mp4 gives mp4 and then
            // video/mp4. An unknown extension yields a null type.
            final String extension = MimeTypeMap.getFileExtensionFromUrl(targetPath);
            final String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setDataAndType(uri, type);
            if (isLocal) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            // Nothing starts when no activity matches. An ActivityNotFoundException still produces
            // the no-player toast.
            List<ResolveInfo> activities = requireActivity().getPackageManager().queryIntentActivities(intent, 0);
            boolean isIntentSafe = activities.size() > 0;

            if (isIntentSafe) {
                startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            ToastUtils.makeText(getContext(), getString(R.string.no_available_media_player),
                    Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * The raw List cast lets the ListItem list pass to the adapter's setItems.
     */
    private void setActorItems(List<ListItem> items) {
        actorAdapter.setItems((List) items);
    }

    /**
     * The picker icon is invisible while modifying text or when no actor is selected, and visible
     * otherwise. INVISIBLE keeps its layout space.
     */
    private void updateMediaPickerVisibility(TalkViewModel3.EditMode mode, Actor selectedActor) {
        if (mode == TalkViewModel3.EditMode.TEXT_MODIFY) {
            mIvMediaPicker.setVisibility(View.INVISIBLE);
        } else {
            if (selectedActor.equals(Actor.EMPTY)) {
                mIvMediaPicker.setVisibility(View.INVISIBLE);
            } else {
                mIvMediaPicker.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Marks the actor in the strip and updates the avatar. Actor.EMPTY shows the status icon; any
     * other actor loads its 180x180 resized profile image, also applying the default profile image
     * for its id, with a cross-fade.
     */
    private void updateSelectedActor(Actor actor) {
        actorAdapter.setSelectedActor(actor);
        if (actor.equals(Actor.EMPTY)) {
            mIvSelectedActor.setImageResource(R.drawable.ic_status);
        } else {
            glideRequests.load(UrlConfig.resolveStaticUrlWithType(actor.getActorProfilePath(), ImageSize.RESIZE_180_180))
                    .apply(com.bumptech.glide.r.h_2.r0())
                    .apply(com.bumptech.glide.r.h_2.x0(ProfileImagePicker.getDefaultProfileImage(actor.getActorId())))
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .into(mIvSelectedActor);
        }
    }

    /**
     * Besides setting the subtitle, hands the story to the view model and makes the root view
     * visible.
     */
    private void showStoryTitle(MyStory myStory) {
        viewModel.setStory(myStory);

        mTitleBar.setSubtitleText(myStory.getTitle());
        View rootView = getView();
        h_2.l(rootView).g(rootView1 -> rootView1.setVisibility(View.VISIBLE));
    }

    private void setTalkItems(List<? extends TalkItem> talkItems) {
        talkAdapter.setItems((List) talkItems);
    }

    /**
     * Only NONE and IMAGE start the image viewer, passing the media type's ordinal and the story
     * title; other types do nothing.
     */
    private void openViewerMedia(int position, MediaType mediaType) {
        switch (mediaType) {
            case NONE:
            case IMAGE:
                ViewerMediaActivity.start(
                        this,
                        position,
                        mediaType.ordinal(),
                        viewModel.getStoryTitle());
                break;
            default:
                break;
        }
    }

    private boolean isActionPopupShowing() {
        return actionPopup != null && actionPopup.isShowing();
    }

    /**
     * Handles back in priority order: close the action popup, then leave a non-NORMAL edit mode,
     * then ask about unsaved changes. It returns false only when none of these applies.
     */
    @Override
    protected boolean onBackPressed() {
        if (isActionPopupShowing()) {
            dismissActionPopup();
            return true;
        }
        if (viewModel.getEditModeEvent().f() != TalkViewModel3.EditMode.NORMAL) {
            viewModel.cancelEditMode();
            return true;
        }
        if (viewModel.hasChanges()) {
            showCancelWriteDialog();
            return true;
        }
        return false;
    }

    /**
     * Decides whether a pick goes through fileUploader. needUpload requires exactly one uri, a
     * MIME check whose lambda holds for a type that does not start with image or equals image/gif,
     * and no uploaded media. One video/mp4 uri with no uploaded media leads to crop; a single
     * image/jpeg pick or several uris are dispatched as they are.
     */
    private void handlePickedMedia(ImagePickResult pickedMedia) {
        List<Uri> tempUris = (List<Uri>) h_2.l(pickedMedia).j(ImagePickResult::getUris).m(Collections.emptyList());

        boolean needUpload = tempUris.size() == 1 &&
                d.d.a.i_2.Y(pickedMedia.getMimeTypes())
                        .x(s -> !org.apache.commons.lang3.StringUtils.startsWith(s, "image") || org.apache.commons.lang3.StringUtils.equals(s, "image/gif"))
                        .k() > 0 &&
                CollectionUtils.isEmpty(pickedMedia.getUploadedMedia());

        if (needUpload) {
            fileUploader.crop(tempUris.get(0));
        } else {
            dispatchPickedMedia(pickedMedia);
        }
    }

    /**
     * Dismisses only a popup that is showing, then clears its reference. A popup closed by an
     * outside touch keeps its reference until the next call.
     */
    private void dismissStoryInfoPopup() {
        if (storyInfoPopup != null && storyInfoPopup.isShowing()) {
            storyInfoPopup.dismiss();
            storyInfoPopup = null;
        }
    }

    private void dismissActionPopup() {
        if (isActionPopupShowing()) {
            actionPopup.dismiss();
            actionPopup = null;
        }
    }

    private void dismissTooltipPopup() {
        if (tooltipPopup != null && tooltipPopup.isShowing()) {
            tooltipPopup.dismiss();
            tooltipPopup = null;
        }
    }

    /**
     * Converts the child's visible global rect into the parent's coordinates. A parent at (0, 200)
     * and a child whose top-left is at (40, 500) give (40, 300).
     */
    private Rect getRelativeRect(ViewGroup parentView, View childView) {
        Rect zero = new Rect();
        parentView.getGlobalVisibleRect(zero);
        Rect child = new Rect();
        childView.getGlobalVisibleRect(child);
        child.offset(-zero.left, -zero.top);
        return child;
    }

    /**
     * Applies picked media by edit mode: NORMAL adds, ADD inserts and MEDIA_MODIFY replaces. The
     * uploaded variants run when the result already carries uploaded media. A null mode returns
     * early, and TEXT_MODIFY or EDITING match no case, so nothing happens.
     */
    private void dispatchPickedMedia(ImagePickResult pickedMedia) {
        TalkViewModel3.EditMode mode = (TalkViewModel3.EditMode) viewModel.getEditModeEvent().f();
        if (mode == null) {
            return;
        }
        switch (mode) {
            case NORMAL:
                if (CollectionUtils.isNotEmpty(pickedMedia.getUploadedMedia())) {
                    viewModel.addUploadedMediaTalks(pickedMedia.getUris(), pickedMedia.getMimeTypes(), pickedMedia.getUploadedMedia());
                } else {
                    viewModel.addMediaTalks(pickedMedia.getUris(), pickedMedia.getMimeTypes());
                }
                break;
            case ADD:
                if (CollectionUtils.isNotEmpty(pickedMedia.getUploadedMedia())) {
                    viewModel.insertUploadedMediaTalks(pickedMedia.getUris(), pickedMedia.getMimeTypes(), pickedMedia.getUploadedMedia());
                } else {
                    viewModel.insertMediaTalks(pickedMedia.getUris(), pickedMedia.getMimeTypes());
                }
                break;
            case MEDIA_MODIFY:
                if (CollectionUtils.isNotEmpty(pickedMedia.getUploadedMedia())) {
                    viewModel.replaceUploadedMediaTalks(pickedMedia.getUris(), pickedMedia.getMimeTypes(),
                            pickedMedia.getUploadedMedia());
                } else {
                    viewModel.replaceMediaTalks(pickedMedia.getUris(), pickedMedia.getMimeTypes());
                }
                break;
        }
    }

    /**
     * Uses the same mode mapping as dispatchPickedMedia, for a YouTube result.
     */
    private void dispatchYoutubeResult(YoutubeResult result) {
        TalkViewModel3.EditMode mode = (TalkViewModel3.EditMode) viewModel.getEditModeEvent().f();
        if (mode == null) {
            return;
        }
        switch (mode) {
            case NORMAL:
                viewModel.addYoutubeTalk(result);
                break;
            case ADD:
                viewModel.insertYoutubeTalk(result);
                break;
            case MEDIA_MODIFY:
                viewModel.replaceYoutubeTalk(result);
                break;
        }
    }

    /**
     * Collapses the panel only if it is visible, hiding both children and deselecting the icon.
     * The divider switches to its other colour in every case.
     */
    private void hideMediaPicker() {
        if (actorPanel.isVisible()) {
            actorPanel.collapse().subscribe();
            mRvActors.setVisibility(View.INVISIBLE);
            mLayoutMediaPickerButtons.setVisibility(View.INVISIBLE);

            mIvMediaPicker.setSelected(false);
        }

        messageDivider.setBackgroundColor(Color.parseColor("#3d2b3a52"));
    }

    /**
     * Creates the panel animators, adapters, decorations and drag helper, and wires view clicks
     * and gestures. It must run before bindRxEvents.
     */
    @SuppressLint("CheckResult")
    private void setupViews() {
        mTitleBar.setTitleRightIcon(R.drawable.ic_write_info);

        bottomPanel = new BottomMarginAnimator(mLayoutBottom);
        actorPanel = new BottomMarginAnimator(mLayoutActor);
        modePanel = new BottomMarginAnimator(mLayoutMode);

        // Left icon: in EDITING it cancels editing; in other modes it finishes at once if nothing
        // has changed, or asks first if something has.
        p<TalkViewModel3.EditMode> leftDrawableClicks =
                mTitleBar.getLeftDrawableClicks()
                        .n0(b -> (TalkViewModel3.EditMode) viewModel.getEditModeEvent().f())
                        .z0();
        leftDrawableClicks
                .S(f -> f == TalkViewModel3.EditMode.EDITING)
                .F0(b -> viewModel.cancelEditMode());
        leftDrawableClicks
                .S(f -> f != TalkViewModel3.EditMode.EDITING)
                .S(b -> !viewModel.hasChanges())
                .F0(b -> {
                    h_2.l(getActivity()).g(Activity::finish);
                });
        leftDrawableClicks
                .S(f -> f != TalkViewModel3.EditMode.EDITING)
                .S(b -> viewModel.hasChanges())
                .F0(v -> {
                    showCancelWriteDialog();
                });

        // Right icon: in EDITING it completes editing, and in any other mode it saves with false.
        // The second right icon saves with true.
        p<TalkViewModel3.EditMode> rightDrawableClicks =
                mTitleBar.getRightDrawableClicks()
                        .n0(b -> (TalkViewModel3.EditMode) viewModel.getEditModeEvent().f())
                        .z0();
        rightDrawableClicks
                .S(f -> f == TalkViewModel3.EditMode.EDITING)
                .F0(b -> viewModel.completeEditing());
        rightDrawableClicks
                .S(f -> f != TalkViewModel3.EditMode.EDITING)
                .F0(b -> {
                    viewModel.save(false);
                });

        // Tapping the title tracks write_preview and shows the story info popup under the title
        // bar.
        mTitleBar.getTitleClicks()
                .N(b -> tracker.track("write_preview"))
                .F0(b -> showStoryInfoPopup(getContext(), mTitleBar, viewModel.getStoryInfo()));

        mTitleBar.getRightDrawable2Clicks()
                .N(b -> tracker.track("write_preview"))
                .F0(b -> viewModel.save(true));

        // Actor strip clicks use the adapter's value for the position as an ActorOperation
        // ordinal. ADD opens the actor dialog for a new actor, and ACTOR selects the tapped actor.
        actorAdapter = new ActorAdapter(glideRequests);
        mRvActors.setAdapter(actorAdapter);
        mRvActors.addItemDecoration(new ActorSpacingDecoration(0, 0, (int) DensityUtils.dpToPx(requireContext(), 15), 0));
        mRvActors.addOnItemTouchListener(new RecyclerClickListener(getContext(), new RecyclerClickListener.Callback() {
            @Override
            public void onItemClick(final View view, int position) {
                ActorOperation op = ActorOperation.values()[actorAdapter.g(position)];
                switch (op) {
                    case ADD: {
                        viewModel.getStoryIdStream().g(storyId -> {
                            // A new actor belongs to the current story, is typed OTHERS, gets
                            // empty strings for two arguments and uses the current time in
                            // milliseconds.
                            Actor newActor =
                                    new Actor(storyId, viewModel.getNewActorName(), ActorType.OTHERS.getCode(), "", "", System.currentTimeMillis());
                            viewModel.setEditingActor(newActor);
                            androidx.fragment.app.FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                            fragmentTransaction.add(ActorEditingDialogFragment.newInstance(ActorEditingType.TALK), null);
                            fragmentTransaction.commit();
                        });
                    }
                    break;
                    case ACTOR: {
                        Actor newActor = ((ActorItem) actorAdapter.getItem(position)).getActor();
                        viewModel.selectActor(newActor);
                    }
                    break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                super.onItemLongClick(view, position);
                ActorOperation op = ActorOperation.values()[actorAdapter.g(position)];
                switch (op) {
                    case ACTOR: {
                        // A long press edits a deep copy of the actor, so the dialog works on a
                        // different instance from the adapter's item.
                        Actor actor = SerializableCopier.deepCopy(((ActorItem) actorAdapter.getItem(position)).getActor());
                        viewModel.setEditingActor(actor);
                        androidx.fragment.app.FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                        fragmentTransaction.add(ActorEditingDialogFragment.newInstance(ActorEditingType.TALK), null);
                        fragmentTransaction.commit();
                    }
                    break;
                }
            }
        }));
        // Sets spacing between neighbouring view types: 10.5 for each of the ten ME and OTHERS
        // types paired before SITUATION, and 6 for SITUATION paired before each of them.
        TalkSpacingDecoration itemDeco = new TalkSpacingDecoration(getContext());
        itemDeco.setSpacing(TalkViewType.ME_TEXT, TalkViewType.SITUATION, 10.5f);
        itemDeco.setSpacing(TalkViewType.ME_IMAGE, TalkViewType.SITUATION, 10.5f);
        itemDeco.setSpacing(TalkViewType.ME_IMAGE_GIF, TalkViewType.SITUATION, 10.5f);
        itemDeco.setSpacing(TalkViewType.ME_VIDEO, TalkViewType.SITUATION, 10.5f);
        itemDeco.setSpacing(TalkViewType.ME_YOUTUBE, TalkViewType.SITUATION, 10.5f);
        itemDeco.setSpacing(TalkViewType.OTHERS_TEXT, TalkViewType.SITUATION, 10.5f);
        itemDeco.setSpacing(TalkViewType.OTHERS_IMAGE, TalkViewType.SITUATION, 10.5f);
        itemDeco.setSpacing(TalkViewType.OTHERS_IMAGE_GIF, TalkViewType.SITUATION, 10.5f);
        itemDeco.setSpacing(TalkViewType.OTHERS_VIDEO, TalkViewType.SITUATION, 10.5f);
        itemDeco.setSpacing(TalkViewType.OTHERS_YOUTUBE, TalkViewType.SITUATION, 10.5f);

        itemDeco.setSpacing(TalkViewType.SITUATION, TalkViewType.ME_TEXT, 6f);
        itemDeco.setSpacing(TalkViewType.SITUATION, TalkViewType.ME_IMAGE, 6f);
        itemDeco.setSpacing(TalkViewType.SITUATION, TalkViewType.ME_IMAGE_GIF, 6f);
        itemDeco.setSpacing(TalkViewType.SITUATION, TalkViewType.ME_VIDEO, 6f);
        itemDeco.setSpacing(TalkViewType.SITUATION, TalkViewType.ME_YOUTUBE, 6f);

        itemDeco.setSpacing(TalkViewType.SITUATION, TalkViewType.OTHERS_TEXT, 6f);
        itemDeco.setSpacing(TalkViewType.SITUATION, TalkViewType.OTHERS_IMAGE, 6f);
        itemDeco.setSpacing(TalkViewType.SITUATION, TalkViewType.OTHERS_IMAGE_GIF, 6f);
        itemDeco.setSpacing(TalkViewType.SITUATION, TalkViewType.OTHERS_VIDEO, 6f);
        itemDeco.setSpacing(TalkViewType.SITUATION, TalkViewType.OTHERS_YOUTUBE, 6f);
        mRvTalks.addItemDecoration(itemDeco);
        talkLayoutManager = new ScrollLinearLayoutManager(getContext());
        mRvTalks.setLayoutManager(talkLayoutManager);
        talkAdapter = new TalkAdapter(this, glideRequests, TalkViewMode.WRITER);
        mRvTalks.setAdapter(talkAdapter);

        // drag directions up and down, no swipe
        ItemTouchCallback touchCallback = new ItemTouchCallback(3, 0) {
            // Applies a drag move to the view model first and then to the adapter, so both hold
            // the same order. Returning true reports the move as done.
            @Override
            public boolean y(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                int fromPos = from.getAdapterPosition();
                int toPos = to.getAdapterPosition();
                viewModel.moveTalk(fromPos, toPos);
                talkAdapter.k(fromPos, toPos);
                tracker.track("write_talk_switch");
                return true;
            }

            @Override
            public boolean r() {
                return false;
            }
        };

        ItemTouchHelper touchHelper = new ItemTouchHelper(touchCallback);
        touchHelper.attachToRecyclerView(mRvTalks);
        // Delete clicks track write_talk_delete, then remove the talk at the holder's position
        // when ClickMapper accepts the holder.
        talkAdapter.getDeleteClicks()
                .N(b -> {
                    tracker.track("write_talk_delete");
                })
                .S(ClickMapper::isValid)
                .F0(holder -> viewModel.removeTalk(holder.m()));

        // Long clicks start a drag through the touch helper.
        talkAdapter.getLongClicks()
                .S(ClickMapper::isValid)
                .F0(touchHelper::startDrag);

        // Talk taps outside EDITING are routed by type. Text or situation enters TEXT_MODIFY;
        // images and GIFs start a single image pick; video starts a single video pick; YouTube
        // opens the YouTube screen. Each handler calls selectTalk before setEditMode, so the mode
        // handlers find the new position.
        talkAdapter.getClicks()
                .S(ClickMapper::isValid)
                .S(unused -> viewModel.getEditModeEvent().f() != TalkViewModel3.EditMode.EDITING)
                .S(holder -> {
                    int pos = holder.m();
                    TalkItem item = (TalkItem) talkAdapter.getItem(pos);
                    return item.getType() == TalkType.TEXT.getCode() || item.getType() == TalkType.SITUATION.getCode();
                })
                .F0(holder -> {
                    int pos = holder.m();
                    viewModel.selectTalk(pos);
                    viewModel.setEditMode(TalkViewModel3.EditMode.TEXT_MODIFY);
                });
        talkAdapter.getClicks()
                .S(ClickMapper::isValid)
                .S(unused -> viewModel.getEditModeEvent().f() != TalkViewModel3.EditMode.EDITING)
                .S(holder -> {
                    int pos = holder.m();
                    TalkItem item = (TalkItem) talkAdapter.getItem(pos);
                    return item.getType() == TalkType.IMAGE.getCode() || item.getType() == TalkType.IMAGE_GIF.getCode();
                })
                .F0(holder -> {
                    int pos = holder.m();
                    viewModel.selectTalk(pos);
                    viewModel.setEditMode(TalkViewModel3.EditMode.MEDIA_MODIFY);
                    mediaPicker.pickSingle(ImagePicker.MediaType.IMAGE, ImageKind.STORY);
                });

        talkAdapter.getClicks()
                .S(ClickMapper::isValid)
                .S(unused -> viewModel.getEditModeEvent().f() != TalkViewModel3.EditMode.EDITING)
                .S(holder -> {
                    int pos = holder.m();
                    TalkItem item = (TalkItem) talkAdapter.getItem(pos);
                    return item.getType() == TalkType.VIDEO.getCode();
                })
                .F0(holder -> {
                    int pos = holder.m();
                    viewModel.selectTalk(pos);
                    viewModel.setEditMode(TalkViewModel3.EditMode.MEDIA_MODIFY);
                    mediaPicker.pickSingle(ImagePicker.MediaType.VIDEO, ImageKind.STORY);
                });

        talkAdapter.getClicks()
                .S(ClickMapper::isValid)
                .S(unused -> viewModel.getEditModeEvent().f() != TalkViewModel3.EditMode.EDITING)
                .S(holder -> {
                    int pos = holder.m();
                    TalkItem item = (TalkItem) talkAdapter.getItem(pos);
                    return item.getType() == TalkType.YOUTUBE.getCode();
                })
                .F0(holder -> {
                    int pos = holder.m();
                    viewModel.selectTalk(pos);
                    viewModel.setEditMode(TalkViewModel3.EditMode.MEDIA_MODIFY);
                    youtubeHelper.launchYoutubeActivity();
                });

        // Long presses track write_longpress and open the action popup only in NORMAL mode.
        talkAdapter.getLongPresses()
                .N(l -> tracker.track("write_longpress"))
                .S(ClickMapper::isValid)
                .S(unused -> viewModel.getEditModeEvent().f() == TalkViewModel3.EditMode.NORMAL)
                .F0(holder -> showTalkActionPopup(holder, mRvTalks));

        // View-holder events outside EDITING open media: images in the viewer, video in an
        // external app and YouTube in the player.
        talkAdapter.getViewHolderSubject()
                .S(ClickMapper::isValid)
                .S(unused -> viewModel.getEditModeEvent().f() != TalkViewModel3.EditMode.EDITING)
                .S(holder -> {
                    int pos = holder.m();
                    TalkItem item = (TalkItem) talkAdapter.getItem(pos);
                    return item.getType() == TalkType.IMAGE.getCode() || item.getType() == TalkType.IMAGE_GIF.getCode();
                })
                .F0(holder -> {
                    int pos = holder.m();
                    viewModel.onItemShown(pos);
                    openViewerMedia(pos, MediaType.IMAGE);
                });
        // Video items call onItemUpdated, whereas images call onItemShown.
        talkAdapter.getViewHolderSubject()
                .S(ClickMapper::isValid)
                .S(unused -> viewModel.getEditModeEvent().f() != TalkViewModel3.EditMode.EDITING)
                .S(holder -> {
                    int pos = holder.m();
                    TalkItem item = (TalkItem) talkAdapter.getItem(pos);
                    return item.getType() == TalkType.VIDEO.getCode();
                })
                .F0(holder -> {
                    int pos = holder.m();
                    viewModel.onItemUpdated(pos);
                    // Uses the local source when validateLocalSrc holds, otherwise the media path,
                    // then resolves it to a static URL for openMediaFile.
                    h_2.l(talkAdapter.getItem(pos))
                            .j(talkItem -> (VideoTalkItem) talkItem)
                            .j(VideoTalkItem::getContent)
                            .j(content -> {
                                if (content.validateLocalSrc()) {
                                    return content.getLocalSrc();
                                } else {
                                    return content.getMediaPath();
                                }
                            })
                            .j(UrlConfig::resolveStaticUrl)
                            .g(this::openMediaFile);
                });
        // YouTube items open the player with the item's media path as the video key.
        talkAdapter.getViewHolderSubject()
                .S(ClickMapper::isValid)
                .S(unused -> viewModel.getEditModeEvent().f() != TalkViewModel3.EditMode.EDITING)
                .S(holder -> {
                    int pos = holder.m();
                    TalkItem item = (TalkItem) talkAdapter.getItem(pos);
                    return item.getType() == TalkType.YOUTUBE.getCode();
                })
                .F0(holder -> {
                    int pos = holder.m();
                    viewModel.onItemUpdated(pos);
                    h_2.l(talkAdapter.getItem(pos))
                            .j(talkItem -> (TalkYoutubeItem) talkItem)
                            .j(TalkYoutubeItem::getContent)
                            .j(YoutubeContent::getMediaPath)
                            .g(youtubeKey -> YoutubePlayerActivity.startFromFragment(this, youtubeKey));
                });

        // Send button: NORMAL sends the talk, clears the field and scrolls to talkAdapter.e() - 1;
        // TEXT_MODIFY updates and ADD inserts, and both also clear the field. Errors show a
        // snackbar.
        p<TalkViewModel3.EditMode> btnSendTalkClicks =
                c_2.b(mBtnSendTalk)
                        .n0(b -> (TalkViewModel3.EditMode) viewModel.getEditModeEvent().f())
                        .z0();
        btnSendTalkClicks
                .S(f -> f == TalkViewModel3.EditMode.NORMAL)
                .N(v -> {
                    tracker.track("write_talk_send");
                })
                .n0(f -> mEtTalk.getText().toString())
                .G0(talk -> {
                    viewModel.sendTalk(talk);
                    mEtTalk.setText("");
                    mRvTalks.scrollToPosition(talkAdapter.e() - 1);
                }, e -> snackbarHandler.showError(getView(), e));
        btnSendTalkClicks
                .S(f -> f == TalkViewModel3.EditMode.TEXT_MODIFY)
                .n0(f -> mEtTalk.getText().toString())
                .G0(talk -> {
                    viewModel.updateTalk(talk);
                    mEtTalk.setText("");
                }, e -> snackbarHandler.showError(getView(), e));
        btnSendTalkClicks
                .S(f -> f == TalkViewModel3.EditMode.ADD)
                .n0(f -> mEtTalk.getText().toString())
                .G0(talk -> {
                    viewModel.insertTalk(talk);
                    mEtTalk.setText("");
                }, e -> snackbarHandler.showError(getView(), e));

        // The picker icon switches from MEDIA_PICKER to HIDE; any other state opens the media
        // picker.
        c_2.b(mIvMediaPicker)
                .F0(v -> {
                    if (viewModel.getPickerState().f() == TalkViewModel3.PickerState.MEDIA_PICKER) {
                        viewModel.setPickerState(TalkViewModel3.PickerState.HIDE);
                    } else {
                        viewModel.setPickerState(TalkViewModel3.PickerState.MEDIA_PICKER);
                    }
                });

        // Each pick button first sets the picker to HIDE. In NORMAL or ADD with an actor selected,
        // image picks allow several images, and the upload options get getStoryIdStream().m(-1L).
        p<TalkViewModel3.EditMode> btnPickImageClicks =
                c_2.b(mBtnPickImage)
                        .n0(b -> (TalkViewModel3.EditMode) viewModel.getEditModeEvent().f())
                        .N(v -> viewModel.setPickerState(TalkViewModel3.PickerState.HIDE))
                        .z0();
        btnPickImageClicks
                .S(f -> f == TalkViewModel3.EditMode.NORMAL)
                .S(v -> !Actor.EMPTY.equals(viewModel.getSelectedActorEvent().f()))
                .F0(v -> mediaPicker.pick(ImagePicker.MediaType.IMAGE,
                        ImagePicker.PickMode.MULTIPLE,
                        new ImagePicker.UploadOptions((Long) viewModel.getStoryIdStream().m(-1L)),
                        ImageKind.STORY));
        btnPickImageClicks
                .S(f -> f == TalkViewModel3.EditMode.ADD)
                .S(v -> !Actor.EMPTY.equals(viewModel.getSelectedActorEvent().f()))
                .F0(v -> mediaPicker.pick(ImagePicker.MediaType.IMAGE,
                        ImagePicker.PickMode.MULTIPLE,
                        new ImagePicker.UploadOptions((Long) viewModel.getStoryIdStream().m(-1L)),
                        ImageKind.STORY));

        // Video picks take a single file under the same mode and actor conditions, using the
        // selected actor from getSelectedActorEvent.
        p<TalkViewModel3.EditMode> btnPickVideoClicks =
                c_2.b(mBtnPickVideo)
                        .n0(b -> (TalkViewModel3.EditMode) viewModel.getEditModeEvent().f())
                        .N(v -> viewModel.setPickerState(TalkViewModel3.PickerState.HIDE))
                        .z0();
        btnPickVideoClicks
                .S(f -> f == TalkViewModel3.EditMode.NORMAL)
                .V0(viewModel.getSelectedActorEvent().t(), (mode, actor) -> actor)
                .S(actor -> org.apache.commons.lang3.ObjectUtils.notEqual(actor, Actor.EMPTY))
                .G0(v -> mediaPicker.pickSingle(ImagePicker.MediaType.VIDEO, ImageKind.STORY), e -> snackbarHandler.showError(getView(), e));
        btnPickVideoClicks
                .S(f -> f == TalkViewModel3.EditMode.ADD)
                .V0(viewModel.getSelectedActorEvent().t(), (mode, actor) -> actor)
                .S(actor -> org.apache.commons.lang3.ObjectUtils.notEqual(actor, Actor.EMPTY))
                .G0(v -> mediaPicker.pickSingle(ImagePicker.MediaType.VIDEO, ImageKind.STORY), e -> snackbarHandler.showError(getView(), e));

        // YouTube picks pair the actor with an availability flag. False shows a snackbar with a
        // youtube WebViewLoadException; true, with a selected actor, launches the YouTube picker.
        p<TalkViewModel3.EditMode> btnPickYoutubeClicks =
                c_2.b(mBtnPickYoutube)
                        .n0(b -> (TalkViewModel3.EditMode) viewModel.getEditModeEvent().f())
                        .N(v -> viewModel.setPickerState(TalkViewModel3.PickerState.HIDE))
                        .z0();
        btnPickYoutubeClicks
                .S(f -> f == TalkViewModel3.EditMode.NORMAL)
                .V0(viewModel.getSelectedActorEvent().t(), (mode, actor) -> actor)
                .V0(d.f.a.a.a.a.b_2.e().K0(io.reactivex.schedulers.Schedulers.io()), Pair::create)
                .N(pair -> h_2.l(pair.second).c(BooleanUtils::isFalse).g(b -> {
                    // YouTube is not available
                    snackbarHandler.showError(getView(), new WebViewLoadException("youtube"));
                }))
                .S(pair -> (Boolean) pair.second)
                .n0(pair -> (Actor) pair.first)
                .S(actor -> org.apache.commons.lang3.ObjectUtils.notEqual(actor, Actor.EMPTY))
                .G0(actor -> youtubeHelper.launchYoutubeActivity(), e -> snackbarHandler.showError(getView(), e));
        btnPickYoutubeClicks
                .S(f -> f == TalkViewModel3.EditMode.ADD)
                .V0(viewModel.getSelectedActorEvent().t(), (mode, actor) -> actor)
                .V0(d.f.a.a.a.a.b_2.e().K0(io.reactivex.schedulers.Schedulers.io()), Pair::create)
                .N(pair -> h_2.l(pair.second).c(BooleanUtils::isFalse).g(b -> {
                    // YouTube is not available
                    snackbarHandler.showError(getView(), new WebViewLoadException("youtube"));
                }))
                .S(pair -> (Boolean) pair.second)
                .n0(pair -> (Actor) pair.first)
                .S(actor -> org.apache.commons.lang3.ObjectUtils.notEqual(actor, Actor.EMPTY))
                .G0(actor -> youtubeHelper.launchYoutubeActivity(), e -> snackbarHandler.showError(getView(), e));

        // Enables send only for non-blank text: "  " gives false, while " hi " gives true.
        d.h.a.e.e_2.d(mEtTalk)
                .n0(n -> !TextUtils.isEmpty(n.toString().trim()))
                .F0(mBtnSendTalk::setEnabled);

        // The avatar toggles the actor chooser in the same way the picker icon toggles the media
        // picker.
        c_2.b(mIvSelectedActor)
                .F0(v -> {
                    if (viewModel.getPickerState().f() == TalkViewModel3.PickerState.ACTOR_CHOOSER) {
                        viewModel.setPickerState(TalkViewModel3.PickerState.HIDE);
                    } else {
                        viewModel.setPickerState(TalkViewModel3.PickerState.ACTOR_CHOOSER);
                    }
                });

        // Cancel in the mode banner returns to NORMAL, whose handler clears the text field.
        c_2.b(mTvModeCancel)
                .F0(v -> viewModel.setEditMode(TalkViewModel3.EditMode.NORMAL));

        // Input is capped at 500 characters. Taps on the title bar, on a talk or on blank list
        // space hide the keyboard.
        mEtTalk.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        mTitleBar.setOnClickListener(view -> KeyboardUtils.hide(view));
        mRvTalks.addOnItemTouchListener(new RecyclerClickListener(mRvTalks.getContext(), new RecyclerClickListener.Callback() {
            @Override
            public void onItemClick(View view, int position) {
                KeyboardUtils.hide(view);
            }

            @Override
            public void onBlankClick() {
                KeyboardUtils.hide(mRvTalks);
            }
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_talk, container, false);
    }

    /**
     * setupViews must come before bindRxEvents, whose bindings use talkAdapter and the panel
     * animators.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViews();
        bindRxEvents();
    }

    /**
     * Closes any popups still showing, so none outlive the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissActionPopup();
        dismissTooltipPopup();
        dismissStoryInfoPopup();
    }

    /**
     * Routes results by request code. YouTube results go to youtubeHelper, and every other result
     * goes to both pickers in turn.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_YOUTUBE) {
            youtubeHelper.handleActivityResult(requestCode, resultCode, data);
        } else {
            mediaPicker.onActivityResult(requestCode, resultCode, data);
            fileUploader.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Marks the view model inactive when the screen is paused, except when the activity is
     * finishing.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!requireActivity().isFinishing()) {
            viewModel.setActive(false);
        }
    }
}
