package io.fennotor.presentation.chat;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import androidx.fragment.app.Fragment;

import com.google.firebase.iid.FirebaseInstanceId;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.Member;
import com.sendbird.android.SendBird;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import g.a.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import io.fennotor.R;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.user.PunishmentRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.error.ErrorHandler4;
import io.fennotor.event.amplitude.event.chat.AmplitudeChatRoomReferrerChannel;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.presentation.chat.chatroom.ChatBaseActivity;
import io.fennotor.presentation.chat.data.ChatChannelType;
import io.fennotor.util.HandlerUtils;

import org.apache.commons.lang3.BooleanUtils;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

/**
 * Runs chat calls through SendBirdRxApi and exposes their state as ObservableValue fields.
 */
public class ChatViewModel {
    /**
     * Static, so it is shared by every instance. canEnterChannel and subscribeUserState write it,
     * and the member check in openChatRoomWithMemberCheck reads it.
     */
    private static String currentUserId = "";

    UserRepository userRepository;
    LoginPrefs userSessionRepository;
    AuthorRepository authorRepository;
    ErrorHandler4 errorHandler;
    ErrorHandler errorNotifier;
    PunishmentRepository punishmentRepository;
    /**
     * A BehaviorSubject with no initial value, so firstOrError on it waits for the first onNext
     * and later subscribers get the latest value.
     */
    private BehaviorSubject<Boolean> resultSubject;

    private final ObservableValue<Boolean> loading = new ObservableValue<>(false);
    private final ObservableValue<String> notice = new ObservableValue<>();
    private final ObservableValue<Boolean> inviteState = new ObservableValue<>();
    private final ObservableValue<GroupChannel> currentChannel = new ObservableValue<>();
    private final ObservableValue<Integer> unreadCount = new ObservableValue<>();
    private final ObservableValue<List<GroupChannel>> channelList = new ObservableValue<>();
    /**
     * The first flag is true after a failed push change, and the second holds the requested state.
     * It starts as (false, false).
     */
    private final ObservableValue<androidx.core.util.Pair<Boolean, Boolean>> notificationSetting = new ObservableValue<>(androidx.core.util.Pair.create(false, false));
    private final ObservableValue<Boolean> notificationEnabled = new ObservableValue<>(true);
    private final ObservableValue<Boolean> available = new ObservableValue<>(false);
    private final ObservableValue<String> nickname = new ObservableValue<>();
    private final ObservableValue<String> channelUrl = new ObservableValue<>();
    /** A channel a room changed (a message sent there), for the chat list to move it up. */
    private final ObservableValue<GroupChannel> updatedChannel = new ObservableValue<>();
    /** The url of a channel the user left or blocked, for the chat list to drop it. */
    private final ObservableValue<String> removedChannelUrl = new ObservableValue<>();

    private GroupChannelListQuery channelListQuery;

    {
        resultSubject = BehaviorSubject.create();
    }

    public ChatViewModel() {
        new ObservableValue<>();
        new ObservableValue<>();
    }

    public void addChannelHandler(String id, SendBird.ChannelHandler channelHandler) {
        SendBirdRxApi.addChannelHandler(id, channelHandler);
    }

    /**
     * Creates a fresh query, which restarts paging, and loadNextChannelList reuses it. inviteState
     * goes false on both success and error.
     */
    public Single<List<GroupChannel>> loadChannelList() {
        channelListQuery = SendBirdRxApi.getMyGroupChannelListQuery();

        return Single.wrap(SendBirdRxApi.getChannelList(channelListQuery)
                            .doOnSuccess(channelList::setValue)
                            .doOnEvent((channels, throwable) -> inviteState.setValue(false))
                            .doOnError(e -> HandlerUtils.runSafely(() -> errorHandler.accept(e))));
    }

    /**
     * When not connected, this connects first and caches the encoded id in currentUserId.
     * Otherwise it reuses the cached id.
     */
    public Single<Boolean> canEnterChannel(String channelUrl) {
        if (!isLoggedIn()) {
            String sendBirdUserId = ChatUserMetaDataKt.encode(userRepository.id().getValue(), authorRepository.observeCurrentAuthor().f().getAuthorId());

            return Single.wrap(SendBirdRxApi.connect(sendBirdUserId)
                    .flatMap(user -> {
                        currentUserId = user.getUserId();

                        return SendBirdRxApi.addConnectionHandler(user.getUserId(), channelUrl);
                    }));
        } else {
            return SendBirdRxApi.addConnectionHandler(currentUserId, channelUrl);
        }
    }

