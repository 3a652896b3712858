/*
 * Immutable record of user and author keys, author name, id, profile path and an optional emotion
 * string.
 */
package io.fennotor.data.moment

import androidx.annotation.Keep

@Keep
data class MomentViewer(
    val userSeq:Long,
    val authorSeq: Long,
    val authorName: String,
    val authorId: String,
    val authorProfilePath: String,
    val emotionString: String?,
)
