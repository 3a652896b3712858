/*
 * Same fields as ChatNoticeRegisterResp, a chat id plus notice text.
 */
package io.fennotor.data.chat

import androidx.annotation.Keep

@Keep
data class ChatNoticeUnRegisterResp(
    val chatId: Long,
    val noticeContent: String
)
