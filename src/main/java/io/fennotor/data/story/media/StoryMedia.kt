/*
 * Groups a story's text, comments, index key and thumbnail with a mutable media list that starts
 * empty when omitted.
 */
package io.fennotor.data.story.media

import androidx.annotation.Keep
import io.fennotor.data.comment.Comment
import io.fennotor.data.story.StoryMeta

@Keep
data class StoryMedia(
    var storyId: Int,
    var storyMeta: StoryMeta?,
    val contents: String?,
    val mediaList: MutableList<StoryMediaMeta> = mutableListOf(),
    val commentList: List<Comment>,
    val indexKey: String,
    val thumbnail: String?
)
