/*
 * Binds a current-user YouTube message. The data parses as YoutubeData: its thumbnail is loaded
 * through Glide with a centre crop, and its title fills the text. A tap on the content opens
 * YoutubePlayerActivity with the video id, a long press opens the message menu, and the shared
 * footer is bound last.
 */
package io.fennotor.presentation.chat.chatroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.sendbird.android.UserMessage;

import io.fennotor.R;
import io.fennotor.data.ImageSize;
import io.fennotor.data.UrlConfig;
import io.fennotor.presentation.chat.data.YoutubeData;
import io.fennotor.presentation.youtube.YoutubePlayerActivity;

/**
 * A YouTube video the current user shared: its thumbnail and title; a tap opens the player.
 */
class MyYoutubeMessageHolder extends MyMessageHolder {

    private final ImageView imageView;
    private final TextView contentText;
    private final View contentLayout;

    MyYoutubeMessageHolder(View itemView) {
        super(itemView, R.id.viewholder_chat_youtube_me_date, R.id.viewholder_chat_youtube_me_chat_time,
                R.id.viewholder_chat_youtube_me_read_receipt, R.id.viewholder_chat_youtube_me_chat_retry,
                R.id.viewholder_chat_youtube_me_chat_delete);
        imageView = itemView.findViewById(R.id.viewholder_chat_youtube_me_image);
        contentText = itemView.findViewById(R.id.viewholder_chat_youtube_me_content);
        contentLayout = itemView.findViewById(R.id.viewholder_chat_youtube_me_content_layout);
    }

    void bind(RequestManager requestManager, MessageItem item, MessageActionListener listener) {
        UserMessage message = (UserMessage) item.getBaseMessage();
        YoutubeData data = new Gson().fromJson(message.getData(), YoutubeData.class);
        if (data != null) {
            // Loaded straight into the ImageView with no ImageSizer, so the layout decides the
            // thumbnail size.
            requestManager.load(UrlConfig.resolveStaticUrlWithType(data.getThumbnailPath(), ImageSize.RESIZE_224_MATCH))
                    .apply(RequestOptions.centerCropTransform())
                    .into(imageView);
            contentText.setText(data.getTitle());
            contentLayout.setOnClickListener(v -> YoutubePlayerActivity.start(itemView.getContext(), data.getVideoId()));
        } else {
            requestManager.clear(imageView);
            // Clearing the load, the drawable, the title and the tap handler keeps a recycled row
            // from showing the previous video.
            imageView.setImageDrawable(null);
            contentText.setText(null);
            contentLayout.setOnClickListener(null);
        }
        // Set outside the data check, and passes the thumbnail as the anchor view even though the
        // press lands on the content layout.
        contentLayout.setOnLongClickListener(v -> {
            listener.onMessageClick(message, imageView);
            return true;
        });
        bindFooter(item, listener);
    }
}
