/*
 * Drives a one-to-one chat screen: it restores its fields, builds the message list and wires the
 * chat view, the pickers and the toolbar to two view models. ChatRoomViewModel takes the media,
 * voice and link sends and the popup and progress events, while DirectChatMainViewModel holds the
 * channel, the message list and the block and chat status, whose streams this fragment observes to
 * update its views. onActivityCreated fills the fields in initViews before any observer is bound.
 * The paging scroll listeners created there are added in onResume and removed in onPause. Picked
 * media goes from onActivityResult through the pickers' result streams into handleSharedMedia and
 * sendSharedFiles.
 */
package io.fennotor.presentation.chat.chatroom.direct;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.k_2;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBird;
import com.sendbird.android.UserMessage;

import d.d.a.h_2;
import d.d.a.i_2;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.badge.BadgeUpdater;
import io.fennotor.badge.NotificationHelper;
import io.fennotor.data.chat.ChatType;
import io.fennotor.data.ImageKind;
import io.fennotor.data.youtube.YoutubeResult;
import io.fennotor.util.FileUtils;
import io.fennotor.util.ImageUtils;
import io.fennotor.util.MediaTypes;
import io.fennotor.util.MessageDateUtils;
import io.fennotor.error.ClientException;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.event.amplitude.event.chat.AmplitudeChatRoomReferrerChannel;
import io.fennotor.event.amplitude.event.chat.ChatRoomEnterEvent;
import io.fennotor.presentation.authorend.AuthorEndActivity;
import io.fennotor.presentation.authorend.authorenddialog.AuthorEndMenuDialogFragment;
import io.fennotor.presentation.chat.ChatStatus;
import io.fennotor.presentation.chat.ChatUserMetaDataKt;
import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;
import io.fennotor.presentation.chat.chatroom.adapter.ChatMessageAdapter;
import io.fennotor.presentation.chat.chatroom.adapter.MessageActionListener;
import io.fennotor.presentation.chat.chatroom.widget.ChatBaseView;
import io.fennotor.presentation.chat.chatroom.widget.ChatWaitingView;
import io.fennotor.presentation.chat.chatroom.widget.MessagePopup;
import io.fennotor.presentation.chat.data.ChatImageViewerData;
import io.fennotor.presentation.common.BackPressHandler;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.media.ImageCropper;
import io.fennotor.presentation.common.media.ImagePickResult;
import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.presentation.common.widget.AlertDialogFragment;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.presentation.report.ReportWarningDialogFragment;
import io.fennotor.presentation.viewer.media.ViewerSingleImageActivity;
import io.fennotor.presentation.youtube.YoutubeResultRequester;
import io.fennotor.presentation.talk.content.GifContentLoader;
import io.fennotor.presentation.talk.content.ImageContentLoader;
import io.fennotor.presentation.talk.content.VideoContentLoader;
import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class DirectChatMainFragment extends BaseFragment {

    /**
     * DirectChatMainFragmentStarter.fill sets these in initViews from the arguments or the saved
     * state. channelUrlArg is only used to load the first message items, while channelUrl keys the
     * connection, the notification, the local cache and the unblock button.
     */
    String channelUrlArg;
    String currentUserId;
    String channelUrl;
    /**
     * isBlockedArg goes to both connectChannel and sendInviteIfNeeded. A punishTime above zero
     * puts the room into the PUNISHED status in initViews. referrerChannel is read only for the
     * enter analytics event.
     */
    boolean isBlockedArg;
    long punishTime;
    AmplitudeChatRoomReferrerChannel referrerChannel;

    @BindView(R.id.fr_direct_chat_base_view)
    ChatBaseView chatBaseView;
    @BindView(R.id.fr_direct_chat_block_layout)
    View layoutBlock;
    @BindView(R.id.fr_direct_chat_toolbar_back)
    View backButton;
    @BindView(R.id.fr_direct_chat_block_subtitle)
    TextView blockSubTitle;
    @BindView(R.id.fr_direct_chat_loading_progressbar)
    View loadingProgressbar;
    @BindView(R.id.fr_direct_chat_dim_cover)
    View dimCover;
    @BindView(R.id.fr_direct_chat_toolbar_menu)
    View menuButton;
    @BindView(R.id.fr_direct_chat_toolbar)
    Toolbar toolbar;
    @BindView(R.id.fr_direct_chat_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.fr_direct_chat_block_unblock_btn)
    TextView unBlockBtn;
    @BindView(R.id.fr_direct_chat_waiting_view)
    ChatWaitingView waitingView;

    /**
     * A new popup replaces this on each message click event; reportMessage and copyMessage dismiss
     * whichever popup is current, and onDestroyView dismisses it if one was made.
     */
    private MessagePopup popupMenu;
    private ChatMessageAdapter chatAdapter;

    /**
     * These collaborators are not created in this class and must be set before onActivityCreated,
     * because initViews and the bind methods use them at once.
     */
    ChatRoomViewModel viewModel;
    DirectChatMainViewModel chatPresenter;
    k_2 glide;

    ImagePicker mediaPicker;

    ImageCropper filePicker;

    YoutubeResultRequester youtubePicker;

    NotificationHelper storage;
    AmplitudeTracker analyticsUser;
    ErrorHandler3 errorHandler;
    private BackPressHandler keyboardObserver;

    /**
     * Both are created in initViews, added in onResume and removed in onPause, so a pause and
     * resume pair never registers them twice. olderMessagesListener calls loadNewerMessages and
     * newerMessagesListener calls loadOlderMessages.
     */
    private RecyclerView.OnScrollListener olderMessagesListener;
    private RecyclerView.OnScrollListener newerMessagesListener;

    /**
     * Handed to keyboardObserver in bindViewEvents; its consumed events drive auto-scrolling, and
     * onDestroyView detaches it again.
     */
    private BackPressHandler.BackPressListener keyboardState = new BackPressHandler.BackPressListener();

    /**
     * Keeps the ChatRoomEnterEvent to one send per fragment instance, even when the observers are
     * bound again after the view is recreated.
     */
    private AtomicBoolean chatEventLogged = new AtomicBoolean(false);

    /**
     * Delegates to the starter; initViews reads the same values back through
     * DirectChatMainFragmentStarter.fill.
     */
    public static DirectChatMainFragment create(
            String channelUrlArg,
            String currentUserId,
            String channelUrl,
            boolean isBlocked,
            long punishTime,
            AmplitudeChatRoomReferrerChannel referrerChannel
    ) {
        return DirectChatMainFragmentStarter.newInstance(channelUrlArg, currentUserId, channelUrl, isBlocked, punishTime, referrerChannel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_direct_chat, container, false);
    }

    @Override
    public void onPause() {
        // Undoes onResume: clears the local channel, detaches both paging listeners and sets the
        // presenter's initializing flag back to false before the fragment pauses.
        chatPresenter.clearLocalChannel(channelUrl);
        chatBaseView.getRecyclerView().removeOnScrollListener(olderMessagesListener);
        chatBaseView.getRecyclerView().removeOnScrollListener(newerMessagesListener);
        chatPresenter.getInitializing()
                .set(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cancels the notification whose id is channelUrl's hashCode, then connects to the channel
        // with the current user and the block flag.
        storage.cancelNotification(channelUrl.hashCode());
        chatPresenter.connectChannel(currentUserId, channelUrl, isBlockedArg);
        // The channel URL is decoded into chat user metadata, and its author id feeds
        // loadUserInfo.
        h_2.l(ChatUserMetaDataKt.decode(channelUrl))
                .g(chatUserMetaData -> chatPresenter.loadUserInfo(chatUserMetaData.getAuthorId()));
        // Added again here because onPause removed them; initViews has already created them, since
        // onActivityCreated runs before onResume.
        chatBaseView.getRecyclerView().addOnScrollListener(olderMessagesListener);
        chatBaseView.getRecyclerView().addOnScrollListener(newerMessagesListener);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must run first, because it fills the fields and creates the adapter and the
        // listeners that the observers bound next rely on.
        initViews(savedInstanceState);
        bindAllObservers();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the fragment's fields so initViews can fill them again from savedInstanceState
        // after the fragment is recreated.
        DirectChatMainFragmentStarter.save(this, outState);
    }

    private void bindAllObservers() {
        bindViewModelObservers();
        bindChatObservers();
        bindViewEvents();
    }

    private void bindViewModelObservers() {
        // When this event fires, the toast uses the photo permission description string.
        viewModel.getMicPermissionResult()
                .u(this)
                .N(s -> ToastUtils.makeToast(requireContext(), R.string.alert_ask_permission_photos_desc, 0).show())
                .E0();

        // Each media action event triggers both loadMemberItems and loadPushEnabled on the
        // presenter.
        viewModel.getMediaActionEvent()
                .u(this)
                .N(s -> chatPresenter.loadMemberItems())
                .N(s -> chatPresenter.loadPushEnabled())
                .E0();

        // The dismiss event shows the dim cover and the send-enabled event hides it; a tap on the
        // cover also hides it, as set up in initViews.
        viewModel.getDismissEvent()
                .u(this)
                .N(s -> dimCover.setVisibility(View.VISIBLE))
                .E0();

        viewModel.getSendEnabledEvent()
                .u(this)
                .N(s -> dimCover.setVisibility(View.GONE))
                .E0();

        // The event's value is the delay passed to scrollToTopDelayed.
        viewModel.getDelayEvent()
                .u(this)
                .N(delay -> chatBaseView.scrollToTopDelayed(delay))
                .E0();

        viewModel.getSendCompletedEvent()
                .u(this)
                .N(s -> chatBaseView.hidePickerButtons())
                .E0();

        // Room errors go straight to the error handler without the filtering applied to presenter
        // errors below.
        viewModel.getErrorEvent()
                .u(this)
                .N(throwable -> errorHandler.showError(getView(), throwable))
                .E0();

        viewModel.getImageProgressEvent()
                .u(this)
                .N(progressEvent -> {
                    // Progress is drawn only while pending messages exist, so an event that
                    // arrives after the queue has emptied does not bring the bar back.
                    if (viewModel.getPendingMessages().size() == 0) {
                        return;
                    }
                    chatBaseView.showUploadProgress(glide,
                            progressEvent.getProgress(),
                            progressEvent.getMaxProgress(),
                            progressEvent.getThumbnail(),
                            false);
                })
                .L(chatPresenter::onError)
                .E0();

        viewModel.getPendingContentsEvent()
                .u(this)
                .N(pendingContents -> {
                    // An empty pending list hides the bar. Otherwise the bar shows 0 of N with the
                    // first item's thumbnail and the last flag set to true, unlike the live
                    // progress events. Example: three pending items show 0 of 3.
                    if (pendingContents.isEmpty()) {
                        chatBaseView.hideUploadProgress();
                    } else {
                        chatBaseView.showUploadProgress(glide,
                                0,
                                pendingContents.size(),
                                pendingContents.get(0).getThumbnailPath(),
                                true);
                    }
                })
                .L(chatPresenter::onError)
                .E0();

        // Batch uploads report live progress with the last flag false, in the same way as
        // single-image progress.
        viewModel.getBatchProgressEvent()
                .u(this)
                .N(progressEvent -> chatBaseView.showUploadProgress(glide,
                        progressEvent.getProgress(),
                        progressEvent.getMaxProgress(),
                        progressEvent.getThumbnail(),
                        false))
                .L(chatPresenter::onError)
                .E0();

        // The loading event shows the bar and the send-done event hides it with INVISIBLE, so its
        // space stays in the layout.
        viewModel.getLoadingEvent()
                .u(this)
                .N(s -> loadingProgressbar.setVisibility(View.VISIBLE))
                .E0();

        viewModel.getSendDoneEvent()
                .u(this)
                .N(s -> loadingProgressbar.setVisibility(View.INVISIBLE))
                .E0();

        viewModel.getViewStateEvent()
                .u(this)
                .N(chatMemberModel -> {
                    String s = chatMemberModel.getUserId();
                    // The menu depends on the current blocked status. When it is true the menu
                    // offers to unblock this member; otherwise a report menu opens whose block
                    // action asks for confirmation before it blocks the member's user id s.
                    h_2.l(chatPresenter.getBlockedStatus().f())
                            .g(aBoolean -> {
                                if (aBoolean) {
                                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                                    AuthorEndMenuDialogFragment fragment =
                                            AuthorEndMenuDialogFragment.newInstance(false, true);
                                    // Confirming calls unblockUser with the member id; the cancel
                                    // button's handler does nothing further.
                                    fragment.setBlockListener(v -> {
                                        AlertDialogFragment fragment2 = AlertDialogFragment.newInstance();
                                        fragment2.setTitleRes(R.string.common_unblock);
                                        fragment2.setContentRes(R.string.alert_user_unblock_request);
                                        fragment2.setConfirmButtonWithBackground(R.string.common_unblock, Color.parseColor("#ffffff"), R.drawable.shape_round_rect_ff2e6e_6dp, v2 -> chatPresenter.unblockUser(s));
                                        fragment2.setCancelButton(R.string.common_cancel, Color.parseColor("#99000000"), v2 -> {

                                        });
                                        fragment2.showInManager(getChildFragmentManager());
                                    });

                                    // Both branches add the menu fragment with the tag block-menu
                                    // and no container view.
                                    fragmentTransaction.add(fragment, "block-menu");
                                    fragmentTransaction.commit();
                                } else {
                                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                                    AuthorEndMenuDialogFragment fragment =
                                            AuthorEndMenuDialogFragment.newReportMenu(false);
                                    // Confirming calls blockUser with the member id s, and
                                    // cancelling again runs an empty handler.
                                    fragment.setBlockListener(v -> {
                                        AlertDialogFragment fragment2 = AlertDialogFragment.newInstance();
                                        fragment2.setTitleRes(R.string.action_block);
                                        fragment2.setContentRes(R.string.chat_user_block_request);
                                        fragment2.setConfirmButtonWithBackground(R.string.common_block, Color.parseColor("#ffffff"), R.drawable.shape_round_rect_ff2e6e_6dp, v2 -> chatPresenter.blockUser(s));
                                        fragment2.setCancelButton(R.string.common_cancel, Color.parseColor("#99000000"), v2 -> {

                                        });
                                        fragment2.showInManager(getChildFragmentManager());
                                    });

                                    fragmentTransaction.add(fragment, "block-menu");
                                    fragmentTransaction.commit();
                                }
                            });
                })
                .E0();

        viewModel.getMessageClickEvent()
                .u(this)
                .N(pair -> {
                    // The popup anchors at the end for the current SendBird user's own messages
                    // and at the start for everyone else's. This click popup offers only
                    // reporting.
                    final int position =
                            pair.first.getSender()
                                    .getUserId()
                                    .equals(SendBird.getCurrentUser()
                                            .getUserId())
                                    ? MessagePopup.POSITION_END
                                    : MessagePopup.POSITION_START;
                    popupMenu = new MessagePopup(pair.second,
                            null,
                            v -> reportMessage(pair.first), null, null, position);
                    popupMenu.show();
                })
                .E0();

        viewModel.getLongClickEvent()
                .u(this)
                .N(pair -> {
                    // The long-click popup offers only copying.
                    final int position =
                            pair.first.getSender()
                                    .getUserId()
                                    .equals(SendBird.getCurrentUser()
                                            .getUserId())
                                    ? MessagePopup.POSITION_END
                                    : MessagePopup.POSITION_START;
                    popupMenu = new MessagePopup(pair.second,
                            v -> copyMessage(pair.first.getMessage()), null, null, null, position);
                    popupMenu.show();
                })
                .E0();

        viewModel.getMessageViewEvent()
                .u(this)
                .N(pair -> {
                    // This popup offers both copy and report; onMessageLongClick in
                    // messageActionListener feeds this event.
                    final int position =
                            pair.first.getSender()
                                    .getUserId()
                                    .equals(SendBird.getCurrentUser()
                                            .getUserId())
                                    ? MessagePopup.POSITION_END
                                    : MessagePopup.POSITION_START;
                    popupMenu = new MessagePopup(pair.second,
                            v -> copyMessage(pair.first.getMessage()),
                            v -> reportMessage(pair.first), null, null, position);
                    popupMenu.show();
                })
                .E0();

        // Sent only once, because the flag stays true for the life of this fragment instance.
        if (!chatEventLogged.get()) {
            ChatRoomEnterEvent event = new ChatRoomEnterEvent();
            event.setChatRoom(ChatType.DIRECT, referrerChannel);
            event.send(analyticsUser);
            chatEventLogged.set(true);
        }
    }

    private void bindChatObservers() {
        // Each new item list replaces the adapter contents through submitList.
        chatPresenter.getChatItems()
                .u(this)
                .N(chatItems -> chatAdapter.submitList(chatItems))
                .L(chatPresenter::onError)
                .E0();

        // The emitted value is scrollToTopDelayed's argument; the message observers below give
        // this stream 300.
        chatPresenter.getScrollPosition()
                .u(this)
                .N(position -> chatBaseView.scrollToTopDelayed(position))
                .E0();

        // An empty or null nickname falls back to the unknown label.
        chatPresenter.getNickname2()
                .u(this)
                .N(s -> toolbarTitle.setText(TextUtils.isEmpty(s) ? getString(R.string.common_unknown) : s))
                .L(chatPresenter::onError)
                .E0();

        chatPresenter.getChatStatusHidden()
                .u(this)
                .N(s -> chatBaseView.hidePickerButtons())
                .E0();

        // Cancellations, and errors whose message is null or empty, are dropped, so only errors
        // with text reach the error handler.
        chatPresenter.getErrorEvent()
                .u(this)
                .S(throwable -> !(throwable instanceof CancellationException))
                .S(throwable -> !TextUtils.isEmpty(throwable.getMessage()))
                .N(throwable -> errorHandler.showError(getView(), throwable))
                .E0();

        // The start event shows the loading bar and the members-loading event hides it.
        chatPresenter.getStartEvent()
                .u(this)
                .N(s -> loadingProgressbar.setVisibility(View.VISIBLE))
                .E0();

        chatPresenter.getMembersLoading()
                .u(this)
                .N(s -> loadingProgressbar.setVisibility(View.INVISIBLE))
                .E0();

        // getEnabled detaches the listener that loads newer messages and getHidden the one that
        // loads older messages. Paging in that direction then stops until onResume adds the
        // listener back.
        chatPresenter.getEnabled()
                .u(this)
                .N(s -> chatBaseView.getRecyclerView().removeOnScrollListener(olderMessagesListener))
                .E0();

        chatPresenter.getHidden()
                .u(this)
                .N(s -> chatBaseView.getRecyclerView().removeOnScrollListener(newerMessagesListener))
                .E0();

        chatPresenter.getBlockedStatus()
                .u(this)
                .N(s -> {
                    // INVISIBLE rather than GONE keeps the block layout's space while it is
                    // hidden.
                    if (s) {
                        layoutBlock.setVisibility(View.VISIBLE);
                    } else {
                        layoutBlock.setVisibility(View.INVISIBLE);
                    }
                })
                .E0();

        chatPresenter.getBlockedByOther()
                .u(this)
                .N(blocked -> {
                    if (blocked) {
                        // These toasts report that the other side has blocked or unblocked the
                        // user.
                        ToastUtils.makeToast(requireContext(), R.string.alert_user_blocked, 0).show();
                    } else {
                        ToastUtils.makeToast(requireContext(), R.string.alert_user_unblocked, 0).show();
                    }
                }).E0();

        // The %@ placeholder in the string is turned into %s so that String.format can fill in the
        // nickname. For example, "%@ blocked" with nick becomes "nick blocked".
        chatPresenter.getNickname2()
                .u(this)
                .n0(nickname -> String.format(getString(R.string.chat_user_blocked_desc).replace("%@", "%s"), nickname))
                .N(nickname -> blockSubTitle.setText(nickname))
                .E0();

        chatPresenter.getChatStatus()
                .u(this)
                .N(chatStatus -> {
                    // Each status sets the two warning views, the waiting view and the input
                    // state. Only the final default branch turns on the more and record buttons
                    // with their normal icons. ACCEPT_OR_DECLINE is the only status that shows the
                    // waiting view.
                    if (chatStatus == ChatStatus.ACCEPT_OR_DECLINE) {
                        chatBaseView.setWarningVisibility(View.GONE, View.GONE);
                        waitingView.setVisibility(View.VISIBLE);
                        chatBaseView.setMessageInputState(getString(R.string.chat_message_placeholder), false, false, R.drawable.ic_input_more_disable, false, R.drawable.ic_input_record_disable, false);
                    } else if (chatStatus == ChatStatus.FIRST_OPEN_CHAT) {
                        chatBaseView.setWarningVisibility(View.VISIBLE, View.GONE);
                        waitingView.setVisibility(View.GONE);
                        // FIRST_OPEN_CHAT keeps the first two input flags true. WAIT_ACCEPT and
                        // PUNISHED use their own placeholders with every flag false.
                        chatBaseView.setMessageInputState(getString(R.string.chat_message_placeholder), true, true, R.drawable.ic_input_more_disable, false, R.drawable.ic_input_record_disable, false);
                    } else if (chatStatus == ChatStatus.WAIT_ACCEPT) {
                        chatBaseView.setWarningVisibility(View.VISIBLE, View.GONE);
                        waitingView.setVisibility(View.GONE);
                        chatBaseView.setMessageInputState(getString(R.string.chat_request_send_placeholder), false, false, R.drawable.ic_input_more_disable, false, R.drawable.ic_input_record_disable, false);
                    } else if (chatStatus == ChatStatus.PUNISHED) {
                        chatBaseView.setWarningVisibility(View.GONE, View.VISIBLE);
                        waitingView.setVisibility(View.GONE);
                        chatBaseView.setMessageInputState(getString(R.string.chat_punished_placeholder), false, false, R.drawable.ic_input_more_disable, false, R.drawable.ic_input_record_disable, false);
                        // After the punished input state is applied, this removes this fragment's
                        // observers from the status's LiveData view.
                        chatPresenter.getChatStatus().asLiveData().removeObservers(this);
                    } else {
                        chatBaseView.setWarningVisibility(View.GONE, View.GONE);
                        waitingView.setVisibility(View.GONE);
                        chatBaseView.setMessageInputState(getString(R.string.chat_message_placeholder), true, true, R.drawable.ic_input_more, true, R.drawable.ic_input_record, true);
                    }
                })
                .E0();

        chatPresenter.getNicknameState()
                .u(this)
                .N(s -> waitingView.setNickname(s))
                .E0();

        chatPresenter.getUserMessageEvent()
                .u(this)
                .N(message -> {
                    // A null message hides the preview. Another user's message shows a preview
                    // only when the first visible position is above 2: at position 5 the preview
                    // shows, while at position 1 the list instead scrolls with 300 and hides the
                    // preview. Any message from currentUserId takes that second path too.
                    if (message == null) {
                        chatBaseView.hideReceivedMessage();
                    } else if (!TextUtils.equals(message.getSender()
                                    .getUserId(),
                            currentUserId) && chatBaseView.getFirstVisiblePosition() > 2) {
                        showMessage(message);
                    } else {
                        chatPresenter.getScrollPosition()
                                .w(300);
                        chatBaseView.hideReceivedMessage();
                    }
                })
                .E0();

        chatPresenter.getLatestMessage()
                .u(this)
                .N(message -> {
                    // User messages go through the user-message event so the preview rules above
                    // apply to them; any other message type only scrolls.
                    if (message instanceof com.sendbird.android.UserMessage) {
                        chatPresenter.getUserMessageEvent()
                                .w((com.sendbird.android.UserMessage) message);
                    } else {
                        chatPresenter.getScrollPosition()
                                .w(300);
                    }
                })
                .E0();

        chatPresenter.getUnreadCount()
                .u(this)
                .N(unreadCount -> {
                    // Skips the badge update once the activity is gone or finishing.
                    Activity activity = getActivity();
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    BadgeUpdater.updateBadgeCount(activity, unreadCount);
                })
                .E0();

        chatPresenter.getPushEvent()
                .u(this)
                .N(pushData -> {
                    PushDialogFragment dialog = PushDialogFragment.create(pushData);
                    dialog.show(getChildFragmentManager(), null);
                })
                .E0();

        // Observed as LiveData: the event carries no value (call() and v() post a null).
        chatPresenter.getRefreshEvent()
                .observe(this, s -> getActivity().finish());
    }

    private void bindViewEvents() {
        // Empty text is filtered out; non-empty text goes to sendInviteIfNeeded with the channel
        // URL and the block flag.
        chatBaseView.getClickSendMessage()
                .filter(text -> text.length() > 0)
                .doOnNext(text -> chatPresenter.sendInviteIfNeeded(text, channelUrl, isBlockedArg))
                .subscribe();

        chatBaseView.getClickChatBase()
                .doOnNext(clickType -> {
                    // RETRY resends the pending contents and RECEIVED_MESSAGE reloads the initial
                    // messages. Every send path reports the sent message to onMessageSent and
                    // returns null to satisfy the callback's return type.
                    if (clickType == ChatBaseView.ChatBaseClickType.IMAGE) {
                        mediaPicker.pickMultipleDirect(ImageKind.CHAT);
                    } else if (clickType == ChatBaseView.ChatBaseClickType.VIDEO) {
                        mediaPicker.pickMediaSingle(ImagePicker.MediaType.VIDEO, ImageKind.CHAT);
                    } else if (clickType == ChatBaseView.ChatBaseClickType.YOUTUBE) {
                        youtubePicker.launchYoutubeActivity();
                    } else if (clickType == ChatBaseView.ChatBaseClickType.RETRY) {
                        viewModel.sendPendingContents(chatPresenter.getChannel(),
                                chatPresenter.fetchInitialMessages(),
                                message -> {
                                    chatPresenter.onMessageSent(message);
                                    return null;
                                });
                    } else if (clickType == ChatBaseView.ChatBaseClickType.RECEIVED_MESSAGE) {
                        chatPresenter.reloadInitialMessages();
                    }
                })
                .subscribe();

        chatBaseView.getUploadVoiceRequest()
                .doOnNext(s -> viewModel.sendVoiceMessage(chatPresenter.getChannel(), message -> {
                    chatPresenter.onMessageSent(message);
                    return null;
                }))
                .subscribe();

        // Picker errors are shown as toasts carrying the exception's message.
        mediaPicker.getErrors()
                .u(this)
                .N(e -> ToastUtils.makeToastMessage(getContext(), e.getMessage(), 0).show())
                .E0();

        filePicker.getErrors()
                .u(this)
                .N(e -> ToastUtils.makeToastMessage(getContext(), e.getMessage(), 0).show())
                .E0();

        // Only results with result code 0 are handled. Media picks may be cropped first, while the
        // cropper's results go directly to sendSharedFiles.
        mediaPicker.getResults()
                .u(this)
                .S(i -> i.getResultCode() == 0)
                .N(uri -> handleSharedMedia(uri))
                .L(chatPresenter::onError)
                .E0();

        filePicker.getResults()
                .u(this)
                .S(i -> i.getResultCode() == 0)
                .N(uri -> sendSharedFiles(uri))
                .L(chatPresenter::onError)
                .E0();

        // YouTube results without an id are ignored.
        youtubePicker.getResultLiveData()
                .u(this)
                .S(result -> StringUtils.isNotEmpty(result.getId()))
                .N(resultItem -> sendYoutubeVideo(resultItem))
                .L(chatPresenter::onError)
                .E0();

        // Keyboard events scroll the list only while auto-scroll is on and the event was consumed.
        // The main-thread scheduler is applied before the lambda touches the view.
        keyboardState.getEvents()
                .S(value -> chatBaseView.getAutoScroll().get())
                .S(BackPressHandler.BackPressListener.BackPressEvent::isConsumed)
                .r0(AndroidSchedulers.mainThread())
                .N(v -> chatBaseView.scrollToTopDelayed(300))
                .E0();

        // getView is non-null here because this runs from onActivityCreated, after onCreateView;
        // if it were null, requireNonNull would fail at once.
        keyboardObserver = new BackPressHandler(Objects.requireNonNull(getView()));
        keyboardObserver.addListener(keyboardState);
    }

    private void showMessage(com.sendbird.android.UserMessage userMessage) {
        chatBaseView.showReceivedMessage(glide, userMessage);
    }

    private void reportMessage(com.sendbird.android.UserMessage message) {
        // A report needs the sender's metadata. If decoding the sender id gives null, the method
        // returns without reporting and without dismissing the popup.
        io.fennotor.presentation.chat.ChatUserMetaData metaData = ChatUserMetaDataKt.decode(message.getSender()
                .getUserId());
        if (metaData == null) {
            return;
        }

        // The channel URL, the sender's user sequence and the message id identify the reported
        // message.
        ReportWarningDialogFragment dialog =
                ReportWarningDialogFragment.createForChannel(message.getChannelUrl(),
                        metaData.getUserSeq(),
                        message.getMessageId(),
                        1);
        dialog.show(getChildFragmentManager(), null);
        popupMenu.dismiss();
    }

    private void copyMessage(String message) {
        // Dismisses the current popup after copying, since only popup actions call this method.
        viewModel.copyToClipboard(message);
        popupMenu.dismiss();
    }

    private void handleSharedMedia(ImagePickResult result) {
        List<Uri> uris = h_2.l(result)
                .j(ImagePickResult::getUris)
                .m(Collections.emptyList());

        // Cropping needs exactly one URI and a positive outcome from the mime-type check, whose
        // predicate accepts types that do not start with image or that equal image/gif. Two or
        // more URIs always skip cropping and go straight to sendSharedFiles.
        boolean shouldCrop = uris.size() == 1 && i_2.Y(result.getMimeTypes())
                .x(mimeType -> !StringUtils.startsWith(mimeType, "image") || StringUtils.equals(mimeType, "image/gif"))
                .k() > 0;

        if (shouldCrop) {
            // Only this single URI goes to the cropper; bindViewEvents hands the cropper's results
            // to sendSharedFiles.
            filePicker.startCrop(uris.get(0));
        } else {
            sendSharedFiles(result);
        }
    }

    private void sendSharedFiles(ImagePickResult result) {
        // Each video URI is loaded and sent as its own message. A ClientException on one URI is
        // posted to the error event, and the loop carries on with the rest.
        if (MediaTypes.isVideoType(result.getMediaType())) {
            for (Uri uri : result.getUris()) {
                try {
                    VideoContentLoader videoContentLoader = new VideoContentLoader(getContext(), uri);
                    viewModel.sendVideo(videoContentLoader.load(),
                            chatPresenter.getChannel(),
                            chatPresenter.fetchInitialMessages(),
                            message -> {
                                chatPresenter.onMessageSent(message);
                                return null;
                            });
                } catch (ClientException e) {
                    viewModel.getErrorEvent()
                            .w(e);
                }
            }
        } else if (MediaTypes.isImageType(result.getMediaType())) {
            // A single non-GIF image is compressed and sent on its own. Several images, or a
            // single GIF, take the batch path below. Media that is neither video nor image sends
            // nothing.
            if (result.getUris()
                    .size() == 1 && !FileUtils.isGif(FileUtils.getMimeType(getContext(),
                    result.getUris()
                            .get(0)))) {
                try {

                    ImageContentLoader imageContentLoader = new ImageContentLoader(getContext(),
                            result.getUris()
                                    .get(0));
                    imageContentLoader.compressImage();
                    viewModel.sendImage(imageContentLoader.load(),
                            chatPresenter.getChannel(),
                            chatPresenter.fetchInitialMessages(),
                            message -> {
                                chatPresenter.onMessageSent(message);
                                return null;
                            });
                } catch (ClientException e) {
                    viewModel.getErrorEvent()
                            .w(e);
                }
            } else {
                // The supplier builds one future per URI: GIFs are loaded as they are, while other
                // images have their orientation fixed and are compressed first. Example: three
                // URIs with one GIF give three futures, one GifContentLoader task and two
                // ImageContentLoader tasks.
                viewModel.sendImagesAsync(() -> {
                    List futureList = new ArrayList<>();

                    for (Uri uri : result.getUris()) {
                        if (FileUtils.isGif(FileUtils.getMimeType(getContext(), uri))) {
                            futureList.add(Executors.newCachedThreadPool()
                                    .submit(() -> {
                                        GifContentLoader gifContentLoader = new GifContentLoader(getContext(), uri);
                                        return gifContentLoader.load();
                                    }));
                        } else {
                            futureList.add(Executors.newCachedThreadPool()
                                    .submit(() -> {
                                        ImageContentLoader imageContentLoader = new ImageContentLoader(getContext(), ImageUtils.fixOrientationUri(getContext(), uri));
                                        imageContentLoader.compressImage();
                                        return imageContentLoader.load();
                                    }));
                        }
                    }

                    return futureList;
                },
                        result.getUris()
                                .size() > 0 ? result.getUris()
                                .get(0)
                                .getPath() : null,
                        result.getUris()
                                .size(),
                        chatPresenter.getChannel(),
                        chatPresenter.fetchInitialMessages(),
                        message -> {
                            chatPresenter.onMessageSent(message);
                            return null;
                        });
            }
        }
    }

    private void sendYoutubeVideo(YoutubeResult youtubeResult) {
        // Sends the picked video's link through the room view model and reports the sent message
        // back to the presenter.
        viewModel.sendYoutubeLink(youtubeResult,
                chatPresenter.getChannel(),
                chatPresenter.fetchInitialMessages(),
                message -> {
                    chatPresenter.onMessageSent(message);
                    return null;
                });
    }

    /**
     * Adapter callbacks. Clicks and long clicks on user messages become popup events, delete and
     * retry update the presenter's lists, and URL and image taps start a download or the image
     * viewer.
     */
    private final MessageActionListener messageActionListener = new MessageActionListener() {

        @Override
        public void onMessageClick(BaseMessage message, View srcView) {
            // Only user messages open a popup; a click leads to the report-only popup.
            if (message instanceof com.sendbird.android.UserMessage) {
                viewModel.getMessageClickEvent()
                        .w(new Pair<>((com.sendbird.android.UserMessage) message, srcView));
            }
        }

        @Override
        public void onMessageLongClick(BaseMessage message, View srcView) {
            // A long click goes to the message view event, whose popup offers copy and report.
            if (message instanceof com.sendbird.android.UserMessage) {
                viewModel.getMessageViewEvent()
                        .w(new Pair<>((com.sendbird.android.UserMessage) message, srcView));
            }
        }

        @Override
        public void onMessageDelete(BaseMessage message) {
            // Removes the message from both the message list and the pending list.
            chatPresenter.removeMessage(message);
            chatPresenter.removePendingMessage(message);
        }

        @Override
        public void onMessageCopy(BaseMessage message) {
            // Opens the author page of the message's sender when the sender id decodes to
            // metadata.
            if (message instanceof com.sendbird.android.UserMessage) {
                h_2.l(ChatUserMetaDataKt.decode(((com.sendbird.android.UserMessage) message).getSender()
                        .getUserId()))
                        .g(metaData -> AuthorEndActivity.start(requireContext(), metaData.getAuthorId()));
            }
        }

        @Override
        public void onMessageRetry(BaseMessage message) {
            // The failed copy is removed first. Only user messages are sent again; any other type
            // is only removed.
            chatPresenter.removeMessage(message);
            chatPresenter.removePendingMessage(message);
            if (message instanceof com.sendbird.android.UserMessage) {
                chatPresenter.sendMessage((com.sendbird.android.UserMessage) message);
            }
        }

        @Override
        public void onUrlClick(String url) {
            // Builds the permission helper from the host activity on each tap and passes it to
            // downloadPhoto with the URL.
            RxPermissions nav = new RxPermissions(requireActivity());
            viewModel.downloadPhoto(nav, url);
        }

        @Override
        public void onImageClick(ChatImageViewerData chatImageViewerData) {
            // Opens the single-image viewer with the sender's nickname, the formatted send date,
            // the media path and its extension.
            ViewerSingleImageActivity.start(requireContext(),
                    chatImageViewerData.getUserMessage()
                            .getSender()
                            .getNickname(),
                    MessageDateUtils.formatFullDate(requireContext(),
                            chatImageViewerData.getUserMessage()
                                    .getCreatedAt()),
                    chatImageViewerData.getMediaPath(),
                    chatImageViewerData.getExtension());
        }
    };

    private void initViews(Bundle savedInstanceState) {
        // The arguments are used on first creation and the saved state after that, so after
        // recreation the fields hold the last saved values.
        if (savedInstanceState == null) {
            DirectChatMainFragmentStarter.fill(this, getArguments());
        } else {
            DirectChatMainFragmentStarter.fill(this, savedInstanceState);
        }
        // Relies on channelUrlArg, which was just filled above.
        chatPresenter.loadMessageItems(channelUrlArg);

        // The adapter gets glide, viewModel and messageActionListener. The view is attached to the
        // view model before the recycler view is set up with the adapter.
        chatAdapter = new ChatMessageAdapter(glide, viewModel, messageActionListener);

        chatBaseView.attach(viewModel, requireActivity());
        chatBaseView.setupRecyclerView(chatAdapter);

        olderMessagesListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The null check covers scroll callbacks that arrive after the bound views have
                // been cleared.
                if (chatBaseView == null) {
                    return;
                }

                // Loads newer messages once the last visible position is within ten items of the
                // end. With 50 items, position 41 qualifies and position 40 does not.
                if (chatBaseView.getLastVisiblePosition() > chatAdapter.getItemCount() - 10) {
                    chatPresenter.loadNewerMessages();
                }
            }
        };

        newerMessagesListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (chatBaseView == null) {
                    return;
                }

                // Loads older messages while the first visible position is below 5, that is,
                // positions 0 to 4.
                if (chatBaseView.getFirstVisiblePosition() < 5) {
                    chatPresenter.loadOlderMessages();
                }
            }
        };

        // This third listener is added once and is not removed in onPause. It sets the auto-scroll
        // flag that gates keyboard-driven scrolling.
        chatBaseView.getRecyclerView()
                .addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        if (chatBaseView == null) {
                            return;
                        }

                        // At first position 0 the received-message preview is hidden and
                        // auto-scroll turns on; any other position turns auto-scroll off.
                        if (chatBaseView.getFirstVisiblePosition() == 0) {
                            chatBaseView.hideReceivedMessage();
                            chatBaseView.getAutoScroll()
                                    .set(true);
                        } else {
                            chatBaseView.getAutoScroll()
                                    .set(false);
                        }
                    }
                });

        // The refresh event's observer in bindChatObservers finishes the activity, so both back
        // and the waiting view's deny button close the screen.
        backButton.setOnClickListener(v -> chatPresenter.getRefreshEvent()
                .v());

        // A menu tap is passed to the room view model as a popup event.
        menuButton.setOnClickListener(v -> viewModel.getPopupEvent()
                .w(true));

        // Tapping the dim cover reports a dim event and then hides the cover itself.
        dimCover.setOnClickListener(v -> {
            viewModel.getDimEvent()
                    .w(true);
            dimCover.setVisibility(View.GONE);
        });

        // Confirming on the waiting view cancels the invite.
        waitingView.setConfirmListener(v -> chatPresenter.cancelInvite());
        waitingView.setDeniedListener(v -> chatPresenter.getRefreshEvent()
                .v());

        // The same unblock confirmation as in the member menu, except that channelUrl is passed to
        // unblockUser.
        unBlockBtn.setOnClickListener(v -> {
            AlertDialogFragment fragment2 = AlertDialogFragment.newInstance();
            fragment2.setTitleRes(R.string.common_unblock);
            fragment2.setContentRes(R.string.alert_user_unblock_request);
            fragment2.setConfirmButtonWithBackground(R.string.common_unblock, Color.parseColor("#ffffff"), R.drawable.shape_round_rect_ff2e6e_6dp, v2 -> chatPresenter.unblockUser(channelUrl));
            fragment2.setCancelButton(R.string.common_cancel, Color.parseColor("#99000000"), v2 -> {

            });
            fragment2.showInManager(getChildFragmentManager());
        });

        // A positive punishTime sets the PUNISHED status and passes the time to the view; 0 or
        // less leaves the status to the presenter.
        if (punishTime > 0) {
            chatPresenter.getChatStatus()
                    .w(ChatStatus.PUNISHED);
            chatBaseView.setPunishTime(punishTime);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 30000 is the request code of the YouTube picker
        if (requestCode == 30000) {
            youtubePicker.handleActivityResult(requestCode, resultCode, data);
        } else {
            // Any other request code goes to both pickers, so each picker receives every result
            // that is not a YouTube result.
            filePicker.onActivityResult(requestCode, resultCode, data);
            mediaPicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onStop() {
        // Hides the message preview and cancels any running record timer when the screen stops.
        chatBaseView.hideReceivedMessage();
        chatBaseView.cancelRecordTimer();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaches the keyboard listener added in bindViewEvents; the null check covers a view
        // destroyed before that binding ran.
        if (keyboardObserver != null) {
            keyboardObserver.removeListener(keyboardState);
        }

        // Tracks the chat as opened only when the message list is present but empty and the user
        // is not an operator. A null list, or any message in it, skips the tracking.
        List<BaseMessage> list = (List) chatPresenter.getMessageList()
                .f();

        if (list != null && list.size() == 0 && !chatPresenter.isOperator()) {
            chatPresenter.trackChatOpened();
        }

        // Dismisses a popup that is still open.
        if (popupMenu != null) {
            popupMenu.dismiss();
        }
    }

}
