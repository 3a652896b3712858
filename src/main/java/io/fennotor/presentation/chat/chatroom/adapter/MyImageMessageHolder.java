/*
 * Shows a photo message of the current user. bindImage() parses the message data as ImageData and
 * passes the path and size to bindPicture(). That method sizes the view and loads a resized copy
 * through Glide. It also sets three handlers: a tap opens the full image, the download button
 * passes its URL to the listener, and a long press opens the message menu. The parent's
 * bindFooter() then fills in the date, time and failure controls. bindPicture() is final, so the
 * GIF subclass reuses it unchanged.
 */
package io.fennotor.presentation.chat.chatroom.adapter;

import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.sendbird.android.UserMessage;

import io.fennotor.R;
import io.fennotor.data.ImageSize;
import io.fennotor.data.UrlConfig;
import io.fennotor.presentation.chat.data.ChatImageViewerData;
import io.fennotor.presentation.chat.data.ImageData;
import io.fennotor.presentation.common.GifViewTarget;
import io.fennotor.presentation.common.ImageSizer;
import io.fennotor.util.DensityUtils;

/**
 * A photo the current user sent (ImageData in the message data). A tap opens the photo viewer,
 * the download button saves it, a long press opens the message menu.
 */
class MyImageMessageHolder extends MyMessageHolder {

    /**
     * Package-visible so the GIF subclass can clear the load and handlers when its data is
     * missing.
     */
    final ImageView imageView;
    final ImageView downloadView;
    final ImageView gifView;

    MyImageMessageHolder(View itemView) {
        super(itemView, R.id.viewholder_chat_image_me_date, R.id.viewholder_chat_image_me_chat_time,
                R.id.viewholder_chat_image_me_read_receipt, R.id.viewholder_chat_image_me_chat_retry,
                R.id.viewholder_chat_image_me_chat_delete);
        imageView = itemView.findViewById(R.id.viewholder_chat_image_me_image);
        downloadView = itemView.findViewById(R.id.viewholder_chat_image_me_image_download);
        gifView = itemView.findViewById(R.id.viewholder_chat_image_me_image_gif);
        // The GIF badge starts hidden; a subclass turns it on when it needs it.
        gifView.setVisibility(View.GONE);
    }

    /** Loads the picture at the row's size (at most 241 x 327 dp) and wires its taps. */
    final void bindPicture(RequestManager requestManager, UserMessage message, String mediaPath, int width, int height,
            MessageActionListener listener) {
        // The sizer starts from the width and height stored in the message data, and the cap is
        // converted to pixels for the current screen density.
        ImageSizer imageSizer = new ImageSizer(width, height);
        imageSizer.setMaxSize(DensityUtils.dpToPx(itemView.getContext(), 241.0F),
                DensityUtils.dpToPx(itemView.getContext(), 327.0F));
        // The row loads a resized URL variant and centre-crops it, while a tap resolves the plain
        // URL for the full image.
        requestManager.load(UrlConfig.resolveStaticUrlWithType(mediaPath, ImageSize.RESIZE_224_MATCH))
                .apply(RequestOptions.centerCropTransform())
                .into(new GifViewTarget(imageView, imageSizer));
        imageView.setOnClickListener(v -> {
            String url = UrlConfig.resolveStaticUrl(mediaPath);
            // MimeTypeMap returns an empty string when the URL has no extension.
            listener.onImageClick(new ChatImageViewerData(message, url, MimeTypeMap.getFileExtensionFromUrl(url)));
        });
        imageView.setOnLongClickListener(v -> {
            listener.onMessageClick(message, imageView);
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
        downloadView.setOnClickListener(v -> listener.onUrlClick(UrlConfig.resolveStaticUrl(mediaPath)));
    }

    void bindImage(RequestManager requestManager, MessageItem item, MessageActionListener listener) {
        UserMessage message = (UserMessage) item.getBaseMessage();
        ImageData data = new Gson().fromJson(message.getData(), ImageData.class);
        if (data != null) {
            bindPicture(requestManager, message, data.getMediaPath(), data.getWidth(), data.getHeight(), listener);
        } else {
            requestManager.clear(imageView);
            imageView.setOnClickListener(null);
            downloadView.setOnClickListener(null);
        }
        bindFooter(item, listener);
    }
}
