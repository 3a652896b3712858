/*
 * Chat id and notice text, with @Keep preserving field names for deserialization.
 */
package io.fennotor.data.chat

import androidx.annotation.Keep

@Keep
data class ChatNoticeRegisterResp(
    val chatId: Long,
    val noticeContent: String
)
