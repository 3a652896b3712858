/*
 * Holds a centred row for a message with no sender: the constructor finds the views once, and
 * bind() refills them each time the row is reused.
 */
package io.fennotor.presentation.chat.chatroom.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.fennotor.R;
import io.fennotor.util.MessageDateUtils;

/**
 * A message of the chat service itself (no sender), centred in the room.
 */
class AdminMessageHolder extends RecyclerView.ViewHolder {

    private final TextView dateText;
    private final TextView messageText;

    AdminMessageHolder(View itemView) {
        super(itemView);
        dateText = itemView.findViewById(R.id.viewholder_chat_admin_date);
        messageText = itemView.findViewById(R.id.viewholder_chat_admin_message);
    }

    void bind(MessageItem item) {
        // Shown only for an item flagged as the first of a new date, and hidden otherwise, since a
        // reused row may still show an earlier item's header.
        if (item.isNewDate()) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(MessageDateUtils.formatChatDate(itemView.getContext(), item.getBaseMessage().getCreatedAt()));
        } else {
            dateText.setVisibility(View.GONE);
        }
        messageText.setText(item.getBaseMessage().getMessage());
    }
}
