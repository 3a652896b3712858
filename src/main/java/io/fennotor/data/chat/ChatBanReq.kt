/*
 * Groups author sequence, chat id and target author id together.
 */
package io.fennotor.data.chat

import androidx.annotation.Keep

@Keep
data class ChatBanReq(
    val authorSeq: Long,
    val chatId: Long,
    val targetAuthorId: String
)
