/*
 * Holds a fallback row for a current-user message whose type has no dedicated layout:
 * bindUnknown() shows the date header when the item starts a new date, then the raw text and the
 * send time.
 */
package io.fennotor.presentation.chat.chatroom.adapter;

import android.view.View;
import android.widget.TextView;

import io.fennotor.R;
import io.fennotor.util.MessageDateUtils;

/**
 * A message of the current user of a kind this version cannot show: its text only.
 */
class MyUnknownMessageHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    private final TextView dateText;
    private final TextView messageText;
    private final TextView timeText;

    MyUnknownMessageHolder(View itemView) {
        super(itemView);
        dateText = itemView.findViewById(R.id.viewholder_chat_unknown_message_me_date);
        messageText = itemView.findViewById(R.id.viewholder_chat_unknown_message_me_sent_message);
        timeText = itemView.findViewById(R.id.viewholder_chat_unknown_message_me_chat_time);
    }

    void bindUnknown(MessageItem item) {
        // Read once and used by both the date header and the time label, so both show the same
        // timestamp.
        long createdAt = item.getBaseMessage().getCreatedAt();
        if (item.isNewDate()) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(MessageDateUtils.formatChatDate(itemView.getContext(), createdAt));
        } else {
            dateText.setVisibility(View.GONE);
        }
        messageText.setText(item.getBaseMessage().getMessage());
        // Unlike the other current-user rows, this row has no retry, delete or read-receipt
        // handling.
        timeText.setText(MessageDateUtils.formatTime(itemView.getContext(), createdAt));
    }
}
