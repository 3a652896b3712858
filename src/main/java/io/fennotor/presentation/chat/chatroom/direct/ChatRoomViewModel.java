/*
 * Drives one direct chat room on top of a SendBird group channel: it resolves or creates the
 * channel, loads and pages its messages, sends messages and invite metadata, and tracks block,
 * push and invite state while reacting to live channel events. connectChannel starts the main
 * path: fetchChannel assigns groupChannel and channelUrl, enterChannel loads messages,
 * loadInviteStatus sets chatStatus, and registerChannelHandler listens for later events. The
 * methods that talk to the channel read groupChannel, which only fetchChannel assigns, so they
 * depend on that path having run. messageList is the shared message store with the newest entry at
 * index 0, pendingMessages holds failed sends, and loadMessageItems turns every messageList update
 * into chatItems for the view. Results and errors leave through the ObservableValue fields, and
 * every subscription goes into disposables, which onCleared disposes.
 */
package io.fennotor.presentation.chat.chatroom.direct;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.AndroidViewModel;

import com.annimon.stream.Stream;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.Member;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;
import com.sendbird.android.UserMessageParams;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import io.fennotor.analytics.Analytics;
import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.analytics.amplitude.event.AmplitudeEvent;
import io.fennotor.analytics.amplitude.event.ChatParams;
import io.fennotor.data.Response;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.block.BlockRepository;
import io.fennotor.data.chat.ChatType;
import io.fennotor.data.stat.StatRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.event.amplitude.event.chat.ChatLeaveEvent;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.fcm.PushData;
import io.fennotor.fcm.PushHandler;
import io.fennotor.presentation.chat.chatroom.adapter.MessageItem;
import io.fennotor.presentation.chat.chatroom.groupchat.HolicMember;
import io.fennotor.presentation.chat.ChatEntryType;
import io.fennotor.presentation.chat.ChatStatus;
import io.fennotor.presentation.chat.ChatUserMetaDataKt;
import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.presentation.chat.SendBirdRxApi;
import io.fennotor.util.Callback;
import io.fennotor.util.ChatLog;
import io.fennotor.util.Logger;
import io.fennotor.util.MessageDateUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang3.StringUtils;

/**
 * The package-private dependency fields are not set by the constructor; ChatRoomViewModelFactory
 * fills them after construction, so they are null inside the constructor.
 */
public class ChatRoomViewModel extends AndroidViewModel {

    /**
     * Receives the updated channel after a send, removed channel URLs from blocking and leaving,
     * and chat-list refresh requests.
     */
    ChatViewModel chatRoomStore;
    BlockRepository blockRepository;
    StatRepository statRepository;
    AuthorRepository authorRepository;
    UserRepository userRepository;
    /**
     * Holds the app-wide chat and other unread counts that markReadAndUpdateCount writes and
     * reads.
     */
    PushHandler unreadCounter;
    ChatLog chatLog;
    Analytics localStore;
    /**
     * The analytics sink that the block event in blockUser and the leave event in trackChatOpened
     * are sent to.
     */
    AmplitudeTracker cacheStore;

    /**
     * An empty value makes fetchChannel create a new channel instead of looking one up;
     * loadMessageItems and fetchChannel assign it.
     */
    private String channelUrl;
    /**
     * Null until fetchChannel resolves; several helpers (markAsRead, getLastUserMessage,
     * isOperator, checkBlock) check for null first.
     */
    private GroupChannel groupChannel;
    /**
     * Set by loadUserInfo and used as the acting author by blockUser, unblockUser and the block
     * analytics event.
     */
    private Long authorSeq;
    private Long currentUserId;

    public ChatRoomViewModel(Application application) {
        super(application);
        // created but never stored
        new ObservableValue<>();
    }

    /**
     * The list object is changed in place and then set again, so every mutation path below ends in
     * messageList.set; fetchInitialMessages is the only place that swaps in a new list.
     */
    private ObservableValue<List<BaseMessage>> messageList = new ObservableValue<>();
    private ObservableValue<List<MessageItem>> chatItems = new ObservableValue<>();
    /**
     * Every shown writer sets the same value, 300, after a send or an initial load.
     */
    private ObservableValue<Integer> scrollPosition = new ObservableValue<>();
    private ObservableValue<String> nickname = new ObservableValue<>();
    private ObservableValue<Throwable> error = new ObservableValue<>();
    private ObservableValue<Boolean> loading = new ObservableValue<>();
    private ObservableValue<Boolean> startEvent = new ObservableValue<>();
    private ObservableValue<Boolean> membersLoading = new ObservableValue<>();
    private ObservableValue<Throwable> refreshEvent = new ObservableValue<>();
    private ObservableValue<Boolean> blockedStatus = new ObservableValue<>();
    private ObservableValue<Boolean> blockedByOther = new ObservableValue<>();
    private ObservableValue<Boolean> enabled = new ObservableValue<>();
    private ObservableValue<Boolean> hidden = new ObservableValue<>();
    private ObservableValue<List<HolicMember>> memberItems = new ObservableValue<>();
    private ObservableValue<Boolean> pushEnabled = new ObservableValue<>();
    private ObservableValue<Boolean> pushSettingChanged = new ObservableValue<>();

