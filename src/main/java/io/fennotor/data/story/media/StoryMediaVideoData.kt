/*
 * Mirrors StoryMedia but holds exactly one required StoryMediaMeta instead of a list, and only
 * storyMeta is reassignable.
 */
package io.fennotor.data.story.media

import androidx.annotation.Keep
import io.fennotor.data.comment.Comment
import io.fennotor.data.story.StoryMeta

@Keep
data class StoryMediaVideoData(
    val storyId: Int,
    var storyMeta: StoryMeta?,
    val contents: String?,
    val media: StoryMediaMeta,
    val commentList: List<Comment>,
    val indexKey: String,
    val thumbnail: String?
)
