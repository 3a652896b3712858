/*
 * Holds one relay video entry (author, story, preview flag and a cover image with its size), built
 * directly or by copying fields from a StoryRelayMeta.
 */
package io.fennotor.presentation.media

import androidx.annotation.Keep
import io.fennotor.data.story.relay.StoryRelayMeta

@Keep
data class VideoRelayItem(
    val authorId: String,
    val authorSeq: Long,
    val storyId: Long,
    val isPreview: Boolean,
    val coverPath: String,
    val coverWidth: Int,
    val coverHeight: Int
) {
    /**
     * Author id, sequence and preview flag come from the caller, because the factory reads only
     * story and cover fields from the meta.
     */
    companion object {
        // Builds an item using the relay meta's story id, thumbnail and size as the cover.
        fun fromStoryRelayMeta(
            authorId: String,
            authorSeq: Long,
            isPreview: Boolean,
            storyRelayMeta: StoryRelayMeta
        ) = VideoRelayItem(
            authorId,
            authorSeq,
            storyRelayMeta.storyId,
            isPreview,
            storyRelayMeta.thumbnail,
            storyRelayMeta.width,
            storyRelayMeta.height
        )
    }
}