    /**
     * The nickname shown next to the invite state, chosen in loadInviteStatus.
     */
    private ObservableValue<String> nicknameState = new ObservableValue<>();

    /**
     * Invite state, set by loadInviteStatus, updateChatStatus and the metadata callbacks in
     * registerChannelHandler.
     */
    private ObservableValue<ChatStatus> chatStatus = new ObservableValue<>();
    private ObservableValue<UserMessage> userMessageEvent = new ObservableValue<>();
    private ObservableValue<BaseMessage> latestMessage = new ObservableValue<>();
    private final ObservableValue<Integer> unreadCount = new ObservableValue<>();

    /**
     * Injected rather than created here; the handler for other channels' messages writes in-app
     * push data into it.
     */
    EventLiveData<PushData> pushEvent;

    /**
     * Messages whose send failed, newest first; matched against list entries by request id in
     * isDuplicatePending and removePendingMessage.
     */
    private Vector<BaseMessage> pendingMessages = new Vector<>();
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Each of these three subjects gets true from its own load chain, and its first element is fed
     * back into that same chain.
     */
    private PublishSubject<Boolean> loadNewerSubject = PublishSubject.create();
    private PublishSubject<Boolean> loadOlderSubject = PublishSubject.create();
    private PublishSubject<Boolean> initialLoadSubject = PublishSubject.create();
    /**
     * fetchInitialMessages sets this to true and back to false; while it is true, further calls
     * return an empty list at once without a request.
     */
    private AtomicBoolean initializing = new AtomicBoolean(false);
    /**
     * Only set to true, never back, so reportGroupChannelInvite posts its stat at most once per
     * view model.
     */
    private AtomicBoolean inviteInFlight = new AtomicBoolean(false);

    /**
     * Stores the current author seq, fetches the block status for that seq and the given
     * channelUrl and publishes it; separately stores the current user id. blockUser and
     * unblockUser use authorSeq, so this has to run first.
     */
    void loadUserInfo(String channelUrl) {
        disposables.add(authorRepository
            .observeCurrentAuthorSeq()
            .G(authorSeq -> this.authorSeq = authorSeq)
            .U(authorSeq -> blockRepository.fetchBlockStatus(authorSeq, channelUrl))
            .G(resp -> blockedStatus.set(resp.getBlocked()))
            .u0());
        disposables.add(userRepository.id().N(id -> currentUserId = id).E0());
    }

    /**
     * Connects, enters the room, loads the invite status and registers the live handler;
     * enterChannel's fetchChannel assigns groupChannel, which loadInviteStatus reads. channelUrl
     * is passed on as loadInviteStatus' groupChannelUrl and isOpen as its isFirstOpen. Errors go
     * to error.
     */
    void connectChannel(String channelUrl, String groupChannelUrl, boolean isOpen) {
        disposables.add(
            SendBirdRxApi.connect(channelUrl, groupChannelUrl)
                .y(channel -> enterChannel(groupChannelUrl))
                .y(response -> loadInviteStatus(channelUrl, isOpen))
                .u(response -> registerChannelHandler(channelUrl, groupChannelUrl))
                .r(error)
                .J());
    }

    /**
     * Reloads the latest messages first (an empty list if a load is already running) and ignores
     * that list, then sends a new message built from the given message's text, data and custom
     * type. onMessageSent places the result, loading fires, and chatRoomStore receives the
     * channel.
     */
    void sendMessage(UserMessage userMessage) {
        disposables.add(
                fetchInitialMessages()
                    .observeOn(Schedulers.io())
                    .flatMap(list -> SendBirdRxApi.sendUserMessage(groupChannel, new UserMessageParams()
                        .setMessage(userMessage.getMessage())
                        .setData(userMessage.getData())
                        .setCustomType(userMessage.getCustomType()))
                        .u(this::onMessageSent)
                        .u(message -> scrollPosition.set(300))
                        .r(this::onError)
                        .p(() -> loading.call()))
                    .doOnSuccess(message -> chatRoomStore.getUpdatedChannel().set(groupChannel))
                    .subscribe()
        );
    }

    /**
     * Removal relies on the message's equals; with no list loaded yet it does nothing.
     */
    void removeMessage(BaseMessage message) {
        List<BaseMessage> data = messageList.get();
        if (data == null) return;
        data.remove(message);
        messageList.set(data);
    }


    /**
     * Only UserMessages are handled, matched by request id through TextUtils.equals, which also
     * counts two null ids as equal.
     */
    void removePendingMessage(BaseMessage message) {
        if (message instanceof UserMessage) {
            for (int i = 0; i < pendingMessages.size(); i++) {
                BaseMessage data = pendingMessages.get(i);
                if (data instanceof UserMessage
                    && TextUtils.equals(((UserMessage) data).getRequestId(), ((UserMessage) message).getRequestId())) {
                    pendingMessages.remove(i);
                }
            }
        }
    }

