/*
 * Holds an author sequence plus target user and target author sequences.
 */
package io.fennotor.data.moment

import androidx.annotation.Keep

@Keep
data class MomentListRequest(
    val authorSeq: Long,
    val targetUserSeq: Long,
    val targetAuthorSeq: Long
)