    /**
     * Needs channelListQuery from loadChannelList. inviteState is true while the page loads.
     */
    public Single<List<GroupChannel>> loadNextChannelList() {
        return Single.wrap(SendBirdRxApi.getChannelList(channelListQuery)
                            .doOnSubscribe(disposable -> inviteState.setValue(true))
                            .doOnEvent((channels, throwable) -> inviteState.setValue(false))
                            .doOnError(e -> errorNotifier.handle(e)));
    }


    public Single<Boolean> isConnected() {
        return Single.wrap(Single.fromCallable(SendBirdRxApi::isConnected)
                            .doOnError(e -> errorNotifier.handle(e)));
    }

    /**
     * Each change of author or user id disconnects and then connects again under the newly encoded
     * id. Nothing is done while the user id is -1, and the connect only follows a disconnect that
     * reports true.
     */
    public void subscribeUserState() {
        Flowable.combineLatest(
                authorRepository.observeCurrentAuthor(),
                userRepository.id().toFlowable(BackpressureStrategy.LATEST), (author, id) -> {
                    currentUserId = ChatUserMetaDataKt.encode(userRepository.id().getValue(), author.getAuthorId());
                    return currentUserId;
                })
                .toObservable()
                .subscribeOn(Schedulers.io())
                .filter(id -> userRepository.id().getValue() != -1L)
                .doOnNext(id -> inviteState.setValue(true))
                .doOnNext(id -> loading.setValue(false))
                .flatMapSingle(id -> SendBirdRxApi.disconnect())
                .filter(disconnected -> BooleanUtils.isTrue(disconnected))
                .flatMapSingle(disconnected -> SendBirdRxApi.connect(currentUserId))
                .doOnError(e -> loading.setValue(false))
                .doOnEach(notification -> inviteState.setValue(false))
                .doOnNext(user -> loading.setValue(true))
                .subscribe();
    }

    public Single<GroupChannel> loadChannel(String url) {
        return Single.wrap(SendBirdRxApi.getChannel(url)
                            .doOnError(e -> errorNotifier.handle(e)));
    }

    /**
     * When not connected, resolves to false and leaves the push registration unchanged.
     */
    public Single<Boolean> setPushEnabled(boolean enabled) {
        if (!isLoggedIn()) {
            return Single.just(false);
        }

        Single<Boolean> single;
        if (enabled) {
            // Enabling registers this device's token, and disabling unregisters all tokens.
            String token = FirebaseInstanceId.getInstance().getToken();
            single = SendBirdRxApi.registerPushToken(token);
        } else {
            single = SendBirdRxApi.unregisterPushTokenAll();
        }

        // On success the stored state matches the request. On error it holds the opposite value
        // and the pair's first flag is true.
        return Single.wrap(single.doOnSuccess(result -> {
            notificationSetting.setValue(androidx.core.util.Pair.create(false, enabled));
            notificationEnabled.setValue(enabled);
        }).doOnError(e -> {
            errorNotifier.handle(e);
            notificationSetting.setValue(androidx.core.util.Pair.create(true, enabled));
            notificationEnabled.setValue(!enabled);
        }));
    }

    public Single<GroupChannel> loadChannelDetail(String url) {
        return Single.wrap(SendBirdRxApi.getChannelByUserId(url).doOnError(e -> errorNotifier.handle(e)));
    }

    public void resetChannelState(String channelUrl) {
        SendBirdRxApi.removeChannelHandler(channelUrl);
    }

    public ObservableValue<Boolean> getNotificationEnabled() {
        return notificationEnabled;
    }

    public void resetChatState(String currentUserId) {
        SendBirdRxApi.removeConnectionHandler(currentUserId);
    }

    public ObservableValue<List<GroupChannel>> getChannelList() {
        return channelList;
    }

