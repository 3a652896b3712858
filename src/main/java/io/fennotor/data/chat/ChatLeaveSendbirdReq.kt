/*
 * Holds an author sequence and a Sendbird key, with @Keep so minification does not rename them.
 */
package io.fennotor.data.chat

import androidx.annotation.Keep

@Keep
data class ChatLeaveSendbirdReq(
    val authorSeq: Long,
    val sendbirdKey: String
)
