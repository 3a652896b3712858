package io.fennotor.presentation.chat.chatroom.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.BaseMessage;

import io.fennotor.util.KeyboardUtils;
import io.fennotor.util.MessageDateUtils;

/**
 * What the current user's message rows share: the date divider, the send time, and for a message
 * whose send failed the retry and delete buttons in place of the time.
 */
abstract class MyMessageHolder extends RecyclerView.ViewHolder {

    final TextView dateText;
    final TextView timeText;
    final TextView readReceiptText;
    final View retryView;
    final View deleteView;

    MyMessageHolder(View itemView, int dateId, int timeId, int readReceiptId, int retryId, int deleteId) {
        super(itemView);
        dateText = itemView.findViewById(dateId);
        timeText = itemView.findViewById(timeId);
        readReceiptText = itemView.findViewById(readReceiptId);
        retryView = itemView.findViewById(retryId);
        deleteView = itemView.findViewById(deleteId);
    }

    /**
     * The date divider shows above the first message of a day. A failed message shows retry and
     * delete instead of its time.
     */
    final void bindFooter(MessageItem item, MessageActionListener listener) {
        BaseMessage message = item.getBaseMessage();
        if (item.isNewDate()) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(MessageDateUtils.formatChatDate(itemView.getContext(), message.getCreatedAt()));
        } else {
            dateText.setVisibility(View.GONE);
        }
        timeText.setText(MessageDateUtils.formatTime(itemView.getContext(), message.getCreatedAt()));
        if (readReceiptText != null) {
            readReceiptText.setVisibility(View.GONE);
        }
        boolean failed = item.isFail();
        timeText.setVisibility(failed ? View.GONE : View.VISIBLE);
        if (retryView != null) {
            retryView.setVisibility(failed ? View.VISIBLE : View.GONE);
            retryView.setOnClickListener(v -> listener.onMessageRetry(message));
        }
        if (deleteView != null) {
            deleteView.setVisibility(failed ? View.VISIBLE : View.GONE);
            deleteView.setOnClickListener(v -> listener.onMessageDelete(message));
        }
        itemView.setOnClickListener(v -> KeyboardUtils.hideKeyboard(itemView));
    }
}
