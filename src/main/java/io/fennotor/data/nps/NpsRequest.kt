/*
 * Groups authorSeq, reason and score into one request value, with no range check on score.
 */
package io.fennotor.data.nps

import androidx.annotation.Keep

@Keep
data class NpsRequest(
        val authorSeq: Long,
        val reason: String,
        val score: Int
)
