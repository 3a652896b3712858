/*
 * One recommended author, where authorName and authorProfilePath may be null, so callers must
 * handle missing values.
 */
package io.fennotor.data.pick

import androidx.annotation.Keep

@Keep
data class RecommendAuthor(
        val userSeq: Long,
        val authorSeq: Long,
        val authorId: String,
        val authorName: String?,
        val authorProfilePath: String?
)
