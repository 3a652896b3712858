/*
 * Wraps a DirectChatItem in a Supplier so that a new DirectChatHomeFragment is created from it
 * only when get is called.
 */
package io.fennotor.presentation.chat.chatroom

import androidx.fragment.app.Fragment
import com.annimon.stream.function.Supplier
import io.fennotor.presentation.chat.chatroom.direct.DirectChatHomeFragment

internal class DirectChatFragmentProvider(
    private val item: ChatBaseActivity.DirectChatItem
): Supplier<Fragment> {

    override fun get(): DirectChatHomeFragment {
        return DirectChatHomeFragment.newInstance(item)
    }
}
