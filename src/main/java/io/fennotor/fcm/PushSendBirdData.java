/*
 * Holds the chat part of a push as Gson fills it from the sendbird value, with the snake_case JSON
 * names mapped by SerializedName, and as PushData$$Parcelable copies it field by field; sender,
 * recipient and channel may each be null, so callers check them before use.
 */
package io.fennotor.fcm;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The SendBird part of a chat push: the message, who sent it, whom it is for, its channel and the
 * recipient's unread count. Field names follow SendBird's push payload.
 */
@Parcel
public class PushSendBirdData {

    String message;
    Sender sender;
    Recipient recipient;
    Channel channel;
    /**
     * Boxed so an absent count stays null; hasUnreadMessage is then false and the service keeps
     * the stored unread count.
     */
    @SerializedName("unread_message_count")
    Integer unreadMessageCount;

    public PushSendBirdData() {
    }

    public String getMessage() {
        return message;
    }

    public Sender getSender() {
        return sender;
    }

    public Recipient getRecipient() {
        return recipient;
    }

    public Channel getChannel() {
        return channel;
    }

    public boolean hasUnreadMessage() {
        return unreadMessageCount != null;
    }

    /**
     * Gives 0 when absent, so a real zero is told apart only through hasUnreadMessage.
     */
    public int getUnreadMessageCount() {
        return unreadMessageCount == null ? 0 : unreadMessageCount;
    }

    @Parcel
    public static class Sender {
        String id;
        String name;
        @SerializedName("profile_url")
        String profileUrl;

        public Sender() {
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getProfile_url() {
            return profileUrl;
        }
    }

    @Parcel
    public static class Recipient {
        String id;

        public Recipient() {
        }

        public String getId() {
            return id;
        }
    }

    @Parcel
    public static class Channel {
        @SerializedName("channel_url")
        String channelUrl;

        public Channel() {
        }

        public String getChannel_url() {
            return channelUrl;
        }
    }
}
