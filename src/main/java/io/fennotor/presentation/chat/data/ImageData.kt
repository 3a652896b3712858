/*
 * Holds an image's width, height and media path, defaulting to zero and empty.
 */
package io.fennotor.presentation.chat.data

import androidx.annotation.Keep

@Keep
data class ImageData(
    val width: Int = 0,
    val height: Int = 0,
    val mediaPath: String = ""
) {
    companion object {
        const val type = "image"
    }
}
