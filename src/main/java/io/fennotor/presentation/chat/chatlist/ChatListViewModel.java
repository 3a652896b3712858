package io.fennotor.presentation.chat.chatlist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;

import io.fennotor.data.author.AuthorPreferences;
import io.fennotor.data.chat.ChatRepository;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.presentation.chat.SendBirdRxApi;
import io.fennotor.presentation.chat.data.ChatChannelType;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The user's chat rooms for the chat list: loads them page by page (connecting to the chat server
 * first when needed), keeps them fresh while a channel handler reports new messages, and turns a
 * room's notifications on or off or leaves it.
 */
public class ChatListViewModel extends AndroidViewModel {

    /** The key the list's channel and connection handlers are registered under. */
    static final String HANDLER_ID = "chat_list";

    ChatViewModel chatManager;
    ChatRepository chatRepository;
    AuthorPreferences authorPrefs;

    private final ObservableValue<List<GroupChannel>> channels = new ObservableValue<>(new ArrayList<>());
    private final ObservableValue<Boolean> loading = new ObservableValue<>(false);
    private final ObservableValue<Throwable> error = new ObservableValue<>();
    /** The room whose push setting changed, with the new state, for a notice. */
    private final ObservableValue<Boolean> pushChanged = new ObservableValue<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /** False once a page came back shorter than a full page. */
    private boolean hasMore = true;
    private boolean loadingMore;

    public ChatListViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableValue<List<GroupChannel>> getChannels() {
        return channels;
    }

    public ObservableValue<Boolean> getLoading() {
        return loading;
    }

    public ObservableValue<Throwable> getError() {
        return error;
    }

    public ObservableValue<Boolean> getPushChanged() {
        return pushChanged;
    }

    public ChatViewModel getChatManager() {
        return chatManager;
    }

    public String getCurrentUserId() {
        return chatManager.getCurrentUserId();
    }

    /**
     * Connects if needed, then loads the first page again and refreshes the unread count. While
     * the list is shown, a message in any of the user's rooms reloads it.
     */
    public void loadChannels() {
        disposables.add(chatManager.canEnterChannel(HANDLER_ID)
                .flatMap(connected -> chatManager.loadChannelList())
                .doOnSubscribe(d -> loading.setValue(true))
                .doFinally(() -> loading.setValue(false))
                .subscribe(list -> {
                    hasMore = list.size() >= 30;
                    channels.setValue(new ArrayList<>(list));
                    refreshUnreadCount();
                }, error::setValue));
    }

    /** The next page, appended; nothing while a page loads or after the last one. */
    public void loadMoreChannels() {
        if (!hasMore || loadingMore || !chatManager.isLoggedIn()) {
            return;
        }
        loadingMore = true;
        disposables.add(chatManager.loadNextChannelList()
                .doFinally(() -> loadingMore = false)
                .subscribe(list -> {
                    hasMore = list.size() >= 30;
                    List<GroupChannel> all = new ArrayList<>(channelList());
                    for (GroupChannel channel : list) {
                        if (!all.contains(channel)) {
                            all.add(channel);
                        }
                    }
                    channels.setValue(all);
                }, error::setValue));
    }

    private List<GroupChannel> channelList() {
        List<GroupChannel> list = channels.getValue();
        return list == null ? new ArrayList<>() : list;
    }

    private void refreshUnreadCount() {
        disposables.add(chatManager.refreshUnreadCount().subscribe(count -> {
        }, error::setValue));
    }

    /** Reloads the list whenever a message arrives in one of the user's rooms. */
    public void startListening() {
        chatManager.addChannelHandler(HANDLER_ID, new SendBird.ChannelHandler() {
            @Override
            public void onMessageReceived(BaseChannel channel, BaseMessage message) {
                loadChannels();
            }

            @Override
            public void onUserBanned(BaseChannel channel, com.sendbird.android.User user) {
                if (user.getUserId().equals(getCurrentUserId())) {
                    removeChannel(channel.getUrl());
                }
            }
        });
    }

    public void stopListening() {
        chatManager.resetChannelState(HANDLER_ID);
    }

    /** Drops the room from the shown list (it was left, or its user blocked). */
    public void removeChannel(String channelUrl) {
        List<GroupChannel> list = new ArrayList<>(channelList());
        for (Iterator<GroupChannel> it = list.iterator(); it.hasNext(); ) {
            if (it.next().getUrl().equals(channelUrl)) {
                it.remove();
            }
        }
        channels.setValue(list);
    }

    public boolean isPushEnabled(GroupChannel channel) {
        return SendBirdRxApi.isPushEnabled(channel);
    }

    public void setPushEnabled(GroupChannel channel, boolean enabled) {
        GroupChannel.PushTriggerOption option = enabled ? GroupChannel.PushTriggerOption.ALL : GroupChannel.PushTriggerOption.OFF;
        disposables.add(chatManager.setChannelPushOption(channel, option)
                .subscribe(result -> {
                    pushChanged.setValue(enabled);
                    channels.setValue(channelList());
                }, error::setValue));
    }

    /**
     * A group room is left through the server, which takes the user out of the chat channel; a
     * 1:1 room is left in the chat channel itself.
     */
    public void leaveChannel(GroupChannel channel) {
        Single<?> leave;
        if (ChatChannelType.fromCustomType(channel.getCustomType()) == ChatChannelType.GROUP_PUBLIC) {
            long authorSeq = authorPrefs.getSelectedAuthorSeq().get();
            leave = chatRepository.fetchChatMeta(channel.getUrl())
                    .flatMap(meta -> chatRepository.leaveChat(authorSeq, meta.getChatId()));
        } else {
            leave = SendBirdRxApi.leaveChannel(channel);
        }
        disposables.add(leave.subscribe(result -> {
            removeChannel(channel.getUrl());
            chatManager.getRemovedChannelUrl().setValue(channel.getUrl());
            refreshUnreadCount();
        }, error::setValue));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        stopListening();
        disposables.dispose();
    }
}
