/*
 * Opens one chat screen, either one-to-one or group, and passes its settings as a single
 * Parcelable intent extra. The companion's start functions build an explicit Intent holding a
 * DirectChatItem or GroupChatItem under KEY_CHAT_ITEM, and the NewTask variants also add new-task
 * and clear-top flags. onCreate reads that extra back and hands the matching item to a Supplier
 * provider, which creates the fragment. Each ChatItem subtype writes its own fields and has its
 * own CREATOR, so each creator must read fields in the same order they were written. An intent
 * without the extra yields a base item of type NONE, and then no fragment is added.
 */
package io.fennotor.presentation.chat.chatroom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import io.fennotor.event.amplitude.event.chat.AmplitudeChatRoomReferrerChannel
import io.fennotor.presentation.chat.ChatViewModel
import io.fennotor.presentation.common.base.BaseActivity
import io.fennotor.util.FragmentUtils

class ChatBaseActivity : BaseActivity() {


    /**
     * NONE marks the fallback item that getChatItem builds when the intent has no extra.
     */
    enum class ChatType {
        NONE,
        DIRECT,
        GROUP
    }

    /**
     * The base writeToParcel stores only the type name. The subclasses override it without calling
     * super, so their parcels hold just their own fields.
     */
    open class ChatItem(
        private val chatType: ChatType = ChatType.NONE
    ) : Parcelable {

        /**
         * No file descriptors are written, so the contents mask is 0.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeString(chatType.name)
            }
        }

        class ChatItemCreator : Parcelable.Creator<ChatItem> {
            override fun createFromParcel(source: Parcel): ChatItem = source.run {
                // valueOf throws IllegalArgumentException if the string read matches no ChatType
                // constant.
                ChatItem(ChatType.valueOf(readString()))
            }

            override fun newArray(size: Int): Array<out ChatItem?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = ChatItemCreator()
        }
    }

    data class DirectChatItem(
        val extraGroupChannelUrl: String,
        val otherUserId: String,
        val isFallowMe: Boolean,
        val punishedEndTimeMillis: Long,
        val referrerChannel: AmplitudeChatRoomReferrerChannel
    ) : ChatItem(ChatType.DIRECT), Parcelable {

        /**
         * The wire format is string, string, int, long, string in this order.
         * DirectChatItemCreator reads in the same order, so adding or reordering a field means
         * changing both.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeString(extraGroupChannelUrl)
                writeString(otherUserId)
                // The flag is stored as 1 or 0 and read back as readInt() != 0, so true goes to 1
                // and comes back as true.
                writeInt(if (isFallowMe) 1 else 0)
                writeLong(punishedEndTimeMillis)
                writeString(referrerChannel.name)
            }
        }

        class DirectChatItemCreator : Parcelable.Creator<DirectChatItem> {
            override fun createFromParcel(source: Parcel): DirectChatItem = source.run {
                DirectChatItem(
                    extraGroupChannelUrl = readString(),
                    otherUserId = readString(),
                    isFallowMe = readInt() != 0,
                    punishedEndTimeMillis = readLong(),
                    referrerChannel = AmplitudeChatRoomReferrerChannel.valueOf(readString())
                )
            }

            override fun newArray(size: Int): Array<out DirectChatItem?> = arrayOfNulls(size)
        }

        companion object {
            /**
             * The isFollowMe argument fills the isFallowMe property and channelUrl fills
             * extraGroupChannelUrl; the other arguments pass through unchanged.
             */
            fun create(
                channelUrl: String,
                otherUserId: String,
                isFollowMe: Boolean,
                punishedEndTimeMillis: Long,
                referrerChannel: AmplitudeChatRoomReferrerChannel
            ): DirectChatItem =
                DirectChatItem(
                    channelUrl,
                    otherUserId,
                    isFollowMe,
                    punishedEndTimeMillis,
                    referrerChannel
                )

            /**
             * The Bundle stores the concrete class name with the parcel, so reading the extra
             * resolves this CREATOR and yields a DirectChatItem, which onCreate's when can then
             * tell apart.
             */
            @JvmField
            val CREATOR = DirectChatItemCreator()
        }
    }

    data class GroupChatItem(
        val channelUrl: String,
        val isJoined: Boolean,
        val punishedEndTimeMillis: Long,
        val firstOpen: Boolean,
        val referrerChannel: AmplitudeChatRoomReferrerChannel
    ) : ChatItem(ChatType.GROUP), Parcelable {

        /**
         * The order is string, int, long, int, string. Both booleans go out as ints, so if the
         * creator swapped the isJoined and firstOpen reads, the two values would be exchanged
         * without any error.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeString(channelUrl)
                writeInt(if (isJoined) 1 else 0)
                writeLong(punishedEndTimeMillis)
                writeInt(if (firstOpen) 1 else 0)
                writeString(referrerChannel.name)
            }
        }

        class GroupChatItemCreator : Parcelable.Creator<GroupChatItem> {
            override fun createFromParcel(source: Parcel): GroupChatItem = source.run {
                GroupChatItem(
                    channelUrl = readString(),
                    isJoined = readInt() != 0,
                    punishedEndTimeMillis = readLong(),
                    firstOpen = readInt() != 0,
                    referrerChannel = AmplitudeChatRoomReferrerChannel.valueOf(readString())
                )
            }

            override fun newArray(size: Int): Array<out GroupChatItem?> = arrayOfNulls(size)
        }

        companion object {
            fun create(
                channelUrl: String,
                isJoined: Boolean,
                punishedEndTimeMillis: Long,
                firstOpen: Boolean,
                referrerChannel: AmplitudeChatRoomReferrerChannel
            ): GroupChatItem =
                GroupChatItem(
                    channelUrl,
                    isJoined,
                    punishedEndTimeMillis,
                    firstOpen,
                    referrerChannel
                )

            @JvmField
            val CREATOR = GroupChatItemCreator()
        }
    }

    companion object {
        /**
         * Both intent builders and getChatItem use this one key.
         */
        private const val KEY_CHAT_ITEM = "key_chat_item"

        /**
         * Starts the activity in the caller's task with no extra flags.
         */
        @JvmStatic
        fun startDirectChat(
            context: Context,
            extraGroupChannelUrl: String,
            otherUserId: String,
            isFollowMe: Boolean,
            punishedEndTimeMillis: Long,
            referrerChannel: AmplitudeChatRoomReferrerChannel
        ) {
            context.startActivity(context.directChatIntent(
                    extraGroupChannelUrl = extraGroupChannelUrl,
                    otherUserId = otherUserId,
                    isFollowMe = isFollowMe,
                    punishedEndTimeMillis = punishedEndTimeMillis,
                    referrerChannel = referrerChannel
            ))
        }

        @JvmStatic
        fun startDirectChatNewTask(
            context: Context,
            extraGroupChannelUrl: String,
            otherUserId: String,
            isFollowMe: Boolean,
            punishedEndTimeMillis: Long,
            referrerChannel: AmplitudeChatRoomReferrerChannel
        ) {
            context.startActivity(context.directChatIntent(
                    extraGroupChannelUrl = extraGroupChannelUrl,
                    otherUserId = otherUserId,
                    isFollowMe = isFollowMe,
                    punishedEndTimeMillis = punishedEndTimeMillis,
                    referrerChannel = referrerChannel
            ).apply {
                // NEW_TASK lets a non-Activity context start the screen. CLEAR_TOP finishes any
                // activities above an existing ChatBaseActivity in that task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
        }

        /**
         * Builds an explicit intent to ChatBaseActivity and attaches a DirectChatItem built from
         * the arguments.
         */
        private fun Context.directChatIntent(
            extraGroupChannelUrl: String,
            otherUserId: String,
            isFollowMe: Boolean,
            punishedEndTimeMillis: Long,
            referrerChannel: AmplitudeChatRoomReferrerChannel
        ): Intent =
            Intent(this, ChatBaseActivity::class.java).apply {
                putExtra(KEY_CHAT_ITEM, DirectChatItem.create(
                        extraGroupChannelUrl, otherUserId, isFollowMe, punishedEndTimeMillis, referrerChannel))
            }

        @JvmStatic
        fun startGroupChat(
            context: Context,
            url: String,
            isJoined: Boolean,
            punishedEndTimeMillis: Long,
            firstOpen: Boolean,
            referrerChannel: AmplitudeChatRoomReferrerChannel
        ) {
            context.startActivity(context.groupChatIntent(
                    url, isJoined, punishedEndTimeMillis, firstOpen, referrerChannel))
        }

        /**
         * The isFirstUpdate argument is passed as the item's firstOpen value.
         */
        @JvmStatic
        fun startGroupChatNewTask(
            context: Context,
            url: String,
            isJoined: Boolean,
            punishedEndTimeMillis: Long,
            isFirstUpdate: Boolean,
            referrerChannel: AmplitudeChatRoomReferrerChannel
        ) {
            context.startActivity(context.groupChatIntent(
                    url, isJoined, punishedEndTimeMillis, isFirstUpdate, referrerChannel)
                    .apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    })
        }

        /**
         * Builds an explicit intent to ChatBaseActivity and attaches a GroupChatItem built from
         * the arguments.
         */
        private fun Context.groupChatIntent(
            channelUrl: String,
            isJoined: Boolean,
            punishedEndTimeMillis: Long,
            firstOpen: Boolean,
            referrerChannel: AmplitudeChatRoomReferrerChannel
        ): Intent =
            Intent(this, ChatBaseActivity::class.java).apply {
                putExtra(KEY_CHAT_ITEM, GroupChatItem.create(
                        channelUrl, isJoined, punishedEndTimeMillis, firstOpen, referrerChannel))
            }
    }

    /**
     * Neither property is assigned in this class, and reading a lateinit property before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var directChatItem: ChatRoomViewModel
    lateinit var chatRoomContent: ChatViewModel

    // Falls back to an item of type NONE when the intent carries none
    private fun getChatItem(): ChatItem = intent.getParcelableExtra(
            KEY_CHAT_ITEM
    ) ?: ChatItem()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the two subtypes have branches, so a NONE item adds no fragment and the activity
        // stays empty.
        getChatItem().let {
            when (it) {
                is DirectChatItem -> {
                    // The extra is read again and cast here; the cast holds because the same extra
                    // was just matched as a DirectChatItem.
                    val item = getChatItem() as DirectChatItem
                    // The provider, the container android.R.id.content and the tag "homefragment"
                    // go to FragmentUtils.replaceFragment, and the provider creates the fragment
                    // from the item.
                    FragmentUtils.replaceFragment(supportFragmentManager, android.R.id.content, "homefragment",
                            DirectChatFragmentProvider(
                                    item)
                    )
                }
                is GroupChatItem -> {
                    // Same re-read as the direct branch; the cast holds because the extra just
                    // matched GroupChatItem.
                    val item = getChatItem() as GroupChatItem
                    FragmentUtils.replaceFragment(supportFragmentManager, android.R.id.content, "homefragment",
                            GroupChatFragmentProvider(
                                    item)
                    )
                }
            }
        }
    }
}
