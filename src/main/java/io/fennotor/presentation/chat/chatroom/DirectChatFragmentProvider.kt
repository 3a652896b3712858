package io.fennotor.presentation.chat.chatroom

import androidx.fragment.app.Fragment
import d.d.a.j.j_2
import io.fennotor.presentation.chat.chatroom.direct.DirectChatHomeFragment

internal class DirectChatFragmentProvider(
    private val item: ChatBaseActivity.DirectChatItem
): j_2<Fragment> {

    /**
     * Each call passes the same item to DirectChatHomeFragment.newInstance.
     */
    override fun get(): DirectChatHomeFragment {
        return DirectChatHomeFragment.newInstance(item)
    }
}
