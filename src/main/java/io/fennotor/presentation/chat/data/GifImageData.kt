/*
 * Holds a GIF's width, height, media path and play time, each defaulting to zero or empty.
 */
package io.fennotor.presentation.chat.data

import androidx.annotation.Keep

@Keep
data class GifImageData(
    val width: Int = 0,
    val height: Int = 0,
    val mediaPath: String = "",
    val playTime: Float = 0f
) {
    companion object {
        const val type = "gif"
    }
}
