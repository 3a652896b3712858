/*
 * Callbacks from message rows to the chat screen: taps and long taps with the row view, delete,
 * copy and retry on a message, link taps and image viewer requests.
 */
package io.fennotor.presentation.chat.chatroom.adapter;

import android.view.View;

import com.sendbird.android.BaseMessage;

import io.fennotor.presentation.chat.data.ChatImageViewerData;

public interface MessageActionListener {
    void onMessageClick(BaseMessage clickedMessage,View holderView);
    void onMessageLongClick(BaseMessage lontClickedMessage,View holderView);
    void onMessageDelete(BaseMessage baseMessage);
    void onMessageCopy(BaseMessage baseMessage);
    void onMessageRetry(BaseMessage baseMessage);
    void onUrlClick(String link);
    void onImageClick(ChatImageViewerData data);
}
