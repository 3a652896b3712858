/*
 * RxJava predicate that returns true only for member lists with at least one entry.
 */
package io.fennotor.presentation.chat.chatroom.groupchat

internal object NonEmptyListFilter : io.reactivex.functions.Predicate<List<HolicMember>> {
    override fun test(it: List<HolicMember>): Boolean {
        return it.isNotEmpty()
    }
}
