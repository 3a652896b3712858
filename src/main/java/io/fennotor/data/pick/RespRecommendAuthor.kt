/*
 * Response wrapper whose only content is the list of RecommendAuthor entries.
 */
package io.fennotor.data.pick

import androidx.annotation.Keep

@Keep
data class RespRecommendAuthor(
    val authorList : List<RecommendAuthor>
)
