/*
 * RxJava function that turns a member list into true if any member has the OPERATOR role, and
 * false otherwise, including for an empty list.
 */
package io.fennotor.presentation.chat.chatroom.groupchat

import com.sendbird.android.Member

internal object OperatorPresenceMapper : io.reactivex.functions.Function<List<HolicMember>, Boolean> {
    override fun apply(members: List<HolicMember>): Boolean {
        return members.any { it.role == Member.Role.OPERATOR }
    }
}
