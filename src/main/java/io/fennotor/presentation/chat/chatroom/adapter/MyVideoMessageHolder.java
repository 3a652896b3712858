/*
 * Binds a current-user video message. The message data parses as VideoData, and its thumbnail is
 * loaded through Glide at a size set by ImageSizer. A tap resolves the media URL, derives a MIME
 * type from the URL's extension and asks the system to play it with ACTION_VIEW. The download
 * button passes the same URL to the listener, and a long press opens the message menu. The shared
 * footer is bound last.
 */
package io.fennotor.presentation.chat.chatroom.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.sendbird.android.UserMessage;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.data.ImageSize;
import io.fennotor.data.UrlConfig;
import io.fennotor.presentation.chat.data.VideoData;
import io.fennotor.presentation.common.GifViewTarget;
import io.fennotor.presentation.common.ImageSizer;
import io.fennotor.util.DensityUtils;

/**
 * A video the current user sent: its thumbnail; a tap plays it in a media player app.
 */
class MyVideoMessageHolder extends MyMessageHolder {

    private final ImageView imageView;
    private final ImageView downloadView;

    MyVideoMessageHolder(View itemView) {
        super(itemView, R.id.viewholder_chat_video_me_date, R.id.viewholder_chat_video_me_chat_time,
                R.id.viewholder_chat_video_me_read_receipt, R.id.viewholder_chat_video_me_chat_retry,
                R.id.viewholder_chat_video_me_chat_delete);
        imageView = itemView.findViewById(R.id.viewholder_chat_video_me_image);
        downloadView = itemView.findViewById(R.id.viewholder_chat_video_me_image_download);
    }

    void bind(RequestManager requestManager, MessageItem item, MessageActionListener listener) {
        UserMessage message = (UserMessage) item.getBaseMessage();
        VideoData data = new Gson().fromJson(message.getData(), VideoData.class);
        if (data != null) {
            ImageSizer imageSizer = new ImageSizer(data.getWidth(), data.getHeight());
            // Uses setSize rather than the photo row's setMaxSize, and the thumbnail gets no
            // transformation, unlike the centre-cropped photos.
            imageSizer.setSize(DensityUtils.dpToPx(itemView.getContext(), 241.0F),
                    DensityUtils.dpToPx(itemView.getContext(), 327.0F));
            requestManager.load(UrlConfig.resolveStaticUrlWithType(data.getThumbnailPath(), ImageSize.RESIZE_224_MATCH))
                    .apply(RequestOptions.noTransformation())
                    .into(new GifViewTarget(imageView, imageSizer));
            imageView.setOnClickListener(v -> {
                String mediaPath = UrlConfig.resolveStaticUrl(data.getMediaPath());
                // getMimeTypeFromExtension returns null for an unknown or empty extension, and the
                // intent then carries the URI with a null type.
                String mimeType = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(mediaPath));
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(mediaPath), mimeType);
                    imageView.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the intent, so the toast is shown instead of the exception propagating.
                    ToastUtils.makeText(imageView.getContext(), imageView.getContext().getString(R.string.no_available_media_player),
                            Toast.LENGTH_LONG).show();
                }
            });
            downloadView.setOnClickListener(v -> listener.onUrlClick(UrlConfig.resolveStaticUrl(data.getMediaPath())));
        } else {
            // Without data, a recycled row would keep the earlier video's thumbnail and tap
            // actions, so both are cleared.
            requestManager.clear(imageView);
            imageView.setOnClickListener(null);
            downloadView.setOnClickListener(null);
        }
        // Set in both branches, so a message with unreadable data can still open the message menu.
        imageView.setOnLongClickListener(v -> {
            listener.onMessageClick(message, imageView);
            return true;
        });
        bindFooter(item, listener);
    }
}
