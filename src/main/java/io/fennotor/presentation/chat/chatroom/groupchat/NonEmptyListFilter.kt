package io.fennotor.presentation.chat.chatroom.groupchat

internal object NonEmptyListFilter : g.a.f0.m_2<List<HolicMember>> {
    /**
     * True only for a non-empty list; an empty list is filtered out.
     */
    override fun c(it: List<HolicMember>): Boolean {
        return it.isNotEmpty()
    }
}
