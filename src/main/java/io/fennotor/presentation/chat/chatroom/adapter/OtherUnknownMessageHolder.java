/*
 * Shows a message from another user that has no dedicated layout as a plain text bubble with its
 * time. bindUnknown fills the text and time, sets the keyboard-dismiss and profile listeners, then
 * calls bindDate and bindProfile. bindProfile also switches the bubble background between a
 * contiguous and a standalone style, and both branches set it, so a recycled row never keeps the
 * other style.
 */
package io.fennotor.presentation.chat.chatroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.UserMessage;

import io.fennotor.R;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.ImageSize;
import io.fennotor.util.KeyboardUtils;
import io.fennotor.util.MessageDateUtils;
import io.fennotor.presentation.chat.ChatUserMetaDataKt;
import io.fennotor.presentation.chat.ChatUserMetaData;

/**
 * 알 수 없는 메시지를 내 기기에 표시한다 (다른 사람의 경우).<br/>
 * 프로필 이미지 및 닉네임과 함께 뷰에 표시한다.
 */
class OtherUnknownMessageHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.viewholder_chat_unknown_message_other_thumbnail)
    ImageView profileImage;

    @BindView(R.id.viewholder_chat_unknown_message_other_sent_message)
    TextView messageText;

    @BindView(R.id.viewholder_chat_unknown_message_other_nickname)
    TextView nicknameText;

    @BindView(R.id.viewholder_chat_unknown_message_other_chat_time)
    TextView timeText;

    @BindView(R.id.viewholder_chat_unknown_message_other_date)
    TextView dateText;

    public OtherUnknownMessageHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Binds a message type with no dedicated layout, showing its text as the own-message holder
     * does. The message must be a UserMessage, or the cast fails.
     */
    void bindUnknown(RequestManager requestManager, MessageItem item, MessageActionListener listener) {
        final UserMessage message = (UserMessage) item.getBaseMessage();
        // The raw message text is shown as is, with no link detection.
        messageText.setText(message.getMessage());
        timeText.setText(MessageDateUtils.formatTime(itemView.getContext(), message.getCreatedAt()));
        itemView.setOnClickListener(view -> {
            KeyboardUtils.hideKeyboard(itemView);
        });

        // A non-null decode result makes a profile tap pass this message to onMessageCopy.
        final ChatUserMetaData userMetaData = ChatUserMetaDataKt.decode(message.getSender().getUserId());
        // With a null decode result the listener is cleared, so none left by an earlier bind stays
        // on the recycled view.
        if (userMetaData != null) {
            profileImage.setOnClickListener(view -> {
                listener.onMessageCopy(message);
            });
        } else {
            profileImage.setOnClickListener(null);
        }

        bindDate(message, item.isNewDate());
        bindProfile(requestManager, message, item.isContiguous());
    }

    /**
     * The date header is visible and filled only when the item marks a new date; otherwise it is
     * GONE and takes no space.
     */
    public void bindDate(BaseMessage message, boolean showNewDate) {
        if (showNewDate) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(MessageDateUtils.formatChatDate(itemView.getContext(), message.getCreatedAt()));
        } else {
            dateText.setVisibility(View.GONE);
        }
    }

    /**
     * For a contiguous message the avatar is INVISIBLE, so its space stays, and the nickname is
     * GONE. The bubble background is set in both branches.
     */
    public void bindProfile(RequestManager requestManager, UserMessage message, boolean isContiguous) {
        if (isContiguous) {
            profileImage.setVisibility(View.INVISIBLE);
            nicknameText.setVisibility(View.GONE);
            messageText.setBackgroundResource(R.drawable.bg_chat_alert_2);
        } else {
            profileImage.setVisibility(View.VISIBLE);
            requestManager.load(UrlConfig.resolveStaticUrlWithType(message.getSender().getProfileUrl(),
                    ImageSize.RESIZE_180_180))
                    .apply(RequestOptions.circleCropTransform()
                            .signature(new com.bumptech.glide.signature.ObjectKey(ProfileImagePicker.getDefaultProfileImage(message.getSender().getUserId().hashCode()))))
                    .into(profileImage);
            nicknameText.setVisibility(View.VISIBLE);
            nicknameText.setText(message.getSender().getNickname());
            messageText.setBackgroundResource(R.drawable.bg_chat_alert);
        }
    }

}
