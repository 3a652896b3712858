/*
 * Wraps a GroupChatItem in a Supplier and creates a new GroupChatFragment from that item on each
 * get call.
 */
package io.fennotor.presentation.chat.chatroom

import androidx.fragment.app.Fragment
import com.annimon.stream.function.Supplier
import io.fennotor.presentation.chat.chatroom.groupchat.GroupChatFragment

internal class GroupChatFragmentProvider(
    private val item: ChatBaseActivity.GroupChatItem
): Supplier<Fragment> {

    override fun get(): GroupChatFragment {
        return GroupChatFragment.newInstance(item)
    }
}
