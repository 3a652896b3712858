/*
 * Wraps a list of StoryMediaVideoData entries, each holding one media item.
 */
package io.fennotor.data.story.media

import androidx.annotation.Keep

@Keep
data class StoryMediaVideo(
    val mediaList: List<StoryMediaVideoData>
)
