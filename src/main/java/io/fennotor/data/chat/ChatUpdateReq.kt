/*
 * Carries a chat's id, status, title, explanation and optional background image path for an
 * update.
 */
package io.fennotor.data.chat

import androidx.annotation.Keep

@Keep
data class ChatUpdateReq(
    val chatId: Long,
    val chatStatus: Int,
    val chatTitle: String,
    val chatExplain:String,
    val chatBackgroundImagePath: String?
)