    public Single<GroupChannel.PushTriggerOption> setChannelPushOption(GroupChannel channel, GroupChannel.PushTriggerOption option) {
        return SendBirdRxApi.setPushTriggerOption(channel, option);
    }

    public ObservableValue<Boolean> getAvailable() {
        return available;
    }

    public void openChannelFromUri(Context context, Uri uri, AmplitudeChatRoomReferrerChannel channel) {
        // A link without the channelUrl parameter opens no room. A missing prefix is added, so "abc" becomes
        // "sendbird_group_channel_abc", and a value that already has the prefix is used as is.
        if (uri.getQueryParameter("channelUrl") == null) {
            return;
        }
        String senderId = uri.getQueryParameter("senderId");
        String channelUrl;
        if (!uri.getQueryParameter("channelUrl")
                .startsWith("sendbird_group_channel")) {
            channelUrl = "sendbird_group_channel_" + uri.getQueryParameter("channelUrl");
        } else {
            channelUrl = uri.getQueryParameter("channelUrl");
        }

        final String finalChannelUrl = channelUrl;

        // A link can arrive before the main screen has connected the chat client: connect first,
        // off the main thread, as the connect waits for the signed-in author.
        Single.defer(() -> canEnterChannel(finalChannelUrl)).subscribeOn(Schedulers.io())
                     .flatMap(connected -> SendBirdRxApi.getChannel(finalChannelUrl))
                     .doOnSuccess(groupChannel -> {
                         // Public group channels go through the member check. Other channel types,
                         // and lookups that fail, open as a direct chat.
                         if (ChatChannelType.fromCustomType(groupChannel.getCustomType()) == ChatChannelType.GROUP_PUBLIC) {
                             openChatRoomWithMemberCheck(context, finalChannelUrl, false, true, channel);
                         } else {
                             openChatRoom(context, finalChannelUrl, senderId, true, true, channel);
                         }
                     })
                     .doOnError(throwable -> {
                         openChatRoom(context, finalChannelUrl, senderId, true, true, channel);
                     })
                     .subscribe();
    }

    public ObservableValue<String> getNickname() {
        return nickname;
    }

