/*
 * Same two required fields as ChatJoinReq: author sequence and chat id.
 */
package io.fennotor.data.chat

import androidx.annotation.Keep

@Keep
data class ChatLeaveReq(
    val authorSeq: Long,
    val chatId: Long
)
