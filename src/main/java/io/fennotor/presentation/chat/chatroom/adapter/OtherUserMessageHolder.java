/*
 * Shows a text message sent by another user. bindText sets the text, time and colour, turns web
 * URLs in the text into links, and wires profile tap, long-press and keyboard-dismiss listeners.
 * It calls bindDate and bindProfile for the date header and the avatar and nickname block.
 * bindProfile also chooses between the contiguous and standalone bubble backgrounds. The colour,
 * the backgrounds and the listeners are set in every bind, so recycled rows show only the current
 * message.
 */
package io.fennotor.presentation.chat.chatroom.adapter;

import android.graphics.Color;
import android.text.util.Linkify;
import android.util.Patterns;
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
import io.fennotor.deeplink.DeepLinkParser;
import io.fennotor.util.KeyboardUtils;
import io.fennotor.util.MessageDateUtils;
import io.fennotor.presentation.ChatScreen;
import io.fennotor.presentation.chat.ChatUserMetaDataKt;
import io.fennotor.presentation.chat.ChatUserMetaData;

/**
 * 텍스트 메시지를 내 기기에 표시한다 (다른 사람의 경우).<br/>
 * 프로필 이미지 및 닉네임과 함께 뷰에 표시한다.
 */
class OtherUserMessageHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.viewholder_chat_message_other_thumbnail)
    ImageView profileImage;

    @BindView(R.id.viewholder_chat_message_other_sent_message)
    TextView messageText;

    @BindView(R.id.viewholder_chat_message_other_nickname)
    TextView nicknameText;

    @BindView(R.id.viewholder_chat_message_other_chat_time)
    TextView timeText;

    @BindView(R.id.viewholder_chat_message_other_read_receipt)
    TextView readReceiptText;

    @BindView(R.id.viewholder_chat_message_other_date)
    TextView dateText;

    public OtherUserMessageHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * isSystem chooses only the text colour. The item's base message must be a UserMessage, or the
     * cast throws.
     */
    void bindText(RequestManager requestManager, MessageItem item, MessageActionListener listener, boolean isSystem) {
        final UserMessage message = (UserMessage) item.getBaseMessage();
        timeText.setText(MessageDateUtils.formatTime(itemView.getContext(), message.getCreatedAt()));
        messageText.setText(message.getMessage());

        if (isSystem) {
            // A translucent black, given in the ARGB form that setTextColor takes.
            messageText.setTextColor(0x66000000);
        } else {
            // This branch resets the colour to opaque black, so a row reused after a system
            // message does not keep the faded colour.
            messageText.setTextColor(Color.BLACK);
        }

        // Must follow setText, because Linkify scans the text the view holds now. Each WEB_URL
        // match becomes a link, and the transform filter from DeepLinkParser for the chatting
        // screen rewrites the matched URL before the link is built.
        Linkify.addLinks(messageText, Patterns.WEB_URL, null, null, DeepLinkParser.createLinkTransformFilter(ChatScreen.CHATTING));

        // When decode succeeds, a profile tap passes this message to onMessageCopy.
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

        // Consumes the long press and hands the message and its text view to onMessageLongClick.
        messageText.setOnLongClickListener(view -> {
            listener.onMessageLongClick(message, messageText);
            return true;
        });
        itemView.setOnClickListener(view -> {
            KeyboardUtils.hideKeyboard(itemView);
        });
    }

    public void bindDate(BaseMessage message, boolean showNewDate) {
        if (showNewDate) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(MessageDateUtils.formatChatDate(itemView.getContext(), message.getCreatedAt()));
        } else {
            dateText.setVisibility(View.GONE);
        }
    }

    /**
     * A contiguous message keeps the avatar's space with INVISIBLE, hides the nickname, and uses
     * the continuation bubble selector. Otherwise the avatar and nickname are shown with the
     * standalone selector.
     */
    public void bindProfile(RequestManager requestManager, UserMessage message, boolean isContiguous) {
        if (isContiguous) {
            profileImage.setVisibility(View.INVISIBLE);
            nicknameText.setVisibility(View.GONE);
            messageText.setBackgroundResource(R.drawable.selector_chat_other_message_continous);
        } else {
            profileImage.setVisibility(View.VISIBLE);
            requestManager.load(UrlConfig.resolveStaticUrlWithType(message.getSender().getProfileUrl(),
                    ImageSize.RESIZE_180_180))
                    .apply(RequestOptions.circleCropTransform()
                            .signature(new com.bumptech.glide.signature.ObjectKey(ProfileImagePicker.getDefaultProfileImage(message.getSender().getUserId().hashCode()))))
                    .into(profileImage);
            nicknameText.setVisibility(View.VISIBLE);
            nicknameText.setText(message.getSender().getNickname());
            messageText.setBackgroundResource(R.drawable.selector_chat_other_message);
        }
    }
}
