/*
 * Sendbird key, reason text and integer report type, kept unrenamed by @Keep.
 */
package io.fennotor.data.chat

import androidx.annotation.Keep

@Keep
data class ChatRoomReportReq(
    val sendbirdKey: String,
    val reason: String,
    val reportType: Int
)
