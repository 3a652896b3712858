/*
 * Holds a video's size, media path, thumbnail path and play time; @Keep shields the class from
 * code shrinking.
 */
package io.fennotor.presentation.chat.data

import androidx.annotation.Keep

@Keep
data class VideoData(
    val width: Int = 0,
    val height: Int = 0,
    val mediaPath: String = "",
    val thumbnailPath: String = "",
    val playTime: Float= 0f
) {
    companion object {
        const val type = "video"
    }
}
