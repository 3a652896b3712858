/*
 * Wraps a list of StoryMedia entries as one object.
 */
package io.fennotor.data.story.media

import androidx.annotation.Keep

@Keep
data class StoryMediaList(
    val mediaList: List<StoryMedia>
)
