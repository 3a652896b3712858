/*
 * Renders a video message sent by another chat user. bind reads the message's data JSON as
 * VideoData, loads a sized thumbnail into the image view, and wires the tap, long-press, download,
 * row and avatar handlers. showDate and showProfile are called from bind to show or hide the date
 * header, avatar and nickname, based on the item's flags. Every view used here is filled by the
 * binding call in the constructor, so bind must not run before construction finishes.
 */
package io.fennotor.presentation.chat.chatroom.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.UserMessage;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.ImageSpecs.ImageSize;
import io.fennotor.data.UrlConfig;
import io.fennotor.presentation.chat.data.VideoData;
import io.fennotor.presentation.chat.ChatUserMetaDataKt;
import io.fennotor.presentation.common.GifViewTarget;
import io.fennotor.presentation.common.ImageSizer;
import io.fennotor.util.DensityUtils;
import io.fennotor.util.KeyboardUtils;
import io.fennotor.util.MessageDateUtils;

/**
 * Holder for one incoming video row; the same instance is rebound to different messages, so bind
 * sets or clears every listener it uses.
 */
class OtherVideoMessageHolder  extends RecyclerView.ViewHolder {

    @BindView(R.id.viewholder_chat_video_other_image)
    ImageView imageView;
    @BindView(R.id.viewholder_chat_video_other_thumbnail)
    ImageView profileImage;
    @BindView(R.id.viewholder_chat_video_other_nickname)
    TextView nicknameText;
    @BindView(R.id.viewholder_chat_video_other_chat_time)
    TextView timeText;
    @BindView(R.id.viewholder_chat_video_other_read_receipt)
    TextView readReceiptText;
    @BindView(R.id.viewholder_chat_video_other_date)
    TextView dateText;
    @BindView(R.id.viewholder_chat_video_other_image_download)
    View downloadView;

    public OtherVideoMessageHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields from itemView; bind, showDate and showProfile all read them
        // and would see null without this call.
        ButterKnife.bind(this, itemView);
    }

    void bind(RequestManager requestManager, MessageItem messageItem, MessageActionListener listener) {

        // Throws ClassCastException if the item wraps a BaseMessage that is not a UserMessage.
        UserMessage message = (UserMessage) messageItem.getBaseMessage();
        timeText.setText(MessageDateUtils.formatTime(itemView.getContext(), message.getCreatedAt()));

        // The parsed object supplies the thumbnail path, media path and source size, and is
        // captured by the click lambdas below, so they act on this message even after later binds.
        VideoData data = new Gson().fromJson(message.getData(), VideoData.class);
        String thumbnailPath = data.getThumbnailPath();
        // The sizer starts from the video's own width and height and is given a 241 by 327 dp box,
        // converted to pixels for the current screen; GifViewTarget receives it together with the
        // image view.
        ImageSizer imageSizer = new ImageSizer(data.getWidth(), data.getHeight());
        imageSizer.setSize(DensityUtils.dpToPx(itemView.getContext(), 241.0F), DensityUtils.dpToPx(itemView.getContext(), 327.0F));
        // noTransformation turns off Glide's scaling transformations, so sizing is left to
        // GifViewTarget and the sizer.
        requestManager
                .load(UrlConfig.resolveStaticUrlWithType(thumbnailPath, ImageSize.RESIZE_224_MATCH))
                .apply(RequestOptions.noTransformation())
                .into(new GifViewTarget(imageView, imageSizer));

        showDate(message, messageItem.isNewDate());
        showProfile(requestManager, message, messageItem.isContiguous());

        // Opens the full media URL with ACTION_VIEW, typed by the file extension in that URL: a
        // path ending in ".mp4" gives extension "mp4" and type "video/mp4". If no app can handle
        // the intent, startActivity throws ActivityNotFoundException, which is caught to show a
        // long toast instead.
        imageView.setOnClickListener(v -> {
            try {
                String mediaPath = UrlConfig.resolveStaticUrl(data.getMediaPath());
                String extension = MimeTypeMap.getFileExtensionFromUrl(mediaPath);
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(mediaPath), mimeType);
                imageView.getContext().startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                ToastUtils.makeText(imageView.getContext(), imageView.getContext().getString(R.string.no_available_media_player), Toast.LENGTH_LONG).show();
            }
        });

        // Returning true consumes the long press, so the tap handler above does not also open the
        // video.
        imageView.setOnLongClickListener(v -> {
            listener.onMessageClick(message, imageView);
            return true;
        });

        // The download button only hands the resolved media URL to the listener; nothing is
        // fetched here.
        downloadView.setOnClickListener(v -> listener.onUrlClick(UrlConfig.resolveStaticUrl(data.getMediaPath())));

        itemView.setOnClickListener(v -> KeyboardUtils.hideKeyboard(itemView));

        // The avatar is clickable only when the sender id decodes to chat metadata; clearing the
        // listener otherwise keeps a reused holder from keeping the previous message's handler.
        if (ChatUserMetaDataKt.decode(message.getSender().getUserId()) != null) {
            profileImage.setOnClickListener(v -> listener.onMessageCopy(message));
        } else {
            profileImage.setOnClickListener(null);
        }
    }

    /**
     * Shows the formatted chat date above the row only when the item starts a new date; otherwise
     * the header is GONE and takes no space.
     */
    public void showDate(BaseMessage message, boolean isNewDate) {
        if (isNewDate) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(MessageDateUtils.formatChatDate(itemView.getContext(), message.getCreatedAt()));
        } else {
            dateText.setVisibility(View.GONE);
        }
    }

    /**
     * For a contiguous item the avatar is INVISIBLE, which keeps its space so the bubble stays
     * aligned, while the nickname is GONE. Otherwise the avatar is loaded circle-cropped at the
     * 180 by 180 size, with a placeholder picked from the sender id's hash code, so one sender
     * always gets the same default image.
     */
    public void showProfile(RequestManager requestManager, UserMessage userMessage, boolean isContiguous) {
        if (isContiguous) {
            profileImage.setVisibility(View.INVISIBLE);
            nicknameText.setVisibility(View.GONE);
        } else {
            profileImage.setVisibility(View.VISIBLE);

            @Nullable String profileUrl = userMessage.getSender().getProfileUrl();
            requestManager.load(UrlConfig.resolveStaticUrlWithType(profileUrl, ImageSize.RESIZE_180_180))
                    .apply(RequestOptions.circleCropTransform().placeholder(ProfileImagePicker.getDefaultProfileImage(userMessage.getSender().getUserId().hashCode())))
                    .into(profileImage);
            nicknameText.setVisibility(View.VISIBLE);
            nicknameText.setText(userMessage.getSender().getNickname());
        }
    }
}
