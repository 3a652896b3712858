/*
 * Binds a GIF message of the current user by parsing its data as GifImageData and reusing the
 * photo row's loading, taps and footer.
 */
package io.fennotor.presentation.chat.chatroom.adapter;

import android.view.View;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.sendbird.android.UserMessage;

import io.fennotor.presentation.chat.data.GifImageData;

/**
 * A GIF the current user sent: the photo row with the GIF badge.
 */
class MyGifMessageHolder extends MyImageMessageHolder {

    MyGifMessageHolder(View itemView) {
        super(itemView);
    }

    void bindGif(RequestManager requestManager, MessageItem item, MessageActionListener listener) {
        UserMessage message = (UserMessage) item.getBaseMessage();
        GifImageData data = new Gson().fromJson(message.getData(), GifImageData.class);
        // The badge is shown whether or not the data parses; the parent constructor starts it
        // hidden.
        gifView.setVisibility(View.VISIBLE);
        if (data != null) {
            bindPicture(requestManager, message, data.getMediaPath(), data.getWidth(), data.getHeight(), listener);
        } else {
            // Without data, a recycled row's earlier image load and tap handlers are cleared, so
            // no stale picture or action remains.
            requestManager.clear(imageView);
            imageView.setOnClickListener(null);
            downloadView.setOnClickListener(null);
        }
        bindFooter(item, listener);
    }
}
