/*
 * Author sequence, chat id and notice text, kept unrenamed for serialization.
 */
package io.fennotor.data.chat

import androidx.annotation.Keep

@Keep
data class ChatNoticeRegisterReq(
    val authorSeq: Long,
    val chatId: Long,
    val noticeContent: String
)
