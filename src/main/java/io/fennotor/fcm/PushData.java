package io.fennotor.fcm;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.sendbird.android.UserMessage;

import org.parceler.Parcel;

/**
 * One push shown in the app: a server push (aps alert and badge, meta info with the link, the
 * sender's image and a thumbnail) or a SendBird chat message (sendBirdData). Passed between
 * screens with Parceler (see PushData$$Parcelable).
 */
@Parcel
public class PushData {

    /** App deep-link scheme, the same as DeepLinkParser's. */
    private static final String APP_SCHEME = "witapp";

    Aps aps;

    @SerializedName("meta_info")
    MetaInfo metaInfo;

    @SerializedName("sendbird")
    PushSendBirdData sendBirdData;

    public PushData() {
    }

    public Aps getAps() {
        return aps;
    }

    public MetaInfo getMetaInfo() {
        return metaInfo;
    }

    public PushSendBirdData getSendBirdData() {
        return sendBirdData;
    }

    /**
     * An in-app push for a chat message that arrived in a channel other than the open one.
     * recipientId is the id of the user it was received for, unreadCount the user's total of
     * unread messages. With enableInAppMessage false the push carries no text, so no banner shows
     * for it.
     */
    public static PushData parseInAppPushData(UserMessage message, String recipientId, int unreadCount,
            boolean enableInAppMessage) {
        PushSendBirdData data = new PushSendBirdData();
        data.message = enableInAppMessage ? message.getMessage() : null;
        data.unreadMessageCount = unreadCount;

        PushSendBirdData.Sender sender = new PushSendBirdData.Sender();
        if (message.getSender() != null) {
            sender.id = message.getSender().getUserId();
            sender.name = message.getSender().getNickname();
            sender.profileUrl = message.getSender().getProfileUrl();
        }
        data.sender = sender;

        PushSendBirdData.Recipient recipient = new PushSendBirdData.Recipient();
        recipient.id = recipientId;
        data.recipient = recipient;

        PushSendBirdData.Channel channel = new PushSendBirdData.Channel();
        channel.channelUrl = message.getChannelUrl();
        data.channel = channel;

        PushData pushData = new PushData();
        pushData.sendBirdData = data;
        return pushData;
    }

    /**
     * The app link that opens the chat of a SendBird push, e.g.
     * witapp://chat?channelUrl=sendbird_group_channel_1&senderId=u2&recipientId=u1.
     */
    public static String makeSendBirdScheme(PushSendBirdData data) {
        Uri.Builder builder = new Uri.Builder().scheme(APP_SCHEME).authority("chat");
        if (data.getChannel() != null && data.getChannel().getChannel_url() != null) {
            builder.appendQueryParameter("channelUrl", data.getChannel().getChannel_url());
        }
        if (data.getSender() != null && data.getSender().getId() != null) {
            builder.appendQueryParameter("senderId", data.getSender().getId());
        }
        if (data.getRecipient() != null && data.getRecipient().getId() != null) {
            builder.appendQueryParameter("recipientId", data.getRecipient().getId());
        }
        return builder.build().toString();
    }

    /**
     * The notification part of a server push: its text and the icon badge count.
     */
    @Parcel
    public static class Aps {
        String alert;
        Integer badge;

        public Aps() {
        }

        public String getAlert() {
            return alert;
        }

        public boolean hasBadge() {
            return badge != null;
        }

        public int getBadge() {
            return badge == null ? 0 : badge;
        }
    }

    /**
     * The app part of a server push: its title, the link it opens, the sender's profile image and a
     * thumbnail (paths on the static host).
     */
    @Parcel
    public static class MetaInfo {
        String title;
        String scheme;
        String thumbnail;
        @SerializedName("sender_profile_path")
        String senderProfilePath;

        public MetaInfo() {
        }

        public String getTitle() {
            return title;
        }

        public String getScheme() {
            return scheme;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getSenderProfilePath() {
            return senderProfilePath;
        }
    }
}
