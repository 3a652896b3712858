/*
 * Holds a story id and type with a size that stays mutable and nullable, so it can be left unset
 * or changed after construction.
 */
package io.fennotor.data.story.relay

import androidx.annotation.Keep

@Keep
data class StoryRelayListRequest (
    val storyId : Long,
    var size : Int?,
    val type : Int
)
