package io.fennotor.presentation.chat.chatroom.adapter;

import android.graphics.Color;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.sendbird.android.UserMessage;

import io.fennotor.R;
import io.fennotor.deeplink.DeepLinkParser;
import io.fennotor.presentation.ChatScreen;

/**
 * A text message of the current user, in a bubble on the right. A deleted message (isSystem)
 * shows faded.
 */
class MyUserMessageHolder extends MyMessageHolder {

    private final TextView messageText;

    MyUserMessageHolder(View itemView) {
        super(itemView, R.id.viewholder_chat_message_me_date, R.id.viewholder_chat_message_me_chat_time,
                R.id.viewholder_chat_message_me_read_receipt, R.id.viewholder_chat_message_me_chat_retry,
                R.id.viewholder_chat_message_me_chat_delete);
        messageText = itemView.findViewById(R.id.viewholder_chat_message_me_sent_message);
    }

    void bindText(MessageItem item, MessageActionListener listener, boolean isSystem) {
        final UserMessage message = (UserMessage) item.getBaseMessage();
        messageText.setText(message.getMessage());
        messageText.setTextColor(isSystem ? 0x66000000 : Color.BLACK);
        // Web links in the text open through the chat screen's deep-link filter.
        Linkify.addLinks(messageText, Patterns.WEB_URL, null, null, DeepLinkParser.createLinkTransformFilter(ChatScreen.CHATTING));
        messageText.setOnLongClickListener(v -> {
            listener.onMessageLongClick(message, messageText);
            return true;
        });
        bindFooter(item, listener);
    }
}
