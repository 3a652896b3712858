/*
 * Holds an author sequence, moment id and referrer channel, all required.
 */
package io.fennotor.data.moment

import androidx.annotation.Keep

@Keep
data class MomentInfoRequest(
    val authorSeq: Long,
    val momentId: Long,
    val referrerChannel: String
)
