/*
 * Shows a GIF message sent by another user. bindGif takes the sender, time and JSON payload from a
 * MessageItem and starts a Glide load into a sized target. It wires tap, long-press and download
 * actions to the MessageActionListener, then calls bindDate and bindProfile, which switch the date
 * header and the avatar and nickname block on the item's flags. Every view and listener is set
 * again on each bind, so a recycled row keeps nothing from the message it showed before. The
 * constructor attaches the views and must run before any bind method.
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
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
import io.fennotor.presentation.authorend.AuthorEndActivity;
import io.fennotor.presentation.chat.ChatUserMetaDataKt;
import io.fennotor.presentation.chat.ChatUserMetaData;
import io.fennotor.presentation.chat.data.ChatImageViewerData;
import io.fennotor.presentation.chat.data.GifImageData;
import io.fennotor.presentation.common.GifViewTarget;
import io.fennotor.presentation.common.ImageSizer;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.ImageSize;

/**
 * GIF 이미지 메시지를 내 기기에 표시한다 (다른 사람의 경우).<br/>
 * 프로필 이미지 및 닉네임과 함께 뷰에 표시한다.
 */
class OtherGifMessageHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.viewholder_chat_image_other_image)
    ImageView imageView;

    /**
     * The still-image holder uses this same view id; this holder makes it visible once, in the
     * constructor, and never hides it.
     */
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

    public OtherGifMessageHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields from itemView; the gifView call below needs them filled.
        ButterKnife.bind(this, itemView);
        gifView.setVisibility(View.VISIBLE);
    }

    /**
     * The item's base message must be a UserMessage, or the cast throws. Its data string must be
     * JSON for GifImageData, because Gson returns null for null or empty input and the payload is
     * used directly below.
     */
    void bindGif(RequestManager requestManager, MessageItem item, MessageActionListener listener) {
        final UserMessage message = (UserMessage) item.getBaseMessage();
        timeText.setText(MessageDateUtils.formatTime(itemView.getContext(), message.getCreatedAt()));

        GifImageData data = new Gson().fromJson(message.getData(), GifImageData.class);
        // The grey rounded background shows while the GIF loads. The listener restores it on
        // failure and swaps in transparency once a drawable is ready.
        imageView.setBackgroundResource(R.drawable.shape_round_rect_e5e5ea_19dp);
        // Requests the unsized static URL with a cross-fade, where the still-image holder asks for
        // a resized, centre-cropped variant.
        final RequestBuilder<Drawable> requestBuilder = requestManager.load(UrlConfig.resolveStaticUrl(data.getMediaPath()))
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imageView.setBackgroundResource(R.drawable.shape_round_rect_e5e5ea_19dp);
                        // Returning false lets Glide go on to deliver the result to the target, so
                        // the listener only changes the background.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.colorTransparent));
                        return false;
                    }
                });

        // The sizer gets the payload's own width and height and a 241 by 327 dp bound converted to
        // pixels; the target below uses it to size the view.
        final ImageSizer imageSizer = new ImageSizer(data.getWidth(), data.getHeight());
        imageSizer.setMaxSize(
                DensityUtils.dpToPx(itemView.getContext(), 241.0F),
                DensityUtils.dpToPx(itemView.getContext(), 327.0F));
        View.OnClickListener onImageClickListener;
        requestBuilder.into(new GifViewTarget(imageView, imageSizer));
        onImageClickListener = view -> {
            final String url = UrlConfig.resolveStaticUrl(data.getMediaPath());
            // The viewer gets the URL and the extension MimeTypeMap reads from its end, for
            // example "gif" for a path ending in ".gif", or an empty string when none can be read.
            String extension = MimeTypeMap.getFileExtensionFromUrl(url);
            listener.onImageClick(new ChatImageViewerData(message, url, extension));
        };

        imageView.setOnClickListener(onImageClickListener);

        downloadView.setOnClickListener(view -> {
            listener.onUrlClick(UrlConfig.resolveStaticUrl(data.getMediaPath()));
        });

        // Returning true consumes the long press, so the tap listener above does not also fire.
        imageView.setOnLongClickListener(view -> {
            listener.onMessageClick(message, imageView);
            return true;
        });
        itemView.setOnClickListener(view -> {
            KeyboardUtils.hideKeyboard(itemView);
        });

        // decode works on the sender's user id; a non-null result supplies the author id whose
        // page a profile tap opens.
        final ChatUserMetaData userMetaData = ChatUserMetaDataKt.decode(message.getSender().getUserId());
        // When decode returns null the listener is cleared, so a recycled holder keeps no profile
        // listener an earlier bind left.
        if (userMetaData != null) {
            profileImage.setOnClickListener(view -> {
                AuthorEndActivity.start(itemView.getContext(), userMetaData.getAuthorId());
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
     * A contiguous message hides the avatar with INVISIBLE, which keeps its layout space, while
     * the nickname goes GONE. Otherwise both are shown and the avatar is loaded again.
     */
    public void bindProfile(RequestManager requestManager, UserMessage message, boolean isContiguous) {
        if (isContiguous) {
            profileImage.setVisibility(View.INVISIBLE);
            nicknameText.setVisibility(View.GONE);
        } else {
            profileImage.setVisibility(View.VISIBLE);
            // Loads the 180-by-180 avatar with a circle crop. The signature adds the value
            // ProfileImagePicker returns for the sender id's hashCode to Glide's cache key, so
            // cached avatars are also keyed by that value.
            requestManager.load(UrlConfig.resolveStaticUrlWithType(message.getSender().getProfileUrl(),
                    ImageSize.RESIZE_180_180))
                    .apply(RequestOptions.circleCropTransform()
                            .signature(new com.bumptech.glide.signature.ObjectKey(ProfileImagePicker.getDefaultProfileImage(message.getSender().getUserId().hashCode()))))
                    .into(profileImage);
            nicknameText.setVisibility(View.VISIBLE);
            nicknameText.setText(message.getSender().getNickname());
        }
    }

}
