/*
 * Runs the group room screen. Arguments from create() give the room url, the user's id, a
 * punishment end time, whether the user has just joined and an analytics referrer, and
 * onViewCreated binds the views to two injected view models before entering the room. The group
 * roomViewModel supplies messages, room meta, members, loading and errors, plus the removed and
 * left signals, while chatBaseViewModel carries the input bar's events and every media send. Taps
 * on messages travel from messageActionListener through chatBaseViewModel's click events back into
 * showMessageMenu. Each send passes the room's channel and onSent, which hands the outcome to
 * roomViewModel.
 */
package io.fennotor.presentation.chat.chatroom.group;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.RequestManager;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.UserMessage;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.badge.NotificationHelper;
import io.fennotor.data.ImageKind;
import io.fennotor.data.chat.ChatMeta;
import io.fennotor.data.chat.ChatType;
import io.fennotor.error.ClientException;
import io.fennotor.error.ErrorHandler;
import io.fennotor.event.amplitude.event.chat.AmplitudeChatRoomReferrerChannel;
import io.fennotor.event.amplitude.event.chat.ChatRoomEnterEvent;
import io.fennotor.presentation.authorend.AuthorEndActivity;
import io.fennotor.presentation.chat.ChatUserMetaData;
import io.fennotor.presentation.chat.ChatUserMetaDataKt;
import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;
import io.fennotor.presentation.chat.chatroom.adapter.ChatMessageAdapter;
import io.fennotor.presentation.chat.chatroom.adapter.MessageActionListener;
import io.fennotor.presentation.chat.chatroom.groupchat.BanDialogFragment;
import io.fennotor.presentation.chat.chatroom.groupchat.GroupChatMenuFragment;
import io.fennotor.presentation.chat.chatroom.groupchat.GroupChatSimpleDialog;
import io.fennotor.presentation.chat.chatroom.groupchat.HolicMember;
import io.fennotor.presentation.chat.chatroom.groupchat.NoticeDialogFragment;
import io.fennotor.presentation.chat.chatroom.widget.ChatBaseView;
import io.fennotor.presentation.chat.chatroom.widget.MessagePopup;
import io.fennotor.presentation.chat.data.ChatImageViewerData;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.media.ImageCropper;
import io.fennotor.presentation.common.media.ImagePickResult;
import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.presentation.report.ReportWarningDialogFragment;
import io.fennotor.presentation.talk.content.ImageContentLoader;
import io.fennotor.presentation.talk.content.VideoContentLoader;
import io.fennotor.presentation.viewer.media.ViewerSingleImageActivity;
import io.fennotor.presentation.youtube.YoutubeResultRequester;
import io.fennotor.util.MediaTypes;
import io.fennotor.util.MessageDateUtils;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The room page of a group chat: the toolbar (title, member count, side-panel button), the room's
 * notice, the messages and the input bar. Members send text, photos, videos, voice and YouTube
 * links; an operator also posts or removes the notice, deletes messages and removes (bans) a
 * member picked in the side panel or the member list. A member who is banned sees a notice and
 * the room closes; a member who left closes it too.
 */
public final class GroupChatMainFragment extends BaseFragment {

    /**
     * Argument keys, written in create() and read back through requireArguments() by the helpers
     * below.
     */
    private static final String KEY_CHANNEL_URL = "key_channel_url";
    private static final String KEY_USER_ID = "key_user_id";
    private static final String KEY_PUNISHED_END_TIME = "key_punished_end_time";
    private static final String KEY_JOINED_NOW = "key_joined_now";
    private static final String KEY_REFERRER = "key_referrer";

    /** The group room's view model (activity-scoped). */
    io.fennotor.presentation.chat.chatroom.groupchat.ChatRoomViewModel roomViewModel;
    /** The room input's view model (activity-scoped). */
    ChatRoomViewModel chatBaseViewModel;
    /**
     * These injected fields must all be set before onViewCreated, which reads every one of them
     * except notificationHelper; onResume reads that one.
     */
    RequestManager requestManager;
    ImagePicker imagePicker;
    ImageCropper imageCropper;
    YoutubeResultRequester youtubeRequester;
    ErrorHandler errorHandler;
    NotificationHelper notificationHelper;

