/*
 * Wraps a list of StoryMedia items in one immutable data value.
 */
package io.fennotor.data.story.media

import androidx.annotation.Keep

@Keep
data class StoryMediaImages(
    val mediaList: List<StoryMedia>
)
