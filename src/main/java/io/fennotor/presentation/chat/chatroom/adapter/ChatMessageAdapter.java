/*
 * Renders a chat room's message list in a RecyclerView, with a different row kind for each message
 * type. getItemViewType turns each message into an integer code from its class, its custom type
 * and whether the current SendBird user sent it. onCreateViewHolder inflates the layout and holder
 * for that code, and onBindViewHolder casts the holder back and binds the item, so all three
 * switches must list the same codes. Attach and detach events are passed on to holders that
 * implement AttachableViewHolder, and submitList copies the incoming list before diffing.
 */
package io.fennotor.presentation.chat.chatroom.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBird;
import com.sendbird.android.UserMessage;

import io.fennotor.R;
import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;
import io.fennotor.presentation.common.AttachableViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageAdapter extends ListAdapter<MessageItem, RecyclerView.ViewHolder>  {

    /**
     * Glide loader, handed to most holders at bind time so image loads follow the screen's
     * lifecycle.
     */
    private RequestManager requestManager;
    /**
     * Given only to the two voice holders, and only when they are created, not on each bind.
     */
    private ChatRoomViewModel voicePlayer;
    /**
     * Passed to holders on bind, except the admin, broadcast and my-unknown holders.
     */
    private MessageActionListener messageListener;

    public ChatMessageAdapter(RequestManager requestManager, ChatRoomViewModel voicePlayer, MessageActionListener listener) {
        // Rows match by message id; a matched row is redrawn only when the summed message hash
        // changes.
        super(new DiffUtil.ItemCallback<MessageItem>() {
            private long messageHash(BaseMessage baseMessage){
                // Adds the id, creation and update times, and the hash codes of channel URL,
                // custom type and data into one long; an edit that moves getUpdatedAt changes the
                // sum and rebinds the row. The MessageItem flags (isNewDate, isFail, isContiguous)
                // take no part in this comparison.
                return baseMessage.getMessageId() +
                        baseMessage.getCreatedAt() +
                        baseMessage.getUpdatedAt() +
                       (long) baseMessage.getChannelUrl().hashCode() +
                       (long) baseMessage.getCustomType().hashCode() +
                       (long) baseMessage.getData().hashCode();

            }
            @Override
            public boolean areContentsTheSame(MessageItem oldItem, MessageItem newItem) {
                return messageHash(oldItem.getBaseMessage()) == messageHash(newItem.getBaseMessage());
            }

            @Override
            public boolean areItemsTheSame(MessageItem oldItem, MessageItem newItem) {
                // Identity is the SendBird message id alone, so a message whose fields change
                // keeps its row and gets an animated update instead of a remove and insert.
                return oldItem.getBaseMessage().getMessageId() == newItem.getBaseMessage().getMessageId();
            }
        });

        this.requestManager = requestManager;
        this.voicePlayer = voicePlayer;
        this.messageListener = listener;
    }

    /**
     * ListAdapter does nothing when handed the same list instance it already holds, so the copy
     * forces a diff even if the caller mutated and resubmitted its own list. It also keeps later
     * changes to that list away from the adapter; a null list still clears the rows.
     */
    @Override
    public void submitList(List<MessageItem> list) {
        super.submitList(list != null ? new ArrayList<>(list) : null);
    }

    @Override
    public int getItemViewType(int position) {
        // Codes are paired as 'mine' and 'other', e.g. an "image" message from another user gives
        // 23 and one from me gives 22.
        BaseMessage message = getItem(position).getBaseMessage();

        // Admin messages always take 100 and have no sender split.
        if (message instanceof  AdminMessage) {
            return 100;
        } else if (message instanceof UserMessage) {
            try {
                // A null sender, sender id or current user throws here, and the catch below turns
                // that into code -2.
                boolean isByMe = ((UserMessage) message).getSender().getUserId().equals(SendBird.getCurrentUser().getUserId());
                // A switch on a null String throws NullPointerException, so a message without a
                // custom type also ends at -2.
                switch (message.getCustomType()) {
                    case "image":
                        return isByMe ? 22 : 23;
                    case "video":
                        return isByMe ? 24 : 25;
                    case "gif":
                        return isByMe ? 26 : 27;
                    case "youtube":
                        return isByMe ? 28 : 29;
                    case "audio":
                        return isByMe ? 30 : 31;
                    case "deleted":
                        return isByMe ? 50 : 51;
                    // Both broadcast kinds share 40 whatever the sender.
                    case "broadcast_client":
                    case "broadcast_server":
                        return 40;
                    case "group":
                    // An empty custom type is treated like "group" and shown as plain text.
                    case "":
                        return isByMe ? 10 : 11;
                    // Unknown custom types become -1 for my own messages, while other users'
                    // messages break out and fall to -2.
                    default:
                        if (isByMe) {
                            return -1;
                        } else {
                            break;
                        }
                }
            } catch (NullPointerException ex) {
                // missing sender, current user or custom type falls through to the unknown type
            }
        }
        // Reached by other users' unknown types, by any BaseMessage that is neither admin nor user
        // message, and by the null cases caught above.
        return -2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseMessage message = getItem(position).getBaseMessage();

        // Uses the code the holder was created for, so each cast matches the class
        // onCreateViewHolder built for that code.
        switch (holder.getItemViewType()) {
            case 100:
                ((AdminMessageHolder) holder).bind(getItem(position));
                break;
            case 10:
                ((MyUserMessageHolder) holder).bindText(getItem(position), messageListener, false);
                break;
            case 11:
                ((OtherUserMessageHolder) holder).bindText(requestManager, getItem(position), messageListener, false);
                break;
            // Deleted messages reuse the text holders; the last argument true switches them to
            // their deleted form.
            case 50:
                ((MyUserMessageHolder) holder).bindText(getItem(position), messageListener, true);
                break;
            case 51:
                ((OtherUserMessageHolder) holder).bindText(requestManager, getItem(position), messageListener, true);
                break;
            case 40:
                ((BroadcastMessageHolder) holder).bind(getItem(position));
                break;
            case -1:
                ((MyUnknownMessageHolder) holder).bindUnknown(getItem(position));
                break;
            case -2:
                ((OtherUnknownMessageHolder) holder).bindUnknown(requestManager, getItem(position), messageListener);
                break;
            case 22:
                ((MyImageMessageHolder) holder).bindImage(requestManager, getItem(position), messageListener);
                break;
            case 23:
                ((OtherImageMessageHolder) holder).bindImage(requestManager, getItem(position), messageListener);
                break;
            case 26: //gif
                ((MyGifMessageHolder) holder).bindGif(requestManager, getItem(position), messageListener);
                break;
            case 27:
                ((OtherGifMessageHolder) holder).bindGif(requestManager, getItem(position), messageListener);
                break;
            case 24:
                ((MyVideoMessageHolder) holder).bind(requestManager, getItem(position), messageListener);
                break;
            case 25:
                ((OtherVideoMessageHolder) holder).bind(requestManager, getItem(position), messageListener);
                break;
            case 30:
                ((MyVoiceMessageHolder) holder).bind(getItem(position), messageListener);
                break;
            case 31:
                ((OtherVoiceMessageHolder) holder).bind(requestManager, getItem(position), messageListener);
                break;
            case 28:
                ((MyYoutubeMessageHolder) holder).bind(requestManager, getItem(position), messageListener);
                break;
            case 29:
                ((OtherYoutubeMessageHolder) holder).bind(requestManager, getItem(position), messageListener);
                break;
            // Every code getItemViewType returns has a case above, so this branch binds nothing
            // only for codes it never produces.
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder view = null;

        // Each code inflates its own layout, with a few layouts shared as noted below.
        switch (viewType) {
            case 100:
                view = new AdminMessageHolder(LayoutInflater.from(parent.getContext()).inflate((R.layout.viewholder_chat_admin), parent , false));
                break;
            case 10:
                view = new MyUserMessageHolder(LayoutInflater.from(parent.getContext()).inflate((R.layout.viewholder_chat_message_me), parent , false));
                break;
            case 11:
                view = new OtherUserMessageHolder(LayoutInflater.from(parent.getContext()).inflate((R.layout.viewholder_chat_message_other), parent , false));
                break;
            case 40:
                view = new BroadcastMessageHolder(LayoutInflater.from(parent.getContext()).inflate((R.layout.viewholder_chat_broadcast), parent , false));
                break;
            case -2:
                view = new OtherUnknownMessageHolder(LayoutInflater.from(parent.getContext()).inflate((R.layout.viewholder_chat_unknown_message_other), parent , false));
                break;
            case -1:
                view = new MyUnknownMessageHolder(LayoutInflater.from(parent.getContext()).inflate((R.layout.viewholder_chat_unknown_message_me), parent , false));
                break;
            case 22:
                view = new MyImageMessageHolder(LayoutInflater.from(parent.getContext()).inflate((R.layout.viewholder_chat_image_me), parent , false));
                break;
            case 23:
                view = new OtherImageMessageHolder(LayoutInflater.from(parent.getContext()).inflate((R.layout.viewholder_chat_image_other), parent , false));
                break;
            // GIF holders reuse the image layouts and differ only in holder class.
            case 26:
                view = new MyGifMessageHolder(LayoutInflater.from(parent.getContext()).inflate((R.layout.viewholder_chat_image_me), parent , false));
                break;
            case 27:
                view = new OtherGifMessageHolder(LayoutInflater.from(parent.getContext()).inflate((R.layout.viewholder_chat_image_other), parent , false));
                break;
            case 24:
                view = new MyVideoMessageHolder(LayoutInflater.from(parent.getContext()).inflate((R.layout.viewholder_chat_video_me), parent , false));
                break;
            case 25:
                view = new OtherVideoMessageHolder(LayoutInflater.from(parent.getContext()).inflate((R.layout.viewholder_chat_video_other), parent , false));
                break;
            case 28:
                view = new MyYoutubeMessageHolder(LayoutInflater.from(parent.getContext()).inflate((R.layout.viewholder_chat_youtube_me), parent , false));
                break;
            case 29:
                view = new OtherYoutubeMessageHolder(LayoutInflater.from(parent.getContext()).inflate((R.layout.viewholder_chat_youtube_other), parent , false));
                break;
            case 30:
                // The voice holders get the view model at creation so playback goes through one
                // shared object.
                view = new MyVoiceMessageHolder(LayoutInflater.from(parent.getContext()).inflate((R.layout.viewholder_chat_voice_me), parent , false), voicePlayer);
                break;
            case 31:
                view = new OtherVoiceMessageHolder(LayoutInflater.from(parent.getContext()).inflate((R.layout.viewholder_chat_voice_other), parent , false), voicePlayer);
                break;
            // Deleted codes inflate the same text layouts as 10 and 11.
            case 50:
                view = new MyUserMessageHolder(LayoutInflater.from(parent.getContext()).inflate((R.layout.viewholder_chat_message_me), parent , false));
                break;
            case 51:
                view = new OtherUserMessageHolder(LayoutInflater.from(parent.getContext()).inflate((R.layout.viewholder_chat_message_other), parent , false));
                break;
            // Not reached by codes from getItemViewType, but keeps the returned holder non-null
            // for any other code.
            default:
                view = new OtherUnknownMessageHolder(LayoutInflater.from(parent.getContext()).inflate((R.layout.viewholder_chat_unknown_message_other), parent , false));
                break;
        }

        return  view;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only holders implementing AttachableViewHolder are told when they enter the window; the
        // rest are left alone.
        if (holder instanceof AttachableViewHolder) {
            ((AttachableViewHolder) holder).onAttached();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Mirror of the attach hook, called after super when the row leaves the window.
        if (holder instanceof AttachableViewHolder) {
            ((AttachableViewHolder) holder).onDetached();
        }
    }
}