    public void openChatRoom(Context context, String channelUrl, String senderId, boolean closable, boolean isClear,
            AmplitudeChatRoomReferrerChannel channel) {
        // retry resubscribes to the punishment check after every failure, with no limit. The
        // punishment end time is passed to the chat screen.
        punishmentRepository.checkUserPunished()
                .retry()
                .concatWith(resultSubject.hide().firstOrError().flatMap(b -> Single.never()))
                .take(1)
                .doOnComplete(() -> resultSubject.onNext(true))
                .doOnNext(userPunishedResultResponse -> {
                    // isClear selects the variant that starts the chat in a new task.
                    if (isClear) {
                        ChatBaseActivity.startDirectChatNewTask(context, channelUrl, senderId, closable, userPunishedResultResponse.getResult()
                                                                                                                                   .getEndAt(), channel);
                    } else {
                        ChatBaseActivity.startDirectChat(context, channelUrl, senderId, closable, userPunishedResultResponse.getResult()
                                                                                                                            .getEndAt(), channel);
                    }
                })
                .doOnError(throwable -> {
                    // Cancellation is not passed to the error handler.
                    if (throwable instanceof CancellationException) {
                        return;
                    }
                    HandlerUtils.runSafely(() -> errorHandler.accept(throwable));
                })
                .subscribe();
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /** The chat user id the client is connected as (see getCurrentUserId). */
    public String getLoginUserId() {
        return currentUserId;
    }

    /** Loads the chat list again from its first page. */
    public Single<List<GroupChannel>> refreshChatList() {
        return loadChannelList();
    }

    public ObservableValue<GroupChannel> getUpdatedChannel() {
        return updatedChannel;
    }

    public ObservableValue<String> getRemovedChannelUrl() {
        return removedChannelUrl;
    }

    public void openChatRoomFromFragment(Fragment fragment, String channelUrl, String senderId, boolean closable,
            AmplitudeChatRoomReferrerChannel channel) {
        openChatRoomFromFragmentWithMode(fragment, channelUrl, senderId, closable, false, channel);
    }

    public ObservableValue<androidx.core.util.Pair<Boolean, Boolean>> getNotificationSetting() {
        return notificationSetting;
    }

    public void openChatRoomFromFragmentWithMode(Fragment fragment, String channelUrl, String senderId, boolean closable, boolean isClear,
            AmplitudeChatRoomReferrerChannel amplitudeChatRoomReferrerChannel) {
        openChatRoom(fragment.requireContext(), channelUrl, senderId, closable, isClear, amplitudeChatRoomReferrerChannel);
    }

    public ObservableValue<Boolean> getInviteState() {
        return inviteState;
    }

    public void openChatRoomWithMemberCheck(Context context, String channelUrl, boolean closable, boolean isClear,
            AmplitudeChatRoomReferrerChannel channel) {
        punishmentRepository.checkUserPunished()
                .retry()
                .concatWith(resultSubject.hide().firstOrError().flatMap(b -> Single.never()))
                .take(1)
                .doOnComplete(() -> resultSubject.onNext(true))
                .flatMapSingle(userPunishedResultResponse -> SendBirdRxApi.getChannel(channelUrl)
                                                                    .flatMap(groupChannel -> {
                                                                        // Entry is allowed when the channel has any operator
                                                                        // or the current user is a member. Otherwise the
                                                                        // stream fails with alert_denied_chat.
                                                                        boolean operator = false;
                                                                        boolean member = false;
                                                                        for (Member m : groupChannel.getMembers()) {
                                                                            if (m.getRole() == Member.Role.OPERATOR) {
                                                                                operator = true;
                                                                            }
                                                                        }

                                                                        for (Member m : groupChannel.getMembers()) {
                                                                            // Compares against the static currentUserId, so it
                                                                            // depends on an earlier connect having set it.
                                                                            if (m.getUserId()
                                                                                    .equals(currentUserId)) {
                                                                                member = true;
                                                                            }
                                                                        }

                                                                        if (!operator && !member) {
                                                                            return Single.error(new ChatException(
                                                                                    context.getString(R.string.alert_denied_chat)));
                                                                        } else {
                                                                            // The pair holds (punishment end time, is member),
                                                                            // which is the order startGroupChat reads them in.
                                                                            return Single.just(
                                                                                    new Pair<>(userPunishedResultResponse.getResult()
                                                                                                                         .getEndAt(), member));
                                                                        }
                                                                    }))
                .doOnNext(pair -> {
                    if (isClear) {
                        ChatBaseActivity.startGroupChatNewTask(context, channelUrl, pair.second, pair.first, closable, channel);
                    } else {
                        ChatBaseActivity.startGroupChat(context, channelUrl, pair.second, pair.first, closable, channel);
                    }
                })
                .doOnError(throwable -> {
                    if (throwable instanceof CancellationException) {
                        return;
                    }
                    HandlerUtils.runSafely(() -> errorHandler.accept(throwable));
                })
                .subscribe();
    }

    public ObservableValue<GroupChannel> getCurrentChannel() {
        return currentChannel;
    }

    public Single<Integer> refreshUnreadCount() {
        if (!isLoggedIn()) {
            return Single.just(0);
        }

        // When connected, the count is published 300 ms after it arrives. When not connected, the
        // method resolves to 0 and leaves unreadCount unchanged.
        return Single.wrap(SendBirdRxApi.getTotalUnreadMessageCount()
                            .delay(300L, TimeUnit.MILLISECONDS)
                            .doOnSuccess(unreadCount::setValue)
                            .doOnError(e -> errorNotifier.handle(e)));
    }

    public ObservableValue<Boolean> getLoading() {
        return loading;
    }

    public ObservableValue<String> getNotice() {
        return notice;
    }

    public ObservableValue<Integer> getUnreadCount() {
        return unreadCount;
    }

    public ObservableValue<String> getChannelUrl() {
        return channelUrl;
    }

    public Single<Boolean> markChannelRead(GroupChannel channel) {
        return Single.wrap(Single.fromCallable(() -> {
                                channel.markAsRead();
                                return true;
                            })
                            .doOnError(e -> HandlerUtils.runSafely(() -> errorHandler.accept(e))));
    }

    /**
     * Logged in here means the chat client reports itself connected.
     */
    public boolean isLoggedIn() {
        return SendBirdRxApi.isConnected();
    }
}
