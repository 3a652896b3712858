/*
 * Shows a YouTube link message from another user. bind reads YoutubeData from the message's data
 * JSON, loads its thumbnail center-cropped with a cross-fade, and sets its title as the content
 * text. Tapping the content opens YoutubePlayerActivity with the video id. Tapping the avatar
 * opens AuthorEndActivity with the author id decoded from the sender's user id. showDate and
 * showProfile, called from bind, toggle the date header and the avatar and nickname in the same
 * way as the other incoming holders.
 */
package io.fennotor.presentation.chat.chatroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.UserMessage;

import io.fennotor.R;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.ImageSpecs.ImageSize;
import io.fennotor.data.UrlConfig;
import io.fennotor.presentation.authorend.AuthorEndActivity;
import io.fennotor.presentation.chat.data.YoutubeData;
import io.fennotor.presentation.chat.ChatUserMetaDataKt;
import io.fennotor.presentation.youtube.YoutubePlayerActivity;
import io.fennotor.util.KeyboardUtils;
import io.fennotor.util.MessageDateUtils;

/**
 * Holder for one incoming YouTube row; its listeners are set or cleared on every bind, because the
 * instance is reused.
 */
class OtherYoutubeMessageHolder  extends RecyclerView.ViewHolder {

    @BindView(R.id.viewholder_chat_youtube_other_image)
    ImageView imageView;
    @BindView(R.id.viewholder_chat_youtube_other_content)
    TextView contentText;
    @BindView(R.id.viewholder_chat_youtube_other_content_layout)
    View contentLayout;
    @BindView(R.id.viewholder_chat_youtube_other_thumbnail)
    ImageView profileImage;
    @BindView(R.id.viewholder_chat_youtube_other_nickname)
    TextView nicknameText;
    @BindView(R.id.viewholder_chat_youtube_other_chat_time)
    TextView timeText;
    @BindView(R.id.viewholder_chat_youtube_other_read_receipt)
    TextView readReceiptText;
    @BindView(R.id.viewholder_chat_youtube_other_date)
    TextView dateText;

    public OtherYoutubeMessageHolder(View itemView) {
        super(itemView);
        // Fills the bound fields; bind and the show methods read them.
        ButterKnife.bind(this, itemView);
    }

    void bind(RequestManager requestManager, MessageItem messageItem, MessageActionListener listener) {

        // Throws ClassCastException if the item does not wrap a UserMessage.
        UserMessage message = (UserMessage) messageItem.getBaseMessage();
        timeText.setText(MessageDateUtils.formatTime(itemView.getContext(), message.getCreatedAt()));

        // The parsed data supplies the thumbnail path, title and video id; the tap lambda captures
        // it, so it opens the video bound here.
        YoutubeData data = new Gson().fromJson(message.getData(), YoutubeData.class);
        String thumbnailPath = data.getThumbnailPath();
        // Center-crop fills the image view, and the cross-fade blends in the thumbnail when it
        // arrives.
        requestManager
                .load(UrlConfig.resolveStaticUrlWithType(thumbnailPath, ImageSize.RESIZE_224_MATCH))
                .apply(RequestOptions.centerCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);

        contentText.setText(data.getTitle());

        showDate(message, messageItem.isNewDate());
        showProfile(requestManager, message, messageItem.isContiguous());

        // The whole content layout is the tap target, so tapping either the thumbnail or the title
        // opens the player.
        contentLayout.setOnClickListener(v -> YoutubePlayerActivity.start(itemView.getContext(), data.getVideoId()));

        // The thumbnail view, not the long-pressed layout, is passed to the listener; returning
        // true stops the tap handler from also firing.
        contentLayout.setOnLongClickListener(v -> {
            listener.onMessageClick(message, imageView);
            return true;
        });

        itemView.setOnClickListener(v -> KeyboardUtils.hideKeyboard(itemView));

        // Decoded once; the result decides whether the avatar is clickable and supplies the author
        // id.
        io.fennotor.presentation.chat.ChatUserMetaData chatUserMetaData = ChatUserMetaDataKt.decode(message.getSender().getUserId());

        if (chatUserMetaData != null) {
            // The lambda captures this decoded metadata, so a later bind cannot change which
            // author it opens.
            profileImage.setOnClickListener(v -> AuthorEndActivity.start(itemView.getContext(), chatUserMetaData.getAuthorId()));
        } else {
            // Cleared so a reused holder does not open the previous message's author.
            profileImage.setOnClickListener(null);
        }
    }

    /**
     * The date header is shown only on the first item of a new date and is GONE otherwise.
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
     * A contiguous item hides the avatar but keeps its space, and removes the nickname; otherwise
     * the avatar loads circle-cropped, with a placeholder picked from the sender id's hash code.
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
