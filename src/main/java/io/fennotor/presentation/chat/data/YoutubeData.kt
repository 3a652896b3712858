/*
 * Holds a YouTube video's title, thumbnail path and ID, each defaulting to empty.
 */
package io.fennotor.presentation.chat.data

import androidx.annotation.Keep

@Keep
data class YoutubeData(
    val title: String = "",
    val thumbnailPath: String = "",
    val videoId: String = "",
) {
    companion object {
        /**
         * Fixed type tag shared by every instance, not stored per object.
         */
        const val type = "youtube"
    }
}
