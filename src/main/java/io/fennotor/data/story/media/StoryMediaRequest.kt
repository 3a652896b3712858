/*
 * Bundles author sequence, index key, Long story id and referer channel into one value.
 */
package io.fennotor.data.story.media

import androidx.annotation.Keep

@Keep
data class StoryMediaRequest(
    val authorSeq: Long,
    val indexKey: String,
    val storyId: Long,
    val refererChannel: String
)
