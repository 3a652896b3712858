/*
 * Pairs one author sequence with the list of follow target requests that belong to it.
 */
package io.fennotor.data.follow

import androidx.annotation.Keep

@Keep
data class FollowListTargetRequest(
    val authorSeq: Long,
    val targetAuthorList: List<FollowTargetRequest>
)
