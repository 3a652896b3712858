/*
 * Runs the screen of one group chat room. It binds the views, shows messages in a reversed
 * RecyclerView that loads older or newer pages near its ends, and passes user actions to
 * GroupChatViewModel. These actions are sending text, picking images, video, files or YouTube
 * links, and press-and-hold voice recording. Handlers registered in onActivityCreated turn
 * view-model, picker and layout events into view changes. Atomic flags shared by the touch, scroll
 * and voice handlers keep the gestures consistent. onActivityCreated must read the arguments and
 * find a view model before wiring; onResume then enters the channel and onPause leaves it.
 */
package io.fennotor.presentation.chat.chatroom;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.UserMessage;

import io.fennotor.R;
import io.fennotor.ToastHelper;
import io.fennotor.config.AvatarColors;
import io.fennotor.data.ImageUrls;
import io.fennotor.data.upload.UploadTarget;
import io.fennotor.data.youtube.YoutubeResult;
import io.fennotor.error.ContentException;
import io.fennotor.error.ErrorHandler;
import io.fennotor.presentation.chat.ChatUserMode;
import io.fennotor.presentation.chat.chatroom.adapter.GroupChatViewAdapter;
import io.fennotor.presentation.chat.chatroom.widget.GroupChatUploadView;
import io.fennotor.presentation.chat.chatroom.widget.GroupChatWaitingView;
import io.fennotor.presentation.chat.data.ChatImageViewerData;
import io.fennotor.presentation.chat.data.ProgressData;
import io.fennotor.presentation.common.AnimatingProgressBar;
import io.fennotor.presentation.common.LayoutChangeWatcher;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.picker.FileSelector;
import io.fennotor.presentation.common.picker.MediaPicker;
import io.fennotor.presentation.common.picker.PickResult;
import io.fennotor.presentation.talk.content.FileContentLoader;
import io.fennotor.presentation.talk.content.ImageContentLoader;
import io.fennotor.presentation.talk.content.UploadContent;
import io.fennotor.presentation.talk.content.VideoContentLoader;
import io.fennotor.presentation.viewer.media.ViewerSingleImageActivity;
import io.fennotor.presentation.youtube.YoutubeHelper;
import io.fennotor.support.ErrorCodeDialog;
import io.fennotor.support.SessionTracker;
import io.fennotor.util.DisplayUtils;
import io.fennotor.util.MediaTypes;
import io.fennotor.util.TickTimer;
import io.fennotor.util.TimeFormats;
import io.fennotor.util.UiHandler;
import io.fennotor.util.UriUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

/**
 * The view model comes from setViewModel, or from the owning GroupChatActivity when none was set.
 * Recording, scrolling and upload bar state stay in this fragment.
 */
public class GroupChatMainFragment extends BaseFragment {

    /**
     * userId is compared with each new message's sender in onNewMessage to decide whether to show
     * the banner or just scroll.
     */
    String userId;
    /**
     * channelUrl is used to enter and leave the channel, to send messages, and its hashCode() is
     * the key passed to sessionTracker.
     */
    String channelUrl;
    /**
     * Passed unchanged to sendMessage and enterChannel; nothing here reads it otherwise.
     */
    boolean isFallowMe;
    /**
     * A value above 0 makes onActivityCreated start the screen in PUNISHED mode with this end
     * time.
     */
    long punishedEndTimeMillis; // 패널티 받은 기간

    @BindView View backButton;
    @BindView Toolbar toolbar;
    @BindView TextView toolbarTitle;
    @BindView View loadingProgressbar;
    @BindView RecyclerView recyclerView;
    @BindView View receivedMessageLayout;
    @BindView TextView receivedMessageContent;
    @BindView ImageView receivedMessageThumbnail;
    @BindView GroupChatUploadView uploadLayout;
    @BindView View messageDivider;
    @BindView EditText messageEditText;
    @BindView View menuButton;
    @BindView ImageView messageSendButton;
    @BindView ImageView uploadFileButton;
    @BindView ImageView uploadVoiceButton;
    @BindView View uploadPickerButtons;
    @BindView View imageUploadButton;
    @BindView View videoUploadButton;
    @BindView View youtubeUploadButton;
    @BindView View recordingLayout;
    @BindView TextView recordText;
    @BindView TextView recordingTimeText;
    @BindView AnimatingProgressBar recordingProgressbar;
    @BindView View recordingTrashButton;
    @BindView TextView recordLongPressText;
    @BindView View dimCover;
    @BindView GroupChatWaitingView waitingView;
    @BindView View topWaringMessage;
    @BindView TextView topPunishmentMessage;

    @Inject com.bumptech.glide.l glide;
    /**
     * Counts down the current voice recording; replaced on each startRecording and cancelled on
     * trash, release, timeout and onStop.
     */
    private TickTimer timer = null;

    @Inject MediaPicker mediaPicker;
    @Inject FileSelector fileSelector;
    @Inject YoutubeHelper youtubeHelper;

    @Inject SessionTracker sessionTracker;
    @Inject ErrorHandler errorHandler;

    /**
     * Either set through setViewModel before onActivityCreated runs, or looked up from
     * GroupChatActivity there.
     */
    private GroupChatViewModel viewModel;

    private LinearLayoutManager layoutManager;
    private GroupChatViewAdapter adapter;
    /**
     * Kept in fields because they are added in onResume and removed in onPause and by the
     * no-more-messages handlers, which need the same instances.
     */
    private RecyclerView.OnScrollListener topScrollListener, bottomScrollListener;

    /**
     * Watches the fragment's root view; its listener's events trigger scroll-to-bottom while
     * auto-scroll is on.
     */
    private LayoutChangeWatcher loadingView;
    private LayoutChangeWatcher.Listener listState =  new LayoutChangeWatcher.Listener();

    /**
     * True while any touch other than ACTION_UP is in progress on the list; isNotTouching uses it
     * to drop scroll-to-bottom requests.
     */
    private AtomicBoolean isTouching = new AtomicBoolean(false); // 스크롤 하는 중엔 스크롤 안하게
    /**
     * True only while the newest item (position 0) is the first visible one, so layout changes and
     * newlines keep the list pinned to the bottom.
     */
    private AtomicBoolean autoScrollEnabled = new AtomicBoolean(true);