    /**
     * The channel parameter is the text sent, and url is the user id written as invite metadata.
     * After the send, if the list holds exactly one message and this is not the first open, the
     * channel's opened state is checked; if it is not opened, the INVITE and OPENCHANNEL metadata
     * are written. Example: an empty list and a successful send placed by onMessageSent give size
     * 1, so the check runs; a failed send goes to pendingMessages and leaves size 0, so it does
     * not.
     */
    void sendInviteIfNeeded(String channel, String url, boolean isFirstOpen) {
        disposables.add(
            fetchInitialMessages()
                .observeOn(Schedulers.io())
                .flatMap(list -> SendBirdRxApi.sendTextMessage(groupChannel, channel)
                    .u(this::onMessageSent)
                    .u(response -> scrollPosition.set(300))
                    .y(message -> {
                        List<BaseMessage> data = messageList.get();
                        // No loaded list means no invite decision; false is returned so the chain
                        // still completes.
                        if (data == null) return Single.just(false);
                        if (data.size() == 1 && !isFirstOpen) {
                            return SendBirdRxApi.isChannelOpened(groupChannel)
                                .u(isOpened -> {
                                    if (!isOpened) {
                                        sendInvite(url);
                                        sendOpenChannel();
                                    }
                                })
                                .G(error -> Single.just(false));
                        }
                        return Single.just(false);
                    })
                    .r(this::onError)
                    .p(() -> loading.call()))
                .doOnSuccess(list -> chatRoomStore.getUpdatedChannel().set(groupChannel))
                .subscribe()
        );
    }


    /**
     * Removes the INVITE key from the channel metadata; a failure goes to error.
     */
    void cancelInvite() {
        disposables.add(
            Single.just(org.apache.commons.lang3.ObjectUtils.NULL)
                .flatMap(s -> SendBirdRxApi.deleteMetaData(groupChannel, ChatEntryType.INVITE.getKey()))
                .doOnError(this::onError)
                .subscribe()
        );
    }

    /**
     * Synchronized on this, the same monitor as prependMessage and loadNewerMessages, so list
     * edits from different threads do not interleave. With no list loaded, even a failed send is
     * dropped.
     */
    public synchronized void onMessageSent(Pair<UserMessage, SendBirdException> pair) {
        List<BaseMessage> data = messageList.get();
        if (data == null) return;
        // A non-null exception means the send failed: the message goes to the front of
        // pendingMessages and not into the visible list, yet messageList is still set again.
        if (pair.second != null) {
            pendingMessages.add(0, pair.first);
        } else {
            data.add(0, pair.first);
        }
        messageList.set(data);
    }

    /**
     * An id of 0 marks a temporary message, which loadNewerMessages refuses as an anchor and
     * isDuplicatePending checks against pending sends.
     */
    private boolean isTemporary(BaseMessage message) {
        return message.getMessageId() == 0;
    }


    /**
     * Used for live received messages; index 0 keeps the newest message first.
     */
    public synchronized void prependMessage(BaseMessage message) {
        List<BaseMessage> data = messageList.get();
        if (data == null) return;
        data.add(0, message);
        messageList.set(data);
    }

    /**
     * Replaces the list with the latest page, then sets the scroll position.
     */
    public void reloadInitialMessages() {
        disposables.add(
            fetchInitialMessages()
                .doOnSuccess(list -> scrollPosition.set(300))
                .subscribe()
        );
    }

    /**
     * Stores the channel URL, then maps each messageList update into MessageItems; the grouping
     * flags come from MessageDateUtils using the whole list and each index, and the pending flag
     * from isDuplicatePending. Because the list object is mutated in place, each update re-maps
     * all entries.
     */
    public void loadMessageItems(String channelUrl) {
        this.channelUrl = channelUrl;
        disposables.add(messageList
                .toObservable()
                .n0(messages -> Stream.of(messages)
                        .mapIndexed((index, msg) -> new MessageItem(
                                msg,
                                MessageDateUtils.isLastInGroup(messages, msg, index),
                                isDuplicatePending(msg),
                                MessageDateUtils.isFirstInGroup(messages, msg, index)))
                        .toList())
                .N(messages -> chatItems.set(messages))
                .E0());
    }

    /**
     * True only for a temporary (id 0) UserMessage whose request id equals that of some failed
     * send in pendingMessages; any message with a real id returns false at once.
     */
    public boolean isDuplicatePending(BaseMessage message) {
        if (!isTemporary(message)) return false;
        if (message instanceof UserMessage) {
            for (BaseMessage pendingMessage : pendingMessages) {
                if (pendingMessage instanceof UserMessage
                        && TextUtils.equals(((UserMessage) pendingMessage).getRequestId(), ((UserMessage) message).getRequestId()))
                    return true;
            }
        }
        return false;
    }

