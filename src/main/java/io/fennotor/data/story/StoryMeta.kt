/*
 * Holds one story's metadata, including text, author details, counts, viewer flags, dimensions and
 * an optional board, as mutable fields defaulting to zero, empty or false.
 */
package io.fennotor.data.story

import androidx.annotation.Keep
import io.fennotor.data.board.BoardMeta
import io.fennotor.data.moment.MomentAuthorType
import io.fennotor.data.moment.MomentStatus

@Keep
data class StoryMeta(
    var storyId: Long = 0L,
    var title: String = "",
    var synopsis: String = "",
    var userSeq : Long = 0L,
    var authorSeq: Long = 0L,
    var authorId: String = "",
    var authorName: String = "",
    var profilePath: String = "",
    var authorBio: String = "",
    var authorBadgeType: Int = 0,
    var authorMomentViewStatus: Int = MomentStatus.NONE.id,
    var momentAuthorType: Int = MomentAuthorType.NONE.id,
    var style: Int = 0,
    var contentsType: Int = 0,
    var createdAt: Long = 0L,
    var viewCount: Long = 0L,
    var likeCount: Long = 0L,
    var commentCount: Long = 0L,
    var liked: Boolean = false,
    var readLater: Boolean = false,
    var following: Boolean = false,
    var isFeatured: Boolean = false,
    var isPopular: Boolean = false,
    var isRecommended: Boolean = false,
    var height: Int = 0,
    var width: Int = 0,
    var board: BoardMeta? = null
) {

    companion object {
        /**
         * EMPTY is one shared instance; since every field is a var, changing it affects every
         * user.
         */
        @JvmStatic
        val EMPTY = StoryMeta()
    }
}
