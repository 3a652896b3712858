package io.fennotor.presentation.chat.chatroom

import androidx.fragment.app.Fragment
import d.d.a.j.j_2
import io.fennotor.presentation.chat.chatroom.groupchat.GroupChatFragment

internal class GroupChatFragmentProvider(
    private val item: ChatBaseActivity.GroupChatItem
): j_2<Fragment> {

    /**
     * Each call passes the same item to GroupChatFragment.newInstance.
     */
    override fun get(): GroupChatFragment {
        return GroupChatFragment.newInstance(item)
    }
}
