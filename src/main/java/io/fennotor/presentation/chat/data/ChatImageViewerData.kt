/*
 * Pairs a Sendbird user message with a media path and its file extension.
 */
package io.fennotor.presentation.chat.data

import androidx.annotation.Keep
import com.sendbird.android.UserMessage

@Keep
data class ChatImageViewerData(
    val userMessage: UserMessage,
    val mediaPath: String,
    val extension: String
)
