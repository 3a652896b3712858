/*
 * Pairs an author sequence with a chat id; neither has a default.
 */
package io.fennotor.data.chat

import androidx.annotation.Keep

@Keep
data class ChatJoinReq(
    val authorSeq: Long,
    val chatId: Long
)
