// Stand-in for com.sendbird.android.GroupChannelListQuery (SendBird chat SDK, not served): pages
// through the connected user's group channels (hidden ones and, unless asked, empty ones left
// out), latest message first or newest first, optionally only those of exactly some members.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

import server.ChatStore;

public class GroupChannelListQuery {

    public enum Order {
        CHRONOLOGICAL, LATEST_LAST_MESSAGE
    }

    public interface GroupChannelListQueryResultHandler {
        void onResult(List<GroupChannel> list, SendBirdException e);
    }

    private int limit = 20;
    private Order order = Order.LATEST_LAST_MESSAGE;
    private List<String> exactUserIds;
    private int offset;
    private boolean hasNext = true;

    GroupChannelListQuery() {
    }

    public void setLimit(int limit) {
        this.limit = Math.max(1, limit);
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    /** Only channels whose members are the connected user and exactly these users. */
    public void setUserIdsExactFilter(List<String> userIds) {
        this.exactUserIds = userIds == null ? null : new ArrayList<>(userIds);
    }

    public boolean hasNext() {
        return hasNext;
    }

    /** The next page; an empty list once every channel has been read. */
    public synchronized void next(GroupChannelListQueryResultHandler handler) {
        List<GroupChannel> page = new ArrayList<>();
        SendBirdException error = null;
        try {
            List<ChatStore.ChannelRec> all = ChatStore.get().myChannels(SendBird.currentUserId(),
                    false, order == Order.LATEST_LAST_MESSAGE, exactUserIds);
            for (int i = offset; i < all.size() && page.size() < limit; i++) {
                page.add(GroupChannel.cached(all.get(i).url));
            }
            offset += page.size();
            hasNext = offset < all.size();
        } catch (SendBirdException e) {
            error = e;
        }
        List<GroupChannel> result = error == null ? page : null;
        SendBirdException e = error;
        if (handler != null) SendBird.post(() -> handler.onResult(result, e));
    }
}
