/*
 * Bundles six required values: author, title, type, explanation, background path, key.
 */
package io.fennotor.data.chat

import androidx.annotation.Keep

@Keep
data class ChatCreateReq(
    val authorSeq: Long,
    val chatTitle: String,
    val chatType: Int,
    val chatExplain: String,
    val chatBackgroundImagePath: String,
    val sendbirdKey: String
)