    /**
     * Requests the latest 50 messages and sets messageList to that new list. Cancellations are
     * logged, and the last lambda maps any error to an empty list, so the chains in sendMessage,
     * sendInviteIfNeeded and enterChannel keep going after a failed load.
     */
    public g.a.Single<List<BaseMessage>> fetchInitialMessages() {
        // Guards against a second parallel load: callers get an empty list and continue, and
        // messageList stays unchanged.
        if (initializing.get()) {
            return g.a.Single.just(Collections.emptyList());
        }
        return SendBirdRxApi.getLatestMessages(groupChannel, 50)
            .O(initialLoadSubject.firstElement().toFlowable())
            .p(() -> initialLoadSubject.onNext(true))
            .u(list -> messageList.set(list))
            .t(disposable -> initializing.set(true))
            .p(() -> initializing.set(false))
            .r(error -> { if (error instanceof CancellationException) Logger.log("loadInitializeMessages cancel"); })
            .G(error -> Single.just(Collections.emptyList()));
    }

    public GroupChannel getChannel() {
        return groupChannel;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    /**
     * Hands out the live flag itself, so a caller that sets it changes whether
     * fetchInitialMessages loads.
     */
    public AtomicBoolean getInitializing() {
        return initializing;
    }

    public EventLiveData<PushData> getPushEvent() {
        return pushEvent;
    }

    public ObservableValue<Integer> getUnreadCount() {
        return unreadCount;
    }

    public ObservableValue<Boolean> getHidden() {
        return hidden;
    }

    public ObservableValue<Boolean> getPushSettingChanged() {
        return pushSettingChanged;
    }

    public ObservableValue<Boolean> getEnabled() {
        return enabled;
    }

    public ObservableValue<Throwable> getErrorEvent() {
        return error;
    }

    public ObservableValue<Integer> getScrollPosition() {
        return scrollPosition;
    }

    public ObservableValue<Throwable> getRefreshEvent() {
        return refreshEvent;
    }

    public ObservableValue<Boolean> getStartEvent() {
        return startEvent;
    }

    public ObservableValue<String> getNickname() {
        return nickname;
    }

    public ObservableValue<Boolean> getLoading() {
        return loading;
    }

    public ObservableValue<Boolean> getBlockedStatus() {
        return blockedStatus;
    }

    public ObservableValue<Boolean> getBlockedByOther() {
        return blockedByOther;
    }

    public ObservableValue<ChatStatus> getChatStatus() {
        return chatStatus;
    }

    public ObservableValue<List<MessageItem>> getChatItems() {
        return chatItems;
    }

    public ObservableValue<BaseMessage> getLatestMessage() {
        return latestMessage;
    }

    public ObservableValue<List<BaseMessage>> getMessageList() {
        return messageList;
    }

    public ObservableValue<List<HolicMember>> getMemberItems() {
        return memberItems;
    }

    public ObservableValue<Boolean> getMembersLoading() {
        return membersLoading;
    }
    public ObservableValue<Boolean> getPushEnabled() {
        return pushEnabled;
    }

    public ObservableValue<String> getNicknameState() {
        return nicknameState;
    }

    public ObservableValue<UserMessage> getUserMessageEvent() {
        return userMessageEvent;
    }

    /**
     * Resolves the channel, fires startEvent and membersLoading, checks blocks, picks the
     * nickname, marks the channel read and updates unread counts, then reports the stat. After
     * that it either fetches messages newer than the current first entry or does a full initial
     * load. Afterwards it marks read again, refreshes the chat list and sends errors to Logger and
     * error.
     */
    private Single<List<BaseMessage>> enterChannel(String groupChannelUrl) {
        return fetchChannel(groupChannelUrl)
            .doOnSubscribe(channel -> startEvent.call())
            .doFinally(() -> membersLoading.call())
            .doOnSuccess(channel -> checkBlock(channel.getUrl()))
            .doOnSuccess(channel -> {
                // groupChannelUrl is compared with member user ids here, so it serves as the other
                // user's id; the first matching member's nickname is used.
                for (Member member : channel.getMembers()) {
                    User user = (User)member;
                    if (TextUtils.equals(user.getUserId(), groupChannelUrl)) {
                        nickname.set(user.getNickname());
                        return;
                    }
                }
                // No member matched, so the nickname is cleared rather than left from an earlier
                // channel.
                nickname.set("");
            })
            .doOnSuccess(this::markReadAndUpdateCount)
            .observeOn(Schedulers.io())
            .flatMap(result -> reportGroupChannelInvite(result, groupChannelUrl))
            .flatMap(response -> {
                List<BaseMessage> response_ = messageList.get();
                // If messages are already loaded, only the messages after the first (newest)
                // loaded one are fetched. When that fetch returns any, the last user message is published.
                if (response_ != null && response_.size() > 0) {
                    return loadPreviousMessages(messageList.get().get(0).getMessageId())
                        .doAfterSuccess(list -> {
                            if (list.size() > 0) userMessageEvent.set(getLastUserMessage());
                        });
                } else {
                    return fetchInitialMessages()
                        .doOnSuccess(list -> scrollPosition.set(300));
                }
            })
            .doOnSuccess(list -> refreshAfterRead())
            .doOnSuccess(data -> chatRoomStore.refreshChatList().J())
            .doOnError(e -> { Logger.log(e.getMessage(), e.toString());})
            .doOnError(this::onError);
    }

    /**
     * Three cases: with no channelUrl a channel is created from groupChannelUrl; with a URL but no
     * channel object it is looked up; with both it is only refreshed. The first two assign
     * groupChannel and channelUrl from the result, so later calls take the refresh-only branch.
     */
    private Single<GroupChannel> fetchChannel(String groupChannelUrl) {
        if (TextUtils.isEmpty(channelUrl)) {
            return SendBirdRxApi.createChannel(groupChannelUrl)
                .u(channel -> {
                    groupChannel = channel;
                    channelUrl = channel.getUrl();
                })
                .u(SendBirdRxApi::refreshChannel);
        } else {
            if (groupChannel == null) {
                return SendBirdRxApi.getChannel(channelUrl)
                    .u(channel -> {
                        groupChannel = channel;
                        channelUrl = channel.getUrl();
                    })
                    .u(SendBirdRxApi::refreshChannel);
            } else {
                return SendBirdRxApi.refreshChannel(groupChannel);
            }
        }
    }

    /**
     * A non-empty invite user id means an invite is pending; updateInviteState compares it with
     * groupChannelUrl, and nicknameState takes the first member whose id differs from the inviting
     * id. With no invite, chatStatus comes from updateChatStatus and nicknameState from the
     * channel's inviter.
     */
    private Single<String> loadInviteStatus(String groupChannelUrl, boolean isFirstOpen) {
        return SendBirdRxApi.getInviteUserId(groupChannel)
            .u(data -> {
                if (!StringUtils.isEmpty(data)) {
                    updateInviteState(data, groupChannelUrl);
                    if (groupChannel != null) {
                        for (User user : groupChannel.getMembers()) {
                            if (!TextUtils.equals(user.getUserId(), data)) {
                                nicknameState.set(user.getNickname());
                                break;
                            }
                        }
                    }
                } else {
                    updateChatStatus(isFirstOpen);
                    if (groupChannel != null) {
                        nicknameState.set(groupChannel.getInviter().getNickname());
                    }
                }
            });
    }

    /**
     * Drops the live handler and the cached messages and channel for this URL.
     */
    void clearLocalChannel(String groupChannelUrl) {
        SendBirdRxApi.removeChannelHandler(groupChannelUrl);
        SendBirdRxApi.clearCachedMessages(groupChannelUrl);
        SendBirdRxApi.clearCachedChannel(groupChannelUrl);
    }

    /**
     * Writes the given user id under the INVITE key; a failure goes to error.
     */
    private void sendInvite(String userId) {
        Map<String, String> metaData = new HashMap<>();
        metaData.put(ChatEntryType.INVITE.getKey(), userId);
        disposables.add(SendBirdRxApi.updateMetaData(groupChannel, metaData).r(this::onError).J());
    }

    private void sendOpenChannel() {
        Map<String, String> metaData = new HashMap<>();
        // The OPENCHANNEL key is stored with its own key string as the value.
        metaData.put(ChatEntryType.OPENCHANNEL.getKey(), ChatEntryType.OPENCHANNEL.getKey());
        disposables.add(SendBirdRxApi.updateMetaData(groupChannel, metaData).r(this::onError).J());
    }

    /**
     * The anchor is the id of the last (oldest) list entry. An empty list, or a temporary last
     * entry with id 0, makes no request. An empty page fires enabled; a non-empty page of older
     * messages is appended at the end.
     */
    void loadNewerMessages() {
        List<BaseMessage> data = messageList.get();
        if (data == null) return;
        // The oldest entry is the last one; an empty list gives 0, which returns early like a
        // temporary entry.
        long lastId = data.size() > 0 ? data.get(data.size() - 1).getMessageId() : 0;
        if (lastId == 0) return;
        disposables.add(SendBirdRxApi.getPreviousMessages(groupChannel, lastId, false, 50)
            .O(loadNewerSubject.firstElement().toFlowable())
            .p(() -> loadNewerSubject.onNext(true))
            .E(Schedulers.io())
            .u(list -> {
                // Locks the same monitor as onMessageSent and prependMessage while appending the
                // page.
                synchronized (this) {
                    List<BaseMessage> data_ = messageList.get();
                    if (data_ == null) return;
                    if (list.size() == 0) {
                        enabled.call();
                    } else {
                        data_.addAll(list);
                        messageList.set(data_);
                    }
                }
            })
            .r(this::onError)
            .J());
    }

    void loadOlderMessages() {
        List<BaseMessage> data = messageList.get();
        if (data == null) return;
        // The anchor is the id of the first (newest) list entry, and loadPreviousMessages inserts
        // the messages after it in front of it.
        long lastId = data.size() > 0 ? data.get(0).getMessageId() : 0;
        // An empty list or a temporary first entry gives 0, so no request is made.
        if (lastId == 0) return;
        disposables.add(loadPreviousMessages(lastId)
            .subscribe());
    }

    /**
     * Anchor 0 returns an empty list without a request. Otherwise up to 50 messages after the
     * anchor are fetched; an empty page fires hidden, and a non-empty page goes in front. Example:
     * list [A, B] and page [X, Y] become [X, Y, A, B], keeping the page's own order. Unlike
     * loadNewerMessages, this edit does not take the monitor.
     */
    private Single<List<BaseMessage>> loadPreviousMessages(long messageId) {
        if (messageId == 0) return Single.just(Collections.emptyList());
        return SendBirdRxApi.getNextMessages(groupChannel, messageId, false, 50)
            .O(loadOlderSubject.firstElement().toFlowable())
            .p(() -> loadOlderSubject.onNext(true))
            .E(Schedulers.io())
            .u(list -> {
                List<BaseMessage> data = messageList.get();
                if (data == null) return;
                if (list.size() == 0) {
                    hidden.call();
                } else {
                    data.addAll(0, list);
                    messageList.set(data);
                }
            })
            .r(this::onError);
    }

    /**
     * The channel URL is decoded into the other user's metadata; if decoding yields null, nothing
     * happens. On success, both block flags are cleared.
     */
    public void unblockUser(String groupChannelUrl) {
        io.fennotor.presentation.chat.ChatUserMetaData metaData = ChatUserMetaDataKt.decode(groupChannelUrl);
        if (metaData == null) return;
        disposables.add(blockRepository.unblockUserByAuthorId(authorSeq, metaData.getAuthorId())
                .u(unblocked -> blockedStatus.set(false))
                .u(unblocked -> blockedByOther.set(false))
                .J());
    }

    /**
     * Fetches the members first, but only the block call uses the decoded author id. On success it
     * fires refreshEvent, sets both block flags and sends a chat analytics event with the current
     * user id and author seq; errors go to error.
     */
    void blockUser(String groupChannelUrl) {
        io.fennotor.presentation.chat.ChatUserMetaData metaData = ChatUserMetaDataKt.decode(groupChannelUrl);
        if (metaData == null) return;
        disposables.add(SendBirdRxApi.getMembers(groupChannel)
                .y(list -> blockRepository.blockUserByAuthorId(authorSeq, metaData.getAuthorId()))
                .u(blocked -> refreshEvent.call())
                .u(blocked -> blockedStatus.set(true))
                .u(blocked -> blockedByOther.set(true))
                .u(blocked -> {
                    AmplitudeEvent params = new ChatParams();
                    params.put(ChatParams.Key.USER_ID.getKey(), currentUserId);
                    params.put(ChatParams.Key.AUTHOR_SEQ.getKey(), authorSeq);
                    params.put(ChatParams.Key.BLOCKED_USER_ID.getKey(), metaData.getUserSeq());
                    params.put(ChatParams.Key.BLOCKED_USER_ID.getKey(), metaData.getAuthorId());
                    params.send(cacheStore);
                })
                .r(this::onError)
                .J());
    }

    void setPushEnabled(boolean enabled) {
        // true maps to the ALL trigger option and false to OFF.
        GroupChannel.PushTriggerOption option = enabled ? GroupChannel.PushTriggerOption.ALL : GroupChannel.PushTriggerOption.OFF;
        // Both pushSettingChanged and pushEnabled are set to the requested value, not read back
        // from the channel.
        disposables.add(SendBirdRxApi.setPushTriggerOption(groupChannel, option)
                .r(this::onError)
                .u(registered -> pushSettingChanged.set(enabled))
                .u(registered -> pushEnabled.set(enabled))
                .J());
    }

    void loadPushEnabled() {
        // isPushEnabled is evaluated on the calling thread before the Single is built, so the
        // chain only relays that value to pushEnabled.
        disposables.add(Single.just(SendBirdRxApi.isPushEnabled(groupChannel))
                .doOnError(this::onError)
                .doOnSuccess(pushEnabled::set)
                .subscribe());
    }

    private void markAsRead() {
        if (groupChannel != null) {
            groupChannel.markAsRead();
        }
    }

    /**
     * Marks the channel read, then invokes call() on messageList.
     */
    void refreshAfterRead() {
        markAsRead();
        messageList.call();
    }

    // MemberItems
    void loadMemberItems() {
        disposables.add(
            SendBirdRxApi.getMembers(groupChannel)
                .r(this::onError)
                .D(list -> Stream.of(list).map(HolicMember::fromMember).toList())
                .u(members -> memberItems.set(members))
                .J()
        );
    }

    /**
     * Leaves the channel; on the result it publishes channelUrl as removed, fires refreshEvent and
     * sends a ChatLeaveEvent with the DIRECT type, the member count and all member nicknames.
     */
    void trackChatOpened() {
        disposables.add(SendBirdRxApi.leaveChannel(groupChannel)
                .r(this::onError)
                .u(closed -> chatRoomStore.getRemovedChannelUrl().set(channelUrl))
                .u(closed -> refreshEvent.call())
                .u(closed -> {
                    ChatLeaveEvent event = new ChatLeaveEvent();
                    event.setChatMembers(ChatType.DIRECT, groupChannel.getMemberCount(),
                            Stream.of(groupChannel.getMembers()).map(User::getNickname).toList(),
                            false);
                    event.send(cacheStore);
                })
                .J());
    }

    /**
     * Compares each blocked user, encoded from user seq and author id, with each member's user id.
     * The first match publishes url as removed, fires refreshEvent, and the return ends both
     * loops. With no channel, nothing runs.
     */
    private void checkBlock(String url) {
        if (groupChannel == null) return;
        disposables.add(blockRepository.getBlockedUsers()
                .v0(blockedUsers -> {
                    for (io.fennotor.data.userlist.User blockedUser : blockedUsers)
                    for (Member member : groupChannel.getMembers()) {
                        if (TextUtils.equals(member.getUserId(), ChatUserMetaDataKt.encode(blockedUser.getUserSeq(), blockedUser.getAuthorId()))) {
                            chatRoomStore.getRemovedChannelUrl().set(url);
                            refreshEvent.call();
                            return;
                        }
                    }
                }));
    }

    /**
     * Finds the first entry with the same message id and puts the new message at that index, so
     * order is kept; with no match the list is still set again unchanged.
     */
    void replaceMessage(BaseMessage message) {
        List<BaseMessage> data = messageList.get();
        if (data == null) return;
        for (int i = 0; i < data.size(); i++) {
            BaseMessage msg = data.get(i);
            if (message.getMessageId() == msg.getMessageId()) {
                data.remove(i);
                data.add(i, message);
                break;
            }
        }
        messageList.set(data);
    }

    /**
     * The invite token equal to groupChannelUrl means this side was invited and must answer; any
     * other token means this side waits for the other user.
     */
    private void updateInviteState(String token, String groupChannelUrl) {
        if (token.equals(groupChannelUrl)) {
            chatStatus.set(ChatStatus.ACCEPT_OR_DECLINE);
        } else {
            chatStatus.set(ChatStatus.WAIT_ACCEPT);
        }
    }

    /**
     * A first open is always NORMAL. Otherwise an opened channel is NORMAL and an unopened one is
     * FIRST_OPEN_CHAT, and with no channel object it falls back to NORMAL.
     */
    private void updateChatStatus(boolean isFirstOpen) {
        if (isFirstOpen) {
            chatStatus.set(ChatStatus.NORMAL);
        } else {
            if (groupChannel != null) {
                disposables.add(Single.just(groupChannel)
                        .flatMap(SendBirdRxApi::isChannelOpened)
                        .doOnSuccess(bool -> {
                            if (bool) {
                                chatStatus.set(ChatStatus.NORMAL);
                            } else {
                                chatStatus.set(ChatStatus.FIRST_OPEN_CHAT);
                            }
                        })
                        .subscribe());
            } else {
                chatStatus.set(ChatStatus.NORMAL);
            }
        }
    }

    /**
     * Registers under groupChannelId. Events for the current channel update the list or
     * chatStatus, while user messages from other channels may become in-app push data for
     * streamChannelId.
     */
    private void registerChannelHandler(String streamChannelId, String groupChannelId) {

        SendBirdRxApi.addChannelHandler(groupChannelId, new SendBird.ChannelHandler() {
            @Override
            public void onMessageReceived(BaseChannel baseChannel, BaseMessage baseMessage) {
                // The URL is read at event time, so the check follows later changes to channelUrl.
                if (baseChannel.getUrl().equals(ChatRoomViewModel.this.getChannelUrl())) {
                    // Marks the channel read before the new message is added at the top.
                    refreshAfterRead();
                    prependMessage(baseMessage);
                    latestMessage.set(baseMessage);
                } else {
                    if (baseMessage instanceof UserMessage) {
                        UserMessage userMessage = (UserMessage)baseMessage;
                        // For another channel, the total unread count is fetched, membership of
                        // streamChannelId in that channel is checked, and push data is only
                        // written when push is enabled on that channel; the membership result
                        // becomes enableInAppMessage.
                        SendBirdRxApi.getTotalUnreadCount()
                            .u(unreadCount ->
                                checkMember(baseMessage.getChannelUrl(), streamChannelId, enableInAppMessage -> {
                                    if (baseChannel instanceof GroupChannel) {
                                        if (SendBirdRxApi.isPushEnabled((GroupChannel) baseChannel)) {
                                            pushEvent.set(PushData.parseInAppPushData(userMessage, streamChannelId, unreadCount, enableInAppMessage));
                                        }
                                    }
                                }))
                            .J();
                    }
                }
            }

            @Override
            public void onMessageUpdated(BaseChannel baseChannel, BaseMessage baseMessage) {
                super.onMessageUpdated(baseChannel, baseMessage);
                // Edits are applied in place through replaceMessage, matched by message id.
                if (baseChannel.getUrl().equals(ChatRoomViewModel.this.getChannelUrl())) {
                    replaceMessage(baseMessage);
                }
            }

            @Override
            public void onMetaDataCreated(BaseChannel baseChannel, Map<String, String> map) {
                super.onMetaDataCreated(baseChannel, map);
                if (baseChannel.getUrl().equals(ChatRoomViewModel.this.getChannelUrl())) {
                    if (map.containsKey(ChatEntryType.INVITE.getKey())) {
                        // Any non-empty invite value moves the status to WAIT_ACCEPT, whichever
                        // user it names.
                        if (StringUtils.isNotEmpty(map.get(ChatEntryType.INVITE.getKey()))) {
                            chatStatus.set(ChatStatus.WAIT_ACCEPT);
                        }
                    }
                }
            }

            @Override
            public void onMetaDataDeleted(BaseChannel baseChannel, List<String> list) {
                super.onMetaDataDeleted(baseChannel, list);
                if (baseChannel.getUrl().equals(ChatRoomViewModel.this.getChannelUrl())) {
                    // Deleting the INVITE key, as cancelInvite does, returns the status to NORMAL.
                    if (list.contains(ChatEntryType.INVITE.getKey())) {
                        chatStatus.set(ChatStatus.NORMAL);
                    }

                }
            }
        }
        );
    }


    /**
     * The GroupChannel parameter is named groupChannelUrl and the String parameter groupChannel.
     * The stat carries the decoded user seq, 0, the nickname of the member whose id equals the
     * string (empty if none matches), the channel URL and "group_channel". A failed post becomes
     * an empty Response so enterChannel continues.
     */
    private Single<Response> reportGroupChannelInvite(GroupChannel groupChannelUrl, String groupChannel) {
        io.fennotor.presentation.chat.ChatUserMetaData metaData = ChatUserMetaDataKt.decode(groupChannel);
        // A failed decode or an earlier report returns an empty Response without posting.
        if (metaData == null || inviteInFlight.get()) return Single.just(new Response());
        inviteInFlight.set(true);
        for (Member member : groupChannelUrl.getMembers()) {
            User user = (User)member;
            if (TextUtils.equals(user.getUserId(), groupChannel)) {
                return statRepository.postChannelStat(
                    metaData.getUserSeq(),
                    0L,
                    user.getNickname(),
                    groupChannelUrl.getUrl(),
                    "group_channel").G(error -> Single.just(new Response()));
            }
        }
        return statRepository.postChannelStat(
            metaData.getUserSeq(),
            0L,
            "",
            groupChannelUrl.getUrl(),
            "group_channel").G(error -> Single.just(new Response()));
    }

    /**
     * Calls block with true if any member's id equals groupChannelUrl, otherwise false.
     */
    void checkMember(String channelUrl, String groupChannelUrl, Callback<Boolean> block) {
        disposables.add(SendBirdRxApi.getChannel(channelUrl)
            .u(channel -> {
                for (Member member : channel.getMembers()) {
                    if (TextUtils.equals(member.getUserId(), groupChannelUrl)) {
                        block.onResult(true);
                        return;
                    }
                }
                block.onResult(false);
            })
            .J());
    }

    /**
     * Returns null when no channel is loaded yet.
     */
    private UserMessage getLastUserMessage() {
        if (groupChannel == null) return null;
        return SendBirdRxApi.getLastUserMessage(groupChannel);
    }

    /**
     * Stores the total unread count as the chat count, and unreadCount becomes the other count
     * plus it. Example: other count 3 and total 2 give 5.
     */
    private void markReadAndUpdateCount(GroupChannel channel) {
        channel.markAsRead();
        disposables.add(SendBirdRxApi.getTotalUnreadCount()
            .l(500, TimeUnit.MILLISECONDS)
            .u(count -> {
                unreadCounter.getChatUnreadCount().set(count);
                unreadCount.set(((Integer) unreadCounter.getOtherUnreadCount().get()) + count);
            })
            .J());
    }

    boolean isOperator() {
        if (groupChannel == null) return false;
        return SendBirdRxApi.isOperator(groupChannel);
    }

    /**
     * All error paths in this class go to this single error value.
     */
    void onError(Throwable throwable) {
        error.set(throwable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // CompositeDisposable disposes anything added after this at once, so late calls on this
        // instance start no work.
        disposables.dispose();
    }


}