    /**
     * chatBaseView and adapter are created in onViewCreated. popup holds the one open message
     * menu, or null if none has been opened yet.
     */
    private ChatBaseView chatBaseView;
    private ChatMessageAdapter adapter;
    private MessagePopup popup;
    /**
     * Per-instance flags, not saved in any bundle, so a recreated fragment starts with both false
     * again.
     */
    private boolean joinNoticeSent;
    private boolean enterLogged;

    /**
     * punishedEndTimeMillis is compared with System.currentTimeMillis() in bindPunishment. A value
     * at or before now leaves the input usable.
     */
    public static GroupChatMainFragment create(String channelUrl, String userId, long punishedEndTimeMillis,
            boolean joinedNow, AmplitudeChatRoomReferrerChannel referrer) {
        Bundle arguments = new Bundle();
        arguments.putString(KEY_CHANNEL_URL, channelUrl);
        arguments.putString(KEY_USER_ID, userId);
        arguments.putLong(KEY_PUNISHED_END_TIME, punishedEndTimeMillis);
        arguments.putBoolean(KEY_JOINED_NOW, joinedNow);
        // The referrer is stored by enum name, and a null referrer becomes OTHERS; logEnter turns
        // the name back with valueOf.
        arguments.putString(KEY_REFERRER, referrer == null ? AmplitudeChatRoomReferrerChannel.OTHERS.name() : referrer.name());
        GroupChatMainFragment fragment = new GroupChatMainFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * A missing key gives the empty string; the same holds for userId() below.
     */
    private String channelUrl() {
        return requireArguments().getString(KEY_CHANNEL_URL, "");
    }

    private String userId() {
        return requireArguments().getString(KEY_USER_ID, "");
    }

    /** The sent message goes into the room's list (or its failed list). */
    private final Function1<Pair<UserMessage, SendBirdException>, Unit> onSent = pair -> {
        // The lambda reads roomViewModel when it runs, not when this field is initialised during
        // construction, so the later injection is seen.
        roomViewModel.handleSentMessage(pair);
        return Unit.INSTANCE;
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_chat_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chatBaseView = view.findViewById(R.id.fr_group_chat_base_view);
        // messageActionListener is a field initialised at construction, so it is already set here
        // even though it is declared further down.
        adapter = new ChatMessageAdapter(requestManager, chatBaseViewModel, messageActionListener);
        // chatBaseView is attached before the bind methods, which subscribe to its streams.
        chatBaseView.attach(chatBaseViewModel, requireActivity());
        chatBaseView.setupRecyclerView((androidx.recyclerview.widget.RecyclerView.Adapter) adapter);

        // All observers and subscriptions are set up before enterChannel starts the room with the
        // argument url and id.
        bindToolbar(view);
        bindRoom(view);
        bindInput();
        bindPunishment();

        // Empty strings are passed if the arguments lack the url or the id.
        roomViewModel.enterChannel(channelUrl(), userId());
        // Registers the room's connection and channel handlers under its url.
        roomViewModel.blockUser(userId());
    }

    private void bindToolbar(View view) {
        // Back finishes the whole activity rather than popping this fragment.
        view.findViewById(R.id.fr_group_chat_toolbar_back).setOnClickListener(v -> finish());
        // Only pushes TRUE into the popup event; whoever observes that event opens the side panel.
        view.findViewById(R.id.fr_group_chat_toolbar_menu).setOnClickListener(v -> chatBaseViewModel.getPopupEvent().accept(Boolean.TRUE));
        // Opened through showOnTop with the user's own id.
        view.findViewById(R.id.fr_group_chat_toolbar_member_count).setOnClickListener(v ->
                showOnTop(GroupChatMemberFragment.newInstance(userId())));
        view.findViewById(R.id.fr_group_chat_toolbar_title).setOnClickListener(v ->
                showOnTop(GroupChatSettingFragment.newInstance()));
        // The dim cover is shown by the dismiss event in bindInput. A tap reports the dim event
        // and hides the cover at once.
        View dim = view.findViewById(R.id.fr_group_chat_dim_cover);
        dim.setOnClickListener(v -> {
            chatBaseViewModel.getDimEvent().accept(Boolean.TRUE);
            dim.setVisibility(View.GONE);
        });
        // This remove button only becomes visible for operators, once the first page of messages
        // has loaded.
        view.findViewById(R.id.fr_group_chat_notice_small_remove).setOnClickListener(v -> roomViewModel.unregisterChatNotice());
    }

    /** Member list and settings open over the room, and the back key closes them. */
    private void showOnTop(Fragment fragment) {
        // Uses the activity's manager and android.R.id.content, so the new fragment covers the
        // whole screen. add() keeps this fragment's view and observers alive underneath.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * getActivity() can be null when a callback fires after the fragment is detached, and then
     * nothing happens.
     */
    private void finish() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Views are looked up once and captured by the observer lambdas below, all bound to the view
     * lifecycle.
     */
    private void bindRoom(View view) {
        TextView title = view.findViewById(R.id.fr_group_chat_toolbar_title);
        TextView memberCount = view.findViewById(R.id.fr_group_chat_toolbar_member_count);
        View noticeBar = view.findViewById(R.id.fr_group_chat_notice_small);
        TextView noticeText = view.findViewById(R.id.fr_group_chat_notice_small_text);
        View noticeRemove = view.findViewById(R.id.fr_group_chat_notice_small_remove);
        View loading = view.findViewById(R.id.fr_group_chat_loading_progressbar);

        roomViewModel.getMessageItems().observe(getViewLifecycleOwner(), items -> adapter.submitList(items));
        // A null meta changes nothing.
        roomViewModel.getChatMeta().observe(getViewLifecycleOwner(), meta -> {
            if (meta == null) {
                return;
            }
            title.setText(meta.getChatTitle());
            // The notice bar shows only if the notice object exists and its content is not empty;
            // a notice with blank content hides it.
            boolean hasNotice = meta.getChatNotice() != null && !TextUtils.isEmpty(meta.getChatNotice().getNoticeContent());
            noticeBar.setVisibility(hasNotice ? View.VISIBLE : View.GONE);
            noticeText.setText(hasNotice ? meta.getChatNotice().getNoticeContent() : "");
            // Called on every meta update, but logEnter sends its event only the first time.
            logEnter(meta);
        });
        // A null member list shows "0".
        roomViewModel.getMembers2().observe(getViewLifecycleOwner(), members ->
                memberCount.setText(String.valueOf(members == null ? 0 : members.size())));
        // The first page of messages is in: the room is read, and a member who just joined says so.
        roomViewModel.getMarkAsRead().observe(getViewLifecycleOwner(), loaded -> {
            // Null or FALSE is ignored, so only a TRUE value runs the steps below.
            if (!Boolean.TRUE.equals(loaded)) {
                return;
            }
            // The operator check is taken at this moment; the button's visibility only changes
            // again on the next TRUE.
            noticeRemove.setVisibility(roomViewModel.isCurrentUserOperator() ? View.VISIBLE : View.GONE);
            roomViewModel.checkPushEnabled();
            // joinNoticeSent limits the join message to one per fragment instance, even if TRUE
            // arrives several times.
            if (requireArguments().getBoolean(KEY_JOINED_NOW) && !joinNoticeSent) {
                joinNoticeSent = true;
                roomViewModel.sendJoinMessage();
            }
        });
        // A non-null value is passed straight to scrollToTopDelayed as the delay.
        roomViewModel.getScrollPosition().observe(getViewLifecycleOwner(), delay -> {
            if (delay != null) {
                chatBaseView.scrollToTopDelayed(delay);
            }
        });
        // A message from someone else while the user reads older ones shows above the input.
        roomViewModel.getLatestMessage().observe(getViewLifecycleOwner(), message -> {
            // The banner appears only for a UserMessage with a sender who is not the current user,
            // and only when the first visible position is above 1. At position 0 or 1 nothing is
            // shown.
            if (message instanceof UserMessage && ((UserMessage) message).getSender() != null
                    && !userId().equals(((UserMessage) message).getSender().getUserId())
                    && chatBaseView.getFirstVisiblePosition() > 1) {
                chatBaseView.showReceivedMessage(requestManager, (UserMessage) message);
            }
        });
        // This and the next observer drive the same progress bar, so whichever flag changed last
        // decides its visibility.
        roomViewModel.getLoading().observe(getViewLifecycleOwner(), on ->
                loading.setVisibility(Boolean.TRUE.equals(on) ? View.VISIBLE : View.GONE));
        // Example: if this flag turns false while getLoading() is still true, the bar is hidden
        // anyway.
        roomViewModel.getNoticeLoading().observe(getViewLifecycleOwner(), on ->
                loading.setVisibility(Boolean.TRUE.equals(on) ? View.VISIBLE : View.GONE));
        roomViewModel.getError().observe(getViewLifecycleOwner(), this::showError);
        // The user was removed by an operator: a notice, then the room closes.
        roomViewModel.getNoticeRegistered().observe(getViewLifecycleOwner(), banned -> {
            // The dialog sits in the child manager, and the activity finishes only when the dialog
            // is dismissed.
            if (Boolean.TRUE.equals(banned)) {
                GroupChatSimpleDialog dialog = new GroupChatSimpleDialog();
                dialog.setMessageResId(R.string.chat_banned_from_room);
                // finish() checks for a null activity, since the dismiss may come late.
                dialog.setDismissCallback(() -> {
                    finish();
                    return Unit.INSTANCE;
                });
                dialog.show(getChildFragmentManager(), null);
            }
        });
        // The user left the room.
        roomViewModel.getChatMetaUpdated().observe(getViewLifecycleOwner(), left -> {
            // Only TRUE closes the room; null or FALSE is ignored.
            if (Boolean.TRUE.equals(left)) {
                finish();
            }
        });
        // A member picked in the side panel or the member list: an operator may remove them.
        chatBaseViewModel.getViewStateEvent().observe(getViewLifecycleOwner(), this::showMemberMenu);
    }

    private void logEnter(ChatMeta meta) {
        // The enter event is sent once per fragment instance, on the first non-null meta.
        if (enterLogged) {
            return;
        }
        enterLogged = true;
        // valueOf throws IllegalArgumentException if the stored name is not an enum constant;
        // create() only stores enum names.
        AmplitudeChatRoomReferrerChannel referrer = AmplitudeChatRoomReferrerChannel.valueOf(
                requireArguments().getString(KEY_REFERRER, AmplitudeChatRoomReferrerChannel.OTHERS.name()));
        new ChatRoomEnterEvent().setChatRoom(ChatType.GROUP, referrer).send(roomViewModel.getHolicAmplitude());
    }

    private void showError(Throwable e) {
        // Null errors, CancellationException and errors with an empty message are dropped without
        // any message to the user.
        if (e == null || e instanceof CancellationException || TextUtils.isEmpty(e.getMessage())) {
            return;
        }
        // getView() may be null here if the error arrives after the view is gone; errorHandler
        // receives it as is.
        errorHandler.handle(getView(), e);
    }

    private void showMemberMenu(HolicMember member) {
        // The member menu opens only for an operator, and never for the user themselves or a null
        // member.
        if (member == null || member.getUserId().equals(userId()) || !roomViewModel.isCurrentUserOperator()) {
            return;
        }
        // Ban leads to a confirmation first; report files against the member's decoded user seq,
        // or 0L if decode returns null.
        GroupChatMenuFragment menu = new GroupChatMenuFragment();
        menu.setBanCallback(() -> {
            confirmBan(member);
            return kotlin.Unit.INSTANCE;
        });
        menu.setReportCallback(() -> {
            // The report dialog goes in the child manager, like every dialog opened on this page.
            ChatUserMetaData meta = ChatUserMetaDataKt.decode(member.getUserId());
            ReportWarningDialogFragment.createForChannel(channelUrl(), meta != null ? meta.getUserSeq() : 0L, 0L, 1)
                    .show(getChildFragmentManager(), null);
            return kotlin.Unit.INSTANCE;
        });
        menu.show(getChildFragmentManager(), null);
    }

    private void confirmBan(HolicMember member) {
        // "%@" placeholders are turned into "%s" so String.format can fill in the nickname; for
        // example "Remove %@?" becomes "Remove %s?", then "Remove rabbit?".
        String text = getString(R.string.chat_ban_confirm).replace("%@", "%s");
        BanDialogFragment dialog = BanDialogFragment.Companion.newInstance(String.format(text, member.getNickname()),
                member.getProfileUrl());
        dialog.setOnConfirm(() -> {
            // Only a confirmed dialog calls kickMember, with both the member's id and nickname.
            roomViewModel.kickMember(member.getUserId(), member.getNickname());
            return Unit.INSTANCE;
        });
        dialog.show(getChildFragmentManager(), null);
    }

    private void bindInput() {
        // requireView() works because bindInput runs from onViewCreated. The send filter below
        // drops text that is blank after trim() but sends the untrimmed string, so "  hi " goes
        // out with its spaces.
        View dim = requireView().findViewById(R.id.fr_group_chat_dim_cover);
        // An empty message is never sent.
        chatBaseView.getClickSendMessage()
                .filter(text -> text.trim().length() > 0)
                .subscribe(text -> roomViewModel.sendTextMessage(text));
        // Only the five listed input types act; any other type does nothing.
        chatBaseView.getClickChatBase().subscribe(type -> {
            switch (type) {
                case IMAGE:
                    // Photos are picked several at a time and videos one at a time; the results
                    // come back through the observers at the end of this method.
                    imagePicker.pickMultipleDirect(ImageKind.CHAT);
                    break;
                case VIDEO:
                    imagePicker.pickMediaSingle(ImagePicker.MediaType.VIDEO, ImageKind.CHAT);
                    break;
                case YOUTUBE:
                    youtubeRequester.launchYoutubeActivity();
                    break;
                case RETRY:
                    // loadLatestMessages() is called afresh for each send, and its result goes
                    // along with the channel and onSent; the same applies to the image, video and
                    // YouTube sends.
                    chatBaseViewModel.sendPendingContents(roomViewModel.getChannel(), roomViewModel.loadLatestMessages(), onSent);
                    break;
                case RECEIVED_MESSAGE:
                    // The banner is hidden before the unread count is refreshed.
                    chatBaseView.hideReceivedMessage();
                    roomViewModel.refreshUnreadCount();
                    break;
                default:
                    break;
            }
        });
        // The emitted value is ignored; chatBaseViewModel sends the voice message it holds.
        chatBaseView.getUploadVoiceRequest().subscribe(s -> chatBaseViewModel.sendVoiceMessage(roomViewModel.getChannel(), onSent));

        // The dim cover is shown on the dismiss event and hidden on the send-enabled event;
        // tapping it also hides it.
        chatBaseViewModel.getDismissEvent().observe(getViewLifecycleOwner(), s -> dim.setVisibility(View.VISIBLE));
        chatBaseViewModel.getSendEnabledEvent().observe(getViewLifecycleOwner(), s -> dim.setVisibility(View.GONE));
        chatBaseViewModel.getDelayEvent().observe(getViewLifecycleOwner(), delay -> {
            if (delay != null) {
                chatBaseView.scrollToTopDelayed(delay);
            }
        });
        // A send that completes, in any outcome, closes the picker buttons and the upload
        // progress.
        chatBaseViewModel.getSendCompletedEvent().observe(getViewLifecycleOwner(), s -> {
            chatBaseView.hidePickerButtons();
            chatBaseView.hideUploadProgress();
        });
        chatBaseViewModel.getImageProgressEvent().observe(getViewLifecycleOwner(), progress -> {
            // Progress shows only while pending contents exist, so a late update after the queue
            // empties is ignored.
            if (progress != null && !chatBaseViewModel.getPendingContents().isEmpty()) {
                chatBaseView.showUploadProgress(requestManager, progress.getProgress(), progress.getMaxProgress(),
                        progress.getThumbnail(), false);
            }
        });
        chatBaseViewModel.getErrorEvent().observe(getViewLifecycleOwner(), this::showError);
        chatBaseViewModel.getMicPermissionResult().observe(getViewLifecycleOwner(), s ->
                ToastUtils.makeText(requireContext(), R.string.alert_ask_permission_photos_desc, Toast.LENGTH_SHORT).show());
        // Click and long click both reach this page through chatBaseViewModel events pushed by
        // messageActionListener, and both open the same menu.
        chatBaseViewModel.getMessageClickEvent().observe(getViewLifecycleOwner(), pair -> {
            if (pair != null) {
                showMessageMenu(pair.first, pair.second);
            }
        });
        chatBaseViewModel.getMessageViewEvent().observe(getViewLifecycleOwner(), pair -> {
            if (pair != null) {
                showMessageMenu(pair.first, pair.second);
            }
        });

        // Picker and cropper results share one handler.
        imagePicker.getResults().observe(getViewLifecycleOwner(), this::sendPicked);
        imageCropper.getResults().observe(getViewLifecycleOwner(), this::sendPicked);
        // A null result or an empty video id sends nothing.
        youtubeRequester.getResultLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result != null && !TextUtils.isEmpty(result.getId())) {
                chatBaseViewModel.sendYoutubeLink(result, roomViewModel.getChannel(), roomViewModel.loadLatestMessages(), onSent);
            }
        });
    }

    /** Each picked photo or video is uploaded and sent as its own message. */
    private void sendPicked(ImagePickResult result) {
        // Only result code 0 with a non-null uri list goes on; anything else is dropped without a
        // message.
        if (result == null || result.getResultCode() != 0 || result.getUris() == null) {
            return;
        }
        // The media type is read once for the whole batch, so every uri in it is sent as a video,
        // or every one as an image.
        boolean video = MediaTypes.isVideoType(result.getMediaType());
        for (Uri uri : result.getUris()) {
            // Each uri is loaded and sent on its own. For example, with three uris where the
            // second throws ClientException, the first and third are still sent.
            try {
                if (video) {
                    chatBaseViewModel.sendVideo(new VideoContentLoader(requireContext(), uri).load(), roomViewModel.getChannel(),
                            roomViewModel.loadLatestMessages(), onSent);
                } else {
                    chatBaseViewModel.sendImage(new ImageContentLoader(requireContext(), uri).compressImage().load(),
                            roomViewModel.getChannel(), roomViewModel.loadLatestMessages(), onSent);
                }
            } catch (ClientException e) {
                // showError drops the error if its message is empty.
                showError(e);
            }
        }
    }

    /**
     * Copy and report for any message; notice (operators) for text; delete for the user's own
     * messages and for operators.
     */
    private void showMessageMenu(UserMessage message, View anchor) {
        // Copy is offered only for text messages, that is, those without a custom type. Report is
        // offered only for other people's messages, and notice only for text when the user is an
        // operator. Delete is offered for the user's own messages or to operators, unless the
        // custom type is "deleted". A null action leaves its entry out.
        boolean mine = message.getSender() != null && userId().equals(message.getSender().getUserId());
        boolean operator = roomViewModel.isCurrentUserOperator();
        boolean text = TextUtils.isEmpty(message.getCustomType());
        // Only one menu is open at a time; the old one is closed before it is replaced.
        if (popup != null) {
            popup.dismiss();
        }
        // Each action closes the popup in this field, which is still this popup when the tap
        // comes, since a newer one replaces it only after closing it.
        popup = new MessagePopup(anchor,
                text ? v -> {
                    chatBaseViewModel.copyToClipboard(message.getMessage());
                    popup.dismiss();
                } : null,
                mine ? null : v -> {
                    // The report is filed with the message's own channel url and id, and with user
                    // seq 0L if decode returns null.
                    ChatUserMetaData meta = ChatUserMetaDataKt.decode(message.getSender().getUserId());
                    ReportWarningDialogFragment.createForChannel(message.getChannelUrl(), meta != null ? meta.getUserSeq() : 0L,
                            message.getMessageId(), 1).show(getChildFragmentManager(), null);
                    popup.dismiss();
                },
                operator && text ? v -> {
                    // The notice is registered only when the user confirms it in this dialog.
                    NoticeDialogFragment dialog = new NoticeDialogFragment();
                    dialog.setOnConfirm(() -> {
                        roomViewModel.registerChatNotice(message.getMessage());
                        return Unit.INSTANCE;
                    });
                    dialog.show(getChildFragmentManager(), null);
                    popup.dismiss();
                } : null,
                (mine || operator) && !"deleted".equals(message.getCustomType()) ? v -> {
                    // Deletion goes through roomViewModel.
                    roomViewModel.deleteMessage(message);
                    popup.dismiss();
                } : null,
                mine ? MessagePopup.POSITION_END : MessagePopup.POSITION_START);
        // Own messages open the menu at the end side, others at the start side.
        popup.show();
    }

    private void bindPunishment() {
        // A missing key reads as 0, which is always in the past, so the input stays usable.
        long end = requireArguments().getLong(KEY_PUNISHED_END_TIME);
        if (end > System.currentTimeMillis()) {
            // Example: with end set one minute after now, the input gets the punished placeholder,
            // with sending, the more button and the record button all turned off.
            chatBaseView.setPunishTime(end);
            chatBaseView.setWarningVisibility(View.GONE, View.VISIBLE);
            chatBaseView.setMessageInputState(getString(R.string.chat_punished_placeholder), false, false,
                    R.drawable.ic_input_more, false, R.drawable.ic_input_record, false);
        }
    }

    /**
     * The adapter's callbacks. Clicks go into chatBaseViewModel events instead of opening the menu
     * straight away, and the observers in bindInput pick them up.
     */
    private final MessageActionListener messageActionListener = new MessageActionListener() {
        @Override
        public void onMessageClick(BaseMessage message, View view) {
            if (message instanceof UserMessage) {
                // Only UserMessage instances reach the menu; other message types are ignored.
                chatBaseViewModel.getMessageClickEvent().accept(new Pair<>((UserMessage) message, view));
            }
        }

        @Override
        public void onMessageLongClick(BaseMessage message, View view) {
            if (message instanceof UserMessage) {
                // Same rule as a plain click: anything other than a UserMessage is ignored.
                chatBaseViewModel.getMessageViewEvent().accept(new Pair<>((UserMessage) message, view));
            }
        }

        @Override
        public void onMessageDelete(BaseMessage message) {
            // The message is removed from both the shown list and the pending list.
            roomViewModel.removeMessage(message);
            roomViewModel.removePendingMessage(message);
        }

        /** A tap on a sender's picture opens their author page. */
        @Override
        public void onMessageCopy(BaseMessage message) {
            if (message instanceof UserMessage && ((UserMessage) message).getSender() != null) {
                // The author page opens only when decode gives metadata with a non-null author id.
                ChatUserMetaData meta = ChatUserMetaDataKt.decode(((UserMessage) message).getSender().getUserId());
                if (meta != null && meta.getAuthorId() != null) {
                    AuthorEndActivity.start(requireContext(), meta.getAuthorId());
                }
            }
        }

        @Override
        public void onMessageRetry(BaseMessage message) {
            // The failed copy is removed first. Example: a failed UserMessage is removed and then
            // resent as a new send, while any other message type is only removed.
            roomViewModel.removeMessage(message);
            roomViewModel.removePendingMessage(message);
            if (message instanceof UserMessage) {
                roomViewModel.resendMessage((UserMessage) message);
            }
        }

        @Override
        public void onUrlClick(String url) {
            // RxPermissions is built from the activity on each tap, and downloadPhoto receives it
            // with the url.
            chatBaseViewModel.downloadPhoto(new com.tbruyelle.rxpermissions2.RxPermissions(requireActivity()), url);
        }

        @Override
        public void onImageClick(ChatImageViewerData data) {
            // The viewer gets the sender's nickname, the full formatted send date, the media path
            // and the extension.
            ViewerSingleImageActivity.start(requireContext(), data.getUserMessage().getSender().getNickname(),
                    MessageDateUtils.formatFullDate(requireContext(), data.getUserMessage().getCreatedAt()),
                    data.getMediaPath(), data.getExtension());
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to all three handlers.
        imagePicker.onActivityResult(requestCode, resultCode, data);
        imageCropper.onActivityResult(requestCode, resultCode, data);
        youtubeRequester.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the room comes to the front, the notification whose id is the channel url's
        // hashCode() is cancelled.
        notificationHelper.cancelNotification(channelUrl().hashCode());
    }

    @Override
    public void onDestroyView() {
        // The popup is anchored to a view that is about to go away, so it is closed first.
        if (popup != null) {
            popup.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The room's channel is left only when the fragment itself is destroyed, not when just its
        // view goes.
        roomViewModel.unsubscribeChannel();
        super.onDestroy();
    }
}
