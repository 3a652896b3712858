/*
 * Bundles author sequence, chat id, chat data and a message together.
 */
package io.fennotor.data.chat

import androidx.annotation.Keep

@Keep
data class ChatArchiveReq(
    val authorSeq: Long,
    val chatData: String,
    val chatId: Long,
    val message: String
)
