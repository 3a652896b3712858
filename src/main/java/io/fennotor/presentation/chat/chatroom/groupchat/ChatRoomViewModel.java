/*
 * Backs a group chat room screen by loading one chat channel and keeping its messages, members,
 * chat metadata and unread counts in observable values. It also offers operations to send, resend,
 * delete and page messages, manage a notice, kick members and change push settings. enterChannel
 * is the entry point: it stores the channel URL and user id, rebuilds messageItems from each
 * baseMessages value and runs loadChannelAndMessages, which stores the channel that getChannel
 * hands to most other methods. The channel handler added through blockUser updates baseMessages
 * and members as events arrive, and unsubscribeChannel removes it again. Incoming and sent
 * messages are inserted at index 0 of baseMessages, and subscriptions are collected in disposables
 * and disposed in onCleared.
 */
package io.fennotor.presentation.chat.chatroom.groupchat;

import android.app.Application;
import android.util.Pair;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.Member;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;
import com.sendbird.android.UserMessageParams;

import androidx.lifecycle.AndroidViewModel;

import g.a.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.collections.CollectionsKt;
import i.v.StringsKt;

import io.fennotor.R;
import io.fennotor.analytics.amplitude.HolicAmplitude;
import io.fennotor.data.author.AuthorPreferences;
import io.fennotor.data.chat.ChatMeta;
import io.fennotor.data.chat.ChatNotice;
import io.fennotor.data.chat.ChatRepository;
import io.fennotor.data.chat.ChatType;
import io.fennotor.event.amplitude.event.chat.ChatKickoutEvent;
import io.fennotor.event.amplitude.event.chat.ChatLeaveEvent;
import io.fennotor.event.amplitude.event.chat.ChatNoticeRegisterEvent;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.fcm.PushData;
import io.fennotor.fcm.PushHandler;
import io.fennotor.presentation.chat.ChatUserMetaDataKt;
import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.presentation.chat.RxSendBirdConverter;
import io.fennotor.presentation.chat.chatroom.adapter.MessageItem;
import io.fennotor.util.MessageDateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Vector;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ChatRoomViewModel extends AndroidViewModel {

    /**
     * These collaborators are public and nothing here assigns them, so they must be set before
     * enterChannel, whose load chain reaches chatRepository, pushPref and chatManager.
     */
    public ChatViewModel chatManager;
    public AuthorPreferences authorPrefs;
    public ChatRepository chatRepository;
    public PushHandler pushPref;
    public EventLiveData<PushData> pushData;
    public HolicAmplitude holicAmplitude;

    /**
     * Only while this holds TRUE does markLatestAsRead mark the channel read; a null value counts
     * as false, and enterChannel sets it to true from the last lambda of its load chain.
     */
    private final ObservableValue<Boolean> markAsRead = new ObservableValue<>();
    private final ObservableValue<ChatMeta> chatMeta = new ObservableValue<>();
    private final ObservableValue<Integer> scrollPosition = new ObservableValue<>();
    private final ObservableValue<Boolean> messageSent = new ObservableValue<>();
    private final ObservableValue<Boolean> loading = new ObservableValue<>();
    private final ObservableValue<Boolean> noticeLoading = new ObservableValue<>();
    private final ObservableValue<BaseMessage> latestMessage = new ObservableValue<>();
    private final ObservableValue<Boolean> noMorePrevious = new ObservableValue<>();
    private final ObservableValue<Boolean> noMoreNext = new ObservableValue<>();
    private final ObservableValue<Boolean> chatMetaUpdated = new ObservableValue<>();
    private final ObservableValue<Integer> unreadTotal = new ObservableValue<>();

    private final ObservableValue<Throwable> error = new ObservableValue<>();

    private final ObservableValue<List<MessageItem>> messageItems = new ObservableValue<>();
    /**
     * Source list for the screen: index 0 receives incoming and sent messages, and
     * loadNewerMessages appends pages at the end. Several methods edit this list in place and then
     * call notifyChanged or setValueSafely, so the subscription made in enterChannel rebuilds
     * messageItems.
     */
    private final ObservableValue<List<BaseMessage>> baseMessages = new ObservableValue<>(new ArrayList<>());
    /**
     * Replaced as a whole by loadChannelAndMessages and loadMembers, and edited in place by the
     * join, leave, ban and kick paths.
     */
    private final ObservableValue<List<HolicMember>> members = new ObservableValue<>(new ArrayList<>());
    private final ObservableValue<Boolean> pushEnabled = new ObservableValue<>();
    private final ObservableValue<Boolean> pushOptionChanged = new ObservableValue<>();
    /**
     * Holds sends that came back with a SendBirdException; isPendingMessage matches listed
     * messages against these by request id. Vector synchronizes each of its methods.
     */
    private final Vector<BaseMessage> pendingMessages = new Vector<>();
    private final ObservableValue<Boolean> noticeRegistered = new ObservableValue<>();
    private final ObservableValue<Boolean> noticeUnregistered = new ObservableValue<>();

    /**
     * Re-entry guards for the three message loads: while a flag is true its load returns an empty
     * list without a request. Lambdas in that load's chain set and clear the flag.
     */
    private final AtomicBoolean loadingNewer = new AtomicBoolean(false);
    private final AtomicBoolean loadingOlder = new AtomicBoolean(false);
    private final AtomicBoolean loadingLatest = new AtomicBoolean();

    /**
     * Written only by loadChannelAndMessages and the metadata handler; getChannel throws while it
     * is null.
     */
    private GroupChannel channel;
    private String channelUrl;
    /**
     * Starts empty, so before enterChannel the member lookups match only a member whose id is the
     * empty string.
     */
    private String userId = "";

    private final CompositeDisposable disposables = new CompositeDisposable();

    public ChatRoomViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        // Ends every subscription held in disposables, including the messageItems rebuild from
        // enterChannel. The channel handler from addChannelHandler is not held here;
        // unsubscribeChannel removes it.
        disposables.dispose();
        super.onCleared();
    }

    /**
     * Runs the steps in order: store the channel, map its members to HolicMember values, mark read
     * and refresh unread counts, then fetch and store chat metadata. Next it loads messages. If
     * baseMessages already has entries it pages from the id at index 0, and when that page is
     * non-empty it publishes the channel's last user message as latestMessage. Otherwise it loads
     * the latest 50 and sets scrollPosition. It then calls markLatestAsRead and
     * chatManager.refreshUnreadCount. loading brackets the chain, and failures go to error.
     */
    private Single<List<BaseMessage>> loadChannelAndMessages() {
        return RxSendBirdConverter.getChannel(getChannelUrl())
                .u(channel -> this.channel = channel)
                .u(channel -> {
                    List<HolicMember> members = new ArrayList<>();
                    for (Member member : channel.getMembers()) {
                        members.add(HolicMember.Companion.fromMember(member));
                    }
                    this.members.setValueSafely(CollectionsKt.toMutableList(members));
                })
                .u(this::updateUnreadCount)
                .y(channel -> chatRepository.fetchChatMeta(getChannelUrl()).u(chatMeta::setValueSafely))
                .y(it -> {
                    List<BaseMessage> messages = baseMessages.getValue();
                    // Null is treated as an empty list, which selects the latest-messages branch.
                    if (messages == null) {
                        messages = new ArrayList<>();
                    }
                    return (!messages.isEmpty() ? fetchOlderMessages(CollectionsKt.first(messages).getMessageId())
                            .o(list -> {
                                if (!list.isEmpty()) {
                                    latestMessage.setValueSafely(RxSendBirdConverter.getLastUserMessage(getChannel()));
                                }
                            }) : loadLatestMessages()
                            .u(list -> scrollPosition.setValueSafely(300)))
                            .u(list -> markLatestAsRead())
                            .u(list -> chatManager.refreshUnreadCount().J());
                })
                .t(disposable -> loading.setValueSafely(true))
                .s((list, throwable) -> loading.setValueSafely(false))
                .r(error::setValueSafely);
    }

    /**
     * Returns true only for a message with a nonzero id whose request id equals that of some
     * pending UserMessage. An empty pending list, or one with no UserMessage in it, gives false.
     */
    private boolean isPendingMessage(BaseMessage baseMessage) {
        if (baseMessage.getMessageId() == 0) return false;
        if (!pendingMessages.isEmpty()) {
            List<UserMessage> list = CollectionsKt.filterIsInstance(pendingMessages, UserMessage.class);
            if (!list.isEmpty()) {
                for (UserMessage message : list) {
                    if (Objects.equals(message.getRequestId(), baseMessage.getRequestId())) {
                        return true;
                    }
                }

                return false;
            }
        }

        return false;
    }

    /**
     * Requests up to 50 messages following messageId and inserts them at index 0, keeping their
     * order; an empty page sets noMoreNext. An id of 0, or another fetch still running, returns an
     * empty list at once.
     */
    private Single<List<BaseMessage>> fetchOlderMessages(long messageId) {
        if (messageId == 0 || loadingOlder.get()) return Single.just(CollectionsKt.emptyList());
        return RxSendBirdConverter.getNextMessagesById(getChannel(), messageId, false, 50)
                .t(disposable -> loadingOlder.set(true))
                .s((list, throwable) -> loadingOlder.set(false))
                .E(Schedulers.io())
                .u(nextMessages -> {
                    if (nextMessages.isEmpty()) {
                        noMoreNext.setValueSafely(true);
                    } else {
                        List<BaseMessage> messages = baseMessages.getValue();
                        // A null list means the fetched page is not stored.
                        if (messages == null) return;
                        messages.addAll(0, nextMessages);
                        baseMessages.setValueSafely(messages);
                    }
                })
                .r(error::setValueSafely);
    }

    /**
     * The channel is marked read only when markAsRead is TRUE, but baseMessages is notified either
     * way, so messageItems is rebuilt from the current list.
     */
    private void markLatestAsRead() {
        if (Boolean.TRUE.equals(markAsRead.getValue())) {
            getChannel().markAsRead();
        }
        baseMessages.notifyChanged();
    }

    /**
     * Registers one handler under channelUrl. It reacts to events on the open channel and, for
     * user messages in other group channels, builds in-app push data. The userId parameter is the
     * id checked for membership in those other channels.
     */
    private void addChannelHandler(String userId, String channelUrl) {
        RxSendBirdConverter.addChannelHandler(channelUrl, new SendBird.ChannelHandler() {
            @Override
            public void onMessageReceived(BaseChannel baseChannel, BaseMessage baseMessage) {
                // For the open channel, the channel is marked read first; then the message is
                // inserted at index 0 and published as the latest message.
                if (Objects.equals(baseChannel.getUrl(), getChannelUrl())) {
                    markLatestAsRead();
                    prependMessage(baseMessage);
                    latestMessage.setValueSafely(baseMessage);
                } else if (baseMessage instanceof UserMessage && baseChannel instanceof GroupChannel) {
                    boolean isUserInChannel = false;
                    for (Member member : ((GroupChannel) baseChannel).getMembers()) {
                        if (Objects.equals(member.getUserId(), userId)) {
                            isUserInChannel = true;
                            break;
                        }
                    }
                    // Copied into an effectively final local so the lambda below can capture it.
                    boolean finalIsUserInChannel = isUserInChannel;
                    disposables.add(RxSendBirdConverter.getTotalUnreadMessageCount()
                            .u(unreadMessageCount -> {
                                if (RxSendBirdConverter.isPushEnabled((GroupChannel) baseChannel)) {
                                    pushData.setValueSafely(PushData.parseInAppPushData((UserMessage) baseMessage,
                                            userId,
                                            unreadMessageCount,
                                            finalIsUserInChannel));
                                }
                            })
                            .J());
                }
            }

            @Override
            public void onMessageUpdated(BaseChannel baseChannel, BaseMessage message) {
                super.onMessageUpdated(getChannel(), message);
                if (Objects.equals(baseChannel.getUrl(), getChannelUrl())) {
                    // The entry with the same message id is replaced at its own position. An
                    // unknown id leaves the list as it is, but observers are still notified.
                    List<BaseMessage> list = baseMessages.getValue();
                    if (list != null) {
                        int index = -1;
                        int i = 0;
                        for (BaseMessage baseMessage : list) {
                            if (baseMessage.getMessageId() == message.getMessageId()) {
                                index = i;
                                break;
                            }
                            ++i;
                        }
                        if (index >= 0) {
                            list.remove(index);
                            list.add(index, message);
                        }
                    }
                    baseMessages.notifyChanged();
                }
            }

            @Override
            public void onMetaDataUpdated(BaseChannel channel, Map<String, String> metaDataMap) {
                super.onMetaDataUpdated(channel, metaDataMap);
                if (!Objects.equals(channel.getUrl(), getChannelUrl()) || !(channel instanceof GroupChannel)) return;

                // This key must be spelled exactly as registerChatNotice and unregisterChatNotice
                // write it; a change to it makes this handler refetch chat meta.
                String noticeUpdateTimeMillis = metaDataMap.get("noticeUpdateTimeMills");
                if (noticeUpdateTimeMillis != null && !StringsKt.b(noticeUpdateTimeMillis)) {
                    disposables.add(chatRepository.fetchChatMeta(getChannelUrl())
                            .u(chatMeta::setValueSafely)
                            .u(meta -> ChatRoomViewModel.this.channel = (GroupChannel) channel)
                            .J());
                }
            }

            @Override
            public void onUserBanned(BaseChannel channel, User user) {
                super.onUserBanned(channel, user);
                if (Objects.equals(channel.getUrl(), getChannelUrl())) {
                    // When the banned user is the current user, only noticeRegistered is set. For
                    // anyone else, the first member with that user id is removed.
                    if (Objects.equals(user.getUserId(), chatManager.getCurrentUserId())) {
                        noticeRegistered.setValueSafely(true);
                    } else {
                        List<HolicMember> members = ChatRoomViewModel.this.members.getValue();
                        if (members != null) {
                            int removeIndex = -1;
                            int i = 0;
                            for (HolicMember member : members) {
                                if (Objects.equals(member.getUserId(), user.getUserId())) {
                                    removeIndex = i;
                                    break;
                                }
                                ++i;
                            }
                            if (removeIndex >= 0) {
                                members.remove(removeIndex);
                            }
                        }
                        ChatRoomViewModel.this.members.notifyChanged();
                    }
                }
            }

            @Override
            public void onUserJoined(GroupChannel groupChannel, User user) {
                super.onUserJoined(groupChannel, user);
                if (Objects.equals(groupChannel.getUrl(), getChannelUrl())) {
                    List<HolicMember> members = ChatRoomViewModel.this.members.getValue();
                    if (members != null) {
                        // Appended with no duplicate check, so a repeated join event adds the same
                        // user twice.
                        members.add(HolicMember.Companion.fromUser(user));
                    }
                    ChatRoomViewModel.this.members.notifyChanged();
                }
            }

            @Override
            public void onUserLeft(GroupChannel groupChannel, User user) {
                super.onUserLeft(groupChannel, user);
                if (Objects.equals(groupChannel.getUrl(), getChannelUrl())) {
                    List<HolicMember> members = ChatRoomViewModel.this.members.getValue();
                    if (members != null) {
                        int removeIndex = -1;
                        int i = 0;

                        for (HolicMember member : members) {
                            if (Objects.equals(member.getUserId(), user.getUserId())) {
                                removeIndex = i;
                                break;
                            }

                            ++i;
                        }
                        if (removeIndex >= 0) {
                            members.remove(removeIndex);
                        }
                        // Only the first matching member is removed, and observers are notified
                        // only when the list exists.
                        ChatRoomViewModel.this.members.notifyChanged();
                    }
                }
            }
        });
    }

    /**
     * Marks the channel read, then fetches the total unread count with a 500 ms argument. The
     * count is stored in pushPref, and unreadTotal becomes pushPref.getUnreadCount() plus that
     * count; for example, 3 read back and 5 fetched gives 8.
     */
    private void updateUnreadCount(GroupChannel channel) {
        channel.markAsRead();
        disposables.add(RxSendBirdConverter.getTotalUnreadMessageCount()
                .l(500, TimeUnit.MILLISECONDS)
                .u(unreadMessageCount -> {
                    pushPref.getMutableUnreadCount().set(unreadMessageCount);
                    unreadTotal.setValueSafely(pushPref.getUnreadCount().get() + unreadMessageCount);
                })
                .J());
    }


    /**
     * Author sequence passed to the repository's leave, notice, kick and delete calls.
     */
    private long getAuthorSeq() {
        return authorPrefs.getSelectedAuthorSeq().get();
    }

    private String currentChannelUrl() {
        return getChannelUrl();
    }

    public final ObservableValue<List<HolicMember>> getMembers2() {
        return members;
    }

    public final ObservableValue<Boolean> getPushEnabled() {
        return pushEnabled;
    }
    public final AtomicBoolean getLoadingLatest() {
        return loadingLatest;
    }

    public final ObservableValue<Boolean> getMarkAsRead() {
        return markAsRead;
    }

    public final ObservableValue<List<MessageItem>> getMessageItems() {
        return messageItems;
    }

    public final ObservableValue<Boolean> getNoticeUnregistered() {
        return noticeUnregistered;
    }

    public final EventLiveData<PushData> getPushData() {
        return pushData;
    }

    public final PushHandler getPushPref() {
        return pushPref;
    }

    public final ObservableValue<Boolean> getNoMoreNext() {
        return noMoreNext;
    }

    public final ObservableValue<Boolean> getNoMorePrevious() {
        return noMorePrevious;
    }
    public final ObservableValue<Integer> getScrollPosition() {
        return scrollPosition;
    }
    public final ObservableValue<Integer> getUnreadTotal() {
        return unreadTotal;
    }
    /**
     * Appends the /chat?channelUrl= path to a fixed base, followed by the result of StringsKt.e
     * applied to the channel URL with "sendbird_group_channel_" and an empty string. It throws
     * before enterChannel has stored a URL.
     */
    public final StringBuilder buildChatUrl() {
        StringBuilder builder = new StringBuilder("https://app.example");
        builder.append("/chat?channelUrl=");
        builder.append(StringsKt.e(getChannelUrl(), "sendbird_group_channel_", "", false, 4, null));
        return builder;
    }

    public final ObservableValue<Boolean> getNoticeLoading() {
        return noticeLoading;
    }
    public final ObservableValue<Boolean> getLoading() {
        return loading;
    }
    public final ObservableValue<Boolean> getPushOptionChanged() {
        return pushOptionChanged;
    }
    public final ObservableValue<BaseMessage> getLatestMessage() {
        return latestMessage;
    }
    public final ObservableValue<Throwable> getError() {
        return error;
    }

    /**
     * Must run before any method that reads the channel or its URL. The first subscription
     * rebuilds messageItems from each baseMessages value. The second starts loadChannelAndMessages
     * and sets markAsRead to true from its last lambda.
     */
    public final void enterChannel(String channelUrl, String userId) {
        this.channelUrl = channelUrl;
        this.userId = userId;
        disposables.add(baseMessages.toObservable().N(baseMessages -> {
            List<MessageItem> messageItems = new ArrayList<>();
            int i = 0;
            for (BaseMessage baseMessage : baseMessages) {
                // Both grouping checks get the same index, because Java evaluates arguments left
                // to right and the post-increment in the last one takes effect after its value is
                // read.
                messageItems.add(new MessageItem(baseMessage,
                        MessageDateUtils.isLastInGroup(baseMessages, baseMessage, i),
                        isPendingMessage(baseMessage),
                        MessageDateUtils.isFirstInGroup(baseMessages, baseMessage, i++)));
            }
            messageItems = CollectionsKt.toList(messageItems);
            this.messageItems.setValueSafely(messageItems);
        }).E0());
        disposables.add(loadChannelAndMessages()
                .r(error::setValueSafely)
                .u(baseMessages -> markAsRead.setValueSafely(true))
                .J());
    }

    /**
     * Finds the member whose id equals the userId given to enterChannel. A missing member, or any
     * role other than OPERATOR, gives false; it throws through getChannel if no channel is loaded.
     */
    public final boolean isCurrentUserOperator() {

        Member currentMember = null;
        for (Member member : getChannel().getMembers()) {
            if (Objects.equals(member.getUserId(), userId)) {
                currentMember = member;
                break;
            }
        }

        return currentMember != null && currentMember.getRole() == Member.Role.OPERATOR;
    }

    /**
     * Calls leaveChat for the selected author and chat id. It then logs a ChatLeaveEvent with the
     * member count, every member nickname and the operator flag, writes the channel URL into
     * chatManager's nickname value and sets chatMetaUpdated. noticeLoading brackets the request.
     * chatMeta must already hold a value, or getChatId() is called on null.
     */
    public final void logGroupChatEvent() {
        disposables.add(chatRepository.leaveChat(getAuthorSeq(), chatMeta.getValue().getChatId())
                .u(chatMeta -> {
                    ChatLeaveEvent leaveEvent = new ChatLeaveEvent();
                    int memberCount = getChannel().getMemberCount();
                    ArrayList<String> nicknames = new ArrayList<>();
                    for (Member member : getChannel().getMembers()) {
                        nicknames.add(member.getNickname());
                    }
                    leaveEvent.setChatMembers(ChatType.GROUP,
                            memberCount,
                            nicknames,
                            isCurrentUserOperator());
                    leaveEvent.log(holicAmplitude);
                })
                .u(chatMeta -> chatManager.getNickname().setValueSafely(getChannelUrl()))
                .u(chatMeta -> chatMetaUpdated.setValueSafely(true))
                .r(error::setValueSafely)
                .t(disposable -> noticeLoading.setValueSafely(true))
                .s((chatMeta, throwable) -> noticeLoading.setValueSafely(false))
                .r(error::setValueSafely)
                .J());
    }

    /**
     * Reloads the latest messages and sets scrollPosition to 300; no unread count is read or
     * written here.
     */
    public final void refreshUnreadCount() {
        disposables.add(loadLatestMessages()
                .u(list -> scrollPosition.setValueSafely(300))
                .J());
    }

    /**
     * Replaces baseMessages with the channel's first 50 messages and publishes any failure to
     * error. While another such load runs, it returns an empty list without a request.
     */
    public final Single<List<BaseMessage>> loadLatestMessages() {
        if (loadingLatest.get()) return Single.just(CollectionsKt.emptyList());
        return RxSendBirdConverter.getInitialMessages(getChannel(), 50)
                .t(disposable -> loadingLatest.set(true))
                .u(baseMessages::setValueSafely)
                .s((results, throwable) -> loadingLatest.set(false))
                .r(error::setValueSafely)
                .F(Single.just(CollectionsKt.emptyList()));
    }
    /**
     * Pages from the id at index 0, and does nothing when the list is null or empty.
     */
    public final void loadOlderMessages() {
        List<BaseMessage> baseMessages = this.baseMessages.getValue();
        if (baseMessages == null || baseMessages.isEmpty()) return;

        disposables.add(fetchOlderMessages(CollectionsKt.first(baseMessages).getMessageId()).J());
    }

    /**
     * Requests up to 50 messages before the id at the last position and appends them in order; an
     * empty page sets noMorePrevious. It is skipped when the list is empty, when the last id is 0
     * or when a previous call is still running.
     */
    public final void loadNewerMessages() {
        List<BaseMessage> baseMessages = this.baseMessages.getValue();
        if (baseMessages == null || baseMessages.isEmpty()
                || CollectionsKt.last(baseMessages).getMessageId() == 0 || loadingNewer.get()) return;

        disposables.add(RxSendBirdConverter.getPreviousMessagesById(getChannel(), CollectionsKt.last(baseMessages).getMessageId(), false, 50)
                .t(disposable -> loadingNewer.set(true))
                .s((list, throwable) -> loadingNewer.set(false))
                .E(Schedulers.io())
                .u(prevMessages -> {
                    List<BaseMessage> messages = ChatRoomViewModel.this.baseMessages.getValue();
                    if (messages == null) return;

                    if (prevMessages.isEmpty()) {
                        noMorePrevious.setValueSafely(true);
                    } else {
                        messages.addAll(prevMessages);
                        ChatRoomViewModel.this.baseMessages.setValueSafely(messages);
                    }
                })
                .J());
    }

    /**
     * Registers the notice text and stores the returned chat id and text in the current ChatMeta,
     * if there is one, then notifies observers and logs ChatNoticeRegisterEvent. Finally it stamps
     * noticeUpdateTimeMills with the current time, so onMetaDataUpdated handlers on this channel
     * refetch chat meta.
     */
    public final void registerChatNotice(String noticeContent) {
        disposables.add(chatRepository.registerNotice(chatMeta.getValue().getChatId(), getAuthorSeq(), noticeContent)
                .u(resp -> {
                    ChatMeta chatMeta = ChatRoomViewModel.this.chatMeta.getValue();
                    if (chatMeta != null) {
                        chatMeta.setChatNotice(new ChatNotice(resp.getChatId(), resp.getNoticeContent()));
                    }
                    ChatRoomViewModel.this.chatMeta.notifyChanged();
                })
                .u(resp -> new ChatNoticeRegisterEvent().log(holicAmplitude))
                .y(resp -> {
                    // The map from getCachedMetaData gets the new timestamp and is sent whole, so
                    // its other keys are sent again with their cached values.
                    Map<String, String> map = getChannel().getCachedMetaData();
                    map.put("noticeUpdateTimeMills", String.valueOf(System.currentTimeMillis()));
                    return RxSendBirdConverter.updateMetaData(getChannel(), map);
                })
                .r(error::setValueSafely)
                .J());
    }

    /**
     * Removes the handlers that blockUser registers; both are keyed by the current channel URL.
     */
    public final void unsubscribeChannel() {
        RxSendBirdConverter.removeConnectionHandler(currentChannelUrl());
        RxSendBirdConverter.removeChannelHandler(currentChannelUrl());
    }

    /**
     * Handles only UserMessage inputs. It removes the first pending UserMessage with the same
     * request id; any later ones with that id stay.
     */
    public final void removePendingMessage(BaseMessage baseMessage) {
        if (baseMessage instanceof UserMessage) {
            List<UserMessage> list = CollectionsKt.filterIsInstance(pendingMessages, UserMessage.class);
            UserMessage pendingMessage = null;
            for (UserMessage message : list) {
                if (Objects.equals(message.getRequestId(), ((UserMessage) baseMessage).getRequestId())) {
                    pendingMessage = message;
                    break;
                }
            }
            if (pendingMessage != null) pendingMessages.remove(pendingMessage);
        }
    }

    /**
     * Keeps every entry not equal to message, so all equal entries are dropped, and publishes a
     * new mutable list instead of editing the old one.
     */
    public final void removeMessage(BaseMessage message) {
        List<BaseMessage> baseMessages = this.baseMessages.getValue();
        if (baseMessages == null) return;
        List<BaseMessage> remaining = new ArrayList<>();
        for (BaseMessage baseMessage : baseMessages) {
            if (!Objects.equals(baseMessage, message)) {
                remaining.add(baseMessage);
            }
        }
        this.baseMessages.setValueSafely(CollectionsKt.toMutableList(remaining));
    }

    /**
     * A null list drops the message without notice.
     */
    public final void prependMessage(BaseMessage message) {
        List<BaseMessage> baseMessages = this.baseMessages.getValue();
        if (baseMessages == null) return;
        baseMessages.add(0, message);
        this.baseMessages.setValueSafely(baseMessages);
    }

    /**
     * isPushEnabled and getChannel run while the Single is being built, so an unloaded channel
     * throws from this method instead of reaching error.
     */
    public final void checkPushEnabled() {
        disposables.add(Single.just(RxSendBirdConverter.isPushEnabled(getChannel()))
                .doOnError(error::setValueSafely)
                .doOnSuccess(pushEnabled::setValueSafely)
                .subscribe());
    }

    /**
     * Sends a broadcast_client message built from the message_type_join resource and the current
     * user's nickname, which becomes empty when null. It throws NoSuchElementException when the
     * userId from enterChannel is not a member of the channel.
     */
    public final void sendJoinMessage() {
        User currentMember = null;
        for (Member member : getChannel().getMembers()) {
            if (Objects.equals(member.getUserId(), userId)) {
                currentMember = member;
                break;
            }
        }
        if (currentMember == null) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        String nickname = currentMember.getNickname();
        if (nickname == null) {
            nickname = "";
        }
        String format = getApplication().getString(R.string.message_type_join);
        format = StringsKt.e(format, "%@", "%s", false, 4, null);
        Object[] args = new Object[] { nickname };
        String message = String.format(format, Arrays.copyOf(args, args.length));

        Member currentMemberNickname = null;
        for (Member member : getChannel().getMembers()) {
            if (Objects.equals(member.getUserId(), userId)) {
                currentMemberNickname = member;
                break;
            }
        }
        if (currentMemberNickname == null) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }

        disposables.add(RxSendBirdConverter.sendUserMessage(getChannel(),
                new UserMessageParams()
                        .setMessage(message)
                        .setCustomType("broadcast_client"))
                .u(this::handleSentMessage)
                .r(error::setValueSafely)
                .J());
    }

    /**
     * The connection handler's subscription goes into disposables. The channel handler is
     * registered under the current channel URL, with userId as the id checked for membership in
     * other channels.
     */
    public final void blockUser(String userId) {
        disposables.addAll(RxSendBirdConverter.addConnectionHandler(userId, currentChannelUrl()).J());
        addChannelHandler(userId, currentChannelUrl());
    }

    /**
     * Copies the text, data and custom type into new params, reloads the latest messages and then
     * sends. The result goes through handleSentMessage, so a failed send ends up in
     * pendingMessages. scrollPosition and messageSent are set from the inner chain's lambdas.
     */
    public final void resendMessage(UserMessage message) {
        UserMessageParams params = new UserMessageParams();
        params.setMessage(message.getMessage());
        params.setData(message.getData());
        params.setCustomType(message.getCustomType());
        disposables.add(loadLatestMessages()
                .E(Schedulers.io())
                .y(it -> RxSendBirdConverter.sendUserMessage(getChannel(), params)
                        .u(this::handleSentMessage)
                        .u(it2 -> scrollPosition.setValueSafely(300))
                        .r(error::setValueSafely)
                        .p(() -> messageSent.setValueSafely(true)))
                .J());
    }

    /**
     * A result carrying an exception goes to index 0 of pendingMessages, and a success goes to
     * index 0 of baseMessages. Neither happens when baseMessages holds null.
     */
    public final void handleSentMessage(Pair<UserMessage, SendBirdException> messagePair) {
        List<BaseMessage> baseMessages = ChatRoomViewModel.this.baseMessages.getValue();
        if (baseMessages != null) {
            if (messagePair.second != null) {
                pendingMessages.add(0, messagePair.first);
            } else {
                prependMessage(messagePair.first);
            }
        }
    }

    /**
     * Follows the same flow as resendMessage for plain text, and afterwards publishes this channel
     * as chatManager's current channel.
     */
    public final void sendTextMessage(String text) {
        disposables.add(loadLatestMessages()
                .E(Schedulers.io())
                .y(it -> RxSendBirdConverter.sendUserMessageText(getChannel(), text)
                        .u(this::handleSentMessage)
                        .u(it2 -> scrollPosition.setValueSafely(300))
                        .r(error::setValueSafely)
                        .p(() -> messageSent.setValueSafely(true)))
                .u(it -> chatManager.getCurrentChannel().setValueSafely(getChannel()))
                .J());
    }

    /**
     * Acts only when the current user is an operator and !StringsKt.b(authorId) holds; authorId
     * falls back to an empty string when decoding targetUserId yields nothing. After the kickOut
     * call it logs ChatKickoutEvent, removes the first member matching targetUserId and sends a
     * broadcast_client kick-out message. chatMeta must already hold a value.
     */
    public final void kickMember(String targetUserId, String targetUserNickname) {
        io.fennotor.presentation.chat.ChatUserMetaData metaData = ChatUserMetaDataKt.decode(targetUserId);
        String authorId = metaData != null ? metaData.getAuthorId() : null;
        if (authorId == null) {
            authorId = "";
        }
        String format = getApplication().getString(R.string.message_type_kick_out);
        String message = String.format(StringsKt.e(format, "%@", "%s", false, 4, null), targetUserNickname);
        if (isCurrentUserOperator() && !StringsKt.b(authorId)) {
            disposables.add(chatRepository.kickOut(getAuthorSeq(), chatMeta.getValue().getChatId(), authorId)
                    .u(it -> new ChatKickoutEvent().log(holicAmplitude))
                    .u(resp -> {
                        List<HolicMember> members = ChatRoomViewModel.this.members.getValue();
                        if (members != null) {
                            int removeIndex = -1;
                            int i = 0;

                            for (HolicMember member : members) {
                                if (Objects.equals(member.getUserId(), targetUserId)) {
                                    removeIndex = i;
                                    break;
                                }
                                ++i;
                            }

                            if (removeIndex >= 0) {
                                members.remove(removeIndex);
                            }
                        }
                        ChatRoomViewModel.this.members.notifyChanged();
                    })
                    .t(disposable -> noticeLoading.setValueSafely(true))
                    .s((chatMeta, throwable) -> noticeLoading.setValueSafely(false))
                    .y(it -> RxSendBirdConverter.sendUserMessage(getChannel(),
                            new UserMessageParams()
                                    .setMessage(message)
                                    .setCustomType("broadcast_client"))
                            .u(this::handleSentMessage)
                            .r(error::setValueSafely))
                    .J());
        }
    }

    /**
     * Deletes through the repository using the message's data and text. It then updates the
     * message with the message_type_deleted text and custom type "deleted", and puts the returned
     * message at the position with the same id. chatMeta must already hold a value.
     */
    public final void deleteMessage(final BaseMessage message) {
        String text = getApplication().getString(R.string.message_type_deleted);
        final UserMessageParams params = new UserMessageParams()
                .setMessage(text)
                .setCustomType("deleted");
        disposables.add(chatRepository.deleteMessage(chatMeta.getValue().getChatId(), getAuthorSeq(), message.getData(), message.getMessage())
                .y(it -> RxSendBirdConverter.updateUserMessage(getChannel(), message.getMessageId(), params))
                .u(pair -> {
                    List<BaseMessage> baseMessages = ChatRoomViewModel.this.baseMessages.getValue();
                    if (baseMessages != null) {
                        int index = -1;
                        int i = 0;
                        for (BaseMessage baseMessage : baseMessages) {
                            if (baseMessage.getMessageId() == pair.first.getMessageId()) {
                                index = i;
                                break;
                            }
                            ++i;
                        }

                        if (index >= 0) {
                            baseMessages.remove(index);
                            baseMessages.add(index, pair.first);
                        }
                    }
                    ChatRoomViewModel.this.baseMessages.notifyChanged();
                })
                .J());
    }

    /**
     * Replaces members with a new mapping of the channel's members fetched through
     * RxSendBirdConverter.
     */
    public final void loadMembers() {
        disposables.add(RxSendBirdConverter.getMembers(getChannel())
                .r(error::setValueSafely)
                .u(members -> {
                    List<HolicMember> mappedMembers = new ArrayList<>();
                    for (Member member : members) {
                        mappedMembers.add(HolicMember.Companion.fromMember(member));
                    }
                    ChatRoomViewModel.this.members.setValueSafely(CollectionsKt.toMutableList(mappedMembers));
                })
                .J());
    }

    /**
     * true maps to PushTriggerOption.ALL and false to OFF; pushEnabled and pushOptionChanged both
     * receive the requested value.
     */
    public final void setPushEnabled(boolean enabled) {
        GroupChannel.PushTriggerOption option = enabled ? GroupChannel.PushTriggerOption.ALL : GroupChannel.PushTriggerOption.OFF;
        disposables.add(RxSendBirdConverter.setPushTriggerOption(getChannel(), option)
                .r(error::setValueSafely)
                .u(_it -> pushEnabled.setValueSafely(enabled))
                .u(_it -> pushOptionChanged.setValueSafely(enabled))
                .J());
    }

    public final ObservableValue<Boolean> getNoticeRegistered() {
        return noticeRegistered;
    }

    /**
     * Counterpart of registerChatNotice: it clears the notice in the stored ChatMeta, sets
     * noticeUnregistered and stamps noticeUpdateTimeMills so onMetaDataUpdated handlers refetch
     * chat meta. chatMeta must already hold a value.
     */
    public final void unregisterChatNotice() {
        disposables.add(chatRepository.unregisterNotice(chatMeta.getValue().getChatId(), getAuthorSeq())
                .u(resp -> {
                    ChatMeta chatMeta = ChatRoomViewModel.this.chatMeta.getValue();
                    if (chatMeta != null) {
                        chatMeta.setChatNotice(null);
                    }
                    ChatRoomViewModel.this.chatMeta.notifyChanged();
                    noticeUnregistered.setValueSafely(true);
                })
                .y(resp -> {
                    Map<String, String> map = getChannel().getCachedMetaData();
                    map.put("noticeUpdateTimeMills", String.valueOf(System.currentTimeMillis()));
                    return RxSendBirdConverter.updateMetaData(getChannel(), map);
                })
                .r(error::setValueSafely)
                .J());
    }

    public final ObservableValue<List<BaseMessage>> getBaseMessages() {
        return baseMessages;
    }

    /**
     * Throws IllegalArgumentException until loadChannelAndMessages has stored a channel.
     */
    public final GroupChannel getChannel() {
        if (channel == null) throw new IllegalArgumentException("mutableChannel must not be null");
        return channel;
    }

    /**
     * Throws IllegalArgumentException until enterChannel has stored a URL.
     */
    public final String getChannelUrl() {
        if (channelUrl == null) throw new IllegalArgumentException("mutableChannelUrl must not be null");
        return channelUrl;
    }

    public final ChatViewModel getChatManager() {
        return chatManager;
    }

    public final ObservableValue<ChatMeta> getChatMeta() {
        return chatMeta;
    }

    public final ChatRepository getChatRepository() {
        return chatRepository;
    }

    public final ObservableValue<Boolean> getChatMetaUpdated() {
        return chatMetaUpdated;
    }

    /**
     * True when any member of the channel, not only the current user, has the OPERATOR role.
     */
    public final boolean hasOperatorMember() {
        for (Member member : getChannel().getMembers()) {
            if (member.getRole() == Member.Role.OPERATOR) {
                return true;
            }
        }

        return false;
    }

    public final ObservableValue<Boolean> getMessageSent() {
        return messageSent;
    }

    public final HolicAmplitude getHolicAmplitude() {
        return holicAmplitude;
    }
}
