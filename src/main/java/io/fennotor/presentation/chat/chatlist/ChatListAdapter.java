/*
 * Binds the user's chat rooms to rows of viewholder_chat_list. setChannels copies the given
 * channels and the logged-in user id into the adapter. onBindViewHolder has ChatRoomHolder fill a
 * row from the channel at that position and routes a tap and a long press to the Listener.
 * otherMember is also used by ChatListFragment to find whom a 1:1 room is with.
 */
package io.fennotor.presentation.chat.chatlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.Member;

import io.fennotor.R;
import io.fennotor.presentation.chat.SendBirdRxApi;
import io.fennotor.presentation.chat.data.ChatChannelType;
import io.fennotor.presentation.chat.view.ChatRoomCoverView;
import io.fennotor.util.MessageDateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per chat room: the members' pictures, the room title (a group room's name, or the other
 * member of a 1:1 room), the member count of a group room, the last message with its time, the
 * unread count and a mark when the room's notifications are off. Channels are live objects, so
 * every new list rebinds all rows.
 */
public final class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ChatRoomHolder> {

    /**
     * Receives the channel of the row that was tapped or long-pressed, so the caller can open the
     * room or show its menu.
     */
    public interface Listener {
        void onRoomClick(GroupChannel channel);

        void onRoomLongClick(GroupChannel channel);
    }

    private final RequestManager requestManager;
    private final Listener listener;
    /**
     * Starts as "" so bind has a string to compare member ids with before the first setChannels.
     */
    private String loginUserId = "";
    private final List<GroupChannel> channels = new ArrayList<>();

    public ChatListAdapter(RequestManager requestManager, Listener listener) {
        this.requestManager = requestManager;
        this.listener = listener;
    }

    /**
     * Takes the channels and the user id in one call because the titles and covers depend on both.
     */
    public void setChannels(List<GroupChannel> list, String loginUserId) {
        // A null id becomes "", so in otherMember every member then differs from it and the first
        // member is returned.
        this.loginUserId = loginUserId == null ? "" : loginUserId;
        // The rows are held in the adapter's own list. A null list empties it, and changes to the
        // caller's list show only after the next setChannels.
        channels.clear();
        if (list != null) {
            channels.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    @NonNull
    @Override
    public ChatRoomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_chat_list, parent, false);
        return new ChatRoomHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatRoomHolder holder, int position) {
        GroupChannel channel = channels.get(position);
        holder.bind(channel);
        // The listeners are set again on every bind because holders are recycled, and each lambda
        // must capture the channel now at this position.
        holder.itemView.setOnClickListener(v -> listener.onRoomClick(channel));
        holder.itemView.setOnLongClickListener(v -> {
            listener.onRoomLongClick(channel);
            // Returning true consumes the long press, so no tap follows it.
            return true;
        });
    }

    /** The member of a 1:1 room who is not the logged-in user, or null. */
    static Member otherMember(GroupChannel channel, String loginUserId) {
        // Takes the first member whose id differs. With members A (the user) and B, the result is
        // B. If every member is the user, or there are no members, the loop ends and null is
        // returned.
        for (Member member : channel.getMembers()) {
            if (!member.getUserId().equals(loginUserId)) {
                return member;
            }
        }
        return null;
    }

    final class ChatRoomHolder extends RecyclerView.ViewHolder {
        private final ChatRoomCoverView cover;
        private final TextView title;
        private final TextView memberCount;
        private final TextView lastMessage;
        private final TextView lastMessageTime;
        private final TextView unreadCount;
        private final ImageView pushOff;

        ChatRoomHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.vh_group_chat_iv_cover);
            title = itemView.findViewById(R.id.vh_group_chat_tv_title);
            memberCount = itemView.findViewById(R.id.vh_group_chat_tv_member_count);
            lastMessage = itemView.findViewById(R.id.vh_group_chat_tv_last_message);
            lastMessageTime = itemView.findViewById(R.id.vh_group_chat_tv_last_message_time);
            unreadCount = itemView.findViewById(R.id.vh_group_chat_tv_unread_message_count);
            pushOff = itemView.findViewById(R.id.vh_group_chat_iv_push);
        }

        void bind(GroupChannel channel) {
            cover.bindChannel(channel, loginUserId, requestManager);
            // Only GROUP_PUBLIC counts as a group room. Every other custom type is bound as a 1:1
            // room.
            boolean group = ChatChannelType.fromCustomType(channel.getCustomType()) == ChatChannelType.GROUP_PUBLIC;
            if (group) {
                title.setText(channel.getName());
                memberCount.setText(String.valueOf(channel.getMemberCount()));
                memberCount.setVisibility(View.VISIBLE);
            } else {
                Member other = otherMember(channel, loginUserId);
                // Without another member (for example, a room the other person has left), the
                // title falls back to the "unknown" string.
                title.setText(other != null ? other.getNickname() : itemView.getContext().getString(R.string.common_unknown));
                // The member count is hidden, not just cleared, so a recycled group row does not
                // leave its count visible.
                memberCount.setVisibility(View.GONE);
            }
            BaseMessage last = channel.getLastMessage();
            if (last != null) {
                lastMessage.setText(last.getMessage());
                // A message sent today shows its time of day, and an older one shows its month and
                // day.
                lastMessageTime.setText(MessageDateUtils.isToday(last.getCreatedAt())
                        ? MessageDateUtils.formatTime(itemView.getContext(), last.getCreatedAt())
                        : MessageDateUtils.formatMonthDay(itemView.getContext(), last.getCreatedAt()));
            } else {
                // Both texts are cleared so a recycled row does not keep the previous room's
                // message.
                lastMessage.setText("");
                lastMessageTime.setText("");
            }
            int unread = channel.getUnreadMessageCount();
            // More than 99 unread messages show as 99+.
            unreadCount.setText(unread > 99 ? "99+" : String.valueOf(unread));
            // Zero unread hides the badge entirely instead of showing "0".
            unreadCount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            // The push-off mark shows exactly when SendBirdRxApi.isPushEnabled reports false for
            // this channel.
            pushOff.setVisibility(SendBirdRxApi.isPushEnabled(channel) ? View.GONE : View.VISIBLE);
        }
    }
}
