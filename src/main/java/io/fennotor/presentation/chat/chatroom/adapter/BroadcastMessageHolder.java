/*
 * Holds a room-notice row laid out like the service-message row but with its own view ids: the
 * constructor finds the views once, and bind() refills them for each item.
 */
package io.fennotor.presentation.chat.chatroom.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.fennotor.R;
import io.fennotor.util.MessageDateUtils;

/**
 * A room notice (someone joined or was removed), centred in the room whoever sent it.
 */
class BroadcastMessageHolder extends RecyclerView.ViewHolder {

    private final TextView dateText;
    private final TextView messageText;

    BroadcastMessageHolder(View itemView) {
        super(itemView);
        dateText = itemView.findViewById(R.id.viewholder_chat_broadcast_date);
        messageText = itemView.findViewById(R.id.viewholder_chat_broadcast_message);
    }

    void bind(MessageItem item) {
        if (item.isNewDate()) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(MessageDateUtils.formatChatDate(itemView.getContext(), item.getBaseMessage().getCreatedAt()));
        } else {
            // Hiding is needed as well as showing: the holder is recycled, so a header set for an
            // earlier item would otherwise stay visible.
            dateText.setVisibility(View.GONE);
        }
        messageText.setText(item.getBaseMessage().getMessage());
    }
}
