/*
 * Wraps a list of story relay entries in one holder that @Keep protects from removal or renaming
 * by code shrinking.
 */
package io.fennotor.data.story.relay

import androidx.annotation.Keep

@Keep
data class StoryRelayList(
    val relayList: List<StoryRelayMeta>
)
