/*
 * Describes one media item's dimensions, play time, type code and optional paths, and is
 * Java-serializable.
 */
package io.fennotor.data.story.media

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class StoryMediaMeta(
    val playTime: Double,
    val height: Int,
    val width: Int,
    val thumbnailPath: String?,
    val mediaPath: String?,
    val gifPath: String?,
    val type: Int
) : Serializable
