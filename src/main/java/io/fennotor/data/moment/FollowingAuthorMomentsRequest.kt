package io.fennotor.data.moment

import androidx.annotation.Keep

/**
 * Every field is nullable, so a caller may leave any of them unset.
 */
@Keep
data class FollowingAuthorMomentsRequest(
    val authorSeq: Long?,
    val size: Int?, //조회 모멘트 수
    val fromMomentId: Long?, //조회 시작점
)
