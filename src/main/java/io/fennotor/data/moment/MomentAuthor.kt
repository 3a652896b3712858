/*
 * Describes one author in the moments list, with identity, profile, view status, author type and
 * follow flag. Only following and authorLastMomentId can change after construction, and
 * authorLastMomentId defaults to Long.MAX_VALUE.
 */
package io.fennotor.data.moment

import androidx.annotation.Keep

@Keep
data class MomentAuthor(
    val userSeq: Long = 0L,
    val authorSeq: Long = 0L,
    val authorId: String = "",
    val authorName: String = "",
    val authorProfilePath: String = "",
    val authorMomentViewStatus: Int,
    val momentAuthorType: Int,
    var following: Boolean,
    var authorLastMomentId: Long = Long.MAX_VALUE,

    ) {
    companion object {
        @JvmStatic
        fun createGuideAuthor() = MomentAuthor(
            userSeq = 0,
            authorSeq = 0,
            authorId = "",
            authorName = "",
            authorProfilePath = "",
            authorMomentViewStatus = MomentStatus.NONE.id,
            momentAuthorType = MomentAuthorType.GUIDE.id,
            following = false
        )
    }
}
