// Stand-in for com.sendbird.android.PreviousMessageListQuery (SendBird chat SDK, not served):
// pages backwards through a channel's messages, the latest page first.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

import server.ChatStore;

public class PreviousMessageListQuery {

    public interface MessageListQueryResult {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    private final BaseChannel channel;
    /** Messages before this time are the next page. */
    private long before = Long.MAX_VALUE;
    private boolean hasMore = true;
    private boolean loading;

    PreviousMessageListQuery(BaseChannel channel) {
        this.channel = channel;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public boolean isLoading() {
        return loading;
    }

    /** The next (older) page of at most limit messages: newest first when reverse, else oldest first. */
    public synchronized void load(int limit, boolean reverse, MessageListQueryResult handler) {
        List<BaseMessage> out = new ArrayList<>();
        SendBirdException error = null;
        loading = true;
        try {
            List<ChatStore.MessageRec> page = ChatStore.get().messagesBefore(channel.url, SendBird.currentUserId(),
                    before, limit);
            for (ChatStore.MessageRec m : page) {
                if (reverse) {
                    out.add(0, BaseMessage.of(m));
                } else {
                    out.add(BaseMessage.of(m));
                }
            }
            if (!page.isEmpty()) before = page.get(0).createdAt;
            hasMore = page.size() >= limit;
        } catch (SendBirdException e) {
            error = e;
        } catch (RuntimeException e) {
            error = SendBirdException.from(e);
        } finally {
            loading = false;
        }
        List<BaseMessage> result = error == null ? out : null;
        SendBirdException e = error;
        if (handler != null) SendBird.post(() -> handler.onResult(result, e));
    }
}
