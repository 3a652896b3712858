/*
 * Identifies an author by user sequence, author sequence, author id and list id.
 */
package io.fennotor.data.moment

import androidx.annotation.Keep

@Keep
data class MomentAuthorInfo(
    val userSeq: Long,
    val authorSeq: Long,
    val authorId: String,
    val listId: String
)
