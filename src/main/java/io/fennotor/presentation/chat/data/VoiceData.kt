package io.fennotor.presentation.chat.data

import androidx.annotation.Keep

/**
 * The data of a voice message: the uploaded recording's path and its length in seconds.
 */
@Keep
data class VoiceData(
    val mediaPath: String = "",
    val playTime: Float = 0f
) {
    companion object {
        const val type = "audio"

        @JvmStatic
        fun createVoiceData(mediaPath: String, playTime: Float): VoiceData = VoiceData(mediaPath, playTime)
    }
}