    /**
     * False from ACTION_DOWN until startRecording runs; trash clicks and release handling do
     * nothing until it is true.
     */
    private AtomicBoolean isVoiceReady = new AtomicBoolean(false);
    /**
     * True when the finger is outside the cancel region, so a release then finishes (sends) the
     * recording; false inside the region.
     */
    private AtomicBoolean isCancelZone = new AtomicBoolean(false);
    /**
     * Set when trash or the timer has already ended the recording, so that the next ACTION_UP is
     * consumed without acting again.
     */
    private AtomicBoolean skipNextVoiceRelease = new AtomicBoolean(false);

    /**
     * Time of the press that may start recording; -1 means no press is active.
     */
    private AtomicReference<Long> recordStartTime = new AtomicReference<>(-1L);
    /**
     * Screen coordinates (x, y) taken in startRecording and read in ACTION_MOVE to test the cancel
     * region.
     */
    private int[] recordingLayoutLocation = {0, 0};
    private int[] trashLocation = {0, 0};


    /**
     * The starter packs these values into the arguments that onActivityCreated reads back with
     * fill.
     */
    public static GroupChatMainFragment create(String userId, String channelUrl, boolean isFallowMe, long endTime) {
        return GroupChatMainFragmentStarter.newInstance( userId, channelUrl, isFallowMe, endTime);
    }

