/*
 * Describes one relay entry by story id, height, width and thumbnail, with every field defaulted
 * so the class can be built with no arguments.
 */
package io.fennotor.data.story.relay

import androidx.annotation.Keep

@Keep
data class StoryRelayMeta(
    var storyId: Long = 0L,
    var height: Int = 0,
    var width: Int = 0,
    var thumbnail: String = ""
)
