/*
 * Every field defaults to 0 or null, so callers pass only the fields they need.
 */
package io.fennotor.data.chat

import androidx.annotation.Keep

@Keep
data class ChatRequest(
    val channelUrl: String? = null,
    val targetUserSeq: Long = 0,
    val messageId : Long = 0,
    val reportType : Int = 0,
    val channelType: Int = 0,
    val reason: String? = null,
)