    /**
     * Must be called before onActivityCreated so the fallback lookup from the activity is skipped.
     */
    GroupChatMainFragment setViewModel(GroupChatViewModel viewModel) {
        this.viewModel = viewModel;
        return this;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // On first creation the values come from the arguments; after recreation they come from
        // the state saved in onSaveInstanceState.
        if (savedInstanceState == null)
            GroupChatMainFragmentStarter.fill(this, getArguments());
        else
            GroupChatMainFragmentStarter.fill(this, savedInstanceState);

        // The activity is used only if it is still alive; if it is finishing, viewModel keeps
        // whatever setViewModel supplied.
        if (viewModel == null) {
            final GroupChatActivity activity = ((GroupChatActivity) getActivity());
            if(activity != null && !activity.isFinishing()) {
                viewModel = ((GroupChatActivity) getActivity()).groupChatViewModel;
            }
        }

        adapter = new GroupChatViewAdapter(glide, viewModel);
        layoutManager = new LinearLayoutManager(getActivity());
        // Reverse layout with stack-from-end puts position 0 at the bottom, which is why scrolling
        // to position 0 means scrolling to the newest message.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Not added here; onResume adds it and onPause removes it.
        bottomScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // With the reversed layout, high positions are at the top. For example, with 50
                // items, a last visible position of 41 (above 40) requests older messages.
                if (layoutManager.findLastVisibleItemPosition() > adapter.getItemCount() - 10)
                    viewModel.loadPreviousMessages();
            }
        };

        // Like bottomScrollListener, this is added in onResume, and it fires on scroll state
        // changes, not on every scrolled pixel.
        topScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Positions 0 to 4 are the bottom five rows, so reaching them asks for newer
                // messages.
                if (layoutManager.findFirstVisibleItemPosition() < 5)
                    viewModel.loadNextMessages();
            }
        };

        // 받은 메시지 안보이게
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Reaching position 0 hides the new-message banner and turns auto-scroll back on;
                // any other position turns it off.
                if(layoutManager.findFirstVisibleItemPosition() == 0) {
                    if(receivedMessageLayout != null)
                        receivedMessageLayout.setVisibility(View.INVISIBLE);
                    autoScrollEnabled.set(true);
                } else
                    autoScrollEnabled.set(false);
            }
        });

        // Only records touch state; returning false leaves every event to the list itself.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    isTouching.set(false);
                } else {
                    isTouching.set(true);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {
            }
        });

        // 메시지 입력시
        com.e.a.d.e_2.c(messageEditText)
                .d(this::disableSendButton)
                .c(this::onMessageTextChanged)
                .p();

        // Click and touch wiring is done after the list setup; the voice button uses a touch
        // listener because it needs down, move and up.
        backButton.setOnClickListener(this::onBackClick);
        menuButton.setOnClickListener(this::onMenuClick);
        messageSendButton.setOnClickListener(this::onSendClick);
        uploadFileButton.setOnClickListener(this::onUploadFileClick);
        recordingTrashButton.setOnClickListener(this::onTrashClick);
        uploadVoiceButton.setOnTouchListener(this::onVoiceTouch);
        imageUploadButton.setOnClickListener(this::onImageUploadClick);
        videoUploadButton.setOnClickListener(this::onVideoUploadClick);
        youtubeUploadButton.setOnClickListener(this::onYoutubeUploadClick);
        receivedMessageLayout.setOnClickListener(this::onReceivedMessageClick);
        dimCover.setOnClickListener(this::onDimCoverClick);

        uploadLayout.setRetryClickListener(this::onRetryClick);
        uploadLayout.setPauseClickListener(this::onPauseClick);
        waitingView.setConfirmListener(this::onConfirmClick);
        waitingView.setDeniedListener(this::onDeniedClick);

        // Each block below pairs a stream with the handler that updates the view, and most add
        // viewModel::logError as a second handler.
        viewModel.messagesUpdated()
                .c(this)
                .c(this::onMessagesUpdated)
                .b(viewModel::logError)
                .p();

        // isNotTouching is placed before onScrollToBottom so a scroll request while the user is
        // dragging the list is dropped.
        viewModel.scrollToBottomEvent()
                .c(this)
                .c(this::isNotTouching)
                .c(this::onScrollToBottom)
                .b(viewModel::logError)
                .p();

        viewModel.channelTitle()
                .c(this)
                .c(this::onChannelTitle)
                .b(viewModel::logError)
                .p();

        viewModel.hideUploadPickerEvent()
                .c(this)
                .c(this::onHideUploadPicker)
                .p();

        // Cancellations and errors with an empty message are filtered out before onError shows
        // anything.
        viewModel.errors()
                .c(this)
                .c(GroupChatMainFragment::isNotCancellation)
                .c(GroupChatMainFragment::hasMessage)
                .c(this::onError)
                .p();

        mediaPicker.errors()
                .c(this)
                .c(this::onMediaPickerError)
                .p();

        fileSelector.errors()
                .c(this)
                .c(this::onFileSelectorError)
                .p();

        viewModel.uploadProgress()
                .c(this)
                .c(this::onUploadProgress)
                .b(viewModel::logError)
                .p();

        viewModel.pendingUploadProgress()
                .c(this)
                .c(this::onPendingUploadProgress)
                .b(viewModel::logError)
                .p();

        viewModel.showLoadingEvent()
                .c(this)
                .c(this::onShowLoading)
                .p();

        viewModel.hideLoadingEvent()
                .c(this)
                .c(this::onHideLoading)
                .p();

        viewModel.messageReceived()
                .c(this)
                .c(this::onMessageReceived)
                .p();

        viewModel.messageChanged()
                .c(this)
                .c(this::onMessageChanged)
                .p();

        viewModel.pendingUploads()
                .c(this)
                .c(this::onPendingUploads)
                .b(viewModel::logError)
                .p();

        viewModel.saveRequests()
                .c(this)
                .c(this::onSaveRequest)
                .p();

        viewModel.imageViewerEvent()
                .c(this)
                .c(this::openImageViewer)
                .p();

        viewModel.noMorePreviousMessages()
                .c(this)
                .c(this::removeBottomScrollListener)
                .p();

        viewModel.noMoreNextMessages()
                .c(this)
                .c(this::removeTopScrollListener)
                .p();

        viewModel.menuOpened()
                .c(this)
                .c(this::showDimCover)
                .p();

        viewModel.menuClosed()
                .c(this)
                .c(this::hideDimCover)
                .p();

        // Input starts disabled; applyChatUserMode re-enables the parts each mode allows once a
        // mode arrives.
        messageEditText.setEnabled(false);
        messageSendButton.setEnabled(false);
        uploadFileButton.setEnabled(false);
        uploadVoiceButton.setEnabled(false);

        viewModel.chatUserMode().c(this)
                .c(this::applyChatUserMode)
                .p();

        viewModel.requesterNickname()
                .c(this)
                .c(this::showRequesterNickname)
                .p();

        viewModel.punishmentEndTime()
                .c(this)
                .c(this::showPunishmentEnd)
                .p();

        viewModel.newMessageNotice()
                .c(this)
                .c(this::onNewMessage)
                .p();

        viewModel.lastMessage()
                .c(this)
                .c(this::onLastMessage)
                .p();

        viewModel.errorCodes()
                .c(this)
                .c(this::onErrorCode)
                .p();

        // Only results that pass isMediaPickerSuccess reach onMediaResult; the file selector and
        // YouTube results below are filtered in the same way.
        mediaPicker.results()
                .c(this)
                .c(GroupChatMainFragment::isMediaPickerSuccess)
                .c(this::onMediaResult)
                .b(viewModel::logError)
                .p();

        fileSelector.results()
                .c(this)
                .c(GroupChatMainFragment::isFileSelectorSuccess)
                .c(this::sendMediaFiles)
                .b(viewModel::logError)
                .p();

        this.youtubeHelper.results()
                .c(this)
                .c(GroupChatMainFragment::hasId)
                .c(this::onYoutubeResult)
                .b(viewModel::logError)
                .p();


        // The main-thread scheduler is given before onLayoutChanged in the chain; auto-scroll and
        // isChanged checks come first.
        listState.events()
                .c(this::isAutoScrollEnabled)
                .c(LayoutChangeWatcher.Listener.Event::isChanged)
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .c(this::onLayoutChanged)
                .p();

        // requireNonNull throws if the fragment has no view at this point.
        loadingView = new LayoutChangeWatcher(Objects.requireNonNull(getView()));
        loadingView.addListener(listState);

        // 전달받은 패널티 종료 시간이 있으면 패널티 상태로 보여준다.
        if(punishedEndTimeMillis > 0) {
            viewModel.chatUserMode().c(ChatUserMode.PUNISHED);
            viewModel.punishmentEndTime().c(punishedEndTimeMillis);
        }
    }

    /** UI ACTION */
    // 입력 감시 시작 시 전송 버튼 비활성화
    private void disableSendButton(io.reactivex.disposables.Disposable disposable) throws Exception {
        // Keeps the send button off until onMessageTextChanged sees real text.
        messageSendButton.setEnabled(false);
    }

    // 입력 내용에 따라 전송 버튼과 음성 버튼 전환
    private void onMessageTextChanged(com.e.a.d.f_2 event) throws Exception {
        Editable editable = event.b();
        // trim() makes whitespace-only input count as empty, so the voice button returns and send
        // stays off.
        if(editable != null && editable.toString().trim().length() > 0) {
            messageSendButton.setEnabled(true);
            messageSendButton.setImageResource(R.drawable.ic_send_on);
            uploadVoiceButton.setVisibility(View.GONE);
        } else {
            messageSendButton.setEnabled(false);
            messageSendButton.setImageResource(R.drawable.ic_send);
            uploadVoiceButton.setVisibility(View.VISIBLE);
        }
        // A newline can grow the input box, so the list is scrolled down again, but only while
        // already at the bottom; 300 is the Integer the scroll handlers use as delayMilli.
        if (autoScrollEnabled.get() && editable != null && editable.toString().indexOf('\n') > -1)
            viewModel.scrollToBottomEvent().c(300);
    }

    // 뒤로 가기 버튼 클릭
    private void onBackClick(View v) {
        // Finishing is left to the view model's finish event, as in onDeniedClick.
        viewModel.finishEvent().k();
    }

    // 메뉴 버튼 클릭
    private void onMenuClick(View v) {
        // GroupChatActivity switches between this page and the menu page; a finishing activity is
        // ignored.
        final GroupChatActivity activity = ((GroupChatActivity) getActivity());
        if(activity != null && !activity.isFinishing()) {
            activity.togglePage();
        }
    }

    // 전송 버튼 클릭
    private void onSendClick(View v) {
        String message = messageEditText.getText().toString();
        // The text is sent untrimmed; clearing the box afterwards causes a text change that
        // disables the send button again.
        if (message.length() > 0) {
            viewModel.sendMessage(message, channelUrl, isFallowMe);
            messageEditText.setText("");
        }
    }

    // 파일 업로드 버튼 클릭
    private void onUploadFileClick(View v) {
        // The same button opens and closes the picker, and its icon switches between close and
        // more.
        if (uploadPickerButtons.getVisibility() == View.VISIBLE) {
            hideUploadPicker();
        } else {
            showUploadPicker();
        }
    }

    private void onTrashClick(View v) {
        // Before startRecording has run there is no recording to discard.
        if (!isVoiceReady.get()) return;
        if(timer != null) timer.cancel();
        viewModel.cancelRecording();
        recordingTimeText.setText(formatPlaytime(0L));
        recordingLayout.setVisibility(View.INVISIBLE);
        recordStartTime.set(-1L);
        viewModel.recordingIdle().c(true);
        recordText.setVisibility(View.GONE);
        // The finger may still be on the voice button, and its ACTION_UP must not finish or cancel
        // a second time.
        skipNextVoiceRelease.set(true);
    }

    // 음성 버튼 터치
    private boolean onVoiceTouch(View v, MotionEvent event) {
        // Permission is read again on each event, so granting it during a press takes effect on
        // the next move.
        int status = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN : {
                // Permission is requested on every press; when it is not yet granted,
                // recordStartTime stays -1 and the move handler ignores the gesture.
                viewModel.requestRecordPermission(new com.g.a.b_2(requireActivity()));

                if (status == PackageManager.PERMISSION_GRANTED) {
                    recordStartTime.set(System.currentTimeMillis());
                    recordingProgressbar.reset();
                    viewModel.recordingIdle().c( false );

                    // Recording is not ready until startVoiceRecording calls back into
                    // startRecording.
                    isVoiceReady.set(false);
                    recyclerView.stopScroll();
                }
                return true;
            }

            case MotionEvent.ACTION_UP : {
                /** 휴지통이나 제한 시간으로 녹음이 이미 끝났다면 이번 손 떼기는 무시한다. */
                if(skipNextVoiceRelease.get()) {
                    skipNextVoiceRelease.set(false);
                    return true;
                }

                // The press counts as long when it has lasted at least the system long-press
                // timeout, or when the long-press hint is showing. With a start time of -1 this
                // test passes, and the next check then returns early.
                if(recordStartTime.get() + ViewConfiguration.getLongPressTimeout() <= System.currentTimeMillis() || recordLongPressText.getVisibility() == View.VISIBLE) {

                    // Release before recording really started does nothing further.
                    if (!isVoiceReady.get() || recordingLayout.getVisibility() != View.VISIBLE) return true;

                    /** 녹음 영역에서 손을 떼면 전송하고, 취소 영역이면 녹음을 취소한다.*/
                    if(isCancelZone.get()) {
                        // isCancelZone true means outside the cancel region, so releasing here
                        // sends the recording.
                        viewModel.finishRecording();
                        recordText.setVisibility(View.GONE);
                    } else {
                        recordText.setVisibility(View.GONE);
                        recordLongPressText.setVisibility(View.VISIBLE);
                        recordLongPressText.setText(R.string.chat_voice_cancel_message);
                        UiHandler.postDelayed(this::hideCancelHint, 2000L);
                        viewModel.cancelRecording();
                    }
                } else {
                    // A short tap only shows the hold-to-record hint for 2000 ms.
                    recordLongPressText.setVisibility(View.VISIBLE);
                    recordLongPressText.setText(R.string.chat_voice_long_press_to_record);
                    UiHandler.postDelayed(this::hideLongPressText, 2000L);
                }

                // Shared reset for both long-press outcomes and the short tap: stop the countdown,
                // hide the recorder, clear the start time and zero the time and progress.
                if(timer != null) timer.cancel();

                recordingLayout.setVisibility(View.INVISIBLE);
                recordStartTime.set(-1L);
                viewModel.recordingIdle().c( true );

                recordingTimeText.setText(formatPlaytime(0L));
                recordingProgressbar.reset();
                return true;
            }

            case MotionEvent.ACTION_MOVE : {
                // Moves are ignored without permission or after trash or timeout have already
                // ended this recording.
                if(status != PackageManager.PERMISSION_GRANTED || skipNextVoiceRelease.get()) return true;
                // Nothing starts until the press has lasted the long-press timeout; for example,
                // with a 500 ms timeout, a move 300 ms after the press returns here.
                if (recordStartTime.get() + ViewConfiguration.getLongPressTimeout() > System.currentTimeMillis()) return true;

                // Starts only when not recording yet; startRecording is the callback that marks
                // the recorder ready.
                if (recordingLayout.getVisibility() != View.VISIBLE && !isVoiceReady.get())
                    viewModel.startVoiceRecording(new com.g.a.b_2(requireActivity()), 15000, this::startRecording);

                // The cancel region is anything above the recording panel's top edge, or the trash
                // button's area widened by 25 dp to the right; coordinates are raw screen values,
                // matching getLocationOnScreen.
                if(event.getRawY() < recordingLayoutLocation[1]
                        || (event.getRawX() > trashLocation[0]
                            && event.getRawX() < trashLocation[0]
                                        + recordingTrashButton.getWidth()
                                        + DisplayUtils.dpToPx(requireContext(), 25f)
                            && event.getRawY() > trashLocation[1]
                            && event.getRawY() < trashLocation[1] + recordingTrashButton.getHeight())) {
                    // Inside the cancel region the notice changes and the disabled progress
                    // drawable is shown.
                    recordText.setVisibility(View.VISIBLE);
                    recordText.setText(R.string.chat_voice_recording_cancel_notice);
                    isCancelZone.set(false);
                    recordingProgressbar.setProgressDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.progress_bar_record_disable));

                } else {
                    recordText.setVisibility(View.VISIBLE);
                    recordText.setText(R.string.chat_voice_recording_notice);
                    isCancelZone.set(true);
                    recordingProgressbar.setProgressDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.progress_bar_record));
                    // The value 0 asks for an immediate scroll to the bottom while the user holds
                    // in the send area.
                    viewModel.scrollToBottomEvent().c(0);
                }
                return true;
            }
        }
        // Every action, including ones not handled above, is consumed so the button gets the whole
        // gesture.
        return true;
    }

    /**
     * Posted with a 2000 ms delay; the null check covers a view that is gone by then.
     */
    private void hideLongPressText() {
        if (recordLongPressText != null)
            recordLongPressText.setVisibility(View.GONE);
    }

    /**
     * Same body as hideLongPressText; it is posted after the cancel message.
     */
    private void hideCancelHint() {
        if (recordLongPressText != null)
            recordLongPressText.setVisibility(View.GONE);
    }

    /**
     * Called back by the view model once recording begins; the Boolean argument is not read.
     */
    private void startRecording(Boolean isGranted) {
        isVoiceReady.set(true);
        hideUploadPicker();

        recordLongPressText.setVisibility(View.GONE);
        // Playback state is cleared with -1, so the voice message playing in the list stops being
        // marked as playing.
        viewModel.playingIndex().a_(-1);
        viewModel.setPlayingPosition(Pair.create(-1, -1));
        recordText.setVisibility(View.VISIBLE);
        recordText.setText(R.string.chat_voice_recording_notice);
        recordingLayout.setVisibility(View.VISIBLE);
        // Positions are taken now that the panel is visible, so ACTION_MOVE tests against current
        // screen coordinates.
        recordingLayout.getLocationOnScreen(recordingLayoutLocation);
        recordingTrashButton.getLocationOnScreen(trashLocation);
        viewModel.scrollToBottomEvent().c(0);

        // Any older countdown is cancelled first so two timers never update the same views.
        if(timer != null) timer.cancel();
        // 16000 ms total with a 100 ms tick drives both the progress bar and the elapsed-time
        // text.
        timer = new TickTimer(16000, 100, new TickTimer.Listener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 12000 ms remaining gives 100 - 75 = 25 percent, and the text shows
                // 16000 - 12000 = 4000 ms as 0:04.
                recordingProgressbar.setProgress(100 - (int) (millisUntilFinished * 100L / 16000L));
                recordingTimeText.setText(formatPlaytime(16000L - millisUntilFinished));
            }
            @Override
            public void onFinish() {
                viewModel.finishRecording();
                recordingTimeText.setText(formatPlaytime(0L));
                recordingLayout.setVisibility(View.INVISIBLE);
                recordStartTime.set(-1L);
                viewModel.recordingIdle().c( true );
                recordText.setVisibility(View.GONE);
                // When the time runs out the recording is finished here, so the user's later
                // release must be skipped.
                skipNextVoiceRelease.set(true);
            }
        });
        timer.start();
    }

    // 이미지 파일 업로드 버튼 클릭
    private void onImageUploadClick(View v) {
        // Both media buttons pick for the CHAT upload target; the result arrives through
        // mediaPicker.results().
        mediaPicker.pickImage(UploadTarget.CHAT);
    }

    // 비디오 파일 업로드 버튼 클릭
    private void onVideoUploadClick(View v) {
        mediaPicker.pick(MediaPicker.Type.VIDEO, UploadTarget.CHAT);
    }

    // 유튜브 링크 입력
    private void onYoutubeUploadClick(View v) {
        youtubeHelper.open();
    }

    // 받은 메시지 창 클릭
    private void onReceivedMessageClick(View v) {
        viewModel.onReceivedMessageClicked();
    }

    // 딤 커버 클릭시 메뉴창 닫기
    private void onDimCoverClick(View v) {
        final GroupChatActivity activity = ((GroupChatActivity) getActivity());
        if(activity != null && !activity.isFinishing()) {
            activity.showMainPage();
        }
        dimCover.setVisibility(View.GONE);
    }

    // 파일 업로드 재시도 버튼 클릭시
    private void onRetryClick(View v) {
        uploadLayout.hideRetry();
        viewModel.retryUpload();
    }

    // 파일 업로드 중단
    private void onPauseClick(View v) {
        viewModel.uploadPaused().a_(true);
        uploadLayout.setVisibility(View.GONE);
        // Closing the upload bar uses the same divider color as the hidden-picker state.
        messageDivider.setBackgroundColor(Color.parseColor("#3d2b3a52"));
    }

    // 대화요청 승인
    private void onConfirmClick(View v) {
        viewModel.acceptChatRequest();
    }

    // 대화요청 거절
    private void onDeniedClick(View v) {
        viewModel.finishEvent().k();
    }

    /** UI ACTION END */

    /** LISTENER */
    private void onMessagesUpdated(List<BaseMessage> ignored) throws Exception {
        // The list passed in is ignored; the adapter always gets the view model's current full
        // list.
        adapter.setMessages(viewModel.getMessages());
    }

    // 터치 중에는 자동 스크롤하지 않음
    private boolean isNotTouching(Integer delayMilli) throws Exception {
        // The Integer delay is not used here; only the touch flag decides.
        return !isTouching.get();
    }

    // 스크롤 아래로 밀어줌.
    private void onScrollToBottom(Integer delayMilli) throws Exception {
        receivedMessageLayout.setVisibility(View.INVISIBLE);
        // Jumps at once, then jumps again after the delay so content added during that time is
        // also brought into view.
        layoutManager.scrollToPositionWithOffset(0, 0);
        UiHandler.postDelayed(this::scrollToBottom, delayMilli);
    }

    private void scrollToBottom() {
        // The delayed call can run after the view is destroyed, so it stops when the list binding
        // is gone.
        if( recyclerView == null ) return;
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    // 채널 이름 업데이트
    private void onChannelTitle(String channelTitle) throws Exception {
        // A null or empty title falls back to the common unknown string.
        toolbarTitle.setText(TextUtils.isEmpty(channelTitle) ? getString(R.string.common_unknown) : channelTitle);
    }

    // 업로드 픽커 숨기기
    private void onHideUploadPicker(Boolean aBoolean) throws Exception {
        hideUploadPicker();
    }

    /** HANDLER */
    private static boolean isNotCancellation(Throwable e) throws Exception {
        // Cancellation errors are expected when loads are stopped and are never shown to the user.
        return !(e instanceof CancellationException);
    }

    private static boolean hasMessage(Throwable e) throws Exception {
        return !TextUtils.isEmpty(e.getMessage());
    }

    private void onError(Throwable e) throws Exception {
        // Messages pass to the shared error handler together with this fragment's view.
        errorHandler.handle(getView(), e);
    }

    private void onMediaPickerError(Throwable e) throws Exception {
        // Picker and selector errors appear as a short toast with the exception's message.
        ToastHelper.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private void onFileSelectorError(Throwable e) throws Exception {
        ToastHelper.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /** HANDLER END */

    // 파일 업로드 프로그레스바
    private void onUploadProgress(ProgressData progress) throws Exception {
        // A progress event that arrives while the upload queue is empty leaves the upload bar as
        // it is.
        if (viewModel.uploadQueue().size() == 0) return;

        uploadLayout.setVisibility(View.VISIBLE);
        uploadLayout.showProgress(progress.getProgress(), progress.getMaxProgress());
        uploadLayout.loadThumbnail(glide, progress.getThumbnail());
        hideUploadPicker();
        messageDivider.setBackgroundColor(Color.parseColor("#1e2b3a52"));
    }

    /**
     * Same display as onUploadProgress, but without the empty-queue check.
     */
    private void onPendingUploadProgress(ProgressData progress) throws Exception {
        uploadLayout.setVisibility(View.VISIBLE);
        uploadLayout.showProgress(progress.getProgress(), progress.getMaxProgress());
        uploadLayout.loadThumbnail(glide, progress.getThumbnail());
        hideUploadPicker();
        messageDivider.setBackgroundColor(Color.parseColor("#1e2b3a52"));
    }

    // 로딩화면
    private void onShowLoading(Boolean aBoolean) throws Exception {
        loadingProgressbar.setVisibility(View.VISIBLE);
    }

    private void onHideLoading(Boolean aBoolean) throws Exception {
        loadingProgressbar.setVisibility(View.INVISIBLE);
    }

    /**
     * Received messages update the list and the last message; only user messages also go to
     * processUserMessage.
     */
    private void onMessageReceived(BaseMessage message) throws Exception {
        viewModel.updateMessage(message);
        viewModel.updateLastMessage(message);
        if(message instanceof UserMessage) {
            viewModel.processUserMessage((UserMessage) message);
        }
    }

    /**
     * Changed messages update the list entry and last message but are not processed as new user
     * messages.
     */
    private void onMessageChanged(BaseMessage message) throws Exception {
        viewModel.updateMessage(message);
        viewModel.updateLastMessage(message);
    }

    // 업로드 대기 목록 표시
    private void onPendingUploads(List<UploadContent> data) throws Exception {
        // An empty list hides the bar; otherwise the bar shows retry with the first item's
        // thumbnail and progress 0 of the count, for example 0 of 3 for three pending uploads.
        if (data.isEmpty()) {
            uploadLayout.setVisibility(View.GONE);
            messageDivider.setBackgroundColor(Color.parseColor("#3d2b3a52"));
        } else {
            uploadLayout.setVisibility(View.VISIBLE);
            uploadLayout.showRetry();
            uploadLayout.loadThumbnail(glide, data.get(0).getThumbnailPath());
            uploadLayout.showProgress(0, data.size());
            messageDivider.setBackgroundColor(Color.parseColor("#1e2b3a52"));
        }

    }

    /**
     * Saving needs an activity-bound helper, so it is built here from requireActivity().
     */
    private void onSaveRequest(String link) throws Exception {
        viewModel.save(new com.g.a.b_2(requireActivity()), link);
    }

    // 채팅 미디어 확대 창 열기
    private void openImageViewer(ChatImageViewerData imageViewerData) throws Exception {
        // The viewer shows sender nickname, formatted send time, media path and extension.
        ViewerSingleImageActivity.start(requireContext(),
                imageViewerData.getUserMessage().getSender().getNickname(),
                TimeFormats.formatMessageTime(requireContext(), imageViewerData.getUserMessage().getCreatedAt()),
                imageViewerData.getMediaPath(),
                imageViewerData.getExtension());
    }

    // 이전 메시지 로딩 리스너 제거
    private void removeBottomScrollListener(Boolean aBoolean) throws Exception {
        // Called once the view model reports no older messages; onResume adds the listener again.
        recyclerView.removeOnScrollListener(bottomScrollListener);
    }

    // 다음 메시지 로딩 리스너 제거
    private void removeTopScrollListener(Boolean aBoolean) throws Exception {
        recyclerView.removeOnScrollListener(topScrollListener);
    }

    // 메뉴가 열려 또는 닫혀 있을때
    private void showDimCover(Boolean aBoolean) throws Exception {
        dimCover.setVisibility(View.VISIBLE);
    }

    private void hideDimCover(Boolean aBoolean) throws Exception {
        dimCover.setVisibility(View.GONE);
    }

    // 선행조건에 따라 채팅방 UI 세팅
    private void applyChatUserMode(ChatUserMode chatUserMode) throws Exception {

        // 수락 대기
        if (chatUserMode == ChatUserMode.ACCEPT_OR_DECLINE) {
            // Waiting for this user to accept: the waiting view is shown and every input is
            // disabled.
            topWaringMessage.setVisibility(View.GONE);
            topPunishmentMessage.setVisibility(View.GONE);
            waitingView.setVisibility(View.VISIBLE);
            messageEditText.setHint(getString(R.string.chat_message_placeholder));
            messageEditText.setEnabled(false);
            messageSendButton.setEnabled(false);
            uploadFileButton.setImageResource(R.drawable.ic_input_more_disable);
            uploadFileButton.setEnabled(false);
            uploadVoiceButton.setImageResource(R.drawable.ic_input_record_disable);
            uploadVoiceButton.setEnabled(false);

        // 첫 대화 모드
        } else if (chatUserMode ==  ChatUserMode.FIRST_OPEN_CHAT) {
            topWaringMessage.setVisibility(View.VISIBLE);
            topPunishmentMessage.setVisibility(View.GONE);
            waitingView.setVisibility(View.GONE);
            messageEditText.setHint(getString(R.string.chat_message_placeholder));
            // First open chat allows text only; the attach and voice buttons stay disabled.
            messageEditText.setEnabled(true);
            messageSendButton.setEnabled(true);
            uploadFileButton.setImageResource(R.drawable.ic_input_more_disable);
            uploadFileButton.setEnabled(false);
            uploadVoiceButton.setImageResource(R.drawable.ic_input_record_disable);
            uploadVoiceButton.setEnabled(false);

        // 대화요청 전송상태
        } else if (chatUserMode ==  ChatUserMode.WAIT_ACCEPT) {
            topWaringMessage.setVisibility(View.VISIBLE);
            topPunishmentMessage.setVisibility(View.GONE);
            waitingView.setVisibility(View.GONE);
            messageEditText.setHint(getString(R.string.chat_request_send_placeholder));
            messageEditText.setEnabled(false);
            messageSendButton.setEnabled(false);
            uploadFileButton.setImageResource(R.drawable.ic_input_more_disable);
            uploadFileButton.setEnabled(false);
            uploadVoiceButton.setImageResource(R.drawable.ic_input_record_disable);
            uploadVoiceButton.setEnabled(false);
        // 패널티를 받았을 때
        } else if(chatUserMode == ChatUserMode.PUNISHED) {
            topWaringMessage.setVisibility(View.GONE);
            topPunishmentMessage.setVisibility(View.VISIBLE);
            waitingView.setVisibility(View.GONE);
            messageEditText.setHint(getString(R.string.chat_punished_placeholder));
            messageEditText.setEnabled(false);
            messageSendButton.setEnabled(false);
            uploadFileButton.setImageResource(R.drawable.ic_input_more_disable);
            uploadFileButton.setEnabled(false);
            uploadVoiceButton.setImageResource(R.drawable.ic_input_record_disable);
            uploadVoiceButton.setEnabled(false);

            // After the punished UI is applied, the chat mode stream is called with this fragment.
            viewModel.chatUserMode().a(this);

        } else {
            // Any other mode enables text, send, attach and voice input.
            topWaringMessage.setVisibility(View.GONE);
            topPunishmentMessage.setVisibility(View.GONE);
            waitingView.setVisibility(View.GONE);
            messageEditText.setHint(getString(R.string.chat_message_placeholder));
            messageEditText.setEnabled(true);
            messageSendButton.setEnabled(true);
            uploadFileButton.setImageResource(R.drawable.ic_input_more);
            uploadFileButton.setEnabled(true);
            uploadVoiceButton.setImageResource(R.drawable.ic_input_record);
            uploadVoiceButton.setEnabled(true);
        }
    }

    // 대화요청 이름 UI에 적용.
    private void showRequesterNickname(String channelName) throws Exception {
        // The name is shown on the accept or decline view.
        waitingView.setNickname(channelName);
    }

    private void showPunishmentEnd(Long endTime) throws Exception {
        // The resource uses %@ placeholders, which are changed to %s so String.format can insert
        // the formatted end time.
        topPunishmentMessage.setText(String.format(getString(R.string.chat_punished_notice).replaceAll("%@", "%s"), TimeFormats.formatEndTime(getContext(), endTime)));
    }

    private void onNewMessage(UserMessage userMessage) throws Exception {
        // A null notice just hides the banner.
        if(userMessage == null) {
            receivedMessageLayout.setVisibility(View.INVISIBLE);
        } else if(!TextUtils.equals(userMessage.getSender().getUserId(), userId) && layoutManager.findFirstVisibleItemPosition() > 2) {
            // Banner only for other users' messages while the list is scrolled up past position 2;
            // the user's own messages, or messages arriving near the bottom, scroll down instead.
            showReceivedMessage(userMessage);
        } else {
            viewModel.scrollToBottomEvent().c(300);
            receivedMessageLayout.setVisibility(View.INVISIBLE);
        }
    }

    private void onLastMessage(BaseMessage baseMessage) throws Exception {
        // User messages go to the new-message notice, which reaches onNewMessage.
        if(baseMessage instanceof UserMessage) {
            viewModel.newMessageNotice().c((UserMessage) baseMessage);
        } else {
            // Non-user messages always scroll down, using a value of 300.
            viewModel.scrollToBottomEvent().c(300);
        }
    }

    private void onErrorCode(Integer errorCode) throws Exception {
        final Activity activity = getActivity();
        // The dialog needs a live activity; otherwise the code is dropped.
        if(activity == null || activity.isFinishing()) return;
         ErrorCodeDialog.show(activity, errorCode);
    }

    private static boolean isMediaPickerSuccess(PickResult content) throws Exception {
        // Only a status of 0 passes; other statuses are dropped without a message.
        return content.getStatus() == 0;
    }

    private static boolean isFileSelectorSuccess(PickResult content) throws Exception {
        return content.getStatus() == 0;
    }

    private static boolean hasId(YoutubeResult result) throws Exception {
        // Results without a video id never reach sendYoutube.
        return org.apache.commons.lang3.StringUtils.isNotEmpty(result.getId());
    }

    private boolean isAutoScrollEnabled(LayoutChangeWatcher.Listener.Event event) throws Exception {
        return autoScrollEnabled.get();
    }

    private void onLayoutChanged(LayoutChangeWatcher.Listener.Event event) throws Exception {
        // Layout changes that pass both filters ask for a scroll to the bottom with a value of
        // 300.
        viewModel.scrollToBottomEvent().c(300);
    }
    /** LISTENER END */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_chat, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the fields that the starter's fill reads back after recreation.
        GroupChatMainFragmentStarter.save(this, outState);
    }



    @Override
    public void onResume() {
        super.onResume();
        // The channel URL's hashCode is the key passed to the session tracker.
        sessionTracker.track(channelUrl.hashCode());
        viewModel.enterChannel(userId, channelUrl, isFallowMe);
        // Added on every resume, even after a no-more-messages event removed them earlier.
        recyclerView.addOnScrollListener(bottomScrollListener);
        recyclerView.addOnScrollListener(topScrollListener);
    }

    @Override
    public void onPause() {
        // Leaving the channel and clearing the foreground flag happen before super.onPause.
        viewModel.exitChannel(channelUrl);
        recyclerView.removeOnScrollListener(bottomScrollListener);
        recyclerView.removeOnScrollListener(topScrollListener);
        viewModel.foregroundFlag().set(false);
        super.onPause();
    }

    @Override
    public void onStop() {
        // The banner is hidden so a stale notice is not shown when the screen comes back.
        receivedMessageLayout.setVisibility(View.INVISIBLE);

        if(timer != null)
            timer.cancel();

        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // loadingView is null if onActivityCreated never got that far.
        if (loadingView != null)
            loadingView.removeListener(listState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 유튜브 링크 입력 요청 결과
        if (requestCode == 30000) {
            // Request code 30000 belongs to the YouTube helper; every other result goes to both
            // the file selector and the media picker.
            youtubeHelper.onActivityResult(requestCode, resultCode, data);
        } else {
            fileSelector.onActivityResult(requestCode, resultCode, data);
            mediaPicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @SuppressLint("SetTextI18n")
    private void showReceivedMessage(UserMessage userMessage) {
        receivedMessageLayout.setVisibility(View.VISIBLE);
        // The banner text is the nickname, " : ", and the message text.
        receivedMessageContent.setText(userMessage.getSender().getNickname() + " : " + userMessage.getMessage());

        // The avatar is cropped to a circle, with a placeholder chosen from the sender id's
        // hashCode, so the same user always gets the same placeholder.
        glide.a(ImageUrls.of(userMessage.getSender().getProfileUrl()))
                .a(com.bumptech.glide.request.RequestOptions.circleCropTransform()
                        .placeholder(AvatarColors.placeholder(userMessage.getSender().getUserId().hashCode())))
                .a(receivedMessageThumbnail);
    }

    private void showUploadPicker() {
        uploadPickerButtons.setVisibility(View.VISIBLE);
        uploadFileButton.setImageResource(R.drawable.ic_input_close);

        // Near the bottom (first visible below 2), the picker taking space would hide the newest
        // message, so a scroll to the bottom is requested.
        if (layoutManager.findFirstVisibleItemPosition() < 2) {
            viewModel.scrollToBottomEvent().k();
        }
        messageDivider.setBackgroundColor(Color.parseColor("#1e2b3a52"));
    }

    /**
     * Restores the closed state: picker hidden, more icon and the default divider color.
     */
    private void hideUploadPicker() {
        uploadPickerButtons.setVisibility(View.GONE);
        uploadFileButton.setImageResource(R.drawable.ic_input_more);
        messageDivider.setBackgroundColor(Color.parseColor("#3d2b3a52"));
    }

    // 한 개짜리 결과가 정지 이미지가 아니면 파일 선택기로 넘기고, 아니면 바로 업로드
    private void onMediaResult(PickResult result) {
        // A null result or null URI list becomes an empty list.
        List<Uri> supportUris = com.annimon.stream.Optional.ofNullable(result)
                .map(PickResult::getUris)
                .orElse(Collections.emptyList());

        // Mime types are read only when there is exactly one URI. For example, a single GIF or
        // video counts, a single JPEG does not, and two images never count.
        boolean supportImages = supportUris.size() == 1 && com.annimon.stream.Stream.of(result.getMimeTypes())
                .filter(GroupChatMainFragment::isSupportedImage)
                .count() > 0;

        // One supported item goes to the file selector for another step; everything else is
        // uploaded directly.
        if(supportImages)
            fileSelector.open(supportUris.get(0));
        else
            sendMediaFiles(result);
    }

    private static boolean isSupportedImage(String mimeType) {
        // True for any non-image type and for GIF; false for all other image types.
        return !org.apache.commons.lang3.StringUtils.startsWith(mimeType, "image") || org.apache.commons.lang3.StringUtils.equals(mimeType, "image/gif");
    }

    private void sendMediaFiles(PickResult result) {
        // Images are loaded and uploaded one at a time on the calling thread; one failure is
        // reported and the loop continues.
        if (MediaTypes.isImageType(result.getType())) {
            for (Uri mediaUrl : result.getUris()) {
                try {
                    viewModel.upload(new ImageContentLoader(getContext(), mediaUrl).load());
                } catch (ContentException e) {
                    // Load failures are passed to viewModel.errors(), the stream that onError
                    // handles.
                    viewModel.errors().c(e);
                }
            }
        } else if (MediaTypes.isVideoType(result.getType())) {
            // A single non-video file under the video type goes up as a plain file.
            if (result.getUris().size() == 1 && !MediaTypes.isVideoMime(MediaTypes.getMimeType(getContext(), result.getUris().get(0)))) {
                try {
                    viewModel.upload(new FileContentLoader(getContext(), result.getUris().get(0)).load().toContent());
                } catch (ContentException e) {
                    viewModel.errors().c(e);
                }
            } else {
                // Several files, or a real video, go through uploadAll with a supplier of futures
                // plus the first URI's path (null when there are none) and the file count.
                viewModel.uploadAll(() -> {
                            List<Future<UploadContent>> futureList = new ArrayList<>();

                            for (Uri mediaUrl : result.getUris()) {
                                if (MediaTypes.isVideoMime(MediaTypes.getMimeType(getContext(), mediaUrl))) {
                                    // Each URI is loaded by a task on a newly created cached
                                    // thread pool, a video loader for video mime types and a file
                                    // loader otherwise.
                                    futureList.add(Executors.newCachedThreadPool()
                                            .submit(() -> this.loadVideoContent(mediaUrl)));
                                } else {
                                    futureList.add(Executors.newCachedThreadPool()
                                            .submit(() -> this.loadFileContent(mediaUrl)));
                                }
                            }
                            // The futures are returned without waiting; the view model collects
                            // the loaded contents.
                            return futureList;
                        },
                        result.getUris().size() > 0 ? result.getUris().get(0).getPath() : null, result.getUris().size());
            }
        }
    }

    /**
     * Runs inside a submitted task, so VideoContentLoader work is done off the caller's thread.
     */
    private UploadContent loadVideoContent(Uri uri) throws Exception {
        return new VideoContentLoader(getContext(), uri).load();
    }

    private UploadContent loadFileContent(Uri uri) throws Exception {
        // The URI is first converted with UriUtils.toLocalUri; the single-file path in
        // sendMediaFiles passes its URI unchanged.
        return new FileContentLoader(getContext(), UriUtils.toLocalUri(getContext(), uri)).load().toContent();
    }

    private void onYoutubeResult(YoutubeResult result) {
        viewModel.sendYoutube(result);
    }

    /** Formats a duration as m:ss in UTC, so the device's time zone offset is not added. */
    private static String formatPlaytime(long millis) {
        // A new formatter on each call; "m" is minute within the hour, so 65000 ms gives 1:05,
        // which is enough for the 16-second recording limit.
        SimpleDateFormat format = new SimpleDateFormat("m:ss", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(millis);
    }
}
