/*
 * Shows a still-image message sent by another user. bindImage decodes the JSON payload, loads a
 * resized copy through Glide into a sized target, and wires tap, long-press and download actions
 * to the MessageActionListener. It then calls bindDate and bindProfile to set the date header and
 * the avatar and nickname block from the item's flags. Each bind sets every view and listener
 * again, so recycled rows carry nothing over. It shares its row layout ids with the GIF holder and
 * differs from it mainly in the request and in what a profile tap does.
 */
package io.fennotor.presentation.chat.chatroom.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.UserMessage;

import com.google.gson.Gson;

import io.fennotor.R;
import io.fennotor.data.UrlConfig;
import io.fennotor.util.KeyboardUtils;
import io.fennotor.util.MessageDateUtils;
import io.fennotor.util.DensityUtils;
import io.fennotor.presentation.chat.ChatUserMetaDataKt;
import io.fennotor.presentation.chat.ChatUserMetaData;
import io.fennotor.presentation.chat.data.ChatImageViewerData;
import io.fennotor.presentation.chat.data.ImageData;
import io.fennotor.presentation.common.GifViewTarget;
import io.fennotor.presentation.common.ImageSizer;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.ImageSize;

/**
 * 이미지 메시지를 내 기기에 표시한다 (다른 사람의 경우).<br/>
 * 프로필 이미지 및 닉네임과 함께 뷰에 표시한다.
 */
class OtherImageMessageHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.viewholder_chat_image_other_image)
    ImageView imageView;

    @BindView(R.id.viewholder_chat_image_other_image_gif)
    View gifView;

    @BindView(R.id.viewholder_chat_image_other_thumbnail)
    ImageView profileImage;

    @BindView(R.id.viewholder_chat_image_other_nickname)
    TextView nicknameText;

    @BindView(R.id.viewholder_chat_image_other_chat_time)
    TextView timeText;

    @BindView(R.id.viewholder_chat_image_other_read_receipt)
    TextView readReceiptText;

    @BindView(R.id.viewholder_chat_image_other_date)
    TextView dateText;

    @BindView(R.id.viewholder_chat_image_other_image_download)
    View downloadView;

    public OtherImageMessageHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Hidden once here and never shown, since this holder uses the same layout as the GIF
        // holder.
        gifView.setVisibility(View.GONE);
    }

    /**
     * Expects a UserMessage whose data string is JSON for ImageData; Gson gives null for null or
     * empty input, and the payload is used directly below.
     */
    void bindImage(RequestManager requestManager, MessageItem item, MessageActionListener listener) {
        final UserMessage message = (UserMessage) item.getBaseMessage();
        timeText.setText(MessageDateUtils.formatTime(itemView.getContext(), message.getCreatedAt()));

        ImageData data = new Gson().fromJson(message.getData(), ImageData.class);
        // The grey rounded shape stays while loading and on failure; a ready drawable replaces it
        // with transparency.
        imageView.setBackgroundResource(R.drawable.shape_round_rect_e5e5ea_19dp);
        // Loads the RESIZE_224_MATCH variant with a centre crop. A tap, by contrast, passes the
        // unsized URL to the viewer.
        final RequestBuilder<Drawable> transition = requestManager.load(UrlConfig.resolveStaticUrlWithType(data.getMediaPath(),
                ImageSize.RESIZE_224_MATCH))
                .apply(RequestOptions.centerCropTransform())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imageView.setBackgroundResource(R.drawable.shape_round_rect_e5e5ea_19dp);
                        // Returning false lets Glide still hand the result to the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.colorTransparent));
                        return false;
                    }
                });

        // The payload's original dimensions, capped by 241 by 327 dp in pixels, size the view
        // through the target.
        final ImageSizer imageSizer = new ImageSizer(data.getWidth(), data.getHeight());
        imageSizer.setMaxSize(
                DensityUtils.dpToPx(itemView.getContext(), 241.0F),
                DensityUtils.dpToPx(itemView.getContext(), 327.0F));
        View.OnClickListener onImageClickListener;
        transition.into(new GifViewTarget(imageView, imageSizer));
        onImageClickListener = view -> {
            final String url = UrlConfig.resolveStaticUrl(data.getMediaPath());
            // The extension is read from the URL's end, for example "jpg" for ".jpg"; it is empty
            // when none can be found.
            String extension = MimeTypeMap.getFileExtensionFromUrl(url);
            listener.onImageClick(new ChatImageViewerData(message, url, extension));
        };

        imageView.setOnClickListener(onImageClickListener);

        downloadView.setOnClickListener(view -> {
            listener.onUrlClick(UrlConfig.resolveStaticUrl(data.getMediaPath()));
        });

        // Consumes the long press, so the tap listener does not also run.
        imageView.setOnLongClickListener(view -> {
            listener.onMessageClick(message, imageView);
            return true;
        });
        itemView.setOnClickListener(view -> {
            KeyboardUtils.hideKeyboard(itemView);
        });

        // When decode succeeds, a profile tap sends this message to onMessageCopy.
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

    public void bindDate(BaseMessage message, boolean showNewDate) {
        if (showNewDate) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(MessageDateUtils.formatChatDate(itemView.getContext(), message.getCreatedAt()));
        } else {
            dateText.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the other holders, this request adds a rounded placeholder, which fills the avatar
     * until the image arrives. A contiguous message makes the avatar INVISIBLE, keeping its space,
     * and the nickname GONE.
     */
    public void bindProfile(RequestManager requestManager, UserMessage message, boolean isContiguous) {
        if (isContiguous) {
            profileImage.setVisibility(View.INVISIBLE);
            nicknameText.setVisibility(View.GONE);
        } else {
            profileImage.setVisibility(View.VISIBLE);
            requestManager.load(UrlConfig.resolveStaticUrlWithType(message.getSender().getProfileUrl(),
                    ImageSize.RESIZE_180_180))
                    .apply(RequestOptions.circleCropTransform()
                            .signature(new com.bumptech.glide.signature.ObjectKey(ProfileImagePicker.getDefaultProfileImage(message.getSender().getUserId().hashCode()))))
                    .apply(RequestOptions.placeholderOf(R.drawable.shape_round_rect_e5e5ea_5dp))
                    .into(profileImage);
            nicknameText.setVisibility(View.VISIBLE);
            nicknameText.setText(message.getSender().getNickname());
        }
    }

}
