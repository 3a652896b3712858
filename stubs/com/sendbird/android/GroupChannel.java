// Stand-in for com.sendbird.android.GroupChannel (SendBird chat SDK, not served): a group channel
// of the chat service (server.ChatStore): creating one (distinct 1:1 or public with operators),
// getting one by url, its members and their roles, the last message and the connected user's
// unread count, read marks, hiding, leaving and joining, and the user's push option there. One
// object per url is handed out, and it always reads the channel as the service holds it now.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.ChatStore;

public class GroupChannel extends BaseChannel {

    public enum PushTriggerOption {
        ALL, OFF, MENTION_ONLY, DEFAULT
    }

    public interface GroupChannelCreateHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelGetHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelRefreshHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelLeaveHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelJoinHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelHideHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelSetMyPushTriggerOptionHandler {
        void onResult(SendBirdException e);
    }

    private static final Map<String, GroupChannel> CACHE = new HashMap<>();

    GroupChannel(String url) {
        super(url);
    }

    /** The one channel object of this url. */
    static GroupChannel cached(String url) {
        synchronized (CACHE) {
            GroupChannel c = CACHE.get(url);
            if (c == null) {
                c = new GroupChannel(url);
                CACHE.put(url, c);
            }
            return c;
        }
    }

    static void forget(String url) {
        synchronized (CACHE) {
            CACHE.remove(url);
        }
    }

    // ---- creating and getting ----

    /** The connected user is always a member, whether params name them or not. */
    public static void createChannel(GroupChannelParams params, GroupChannelCreateHandler handler) {
        GroupChannel channel = null;
        SendBirdException error = null;
        try {
            ChatStore.ChannelRec rec = ChatStore.get().createChannel(SendBird.currentUserId(), params.userIds,
                    params.operatorUserIds, params.isPublic, params.isDistinct, params.name, params.coverUrl,
                    params.data, params.customType, SendBird.session());
            channel = cached(rec.url);
        } catch (SendBirdException e) {
            error = e;
        } catch (RuntimeException e) {
            error = SendBirdException.from(e);
        }
        deliver(channel, error, handler);
    }

    /** With isDistinct, an existing channel of exactly these members and the user is returned. */
    public static void createChannelWithUserIds(List<String> userIds, boolean isDistinct,
            GroupChannelCreateHandler handler) {
        GroupChannelParams params = new GroupChannelParams().addUserIds(userIds).setDistinct(isDistinct);
        createChannel(params, handler);
    }

    private static void deliver(GroupChannel channel, SendBirdException error, GroupChannelCreateHandler handler) {
        if (handler != null) SendBird.post(() -> handler.onResult(channel, error));
    }

    /** A channel the connected user is a member of, or a public one. */
    public static void getChannel(String channelUrl, GroupChannelGetHandler handler) {
        GroupChannel channel = null;
        SendBirdException error = null;
        try {
            ChatStore.get().getChannel(channelUrl, SendBird.currentUserId());
            channel = cached(channelUrl);
        } catch (SendBirdException e) {
            error = e;
        } catch (RuntimeException e) {
            error = SendBirdException.from(e);
        }
        GroupChannel result = channel;
        SendBirdException e = error;
        if (handler != null) SendBird.post(() -> handler.onResult(result, e));
    }

    public static GroupChannelListQuery createMyGroupChannelListQuery() {
        return new GroupChannelListQuery();
    }

    // ---- reading ----

    private static String me() {
        User u = SendBird.getCurrentUser();
        return u == null ? "" : u.getUserId();
    }

    public List<Member> getMembers() {
        List<Member> out = new ArrayList<>();
        for (ChatStore.MemberRec m : ChatStore.get().members(url)) {
            out.add(new Member(m));
        }
        return out;
    }

    public int getMemberCount() {
        return ChatStore.get().members(url).size();
    }

    /** The connected user's role here. */
    public Member.Role getMyRole() {
        ChatStore.MemberRec m = ChatStore.get().member(url, me());
        return m != null && m.operator ? Member.Role.OPERATOR : Member.Role.NONE;
    }

    /** The user who made the connected user a member (the channel's creator). */
    public User getInviter() {
        ChatStore.MemberRec m = ChatStore.get().member(url, me());
        return m == null || m.inviterId == null ? null : User.of(m.inviterId);
    }

    public BaseMessage getLastMessage() {
        ChatStore.MessageRec m = ChatStore.get().lastMessage(url, me());
        return m == null ? null : BaseMessage.of(m);
    }

    public int getUnreadMessageCount() {
        return ChatStore.get().unreadCount(url, me());
    }

    public boolean isHidden() {
        ChatStore.MemberRec m = ChatStore.get().member(url, me());
        return m != null && m.hidden;
    }

    public PushTriggerOption getMyPushTriggerOption() {
        ChatStore.MemberRec m = ChatStore.get().member(url, me());
        if (m == null) return PushTriggerOption.DEFAULT;
        try {
            return PushTriggerOption.valueOf(m.pushOption);
        } catch (IllegalArgumentException e) {
            return PushTriggerOption.DEFAULT;
        }
    }

    // ---- changing ----

    /** Marks every message read for the connected user; the other members hear a read receipt. */
    public void markAsRead() {
        ChatStore.get().markAsRead(url, me(), SendBird.session());
    }

    public void refresh(GroupChannelRefreshHandler handler) {
        SendBirdException error = null;
        try {
            ChatStore.get().getChannel(url, SendBird.currentUserId());
        } catch (SendBirdException e) {
            error = e;
        } catch (RuntimeException e) {
            error = SendBirdException.from(e);
        }
        SendBirdException e = error;
        if (handler != null) SendBird.post(() -> handler.onResult(e));
    }

    public void leave(GroupChannelLeaveHandler handler) {
        SendBirdException error = run(() -> ChatStore.get().leave(url, SendBird.currentUserId(), SendBird.session()));
        if (handler != null) SendBird.post(() -> handler.onResult(error));
    }

    /** Joins a public channel (a banned user is refused). */
    public void join(GroupChannelJoinHandler handler) {
        SendBirdException error = run(() -> {
            if (!rec().isPublic) throw new SendBirdException("Only a public channel can be joined.", ChatStore.ERR_NOT_AUTHORIZED);
            ChatStore.get().join(url, SendBird.currentUserId(), SendBird.session());
        });
        if (handler != null) SendBird.post(() -> handler.onResult(error));
    }

    public void hide(boolean hidePreviousMessages, boolean allowAutoUnhide, GroupChannelHideHandler handler) {
        SendBirdException error = run(() -> ChatStore.get().hide(url, SendBird.currentUserId(), hidePreviousMessages,
                allowAutoUnhide));
        if (handler != null) SendBird.post(() -> handler.onResult(error));
    }

    public void setMyPushTriggerOption(PushTriggerOption option, GroupChannelSetMyPushTriggerOptionHandler handler) {
        SendBirdException error = run(() -> ChatStore.get().setPushOption(url, SendBird.currentUserId(),
                (option == null ? PushTriggerOption.DEFAULT : option).name()));
        if (handler != null) SendBird.post(() -> handler.onResult(error));
    }

    private interface Call {
        void run() throws SendBirdException;
    }

    private static SendBirdException run(Call call) {
        try {
            call.run();
            return null;
        } catch (SendBirdException e) {
            return e;
        } catch (RuntimeException e) {
            return SendBirdException.from(e);
        }
    }
}
